/*
 * Connects the fragment's category list to its layout: the constructor finds the view by id and
 * stores it on the fragment, and unbind clears that field and the held fragment.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class SettingsListFragment_ViewBinding implements Unbinder {
	private SettingsListFragment target;

	public SettingsListFragment_ViewBinding(SettingsListFragment target, View source) {
		this.target = target;

		// Throws, naming this field, when the layout lacks the id or the view found there is not a
		// RecyclerView.
		target.mainSettingsCategories= Utils.findRequiredViewAsType(source, R.id.recyclerview_settings_categories,
				"field 'mainSettingsCategories'", RecyclerView.class);
	}

	/**
	 * Clears the bound views; a second call throws because target is already null.
	 */
	@Override
	public void unbind() {
		SettingsListFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mainSettingsCategories = null;
	}
}
