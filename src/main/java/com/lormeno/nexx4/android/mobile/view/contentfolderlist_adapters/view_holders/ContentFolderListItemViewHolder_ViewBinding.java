/*
 * Connects ContentFolderListItemViewHolder's contentItemView field to the source view's
 * content_folder_list_row_item_view child. Binding fails if that view is missing or of another
 * type. unbind clears the field once.
 */
package com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.view.ContentItemView;

import gr.wind.windvision.R;

public class ContentFolderListItemViewHolder_ViewBinding implements Unbinder {
  private ContentFolderListItemViewHolder target;

  public ContentFolderListItemViewHolder_ViewBinding(ContentFolderListItemViewHolder target,
      View source) {
    this.target = target;

    target.contentItemView = Utils.findRequiredViewAsType(source, R.id.content_folder_list_row_item_view, "field 'contentItemView'", ContentItemView.class);
  }

  @Override
  public void unbind() {
    ContentFolderListItemViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentItemView = null;
  }
}
