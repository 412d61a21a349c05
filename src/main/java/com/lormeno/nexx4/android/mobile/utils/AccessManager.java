/*
 * Tracks PIN lockout and decides parental-content restrictions for the active profile. verifyPin
 * and checkLockout first pick a SharedPreferences file by profile scope (master or other). They
 * then read and write a wrong-PIN counter and a lockout timestamp, both keyed by the profile id
 * plus a suffix, and getRemainingLockoutMinutes derives the minutes left from that timestamp and
 * the configured lockout length. The rating, channel and masking checks combine the active profile
 * from the store, the current PageAccess, the session's collected rating values and the pinGranted
 * and parentalLockEnabled flags. setPageAccess also sets parentalLockEnabled, and clearSession
 * empties the ratings and sets both flags back to true.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.models.PageAccess;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinState;

import app.fragment.ParentalRatingInfo;
import app.type.ProfileScope;
import app.util.clock.Clock;
import d.k.a.l_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class AccessManager {

	/**
	 * Rating ranks collected through addRatingValue; only their maximum is read (search results in
	 * isRatingRestricted), and their emptiness gates the page-access branch of shouldMaskContent.
	 */
	private final List<Long> ratingValues = new ArrayList<>();
	private final l_2<AppState> profileStore;
	private final SettingsProvider appConfig;
	private final SharedPreferences masterPreferences; // SharedPreferences used for the master profile scope
	private final SharedPreferences profilePreferences; // SharedPreferences used for all the profiles
	Context context;
	/**
	 * Assigned only by verifyPin and checkLockout, yet read by the counter and timestamp helpers,
	 * getRemainingLockoutMinutes and clearLockedOutTime, so one of those two must run first.
	 */
	private SharedPreferences activePreferences;
	private boolean parentalLockEnabled = true;
	private boolean pinGranted = true;
	/**
	 * The single channel treated as unlocked by isChannelUnlocked, kept until clearChannelId or
	 * clearChannelIdIfChanged removes it.
	 */
	private String channelId;
	private PageAccess pageAccess;

	public AccessManager(Context context, l_2<AppState> store, SettingsProvider config) {
		this.context = context;
		profileStore = store;
		appConfig = config;
		masterPreferences = context.getSharedPreferences("accessmanager_preferences", Context.MODE_PRIVATE);
		profilePreferences = context.getSharedPreferences("profile_accessmanager_preferences", Context.MODE_PRIVATE);
	}

	private Date getLockedOutTime() {
		// Zero is both the default and what clearLockedOutTime writes, so it means no lockout; the
		// profile-id prefix gives each profile its own entry within one preferences file.
		long val = activePreferences.getLong(profileStore.getState().getUserState().getProfileId() + "LOCKED_OUT_TIME", 0);
		if (val == 0) {
			return null;
		} else {
			Date date = Clock.getDate();
			date.setTime(val);
			return date;
		}
	}

	private int getWrongPinCount() {
		return activePreferences.getInt(profileStore.getState().getUserState().getProfileId() + "WRONG_PIN_COUNTER", 0);
	}

	private void saveLockedOutTime() {
		activePreferences.edit().putLong(profileStore.getState().getUserState().getProfileId() + "LOCKED_OUT_TIME", Clock.getDate().getTime()).apply();
	}

	private void saveWrongPinCount(int wrongPinCount) {
		activePreferences.edit().putInt(profileStore.getState().getUserState().getProfileId() + "WRONG_PIN_COUNTER", wrongPinCount).apply();
	}

	public void setParentalLockEnabled(boolean enabled) {
		parentalLockEnabled = enabled;
	}

	public void setPinGranted(boolean pinGranted) {
		this.pinGranted = pinGranted;
	}

	public void addRatingValue(long ratingValue) {
		ratingValues.add(ratingValue);
	}

	public void reset() {
		clearSession();
	}

	public void clearSession() {
		ratingValues.clear();
		setParentalLockEnabled(true);
		setPinGranted(true);
	}

	public ConfirmPinState verifyPin(boolean isValid, String pinCode, ProfileScope profileScope) {
		activePreferences = profileScope == ProfileScope.MASTER ? masterPreferences : profilePreferences;

		int wrongPinCount = getWrongPinCount();
		boolean blocked = false;

		// Only a rejected 4-character PIN counts as a wrong attempt, so partial input is ignored.
		// The counter stops at the maximum, but the timestamp is rewritten on every wrong attempt:
		// with a maximum of 3 and a count of 3, another wrong PIN keeps 3 and restarts the lockout
		// window.
		if (pinCode.length() == 4 && !isValid) {
			if (wrongPinCount < getMaxPinAttempts()) {
				wrongPinCount++;
			}
			saveLockedOutTime();
		}

		if (isValid) {
			clearLockedOutTime();
			wrongPinCount = 0;
		}

		saveWrongPinCount(wrongPinCount);

		// Blocking needs an exact match with the maximum; on the third wrong PIN with a maximum of
		// 3, the timestamp was just saved, so the remaining minutes equal the full configured
		// lockout.
		if (wrongPinCount == getMaxPinAttempts()) {
			blocked = true;
		}

		return ConfirmPinState.builder()
			.setPin(pinCode)
			.setValid(isValid)
			.setErrorCount(wrongPinCount)
			.setBlocked(blocked)
			.setRemainingBlockedMinutes(getRemainingLockoutMinutes())
			.build();
	}

	public PageAccess getPageAccess() {
		return pageAccess;
	}

	public int getMaxPinAttempts() {
		return appConfig.getPincodeMaximumAttempts();
	}

	/**
	 * Builds a result without touching the stored counter or timestamp; here "valid" means only
	 * that the input is 4 characters long.
	 */
	public ConfirmPinState createPinResult(String pinCode) {
		return ConfirmPinState.builder()
			.setPin(pinCode)
			.setValid(pinCode.length() == 4)
			.setErrorCount(0)
			.setBlocked(false)
			.setRemainingBlockedMinutes(0)
			.build();
	}

	/**
	 * Returns getPincodeLockoutMinutes() minus whole minutes since the last wrong PIN. With 10 and 210000 ms
	 * elapsed this gives 10 - 3 = 7. The result goes negative after expiry.
	 */
	public int getRemainingLockoutMinutes() {
		Date lockedOutDate = getLockedOutTime();

		if (lockedOutDate == null) {
			return 0;
		}

		long msecsDiff = Clock.getDate().getTime() - lockedOutDate.getTime();
		// Division truncates, so partial minutes are dropped: 119999 ms gives 1 minute, not 2.
		long minutesDiff = (int) (msecsDiff / 1000) / 60;

		return appConfig.getPincodeLockoutMinutes() - (int) minutesDiff;
	}

	/**
	 * Returns true for the cases below, checked in this order: no active profile gives false and a
	 * fake-parent profile gives true. A page access (outside search) gives true for an adult page
	 * or for non-adult content ranked at or below its age rating. Adult content with the PIN
	 * granted gives false. Otherwise the result is true when the profile's rank, or for search the
	 * highest collected rank, is at least the content rank. Example: profile rank 12, content rank
	 * 16, collected 18, fromSearch true gives true.
	 */
	public boolean isRatingRestricted(ParentalRatingInfo ratingInfo, boolean fromSearch) {
		Profile currentProfile = profileStore.getState().getUserState().getActiveProfile();

		if (currentProfile == null) return false;

		if (currentProfile.isFakeParentProfile()) return true;

		if (!fromSearch && pageAccess != null && (pageAccess.isAdult() || (pageAccess.getAgeRating() >= ratingInfo.getRank() && !ratingInfo.isAdult()))) {
			return true;
		}

		if (ratingInfo.isAdult() && isPinGranted()) {
			return false;
		}

		// compare the rating with the parental rating of the current profile
		if (currentProfile.permissions().parentalRating().rank() >= ratingInfo.getRank()) {
			return true;
		} else if (fromSearch && !ratingValues.isEmpty() && Collections.max(ratingValues) >= ratingInfo.getRank()) {
			return true;
		}

		return false;
	}

	/**
	 * Whether the current profile may see content with this rating: what every caller reads from
	 * {@link #isRatingRestricted(ParentalRatingInfo, boolean)}.
	 */
	public boolean hasAccess(ParentalRatingInfo ratingInfo, boolean fromSearch) {
		return isRatingRestricted(ratingInfo, fromSearch);
	}

	/**
	 * Normally read-only, but once the remaining minutes reach 0 or below it erases the timestamp
	 * and counter. With a 10-minute lockout and 10 minutes elapsed, this returns an unblocked
	 * state with 0 errors.
	 */
	public ConfirmPinState checkLockout(ProfileScope profileScope) {
		activePreferences = profileScope == ProfileScope.MASTER ? masterPreferences : profilePreferences;

		int wrongPinCount = getWrongPinCount();
		boolean blocked = false;
		int remainingLockoutMinutes = getRemainingLockoutMinutes();

		// Also taken when no timestamp is stored (remaining 0). Because every counted wrong
		// attempt saves a timestamp, this clears a leftover counter only after the lockout period
		// has passed.
		if (remainingLockoutMinutes <= 0) {
			clearLockedOutTime();
			wrongPinCount = 0;
			remainingLockoutMinutes = 0;
			saveWrongPinCount(wrongPinCount);
		}

		if (wrongPinCount == getMaxPinAttempts()) {
			blocked = true;
		}

		return ConfirmPinState.builder()
			.setPin("")
			.setValid(false)
			.setErrorCount(wrongPinCount)
			.setBlocked(blocked)
			.setRemainingBlockedMinutes(remainingLockoutMinutes)
			.build();
	}

	public boolean isParentalLockEnabled() {
		return parentalLockEnabled;
	}

	public boolean isChannelRestricted(String channelId, boolean channelRestrictedFromCMS) {
		// True only when all three hold: the profile is not a fake parent (a null profile counts
		// as not one), the channel is not the page access's own channel, and the CMS flag is set.
		return !isFakeParentProfile(profileStore.getState().getUserState().getActiveProfile()) && !(pageAccess != null && pageAccess.getChannelId() != null
			&& pageAccess.getChannelId().equals(channelId)) && channelRestrictedFromCMS;
	}

	public boolean isRestrictionApplied(boolean restricted) {
		return isFakeParentProfile(profileStore.getState().getUserState().getActiveProfile()) == false && restricted;
	}

	public boolean isChannelUnlocked(String channelId) {
		// A fake-parent profile unlocks every channel; otherwise only an argument equal to the
		// stored channelId does, so a null stored id unlocks none.
		return profileStore.getState().getUserState().getActiveProfile().isFakeParentProfile() || channelId.equals(this.channelId);
	}

	public boolean shouldMaskContent(ParentalRatingInfo ratingInfo, boolean fromSearch, boolean filterRatings) {
		Profile currentProfile = profileStore.getState().getUserState().getActiveProfile();

		// The base mask needs the parental lock on, plus either the profile's maskContent
		// permission or adult content.
		boolean shouldMask = isParentalLockEnabled() &&
			((currentProfile != null && currentProfile.permissions().maskContent()) || ratingInfo.isAdult());

		// Masking only applied when enabled
		if (appConfig.getAppConfig().getFeatures() != null && appConfig.getAppConfig().getFeatures().isMaskingEnabled()) {
			if (fromSearch) {
				// Search results skip the rating check and the page access entirely.
				return shouldMask && !isFakeParentProfile(currentProfile);
			}

			// filterRatings is passed as isRatingRestricted's fromSearch argument, so it also
			// selects which rating rules apply there.
			shouldMask = shouldMask && !isRatingRestricted(ratingInfo, filterRatings);
			// with a page access set, mask only content rated above the page's age rating
			return shouldMask && pageAccess != null && (!filterRatings || !ratingValues.isEmpty()) ? pageAccess.getAgeRating() < ratingInfo.getRank() : shouldMask;
		}

		return false;
	}

	public boolean isPinGranted() {
		return pinGranted;
	}

	public void clearLockedOutTime() {
		activePreferences.edit().putLong(profileStore.getState().getUserState().getProfileId() + "LOCKED_OUT_TIME", 0L).apply();
	}

	public void clearChannelId() {
		channelId = null;
	}

	/**
	 * An adult page turns the parental lock off, which makes shouldMaskContent return false; a
	 * non-adult or null page access turns it back on.
	 */
	public void setPageAccess(PageAccess pageAccess) {
		this.pageAccess = pageAccess;
		if (pageAccess != null) {
			setParentalLockEnabled(!pageAccess.isAdult());
		} else {
			setParentalLockEnabled(true);
		}
	}

	private boolean isFakeParentProfile(Profile profile) {
		return profile != null && profile.isFakeParentProfile();
	}

	public void clearChannelIdIfChanged(String channelId) {
		// Clears only when a different non-null id arrives; a null argument or the same id keeps
		// the stored channel.
		if (channelId != null && !channelId.equals(this.channelId)) {
			this.channelId = null;
		}
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
}
