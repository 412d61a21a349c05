/*
 * Looks up the fragment's toolbar and recycler view in its inflated layout and assigns them to its
 * fields, then clears them again on unbind.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming.qualityedit;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class StreamingQualityEditFragment_ViewBinding implements Unbinder {

	private StreamingQualityEditFragment target;

	public StreamingQualityEditFragment_ViewBinding(StreamingQualityEditFragment target, View source) {
		this.target = target;

		// Optional lookup: a layout without this id leaves toolbar null instead of failing.
		target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar_settings_genericlist_title, "field 'toolbar'", Toolbar.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_settings_genericlist, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		StreamingQualityEditFragment target = this.target;
		// A second unbind call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.recyclerView = null;
	}
}
