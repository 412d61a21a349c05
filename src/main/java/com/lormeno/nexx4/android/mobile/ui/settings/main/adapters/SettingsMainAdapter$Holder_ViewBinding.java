/*
 * Connects one settings row holder to its layout: the constructor finds the title text, the
 * see-more image and the row container by id and stores them on the holder, and unbind nulls those
 * three fields and the held holder.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class SettingsMainAdapter$Holder_ViewBinding implements Unbinder {
	private SettingsMainAdapter.Holder target;

	public SettingsMainAdapter$Holder_ViewBinding(SettingsMainAdapter.Holder target,
												  View source) {
		this.target = target;

		// Each lookup throws, naming its field, if the id is missing or the view has another type;
		// the row container must be a RelativeLayout.
		target.title = Utils.findRequiredViewAsType(source, R.id.textview_settingmain_title,
				"field 'title'", TextView.class);
		target.seeMoreImageView = Utils.findRequiredViewAsType(source, R.id.imageview_setting_seemore,
				"field 'seeMoreImageView'", ImageView.class);
		target.relativeLayoutItem = Utils.findRequiredViewAsType(source, R.id.linearlayout_settingmain_item,
				"field 'relativeLayoutItem'", RelativeLayout.class);
	}

	/**
	 * Clears the bound views; a second call throws because target is already null.
	 */
	@Override
	public void unbind() {
		SettingsMainAdapter.Holder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.title = null;
		target.seeMoreImageView = null;
		target.relativeLayoutItem = null;
	}
}
