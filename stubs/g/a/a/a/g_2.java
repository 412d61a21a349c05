// Bridge: obfuscated name g.a.a.a.g_2 over the served library ViewPump 2.0.3
// (io.github.inflationx.viewpump.ViewPumpContextWrapper).
package g.a.a.a;

import android.content.Context;
import android.content.ContextWrapper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * ViewPumpContextWrapper's factory under its obfuscated name.
 */
public final class g_2 {

    private g_2() {
    }

    /**
     * ViewPumpContextWrapper.wrap(base).
     */
    public static ContextWrapper b(Context base) {
        return ViewPumpContextWrapper.wrap(base);
    }
}
