/*
 * Looks up the four views ContentFolderListViewHolder needs by their ids in the given source view:
 * the row RecyclerView, the title, the quota info text and the see-all text. Each lookup is
 * required and type-checked, and the results are assigned to the holder's fields. unbind clears
 * all four and may run only once.
 */
package com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ContentFolderListViewHolder_ViewBinding implements Unbinder {
  private ContentFolderListViewHolder target;

  public ContentFolderListViewHolder_ViewBinding(ContentFolderListViewHolder target,
      View source) {
    this.target = target;

    target.vodRowRecyclerView = Utils.findRequiredViewAsType(source, R.id.row_recycler_view, "field 'vodRowRecyclerView'", RecyclerView.class);
    target.rowTitleTextView = Utils.findRequiredViewAsType(source, R.id.row_title_textview, "field 'rowTitleTextView'", TextView.class);
    target.rowInfoTitleTextView = Utils.findRequiredViewAsType(source, R.id.row_infotitle_textview, "field 'rowInfoTitleTextView'", TextView.class);
    target.seeAllContainer = Utils.findRequiredViewAsType(source, R.id.row_see_all_textview, "field 'seeAllContainer'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentFolderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated call fails at the check above.
    this.target = null;

    target.vodRowRecyclerView = null;
    target.rowTitleTextView = null;
    target.rowInfoTitleTextView = null;
    target.seeAllContainer = null;
  }
}
