/*
 * Activity that shows a single message inside MessageDetailFragment, reading the message id from
 * its launching Intent. start builds that Intent; onCreate sets the layout, binds views, injects
 * viewModelFactory through the component from createComponent, obtains the view model and then
 * places the fragment. The overrides turn the toolbar on and the drawer, search, network awareness
 * and bottom navigation off.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.wrapperActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.MessageDetailFragment;

import gr.wind.windvision.R;

public class MessageDetailWrapperActivity extends ViewModelActivity<MessageDetailWrapperViewModel, MessageDetailWrapperActivityComponent> {

    /**
     * Filled by component.inject in onCreate; it stays null until then.
     */
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected MessageDetailWrapperActivityComponent createComponent() {
        return MessageDetailWrapperActivityComponentImpl.builder()
                .appComponent(((Nexx4App) getApplication()).getAppComponent()).build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.message_wrapper_activity);
        ButterKnife.bind(this);
        // Must run before the ViewModelProviders call below, which reads viewModelFactory.
        component.inject(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MessageDetailWrapperViewModel.class);

        setupFragment();
    }

    private void setupFragment() {
        // Runs on every onCreate, recreation included, and replace swaps out any fragment already
        // in fragment_message. A missing extra passes a null id to newInstance.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_message,
                        MessageDetailFragment.newInstance(true, getIntent().getStringExtra("EXTRA_MESSAGE_ID")))
                .commit();
    }

    public static void start(Context context, String messageId) {
        Intent starter = new Intent(context, MessageDetailWrapperActivity.class);
        // This key must match the one read in setupFragment.
        starter.putExtra("EXTRA_MESSAGE_ID", messageId);
        context.startActivity(starter);
    }

    @Override
    protected boolean showsToolbar() {
        return true;
    }

    @Override
    protected boolean isDrawerEnabled() {
        return false;
    }

    @Override
    protected boolean isSearchEnabled() {
        return false;
    }

    @Override
    protected boolean isNetworkAware() {
        return false;
    }

    @Override
    protected boolean isBottomNavEnabled() {
        return false;
    }
}
