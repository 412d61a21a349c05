/*
 * Shows the quick start guide screen used during setup, with a toolbar, a title and two bottom
 * buttons. onCreate inflates the layout, binds the views, calls inject on the component and then
 * wires the buttons. Continue is handed to the view model's onContinue, and the left button opens
 * the guide through PlayerActivity.startQuickGuide. Back presses go to the view model's onBack.
 * The component that createPresenter builds from the application's AppComponent supplies
 * QuickStartGuideViewModel.
 */
package com.lormeno.nexx4.android.mobile.ui.quickstartguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.ui.base.BaseActivity;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerActivity;

import gr.wind.windvision.R;

public class QuickStartGuideActivity extends BaseActivity<QuickStartGuideViewModel, QuickStartGuideComponent> {
    @BindView(R.id.bottom_bar_btn_right)
    Button buttonContinue;

    @BindView(R.id.bottom_bar_button_left)
    Button buttonView;

    @BindView(R.id.textview_initialsetup_title)
    TextView textViewTitle;

    @BindView(R.id.toolbar_initial_setup)
    Toolbar toolbar;

    /**
     * Method to start quick start guide activity
     *
     * @param context
     *            {@link Context}
     */
    public static void start(Context context) {
        // Sets no extras or flags, so the screen needs nothing from its caller.
        Intent intent = new Intent(context, QuickStartGuideActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated views up in
        // it; setupViews runs last because it uses those bound fields.
        setContentView(R.layout.quick_start_guide_screen);
        ButterKnife.bind(this);
        presenter.inject(this);
        setupViews();
    }

    /**
     * method to setup views
     */
    private void setupViews() {
        // The toolbar passed in is the layout's own toolbar_initial_setup view, not one from the
        // base activity.
        setupToolbar(toolbar, true, R.string.screen_initial_quickGuideTitle);

        textViewTitle.setText(R.string.initial_quickGuideTitle);

        // The left bottom-bar button is made visible and relabelled, so it serves as the "view
        // guide" button on this screen.
        buttonView.setVisibility(View.VISIBLE);
        buttonView.setText(R.string.initial_quickGuideViewQuickGuideButtonTitle);
        // RxView.clicks emits once per tap. Registering each subscription with addDisposable keeps
        // it together with the activity's other subscriptions.
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(buttonContinue)
            .subscribe(this::onContinueClicked));
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(buttonView)
            .subscribe(this::onViewGuideClicked));
    }

    /**
     * The click event object is ignored; the view model gets the activity so it can drive the next
     * startup step.
     */
    private void onContinueClicked(Object event) {
        viewModel.onContinue(this);
    }

    private void onViewGuideClicked(Object event) {
        PlayerActivity.startQuickGuide(this);
    }

    @Override
    protected QuickStartGuideComponent createPresenter() {
        return QuickStartGuideComponentImpl.builder()
            .appComponent(((Nexx4App) getApplication()).getAppComponent())
            .build();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity does not finish by itself; the view
        // model's onBack decides where back leads.
        viewModel.onBack(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected boolean showsToolbar() {
        // This flag and the four below all return false for this screen.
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
}
