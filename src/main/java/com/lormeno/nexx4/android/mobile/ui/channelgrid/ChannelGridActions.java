/*
 * Declares the three actions that drive the channel grid state; each method returns an Action
 * whose type string matches a case that ChannelGridReducerImpl switches on.
 */
package com.lormeno.nexx4.android.mobile.ui.channelgrid;

import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import d.k.a.Action;
import d.k.a.m.ActionCreator;
import app.cast.ChannelGridQuery;

/**
 * Actions that influences the state of the {@link ChannelGridState}.
 */
@ActionCreator
public interface ChannelGridActions {

  @ActionCreator.Action("ChannelGridActions_RESET")
  Action reset();

  @ActionCreator.Action("ChannelGridActions_SET_DATA")
  Action setData(ChannelGridQuery.ChannelGridData data);

  @ActionCreator.Action("ChannelGridActions_SET_CHANNEL_LIST")
  Action setChannelList(ChannelList channelList);
}
