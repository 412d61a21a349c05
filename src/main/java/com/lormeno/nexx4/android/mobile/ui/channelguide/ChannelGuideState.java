/*
 * Value type for the channel guide screen: the date-to-data map, the events airing now, the
 * selected date, the expanded cells, and the selected row, row offset and column. builder() starts
 * with every field unset, and build fails unless all seven are set. toBuilder starts from an
 * existing state, which is how the reducers derive new states.
 */
package com.lormeno.nexx4.android.mobile.ui.channelguide;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.data.models.Cell;

import app.cast.ChannelGuideQuery;
import app.fragment.EventCatalogFragment2;

import java.util.Date;
import java.util.List;
import java.util.Map;

@AutoValue
public abstract class ChannelGuideState {

  public abstract List<EventCatalogFragment2.Item> getCurrentEvents();
  public abstract Map<Date, ChannelGuideQuery.Data> getData();
  public abstract Date getDate();
  public abstract List<Cell> getExpandedCells();
  public abstract Integer getSelectedRow();
  public abstract Integer getRowOffset();
  public abstract Integer getSelectedColumn();

  /**
   * Returns a builder with all fields null; each one has to be set before build succeeds.
   */
  public static ChannelGuideStateBuilder builder() {
    return new AutoValueChannelGuideState.AutoValueChannelGuideStateBuilder();
  }

  public abstract ChannelGuideStateBuilder toBuilder();


  @AutoValue.Builder
  public abstract static class ChannelGuideStateBuilder {
    public abstract ChannelGuideStateBuilder setData(Map<Date, ChannelGuideQuery.Data> data);
    public abstract ChannelGuideStateBuilder setCurrentEvents(List<EventCatalogFragment2.Item> events);
    public abstract ChannelGuideStateBuilder setDate(Date date);
    public abstract ChannelGuideStateBuilder setExpandedCells(List<Cell> cells);
    public abstract ChannelGuideStateBuilder setSelectedRow(Integer selectedRow);
    public abstract ChannelGuideStateBuilder setRowOffset(Integer rowOffset);
    public abstract ChannelGuideStateBuilder setSelectedColumn(Integer index);
    public abstract ChannelGuideState build();
  }
}
