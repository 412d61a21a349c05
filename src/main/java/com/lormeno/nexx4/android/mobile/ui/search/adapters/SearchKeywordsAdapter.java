/*
 * Shows search keywords as rows, capped at six rows when collapsed, with a more/less toggle row
 * once there are more than five keywords. getItemCount and getItemViewType together decide how
 * many rows exist and which are keywords (type 1) or the toggle (type 2), and onBindViewHolder
 * then styles dividers and click handling per type. Taps only go to the KeywordListener. The
 * expanded flag is fixed at construction, so switching between collapsed and expanded needs a new
 * adapter, which SearchKeywordsListModel creates on each bind.
 */
package com.lormeno.nexx4.android.mobile.ui.search.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.exceptions.TypeNotSupportedException;

import gr.wind.windvision.R;

import java.util.List;

public class SearchKeywordsAdapter extends RecyclerView.Adapter<SearchKeywordsAdapter.Holder> {

    /**
     * Row holder; ButterKnife fills the annotated fields in the constructor, so they are usable as
     * soon as the holder exists.
     */
    static class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.divider_above_name)
        View dividerAboveName;
        @BindView(R.id.divider_below_name)
        View dividerBelowName;

        View view;

        Holder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onKeywordSelected receives the tapped keyword's text; onToggle comes from the toggle row and
     * carries no argument.
     */
    public interface KeywordListener {
        void onKeywordSelected(String keyword);

        void onToggle();
    }

    /**
     * Null until setKeywords is called; getItemCount reports zero rows while it is null, so no row
     * is bound before then.
     */
    private List<String> keywords;
    private KeywordListener listener;
    /**
     * Read by getItemCount and getItemViewType; no setter exists, so it keeps the value given to
     * the constructor.
     */
    private boolean expanded;

    public SearchKeywordsAdapter(KeywordListener listener, boolean expanded) {
        this.listener = listener;
        this.expanded = expanded;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new Holder(inflater.inflate(R.layout.search_model_keyword, parent, false));
    }

    /**
     * Keeps the given list by reference and redraws every row; later changes to that same list
     * appear only after another notify.
     */
    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
        notifyDataSetChanged();
    }

    /**
     * The view argument goes unused; only the keyword reaches the listener.
     */
    private void onKeywordClicked(String keyword, View view) {
        listener.onKeywordSelected(keyword);
    }

    private void onToggleClicked(View view) {
        listener.onToggle();
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {

        // The row type comes from getItemViewType, so the same position rules decide both the
        // count and the binding.
        switch (this.getItemViewType(position)) {
            case 1: //KeyWord type
                String keyword = this.keywords.get(position);

                // Only the last row shows the divider below the name; the title is hidden on every
                // keyword row.
                if (position < this.getItemCount() - 1) {
                    holder.title.setText(null);
                    holder.title.setVisibility(View.GONE);
                    holder.dividerAboveName.setVisibility(View.VISIBLE);
                    holder.dividerBelowName.setVisibility(View.INVISIBLE);
                } else {
                    holder.title.setText(null);
                    holder.title.setVisibility(View.GONE);
                    holder.dividerAboveName.setVisibility(View.VISIBLE);
                    holder.dividerBelowName.setVisibility(View.VISIBLE);
                }

                holder.name.setText(keyword);
                // A new listener is set on every bind so that a recycled holder reports its
                // current keyword, not the one it showed before.
                holder.name.setOnClickListener(view -> onKeywordClicked(keyword, view));

                break;
            case 2: // Toggle keywords

                // The toggle row has no text of its own; only the icon set below shows its state.
                holder.title.setText(null);
                holder.title.setVisibility(View.GONE);
                holder.name.setText(null);
                holder.dividerAboveName.setVisibility(View.VISIBLE);
                holder.dividerBelowName.setVisibility(View.INVISIBLE);

                holder.name.setOnClickListener(view -> onToggleClicked(view));

                // Collapsed with more than five keywords, the toggle sits at position 5, below the
                // size, so it shows the more icon; expanded, it sits at position size, so it shows
                // the less icon. With 8 keywords the collapsed toggle is at 5 (more) and the
                // expanded toggle at 8 (less).
                if (position < this.keywords.size()) {
                    Drawable endDrawableMore = ContextCompat.getDrawable(holder.name.getContext(), R.drawable.icon_more);
                    // The icon goes in the left compound slot, and the top, right and bottom slots
                    // are cleared.
                    holder.name.setCompoundDrawablesWithIntrinsicBounds(endDrawableMore, null, null, null);
                } else {
                    Drawable endDrawableLess = ContextCompat.getDrawable(holder.name.getContext(), R.drawable.icon_less);
                    holder.name.setCompoundDrawablesWithIntrinsicBounds(endDrawableLess, null, null, null);
                }
                break;
            default:
                // nothing
        }
    }

    @Override
    public int getItemCount() {
        if (keywords == null) {
            return 0;
        } else {
            if (expanded) {
                if (keywords.size() > 5) {
                    return keywords.size() + 1;
                } else {
                    return keywords.size();
                }
            } else {
                // Exactly six keywords collapsed still gives 6 rows, but getItemViewType turns row
                // 5 into the toggle, so the sixth keyword only appears when expanded.
                return Math.min(keywords.size(), 6);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Expanded, any position past the last keyword is the toggle; getItemCount adds at most
        // one such row.
        if (expanded) {
            if (position < this.keywords.size()) {
                return 1; // Keywords
            } else {
                return 2; // Toggle button more/less
            }
        } else {
            // Collapsed, getItemCount never exceeds 6, so the throw below is reached only for a
            // position outside the reported count.
            if (position < 5) { // display first 5 items
                return 1; // Keywords
            } else if (position == 5) { // display last 6th item (either word or toggle)
                if (keywords.size() <= 5) {
                    return 1; // Keywords
                } else {
                    return 2; // Toggle button
                }
            }
        }
        throw TypeNotSupportedException.create("SearchKeywordsAdapter.getItemViewType(): ViewType could not be determined");
    }
}
