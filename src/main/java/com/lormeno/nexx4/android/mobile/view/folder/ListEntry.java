package com.lormeno.nexx4.android.mobile.view.folder;

/**
 * ListEntry
 */
public interface ListEntry {

}
