/*
 * Maps cache file names to files in one app-private directory, looked up once from the application
 * context at construction, so getFile and exists always resolve the same path.
 */
package com.lormeno.nexx4.android.mobile.data.cache;

import android.content.Context;
import android.content.ContextWrapper;

import com.lormeno.nexx4.android.mobile.Nexx4App;

import java.io.File;

public class SettingsRequest implements DiskCache {

    private final File directory;

    public SettingsRequest() {
        final ContextWrapper cw = new ContextWrapper(Nexx4App.getInstance().getApplicationContext());
        directory = cw.getDir("Nexx4Images", Context.MODE_PRIVATE);
    }

    @Override
    public File getFile(String filename) {
        // Only builds the path; no file is created, so callers check exists first or create the
        // file themselves.
        return new File(directory, filename);
    }

    @Override
    public boolean exists(String filename) {
        final File file = new File(directory, filename);
        return file.exists();
    }
}
