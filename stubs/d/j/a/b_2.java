// Bridge: obfuscated name d.j.a.b_2 over the served library RootBeer 0.0.8
// (com.scottyab.rootbeer.RootBeer).
package d.j.a;

import android.content.Context;

import com.scottyab.rootbeer.RootBeer;

/**
 * RootBeer with the obfuscated member name the root check calls.
 */
public class b_2 extends RootBeer {

    /**
     * Checks the device the context runs on.
     */
    public b_2(Context context) {
        super(context);
    }

    /**
     * isRooted.
     */
    public boolean l() {
        return isRooted();
    }
}
