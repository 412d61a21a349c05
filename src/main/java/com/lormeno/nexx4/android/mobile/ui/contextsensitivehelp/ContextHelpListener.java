/*
 * Callback contract with a single argument-free refresh hook.
 */
package com.lormeno.nexx4.android.mobile.ui.contextsensitivehelp;

public interface ContextHelpListener {

    void refresh();
}
