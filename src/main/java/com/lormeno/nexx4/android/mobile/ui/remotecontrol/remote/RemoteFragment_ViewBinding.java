/*
 * Binds RemoteFragment's views with ButterKnife. The constructor looks up the toolbar, toolbar
 * icon and remote control view by id in the given root view and stores them in the fragment.
 * unbind clears the toolbar references and detaches from the fragment.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.remote;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lormeno.nexx4.android.mobile.ui.remotecontrol.view.RemoteControlView;

import gr.wind.windvision.R;

public class RemoteFragment_ViewBinding implements Unbinder {
  private RemoteFragment target;

  @UiThread
  public RemoteFragment_ViewBinding(RemoteFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarIcon = Utils.findRequiredView(source, R.id.toolbar_icon, "field 'toolbarIcon'");
    target.remoteControlView = Utils.findRequiredViewAsType(source, R.id.remotecontrol, "field \'remoteControlView\'", RemoteControlView.class);
  }

  @Override
  public void unbind() {
    RemoteFragment target = this.target;
    // A second unbind does nothing, because target is cleared on the first call.
    if (target == null) return;
    this.target = null;

    target.toolbar = null;
    target.toolbarIcon = null;
  }
}
