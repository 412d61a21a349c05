/*
 * Abstract base that binds PlayerViewPlugin.BaseViewComponent to a View subtype and adds no
 * members.
 */
package com.branovex.android.view;

import android.view.View;

import com.branovex.android.player.PlayerViewPlugin;

public abstract class ViewHolderBase<T extends View> extends PlayerViewPlugin.BaseViewComponent<T> {
}
