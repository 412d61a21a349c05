/*
 * Loads native libraries once per process: names gather in a pending list seeded with a default,
 * load calls System.loadLibrary for each in order, then marks loading done and runs any post-load
 * actions.
 */
package com.branovex.android.player;

import com.branovex.utils.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeLibraryLoader {
    public interface PostLoadAction {
        void run();
    }

    private static final String tag = "l";
    private static final List<String> defaultLibraries = Collections.singletonList("gnustl_shared");
    private static final List<String> pendingLibraries = new ArrayList<>(defaultLibraries);
    private static final List<PostLoadAction> postLoadActions = new ArrayList<>();
    public static boolean enabled = true;
    private static boolean loaded = false;

    public static void load() {
        // loaded is set only after every library succeeded, so if one throws, the next call starts
        // again from the first.
        if (loaded || !enabled) {
            return;
        }

        for (String library : new ArrayList<>(pendingLibraries)) {
            Logger.debug(tag, "Loading library: " + library);
            System.loadLibrary(library);
        }
        loaded = true;
        for (PostLoadAction action : postLoadActions) {
            Logger.debug(tag, "Executing post load action: " + action);
            action.run();
        }
    }

    /**
     * Duplicate names are ignored; a name added after a successful load stays pending, since load
     * will not run again.
     */
    public static void registerLibrary(String lib) {
        Logger.debug(tag, "Registering library:" + lib);
        if (loaded && pendingLibraries.contains(lib)) {
            Logger.warn(tag, "Libraries are already loaded, unable to add " + lib);
        }
        if (!pendingLibraries.contains(lib)) {
            pendingLibraries.add(lib);
        }
    }
}
