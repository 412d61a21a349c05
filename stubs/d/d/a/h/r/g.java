// Bridge: obfuscated name d.d.a.h.r.g (the spelling one generated operation uses) for
// d.d.a.h.r.g_2, over the served library Apollo Android 1.0.2 (internal.Utils).
package d.d.a.h.r;

public final class g {
    private g() {
    }

    /** Utils.checkNotNull: the value, or a NullPointerException with the message. */
    public static <T> T c(T reference, Object errorMessage) {
        return g_2.c(reference, errorMessage);
    }
}
