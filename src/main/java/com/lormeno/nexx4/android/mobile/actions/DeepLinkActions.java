/*
 * Declares action creators that store a deep-link URI or clear it; both type strings use the
 * DeepLinkState_ prefix.
 */
package com.lormeno.nexx4.android.mobile.actions;

import com.lormeno.nexx4.android.mobile.data.models.DeepLinkUri;

import d.k.a.Action;
import d.k.a.m.ActionCreator;

@ActionCreator
public interface DeepLinkActions {

    @ActionCreator.Action("DeepLinkState_SET_DEEPLINK_URI")
    Action setDeepLinkUri(DeepLinkUri deepLinkUri);

    @ActionCreator.Action("DeepLinkState_RESET")
    Action reset();
}
