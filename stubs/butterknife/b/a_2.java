// Bridge: obfuscated name butterknife.b.a_2 over the served library ButterKnife 10.2.1
// (butterknife.internal.Utils), called from the generated *_ViewBinding classes.
package butterknife.b;

import android.view.View;

/**
 * butterknife.internal.Utils under its obfuscated name.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * findOptionalViewAsType: the view with the id cast to the class, or null when absent.
     */
    public static <T> T b(View source, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.findOptionalViewAsType(source, id, who, cls);
    }

    /**
     * findRequiredView: the view with the id; throws when absent.
     */
    public static View c(View source, int id, String who) {
        return butterknife.internal.Utils.findRequiredView(source, id, who);
    }

    /**
     * findRequiredViewAsType: the view with the id cast to the class; throws when absent.
     */
    public static <T> T d(View source, int id, String who, Class<T> cls) {
        return butterknife.internal.Utils.findRequiredViewAsType(source, id, who, cls);
    }
}
