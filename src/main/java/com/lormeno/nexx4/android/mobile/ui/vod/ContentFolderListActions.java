/*
 * Declares the four actions for the content folder list screen: reset, set title, set loading flag
 * and set data. Their type strings match the cases that ContentFolderListReducerImpl switches on.
 */
package com.lormeno.nexx4.android.mobile.ui.vod;

import d.k.a.Action;
import d.k.a.m.ActionCreator;

import app.fragment.ContentFolderListFragment;

@ActionCreator
public interface ContentFolderListActions {
	@ActionCreator.Action("ContentFolderList_RESET")
	Action reset();

	@ActionCreator.Action("ContentFolderList_SET_TITLE")
	Action setTitle(String title);

	@ActionCreator.Action("ContentFolderList_SET_LOADING")
	Action setLoading(boolean isLoading);

	@ActionCreator.Action("ContentFolderList_SET_DATA")
	Action setData(ContentFolderListFragment data);
}
