/*
 * Mutable holder for the start and end cursors of a page and for flags saying whether pages exist
 * before or after it.
 */
package com.lormeno.nexx4.android.mobile.utils.paging;

public class PageInfo {

    private boolean hasNextPage;
    private boolean hasPreviousPage;
    private String startCursor;
    private String endCursor;

    public PageInfo() {}

    /**
     * hasPreviousPage is not set here and stays false. The no-argument constructor leaves both
     * cursors null and both flags false.
     */
    public PageInfo(boolean hasNextPage, String startCursor, String endCursor) {
        this.hasNextPage = hasNextPage;
        this.startCursor = startCursor;
        this.endCursor = endCursor;
    }

    public String getEndCursor() {
        return endCursor;
    }

    public String getStartCursor() {
        return startCursor;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    public boolean hasPreviousPage() {
        return hasPreviousPage;
    }

    public void setEndCursor(String endCursor) {
        this.endCursor = endCursor;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public void setHasPreviousPage(boolean hasPreviousPage) {
        this.hasPreviousPage = hasPreviousPage;
    }

    public void setStartCursor(String startCursor) {
        this.startCursor = startCursor;
    }

    @Override
    public String toString() {
        return "startCursor: " + startCursor + ", endCursor: " + endCursor + " \n" +
                "previousPage: " + hasPreviousPage + ", nexPage: " + hasNextPage;
    }
}
