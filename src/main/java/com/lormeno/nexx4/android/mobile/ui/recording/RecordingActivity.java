/*
 * Shows the detail screen for one recording. start puts the recording id, the source screen name
 * and the layer type into the intent. onCreate reads them, asks the view model to load the
 * content, and subscribes to its state, date and data-change streams. Each state goes through
 * handleState, which either finishes, shows a no-content dialog, opens PIN confirmation, or binds
 * the background image and list through RecordingAdapterController and arms refresh timers for the
 * event's start and end. The adapter controller calls back into this activity for cast, synopsis,
 * content, action, see-more and folder-paging events.
 */
package com.lormeno.nexx4.android.mobile.ui.recording;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.listeners.AnalyticsTracker;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemLoadListener;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.image.ImageSizeSource;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.ui.recording.adapters.RecordingAdapterController;
import com.lormeno.nexx4.android.mobile.ui.search.SearchActivity;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.ToolbarScrollListener;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListAdapter;

import app.util.clock.Clock;
import app.util.clock.TimeUtils;
import app.cast.RecordingDetailsQuery;
import app.fragment.RecordingDetailsFragment;
import app.fragment.RecordingRelatedContentFragment;

import io.reactivex.Observable;
import io.reactivex.Single;

import gr.wind.windvision.R;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;

