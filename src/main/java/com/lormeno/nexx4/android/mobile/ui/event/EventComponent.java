/*
 * Declares the injection entry point EventActivity uses to receive its dependencies.
 */
package com.lormeno.nexx4.android.mobile.ui.event;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface EventComponent extends ViewContract<EventPresenter> {

    void inject(final EventActivity eventActivity);
}
