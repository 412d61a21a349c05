/*
 * Looks up the two header views of a ChannelListEditAdapter.HeaderHolder by ID when constructed.
 * unbind nulls them, so the holder stops referencing those views.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class ChannelListEditAdapter$HeaderHolder_ViewBinding implements Unbinder {
    private ChannelListEditAdapter.HeaderHolder target;

    public ChannelListEditAdapter$HeaderHolder_ViewBinding(ChannelListEditAdapter.HeaderHolder target,
                                                           View source) {
        this.target = target;

        // A missing view or a view of another type makes the lookup throw, naming the field.
        target.channelName = Utils.findRequiredViewAsType(source, R.id.textview_channel_list_name_value, "field 'channelName'", TextView.class);
        target.channelListNameView = Utils.findRequiredViewAsType(source, R.id.rl_channel_list_name, "field 'channelListNameView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChannelListEditAdapter.HeaderHolder target = this.target;
        // Only the first unbind succeeds; later calls find target null and throw.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.channelName = null;
        target.channelListNameView = null;
    }
}
