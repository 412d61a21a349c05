/*
 * Shows the list of settings for editing one profile. The fragment builds its component in
 * createComponent and injects itself in onCreate. It binds its views and titles the toolbar in
 * onViewCreated. In onActivityCreated it gets the activity-scoped ProfileEditViewModel and
 * subscribes to its profile edit state. SettingViewFactory turns each state into setting rows, and
 * every row receives the parent listener captured in onAttach. The toolbar title comes from the
 * settingId argument written by newInstance and falls back to the family profile label.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.editfamily;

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
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.ProfileEditState2;
import com.lormeno.nexx4.android.mobile.utils.KeyboardUtils;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

import gr.wind.windvision.R;

public class EditProfileFragment extends MenuBaseFragment<ProfileEditViewModel, EditProfileComponent> {

    /**
     * Package-private so EditProfileFragmentInjector can write it; both factories are set during
     * onCreate, before onActivityCreated and addSettingViews read them.
     */
    ViewModelProvider.Factory viewModelFactory;
    SettingViewFactory itemFactory;
    @BindView(R.id.linearlayout_profileedit_content)
    LinearLayout linearLayoutContent;
    @BindView(R.id.toolbar_settingsdetails_title)
    Toolbar toolbar;

    /**
     * Set in onAttach and handed to every row that itemFactory creates, so it must be assigned
     * before the first profile state arrives.
     */
    ViewStateListener callbacks;

    @Override
    protected boolean isSearchSupported() {
        return true;
    }

    @Override
    protected boolean isCastingSupported() {
        return false;
    }

    @Override
    protected boolean isRemoteControlSupported() {
        return true;
    }

    @Override
    protected boolean isGuestModeSupported() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        ButterKnife.bind(this, view);

        setupToolbar();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Scoped to the activity rather than the fragment, so fragments of the same activity share
        // one view model and its state; viewModelFactory must already be injected at this point.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ProfileEditViewModel.class);

        // Each distinct profile edit state from the view model goes to addSettingViews, and the
        // subscription is handed to the base class through registerDisposable.
        registerDisposable(viewModel.observeProfile()
                .subscribe(this::addSettingViews));
    }

    private void setupToolbar() {
        // The keyboard is hidden every time the view is created, even when the layout has no
        // toolbar.
        KeyboardUtils.hideKeyboard(getActivity());
        // The toolbar is bound as optional, so a layout without it gets neither a title nor back
        // navigation.
        if (toolbar != null) {
            Bundle bundle = getArguments();

            SettingKey setting = null;

            // A missing argument, or an id that SettingKey.getSetting maps to null, leaves setting
            // null, and the title falls back to PROFILE_FAMILY's label.
            if (bundle != null && bundle.containsKey("settingId")) {
                setting = SettingKey.getSetting(bundle.getString("settingId"));
            }

            if (setting == null) {
                setting = SettingKey.PROFILE_FAMILY;
            }

            toolbar.setTitle(setting.getLabelResId());
            toolbar.setNavigationOnClickListener(this::onNavigationClick);
        }
    }

    private void onNavigationClick(View view) {
        // The toolbar's navigation icon behaves exactly like the device back button.
        getActivity().onBackPressed();
    }

    /**
     * The id is stored under the "settingId" key that setupToolbar reads; passing null gives the
     * PROFILE_FAMILY title.
     */
    public static EditProfileFragment newInstance(String settingId) {
        EditProfileFragment fragment = new EditProfileFragment();

        Bundle bundle = new Bundle();
        bundle.putString("settingId", settingId);
        fragment.setArguments(bundle);

        return fragment;
    }

    private void addSettingViews(ProfileEditState2 profileEditState2) {
        // Rows are built only once. A later state is ignored while the container already has
        // children, and an empty settings list adds nothing, so a later non-empty state can still
        // fill the container.
        if (linearLayoutContent.getChildCount() == 0 && !profileEditState2.settings().isEmpty()) {
            for (SettingKey setting : profileEditState2.settings()) {
                // Every setting except the three pincode entries always gets a row. For example,
                // with settings [CREATE, CHANGE, DELETE pincode], a profile that has a pincode
                // shows the CHANGE and DELETE rows, and a profile whose pincode is null shows only
                // CREATE.
                if (!(setting == SettingKey.PROFILEEDIT_CREATE_PROFILE_PINCODE) && !(setting == SettingKey.PROFILEEDIT_CHANGE_PROFILE_PINCODE) && !(setting == SettingKey.PROFILEEDIT_DELETE_PROFILE_PINCODE)) {
                    linearLayoutContent.addView(itemFactory.createView(getActivity(), setting, callbacks));
                } else {
                    // Pincode entries depend on whether the profile already has a pincode
                    if (profileEditState2.profile().pincode() == null && SettingKey.PROFILEEDIT_CREATE_PROFILE_PINCODE == setting) {
                        linearLayoutContent.addView(itemFactory.createView(getActivity(), setting, callbacks));
                    }
                    if (profileEditState2.profile().pincode() != null && SettingKey.PROFILEEDIT_CHANGE_PROFILE_PINCODE == setting) {
                        linearLayoutContent.addView(itemFactory.createView(getActivity(), setting, callbacks));
                    }
                    if (profileEditState2.profile().pincode() != null && SettingKey.PROFILEEDIT_DELETE_PROFILE_PINCODE == setting) {
                        linearLayoutContent.addView(itemFactory.createView(getActivity(), setting, callbacks));
                    }
                }
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the parent listener is not a ViewStateListener;
        // doing it in onAttach sets callbacks before any rows are created.
        this.callbacks = (ViewStateListener) getParentListener();
    }

    @Override
    protected EditProfileComponent createComponent() {
        // Needs an attached activity whose Application is Nexx4App; the cast fails for any other
        // application class.
        return EditProfileComponentImpl.builder()
                .setAppComponent(((Nexx4App) getActivity().getApplication()).getAppComponent())
                .build();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, and component must be non-null here; this fills
        // viewModelFactory and itemFactory before onActivityCreated uses them.
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching it to the container; the views are bound later, in
        // onViewCreated.
        return inflater.inflate(R.layout.settings_editprofile_screen, container, false);
    }
}
