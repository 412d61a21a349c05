package com.lormeno.nexx4.android.mobile.casting.popup;

import java.util.Date;

/**
 * Holder class for a program information. Used to store the program data.
 */
public class ProgramInfo implements CastPopup {
    private final String title;
    private final String description;
    private final long duration;
    private final Date startTime;
    private final Date endTime;

    /**
     * Create a holder for a program and its information.
     * @param title The program title.
     * @param description The program description.
     * @param duration The program duration.
     * @param startTime The program start time.
     * @param endTime The program end time.
     */
    public ProgramInfo(String title, String description, long duration, Date startTime, Date endTime) {
        this.title = title;
        this.description = description;
        // duration is stored as given; nothing here checks that it matches endTime minus
        // startTime.
        this.duration = duration;
        // The Date objects are kept by reference, so changing them after construction also changes
        // what the getters return.
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getTitle() {
        return title;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getDescription() {
        return description;
    }

    public long getDuration() {
        return duration;
    }

    public Date getStartTime() {
        return startTime;
    }
}
