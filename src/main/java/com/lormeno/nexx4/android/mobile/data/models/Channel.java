/*
 * Mutable channel model built from several query results and used as a blocked-channel settings
 * item and as a diffable list item. Each static from overload turns one query's edges into
 * Channels and fills a different subset of fields. Only the entitlement-fragment path sets cursor,
 * parental rating and subscribed, only the ChannelsQuery path sets replay confirmation and
 * isMarkedNew, and blocked comes from personal info on the fragment and blocked-query paths.
 * Identity is the id alone, so areItemsTheSame, equals and hashCode treat two Channels with the
 * same id as equal whatever their other state. getEnabledChannels afterwards flags the channels
 * that also appear in a cursor list.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.ChannelBlockingItem;
import com.lormeno.nexx4.android.mobile.utils.ItemDiffCallback;

import app.cast.ChannelGridQuery;
import app.cast.ChannelListWithCursorsQuery;
import app.channels.ChannelsBlockedQuery;
import app.channels.ChannelsQuery;
import app.fragment.ChannelInfoFragment;
import app.fragment.ChannelInfoWithEntitlementsFragment;
import app.fragment.ParentalRatingInfo;

import java.util.ArrayList;
import java.util.List;

public class Channel implements ChannelBlockingItem, ItemDiffCallback.Diffable<Channel> {

	/**
	 * Returned by getType() for every Channel.
	 */
	public static final String TYPE = "Channel";

	public String id;
	public String title;
	public String logoUrl;
	/**
	 * This is set only by the ChannelListWithCursorsQuery path, and every other path leaves it
	 * null.
	 */
	public String cursor;
	public boolean blocked;
	public boolean subscribed;
	public ChannelEntitlements entitlements;
	/**
	 * A wrapper, so null is possible. It is set only by the ChannelsQuery path and stays null on
	 * the others.
	 */
	public Boolean isChannelReplayConfirmed;
	/**
	 * This starts false and is switched on only through setCompleteRowEnabled, which
	 * getEnabledChannels calls.
	 */
	private boolean isCompleteRowEnabled;
	public ParentalRatingInfo parentalRatingInfo;
	public boolean isRecommendedChannel;

	/**
	 * True only for ChannelsQuery nodes whose entitlements exist but carry a null replay
	 * confirmation.
	 */
	public boolean isMarkedNew;
	public boolean isUserUpdateChannelReplayConfirmed;

	public Channel() {
	}

	public Channel(String id, String title, String logoUrl, String cursor, boolean blocked, boolean subscribed, ParentalRatingInfo parentalRatingInfo) {
		this.id = id;
		this.title = title;
		this.logoUrl = logoUrl;
		this.cursor = cursor;
		this.blocked = blocked;
		this.subscribed = subscribed;
		this.parentalRatingInfo = parentalRatingInfo;
	}

	public boolean blocked() {
		return blocked;
	}

	public String cursor() {
		return cursor;
	}

	public String id() {
		return id;
	}

	public String logoUrl() {
		return logoUrl;
	}

	public boolean subscribed() {
		return subscribed;
	}

	public String title() {
		return title;
	}

	public static Channel from(ChannelInfoFragment channelInfo, String cursor, ChannelInfoWithEntitlementsFragment.Entitlements entitlements, ParentalRatingInfo parentalRatingInfo) {
		final String id = channelInfo.getId();
		final String title = channelInfo.getTitle();
		// channelInfo must carry a logo, since this chain has no null check, unlike the node-based
		// overloads.
		final String logoUrl = channelInfo.getLogo().getFragments().getImageFragment().getUrl();
		final ChannelInfoFragment.PersonalInfo personalInfo = channelInfo.getPersonalInfo();
		// Blocked only when personal info exists and says so. Without personal info
		// the channel is not blocked.
		final boolean blocked = personalInfo != null ? personalInfo.getFragments().getBasicPersonalChannelInfoFragment().blocked() : false;
		// Without entitlements the channel counts as subscribed. For example, an edge with null
		// entitlements yields subscribed true and a null entitlements field.
		final boolean subscribed = entitlements != null ? entitlements.getLiveTV() : true;

		Channel channel = new Channel(id, title, logoUrl, cursor, blocked, subscribed, parentalRatingInfo);
		// entitlements stays null when none were given, so readers of channel.entitlements must
		// allow for null.
		if (entitlements != null)
			channel.entitlements = ChannelEntitlements.from(entitlements);

		return channel;
	}

	@Override
	public boolean areItemsTheSame(Channel item) {
		// This channel's id must be non-null. The other channel's id may be null, which simply
		// gives false.
		return id().equals(item.id());
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Channel && areItemsTheSame((Channel) obj);
	}

	@Override
	public int hashCode() {
		// Hashing the id alone keeps hashCode consistent with the id-only equals, and a null id
		// hashes to 0.
		return id != null ? id.hashCode() : 0;
	}

	@Override
	public String getType() {
		return TYPE;
	}

	public boolean isCompleteRowEnabled() {
		return isCompleteRowEnabled;
	}

	public void setCompleteRowEnabled(boolean completeRowEnabled) {
		isCompleteRowEnabled = completeRowEnabled;
	}

	/**
	 * The result is a new list, so the caller's list is not changed, but it holds the same Channel
	 * objects, so the originals are flagged too. Matching is by id over every pair, and flags are
	 * only ever set to true here, never cleared. Example: smart guide [A, B, C] with cursor list
	 * [B] returns [A, B, C] with only B flagged.
	 */
	public static List<Channel> getEnabledChannels(List<Channel> smartGuideChannels, List<Channel> cursorChannels) {
		List<Channel> channelsToMarkAsEnabled = new ArrayList<>(smartGuideChannels);
		// A null cursor list flags nothing. smartGuideChannels itself must be non-null, because
		// the ArrayList copy constructor throws on null.
		if (cursorChannels != null) {
			for (Channel item : channelsToMarkAsEnabled) {
				for (Channel cursorChannel : cursorChannels) {
					// The break stops scanning the cursor list at the first match, since one match
					// is enough to flag the item.
					if (item.id.equals(cursorChannel.id)) {
						item.setCompleteRowEnabled(true);
						break;
					}
				}
			}
		}
		return channelsToMarkAsEnabled;
	}

	/*
	 *  Returns List<Channel> from ChannelListWithCursorsQuery
	 */
	public static List<Channel> from(final ChannelListWithCursorsQuery.Data channelListData) {
		final List<Channel> channels = new ArrayList<>();

		// Null data or a missing channel list gives an empty list, never null.
		if (channelListData != null) {
			final ChannelListWithCursorsQuery.ChannelList channelList = channelListData.getChannelList();

			if (channelList != null) {
				for (final ChannelListWithCursorsQuery.Edge edge : channelList.getChannels().getEdges()) {
					// Base info and entitlements come from the node's ChannelInfoWithEntitlements
					// fragment, the cursor comes from the edge, and the parental rating comes from
					// the node.
					channels.add(Channel.from(edge.getNode().getFragments().getChannelInfoWithEntitlements().getFragments().getChannelInfoFragment(),
							edge.getCursor(),
							edge.getNode().getFragments().getChannelInfoWithEntitlements().getEntitlements(),
							edge.getNode().parentalRating().fragments().parentalRatingInfo()));
				}
			}
		}

		return channels;
	}


	/*
	 * Returns List<Channel> from ChannelGridQuery
	 */
	public static List<Channel> from(ChannelGridQuery.ChannelGridData data) {
		final List<Channel> channels = new ArrayList<>();

		if (data != null) {
			final ChannelGridQuery.ChannelGridChannelList channelList = data.getChannelList();

			if (channelList != null) {
				for (final ChannelGridQuery.ChannelGridEdge edge : channelList.getChannels().getEdges()) {
					// Grid channels carry no cursor and no parental rating, but do get blocked,
					// subscribed and entitlements from the fragment.
					channels.add(Channel.from(edge.getNode().getFragments().getChannelInfoWithEntitlements().getFragments().getChannelInfoFragment(),
							null,
							edge.getNode().getFragments().getChannelInfoWithEntitlements().getEntitlements(),
							null));
				}
			}
		}

		return channels;
	}

	/*
	 * Returns List<Channel> from ChannelsQuery
	 */
	public static List<Channel> from(final ChannelsQuery.Data data) {
		final List<Channel> channels = new ArrayList<>();

		// Null data or null channels yields an empty list.
		if (data != null && data.getChannels() != null) {
			for (final ChannelsQuery.Edge edge : data.getChannels().getEdges()) {
				channels.add(Channel.from(edge.getNode()));
			}
		}

		return channels;
	}

	private static Channel from(ChannelsQuery.Node node) {
		final String id = node.getId();
		final String title = node.getTitle();
		final String logoUrl = node.getLogo() != null ? node.getLogo().getFragments().getImageFragment().getUrl() : null;
		// With no entitlements this falls back to FALSE, so isMarkedNew becomes true only when
		// entitlements exist and their confirmation is null; for example, confirmation null gives
		// isMarkedNew true, and no entitlements gives false.
		final Boolean replayDefaultLiveTVConfirmed = node.getEntitlements() != null ? node.getEntitlements().getHouseholdConfirmedReplayPermissions() : Boolean.FALSE;

		// This path leaves blocked and subscribed false and has no cursor or parental rating; only
		// the replay-related fields are filled in.
		Channel channel = new Channel(id, title, logoUrl, null, false, false, null);
		// An entitlements object is always attached, even when the node has none; in that case
		// every field is false or null.
		channel.entitlements = ChannelEntitlements.from(node.getEntitlements());
		channel.isChannelReplayConfirmed = replayDefaultLiveTVConfirmed;
		channel.isMarkedNew = replayDefaultLiveTVConfirmed == null;
		return channel;
	}

	/*
	 * Returns List<Channel> from ChannelsBlockedQuery
	 */
	public static List<Channel> from(final ChannelsBlockedQuery.Data data) {
		final List<Channel> channels = new ArrayList<>();

		if (data != null && data.getChannels() != null) {
			for (final ChannelsBlockedQuery.Edge edge : data.getChannels().getEdges()) {
				channels.add(Channel.from(edge.getNode()));
			}
		}

		return channels;
	}

	private static Channel from(ChannelsBlockedQuery.Node node) {
		final String id = node.getId();
		final String title = node.getTitle();
		final String logoUrl = node.getLogo() != null ? node.getLogo().getFragments().getImageFragment().getUrl() : null;
		// Same rule as the fragment path: blocked only when personal info exists and marks the
		// channel blocked.
		final boolean blocked = node.getPersonalInfo() != null && node.getPersonalInfo().getFragments().getBasicPersonalChannelInfoFragment().blocked();

		// Blocked-query channels carry only id, title, logo and the blocked flag. subscribed is
		// false and entitlements stays null.
		return new Channel(id, title, logoUrl, null, blocked, false, null);
	}
}
