package gr.wind.windvision;

import com.branovex.common.LogConnection;
import com.branovex.common.LogHub;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the URLs the player SDK broadcasts (CL-Playback-URL) as it opens a playback, for the tests that check them. */
public final class PlaybackUrls implements LogConnection {
    /** The URLs the player SDK was handed, oldest first. */
    public static final List<String> URLS = new CopyOnWriteArrayList<>();
    /** Whether the listener is on the SDK's (static) log hub already. */
    private static boolean listening;

    private PlaybackUrls() {
    }

    /** Clears the URLs and puts the listener on the SDK's log hub once per JVM. */
    public static synchronized void listen() {
        URLS.clear();
        if (!listening) {
            LogHub.addConnection(new PlaybackUrls());
            listening = true;
        }
    }

    @Override
    public void logText(String key, String text) {
        if (key.equals("CL-Playback-URL")) {
            URLS.add(text);
        }
    }

    @Override
    public void logMessage(String tag, String message) {
    }

    @Override
    public void logFlag(String key, boolean flag) {
    }

    @Override
    public void logError(Throwable throwable) {
    }

    @Override
    public void logInt(String key, int i) {
    }

    @Override
    public void logDouble(String key, double d) {
    }
}
