package com.lormeno.nexx4.android.mobile.actions;

import com.lormeno.nexx4.android.mobile.data.models.DeepLinkUri;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.annotations.ActionCreator;

@ActionCreator
public interface DeepLinkActions {

    /**
     * The type prefix is DeepLinkState, not DeepLinkActions; reducers match this exact string.
     */
    @ActionCreator.Action("DeepLinkState_SET_DEEPLINK_URI")
    Action setDeepLinkUri(DeepLinkUri deepLinkUri);

    @ActionCreator.Action("DeepLinkState_RESET")
    Action reset();
}
