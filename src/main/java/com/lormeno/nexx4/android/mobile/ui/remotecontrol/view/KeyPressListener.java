/*
 * Callback through which remote-control buttons report a key code and action.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.view;

public interface KeyPressListener {
    void onKeyPressed(String keyCode, int action);
}
