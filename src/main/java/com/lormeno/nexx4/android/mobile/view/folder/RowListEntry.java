package com.lormeno.nexx4.android.mobile.view.folder;

/**
 * RowListEntry
 */
public interface RowListEntry {

}
