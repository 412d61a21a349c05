// Bridge: obfuscated name b.h.h.a_2 over the served library androidx.core 1.3.2
// (androidx.core.content.ContextCompat).
package b.h.h;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat's colour and drawable look-ups under the obfuscated names the views call.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Returns the colour of the given resource id for the context's theme (ContextCompat.getColor).
     */
    public static int c(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /**
     * Returns the drawable of the given resource id for the context's theme (ContextCompat.getDrawable).
     */
    public static Drawable e(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
