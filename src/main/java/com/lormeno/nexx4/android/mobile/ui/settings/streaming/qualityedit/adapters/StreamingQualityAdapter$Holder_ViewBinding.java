/*
 * Finds a quality row's title, subtitle and check-mark views and assigns them to the holder, then
 * clears them on unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming.qualityedit.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class StreamingQualityAdapter$Holder_ViewBinding implements Unbinder {

	private StreamingQualityAdapter.Holder target;

	public StreamingQualityAdapter$Holder_ViewBinding(StreamingQualityAdapter.Holder target, View source) {
		this.target = target;

		// Required lookups: each of the three throws if its id is missing from the row layout, so
		// bind can use the fields without null checks.
		target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textview_setting_2_lines_checked_title, "field 'textViewTitle'", TextView.class);
		target.textViewSubTitle = Utils.findRequiredViewAsType(source, R.id.textview_setting_2_lines_checked_subtitle, "field 'textViewSubTitle'", TextView.class);
		target.imageViewSelected = Utils.findRequiredViewAsType(source, R.id.textview_setting_2_lines_checked_selected, "field 'imageViewSelected'", ImageView.class);
	}

	@Override
	public void unbind() {
		StreamingQualityAdapter.Holder target = this.target;
		// Throws on a second unbind, because the target reference was dropped the first time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.textViewTitle = null;
		target.textViewSubTitle = null;
		target.imageViewSelected = null;
	}
}
