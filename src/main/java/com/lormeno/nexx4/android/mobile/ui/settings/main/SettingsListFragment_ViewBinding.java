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

		// Throws, naming mainSettingsCategories, if the layout has no such view or it is not a
		// RecyclerView.
		target.mainSettingsCategories= Utils.findRequiredViewAsType(source, R.id.recyclerview_settings_categories,
				"field 'mainSettingsCategories'", RecyclerView.class);
	}

}
