/*
 * Contract for plugins that contribute views to a PlayerView. A plugin creates a ViewComponent,
 * which is identified by an id and a class and turns a PlayerView into zero or more views.
 * BaseViewComponent implements this for a single view that is created lazily once, given its id
 * and bound to the player view on every createViews call.
 */
package com.branovex.android.player;

import android.view.View;

import com.branovex.utils.Logger;

import java.lang.reflect.TypeVariable;
import java.util.Collection;
import java.util.Collections;

/**
 * A plugin to inject views into the PlayerView
 */
public interface PlayerViewPlugin {

    ViewComponent createComponent();

    interface ViewComponent {
        int getComponentId();

        Class getComponentClass();

        /**
         * Called when the view needs to be created
         *
         * @param playerView the player view
         * @return a collection of views or zero size collection
         */
        Collection<? extends View> createViews(PlayerView playerView);
    }

    abstract class BaseViewComponent<ViewType extends View> implements ViewComponent {

        private ViewType view;


        /**
         * Returns a type-variable name, not a view class: the subclass's first type parameter if
         * it declares one, otherwise BaseViewComponent's own ViewType; it is used only in the
         * failure log.
         */
        private String viewTypeName() {
            TypeVariable<?>[] typeParameters = getClass().getTypeParameters();
            return typeParameters.length > 0
                    ? typeParameters[0].getName()
                    : BaseViewComponent.class.getTypeParameters()[0].getName();
        }

        @Override
        public Class getComponentClass() {
            return getClass();
        }

        @Override
        public Collection<? extends View> createViews(PlayerView playerView) {
            // A null result is not cached, so the next call tries createView again.
            if (view == null) {
                view = createView(playerView);
            }
            if (view == null) {
                Logger.warn(getClass().getSimpleName(), "Could not create " + viewTypeName());
                return Collections.emptyList();
            }
            view.setId(getViewId());
            bindView(playerView, view);
            return Collections.singletonList(this.view);
        }

        protected abstract int getViewId();

        protected abstract void bindView(PlayerView playerView, ViewType view);

        protected abstract ViewType createView(PlayerView playerView);

        public ViewType getView() {
            return view;
        }
    }
}
