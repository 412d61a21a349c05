// Bridge: obfuscated name d.g.a.b_2 over the served library AdapterDelegates 4.3.0
// (com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager).
package d.g.a;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

/**
 * AdapterDelegatesManager with the obfuscated member names the adapters call.
 */
public class b_2<T> extends AdapterDelegatesManager<T> {

    /**
     * addDelegate.
     */
    public b_2<T> b(@NonNull AdapterDelegate<T> delegate) {
        addDelegate(delegate);
        return this;
    }

    /**
     * getItemViewType.
     */
    public int d(@NonNull T items, int position) {
        return getItemViewType(items, position);
    }

    /**
     * onBindViewHolder without payloads.
     */
    public void e(@NonNull T items, int position, @NonNull RecyclerView.ViewHolder holder) {
        onBindViewHolder(items, position, holder);
    }

    /**
     * onCreateViewHolder.
     */
    @NonNull
    public RecyclerView.ViewHolder g(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    /**
     * onViewAttachedToWindow.
     */
    public void h(@NonNull RecyclerView.ViewHolder holder) {
        onViewAttachedToWindow(holder);
    }

    /**
     * onViewDetachedFromWindow.
     */
    public void i(@NonNull RecyclerView.ViewHolder holder) {
        onViewDetachedFromWindow(holder);
    }

    /**
     * onViewRecycled.
     */
    public void j(@NonNull RecyclerView.ViewHolder holder) {
        onViewRecycled(holder);
    }
}
