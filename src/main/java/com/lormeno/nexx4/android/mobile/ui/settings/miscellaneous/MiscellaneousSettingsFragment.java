/*
 * Shows the miscellaneous settings list as one row per configured SettingKey, each row created by
 * the injected SettingViewFactory and wired to the parent listener. The Android lifecycle fixes
 * the order of steps: onAttach stores the listener, onCreate injects both factories through
 * component, and onViewCreated binds the toolbar and the container. onActivityCreated then obtains
 * the view model and fills the list. The preview-mode row is left out unless the household allows
 * it.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.miscellaneous;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.ui.callback.ViewStateListener;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

import gr.wind.windvision.R;

import java.util.List;

public class MiscellaneousSettingsFragment extends MenuBaseFragment<MiscellaneousSettingsViewModel, MiscellaneousSettingsComponent> {

    ViewModelProvider.Factory viewModelFactory;
    SettingViewFactory itemViewFactory;

    @BindView(R.id.toolbar_settingsdetails_title)
    Toolbar toolbar;
    @BindView(R.id.settings_content_linearlayout)
    LinearLayout contentLinearLayout;

    /**
     * Set in onAttach, which runs before onActivityCreated, so populateSettings can hand it to
     * every row it creates.
     */
    ViewStateListener settingsListener;

    private void populateSettings() {
        // The toolbar is bound as optional, so a layout without it leaves this field null.
        if (toolbar != null) {
            toolbar.setTitle(R.string.screen_miscellaneous);
        }
        List<SettingKey> settings = viewModel.getSettingsItems();
        // Rows are added only into an empty container, so a second run with the views still in
        // place adds no duplicates; an empty settings list adds nothing.
        if (contentLinearLayout.getChildCount() == 0 && !settings.isEmpty()) {
            for (SettingKey item : settings) {
                // Preview mode is skipped when the household disallows it; every other key gets a
                // view.
                if (item.equals(SettingKey.MISCELLANEOUS_PREVIEW_MODE) && !viewModel.isPreviewModeAllowed()) {
                    continue;
                }
                contentLinearLayout.addView(itemViewFactory.createView(getActivity(), item, settingsListener));
            }
        }
    }

    public static MiscellaneousSettingsFragment newInstance() {
        return new MiscellaneousSettingsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_details_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so the same view model instance is shared with that activity's
        // other fragments; viewModelFactory must already be injected by onCreate.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(MiscellaneousSettingsViewModel.class);
        populateSettings();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent listener that does not implement ViewStateListener throws ClassCastException
        // here.
        settingsListener = (ViewStateListener) getParentListener();
    }

    /**
     * Each of the four is*Supported overrides answers false for this screen.
     */
    @Override
    protected boolean isRemoteControlSupported() {
        return false;
    }

    @Override
    protected boolean isCastingSupported() {
        return false;
    }

    @Override
    protected boolean isSearchSupported() {
        return false;
    }

    @Override
    protected boolean isGuestModeSupported() {
        return false;
    }

    @Override
    protected MiscellaneousSettingsComponent createComponent() {
        return MiscellaneousSettingsComponentImpl.builder()
                .appComponent(getAppComponent())
                .build();
    }
}
