/*
 * Shows the household's profiles in a list during initial setup and lets the user pick one to edit
 * or finish onboarding. onCreate binds the views and injects fields through the component from
 * createPresenter. It then subscribes to the presenter's user-session stream, so each new session
 * refills the adapter. Tapping a row hands the selection to the presenter before opening
 * ProfileEditActivity, and the bottom-bar button asks the presenter to complete onboarding.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.state.UserSession;
import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.BaseActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.adapters.ProfileAdapter;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.ProfileEditActivity;

import gr.wind.windvision.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class ProfilesActivity extends BaseActivity<ProfilesPresenter, ProfilesComponent> {

    /**
     * Set by presenter.inject in onCreate, and must be set before the state subscription calls
     * computation() on it.
     */
    @Inject
    SchedulerProvider schedulerProvider;

    private ProfileAdapter profileAdapter;

    @BindView(R.id.textview_initialsetup_title)
    TextView textViewTitle;

    @BindView(R.id.recyclerview_profiles)
    RecyclerView recyclerView;

    @BindView(R.id.bottom_bar_btn_right)
    Button buttonContinue;

    /**
     * Returns a component, not a presenter; onCreate reaches it through the presenter field to
     * inject this activity.
     */
    @Override
    protected ProfilesComponent createPresenter() {

        final Nexx4App nexx4App = (Nexx4App) getApplication();

        return ProfilesComponentImpl.builder()
                .setAppComponent(nexx4App.getAppComponent())
                .build();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order matters: the views must be bound and schedulerProvider injected before
        // setupViews and the subscription below use them.
        setContentView(R.layout.profiles_screen);
        ButterKnife.bind(this);
        presenter.inject(this);

        setupViews();

        // Each distinct session that the presenter emits replaces the adapter's whole list.
        addDisposable(
                viewModel.stateObservable()
                        .observeOn(schedulerProvider.computation())
                        .subscribe(this::showProfiles));
    }

    private void setupViews() {

        textViewTitle.setText(R.string.initial_profilesTitle);

        addDisposable(
                RxView.clicks(buttonContinue)
                        .subscribe(this::onContinueClicked));

        // Row taps come back to onProfileSelected with the tapped Profile.
        profileAdapter = new ProfileAdapter(this::onProfileSelected);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(profileAdapter);
    }

    private void onContinueClicked(final Object ignored) {
        viewModel.completeOnboarding(this);
    }

    /**
     * The selection is handed to the presenter first, and only then is the edit screen opened.
     */
    private void onProfileSelected(final Profile profile) {
        viewModel.selectProfile(profile);
        ProfileEditActivity.start(this);
    }

    private void showProfiles(final UserSession userState) {
        final Household household = userState.getHousehold();

        // With no household yet, an empty list clears any rows shown before.
        if (household != null) {
            profileAdapter.setProfiles(household.profiles().items());
        } else {
            profileAdapter.setProfiles(new ArrayList<>());
        }
    }

    /**
     * Each of these overrides returns false, which switches that base-activity feature off for
     * this screen.
     */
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

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void start(final Context context) {
        final Intent starter = new Intent(context, ProfilesActivity.class);
        context.startActivity(starter);
    }
}
