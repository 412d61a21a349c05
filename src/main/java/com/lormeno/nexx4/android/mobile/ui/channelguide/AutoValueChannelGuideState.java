/*
 * Implements ChannelGuideState as a value object with seven final fields and a matching builder.
 * The builder rejects null in each setter and refuses to build until every field is set. The
 * constructor is private and only build calls it, so each instance holds seven non-null values,
 * and equals, hashCode and toString use them without null checks. toBuilder copies field
 * references into a new builder, so a derived state shares its unchanged collections with its
 * source.
 */
package com.lormeno.nexx4.android.mobile.ui.channelguide;

import com.lormeno.nexx4.android.mobile.data.models.Cell;

import app.cast.ChannelGuideQuery;
import app.fragment.EventCatalogFragment2;

import java.util.Date;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"MutableMethods", "Immutable"})
final class AutoValueChannelGuideState extends ChannelGuideState {

  // Keyed by guide date. The builder stores the map it is given, so code that changes a state
  // copies the map first, as ChannelGuideReducer.setData does.
  private final Map<Date, ChannelGuideQuery.Data> data;
  private final List<EventCatalogFragment2.Item> currentEvents;
  private final Date date;
  private final List<Cell> expandedCells;
  private final Integer selectedRow;
  private final Integer rowOffset;
  private final Integer selectedColumn;

  @Override
  public List<EventCatalogFragment2.Item> getCurrentEvents() {
    return currentEvents;
  }

  @Override
  public Map<Date, ChannelGuideQuery.Data> getData() {
    return data;
  }

  @Override
  public Date getDate() {
    return date;
  }

  @Override
  public List<Cell> getExpandedCells() {
    return expandedCells;
  }

