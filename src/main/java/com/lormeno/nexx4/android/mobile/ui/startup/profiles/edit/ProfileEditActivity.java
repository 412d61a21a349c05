/*
 * Lets the user review a profile's settings during setup and save them. onCreate binds the views,
 * injects fields through the component, and then renders each state from the view model. The
 * subtitle follows the profile name, and the settings rows are built once from the state's setting
 * keys using the injected factory. Saving disables the button while the view model's save runs,
 * closes the screen on success, and on failure shows GraphQL mutation errors, re-enables the
 * button and logs the error.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.ui.base.BaseActivity;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

import gr.wind.windvision.R;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import timber.log.Timber;

public class ProfileEditActivity
        extends BaseActivity<ProfileEditViewModel, ProfileEditInjector> {

    /**
     * Set by injectActivity in onCreate, and needed by renderState to build the setting rows.
     */
    @Inject
    SettingViewFactory settingViewFactory;

    @BindView(R.id.toolbar_profileedit)
    Toolbar toolbar;

    @BindView(R.id.textview_profileedit_subtitle)
    TextView textViewSubtitle;

    @BindView(R.id.linearlayout_profileedit_content)
    LinearLayout linearLayoutContent;

    @BindView(R.id.bottom_bar_btn_right)
    Button buttonSave;

    /**
     * Returns the injection component, which onCreate reaches through the presenter field.
     */
    @Override
    protected ProfileEditInjector createPresenter() {

        final Nexx4App nexx4App = (Nexx4App) getApplication();

        return ProfileEditComponentImpl.builder()
                .appComponent(nexx4App.getAppComponent())
                .build();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views must be bound and the fields injected before setupViews and the state
        // subscription, because renderState uses both.
        setContentView(R.layout.profileedit_screen);
        ButterKnife.bind(this);
        presenter.injectActivity(this);

        setupViews();

        // No scheduler is applied here, so renderState runs on whatever thread observeState emits
        // on.
        addDisposable(
                viewModel.observeState()
                        .subscribe(this::renderState));
    }

    private void setupViews() {

        buttonSave.setText(R.string.initial_profilesContinue);

        addDisposable(
                RxView.clicks(buttonSave)
                        .subscribe(this::onSaveClicked));

        setupToolbar(toolbar, true);
    }

    private void onSaveClicked(final Object ignored) {
        saveProfile();
    }

    /**
     * Disables the button as soon as the save is subscribed, so further taps emit no clicks and
     * cannot start a second save while one runs.
     */
    private void onSaveStarted(final Disposable disposable) {
        buttonSave.setEnabled(false);
    }

    private void closeScreen() {
        finish();
    }

    /**
     * Only GraphQLMutationExceptions get a message for the user. Every error re-enables the button
     * so the save can be retried, and every error is logged.
     */
    private void onSaveError(final Throwable error) {
        if (error instanceof GraphQLMutationExceptions) {
            GraphQLErrorHandler.showExceptions(this, (GraphQLMutationExceptions) error, ScreenName.Settings);
        }

        buttonSave.setEnabled(true);

        Timber.e(error);
    }

    private void saveProfile() {
        // On success closeScreen finishes the activity, and on failure onSaveError restores the
        // button.
        addDisposable(
                viewModel.saveProfile()
                        .doOnSubscribe(this::onSaveStarted)
                        .subscribe(
                                this::closeScreen,
                                this::onSaveError));
    }

    /**
     * Called for each state that the view model emits.
     */
    private void renderState(final ProfileEditState2 state) {
        final Profile profile = state.profile();
        // When the profile is null, there is no name to show, so the subtitle for a new profile is
        // used instead.
        if (profile != null) {
            textViewSubtitle.setText(profile.name());
        } else {
            textViewSubtitle.setText(R.string.initial_profileEditNewSubtitle);
        }

        // Rows are built only while the container is empty, so later states do not add them again
        // and leave the rows as they were first built.
        if (linearLayoutContent.getChildCount() == 0 && !state.settings().isEmpty()) {
            // If empty, build the screen.
            for (final SettingKey setting : state.settings()) {
                final View settingView = settingViewFactory.createView(this, setting, null);
                linearLayoutContent.addView(settingView);
            }
        }
    }

    /**
     * Each of these overrides returns false, which turns that base-activity feature off for this
     * screen.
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
        final Intent starter = new Intent(context, ProfileEditActivity.class);
        context.startActivity(starter);
    }
}
