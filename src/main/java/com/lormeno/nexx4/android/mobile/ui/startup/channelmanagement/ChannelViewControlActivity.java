/*
 * Startup screen where the user either accepts a channel selection in one tap or opens the
 * detailed channel management screen. onCreate binds the views, fills the injected factory,
 * creates ChannelViewControlViewModel with it and then subscribes to clicks and view-model state.
 * That order must hold, because subscribeToEvents reads the view model. State updates enable the
 * two buttons only once channels are loaded, and they change the select-all text and layout by the
 * household's replay channel limit. Back presses go to the view model rather than closing the
 * activity.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.ui.channelmanagment.ChannelManagementState;

import com.jakewharton.rxbinding2.view.RxView;

import gr.wind.windvision.R;

public class ChannelViewControlActivity extends ViewModelActivity<ChannelViewControlViewModel, ChannelViewControlComponent> {

    /**
     * Package-visible and without an initializer. ChannelViewControlInjector writes it, and
     * onCreate reads it only after component.inject.
     */
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.toolbar_initial_setup)
    Toolbar toolbar;
    @BindView(R.id.textView_manage_selection)
    TextView textViewManageSelection;
    @BindView(R.id.textView_select_all)
    TextView textViewSelectAll;
    @BindView(R.id.linearlayout_parent_select_all)
    LinearLayout linearLayoutParentSelectAll;

    private void subscribeToEvents() {
        addDisposable(RxView.clicks(textViewManageSelection).subscribe(this::onManageSelectionClicked));
        addDisposable(RxView.clicks(textViewSelectAll).subscribe(this::onSelectAllClicked));
        addDisposable(viewModel.getStateObservable().subscribe(this::updateSelectionState));

        setupToolbar();
    }

    private void setupToolbar() {
        setupToolbar(toolbar, true, R.string.screen_initial_channelReplayManagementTitle);
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the default finish is skipped and the view model handles going
        // back.
        viewModel.onBackClicked(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.channel_view_control);
        ButterKnife.bind(this);

        // Runs before viewModelFactory is read on the next line, which needs the field already
        // filled.
        component.inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChannelViewControlViewModel.class);

        subscribeToEvents();
    }

    private void onManageSelectionClicked(Object clicked) {
        openManageSelection();
    }

    @Override
    protected boolean showsToolbar() {
        return false;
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

    private void onSelectAllClicked(Object clicked) {
        selectAll();
    }

    private void openManageSelection() {
        viewModel.openChannelManagement(this);
    }

    private void selectAll() {
        viewModel.onSaveClicked(this);
    }

    private void updateSelectionState(ChannelManagementState state) {
        // Both buttons stay disabled until the channel management state holds at least one
        // channel.
        if (state.getChannels().size() > 0) {
            textViewSelectAll.setEnabled(true);
            textViewManageSelection.setEnabled(true);

        } else {
            textViewSelectAll.setEnabled(false);
            textViewManageSelection.setEnabled(false);
        }

        // A positive replay limit means recommended-channel onboarding. Select-all then selects
        // the recommended set, matching the branch in the view model's onSaveClicked.
        if (viewModel.getReplayChannelLimit() > 0) {
            textViewSelectAll.setText(getResources().getString(R.string.channelReplayManagement_selectRecommended));

            // Once the household has completed the replay step, the select-all row is hidden and
            // the remaining button is centred. Nothing here shows the row again.
            if (viewModel.getReplayStepCompletedDate() != null) {
                linearLayoutParentSelectAll.setVisibility(View.GONE);
                textViewManageSelection.setGravity(Gravity.CENTER);
            }
        } else {
            textViewSelectAll.setText(getResources().getString(R.string.channelReplayManagement_selectAll));
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ChannelViewControlActivity.class));
    }

    @Override
    protected ChannelViewControlComponent createComponent() {
        // Builds a fresh component from the application's AppComponent; the cast requires the
        // application class to be Nexx4App.
        return ChannelViewControlComponentImpl.builder().setAppComponent(((Nexx4App) getApplication()).getAppComponent()).build();
    }
}
