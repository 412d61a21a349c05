/*
 * Turns the current ContentFolderListState into a new one for each content folder list action,
 * copying through toBuilder so the previous state object is never changed. create() hands out the
 * concrete implementation that routes action types to these methods. The default state is loading
 * with no data or title.
 */
package com.lormeno.nexx4.android.mobile.ui.vod;

import d.k.a.h_2;

import app.fragment.ContentFolderListFragment;

public abstract class ContentFolderListReducer implements h_2<ContentFolderListState> {
	public static ContentFolderListReducer create() {
		return new ContentFolderListReducerImpl();
	}

	ContentFolderListState defaultState() {
		return ContentFolderListState.builder()
				.setLoading(true)
				.build();
	}

	/**
	 * The incoming state is ignored; the result is always defaultState(), so loading is true and
	 * data and title are unset.
	 */
	ContentFolderListState reset(ContentFolderListState state) {
		return defaultState();
	}

	ContentFolderListState setData(ContentFolderListState state, ContentFolderListFragment data) {
		return state.toBuilder().setData(data).build();
	}

	ContentFolderListState setTitle(ContentFolderListState state, String mTitle) {
		return state.toBuilder().setTitle(mTitle).build();
	}

	ContentFolderListState setLoading(ContentFolderListState state, boolean isLoading) {
		return state.toBuilder()
				.setLoading(isLoading)
				.build();
	}
}
