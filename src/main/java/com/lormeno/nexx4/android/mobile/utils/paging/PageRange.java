/*
 * A range of list positions tied to one cursor, used to tell which page a position falls in.
 */
package com.lormeno.nexx4.android.mobile.utils.paging;

public class PageRange {

    private String cursor;

    private int beginPosition;
    private int endPosition;

    public PageRange(int beginPosition, int endPosition, String cursor) {
        this.beginPosition = beginPosition;
        this.endPosition = endPosition;
        this.cursor = cursor;
    }


    public String getCursor() {
        return cursor;
    }

    public int getEndPosition() {
        return endPosition;
    }

    /**
     * Both ends are inclusive: the range 20..39 contains 20 and 39 but not 40.
     */
    public boolean containsPosition(int position) {
        return (position >= beginPosition) && (position <= endPosition);
    }

    @Override
    public String toString() {
        return "Page{" +
                "beginPosition=" + beginPosition +
                ", endPosition=" + endPosition +
                ", cursor='" + cursor + '\'' +
                '}';
    }
}
