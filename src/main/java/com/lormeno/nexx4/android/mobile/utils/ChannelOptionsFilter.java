/*
 * Turns a list of option names into notification icons, keeping only those the channel's
 * entitlements allow. Each name goes through NotificationIconType.valueOf, so a name matching no
 * constant throws IllegalArgumentException. Names that match a constant without a case here are
 * dropped. A null list returns null, and kept entries follow input order, duplicates included.
 */
package com.lormeno.nexx4.android.mobile.utils;

import com.lormeno.nexx4.android.mobile.data.NotificationIconType;
import com.lormeno.nexx4.android.mobile.data.models.Channel;

import app.fragment.ChannelInfoWithEntitlementsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter channel icons based on detailed user entitlements and channel properties
 */
public class ChannelOptionsFilter {
	/**
	 * Works on the Channel model and checks the nullable entitlement flags before reading them; a
	 * light icon variant exists only for notSubscribed.
	 */
	public static List<NotificationIconType> filterChannelOptions(Channel c, List<String> options, boolean lightIcon) {
		if (options == null) return null;

		List<NotificationIconType> filteredOptions = new ArrayList<>();

		for (String option : options) {
			switch (NotificationIconType.valueOf(option)) {

				case notSubscribed:
					if (!c.subscribed())
						filteredOptions.add(lightIcon ? NotificationIconType.notSubscribedLight : NotificationIconType.notSubscribed);
					break;

				case npvr:
					// A null network-recording flag counts as not entitled.
					if (c.entitlements.getNetworkRecording() != null && c.entitlements.getNetworkRecording())
						filteredOptions.add(NotificationIconType.npvr);
					break;

				case startOver:
					// Needs restart or catch-up TV, plus household-confirmed replay permission
					// that is both non-null and true.
					if ((c.entitlements.isRestartTV() || c.entitlements.isCatchupTV())
						&& c.entitlements.getHouseholdConfirmedReplayPermissions() != null
						&& c.entitlements.getHouseholdConfirmedReplayPermissions())
						filteredOptions.add(NotificationIconType.startOver);
					break;
			}
		}

		return filteredOptions;
	}

	/**
	 * Works on the query fragment's entitlements and reads each getter without null checks;
	 * notSubscribed depends on live TV here rather than on a subscription flag.
	 */
	public static List<NotificationIconType> filterOptions(ChannelInfoWithEntitlementsFragment.Entitlements e, List<String> options) {
		if (options == null) return null;

		List<NotificationIconType> filteredOptions = new ArrayList<>();

		for (String option : options) {
			switch (NotificationIconType.valueOf(option)) {

				case notSubscribed:
					if (!e.getLiveTV())
						filteredOptions.add(NotificationIconType.notSubscribed);
					break;

				case npvr:
					if (e.getNetworkRecording())
						filteredOptions.add(NotificationIconType.npvr);
					break;

				case startOver:
					if (e.getRestartTV() || e.getCatchupTV())
						filteredOptions.add(NotificationIconType.startOver);
					break;
			}
		}

		return filteredOptions;
	}
}
