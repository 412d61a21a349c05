/*
 * Shows MQTT subscription items in a scrolling list under a toolbar. onCreate inflates the layout,
 * binds views with ButterKnife, injects the view-model factory and obtains MqttDashboardViewModel.
 * setupViews then wires the toolbar and hands the view model's items, names and column ids to a
 * DashboardAdapterController, whose adapter feeds the RecyclerView. Leaving through back
 * navigation returns RESULT_OK with the launching intent, and onDestroy detaches the adapter
 * before the base class tears down.
 */
package com.lormeno.nexx4.android.mobile.ui.mqttdashboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.ui.mqttdashboard.adapters.DashboardAdapterController;

import gr.wind.windvision.R;

public class MqttDashboardActivity extends ViewModelActivity<MqttDashboardViewModel, MqttDashboardComponent> {

    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.appbar) AppBarLayout appBarLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.recycler_view_mqtt_dashboard) RecyclerView recyclerViewDetails;

    private DashboardAdapterController adapterController;

    /**
     * Must run after binding and after viewModel is set, because it dereferences toolbar,
     * recyclerViewDetails and viewModel.
     */
    private void setupViews() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // before it.
        getSupportActionBar().setTitle("MQTT Dashboard");
        adapterController = new DashboardAdapterController(this);
        recyclerViewDetails.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewDetails.setAdapter(adapterController.getAdapter());

        recyclerViewDetails.setFocusable(false);

        // The data is read once from the view model at setup, and nothing in this class refreshes
        // it later.
        adapterController.setData(viewModel.getItems(), viewModel.getItemNames(), viewModel.getColumnIds());
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MqttDashboardActivity.class);
        context.startActivity(intent);
    }

    /**
     * The context must be an Activity, because any other Context makes the cast throw
     * ClassCastException.
     */
    public static void startForResult(Context context, int requestCode) {
        Intent intent = new Intent(context, MqttDashboardActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected MqttDashboardComponent createComponent() {
        // getApplication is cast to Nexx4App, so the application class must be of that type for
        // the app component lookup to work.
        return MqttDashboardComponentImpl.builder()
            .appComponent(((Nexx4App) getApplication()).getAppComponent())
            .build();
    }

    @Override protected boolean showsToolbar() {
        return false;
    }

    @Override protected boolean isDrawerEnabled() {
        return true;
    }

    @Override protected boolean isSearchEnabled() {
        return false;
    }

    @Override protected boolean isNetworkAware() {
        return false;
    }

    @Override protected boolean isBottomNavEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before the activity finishes to be delivered.
        setResult(Activity.RESULT_OK, getIntent());
        super.onBackPressed();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.mqtt_dashboad_activity);

        ButterKnife.bind(this);

        component.inject(this);

        // viewModelFactory is set only by component.inject above, so calling this any earlier
        // would pass a null factory.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MqttDashboardViewModel.class);

        setupViews();
    }

    /**
     * Taking the adapter away unbinds the rows, so they let go of the MQTT client's streams.
     */
    @Override protected void onDestroy() {
        recyclerViewDetails.setAdapter(null);
        super.onDestroy();
    }
}
