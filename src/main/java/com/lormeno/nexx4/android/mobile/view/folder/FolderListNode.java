package com.lormeno.nexx4.android.mobile.view.folder;

/**
 * FolderListNode
 */
public interface FolderListNode {

}
