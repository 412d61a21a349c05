/*
 * Shows the mini cast controller bar. onCreate injects the view model factory and scheduler.
 * onCreateView creates a CastMiniController and inflates a hidden layout. onActivityCreated gets
 * the view model with the injected factory, wires the container and buttons to the controller, and
 * subscribes to the view model's CastDeviceState stream. updateState then shows or hides the bar
 * and fills its title, device text, icon and progress. The order matters: injection must come
 * before onActivityCreated, and the controller must exist before it is bound. The view model polls
 * only between onResume and onPause, and onDestroy disposes the controller.
 */
package com.lormeno.nexx4.android.mobile.casting.mini;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.casting.CastDeviceState;
import com.lormeno.nexx4.android.mobile.casting.CastMiniController;
import com.lormeno.nexx4.android.mobile.casting.MediaSessionInfo;
import com.lormeno.nexx4.android.mobile.casting.expanded.PlayPauseImageUpdater;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;

import gr.wind.windvision.R;

/**
 * A fragment which manages the visibility.
 */
public class NexxMiniControllerFragment extends
        MenuBaseFragment<NexxMiniControllerViewModel, MiniCastComponent> {

    /**
     * Filled by NexxMiniControllerFragment_ViewBinding during ButterKnife.bind in onCreateView,
     * and set back to null by its unbind.
     */
    @BindView(R.id.container_current)
    RelativeLayout containerCurrent;
    @BindView(R.id.icon_view)
    ImageView iconView;
    @BindView(R.id.button_restart)
    ImageView buttonRestart; // restart button
    @BindView(R.id.button_play_pause_toggle)
    ImageView buttonPlayPauseToggle;
    @BindView(R.id.title_view)
    TextView titleView;
    @BindView(R.id.subtitle_view)
    TextView subtitleView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Package-private so MiniFragmentInjector can assign them; both are null until
     * component.inject runs in onCreate.
     */
    ViewModelProvider.Factory viewModelFactory;
    SchedulerProvider mainScheduler;

    /**
     * Created in onCreateView and disposed and cleared in onDestroy.
     */
    private CastMiniController castController;

    @Override
    protected boolean isRemoteControlSupported() {
        return false;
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
    protected boolean isGuestModeSupported() {
        return false;
    }

    @Override
    protected MiniCastComponent createComponent() {
        // Builder.appComponent throws if getAppComponent returns null, and build throws if it was
        // never set.
        return DaggerMiniCastComponent.builder()
                .appComponent(getAppComponent())
                .build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before onActivityCreated, which uses viewModelFactory and mainScheduler.
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                     Bundle savedInstanceState) {

        // Created here rather than in onCreate because onActivityCreated binds this controller to
        // views from this layout.
        castController = new CastMiniController(getActivity());

        // The layout is inflated without attaching it to container, and the returned view
        // starts hidden.
        View view = inflater.inflate(R.layout.nexx_cast_mini_controller, container, false);
        ButterKnife.bind(this, view);
        // Starts hidden; only updateState shows it, once the state carries content info.
        view.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onDestroy() {
        // The null check covers a fragment destroyed without its view ever being created, and a
        // second onDestroy.
        if (castController != null) {
            castController.dispose();
            castController = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NexxMiniControllerViewModel.class);

        // Tapping the current-content container opens the expanded controller.
        castController.bindViewToLaunchExpandedController(containerCurrent);
        // Clicks go through onPlayPauseClicked to the cast controller, while the
        // PlayPauseImageUpdater keeps the icon in step with the remote status.
        buttonPlayPauseToggle.setOnClickListener(this::onPlayPauseClicked);
        // The play drawable fills the updater's pauseDrawable slot and the pause drawable fills
        // playDrawable. So a paused player shows the play icon, and a playing one shows the pause
        // icon.
        castController.bindViewToUIController(buttonPlayPauseToggle, new PlayPauseImageUpdater(buttonPlayPauseToggle, getContext(),
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_chromecast_mini_play),
                        ContextCompat.getDrawable(getContext(), R.drawable.icon_chromecast_mini_pause)));

        buttonRestart.setOnClickListener(this::onRestartClicked);

        // The subscription is handed to the base fragment's disposables; updates are delivered on
        // mainScheduler.computation().
        addDisposable(viewModel.stateObservable()
                .observeOn(mainScheduler.computation())
                .subscribe(this::updateState));
    }

    private void onPlayPauseClicked(View view) {
        castController.onPlayPauseToggleClicked(buttonPlayPauseToggle);
    }

    private void onRestartClicked(View view) {
        // Delegates to the view model's stopCasting, which in turn calls resume on the
        // CastSession.
        viewModel.stopCasting();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Polling runs only while resumed and is stopped again in onPause.
        viewModel.startPolling();
    }

    @Override
    public void onPause() {
        super.onPause();
        viewModel.stopPolling();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void updateState(CastDeviceState state) {
        // With no content info the whole bar is hidden, but the two button visibilities below are
        // still updated.
        MediaSessionInfo contentInfo = state.getContentInfo();
        if (contentInfo == null) {
            getView().setVisibility(View.GONE);
        } else {
            titleView.setText(contentInfo.getSubtitle());
            subtitleView.setText(state.getCastToDeviceText(getContext()));
            ImageLoader.loadImage(getContext(), iconView, contentInfo.getMediaSessionToken());
            updateProgress(state); // Casted video's progress bar
            getView().setVisibility(View.VISIBLE);
        }
        // Play/pause follows isRestartable and restart follows isSeekable. INVISIBLE keeps the
        // restart button's layout space, while GONE removes the toggle's.
        buttonPlayPauseToggle.setVisibility(state.isRestartable() ? View.VISIBLE : View.GONE);
        buttonRestart.setVisibility(state.isSeekable() ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateProgress(CastDeviceState state) {
        // A zero duration hides the bar. Otherwise max is the duration and progress is the
        // remaining time: duration 3600 and remaining 600 fill one sixth of the bar.
        if (state.getDuration() == 0) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setMax(state.getDuration());
            progressBar.setProgress(state.getRemainingTime());
            progressBar.setVisibility(View.VISIBLE);
        }
    }
}
