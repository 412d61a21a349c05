/*
 * Shows the profiles settings screen as a toolbar titled with the profiles label and one row per
 * configured profile entry. Each row is built by the injected item factory. On attach, the parent
 * listener is cast and stored. In onCreate, the component injects the two factories. In
 * onActivityCreated, the activity-scoped view model is fetched and the rows are filled. That last
 * step depends on injection and view binding having already run.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profiles;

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

import com.lormeno.nexx4.android.mobile.ui.callback.ViewStateListener;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

import gr.wind.windvision.R;

import java.util.List;

public class ProfilesSettingsFragment extends MenuBaseFragment<ProfilesSettingsViewModel, ProfilesSettingsComponent> {

    /**
     * Injected through ProfilesFragmentFields in onCreate, and read in onActivityCreated to obtain
     * the view model.
     */
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.toolbar_settingsdetails_title)
    Toolbar toolbar;
    @BindView(R.id.settings_content_linearlayout)
    LinearLayout contentLinearLayout;

    /**
     * Injected through ProfilesFragmentFields. It turns each SettingKey into a row view, which
     * setupContent then adds to contentLinearLayout.
     */
    SettingViewFactory itemFactory;
    /**
     * Set in onAttach and passed to every row view the item factory creates.
     */
    ViewStateListener parentListener;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.settings_details_screen, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to the activity, not to the fragment. Any fragment of the same
        // activity that asks for ProfilesSettingsViewModel this way gets the same instance.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ProfilesSettingsViewModel.class);
        setupContent();
    }

    /**
     * The toolbar is bound as optional, so a layout without it skips both the title and the back
     * handling. The content container is required and is always used.
     */
    private void setupContent() {
//        Build toolbar
        if (this.toolbar != null) {
            this.toolbar.setTitle(SettingKey.MAIN_PROFILES.getLabelResId());
            this.toolbar.setNavigationOnClickListener((View) -> {
                onNavigateUpClicked(View);
            });
        }

//        Set items
        List<SettingKey> profileEntries = viewModel.getProfileEntries();
        // Rows are added only while the container is empty, so a second call on the same view adds
        // no duplicates. Example: with 3 entries and 0 children, 3 views are added. With 3
        // children already present, none are added.
        if (contentLinearLayout.getChildCount() == 0 && !profileEntries.isEmpty()) {
            for (SettingKey option : profileEntries) {
                contentLinearLayout.addView(itemFactory.createView(getActivity(), option, parentListener));
            }
        }
    }

    private void onNavigateUpClicked(View view) {
        this.getActivity().onBackPressed();
    }

    public static ProfilesSettingsFragment newInstance() {
        return new ProfilesSettingsFragment();
    }

    /**
     * Search, remote control, casting and guest mode are all reported as unsupported for this
     * screen.
     */
    @Override protected boolean isSearchSupported() {
        return false;
    }

    @Override protected boolean isRemoteControlSupported() {
        return false;
    }

    @Override protected boolean isCastingSupported() {
        return false;
    }

    @Override protected boolean isGuestModeSupported() {
        return false;
    }

    @Override protected ProfilesSettingsComponent createComponent() {
        return ProfilesSettingsComponentImpl.builder().appComponent(getAppComponent()).build();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills viewModelFactory and itemFactory here. onActivityCreated and
        // setupContent read both fields later.
        this.component.inject(this);
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the parent listener is a non-null object of some
        // other type.
        this.parentListener = (ViewStateListener) getParentListener();
    }
}
