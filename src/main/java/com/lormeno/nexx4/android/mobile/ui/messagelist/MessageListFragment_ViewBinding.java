package com.lormeno.nexx4.android.mobile.ui.messagelist;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.a_2;

import gr.wind.windvision.R;

/**
 * Assigns the fragment's bound view fields from the inflated layout. Each id must exist in the
 * source view.
 */
public class MessageListFragment_ViewBinding implements Unbinder {
  private MessageListFragment target;

  public MessageListFragment_ViewBinding(MessageListFragment target, View source) {
    this.target = target;

    target.toolbar = a_2.d(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarIcon = a_2.c(source, R.id.toolbar_icon, "field 'toolbarIcon'");
    target.recyclerView = a_2.d(source, R.id.recycler_view_messages, "field 'recyclerView'", RecyclerView.class);
    target.group = a_2.d(source, R.id.group, "field 'group'", Group.class);
    target.tvEmptyMessage = a_2.d(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
  }

  /**
   * Clears the bound views; a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    MessageListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarIcon = null;
    target.recyclerView = null;
    target.group = null;
    target.tvEmptyMessage = null;
  }
}
