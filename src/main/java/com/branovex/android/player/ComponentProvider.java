/*
 * Defines how player components plug in: a provider creates a component for a controller, which
 * then receives attach, event and detach callbacks, and a view-providing component also builds
 * keyed views and hears when the player is ready.
 */
package com.branovex.android.player;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

public interface ComponentProvider {
    public interface ComponentCallbacks {
        Class getComponentType();

        void onAttach(PlayerController controller, Bundle savedInstanceState);

        void onEvent(PlayerController controller, PlayerConfig config);

        void onDetach(PlayerController controller);
    }

    public interface ViewProvider {
        Collection<Pair<Integer, View>> createViews(ViewGroup view);
        void onPlayerReady(PlayerController controller);
    }


    public interface FullComponent extends ComponentCallbacks, ViewProvider {

    }

    ComponentCallbacks createComponent(PlayerController controller);
}
