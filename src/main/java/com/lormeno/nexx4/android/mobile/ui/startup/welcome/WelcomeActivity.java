/*
 * Shows the welcome screen, which greets the user by name and offers a continue button. On create
 * it inflates the layout, binds views, injects its scheduler and view-model factory, then obtains
 * a WelcomeViewModel. It renders each distinct WelcomeState from the view model's stream and
 * forwards every continue tap to continueToHome, which also disables the button through the state.
 * Both subscriptions are registered with addDisposable.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;

import com.jakewharton.rxbinding2.view.RxView;

import gr.wind.windvision.R;

public class WelcomeActivity extends ViewModelActivity<WelcomeViewModel, WelcomeComponent> {

    SchedulerProvider scheduler;
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.toolbar_initial_setup)
    Toolbar toolbar;
    @BindView(R.id.textview_initialsetup_title)
    TextView userGreeting;
    @BindView(R.id.bottom_bar_btn_right)
    Button buttonContinue;

    /**
     * Launches this screen from any context; no extras are put on the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WelcomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected WelcomeComponent createComponent() {
        return WelcomeComponentImpl.builder()
            .setAppComponent(((Nexx4App) getApplication()).getAppComponent())
            .build();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the three @BindView fields
        // up by id and throws if one is missing.
        setContentView(R.layout.welcome_screen);
        ButterKnife.bind(this);

        // Injection must come before the next line, because it sets viewModelFactory, which
        // ViewModelProviders.of needs.
        component.inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(WelcomeViewModel.class);

        setupToolbar();

        addDisposable(viewModel.stateStream()
                          .observeOn(scheduler.computation())
                          .subscribe(this::renderState));

        addDisposable(RxView.clicks(buttonContinue)
                          .subscribe(this::onContinueClicked));

    }

    @Override
    protected boolean isNetworkAware() {
        return false;
    }

    @Override
    protected boolean isBottomNavEnabled() {
        return false;
    }

    private void setupToolbar() {
        setupToolbar(toolbar, true, R.string.screen_initial_welcomeTitle);
    }

    /**
     * The value emitted by RxView.clicks carries no data and is ignored.
     */
    private void onContinueClicked(Object obj) {
        viewModel.continueToHome(this);
    }

    private void renderState(WelcomeState welcomeState) {
        buttonContinue.setEnabled(welcomeState.isContinueButtonEnabled());
        // A null name is replaced by an empty argument, because formatting null would put the text
        // null into the greeting.
        if (welcomeState.getFirstName() != null) {
            userGreeting.setText(getString(R.string.initial_welcomeScreenWelcomeTitle, welcomeState.getFirstName()));
        } else {
            userGreeting.setText(getString(R.string.initial_welcomeScreenWelcomeTitle, ""));
        }
    }
}
