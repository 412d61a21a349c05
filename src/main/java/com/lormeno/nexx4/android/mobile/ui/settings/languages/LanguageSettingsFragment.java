/*
 * Shows the language settings screen: a toolbar with the languages title, and one row per language
 * setting built by the injected SettingViewFactory. onCreate injects the fields through the
 * component from createComponent, then gets a LanguageSettingsViewModel scoped to the activity.
 * onViewCreated binds the views and fills the rows. Each row receives the navigator taken from the
 * parent in onAttach, so attaching must happen before the view is created. Search, casting and
 * remote control are off for this screen; guest mode is on.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.languages;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.ui.callback.ViewStateListener;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

import gr.wind.windvision.R;

/**
 * Settings screen that lists the configured language settings.
 */
public class LanguageSettingsFragment extends MenuBaseFragment<LanguageSettingsViewModel, LanguageSettingsComponent> {

    /**
     * Set by injection in onCreate and used right after to obtain the activity-scoped view model.
     */
    ViewModelProvider.Factory viewModelFactory;

    // Listener obtained from the parent when attached
    ViewStateListener navigator;

    /**
     * Set by injection; turns each SettingKey into the row view added to the content layout.
     */
    SettingViewFactory rowFactory;

    @BindView(R.id.toolbar_settingsdetails_title)
    Toolbar toolbar;

    @BindView(R.id.settings_content_linearlayout)
    LinearLayout contentLinearLayout;

    public static LanguageSettingsFragment newInstance() {
        return new LanguageSettingsFragment();
    }

    /**
     * Needs the fragment to be attached, since it reads the application from getActivity(), and
     * that application must be a Nexx4App or the cast throws.
     */
    @Override
    protected LanguageSettingsComponent createComponent() {
        // Create the dagger component we use in this fragment
        return LanguageSettingsComponentImpl.builder()
                .appComponent(((Nexx4App) getActivity().getApplication()).getAppComponent())
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Inject this fragment with dagger
        component.inject(this);

        // Retrieve a view model via the viewModelFactory
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(LanguageSettingsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container (false), because the fragment manager adds the
        // returned view itself.
        return inflater.inflate(R.layout.settings_details_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before setupLanguageRows, which reads toolbar and contentLinearLayout.
        ButterKnife.bind(this, view);

        setupLanguageRows();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // If the parent listener is not a ViewStateListener, this cast throws ClassCastException;
        // the result is handed to every row.
        navigator = (ViewStateListener) getParentListener();
    }

    private void setupLanguageRows() {

        // toolbar is bound as optional and is null when the layout lacks it; contentLinearLayout
        // is required, so it needs no check.
        if (toolbar != null) {
            toolbar.setTitle(R.string.screen_languages);
        }

        // Rows are appended in the order the view model returns them, and an empty list leaves the
        // content empty. Each new view is freshly inflated, so rebuilding it does not duplicate
        // rows.
        for (final SettingKey language : viewModel.getLanguageItems()) {
            contentLinearLayout.addView(rowFactory.createView(getActivity(), language, navigator));
        }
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

    /**
     * The screen stays usable in guest mode, unlike search, casting and remote control above.
     */
    @Override
    protected boolean isGuestModeSupported() {
        return true;
    }
}
