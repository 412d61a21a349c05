package com.branovex.android;

import android.content.Context;

/**
 * A generic Plugin base-class. Each plugin needs to be registered with the {@link PlayerSDK}.
 */
public abstract class PlayerPlugin {

    /**
     * Called when this plugin is registered with the {@link PlayerSDK}.
     */
    protected abstract void onRegister();

    /**
     * Called on the main thread once the Player SDK has been initialized.
     *
     * @param context The current application context.
     */
    public void onAttach(Context context) {

    }

    /**
     * Returns a name which describes this plugin.
     *
     * @return {@code null} by default.
     */
    public String getPluginName() {
        // Callers must handle null, since a subclass that does not override this gives no name.
        return null;
    }
}
