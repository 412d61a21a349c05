/*
 * Shows the parental-rating choice during startup. onCreate injects the factory, obtains
 * AllowedToSeeViewModel, wires the views and subscribes renderState to the view model's state
 * stream. Picking a rating passes it to the view model. Continue first saves the rating, then
 * completes the onboarding step and moves on. Back delegates to the view model instead of
 * finishing the activity.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.ParentalRatingFull;
import app.fragment.ParentalRatingInfoDetail;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee.adapters.ParentalRatingAdapter;

import gr.wind.windvision.R;

public class AllowedToSeeActivity extends ViewModelActivity<AllowedToSeeViewModel, AllowedToSeeComponent> {
    /**
     * Set by AllowedToSeeActivityFieldInjector during component.inject.
     */
    ViewModelProvider.Factory viewModelFactory;

    /**
     * These fields are filled by ButterKnife.bind in onCreate through
     * AllowedToSeeActivity_ViewBinding.
     */
    @BindView(R.id.toolbar_initial_setup)
    Toolbar toolbar;
    @BindView(R.id.textview_initialsetup_title)
    TextView textViewTitle;
    @BindView(R.id.imageview_parentalrating_defaulticon)
    ImageView imageViewDefaultParentalRatingIcon;
    @BindView(R.id.textview_parentalrating_description)
    TextView textViewDefaultParentalRatingDescription;
    @BindView(R.id.recyclerview_allowedtosee_parentalratings)
    RecyclerView recyclerView;
    @BindView(R.id.bottom_bar_btn_right)
    Button buttonContinue;

    private ParentalRatingAdapter ratingsAdapter;

    @Override
    protected boolean showsToolbar() {
        return false;
    }

    @Override
    protected boolean isDrawerEnabled() {
        return false;
    }

    @Override
    protected boolean isNetworkAware() {
        return false;
    }

    @Override
    protected boolean isSearchEnabled() {
        return false;
    }

    @Override
    protected boolean isBottomNavEnabled() {
        return false;
    }

    @Override
    protected AllowedToSeeComponent createComponent() {
        // The cast assumes the application object is a Nexx4App.
        return AllowedToSeeComponentImpl
                .builder()
                .setAppComponent(((Nexx4App) getApplication()
                ).getAppComponent())
                .build();
    }

    /**
     * super is not called, so back never finishes the activity directly. The view model passes a
     * previous-step action to the store instead.
     */
    @Override
    public void onBackPressed() {
        viewModel.onBackPressed(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allowedtosee_screen);
        ButterKnife.bind(this);
        // Must precede the ViewModelProviders call, which reads viewModelFactory.
        component.inject(this);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(AllowedToSeeViewModel.class);

        // Has to run before the state subscription, because renderState uses ratingsAdapter and
        // setupViews creates it.
        setupViews();

        // Registered with addDisposable, like the click subscription.
        this.addDisposable(viewModel.observeState().subscribe(this::renderState));
    }

    private void setupViews() {
        setupToolbar(toolbar, true, R.string.screen_initial_allowedToSeeTitle);
        textViewTitle.setText(R.string.initial_allowedToSeeTitle);

        // Each click of the continue button starts a save.
        this.addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(buttonContinue).subscribe(o -> onContinueClicked()));

        // The adapter reports row taps through onRatingSelected, which passes the rating to the
        // view model.
        ratingsAdapter = new ParentalRatingAdapter(this::onRatingSelected);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(ratingsAdapter);
    }

    private void onContinueClicked() {
        saveRatingsAndContinue();
    }

    private void onRatingSelected(ParentalRatingFull rating) {
        viewModel.selectRating(rating);
    }

    private void continueFromSettings() {
        viewModel.saveAndContinue(this);
    }

    /**
     * Only after the save completes does continueFromSettings run. Errors go to
     * GraphQLErrorHandler tagged with the Settings screen, and the flow stops there.
     */
    private void saveRatingsAndContinue() {
        this.addDisposable(viewModel
                .saveRatings()
                .subscribe(
                        this::continueFromSettings,
                        GraphQLErrorHandler.errorConsumer(this, ScreenName.Settings)
                )
        );
    }

    /**
     * Handles three cases. If the rating has an icon, Picasso loads it and the plain description
     * is shown. If it has no icon, the image is hidden and the rating title is appended in quotes;
     * for example, a title of 12 gives the default text followed by '12'. If there is no rating,
     * the image is hidden and only the plain text is shown.
     */
    private void showDefaultRating(ParentalRatingFull rating) {
        if (rating != null) {
            ParentalRatingInfoDetail.Icon icon =
                    rating.getFragments().getParentalRatingInfoDetail().getIcon();

            if (icon != null) {
                textViewDefaultParentalRatingDescription.setText(R.string.initial_allowedToSeeDescriptionDefault);
                imageViewDefaultParentalRatingIcon.setVisibility(View.VISIBLE);
                Picasso.get().load(icon.getFragments().getImage().getUrl())
                        .into(imageViewDefaultParentalRatingIcon);
            } else {
                imageViewDefaultParentalRatingIcon.setVisibility(View.GONE);
                String age = rating.getFragments().getParentalRatingInfoDetail().getFragments()
                        .getParentalRatingInfo().getTitle();
                textViewDefaultParentalRatingDescription.setText(getString(R.string.initial_allowedToSeeDescriptionDefault)
                        + " '" + age + "'");
            }
        } else {
            imageViewDefaultParentalRatingIcon.setVisibility(View.GONE);
            textViewDefaultParentalRatingDescription.setText(R.string.initial_allowedToSeeDescriptionDefault);
        }
    }

    private void renderState(AllowedToSeeState state) {
        // Continue is enabled only when no save is running and a rating is selected. A disabled
        // button emits no clicks, so a second save cannot start during a save, and saveRatings is
        // never reached without a selection.
        buttonContinue.setEnabled(!state.isSaving() && state.selectedRating() != null);

        showDefaultRating(state.defaultRating());
        // The adapter gets both the list and the current selection on every state change.
        ratingsAdapter.setRatings(state.ratings(), state.selectedRating());
    }

    /**
     * Plain launch with no extras; the screen loads its own data through the view model.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AllowedToSeeActivity.class);
        context.startActivity(intent);
    }
}
