/*
 * Runs the community-selection step of startup. onCreate binds views, injects the view-model
 * factory, obtains the view model, wires the list and the continue button, and then subscribes to
 * the view model's state stream, re-rendering on each emission. Tapping a row dispatches a
 * selection. Tapping continue disables the button and starts the confirm request. Back is handed
 * to the view model's previous-step navigation.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.communityselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.graphql.mutations.AvailableCommunitiesQuery;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.communityselection.adapters.CommunitiesAdapter;

import gr.wind.windvision.R;
import timber.log.Timber;

public class CommunityActivity extends ViewModelActivity<CommunitySelectionViewModel, CommunityActivityComponent> {

    @BindView(R.id.toolbar_initial_setup)
    Toolbar toolbar;
    @BindView(R.id.recyclerview_languages_communities)
    RecyclerView recyclerView;
    @BindView(R.id.bottom_bar_btn_right)
    Button buttonContinue;
    @BindView(R.id.textview_initialsetup_title)
    TextView textViewInfo;

    /**
     * Package-private so that CommunityActivityInjector can write it; it is null until
     * component.inject runs in onCreate.
     */
    ViewModelProvider.Factory viewModelFactory;

    private CommunitiesAdapter adapter;

    public static void start(Context context) {
        final Intent intent = new Intent(context, CommunityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.languages_communities_screen);
        // Views must be bound before setupViews uses them, and inject must run before the factory
        // is read on the next lines.
        ButterKnife.bind(this);
        component.inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CommunitySelectionViewModel.class);

        setupViews();
        // The subscription starts after setupViews because render writes to the adapter and the
        // button that setupViews prepares.
        addDisposable(viewModel.state().subscribe(this::render));
    }

    private void setupViews() {
        setupToolbar(toolbar, true, R.string.screen_initial_communitySelectionTitle);
        textViewInfo.setText(R.string.initial_communitySelectionTitle);
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(buttonContinue).subscribe(this::onContinueClicked));
        adapter = new CommunitiesAdapter(this::onCommunitySelected);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * This override and the four below all return false, switching off the drawer, toolbar,
     * search, network awareness and bottom navigation for this setup screen.
     */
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

    @Override
    protected boolean isBottomNavEnabled() {
        return false;
    }

    private void onContinueClicked(Object o) {
        confirmCommunity();
    }

    @Override
    public void onBackPressed() {
        viewModel.navigateBack(this);
    }

    private void render(CommunitySelectionScreen state) {
        Timber.d("showState(): " + state.toString());
        // The selected id is null until a row is tapped, so the adapter may receive no selection.
        adapter.setItems(state.getAvailableCommunities(), state.getSelectedCommunityId());

        buttonContinue.setEnabled(state.isContinueEnabled());
    }

    private void confirmCommunity() {
        // The start action runs first so continue is disabled before the request begins; a failed
        // confirm dispatches the failure action, which re-enables it.
        viewModel.startConfirming();
        viewModel.confirm(this);
    }

    private void onCommunitySelected(AvailableCommunitiesQuery.CommunityItem community) {
        viewModel.selectCommunity(community);
    }

    @Override
    protected CommunityActivityComponent createComponent() {
        return CommunityActivityComponentImpl
            .builder()
            .setAppComponent(((Nexx4App) getApplication()).getAppComponent())
            .build();
    }
}
