/*
 * Declares the three channel-list selection actions. Each annotation string is an action type that
 * DefaultChannelListReducer switches on, so the two must match character for character.
 */
package com.lormeno.nexx4.android.mobile.ui.channellist.selection;

import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import d.k.a.m.a_2;

import java.util.List;

@a_2
public interface ChannelListActions {
    @a_2.a_3("ChannelListsActions_SET_DATA")
    d.k.a.a_2 setData(List<ChannelList> channelLists, String selectedChannelListId);

    @a_2.a_3("ChannelListActions_SET_EDIT_MODE")
    d.k.a.a_2 setEditMode(boolean editMode);

    @a_2.a_3("ChannelListsActions_RESET")
    d.k.a.a_2 reset();
}
