// Bridge: obfuscated name butterknife.b.Utils over the served library ButterKnife 10.2.1
// (butterknife.internal.Utils), with both the real and the obfuscated member names that the
// generated *_ViewBinding classes call.
package butterknife.b;

import android.view.View;

/**
 * butterknife.internal.Utils under its obfuscated package.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * The view with the id cast to the class, or null when absent.
     */
    public static <T> T findOptionalViewAsType(View source, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.findOptionalViewAsType(source, id, who, cls);
    }

    /**
     * The view with the id; throws when absent.
     */
    public static View findRequiredView(View source, int id, String who) {
        return butterknife.internal.Utils.findRequiredView(source, id, who);
    }

    /**
     * The view with the id cast to the class; throws when absent.
     */
    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.findRequiredViewAsType(source, id, who, cls);
    }

    /**
     * findOptionalViewAsType.
     */
    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return findOptionalViewAsType(source, id, who, cls);
    }

    /**
     * findRequiredView.
     */
    public static View c(View source, int id, String who) {
        return findRequiredView(source, id, who);
    }

    /**
     * findRequiredViewAsType.
     */
    public static <T> T d(View source, int id, String who, Class<T> cls) {
        return findRequiredViewAsType(source, id, who, cls);
    }
}
