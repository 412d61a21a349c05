package com.lormeno.nexx4.android.mobile.data.network;

import android.content.Context;
import android.content.Intent;

import com.lormeno.nexx4.android.mobile.AppConstants;
import com.lormeno.nexx4.android.mobile.Nexx4App;

import gr.wind.windvision.R;

import app.util.clock.Clock;
import app.util.date.DateUtils;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import timber.log.Timber;

/**
 * Shared static helpers for parsing the server Date header and comparing it with the local clock.
 */
public abstract class ServerClockInterceptor implements Interceptor {
    final Context context;

    public ServerClockInterceptor(Context context) {
        this.context = context;
    }

    /**
     * @return{@link String} clock is out of sync message
     */
    static public String buildClockErrorMessage(Date d) {
        // The message takes the app name and the given date formatted as "dd/MM/yyyy - HH:mm".
        return Nexx4App.getInstance().getResources().getString(R.string.popup_clockNotSetCorrectly_message,
                Nexx4App.getInstance().getResources().getString(R.string.app_name),
                formatDate(d));
    }

    /**
     * The given date as the clock messages show it, "dd/MM/yyyy - HH:mm".
     */
    public static String formatDate(Date d) {
        return DateUtils.formatDate(d, DateUtils.createDateFormat("dd/MM/yyyy - HH:mm", false));
    }

    /**
     * Parses date header from server
     */
    public static Date parseServerDate(Response serverResponse) {
        String serverDate = serverResponse.header("Date");

        // A missing or unparseable header returns null, and callers must check for it before
        // isClockInSync.
        if (serverDate == null) {
            return null;
        }

        try {
            // English locale is fixed so day and month names parse whatever the device language
            // is.
            return DateUtils.parseDate(serverDate, DateUtils.createDateFormatForLocale("EE, dd MMM yyyy HH:mm:ss z", true, Locale.ENGLISH));
        } catch (ParseException e) {
            Timber.e(e);
            return null;
        }
    }

    /**
     * get server-client time difference and compares with the max allowed time difference
     *
     * @return true if time difference <= 15min
     */
    public static boolean isClockInSync(Date serverDate) {
        // 900000 ms is 15 minutes. The difference is absolute, so being ahead or behind both
        // count, and exactly 15 minutes is still in sync.
        return Math.abs(Clock.getDate().getTime() - serverDate.getTime()) <= 900000L;
    }

    /**
     * sends broadcast intent with the server datetime
     */
    public static void broadcastServerTime(Context c, long serverDateTime) {
        Intent myIntent = new Intent();
        myIntent.setAction(AppConstants.TIME_CHANGE_ACTION);
        myIntent.putExtra("SERVER_DATE_TIME", serverDateTime);

        // Sent through the application context, so any Context may be passed in.
        c.getApplicationContext().sendBroadcast(myIntent);
    }
}
