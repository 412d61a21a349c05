/*
 * Finds the terms web view in the fragment's layout and assigns it, failing if the id is missing;
 * unbind clears the field and throws if it is called twice.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.termsconditions;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class TermsAndConditionsFragment_ViewBinding implements Unbinder {

	private TermsAndConditionsFragment target;

	public TermsAndConditionsFragment_ViewBinding(TermsAndConditionsFragment target, View source) {
		this.target = target;

		target.termsAndConditionsWebView = Utils.findRequiredViewAsType(source, R.id.settings_terms, "field 'termsAndConditionsWebView'", WebView.class);
	}

	@Override
	public void unbind() {
		TermsAndConditionsFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Dropped before the field is cleared, so a repeated unbind hits the check above.
		this.target = null;

		target.termsAndConditionsWebView = null;
	}
}
