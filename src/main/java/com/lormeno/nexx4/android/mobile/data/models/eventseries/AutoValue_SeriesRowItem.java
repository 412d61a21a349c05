/*
 * Holds a SeriesRowItem value made of a required Node row item and an optional String cursor, with
 * value-based equals and hashCode. Instances come only from the nested Builder. The Builder starts
 * empty from SeriesRowItem.builder(), or toBuilder() seeds it from an existing item. The private
 * constructor relies on the Builder having already rejected a missing row item.
 */
package com.lormeno.nexx4.android.mobile.data.models.eventseries;

import app.fragment.EpisodeContentFolderItemsFragment.Node;

final class AutoValue_SeriesRowItem extends SeriesRowItem {

  private final Node rowItem;

  private final String cursor;

  /**
   * No null checks here, because build() guarantees rowItem is non-null. equals and hashCode
   * depend on that when they dereference it without a guard.
   */
  private AutoValue_SeriesRowItem(
      Node rowItem,
      String cursor) {
    this.rowItem = rowItem;
    this.cursor = cursor;
  }

  @Override
  public Node rowItem() {
    return rowItem;
  }

  @Override
  public String cursor() {
    return cursor;
  }

  @Override
  public String toString() {
    return "SeriesRowItem{"
        + "rowItem=" + rowItem
        + ", cursor=" + cursor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SeriesRowItem) {
      SeriesRowItem that = (SeriesRowItem) o;
      // The cursor may be null, so two items match on it when both cursors are null or both are
      // equal strings.
      return this.rowItem.equals(that.rowItem())
          && (this.cursor == null ? that.cursor() == null : this.cursor.equals(that.cursor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rowItem.hashCode();
    h$ *= 1000003;
    // A null cursor contributes 0, so items whose cursors are both null hash alike when their row
    // items do.
    h$ ^= (cursor == null) ? 0 : cursor.hashCode();
    return h$;
  }

  @Override
  public SeriesRowItem.Builder toBuilder() {
    return new AutoValue_SeriesRowItem.Builder(this);
  }

  static final class Builder extends SeriesRowItem.Builder {
    private Node rowItem;
    private String cursor;
    Builder() {
    }
    private Builder(SeriesRowItem source) {
      this.rowItem = source.rowItem();
      this.cursor = source.cursor();
    }
    @Override
    public SeriesRowItem.Builder rowItem(Node rowItem) {
      if (rowItem == null) {
        throw new NullPointerException("Null rowItem");
      }
      this.rowItem = rowItem;
      return this;
    }
    @Override
    public SeriesRowItem.Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }
    @Override
    public SeriesRowItem build() {
      // Collects the names of unset required properties so that one exception lists them all. Here
      // only rowItem can be missing, giving "Missing required properties: rowItem".
      String missing = "";
      if (this.rowItem == null) {
        missing += " rowItem";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SeriesRowItem(
          this.rowItem,
          this.cursor);
    }
  }

}
