/*
 * Shows My Library's settings as a title-less dialog whose rows come from the setting keys in the
 * view model's state stream. The lifecycle order matters: onAttach takes the target fragment as
 * the listener, onCreate injects the factories, onViewCreated binds the views, and
 * onActivityCreated gets the view model and subscribes to render. Closing with the close button or
 * the back key first reports the view model's adult-content flag to the listener and then
 * dismisses.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary.settings;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelScreen;
import com.lormeno.nexx4.android.mobile.ui.mylibrary.MyLibraryFragment;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

import gr.wind.windvision.R;

public class MyLibrarySettingsDialogFragment extends ViewModelScreen<MyLibrarySettingsViewModel, MyLibrarySettingsComponent>
    implements DialogInterface.OnDismissListener {
    /**
     * Set during onCreate by the component; it must be present before onActivityCreated asks
     * ViewModelProviders for the view model.
     */
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Builds one row view per setting key in renderSettings.
     */
    SettingViewFactory itemRenderer;

    @BindView(R.id.button_my_library_settings_button_close)
    ImageButton buttonClose;

    @BindView(R.id.settings_content_linearlayout)
    LinearLayout contentLinearLayout;

    private SettingsChangeListener listener;

    /**
     * Callback for my library settings.<br/><br/>
     * This settings dialog is opened directly from MyLibrary.
     * When it is closed with the close button or the back button, the listener's
     * {@link #setAdultContentEnabled(boolean)} method is invoked with the current "adult content" value.
     */
    public interface SettingsChangeListener {
        void setAdultContentEnabled(boolean enabled);
    }

    public MyLibrarySettingsDialogFragment() {}

    private void bindClickListeners() {
        buttonClose.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        closeDialog();
    }

    /**
     * onAttach casts the target fragment to the listener, so the fragment passed here has to
     * implement SettingsChangeListener.
     */
    public static MyLibrarySettingsDialogFragment newInstance(MyLibraryFragment fragment) {
        MyLibrarySettingsDialogFragment popup = new MyLibrarySettingsDialogFragment();
        popup.setTargetFragment(fragment, 2002);
        popup.setArguments(new Bundle());
        return popup;
    }

    /**
     * Reads the flag from the view model, so this needs onActivityCreated to have run; the
     * listener is called before dismiss().
     */
    private void closeDialog() {
        listener.setAdultContentEnabled(viewModel.isAdultContentEnabled());
        this.dismiss();
    }

    private void renderSettings(MyLibrarySettingsState state) {
        // Rows are added only while the layout is empty, so a repeated emission never duplicates
        // them and a later state with other keys leaves the existing rows as they are; an empty
        // item list adds nothing.
        if (contentLinearLayout.getChildCount() == 0 && !state.items().isEmpty()) {
            for (SettingKey curSettingKey : state.items()) {
                contentLinearLayout.addView(itemRenderer.createView(getActivity(), curSettingKey, null));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before bindClickListeners, which dereferences buttonClose.
        ButterKnife.bind(this, view);
        bindClickListeners();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overriding onBackPressed sends the back key through closeDialog, so the listener also
        // receives the flag on that path.
        Dialog dialog = new Dialog(getActivity(), R.style.AppTheme) {
            @Override
            public void onBackPressed() {
                closeDialog();
            }
        };
        return dialog;
    }

    @Override
    protected MyLibrarySettingsComponent createComponent() {
        return MyLibrarySettingsComponentImpl.builder()
            .appComponent(((Nexx4App) getActivity().getApplication()).getAppComponent())
            .build();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity rather than the dialog, so this instance is shared with any other
        // caller that fetches the same class from that activity.
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(MyLibrarySettingsViewModel.class);
        addDisposable(viewModel.settingsStream().subscribe(this::renderSettings));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Adult content is enabled only for request code 1014 with a BUTTON_POSITIVE result; every
        // other result is ignored.
        if (requestCode == 1014 && resultCode == Dialog.BUTTON_POSITIVE) {
            viewModel.enableAdultContent();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (SettingsChangeListener) getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement PlayerChannelListDialogFragment.Listener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onActivityCreated reads viewModelFactory.
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The window feature must be requested before the dialog's content is set, which is why it
        // is done here, before the layout is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return inflater.inflate(R.layout.view_my_library_settings_popup, container);
    }
}
