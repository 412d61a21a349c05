/*
 * Adds two plain flags to the base view model, refreshing and pending refresh; any class may set
 * them, but only this package reads them.
 */
package com.lormeno.nexx4.android.mobile.ui.base;

public abstract class BaseErrorViewModel extends BaseViewModel {
    private boolean refreshing;
    private boolean pendingRefresh;

    boolean getPendingRefresh() {
        return pendingRefresh;
    }

    boolean getRefreshing() {
        return refreshing;
    }

    public void setPendingRefresh(final boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    public void setRefreshing(final boolean refreshing) {
        this.refreshing = refreshing;
    }
}
