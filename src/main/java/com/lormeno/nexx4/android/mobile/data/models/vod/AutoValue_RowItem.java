/*
 * Immutable value holding a required content folder row node and an optional list of icon names to
 * exclude, compared by value. Values are made through the nested Builder: rowItem must be set, and
 * excludeIcons stays null if never set. toBuilder starts a new Builder from an existing value.
 */
package com.lormeno.nexx4.android.mobile.data.models.vod;

import androidx.annotation.Nullable;

import app.fragment.ContentFolderItemsFragment;

import java.util.List;

final class AutoValue_RowItem extends RowItem {

  private final ContentFolderItemsFragment.Node rowItem;

  private final List<String> excludeIcons;

  private AutoValue_RowItem(
      ContentFolderItemsFragment.Node rowItem,
      @Nullable List<String> excludeIcons) {
    this.rowItem = rowItem;
    // The list is stored by reference as passed, so later changes to the caller's list show
    // through excludeIcons.
    this.excludeIcons = excludeIcons;
  }

  @Override
  public ContentFolderItemsFragment.Node rowItem() {
    return rowItem;
  }

  @Nullable
  @Override
  public List<String> excludeIcons() {
    return excludeIcons;
  }

  @Override
  public String toString() {
    return "RowItem{"
        + "rowItem=" + rowItem + ", "
        + "excludeIcons=" + excludeIcons
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RowItem) {
      RowItem that = (RowItem) o;
      return this.rowItem.equals(that.rowItem())
          && ((this.excludeIcons == null) ? (that.excludeIcons() == null) : this.excludeIcons.equals(that.excludeIcons()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rowItem.hashCode();
    h$ *= 1000003;
    h$ ^= (excludeIcons == null) ? 0 : excludeIcons.hashCode();
    return h$;
  }

  @Override
  public RowItem.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends RowItem.Builder {
    private ContentFolderItemsFragment.Node rowItem;
    private List<String> excludeIcons;
    Builder() {
    }
    private Builder(RowItem source) {
      this.rowItem = source.rowItem();
      this.excludeIcons = source.excludeIcons();
    }
    @Override
    public RowItem.Builder rowItem(ContentFolderItemsFragment.Node rowItem) {
      if (rowItem == null) {
        throw new NullPointerException("Null rowItem");
      }
      this.rowItem = rowItem;
      return this;
    }
    @Override
    public RowItem.Builder excludeIcons(@Nullable List<String> excludeIcons) {
      this.excludeIcons = excludeIcons;
      return this;
    }
    @Override
    public RowItem build() {
      String missing = "";
      // With rowItem unset, the exception message reads "Missing required properties: rowItem".
      if (this.rowItem == null) {
        missing += " rowItem";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RowItem(
          this.rowItem,
          this.excludeIcons);
    }
  }

}
