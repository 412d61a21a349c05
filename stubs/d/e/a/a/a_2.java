// Bridge: obfuscated name d.e.a.a.a_2 over the served library GravitySnapHelper 2.2.1
// (com.github.rubensousa.gravitysnaphelper.GravitySnapHelper).
package d.e.a.a;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;

/**
 * GravitySnapHelper with the obfuscated member names the guides call.
 */
public class a_2 extends GravitySnapHelper {

    /**
     * Snaps to the given gravity (e.g. Gravity.START).
     */
    public a_2(int gravity) {
        super(gravity);
    }

    /**
     * setSnapLastItem.
     */
    public void E(boolean snap) {
        setSnapLastItem(snap);
    }

    /**
     * attachToRecyclerView.
     */
    public void b(@Nullable RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
