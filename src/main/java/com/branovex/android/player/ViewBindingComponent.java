/*
 * Lets a player component hand view creation to a listener that may be set late. createViews
 * forwards to the listener or, when none is alive, remembers the group and returns null.
 * setViewListener then builds views for that remembered group and registers each one with the
 * attached controller. Attach and detach set and clear the controller.
 */
package com.branovex.android.player;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Collection;

/**
 * Base component that forwards view creation and player readiness to a weakly held
 * {@link ComponentProvider.ViewProvider}.
 */
public abstract class ViewBindingComponent implements ComponentProvider.FullComponent {

    /**
     * Both references are weak, so a collected listener counts as unset and a collected group is
     * skipped.
     */
    private WeakReference<ComponentProvider.ViewProvider> viewListener;
    private WeakReference<ViewGroup> pendingGroup;
    private PlayerController player;

    @Override
    public void onAttach(PlayerController player, Bundle savedInstanceState) {
        this.player = player;
    }

    @Override
    public void onDetach(PlayerController player) {
        // Clearing the pending group keeps a later setViewListener from registering views against
        // a detached controller.
        pendingGroup = null;
        this.player = null;
    }

    public void setViewListener(ComponentProvider.ViewProvider viewListener) {
        if (viewListener != null) {
            this.viewListener = new WeakReference<>(viewListener);
            // Create the views for a group that was requested before a listener was set
            if (pendingGroup != null && pendingGroup.get() != null) {
                final Collection<Pair<Integer, View>> views = viewListener.createViews(pendingGroup.get());
                if (views != null) {
                    for (Pair<Integer, View> view : views) {
                        player.registerView(view.first, view.second);
                    }
                }
                pendingGroup = null;
            }
        } else {
            this.viewListener = null;
        }
    }

    @Override
    public Collection<Pair<Integer, View>> createViews(ViewGroup view) {
        if (viewListener == null || viewListener.get() == null) {
            // Only the latest group is remembered; an earlier pending one is replaced.
            this.pendingGroup = new WeakReference<>(view);
            return null;
        }
        return viewListener.get().createViews(view);
    }

    @Override
    public void onPlayerReady(PlayerController controller) {
        if (viewListener != null && viewListener.get() != null) {
            viewListener.get().onPlayerReady(controller);
        }
    }

    @Override
    public void onEvent(PlayerController controller, PlayerConfig config) {
    }
}