  // Accepts any ChannelGuideState, not only this class, and compares all seven properties through
  // their getters with equals, so the Integer fields compare by value.
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChannelGuideState) {
      ChannelGuideState that = (ChannelGuideState) o;
      return (this.data.equals(that.getData()))
          && (this.currentEvents.equals(that.getCurrentEvents()))
          && (this.date.equals(that.getDate()))
          && (this.expandedCells.equals(that.getExpandedCells()))
          && (this.selectedRow.equals(that.getSelectedRow()))
          && (this.rowOffset.equals(that.getRowOffset()))
          && (this.selectedColumn.equals(that.getSelectedColumn()));
    }
    return false;
  }

  @Override
  public Integer getRowOffset() {
    return rowOffset;
  }

  @Override
  public Integer getSelectedColumn() {
    return selectedColumn;
  }

  @Override
  public Integer getSelectedRow() {
    return selectedRow;
  }

  // Mixes the fields in declaration order: start at 1, then for each field multiply by 1000003 and
  // XOR in its hash, letting int overflow wrap. For example, with a data hash of 5 the first step
  // gives (1 × 1000003) ^ 5 = 1000006.
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    h$ *= 1000003;
    h$ ^= currentEvents.hashCode();
    h$ *= 1000003;
    h$ ^= date.hashCode();
    h$ *= 1000003;
    h$ ^= expandedCells.hashCode();
    h$ *= 1000003;
    h$ ^= selectedRow.hashCode();
    h$ *= 1000003;
    h$ ^= rowOffset.hashCode();
    h$ *= 1000003;
    h$ ^= selectedColumn.hashCode();
    return h$;
  }

  // The new builder starts from this instance's references, so setting one field and building
  // yields a state that differs only in that field.
  @Override
  public ChannelGuideState.ChannelGuideStateBuilder toBuilder() {
    return new AutoValueChannelGuideStateBuilder(this);
  }

  @Override
  public String toString() {
    return "ChannelGuideState{"
        + "data=" + data + ", "
        + "currentEvents=" + currentEvents + ", "
        + "date=" + date + ", "
        + "expandedCells=" + expandedCells + ", "
        + "selectedRow=" + selectedRow + ", "
        + "rowOffset=" + rowOffset + ", "
        + "selectedColumn=" + selectedColumn
        + "}";
  }

  // Private, so instances come only from build, after its checks for unset fields.
  private AutoValueChannelGuideState(
      Map<Date, ChannelGuideQuery.Data> data,
      List<EventCatalogFragment2.Item> currentEvents,
      Date date,
      List<Cell> expandedCells,
      Integer selectedRow,
      Integer rowOffset,
      Integer selectedColumn) {
    this.data = data;
    this.currentEvents = currentEvents;
    this.date = date;
    this.expandedCells = expandedCells;
    this.selectedRow = selectedRow;
    this.rowOffset = rowOffset;
    this.selectedColumn = selectedColumn;
  }

  // Mutable builder whose fields stay null until set, which is how build detects the missing ones.
  static final class AutoValueChannelGuideStateBuilder extends ChannelGuideState.ChannelGuideStateBuilder {
    private Map<Date, ChannelGuideQuery.Data> data;
    private List<EventCatalogFragment2.Item> currentEvents;
    private Date date;
    private List<Cell> expandedCells;
    /**
     * The Integer fields are boxed so that an unset value can be told apart as null.
     */
    private Integer selectedRow;
    private Integer rowOffset;
    private Integer selectedColumn;
    AutoValueChannelGuideStateBuilder() {
    }
    /**
     * Used by toBuilder, which passes a built instance, so the getter results are copied without
     * null checks.
     */
    private AutoValueChannelGuideStateBuilder(ChannelGuideState source) {
      this.data = source.getData();
      this.currentEvents = source.getCurrentEvents();
      this.date = source.getDate();
      this.expandedCells = source.getExpandedCells();
      this.selectedRow = source.getSelectedRow();
      this.rowOffset = source.getRowOffset();
      this.selectedColumn = source.getSelectedColumn();
    }
    /**
     * Each setter fails at once on null with a message naming the property, and returns this for
     * chaining.
     */
    @Override
    public ChannelGuideState.ChannelGuideStateBuilder setData(Map<Date, ChannelGuideQuery.Data> data) {
      if (data == null) {
        throw new NullPointerException("Null data");
      }
      this.data = data;
      return this;
    }
    @Override
    public ChannelGuideState.ChannelGuideStateBuilder setCurrentEvents(List<EventCatalogFragment2.Item> currentEvents) {
      if (currentEvents == null) {
        throw new NullPointerException("Null currentEvents");
      }
      this.currentEvents = currentEvents;
      return this;
    }
    @Override
    public ChannelGuideState.ChannelGuideStateBuilder setDate(Date date) {
      if (date == null) {
        throw new NullPointerException("Null date");
      }
      this.date = date;
      return this;
    }
    @Override
    public ChannelGuideState.ChannelGuideStateBuilder setExpandedCells(List<Cell> expandedCells) {
      if (expandedCells == null) {
        throw new NullPointerException("Null expandedCells");
      }
      this.expandedCells = expandedCells;
      return this;
    }
    @Override
    public ChannelGuideState.ChannelGuideStateBuilder setSelectedRow(Integer selectedRow) {
      if (selectedRow == null) {
        throw new NullPointerException("Null selectedRow");
      }
      this.selectedRow = selectedRow;
      return this;
    }
    @Override
    public ChannelGuideState.ChannelGuideStateBuilder setRowOffset(Integer rowOffset) {
      if (rowOffset == null) {
        throw new NullPointerException("Null rowOffset");
      }
      this.rowOffset = rowOffset;
      return this;
    }
    @Override
    public ChannelGuideState.ChannelGuideStateBuilder setSelectedColumn(Integer selectedColumn) {
      if (selectedColumn == null) {
        throw new NullPointerException("Null selectedColumn");
      }
      this.selectedColumn = selectedColumn;
      return this;
    }
    /**
     * Collects the names of every unset field before failing, so one exception lists all the gaps.
     * For example, with date and rowOffset unset the message reads "Missing required properties:
     * date rowOffset".
     */
    @Override
    public ChannelGuideState build() {
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (this.currentEvents == null) {
        missing += " currentEvents";
      }
      if (this.date == null) {
        missing += " date";
      }
      if (this.expandedCells == null) {
        missing += " expandedCells";
      }
      if (this.selectedRow == null) {
        missing += " selectedRow";
      }
      if (this.rowOffset == null) {
        missing += " rowOffset";
      }
      if (this.selectedColumn == null) {
        missing += " selectedColumn";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValueChannelGuideState(
          this.data,
          this.currentEvents,
          this.date,
          this.expandedCells,
          this.selectedRow,
          this.rowOffset,
          this.selectedColumn);
    }
  }

}
