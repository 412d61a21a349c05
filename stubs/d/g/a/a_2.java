// Bridge: obfuscated name d.g.a.a_2 over the served library AdapterDelegates 4.3.0
// (com.hannesdorfmann.adapterdelegates4.AdapterDelegate). The library calls the real methods; each
// hands on to the obfuscated one the project's delegates override.
package d.g.a;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

import java.util.List;

/**
 * AdapterDelegate under its obfuscated name: a = isForViewType, c = onCreateViewHolder,
 * b = onBindViewHolder, e = onViewRecycled.
 */
public abstract class a_2<T> extends AdapterDelegate<T> {

    /**
     * Whether this delegate handles the item; delegates override this or isForViewType.
     */
    protected boolean a(@NonNull T item, int position) {
        throw new IllegalStateException(getClass().getName() + " overrides neither a nor isForViewType");
    }

    /**
     * Creates the holder; delegates override this or onCreateViewHolder.
     */
    @NonNull
    protected RecyclerView.ViewHolder c(@NonNull ViewGroup parent) {
        throw new IllegalStateException(getClass().getName() + " overrides neither c nor onCreateViewHolder");
    }

    /**
     * Binds the item to its holder; delegates override this or onBindViewHolder.
     */
    protected void b(@NonNull T item, int position, @NonNull RecyclerView.ViewHolder holder,
                     @NonNull List<Object> payloads) {
        throw new IllegalStateException(getClass().getName() + " overrides neither b nor onBindViewHolder");
    }

    /**
     * Called when a holder of this delegate is recycled; does nothing unless overridden.
     */
    protected void e(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Hands on to {@link #a}.
     */
    @Override
    protected boolean isForViewType(@NonNull T item, int position) {
        return a(item, position);
    }

    /**
     * Hands on to {@link #c}.
     */
    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return c(parent);
    }

    /**
     * Hands on to {@link #b}.
     */
    @Override
    protected void onBindViewHolder(@NonNull T item, int position, @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        b(item, position, holder, payloads);
    }

    /**
     * Hands on to {@link #e}.
     */
    @Override
    protected void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        e(holder);
    }
}
