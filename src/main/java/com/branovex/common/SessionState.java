/*
 * Carries one playback session's id, title, position, auto-play flag and extra Bundle across
 * Android Parcel boundaries.
 */
package com.branovex.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class SessionState implements Parcelable {

    /**
     * sessionId, autoPlay and extras are fixed once unparceled; mediaTitle and position can be
     * changed in place.
     */
    public final String sessionId;
    public String mediaTitle;
    public int position;
    public final boolean autoPlay;
    public final Bundle extras;

    /**
     * Reads fields in exactly the order writeToParcel writes them: flag byte, id, title, position,
     * extras. Reordering either side shifts every later field.
     */
    protected SessionState(Parcel in) {
        autoPlay = in.readByte() == 1;
        sessionId = in.readString();
        mediaTitle = in.readString();
        position = in.readInt();
        extras = in.readBundle(SessionState.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (autoPlay ? 1 : 0));
        dest.writeString(sessionId);
        dest.writeString(mediaTitle);
        dest.writeInt(position);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SessionState> CREATOR = new Creator<SessionState>() {
        @Override
        public SessionState createFromParcel(Parcel in) {
            return new SessionState(in);
        }

        @Override
        public SessionState[] newArray(int size) {
            return new SessionState[size];
        }
    };
}
