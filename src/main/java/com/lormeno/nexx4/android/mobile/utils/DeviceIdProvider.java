/*
 * Produces a device identifier by trying sources in order: the DRM device unique id, ANDROID_ID,
 * the Google Services Framework id, and finally a hash of Build fields prefixed with "ZW-". A
 * candidate is accepted only if it is non-null, non-empty and not in invalidIds, and each
 * rejection is logged with Timber. Nothing is cached, so every getDeviceId call queries the
 * sources again.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.media.MediaDrm;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import com.lormeno.nexx4.android.mobile.Nexx4App;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import timber.log.Timber;

public class DeviceIdProvider {
	private static final UUID DRM_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
	/**
	 * Values rejected by isValidId, including the unknown value that getGsfId returns on failure.
	 */
	private static List<String> invalidIds = Arrays.asList("", "0000000000000000", DebugFlags.unknownValue);

	/**
	 * @return an ANDROID_ID which is unique for each combination of app-signing key, user and device.
	 */
	@SuppressLint("HardwareIds")
	private static String getAndroidId() {
		return StringUtils.defaultIfEmpty(Settings.Secure.getString(Nexx4App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID));
	}

	/**
	 * @return the widevine device unique id, or null if it cannot be read.
	 */
	private static String getDrmId() {
		try {
			MediaDrm drm = new MediaDrm(DRM_UUID);

			// Encodes without line wraps, then swaps "=", "/" and "+" for digit pairs; for example
			// "ab+/==" becomes "ab77889999". The plus sign is escaped because replaceAll takes a
			// regex.
			String id = Base64.encodeToString(drm.getPropertyByteArray("deviceUniqueId"), Base64.NO_WRAP).replaceAll("=", "99").replaceAll("/", "88")
				.replaceAll("\\+", "77");

			// keep the id below 100 characters
			if (id.length() >= 100) {
				// Any id of 100 characters or more is cut to its first 99.
				return id.substring(0, 99);
			} else {
				return id;
			}
		} catch (Exception e) {
			Timber.e(e);
			return null;
		}
	}

	/**
	 * @return the Google Services Framework id in hex, or the unknown value.
	 */
	private static String getGsfId() {
		String[] params = {"android_id"};

		Uri URI = Uri.parse("content://com.google.android.gsf.gservices");
		// "android_id" is passed as the selection argument. Column 1 is parsed as a decimal long
		// and rendered in hex, so "255" becomes "ff". The cursor is closed on each return after a
		// successful query.
		Cursor c = Nexx4App.getInstance().getContentResolver().query(URI, null, null, params, null);

		if (c == null) {
			return DebugFlags.unknownValue;
		}
		if (!c.moveToFirst() || c.getColumnCount() < 2) {
			c.close();
			return DebugFlags.unknownValue;
		}

		try {
			String deviceIdHex = Long.toHexString(Long.parseLong(c.getString(1)));
			c.close();
			return deviceIdHex;
		} catch (NumberFormatException e) {
			c.close();
			return DebugFlags.unknownValue;
		}
	}

	public static String getBuildDeviceId() {
		// The first two Build digits are concatenated after "35", for example BOARD length 12 and
		// BRAND length 7 give "3527".
		String m_szDevIDShort = "35" +
			(Build.BOARD.length() % 10) + (Build.BRAND.length() % 10);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			m_szDevIDShort += (Build.SUPPORTED_ABIS[0].length() % 10);
		} else {
			m_szDevIDShort += (Build.CPU_ABI.length() % 10);
		}

		// The right side is computed before the += appends, so these four digits are summed rather
		// than concatenated: lengths 5, 6, 8 and 5 append "24".
		m_szDevIDShort += (Build.DEVICE.length() % 10) + (Build.MANUFACTURER.length() % 10) +
			(Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10);

		try {
			// Reads SERIAL by reflection; its hash forms the low 64 bits and the hash of the digit
			// string forms the high bits, both widened from int.
			String serial = Build.class.getField("SERIAL").get(null).toString();
			return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
		} catch (Exception e) {
			Timber.e(e);
			// fall back to a fixed serial hash
			return new UUID(m_szDevIDShort.hashCode(), -1038373421).toString();
		}
	}

	public static String getDeviceId() {
		String drmId = getDrmId();
		if (isValidId(drmId)) {
			return drmId;
		}
		Timber.w("Invalid Drm ID: " + drmId);

		String androidId = getAndroidId();
		if (isValidId(androidId)) {
			return androidId;
		}
		Timber.w("Invalid Android ID: " + androidId);

		String gsfId = getGsfId();
		if (isValidId(gsfId)) {
			return gsfId;
		}
		Timber.w("Invalid Google Services Framework ID: " + gsfId);

		// The last resort, which always produces a value.
		return "ZW-" + getBuildDeviceId();
	}

	private static boolean isValidId(String id) {
		if (id == null || id.isEmpty() || invalidIds.contains(id)) {
			return false;
		}
		return true;
	}
}
