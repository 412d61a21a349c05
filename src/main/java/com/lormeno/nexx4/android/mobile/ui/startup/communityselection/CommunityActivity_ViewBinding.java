/*
 * Looks up the four views of the community screen in a source view and assigns them to the
 * activity's fields. unbind later clears those same fields. Each lookup is required: if an id is
 * missing or the view has a different type, the constructor throws, and the message names the
 * field. Both the toolbar and the list use ids that CommunityActivity also declares in its
 * annotations.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.communityselection;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class CommunityActivity_ViewBinding implements Unbinder {

    private CommunityActivity activity;

    public CommunityActivity_ViewBinding(final CommunityActivity activity, final View source) {
        this.activity = activity;
        // The quoted field name appears only in the error raised when the view is missing or has
        // the wrong type.
        activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_initial_setup, "field 'toolbar'", Toolbar.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_languages_communities, "field 'recyclerView'",
                RecyclerView.class);
        activity.buttonContinue = Utils.findRequiredViewAsType(source, R.id.bottom_bar_btn_right, "field 'buttonContinue'", Button.class);
        activity.textViewInfo = Utils.findRequiredViewAsType(source, R.id.textview_initialsetup_title, "field 'textViewInfo'", TextView.class);
    }

    /**
     * Clears the bound views; a second call throws because activity is already null.
     */
    @Override
    public void unbind() {
        CommunityActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's reference is dropped before the views are cleared, which is what makes a
        // repeated unbind detectable.
        this.activity = null;

        activity.toolbar = null;
        activity.recyclerView = null;
        activity.buttonContinue = null;
        activity.textViewInfo = null;
    }
}
