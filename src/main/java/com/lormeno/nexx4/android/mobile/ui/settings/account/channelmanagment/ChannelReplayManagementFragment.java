/*
 * Settings screen where the user picks replay channels inside a hosted ChannelManagementView. The
 * lifecycle order matters: onAttach stores the context, onCreate injects the view-model factory,
 * and onViewCreated binds the views and then runs setup. setup reads the mode argument, creates
 * the view model and builds the selection view. That view reports back through a listener that
 * rewrites the select-all label and tag and toggles both buttons, while clicks on those buttons go
 * back into the view.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.account.channelmanagment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.channelmanagment.ChannelManagementListener;
import com.lormeno.nexx4.android.mobile.ui.channelmanagment.ChannelManagementView;
import com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement.ChannelManagementMode;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import com.jakewharton.rxbinding2.view.RxView;

import gr.wind.windvision.R;

public class ChannelReplayManagementFragment extends MenuBaseFragment<ChannelReplayViewModel, ChannelReplayComponent> {
    @BindView(R.id.linearlayout_channel_managment_content) LinearLayout linearLayout;
    @BindView(R.id.textView_select_all) TextView textViewSelectAll;
    @BindView(R.id.textview_save) TextView textviewSave;
    @BindView(R.id.toolbar_settingsdetails_title) Toolbar toolbar;
    /**
     * Filled by ChannelReplayMembersInjector during onCreate and used by setup to obtain the view
     * model.
     */
    ViewModelProvider.Factory viewModelFactory;
    /**
     * Set in onAttach and passed by setup to the ChannelManagementView it builds.
     */
    Context context;
    private ChannelManagementView channelManagementView;
    private ChannelManagementMode mode;

    private void setup() {
        // newInstance stores the mode under this key. A missing value gives a null mode, which
        // matches neither toolbar branch.
        mode = (ChannelManagementMode) getArguments().getSerializable("EXTRA_MODE");
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChannelReplayViewModel.class);
        viewModel.setMode(mode);

        // The toolbar is an optional binding and may be null. In settings mode it gets a title and
        // back navigation, in initial setup it is hidden, and any other mode leaves it as the
        // layout defines it.
        if (toolbar != null && mode == ChannelManagementMode.SETTINGS) {
            toolbar.setTitle(SettingKey.CHANNEL_REPLAY_MANAGEMENT.getLabelResId());
            toolbar.setNavigationOnClickListener(this::onNavigateBack);
        } else if (toolbar != null && mode == ChannelManagementMode.INITIAL_SETUP) {
            toolbar.setVisibility(View.GONE);
        }

        // Clears the container first, so a recreated view never holds two selection views.
        linearLayout.removeAllViews();
        channelManagementView = new ChannelManagementView(context, mode, new ChannelManagementListener() {
            @Override
            public void onSelectionChanged(boolean allChannelsSelected, boolean hasRecommendedChannelsSelected, int selectionSize) {
                updateSelectAllText(allChannelsSelected, hasRecommendedChannelsSelected, selectionSize);
            }

            @Override
            public void setConfirmationRequired(boolean required) {
                // One flag drives both buttons: they are enabled only while the selection view
                // reports that a confirmation is required.
                textViewSelectAll.setEnabled(required);
                textviewSave.setEnabled(required);
            }
        });
        linearLayout.addView(channelManagementView);

        // Both click subscriptions go to addDisposable. Select-all reads the tag written by
        // updateSelectAllText, and save asks the view to confirm.
        addDisposable(RxView.clicks(textViewSelectAll).subscribe(this::onSelectAllClicked));
        addDisposable(RxView.clicks(textviewSave).subscribe(this::onSaveClicked));
    }

    private void onNavigateBack(View view) {
        getActivity().onBackPressed();
    }

    private void onSelectAllClicked(Object event) {
        // The tag is 1 when the button selects and 0 when it deselects
        boolean select = (int) textViewSelectAll.getTag() != 0;
        channelManagementView.setSelectAll(select);
    }

    private void onSaveClicked(Object event) {
        channelManagementView.onConfirmClicked();
    }

    public static ChannelReplayManagementFragment newInstance(ChannelManagementMode mode) {
        ChannelReplayManagementFragment fragment = new ChannelReplayManagementFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_MODE", mode);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Picks the select-all label and tag. With a replay limit above zero, choosing 3 of 10
     * channels with no recommended one among them offers "select recommended" (tag 1). Every other
     * case, including an empty selection, offers "deselect all" (tag 0). Without a limit, a full
     * selection offers "deselect all" (tag 0) and anything else offers "select all" (tag 1).
     */
    private void updateSelectAllText(boolean allChannelsSelected, boolean hasRecommendedChannelsSelected, int selectionSize) {
        if (viewModel.getMaxReplayChannels() > 0) {
            if (!allChannelsSelected && selectionSize > 0 && !hasRecommendedChannelsSelected) {
                textViewSelectAll.setText(getResources().getString(R.string.channelReplayManagement_selectRecommended));
                textViewSelectAll.setTag(1);
            } else {
                textViewSelectAll.setText(getResources().getString(R.string.channelReplayManagement_deselectAll));
                textViewSelectAll.setTag(0);
            }
        } else {
            if (allChannelsSelected) {
                textViewSelectAll.setText(getResources().getString(R.string.channelReplayManagement_deselectAll));
                textViewSelectAll.setTag(0);
            } else {
                textViewSelectAll.setText(getResources().getString(R.string.channelReplayManagement_selectAll));
                textViewSelectAll.setTag(1);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setup();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected ChannelReplayComponent createComponent() {
        return ChannelReplayComponentImpl
                .builder()
                .appComponent(getAppComponent())
                .build();
    }

    /**
     * Injection runs here, before onViewCreated, because setup needs viewModelFactory.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.account_channelmanagment_screen, container, false);
    }

    /**
     * Removes the selection view and drops its reference before the base class tears down the
     * view.
     */
    @Override
    public void onDestroyView() {
        linearLayout.removeAllViews();
        channelManagementView = null;
        super.onDestroyView();
    }

    /**
     * This screen reports casting, guest mode, remote control and search as unsupported.
     */
    @Override
    protected boolean isCastingSupported() {
        return false;
    }

    @Override
    protected boolean isGuestModeSupported() {
        return false;
    }

    @Override
    protected boolean isRemoteControlSupported() {
        return false;
    }

    @Override
    protected boolean isSearchSupported() {
        return false;
    }
}
