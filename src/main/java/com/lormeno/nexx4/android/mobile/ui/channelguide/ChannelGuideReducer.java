/*
 * Derives each new ChannelGuideState from the previous one plus the values of one action, and
 * DefaultChannelGuideReducer picks which method runs. Every method returns a new instance through
 * toBuilder. Lists and maps are copied before they are changed, so earlier states keep their own
 * collections. createInitialState sets all seven fields, which build requires.
 */
package com.lormeno.nexx4.android.mobile.ui.channelguide;

import com.lormeno.nexx4.android.mobile.data.models.Cell;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;

import app.util.clock.Clock;
import app.cast.ChannelGuideQuery;
import app.fragment.EventCatalogFragment2;

import d.k.a.h_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ChannelGuideReducer implements h_2<ChannelGuideState> {

  private final SettingsProvider dataManager;

  public ChannelGuideReducer(SettingsProvider dataManager) {
    this.dataManager = dataManager;
  }

  public static ChannelGuideReducer create(SettingsProvider dataManager) {
    return new DefaultChannelGuideReducer(dataManager);
  }

  ChannelGuideState createInitialState() {
    return ChannelGuideState.builder()
        .setData(new HashMap<>())
        .setCurrentEvents(new ArrayList<>())
        .setDate(Clock.getDate())
        .setExpandedCells(new ArrayList<>())
        .setSelectedRow(0)
        .setRowOffset(0)
        .setSelectedColumn(0)
        .build();
  }

  ChannelGuideState resetState(ChannelGuideState state) {
    return createInitialState();
  }

  /**
   * Removes every expanded cell in the same row as the given cell, not only an equal one. For
   * example, with cells in rows 2, 2 and 5, removing any row-2 cell leaves only the row-5 cell.
   */
  ChannelGuideState removeExpandedCell(ChannelGuideState state, Cell cell) {
    List<Cell> cells = new ArrayList<>(state.getExpandedCells());
    List<Cell> toDelete = new ArrayList<>();
    for (Cell expandedCell : cells) {
      if (expandedCell.row() == cell.row()) {
        toDelete.add(expandedCell);
      }
    }
    cells.removeAll(toDelete);
    return state.toBuilder().setExpandedCells(cells).build();
  }

  ChannelGuideState setData(ChannelGuideState state, Date date, ChannelGuideQuery.Data data) {
    // Puts the data under its date in a copy of the map, replacing any earlier entry for that
    // date.
    Map<Date, ChannelGuideQuery.Data> map = new HashMap<>(state.getData());
    map.put(date, data);

    return state.toBuilder()
        .setData(map)
        .build();
  }

  ChannelGuideState setSelectedColumnIndex(ChannelGuideState state, int index) {
    return state.toBuilder()
        .setSelectedColumn(index)
        .build();
  }

  ChannelGuideState setDate(ChannelGuideState state, Date date) {
    return state.toBuilder()
        .setDate(date)
        .build();
  }

  ChannelGuideState setSelectedRowPosition(
      ChannelGuideState state,
      int selectedRow,
      int rowOffset) {
    return state.toBuilder()
        .setSelectedRow(selectedRow)
        .setRowOffset(rowOffset)
        .build();
  }

  /**
   * Appends without checking for duplicates, so adding the same cell twice stores it twice.
   */
  ChannelGuideState addExpandedCell(ChannelGuideState state, Cell cell) {
    List<Cell> cells = new ArrayList<>(state.getExpandedCells());
    cells.add(cell);
    return state.toBuilder().setExpandedCells(cells).build();
  }

  /**
   * Stores the given list itself; the builder keeps the reference it receives.
   */
  ChannelGuideState setCurrentEvents(ChannelGuideState state, List<EventCatalogFragment2.Item> events) {
    return state.toBuilder().setCurrentEvents(events).build();
  }

  ChannelGuideState clearExpandedCells(ChannelGuideState state) {
    return state.toBuilder().setExpandedCells(new ArrayList<>()).build();
  }
}
