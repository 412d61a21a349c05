/*
 * Immutable value holding the home screen's query data, its refresh time and the header carousel
 * entries. A Builder creates new values and copies existing ones. Equality and hashing cover all
 * three fields and treat nulls as equal to nulls, so states with equal contents compare equal.
 */
package com.lormeno.nexx4.android.mobile.ui.highlights;

import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.cast.HomeRowsQuery;

import java.util.Date;
import java.util.List;

final class AutoValue_HighlightsState extends HighlightsState {

  private final HomeRowsQuery.Data data;

  private final Date refreshAt;

  private final List<RowListEntry> headerData;

  @Override
  public HomeRowsQuery.Data data() {
    return data;
  }

  @Override
  public List<RowListEntry> headerData() {
    return headerData;
  }

  @Override
  public Date refreshAt() {
    return refreshAt;
  }

  /**
   * Starts a builder pre-filled with this value's fields, so a caller can change one field and
   * build a new state while the others carry over.
   */
  @Override
  public HighlightsState.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public String toString() {
    return "HighlightsState{"
        + "data=" + data + ", "
        + "refreshAt=" + refreshAt + ", "
        + "headerData=" + headerData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HighlightsState) {
      HighlightsState that = (HighlightsState) o;
      // Compares through the other object's accessors, so any HighlightsState with equal fields
      // counts as equal, not only this class.
      return (this.data == null ? that.data() == null : this.data.equals(that.data()))
          && (this.refreshAt == null ? that.refreshAt() == null : this.refreshAt.equals(that.refreshAt()))
          && (this.headerData == null ? that.headerData() == null : this.headerData.equals(that.headerData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003, then XORs in one field's hash, with 0 for
    // a null field. With all three fields null the result is 1000003 cubed, wrapped to int.
    int h = 1;
    h *= 1000003;
    h ^= (data == null) ? 0 : data.hashCode();
    h *= 1000003;
    h ^= (refreshAt == null) ? 0 : refreshAt.hashCode();
    h *= 1000003;
    h ^= (headerData == null) ? 0 : headerData.hashCode();
    return h;
  }

  private AutoValue_HighlightsState(
      HomeRowsQuery.Data data, Date refreshAt, List<RowListEntry> headerData) {
    this.data = data;
    this.refreshAt = refreshAt;
    this.headerData = headerData;
  }

  static final class Builder extends HighlightsState.Builder {
    private HomeRowsQuery.Data data;
    private Date refreshAt;
    private List<RowListEntry> headerData;
    Builder() {
    }
    private Builder(HighlightsState source) {
      this.data = source.data();
      this.refreshAt = source.refreshAt();
      this.headerData = source.headerData();
    }
    @Override
    public HighlightsState.Builder setVodInfo(HomeRowsQuery.Data data) {
      this.data = data;
      return this;
    }
    @Override
    public HighlightsState.Builder setHeaderItems(List<RowListEntry> headerData) {
      this.headerData = headerData;
      return this;
    }
    @Override
    public HighlightsState.Builder setRefreshAt(Date refreshAt) {
      this.refreshAt = refreshAt;
      return this;
    }
    @Override
    public HighlightsState build() {
      // No field is checked for null, so a state may be built with any of the three missing.
      return new AutoValue_HighlightsState(
          this.data,
          this.refreshAt,
          this.headerData);
    }
  }

}
