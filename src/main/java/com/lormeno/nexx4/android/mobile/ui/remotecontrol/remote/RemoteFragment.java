/*
 * Hosts the remote control screen: it inflates a layout holding a RemoteControlView and a toolbar,
 * binds those views with ButterKnife, and forwards every key code the control view emits to the
 * activity-scoped RemoteViewModel. The wiring depends on lifecycle order: onCreate injects the
 * view model factory, onViewCreated binds the views and sets up the toolbar, onActivityCreated
 * gets the view model and subscribes to key codes, and onResume sets the toolbar title to the
 * connected device name. The toolbar's navigation button acts like the system back button.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.remote;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.remotecontrol.view.RemoteControlView;

import gr.wind.windvision.R;

public class RemoteFragment extends MenuBaseFragment<RemoteViewModel, RemoteFragmentComponent> {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.remotecontrol)
    RemoteControlView remoteControlView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_icon)
    View toolbarIcon;

    public static RemoteFragment newInstance() {
        // The back-icon flag is stored in the arguments bundle, so it is restored if the system
        // recreates the fragment.
        RemoteFragment instance = new RemoteFragment();

        Bundle args = new Bundle();
        args.putBoolean("SHOW_BACK_ICON", true);
        instance.setArguments(args);

        return instance;
    }

    @Override
    protected boolean isCastingSupported() {
        return true;
    }

    @Override
    protected boolean isRemoteControlSupported() {
        return true;
    }

    @Override
    protected boolean isGuestModeSupported() {
        return false;
    }

    @Override
    protected boolean isSearchSupported() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is bound in onViewCreated, so it is null if no view was created. The title
        // is read again on each resume, so it follows whichever device is connected at that time.
        if (toolbar != null) {
            toolbar.setTitle(viewModel.getTitle());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setupToolbar(toolbar, toolbarIcon);
        // Navigation clicks go through the activity's back handling, so leaving this screen
        // behaves like pressing back.
        toolbar.setNavigationOnClickListener(this::navigateBack);
    }

    private void navigateBack(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to the activity, not the fragment, so the same instance is
        // shared with the activity's other fragments and outlives this fragment's view.
        // viewModelFactory must already have been injected in onCreate.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(RemoteViewModel.class);
        // Each key code pair emitted by the control view goes to sendKeyCode. The subscription is
        // handed to addDisposable rather than kept here.
        addDisposable(remoteControlView.getKeyCodeSubject().subscribe(viewModel::sendKeyCode));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without this call, onCreateOptionsMenu is not invoked for this fragment.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.remotecontrol_screen, container, false);
    }

    @Override
    protected RemoteFragmentComponent createComponent() {
        // The app component comes from the application object, which must be a Nexx4App, or the
        // cast throws.
        return RemoteFragmentComponentImpl.builder()
                                            .appComponent(((Nexx4App)getActivity().getApplication()).getAppComponent())
                                            .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills viewModelFactory, which onActivityCreated reads later.
        component.inject(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Replaces the remote control action's icon on this screen. findItem's result is used
        // directly, so the item must be present in the menu.
        MenuItem menuItem = menu.findItem(R.id.action_menu_remote_control);
        menuItem.setIcon(R.drawable.icon_navigation_remote_control_list);
    }
}