public class RecordingActivity extends ViewModelActivity<RecordingViewModel, RecordingComponent> implements AnalyticsTracker, ContentItemLoadListener {
    @BindView(R.id.recycler_view_event)
    RecyclerView recyclerViewEvent;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.image_background)
    ImageView imageBackground;

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;

    /**
     * This class never assigns it; onCreate reads it right after component.inject(this) to obtain
     * RecordingViewModel.
     */
    androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;

    /**
     * Supplies the io, computation and mainThread schedulers used by the subscriptions below.
     */
    SchedulerProvider schedulers;

    ImageSizeSource imageSizeSource;

    private LinearLayoutManager layoutManager;

    private RecordingAdapterController adapterController;

    private ToolbarScrollListener toolbarScrollListener;

    /**
     * Kept so that a new end timer can dispose the one still pending before it replaces it.
     */
    private io.reactivex.disposables.Disposable endTimerDisposable;

    /**
     * Same role as endTimerDisposable, for the start time.
     */
    private io.reactivex.disposables.Disposable startTimerDisposable;

    /**
     * Must be the name of a ScreenName constant when analytics are recorded, because
     * ScreenName.valueOf throws on null or on an unknown name.
     */
    private String sourceState;

    /**
     * Optional; when null, the UiElementType passed to recordEvent is null, and otherwise it must
     * name a UiElementType constant.
     */
    private String layerType;

    /**
     * Rating changes are ignored on this screen.
     */
    @Override
    public void onUserChangedRating(float rating) {
    }

    @Override
    public void onDescriptionCollapsing(boolean collapsed) {
        // A value of true records the open-full-synopsis event; false records the close event.
        onDescriptionToggled(collapsed);
    }

    @Override
    public void onCastClicked(String name) {
        // Only when the view model reports recording support does the tap open search on the cast
        // name and record a TO_SEARCH event.
        if (viewModel.isRecordingSupported()) {
            SearchActivity.startWithKeyword(this, UserEvent.CAST, name, searchSource);
            viewModel.recordEvent(UserEvent.TO_SEARCH, ScreenName.DetailedInfo, ScreenName.Search, ContentType.cast, name, null);
        }
    }

    /**
     * The timer value is ignored; the current state is handled again so the screen reflects that
     * the recording has started.
     */
    private void refreshOnStartTime(Long time) {
        handleState(viewModel.getState());
    }

    /**
     * Like refreshOnStartTime, but fired after the event's end time.
     */
    private void refreshOnEndTime(Long time) {
        handleState(viewModel.getState());
    }

    private void finishOnDismissed(DialogInterface dialog) {
        finish();
    }

    private void showDetailedContextHelp(boolean purchased) {
        // Help is offered only when no PIN was needed and the view model allows the
        // detailScreenRecording prompt.
        if (!purchased && viewModel.shouldShowSearchPrompt("detailScreenRecording")) {
            showContextHelp("detailScreenRecording", ScreenName.DetailedInfo, this);
        }
    }

    private void onDescriptionToggled(boolean isFull) {
        if (isFull) {
            viewModel.recordEvent(UserEvent.OPEN_FULL_SYNOPSIS, ScreenName.DetailedInfo, ScreenName.DetailedInfo, ContentType.button, getString(R.string.element_more),
                null);
        } else {
            viewModel.recordEvent(UserEvent.CLOSE_FULL_SYNOPSIS, ScreenName.DetailedInfo, ScreenName.DetailedInfo, ContentType.button, getString(R.string.element_less),
                null);
        }

        // update the toolbar every 16 ms for 200 ms while the description resizes
        addDisposable(Observable.interval(16L, TimeUnit.MILLISECONDS)
            .takeWhile(interval -> interval * 16L < 200L)
            .observeOn(schedulers.computation())
            .subscribe(this::scrollToTop));
    }

    /**
     * Reads the start and end times of the event from the recording and schedules a refresh one
     * second after each time that has not yet passed.
     */
    private void scheduleRefreshTimers(RecordingDetailsFragment recording) {
        long startTime = recording.getEvent()
            .getFragments().getChannelEventFragment()
            .getStart()
            .getTime();
        long endTime = recording.getEvent()
            .getFragments().getChannelEventFragment()
            .getEnd()
            .getTime();
        long now = Clock.getDate()
            .getTime();

        // Example: a start 30 s ahead gives 30000 + 1000 = 31000 ms; a start 0.5 s in the past
        // still gives 500 ms, while one more than 1 s in the past gives no timer.
        long timeToStart = startTime - now + 1000;
        if (timeToStart > 0) {
            // The earlier pending timer is disposed so that repeated binds leave at most one start
            // timer waiting.
            if (startTimerDisposable != null) {
                startTimerDisposable.dispose();
            }
            addDisposable(startTimerDisposable = Single.timer(timeToStart, TimeUnit.MILLISECONDS)
                .observeOn(schedulers.computation())
                .subscribe(this::refreshOnStartTime));
        }
        // Same arithmetic for the end time, with its own disposable.
        long timeToFinish = endTime - now + 1000;
        if (timeToFinish > 0) {
            if (endTimerDisposable != null) {
                endTimerDisposable.dispose();
            }
            addDisposable(endTimerDisposable = Single.timer(timeToFinish, TimeUnit.MILLISECONDS)
                .observeOn(schedulers.computation())
                .subscribe(this::refreshOnEndTime));
        }
    }

    private void bindContent(RecordingDetailsFragment recording, RecordingRelatedContentFragment.RelatedContent relatedContent) {
        // The url stays null when the event has no background image, and that null is passed on to
        // ImageLoader.
        String url = null;
        RecordingDetailsFragment.Event2.BackgroundImage backgroundImage = recording.event()
            .backgroundImage();
        if (backgroundImage != null) {
            url = backgroundImage.fragments()
                .imageInfo()
                .getUrl();
        }

        ImageLoader.load(this, imageBackground, url);

        // The list data is set before the timers, which re-run handleState and so bind again when
        // they fire.
        adapterController.setData(recording, relatedContent);
        scheduleRefreshTimers(recording);
    }

    private void handleState(RecordingState state) {
        // Removal is checked first and ends the screen before any data is looked at.
        if (state.isRecordingRemoved()) {
            finish();
            return;
        }
        RecordingDetailsQuery.Data data = state.getData();

        // Loaded data without a recording shows an info dialog, and dismissing that dialog
        // finishes the activity.
        if (data != null && data.getRecording() == null) {
            DialogFactory.createInfoDialog(this, getString(R.string.errorCode_message_noContentAvailable), this::finishOnDismissed)
                .show();
            return;
        }

        // True when parental-rating access is missing or the channel is blocked, which means a PIN
        // is needed before the content is shown.
        boolean purchased = !state.hasParentalRatingAccess() || state.isChannelBlocked();
        // The PIN prompt opens only when the view model is not already loading and the activity is
        // at least resumed; setLoading(true) then keeps later state emissions from opening it
        // again.
        if (purchased && !viewModel.isLoading() && getLifecycle().getCurrentState()
            .isAtLeast(Lifecycle.State.RESUMED)) {
            viewModel.openConfirmPin(this, state.isChannelBlocked(), false);
            viewModel.setLoading(true);
        } else if (state.isPinCodeConfirmed()) {
            viewModel.trackPageAccess();
            RecordingRelatedContentFragment.RelatedContent relatedContent = state.getRelatedContent();

            if (data != null) {
                RecordingDetailsQuery.Recording recording = data.getRecording();
                if (recording != null) {
                    bindContent(recording.getFragments()
                        .getRecordingDetails(), relatedContent);

                    final boolean finalPurchase = purchased;
                    // Waits 500 ms after binding and then calls showDetailedContextHelp, which
                    // shows help only when purchased is false.
                    addDisposable(io.reactivex.Completable.complete()
                        .delay(500L, TimeUnit.MILLISECONDS)
                        .doOnComplete(() -> showDetailedContextHelp(finalPurchase))
                        .subscribe());
                }
            }
        }

        // setPinConfirmed(true) makes this condition false on later states, so TO_DETAILED_INFO is
        // recorded once, and only after data exists and nothing is loading.
        if (data != null && !viewModel.isLoading() && !viewModel.isPinConfirmed()) {
            viewModel.recordEvent(UserEvent.TO_DETAILED_INFO, ScreenName.valueOf(sourceState), ScreenName.DetailedInfo, ContentType.recording, null,
                layerType != null ? UiElementType.valueOf(layerType) : null);
            viewModel.setPinConfirmed(true);
        }
    }

    /**
     * Start a new instance of {@link RecordingActivity}.
     *
     * @param context
     *            context
     * @param recordingId
     *            recordingId
     */
    public static void start(Context context, String recordingId, String sourceState, String layerType) {
        Intent intent = new Intent(context, RecordingActivity.class);
        // These three keys must match the ones read in onCreate, getSourceStateExtra and
        // getLayerTypeExtra.
        intent.putExtra("EXTRA_RECORDING_ID", recordingId);
        intent.putExtra("SOURCE_STATE_EXTRA", sourceState);
        intent.putExtra("LAYER_TYPE_EXTRA", layerType);
        context.startActivity(intent);
    }

    private String getLayerTypeExtra() {
        // Returns null when the intent has no extras or lacks the key.
        if (getIntent().getExtras() != null && getIntent().getExtras()
            .containsKey("LAYER_TYPE_EXTRA")) {
            return getIntent().getExtras()
                .getString("LAYER_TYPE_EXTRA");
        }
        return null;
    }

    private String getSourceStateExtra() {
        // Returns null in the same two cases as getLayerTypeExtra; a null here later reaches
        // ScreenName.valueOf.
        if (getIntent().getExtras() != null && getIntent().getExtras()
            .containsKey("SOURCE_STATE_EXTRA")) {
            return getIntent().getExtras()
                .getString("SOURCE_STATE_EXTRA");
        }
        return null;
    }

    @Override
    protected RecordingComponent createComponent() {
        // Built from the application's AppComponent; inject is called on it in onCreate.
        return DaggerRecordingComponent.builder()
            .appComponent(((Nexx4App) getApplication()).getAppComponent())
            .build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_screen);
        // The views must be bound before the toolbar, the recycler view and the scroll listener
        // below use them.
        ButterKnife.bind(this);
        component.inject(this);

        // component.inject(this) must run first, because this line reads viewModelFactory.
        viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(RecordingViewModel.class);
        // Sets the inherited searchSource field, which onCastClicked and onSeeMoreClicked pass on.
        searchSource = app.type.ContentType.RECORDINGS;
        sourceState = getSourceStateExtra();
        layerType = getLayerTypeExtra();

        applyStatusBarPadding(R.id.view_status_bar_background);
        // The first load passes false as its last argument; timed and data-change reloads in
        // refreshOnTime pass true.
        viewModel.loadContent(getIntent().getStringExtra("EXTRA_RECORDING_ID"), imageSizeSource.eventDetailsBackgroundSize(this), false);

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        getSupportActionBar().setTitle(R.string.screen_eventDetailsTitle);

        // The activity is passed three times, which makes it the target of the adapter's callbacks
        // handled further down.
        adapterController = new RecordingAdapterController(this, this, this);
        layoutManager = new LinearLayoutManager(this);
        recyclerViewEvent.setLayoutManager(layoutManager);
        recyclerViewEvent.setAdapter(adapterController.getAdapter());
        recyclerViewEvent.setFocusable(false);

        // An error in the state stream goes to ErrorConsumer, which logs it and rethrows it.
        addDisposable(viewModel.observeState()
            .subscribe(this::handleState, ErrorConsumer.INSTANCE));
        // Date ticks pass only while isWithinWindow holds; each one that passes reloads the
        // content.
        addDisposable(viewModel.observeDates()
            .filter(this::isWithinWindow)
            .subscribeOn(schedulers.mainThread())
            .observeOn(schedulers.computation())
            .subscribe(this::refreshOnTime));
        // An action that changed the recording's personal data (favourites) reloads it.
        addDisposable(viewModel.observeDataChanges()
            .subscribe(changed -> refreshOnTime(null), Timber::e));

        // Needs the layout manager, the app bar and the background image to be set up above it,
        // and is then attached to the list.
        toolbarScrollListener = new ToolbarScrollListener(this, layoutManager, appBarLayout, imageBackground, findViewById(R.id.view_status_bar_background));
        recyclerViewEvent.addOnScrollListener(toolbarScrollListener);
    }

    static void reportError(Throwable throwable) {
        Timber.e(throwable);
        // Logs first, so the error is recorded before being rethrown as
        // OnErrorNotImplementedException.
        throw new OnErrorNotImplementedException(throwable);
    }

    private void onNavigationClicked(View view) {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackScreen(ScreenName.DetailedInfo);
        // Page access is tracked directly only when the parental rating check passes and no PIN is
        // required; otherwise PIN confirmation opens with true as its last argument.
        if (viewModel.checkParentalRating() && !viewModel.isPinRequired()) {
            viewModel.trackPageAccess();
        } else {
            viewModel.openConfirmPin(this, viewModel.isPinRequired(), true);
        }
    }

    private boolean isWithinWindow(Date now) {
        // True while a title is known and TimeUtils.isAfter holds for end plus 60 minutes or start
        // plus 60 minutes against now; for example, an end at 21:00 is compared as 22:00.
        return viewModel.getTitle() != null && (TimeUtils.isAfter(TimeUtils.addMinutes(viewModel.getEndTime(), 60), now) || TimeUtils.isAfter(
            TimeUtils.addMinutes(viewModel.getStartTime(), 60), now));
    }

    private void refreshOnTime(Date now) {
        // The date is ignored; the content is reloaded with viewModel.getTitle() as the first
        // argument and true as the refresh flag.
        viewModel.loadContent(viewModel.getTitle(), imageSizeSource.eventDetailsBackgroundSize(this), true);
    }

    private void scrollToTop(Long interval) {
        // The tick value is ignored; each tick recomputes the toolbar from the list's scroll
        // position.
        toolbarScrollListener.updateToolbar(recyclerViewEvent);
    }

    @Override
    public void trackContentSelected(HasJsonObject item, ContentType type) {
        // A non-null type records a row selection event; a null type hands the item to the view
        // model as a VOD selection.
        if (type != null) {
            viewModel.recordEvent(UserEvent.TO_DETAILED_INFO, ScreenName.DetailedInfo, ScreenName.DetailedInfo, type, null, UiElementType.row);
        } else {
            viewModel.handleVodSelected(item);
        }
    }

    @Override
    public void onActionClicked(BaseActionHandler actionHandler) {
        actionHandler.executeAction();
    }

    @Override
    public void onSeeMoreClicked(int titleId) {
        // The option is selected in the view model before SeeMoreActivity starts, and the view
        // model's page access is passed along.
        viewModel.selectOption(titleId);
        SeeMoreActivity.start(this, false, null, null, getResources().getString(R.string.screen_eventDetailsTitle), searchSource, ScreenName.DetailedInfo.name(),
            viewModel.getPageAccess());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // On OK the recording is marked removed and the detail event is recorded again from
            // sourceState and layerType; any other result closes the screen.
            case 1005: {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.markRecordingRemoved();

                    viewModel.recordEvent(UserEvent.TO_DETAILED_INFO, ScreenName.valueOf(sourceState), ScreenName.DetailedInfo, ContentType.recording, null,
                        layerType != null ? UiElementType.valueOf(layerType) : null);
                } else {
                    finish();
                }

                break;
            }

            // On OK the recording is marked removed and page access is tracked; any other result
            // records back navigation and closes the screen.
            case 1022:
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.markRecordingRemoved();

                    viewModel.trackPageAccess();
                } else {
                    trackBackNavigation();
                    finish();
                }
                break;
            default:
                // nothing to do
                break;
        }
    }

    @Override
    protected boolean showsToolbar() {
        // This flag and the four below all return true for this screen.
        return true;
    }

    @Override
    protected boolean isDrawerEnabled() {
        return true;
    }

    @Override
    protected boolean isSearchEnabled() {
        return true;
    }

    @Override
    protected boolean isNetworkAware() {
        return true;
    }

    @Override
    protected boolean isBottomNavEnabled() {
        return true;
    }

    @Override
    public void bindFolder(ContentFolderListViewHolder holder, FolderListAdapter adapter, PageInfo pageInfo, String entityName) {
        // A folder row fetches more only when its page info has a next page, and it continues from
        // that page's end cursor.
        if (pageInfo.hasNextPage()) {
            // The fetch runs on the io scheduler and its result is bound on computation; failures
            // are only logged.
            addDisposable(
                viewModel.fetchSeries(entityName, pageInfo.getEndCursor())
                    .subscribeOn(schedulers.io())
                    .observeOn(schedulers.computation())
                    .subscribe(r -> adapter.bindRowItems(r, holder), Timber::e));
        }
    }
}
