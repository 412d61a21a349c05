/*
 * Holds a channel's live, restart and catch-up flags plus nullable replay-confirmation and
 * network-recording values. There are two factories, one for each query shape. The ChannelsQuery
 * factory keeps only the replay confirmation and sets the three flags false. There are no setters,
 * so values are fixed at construction.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import app.channels.ChannelsQuery;
import app.fragment.ChannelInfoWithEntitlementsFragment;

public class ChannelEntitlements {

	private boolean liveTV;
	private boolean restartTV;
	private boolean catchupTV;
	/**
	 * Wrappers, so null can stand for a value the source did not provide.
	 */
	private Boolean householdConfirmedReplayPermissions;
	private Boolean networkRecording;

	public ChannelEntitlements(boolean liveTV, boolean restartTV, boolean catchupTV, Boolean householdConfirmedReplayPermissions, Boolean networkRecording) {
		this.liveTV = liveTV;
		this.restartTV = restartTV;
		this.catchupTV = catchupTV;
		this.householdConfirmedReplayPermissions = householdConfirmedReplayPermissions;
		this.networkRecording = networkRecording;
	}

	/**
	 * entitlements must be non-null because it is dereferenced directly. Channel.from only calls
	 * this after checking for null.
	 */
	public static ChannelEntitlements from(ChannelInfoWithEntitlementsFragment.Entitlements entitlements) {
		final boolean liveTV = entitlements.getLiveTV();
		final boolean restartTV = entitlements.getRestartTV();
		final boolean catchupTV = entitlements.getCatchupTV();
		final Boolean replayChannelConfirmed = entitlements.getHouseholdConfirmedReplayPermissions();
		final Boolean networkRecording = entitlements.getNetworkRecording();

		return new ChannelEntitlements(liveTV, restartTV, catchupTV, replayChannelConfirmed, networkRecording);
	}

	/**
	 * Accepts null, which gives false for all three flags and null for both wrapper fields.
	 * networkRecording is always null from this path.
	 */
	public static ChannelEntitlements from(ChannelsQuery.Entitlements entitlements) {
		return new ChannelEntitlements(
				false, false, false,
				entitlements != null ? entitlements.getHouseholdConfirmedReplayPermissions() : null,
				null
		);
	}

	public Boolean getHouseholdConfirmedReplayPermissions() {
		return householdConfirmedReplayPermissions;
	}

	public Boolean getNetworkRecording() {
		return networkRecording;
	}

	public boolean isCatchupTV() {
		return catchupTV;
	}

	public boolean isRestartTV() {
		return restartTV;
	}
}
