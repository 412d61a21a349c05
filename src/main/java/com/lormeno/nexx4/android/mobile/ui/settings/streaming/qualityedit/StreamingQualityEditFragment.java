/*
 * Shows the list of streaming qualities with the current one marked, and saves the one the user
 * taps. onCreate injects the view model factory, and onViewCreated binds the views.
 * onActivityCreated then fetches the view model and fills the list, so the factory and the views
 * are both in place before setupViews runs. Picking a row and pressing the toolbar's navigation
 * button both leave the screen through the activity's back handling.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming.qualityedit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.data.models.StreamingQuality;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.settings.streaming.qualityedit.adapters.StreamingQualityAdapter;

import gr.wind.windvision.R;

public class StreamingQualityEditFragment
    extends MenuBaseFragment<StreamingQualityEditViewModel, StreamingQualityEditComponent> {

    @BindView(R.id.recyclerview_settings_genericlist)
    RecyclerView recyclerView;

    @BindView(R.id.toolbar_settings_genericlist_title)
    Toolbar      toolbar;

    // set by the component through StreamingQualityEditFragmentInjector
    ViewModelProvider.Factory viewModelFactory;

    private StreamingQualityAdapter adapter;

    @Override
    protected boolean isSearchSupported() {
        return false;
    }

    @Override
    protected boolean isRemoteControlSupported() {
        return false;
    }

    @Override
    protected boolean isGuestModeSupported() {
        return false;
    }

    @Override
    protected boolean isCastingSupported() {
        return false;
    }

    private void setupViews() {
        // The toolbar is bound as optional and may be missing from the layout, while the recycler
        // view is required.
        if (this.toolbar != null) {
            this.toolbar.setTitle(R.string.settings_streaming_streamingQuality);

            this.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }

        adapter = new StreamingQualityAdapter(this::onQualitySelected);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // populate the adapter
        adapter.setData(viewModel.getStreamingQualities(), viewModel.getSelectedQuality());
    }

    private void onNavigationClick(View view) {
        getActivity().onBackPressed();
    }

    private void onQualitySelected(StreamingQuality streamingQuality) {
        // Saves the choice before closing the screen.
        viewModel.selectQuality(streamingQuality);
        getActivity().onBackPressed();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binds the annotated fields, which setupViews uses later when onActivityCreated calls it.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is scoped to the activity, so fragments of the same activity that ask for
        // this class share one instance; this needs viewModelFactory, which is set in onCreate.
        viewModel = ViewModelProviders.of(this.getActivity(), viewModelFactory).get(StreamingQualityEditViewModel.class);

        setupViews();
    }

    @Override
    protected StreamingQualityEditComponent createComponent() {
        return StreamingQualityEditComponentImpl
            .builder()
            .appComponent(getAppComponent())
            .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills viewModelFactory, which onActivityCreated reads later.
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_genericlist_screen, container, false);
    }

    public static StreamingQualityEditFragment newInstance() {
        return new StreamingQualityEditFragment();
    }
}
