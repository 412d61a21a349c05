/*
 * Shows the accounts settings screen. It inflates a details layout and gets its two factories
 * injected. Once the host activity exists, it fetches the activity-scoped AccountsViewModel and
 * adds one view per setting entry. Those views report back through the ViewStateListener taken
 * from the parent on attach. Android's callback order (onAttach, onCreate, onViewCreated,
 * onActivityCreated) makes the listener, factories and bound views ready before populateContent
 * runs.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.accounts;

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

import javax.inject.Inject;

public class AccountsSettingsFragment extends MenuBaseFragment<AccountsViewModel, AccountsSettingsComponent> {

    @BindView(R.id.settings_content_linearlayout)
    LinearLayout contentLinearLayout;

    @BindView(R.id.toolbar_settingsdetails_title)
    Toolbar toolbar;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    SettingViewFactory itemFactory;

    /**
     * Set in onAttach from the parent and passed to every view the item factory builds.
     */
    ViewStateListener listener;

    public static AccountsSettingsFragment newInstance() {
        return new AccountsSettingsFragment();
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
    protected AccountsSettingsComponent createComponent() {
        return DaggerAccountsSettingsComponent.builder()
            .appComponent(getAppComponent())
            .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills viewModelFactory and itemFactory, and both must be set before onActivityCreated
        // reads them.
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager, not the inflater, adds the returned
        // view to the container.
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
        // Scoping to the activity means other fragments of the same activity get the same
        // AccountsViewModel instance.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(AccountsViewModel.class);
        populateContent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the parent listener does not implement ViewStateListener.
        this.listener = (ViewStateListener) getParentListener();
    }

    /**
     * Iterates over a list of entries and adds them to the main screen view container
     */
    private void populateContent() {
        //Set the toolbar title
        if (toolbar != null) {
            // The toolbar binding is optional, so it stays null when the layout has no such view.
            toolbar.setTitle(R.string.settings_accountScreenTitle);
        }

        final List<SettingKey> entries = viewModel.buildEntries();

        // Items are added only into an empty container, so a repeat call on the same view does not
        // append duplicates. An empty entry list adds nothing.
        if (contentLinearLayout.getChildCount() == 0 && !entries.isEmpty()) {
            for (final SettingKey entry : entries) {
                contentLinearLayout.addView(itemFactory.createView(getActivity(), entry, listener));
            }
        }
    }
}
