/*
 * Android screen where the user enters the master pin twice. onCreate binds the views, injects the
 * ViewModel factory, obtains the view model, tells it whether the screen came from settings, then
 * subscribes: taps reopen the keyboard, typed pins go to the view model, and each new state is
 * drawn by render. When a state carries a confirmed second pin, render submits it and the view
 * model saves it and navigates.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.masterpincode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.utils.KeyboardUtils;
import com.lormeno.nexx4.android.mobile.view.PincodeView;

import gr.wind.windvision.R;

public class MasterPincodeActivity extends ViewModelActivity<MasterPincodeViewModel, MasterPincodeComponent> {
    /**
     * Intent extra; true means opened from settings, which enables bottom navigation and makes a
     * successful save only finish this screen.
     */
    private static final String EXTRA_START_FROM_SETTING = "EXTRA_START_FROM_SETTING";

    /**
     * Set by MasterPincodeActivityInjector during component.inject; it must be set before the
     * ViewModelProviders call in onCreate.
     */
    androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.pincodeview_masterpincode_pincode)
    PincodeView pincodeView;

    @BindView(R.id.textview_masterpincode_createinfo)
    TextView textViewInfo;

    @BindView(R.id.toolbar_initial_setup)
    Toolbar toolbar;

    @BindView(R.id.masterpincode_container)
    View container;

    @Override
    protected boolean isDrawerEnabled() {
        return false;
    }

    @Override
    protected boolean showsToolbar() {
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

    /**
     * Hides the keyboard, then starts the save; the activity is passed so the view model can
     * navigate, finish it or show errors on it.
     */
    private void submitPincode(String pin) {
        KeyboardUtils.hideKeyboard(this);
        viewModel.submitPincode(pin, this);
    }

    private void setupToolbar() {
        setupToolbar(toolbar, true, R.string.screen_changeMasterPin);
        pincodeView.showKeyboard();
    }

    /**
     * Any tap on the container reopens the keyboard; the click event itself is ignored.
     */
    private void resetPincodeView(Object event) {
        pincodeView.showKeyboard();
    }

    private void onPincodeEntered(String pin) {
        viewModel.enterPincode(pin);
    }

    /**
     * Sets the shown pin first and clears it afterwards when resetEditText is set, so after a
     * complete first entry the field ends up empty. An error also shows the alert, and a non-null
     * secondPin means both entries matched, so it is submitted.
     */
    private void render(MasterPincodeState state) {
        pincodeView.setPin(state.getEnteredPincode());

        textViewInfo.setText(state.getInfo());
        if (state.isResetEditText()) {
            pincodeView.clearPin();
        }
        if (state.isError()) {
            showInitialPinAlert();
        }
        if (state.getSecondPin() != null) {
            submitPincode(state.getSecondPin());
        }
    }

    private void showInitialPinAlert() {
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(R.string.initial_masterpinAlertTitle)
                .setMessage(R.string.initial_masterpinAlertMessage)
                .setPositiveButton(R.string.popup_ok_button, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MasterPincodeActivity.class);
        // Always the first-install flow; startFromSetting lets the caller choose.
        intent.putExtra(EXTRA_START_FROM_SETTING, false);
        context.startActivity(intent);
    }

    public static void startFromSetting(Context context, Boolean isComingFromSettings) {
        Intent intent = new Intent(context, MasterPincodeActivity.class);
        intent.putExtra(EXTRA_START_FROM_SETTING, isComingFromSettings);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBottomNavEnabled() {
        // Bottom navigation only when opened from settings; a missing extra counts as false.
        return getIntent().getBooleanExtra(EXTRA_START_FROM_SETTING, false);
    }

    @Override
    protected MasterPincodeComponent createComponent() {
        return DaggerMasterPincodeComponent.builder()
                .applicationComponent(((Nexx4App) getApplication()).getAppComponent())
                .build();
    }

    @Override
    public void onBackPressed() {
        // Does not call super; the view model sends the previousStep action instead.
        viewModel.onExit(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.masterpincode_screen);
        ButterKnife.bind(this);
        // Must run before the ViewModelProviders call below, which needs viewModelFactory.
        component.inject(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MasterPincodeViewModel.class);

        // Picks the settings or first-install info texts and stores the flag the view model later
        // reads to choose between finishing and going to the next step.
        viewModel.setStartFromSetting(getIntent().getBooleanExtra(EXTRA_START_FROM_SETTING, false));

        // Container taps reopen the keyboard, pins typed in PincodeView go to the reducer through
        // the view model, and each distinct state is rendered.
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(container).subscribe(this::resetPincodeView));
        addDisposable(pincodeView.observePin().subscribe(this::onPincodeEntered));
        addDisposable(viewModel.states().subscribe(this::render));

        // Also opens the keyboard, so the user can type at once.
        setupToolbar();
    }
}
