// Bridge: obfuscated name d.d.a.h.r.g_2 over the served library Apollo Android 1.0.2
// (com.apollographql.apollo.api.internal.Utils).
package d.d.a.h.r;

import com.apollographql.apollo.api.internal.Utils;

public final class g_2 {
    private g_2() {
    }

    /** Utils.checkNotNull: the value, or a NullPointerException with the message. */
    public static <T> T c(T reference, Object errorMessage) {
        return Utils.checkNotNull(reference, errorMessage);
    }
}
