/*
 * Routes each action by its type string to the matching reducer method, passing the action's first
 * value as the argument. A null state is replaced by defaultState(), and unknown types return the
 * state unchanged.
 */
package com.lormeno.nexx4.android.mobile.ui.vod;

import d.k.a.Action;

class ContentFolderListReducerImpl extends ContentFolderListReducer {
	@Override
	public ContentFolderListState reduce(ContentFolderListState s, Action action2) {
		s = s != null ? s : defaultState();
		switch (action2.type) {
			case "ContentFolderList_RESET":
				return reset(s);
			case "ContentFolderList_SET_LOADING":
				return setLoading(s, action2.getValue(0));
			case "ContentFolderList_SET_TITLE":
				return setTitle(s, action2.getValue(0));
			case "ContentFolderList_SET_DATA":
				return setData(s, action2.getValue(0));
			default:
				return s;
		}
	}
}
