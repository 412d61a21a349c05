/*
 * Immutable wrapper around a list of folder list nodes, built through the nested Builder, which
 * requires a non-null list. Equality and hashing delegate to the list, so two folders whose lists
 * hold equal elements in the same order are equal.
 */
package com.lormeno.nexx4.android.mobile.data.models.vod;

import java.util.List;

final class AutoValue_ContentFolder extends ContentFolder {

  private final List<ContentFolderListNode> folderItems;

  private AutoValue_ContentFolder(
      List<ContentFolderListNode> folderItems) {
    // The constructor does no null check; the Builder's setter and build step keep folderItems
    // non-null.
    this.folderItems = folderItems;
  }

  @Override
  public List<ContentFolderListNode> folderItems() {
    return folderItems;
  }

  @Override
  public String toString() {
    return "ContentFolder{"
        + "folderItems=" + folderItems
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFolder) {
      ContentFolder that = (ContentFolder) o;
      return this.folderItems.equals(that.folderItems());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For a list whose hashCode is 1, the result is 1000003 ^ 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= folderItems.hashCode();
    return h$;
  }

  @Override
  public ContentFolder.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ContentFolder.Builder {
    private List<ContentFolderListNode> folderItems;
    Builder() {
    }
    private Builder(ContentFolder source) {
      // The Builder holds the same list reference as the source, not a copy of the list.
      this.folderItems = source.folderItems();
    }
    @Override
    public ContentFolder.Builder folderItems(List<ContentFolderListNode> folderItems) {
      if (folderItems == null) {
        throw new NullPointerException("Null folderItems");
      }
      this.folderItems = folderItems;
      return this;
    }
    @Override
    public ContentFolder build() {
      String missing = "";
      if (this.folderItems == null) {
        missing += " folderItems";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ContentFolder(
          this.folderItems);
    }
  }

}
