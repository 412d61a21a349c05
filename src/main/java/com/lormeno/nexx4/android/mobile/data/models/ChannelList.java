/*
 * Holds a channel list's id, name and kind, with Gson serialized names, and converts GraphQL query
 * and mutation results into it. Every conversion routes through the fragment overload, which
 * returns null for a null fragment. The list-returning overloads skip those nulls and return an
 * empty list when the root payload is absent. The single-item overloads return null instead. Items
 * are identified by id alone for diffing.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.gson.annotations.SerializedName;
import com.lormeno.nexx4.android.mobile.utils.ItemDiffCallback;

import app.cast.ChangeChannelListNameMutation;
import app.cast.ChannelGridQuery;
import app.cast.ChannelListsQuery;
import app.cast.DeleteChannelListMutation;
import app.cast.MoveChannelListMutation;
import app.fragment.ChannelListFragment;
import app.type.PackageType;

import java.util.ArrayList;
import java.util.List;

public class ChannelList implements ItemDiffCallback.Diffable<ChannelList> {
    /**
     * JSON keys map to these fields; kind is read from "channelListKind".
     */
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("channelListKind")
    private PackageType kind;

    /**
     * Gson can use this no-argument constructor to create the instance before filling the fields
     * by reflection.
     */
    public ChannelList() {
    }

    public ChannelList(String id, String name, PackageType kind) {
        this.id = id;
        this.name = name;
        this.kind = kind;
    }

    public String id() {
        return id;
    }

    public PackageType kind() {
        return kind;
    }

    public String name() {
        return name;
    }

    /**
     * Identity is by id only, so a renamed list or one with a changed kind still counts as the
     * same item, and the diff callback treats it as an update, not a replacement.
     */
    @Override
    public boolean areItemsTheSame(ChannelList other) {
        return id().equals(other.id());
    }

    /**
     * Walks channelLists2 items in server order; a null channelLists2 gives an empty list, never
     * null.
     */
    public static List<ChannelList> from(ChannelListsQuery.Data data) {
        List<ChannelList> channelLists = new ArrayList<>();

        ChannelListsQuery.ChannelList2 channelListData = data.channelLists2();

        if (null != channelListData) {
            for (ChannelListsQuery.Item item : channelListData.items()) {
                ChannelList channelList = from(item.fragments().getChannelListFragment());

                if (null != channelList) {
                    channelLists.add(channelList);
                }
            }
        }

        return channelLists;
    }

    /**
     * Shared converter used by every other overload; copies id, name and kind from the fragment,
     * or returns null when the fragment is null.
     */
    public static ChannelList from(ChannelListFragment channelListFragment) {

        if (null != channelListFragment) {
            return new ChannelList(channelListFragment.getId(), channelListFragment.getName(), channelListFragment.getKind());
        }

        return null;
    }

    /**
     * Returns null when the grid response carries no channel list, otherwise whatever the fragment
     * converter returns.
     */
    public static ChannelList from(ChannelGridQuery.ChannelGridData data) {
        ChannelGridQuery.ChannelGridChannelList channelListData = data.getChannelList();

        if (null != channelListData) {
            return from(channelListData.getFragments().getChannelListFragment());
        }

        return null;
    }

    /**
     * Converts the list order returned after a move mutation; an absent payload yields an empty
     * list, and entries whose fragment is null are left out.
     */
    public static List<ChannelList> from(MoveChannelListMutation.Data data) {
        List<ChannelList> channelLists = new ArrayList<>();

        MoveChannelListMutation.MoveChannelList channelListData = data.getMoveChannelList();

        if (null != channelListData) {
            for (MoveChannelListMutation.Item item : channelListData.getItems()) {

                ChannelList channelList = from(item.getFragments().getChannelListFragment());

                if (null != channelList) {

                    channelLists.add(channelList);
                }
            }
        }

        return channelLists;
    }

    /**
     * Same conversion for the lists returned after a delete mutation; an absent payload yields an
     * empty list.
     */
    public static List<ChannelList> from(DeleteChannelListMutation.Data data) {
        List<ChannelList> channelLists = new ArrayList<>();

        DeleteChannelListMutation.DeleteChannelList channelListData = data.getDeleteChannelList();

        if (null != channelListData) {
            for (DeleteChannelListMutation.Item item : channelListData.getItems()) {

                ChannelList channelList = from(item.getFragments().getChannelListFragment());

                if (null != channelList) {

                    channelLists.add(channelList);
                }
            }
        }

        return channelLists;
    }

    /**
     * Follows the nested path from the rename payload to the renamed list's fragment; a null
     * result comes only from a null fragment.
     */
    public static ChannelList from(ChangeChannelListNameMutation.Data data) {
        List<ChannelList> channelLists = new ArrayList<>();
        ChangeChannelListNameMutation.ChangeChannelListName channelListDataName = data.getChangeChannelListName();
        return from(channelListDataName.getChannelList().getFragments().getChannelListFragment());

    }

}
