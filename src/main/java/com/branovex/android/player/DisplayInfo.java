package com.branovex.android.player;

/**
 * Snapshot of route and display state, passed to the controller when it changes.
 */
public class DisplayInfo {

    /**
     * Whether the current route plays back remotely
     */
    public final boolean remote;

    /**
     * Whether all displays are flagged secure and support protected buffers
     */
    public final boolean secure;

    /**
     * The total number of displays connected - independent if for example a presentation
     * display is available. E.g. normal displays
     */
    public final int displayCount;

    /**
     * The number of presentation displays available for usage.
     */
    public final int presentationDisplayCount;

    DisplayInfo(boolean remote, boolean secure, int numberOfTotalDisplays, int numberOfPresentationDisplays) {
        this.remote = remote;
        this.secure = secure;
        this.displayCount = numberOfTotalDisplays;
        this.presentationDisplayCount = numberOfPresentationDisplays;
    }

    /**
     * DisplayRouteCallback relies on this to suppress repeated notifications for identical states.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || DisplayInfo.class != o.getClass()) return false;
        DisplayInfo other = (DisplayInfo) o;
        if (remote != other.remote) return false;
        if (secure != other.secure) return false;
        if (displayCount != other.displayCount) return false;
        return presentationDisplayCount == other.presentationDisplayCount;
    }

    /**
     * Example: remote, not secure, 1 display and 0 presentation displays gives
     * ((1*31+0)*31+1)*31+0 = 29822.
     */
    @Override
    public int hashCode() {
        int result = (remote ? 1 : 0);
        result = 31 * result + (secure ? 1 : 0);
        result = 31 * result + displayCount;
        result = 31 * result + presentationDisplayCount;
        return result;
    }

    @Override
    public String toString() {
        return "DisplayInfo{" +
                "remote=" + remote +
                ", secure=" + secure +
                ", numberOfTotalDisplays=" + displayCount +
                ", numberOfPresentationDisplays=" + presentationDisplayCount +
                '}';
    }
}
