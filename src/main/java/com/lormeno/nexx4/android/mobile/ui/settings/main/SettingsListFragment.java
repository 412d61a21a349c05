/*
 * Shows the main settings categories in a vertical list and turns taps into selections on the view
 * model it shares with its parent fragment. A tap only publishes the key. Each selection delivered
 * by the view model then goes to the parent listener and, on tablets, is highlighted. After a
 * tablet re-creation, the first selection is treated as a restore: it is highlighted but not sent
 * to the parent. Context help is shown once, when the window first gains focus.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.ui.callback.ViewStateListener;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.settings.main.adapters.SettingsMainAdapter;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import gr.wind.windvision.R;

import javax.inject.Inject;

public class SettingsListFragment extends MenuBaseFragment<SettingsMainViewModel, SettingsFragmentComponent> {

    @BindView(R.id.recycler_view_settings)
    RecyclerView mainSettingsCategories;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private SettingsMainAdapter adapter;

    private ViewStateListener listener;

    private boolean isTablet;

    /**
     * True only between a tablet re-creation and the first selection handled after it.
     */
    private boolean isRestoring;

    private void setupRecyclerView() {

        adapter = new SettingsMainAdapter(this::onSettingSelected);

        mainSettingsCategories.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mainSettingsCategories.setAdapter(adapter);

    }

    /**
     * The listener is notified only when getSelectionObservable delivers a selection to
     * handleSettingChange.
     */
    private void onSettingSelected(SettingKey settingKey) {
        // Publish the selection to the view model
        viewModel.publishSelection(settingKey);
    }

    private void handleSettingChange(SettingKey settingKey) {

        if (!isRestoring) {
            // Selections are always forwarded without back stack and as not restoring. When the
            // parent is SettingsFragment, this makes handleDefault clear the PIN confirmations for
            // unguarded keys.
            listener.onStateChanged(settingKey, false, false);
        }

        selectInAdapter(settingKey);
        // Cleared after the first selection, so only that one is skipped.
        isRestoring = false;
    }

    public static SettingsListFragment newInstance() {
        SettingsListFragment settingsFragment = new SettingsListFragment();
        Bundle args = new Bundle();
        settingsFragment.setArguments(args);
        return settingsFragment;
    }

    private void selectInAdapter(SettingKey toSelect) {
        if (isTablet) {
            adapter.setSelectedItem(toSelect);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setupRecyclerView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component.injectSettingsListFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_list_screen, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the parent fragment rather than to this one, so selections and PIN flags are
        // shared with SettingsFragment.
        viewModel = ViewModelProviders.of(getParentFragment(), viewModelFactory).get(SettingsMainViewModel.class);

        isTablet = DeviceUtils.isTablet(getActivity());
        viewModel.enableSelection(isTablet);

        // Example: a tablet re-created with saved state gives true; a first launch or any phone
        // gives false.
        isRestoring = isTablet && savedInstanceState != null;

        // The adapter built in onViewCreated is filled before subscribing, so any selection
        // delivered on subscription finds the items in place.
        adapter.setItems(viewModel.getSettings2());

        addDisposable(viewModel.getSelectionObservable()
                .subscribe(this::handleSettingChange));
        getView().getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                View view = getView();
                if (hasFocus && view != null) {
                    // The listener removes itself before showing help, so help is requested only
                    // once per view, even if focus returns.
                    view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                    showContextHelpWithListener("settings", ScreenName.Settings, SettingsListFragment.this);
                }
            }
        });
    }

    @Override
    protected SettingsFragmentComponent createComponent() {
        return SettingsFragmentComponentImpl.builder().setAppComponent(getAppComponent()).build();
    }

    @Override
    protected boolean isSearchSupported() {
        return false;
    }

    @Override
    protected boolean isCastingSupported() {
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
    public void onAttach(Context context) {
        super.onAttach(context);

        // The parent must implement ViewStateListener, or this cast throws ClassCastException.
        // onAttach precedes onActivityCreated, so the listener is set before any selection is
        // handled.
        listener = (ViewStateListener) getParentListener();
    }

}
