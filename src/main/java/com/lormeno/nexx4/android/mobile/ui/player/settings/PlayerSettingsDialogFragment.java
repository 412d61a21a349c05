/*
 * Frameless full-screen dialog that lists the current audio and subtitle tracks in two
 * RecyclerViews and lets the user pick one of each. After ButterKnife binds the views, the
 * fragment subscribes to the view model's settings state and pushes each state's lists into the
 * two adapters. A tap casts the item back to its track type, asks the view model to select it and
 * logs an analytics event with its language. The view model comes from the
 * DaggerPlayerSettingsComponent built in createViewModelHolder, and the dialog is opened through
 * the static show(Activity).
 */
package com.lormeno.nexx4.android.mobile.ui.player.settings;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.AudioTrack;
import com.lormeno.nexx4.android.mobile.data.models.PlayerSetting;
import com.lormeno.nexx4.android.mobile.data.models.SubtitleTrack;
import com.lormeno.nexx4.android.mobile.ui.base.BaseDialogFragment;
import com.lormeno.nexx4.android.mobile.ui.player.settings.adapters.PlayerSettingAdapter;

import gr.wind.windvision.R;

import java.util.ArrayList;

import timber.log.Timber;

public class PlayerSettingsDialogFragment extends BaseDialogFragment<PlayerSettingsViewModel, PlayerSettingsView> {

    @BindView(R.id.button_playersettings_close)
    ImageButton buttonClose;

    @BindView(R.id.recyclerview_playersettings_audio)
    RecyclerView recyclerViewAudioTracks;

    @BindView(R.id.recyclerview_playersettings_subtitles)
    RecyclerView recyclerViewSubtitleTracks;

    @BindView(R.id.relativelayout_playersettings_parent)
    RelativeLayout playerSettingsParent;

    private PlayerSettingAdapter audioTracksAdapter;
    private PlayerSettingAdapter subtitleTracksAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // the context-sensitive help is shown once the dialog window has gained focus
        if (viewModel.shouldAutoSelect("playerSettings")) {
            getView().getViewTreeObserver().addOnWindowFocusChangeListener(
                    new ViewTreeObserver.OnWindowFocusChangeListener() {
                        @Override
                        public void onWindowFocusChanged(boolean hasFocus) {
                            // Removing the listener on the first focus gain stops help from
                            // reopening on later focus changes; the null check skips the call when
                            // the view is already gone.
                            if (hasFocus && getView() != null) {
                                getView().getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                                showContextHelp("playerSettings", ScreenName.FSV);
                            }
                        }
                    });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, for the frameless
        // full-screen look to take effect.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_StatusNavigationTranslucent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        // Window features must be requested before any content is added to the window, so this
        // comes before inflating; the transparent background leaves all drawing to the inflated
        // layout.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return inflater.inflate(R.layout.view_player_settings, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setUpViews and the subscription, since both use the bound
        // fields.
        ButterKnife.bind(this, view);

        setUpViews();

        // The adapters exist by now, so showState can handle the first emission; the subscription
        // is handed to addDisposable rather than kept here.
        addDisposable(viewModel.settingsState().subscribe(this::showState));

        setUpParentLayout(playerSettingsParent, viewModel.getAnalytics().ui());
    }

    private void setUpViews() {
        buttonClose.setOnClickListener(this::onCloseClicked);

        audioTracksAdapter = new PlayerSettingAdapter(this::onAudioTrackSelected);
        recyclerViewAudioTracks.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewAudioTracks.setAdapter(audioTracksAdapter);

        subtitleTracksAdapter = new PlayerSettingAdapter(this::onSubtitleTrackSelected);
        recyclerViewSubtitleTracks.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewSubtitleTracks.setAdapter(subtitleTracksAdapter);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    private void onAudioTrackSelected(PlayerSetting selectedSetting) {
        // The cast holds because this listener belongs to the audio adapter, which only receives
        // items from state.audioTracks(); any other item type would throw ClassCastException.
        final AudioTrack track = (AudioTrack) selectedSetting;
        viewModel.selectAudioTrack(track);
        viewModel.trackEvent(UserEvent.AUDIO_CHANGED, track.language());
    }

    private void onSubtitleTrackSelected(PlayerSetting selectedSetting) {
        // Same pattern as the audio handler, for the subtitle adapter and the SUBTITLES_CHANGED
        // event.
        final SubtitleTrack track = (SubtitleTrack) selectedSetting;
        viewModel.selectSubtitleTrack(track);
        viewModel.trackEvent(UserEvent.SUBTITLES_CHANGED, track.language());
    }

    private void showState(PlayerSettingsState state) {
        Timber.d("showState(): PlayerSettingsState: " + state.toString());
        // Each list is copied into a new ArrayList, so the adapters never hold the state's own
        // list objects.
        audioTracksAdapter.setSettings(new ArrayList<>(state.audioTracks()));
        subtitleTracksAdapter.setSettings(new ArrayList<>(state.subtitleTracks()));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // eg. inform parent that this dialog is dismissed
        final FragmentActivity parent = getActivity();
        // Only activities that implement OnDismissListener are told about the dismissal; others
        // are skipped.
        if (parent instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) parent).onDismiss(dialog);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected PlayerSettingsView createViewModelHolder() {
        // Requires an attached activity whose application is Nexx4App; otherwise getActivity() or
        // the cast fails.
        return DaggerPlayerSettingsComponent.builder()
                .setAppComponent(((Nexx4App) getActivity().getApplication()).getAppComponent())
                .build();
    }

    private static PlayerSettingsDialogFragment newInstance() {
        PlayerSettingsDialogFragment frag = new PlayerSettingsDialogFragment();
        Bundle args = new Bundle();
        frag.setArguments(args);
        return frag;
    }

    public static void show(Activity activity) {

        PlayerSettingsDialogFragment playerSettingsDialogFragment = newInstance();

        // The activity must be an AppCompatActivity or the cast throws; the dialog is added under
        // this fixed tag.
        final FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
        playerSettingsDialogFragment.show(fragmentManager, "PlayerSettingsDialogFragment");
    }
}
