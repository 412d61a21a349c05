/*
 * Immutable value that pairs a required folder list node with optional quota info, compared by
 * value. The nested Builder requires folderItem before build, while quotaInfo may stay null.
 * toBuilder copies both values into a new Builder so that one field can be changed and a new value
 * built.
 */
package com.lormeno.nexx4.android.mobile.data.models.vod;

import androidx.annotation.Nullable;

import app.fragment.ContentFolderListFragment;
import app.fragment.QuotaInfo;

final class AutoValue_ContentFolderListNode extends ContentFolderListNode {

  private final ContentFolderListFragment.Node folderItem;

  private final QuotaInfo quotaInfo;

  private AutoValue_ContentFolderListNode(
      ContentFolderListFragment.Node folderItem,
      @Nullable QuotaInfo quotaInfo) {
    // There is no null check here; build throws IllegalStateException before this runs if
    // folderItem was never set.
    this.folderItem = folderItem;
    this.quotaInfo = quotaInfo;
  }

  @Override
  public ContentFolderListFragment.Node folderItem() {
    return folderItem;
  }

  @Nullable
  @Override
  public QuotaInfo quotaInfo() {
    return quotaInfo;
  }

  @Override
  public String toString() {
    return "ContentFolderListNode{"
        + "folderItem=" + folderItem + ", "
        + "quotaInfo=" + quotaInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFolderListNode) {
      ContentFolderListNode that = (ContentFolderListNode) o;
      // A null quotaInfo matches only another null quotaInfo; otherwise quotaInfo equality decides
      // together with folderItem.
      return this.folderItem.equals(that.folderItem())
          && ((this.quotaInfo == null) ? (that.quotaInfo() == null) : this.quotaInfo.equals(that.quotaInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= folderItem.hashCode();
    h$ *= 1000003;
    // A null quotaInfo contributes 0, so it hashes the same as a quotaInfo whose own hashCode is
    // 0.
    h$ ^= (quotaInfo == null) ? 0 : quotaInfo.hashCode();
    return h$;
  }

  @Override
  public ContentFolderListNode.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ContentFolderListNode.Builder {
    private ContentFolderListFragment.Node folderItem;
    private QuotaInfo quotaInfo;
    Builder() {
    }
    private Builder(ContentFolderListNode source) {
      this.folderItem = source.folderItem();
      this.quotaInfo = source.quotaInfo();
    }
    @Override
    public ContentFolderListNode.Builder folderItem(ContentFolderListFragment.Node folderItem) {
      if (folderItem == null) {
        throw new NullPointerException("Null folderItem");
      }
      this.folderItem = folderItem;
      return this;
    }
    @Override
    public ContentFolderListNode.Builder quotaInfo(@Nullable QuotaInfo quotaInfo) {
      // Passing null clears any quotaInfo copied in by toBuilder.
      this.quotaInfo = quotaInfo;
      return this;
    }
    @Override
    public ContentFolderListNode build() {
      String missing = "";
      if (this.folderItem == null) {
        missing += " folderItem";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ContentFolderListNode(
          this.folderItem,
          this.quotaInfo);
    }
  }

}
