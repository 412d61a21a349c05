/*
 * Immutable value behind MyLibraryState: four final fields set once through the private
 * constructor, read by the getters and compared by value. New instances come only from
 * MyLibraryStateValueBuilder, either empty or seeded from an existing state by toBuilder, which is
 * how the reducers copy a state while changing one field. Value equality is what lets
 * distinctUntilChanged in the presenter drop repeated equal states.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary;

import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.cast.MyLibraryQuery;

import java.util.Date;
import java.util.List;

/**
 * Generated implementation for {@link MyLibraryState}
 */
final class MyLibraryStateValue extends MyLibraryState {
  private final MyLibraryQuery.Data data;
  private final boolean onlyShowAdultContent;
  private final Date refreshAt;
  private final List<RowListEntry> headerData;

  /**
   * Get the data property: Full data of the my library screen
   */
  @Override
  public MyLibraryQuery.Data getData() {
    return data;
  }

  /**
   * Get the headerData property: A list of the type row list entry for the my library screen
   */
  @Override
  public List<RowListEntry> getHeaderData() {
    return headerData;
  }

  /**
   * Get the onlyShowAdultContent property: Whether the screen should only show adult content or not
   */
  @Override
  public boolean getOnlyShowAdultContent() {
    return onlyShowAdultContent;
  }

  @Override
  public Date getRefreshAt() {
    return refreshAt;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof MyLibraryState) {
      MyLibraryState that = (MyLibraryState) obj;
      // Accepts any MyLibraryState, reading the other side through its getters, and treats two
      // nulls as equal for each field.
      return ((this.data == null) ? (that.getData() == null) : this.data.equals(that.getData()))
           && (this.onlyShowAdultContent == that.getOnlyShowAdultContent())
           && ((this.refreshAt == null) ? (that.getRefreshAt() == null) : this.refreshAt.equals(that.getRefreshAt()))
           && ((this.headerData == null) ? (that.getHeaderData() == null) : this.headerData.equals(that.getHeaderData()));
    }
    return false;
  }

  @Override
  public MyLibraryStateBuilder toBuilder() {
    return new MyLibraryStateValueBuilder(this);
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in a fixed order, so equal states hash
    // equally; null fields add 0 and the flag adds 1231 for true or 1237 for false, the same
    // values Boolean.hashCode uses.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (data == null) ? 0 : data.hashCode();
    h$ *= 1000003;
    h$ ^= onlyShowAdultContent ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (refreshAt == null) ? 0 : refreshAt.hashCode();
    h$ *= 1000003;
    h$ ^= (headerData == null) ? 0 : headerData.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "MyLibraryState{"
        + "data=" + data
        + ", onlyShowAdultContent=" + onlyShowAdultContent
        + ", refreshAt=" + refreshAt
        + ", headerData=" + headerData
        + "}";
  }

  private MyLibraryStateValue(
      MyLibraryQuery.Data data,
      boolean onlyShowAdultContent,
      Date refreshAt,
      List<RowListEntry> headerData) {
    this.data = data;
    this.onlyShowAdultContent = onlyShowAdultContent;
    this.refreshAt = refreshAt;
    this.headerData = headerData;
  }

  static final class MyLibraryStateValueBuilder extends MyLibraryState.MyLibraryStateBuilder {
    private MyLibraryQuery.Data data;
    /**
     * Boxed so an unset flag (null) can be told apart from false when build runs.
     */
    private Boolean onlyShowAdultContent;
    private Date refreshAt;
    private List<RowListEntry> headerData;
    MyLibraryStateValueBuilder() {
    }
    /**
     * Seeds the builder from an existing state; the header list is shared with that state, not
     * copied.
     */
    private MyLibraryStateValueBuilder(MyLibraryState source) {
      this.data = source.getData();
      this.onlyShowAdultContent = source.getOnlyShowAdultContent();
      this.refreshAt = source.getRefreshAt();
      this.headerData = source.getHeaderData();
    }
    @Override
    public MyLibraryState.MyLibraryStateBuilder setData(MyLibraryQuery.Data data) {
      this.data = data;
      return this;
    }
    @Override
    public MyLibraryState.MyLibraryStateBuilder setOnlyShowAdultContent(boolean onlyShowAdultContent) {
      this.onlyShowAdultContent = onlyShowAdultContent;
      return this;
    }
    @Override
    public MyLibraryState.MyLibraryStateBuilder setRefreshAt(Date refreshAt) {
      this.refreshAt = refreshAt;
      return this;
    }
    @Override
    public MyLibraryState.MyLibraryStateBuilder setHeaderData(List<RowListEntry> headerData) {
      this.headerData = headerData;
      return this;
    }
    @Override
    public MyLibraryState build() {
      // Only onlyShowAdultContent is required; data, refreshAt and headerData may stay null, and
      // every missing name is gathered into one message before the IllegalStateException.
      String missing = "";
      if (this.onlyShowAdultContent == null) {
        missing += " onlyShowAdultContent";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new MyLibraryStateValue(
          this.data,
          this.onlyShowAdultContent,
          this.refreshAt,
          this.headerData);
    }
  }

}
