/*
 * Holds one immutable snapshot of the vertical TV guide screen: channel list, query data, current
 * events, list name, date, selected row and column, row offset, expanded cells and scroll
 * position. Instances are made only through the nested Builder. Its build checks that all ten
 * values are set, and its setters reject null, so every field here is non-null. toBuilder copies a
 * snapshot into a new Builder, so one value can be changed and a new snapshot built. equals,
 * hashCode and toString cover all ten values in the same fixed order.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide;

import com.lormeno.nexx4.android.mobile.data.models.Cell;
import com.lormeno.nexx4.android.mobile.data.models.Channel;

import app.cast.VerticalTVGuideQuery.Data;
import app.fragment.EventCatalogFragment2.Item;

import java.util.Date;
import java.util.List;

final class AutoValue_VerticalTVGuideState extends VerticalTVGuideState {

  /**
   * Stored as handed over by the Builder, with no copy, so a caller that later changes a passed
   * list or Date also changes this snapshot and its hash code.
   */
  private final List<Channel> channels;
  private final Data queryData;
  private final List<Item> currentEvents;
  private final String channelListName;
  private final Date date;
  private final Integer selectedRow;
  private final Integer rowOffset;
  private final Integer selectedColumn;
  private final List<Cell> expandedCells;
  private final VerticalTVGuideScrollPosition scrollPosition;

  /**
   * Private, so the only caller is Builder.build, which has already checked every argument for
   * null.
   */
  private AutoValue_VerticalTVGuideState(
      List<Channel> channels,
      Data queryData,
      List<Item> currentEvents,
      String channelListName,
      Date date,
      Integer selectedRow,
      Integer rowOffset,
      Integer selectedColumn,
      List<Cell> expandedCells,
      VerticalTVGuideScrollPosition scrollPosition) {
    this.channels = channels;
    this.queryData = queryData;
    this.currentEvents = currentEvents;
    this.channelListName = channelListName;
    this.date = date;
    this.selectedRow = selectedRow;
    this.rowOffset = rowOffset;
    this.selectedColumn = selectedColumn;
    this.expandedCells = expandedCells;
    this.scrollPosition = scrollPosition;
  }

  /**
   * getName is the accessor for channelListName; the Builder fills it through setName, and equals
   * compares it with the other object's getName.
   */
  @Override
  public String getName() {
    return channelListName;
  }

  @Override
  public List<Channel> getChannels() {
    return channels;
  }

  @Override
  public List<Item> getCurrentEvents() {
    return currentEvents;
  }

  @Override
  public Date getDate() {
    return date;
  }

  /**
   * Compares against any VerticalTVGuideState through the other object's getters, so an instance
   * of a different subclass with matching values also counts as equal. Own fields are used without
   * null checks, which relies on the non-null rule kept by build.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Anything that is not a VerticalTVGuideState, including null, falls through to false.
    if (o instanceof VerticalTVGuideState) {
      VerticalTVGuideState that = (VerticalTVGuideState) o;
      // Stops at the first value that differs, checking in field order from channels to
      // scrollPosition.
      return this.channels.equals(that.getChannels())
          && this.queryData.equals(that.getQueryData())
          && this.currentEvents.equals(that.getCurrentEvents())
          && this.channelListName.equals(that.getName())
          && this.date.equals(that.getDate())
          && this.selectedRow.equals(that.getSelectedRowPosition())
          && this.rowOffset.equals(that.getRowIndex())
          && this.selectedColumn.equals(that.getSelectedColumnIndex())
          && this.expandedCells.equals(that.getCells())
          && this.scrollPosition.equals(that.getScrollPosition());
    }
    return false;
  }

  @Override
  public List<Cell> getCells() {
    return expandedCells;
  }

  @Override
  public Data getQueryData() {
    return queryData;
  }

  /**
   * getRowIndex returns rowOffset, the value that setRowIndex fills.
   */
  @Override
  public Integer getRowIndex() {
    return rowOffset;
  }

  /**
   * Mixes each field's hash in field order: multiply the running value by 1000003, then XOR in the
   * next hash, with int overflow wrapping. Starting from 1, the first step gives 1000003 and the
   * second gives 1000003 ^ channels.hashCode(). Every field is used in a fixed order, so two equal
   * instances of this class get equal hashes.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= channels.hashCode();
    h$ *= 1000003;
    h$ ^= queryData.hashCode();
    h$ *= 1000003;
    h$ ^= currentEvents.hashCode();
    h$ *= 1000003;
    h$ ^= channelListName.hashCode();
    h$ *= 1000003;
    h$ ^= date.hashCode();
    h$ *= 1000003;
    h$ ^= selectedRow.hashCode();
    h$ *= 1000003;
    h$ ^= rowOffset.hashCode();
    h$ *= 1000003;
    h$ ^= selectedColumn.hashCode();
    h$ *= 1000003;
    h$ ^= expandedCells.hashCode();
    h$ *= 1000003;
    h$ ^= scrollPosition.hashCode();
    return h$;
  }

  @Override
  public VerticalTVGuideScrollPosition getScrollPosition() {
    return scrollPosition;
  }

  @Override
  public Integer getSelectedColumnIndex() {
    return selectedColumn;
  }

  @Override
  public Integer getSelectedRowPosition() {
    return selectedRow;
  }

  /**
   * Starts a Builder that already holds all ten current values. Calling one setter and then build
   * yields a copy that differs only in that value, and this snapshot stays unchanged.
   */
  @Override
  public VerticalTVGuideState.Builder toBuilder() {
    return new AutoValue_VerticalTVGuideState.Builder(this);
  }

  /**
   * Lists every field by its stored name, so channelListName and rowOffset appear under those
   * names and not as name or rowIndex.
   */
  @Override
  public String toString() {
    return "VerticalTVGuideState{"
        + "channels=" + channels + ", "
        + "queryData=" + queryData + ", "
        + "currentEvents=" + currentEvents + ", "
        + "channelListName=" + channelListName + ", "
        + "date=" + date + ", "
        + "selectedRow=" + selectedRow + ", "
        + "rowOffset=" + rowOffset + ", "
        + "selectedColumn=" + selectedColumn + ", "
        + "expandedCells=" + expandedCells + ", "
        + "scrollPosition=" + scrollPosition
        + "}";
  }

  /**
   * Mutable collector for the ten values. Each setter returns this for chaining, and build can be
   * called more than once because it reads the fields without clearing them.
   */
  static final class Builder extends VerticalTVGuideState.Builder {
    private List<Channel> channels;
    private Data queryData;
    private List<Item> currentEvents;
    private String channelListName;
    private Date date;
    private Integer selectedRow;
    private Integer rowOffset;
    private Integer selectedColumn;
    private List<Cell> expandedCells;
    private VerticalTVGuideScrollPosition scrollPosition;
    /**
     * Leaves every value null, so each one must be set before build succeeds.
     */
    Builder() {
    }
    /**
     * Reads through the source's getters, so it works for any VerticalTVGuideState, and the new
     * Builder holds the same references as the source.
     */
    private Builder(VerticalTVGuideState source) {
      this.channels = source.getChannels();
      this.queryData = source.getQueryData();
      this.currentEvents = source.getCurrentEvents();
      this.channelListName = source.getName();
      this.date = source.getDate();
      this.selectedRow = source.getSelectedRowPosition();
      this.rowOffset = source.getRowIndex();
      this.selectedColumn = source.getSelectedColumnIndex();
      this.expandedCells = source.getCells();
      this.scrollPosition = source.getScrollPosition();
    }
    @Override
    public VerticalTVGuideState build() {
      // Collects the name of every unset property, each with a leading space, instead of failing
      // on the first one. For example, with only date and rowOffset unset, the message is "Missing
      // required properties: date rowOffset".
      List<Channel> missing = this.channels;
      String missingString = "";
      if (missing == null) {
        missingString += " channels";
      }
      if (this.queryData == null) {
        missingString += " queryData";
      }
      if (this.currentEvents == null) {
        missingString += " currentEvents";
      }
      if (this.channelListName == null) {
        missingString += " channelListName";
      }
      if (this.date == null) {
        missingString += " date";
      }
      if (this.selectedRow == null) {
        missingString += " selectedRow";
      }
      if (this.rowOffset == null) {
        missingString += " rowOffset";
      }
      if (this.selectedColumn == null) {
        missingString += " selectedColumn";
      }
      if (this.expandedCells == null) {
        missingString += " expandedCells";
      }
      if (this.scrollPosition == null) {
        missingString += " scrollPosition";
      }
      // An empty string means no property was missing, and only then is the snapshot created.
      if (!missingString.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missingString);
      }
      return new AutoValue_VerticalTVGuideState(
          this.channels,
          this.queryData,
          this.currentEvents,
          this.channelListName,
          this.date,
          this.selectedRow,
          this.rowOffset,
          this.selectedColumn,
          this.expandedCells,
          this.scrollPosition);
    }
    /**
     * Each setter throws NullPointerException at once on null and names the field. A builder field
     * can therefore be null only if its setter was never called, and build then reports it.
     */
    @Override
    public VerticalTVGuideState.Builder setName(String channelListName) {
      if (channelListName == null) {
        throw new NullPointerException("Null channelListName");
      }
      this.channelListName = channelListName;
      return this;
    }
    @Override
    public VerticalTVGuideState.Builder setChannels(List<Channel> channels) {
      if (channels == null) {
        throw new NullPointerException("Null channels");
      }
      this.channels = channels;
      return this;
    }
    @Override
    public VerticalTVGuideState.Builder setCurrentEvents(List<Item> currentEvents) {
      if (currentEvents == null) {
        throw new NullPointerException("Null currentEvents");
      }
      this.currentEvents = currentEvents;
      return this;
    }
    @Override
    public VerticalTVGuideState.Builder setDate(Date date) {
      if (date == null) {
        throw new NullPointerException("Null date");
      }
      this.date = date;
      return this;
    }
    @Override
    public VerticalTVGuideState.Builder setCells(List<Cell> expandedCells) {
      if (expandedCells == null) {
        throw new NullPointerException("Null expandedCells");
      }
      this.expandedCells = expandedCells;
      return this;
    }
    @Override
    public VerticalTVGuideState.Builder setQueryData(Data queryData) {
      if (queryData == null) {
        throw new NullPointerException("Null queryData");
      }
      this.queryData = queryData;
      return this;
    }
    @Override
    public VerticalTVGuideState.Builder setRowIndex(Integer rowOffset) {
      if (rowOffset == null) {
        throw new NullPointerException("Null rowOffset");
      }
      this.rowOffset = rowOffset;
      return this;
    }
    @Override
    public VerticalTVGuideState.Builder setScrollPosition(VerticalTVGuideScrollPosition scrollPosition) {
      if (scrollPosition == null) {
        throw new NullPointerException("Null scrollPosition");
      }
      this.scrollPosition = scrollPosition;
      return this;
    }
    @Override
    public VerticalTVGuideState.Builder setSelectedColumnIndex(Integer selectedColumn) {
      if (selectedColumn == null) {
        throw new NullPointerException("Null selectedColumn");
      }
      this.selectedColumn = selectedColumn;
      return this;
    }
    @Override
    public VerticalTVGuideState.Builder setSelectedRowPosition(Integer selectedRow) {
      if (selectedRow == null) {
        throw new NullPointerException("Null selectedRow");
      }
      this.selectedRow = selectedRow;
      return this;
    }
  }

}
