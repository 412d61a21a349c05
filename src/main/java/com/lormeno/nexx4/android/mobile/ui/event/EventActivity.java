/*
 * Shows the details of one event. It reads the event id and two analytics tags from the launching
 * Intent and asks the view model to load the event. Each time the view model emits a new
 * EventState, handleEventState redraws the screen. That method decides whether to ask for a PIN,
 * binds the event into the list and background image, and sends a navigation analytics event.
 * Timers at the event's start and end, plus a filtered clock stream, re-evaluate the state or
 * reload as the airing begins and ends. Adapter callbacks for rows, paging, see-more and cast
 * searches go to the view model.
 */
package com.lormeno.nexx4.android.mobile.ui.event;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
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
import com.lormeno.nexx4.android.mobile.ui.event.adapters.EventAdapterController;
import com.lormeno.nexx4.android.mobile.ui.search.SearchActivity;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.ToolbarScrollListener;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListAdapter;

import app.cast.EventDetailsQuery.Data;
import app.cast.EventDetailsQuery.Event2;
import app.fragment.EventDetailsFragment;
import app.cast.EventDetailsRelatedContentQuery.RelatedContent;
import app.util.clock.Clock;
import app.util.clock.TimeUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import gr.wind.windvision.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class EventActivity extends ViewModelActivity<EventPresenter, EventComponent>
    implements ContentItemLoadListener, AnalyticsTracker {

    @BindView(R.id.appbar)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view_event)
    RecyclerView recyclerViewEvent;
    @BindView(R.id.image_background)
    ImageView imageBackground;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    SchedulerProvider schedulerProvider;
    /**
     * Supplies the event background image size passed to each loadEvent call.
     */
    @Inject
    ImageSizeSource analytics;
    private EventAdapterController adapterController;
    private LinearLayoutManager layoutManager;
    private ToolbarScrollListener scrollController;
    /**
     * Kept so that a rescheduled timer can dispose the pending one before replacing it; both are
     * also added to the activity's disposables.
     */
    private Disposable startTimerSubscription;
    private Disposable endTimerSubscription;
    /**
     * Analytics tags read from the Intent in onCreate; either may be null when the extra was
     * absent.
     */
    private String sourceState;
    private String layerType;

    /**
     * Both timer callbacks re-run handleEventState with the view model's current state, so
     * time-dependent parts of the screen are rebuilt without a new load.
     */
    private void onEventStarted(Long aLong) {
        handleEventState(viewModel.getState());
    }

    private void onEventEnded(Long aLong) {
        handleEventState(viewModel.getState());
    }

    private void onErrorDialogDismissed(DialogInterface dialog) {
        finish();
    }

    /**
     * Shows the context help only when the screen is not locked and the view model says the prompt
     * for this key should still be shown.
     */
    private void showDetailScreenHint(boolean parentalControlEnabled) {
        if (!parentalControlEnabled && viewModel.shouldShowSearchPrompt("detailScreenEvent")) {
            this.showContextHelp("detailScreenEvent", ScreenName.DetailedInfo,
                                 this);
        }
    }

    private void notifyDetailedInfoNavigation() {
        viewModel.sendSelectAction(UserEvent.TO_DETAILED_INFO,
                                   sourceState != null ? ScreenName.valueOf(sourceState) : null,
                                   ScreenName.DetailedInfo, ContentType.event, null,
                                   layerType != null ? UiElementType.valueOf(layerType) : null);
    }

    /**
     * For a start at 10:00:00 and a current time of 09:59:30, the start delay is 30000 + 1000 =
     * 31000 ms. A boundary more than one second in the past gives a delay of zero or less, and no
     * timer is set.
     */
    private void scheduleEventTimers(EventDetailsFragment details) {
        long startTime = details.getFragments().getAiringFragment().getFragments().getAiringBaseFragment().getStartTime().getTime();
        long endTime = details.getFragments().getAiringFragment().getFragments().getAiringBaseFragment().getEndTime().getTime();
        long currentTime = Clock.getDate().getTime();
        // Re-evaluate the state one second after the event starts and after it ends
        long timerDelay = startTime - currentTime + 1000;
        if (timerDelay > 0) {
            // Disposing the old timer first keeps a single pending start callback, since this
            // method runs again on every bind.
            if (startTimerSubscription != null) {
                startTimerSubscription.dispose();
            }
            startTimerSubscription = Single.timer(timerDelay, TimeUnit.MILLISECONDS)
                                      .observeOn(schedulerProvider.ui())
                                      .subscribe(this::onEventStarted);
            addDisposable(startTimerSubscription);
        }

        long timerDelayEnd = endTime - currentTime + 1000;
        if (timerDelayEnd > 0) {
            if (endTimerSubscription != null) {
                endTimerSubscription.dispose();
            }
            endTimerSubscription = Single.timer(timerDelayEnd, TimeUnit.MILLISECONDS)
                                    .observeOn(schedulerProvider.ui())
                                    .subscribe(this::onEventEnded);
            addDisposable(endTimerSubscription);
        }
    }

    /**
     * With no background image, a null URL is passed to the image loader.
     */
    private void bindEventData(EventDetailsFragment data, RelatedContent relatedContent) {
        EventDetailsFragment.BackgroundImage backgroundImage = data.getBackgroundImage();
        String imageUrl = backgroundImage != null ? backgroundImage.getFragments().getEventFragImg().getUrl() : null;
        ImageLoader.loadImage(this, imageBackground, imageUrl);
        adapterController.setData(data, relatedContent);
        scheduleEventTimers(data);
    }

    /**
     * Order matters here. The missing-event check must return before any binding, and the PIN
     * prompt takes priority over binding. The analytics step runs last for any state that has
     * data.
     */
    private void handleEventState(EventState state) {
        Data data = state.getData();
        boolean shouldShowLockedState;
        // Data without an event means the lookup came back empty, and dismissing the dialog closes
        // the activity. A null data object, as in a state before loading finishes, passes this
        // check.
        if (data != null && data.getEvent() == null) {
            DialogFactory.createInfoDialog(this, getString(R.string.errorCode_message_noContentAvailable),
                                           this::onErrorDialogDismissed).show();
            return;
        }

        // The screen is locked when the rating is not accessible or the channel is blocked. A
        // default state from EventState.builder() is unlocked.
        if (!state.hasParentalRatingAccess() || state.isChannelBlocked()) {
            shouldShowLockedState = true;
        } else {
            shouldShowLockedState = false;
        }

        // The PIN dialog opens only while the activity is resumed. Setting the collapsed flag
        // afterwards stops later emissions from opening it again while that flag stays set.
        if (shouldShowLockedState && !viewModel.isDescriptionCollapsedState() &&
                getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            viewModel.openConfirmPin(
                this, state.isChannelBlocked(), false);
            viewModel.setDescriptionCollapsed(true);
        } else if (state.isPinCodeConfirmed()) {
            viewModel.trackPageAccess();
            RelatedContent relatedContent = state.getRelatedContent();
            if (data != null) {
                Event2 event = data.getEvent();
                if (event != null) {
                    bindEventData(event.getFragments().getEventDetailsFragment(), relatedContent);
                    // This flag can still be true here when the PIN branch was skipped because the
                    // description was collapsed or the activity was not resumed. In that case
                    // showDetailScreenHint shows nothing.
                    boolean parentalControlEnabled = shouldShowLockedState;
                    // The half-second delay runs the hint after the bind above, on the UI
                    // scheduler.
                    addDisposable(Completable.complete()
                                     .delay(500, TimeUnit.MILLISECONDS)
                                     .observeOn(schedulerProvider.ui())
                                     .doOnComplete(() -> showDetailScreenHint(parentalControlEnabled))
                                     .subscribe());
                }
            }
        }

        // setLocked(true) below stops this block from firing again on later emissions until the
        // flag is cleared.
        if (state.getData() != null && !viewModel.isDescriptionCollapsedState() && !viewModel.isLocked()) {
            viewModel.sendSelectAction(UserEvent.TO_DETAILED_INFO,
                                       sourceState != null ? ScreenName.valueOf(sourceState) : null, ScreenName.DetailedInfo, ContentType.event, null,
                                       layerType != null ? UiElementType.valueOf(layerType) : null);
            viewModel.setLocked(true);
        }
    }

    /**
     * Packs the three extras under the keys that onCreate, getSourceState and getLayerType read
     * back.
     */
    public static void start(Context context, String id, String sourceState, String layerType) {
        Intent intent = new Intent(context, EventActivity.class);
        intent.putExtra("EXTRA_EVENT_ID", id);
        intent.putExtra("SOURCE_STATE_EXTRA", sourceState);
        intent.putExtra("LAYER_TYPE_EXTRA", layerType);
        context.startActivity(intent);
    }

    @Override
    protected EventComponent createComponent() {
        // The returned component fills the three injected fields when onCreate calls inject.
        return EventComponentImpl.builder()
                .appComponent(((Nexx4App) getApplication()).getAppComponent())
                .build();
    }

    @Override
    protected boolean showsToolbar() {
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
    public void onActionClicked(BaseActionHandler actionHandler) {
        actionHandler.executeAction();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each listed request code reloads or retries on RESULT_OK and closes the screen
        // otherwise; any other request code is ignored. The first two codes also resend the
        // navigation analytics event. The last one tracks page access instead, and logs a back
        // navigation before closing.
        switch (requestCode) {
        case 1002:
            if (resultCode == Activity.RESULT_OK) {
                viewModel.onReload();
                notifyDetailedInfoNavigation();
            } else {
                finish();
            }
            break;
        case 1003:
            if (resultCode == Activity.RESULT_OK) {
                viewModel.onRetry();
                notifyDetailedInfoNavigation();
            } else {
                finish();
            }
            break;
        case 1022:
            if (resultCode == Activity.RESULT_OK) {
                viewModel.onReload();
                viewModel.trackPageAccess();
            } else {
                trackBackNavigation();
                finish();
            }
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.event_screen);
        ButterKnife.bind(this);
        // Injection must come before the ViewModelProviders call, which needs the injected
        // factory.
        component.inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(EventPresenter.class);
        // Read before the state subscription below, because handleEventState sends these values in
        // analytics.
        sourceState = getSourceState();
        layerType = getLayerType();
        applyStatusBarPadding(R.id.view_status_bar_background);
        // The final false is the flag that onEventTimeChanged sets to true on clock-driven
        // reloads.
        viewModel.loadEvent(
            getIntent().getStringExtra("EXTRA_EVENT_ID"),
            analytics.eventDetailsBackgroundSize(this),
            false);

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(this::onNavigateBack);
        getSupportActionBar().setTitle(R.string.screen_eventDetailsTitle);

        // The adapter controller has to exist before the state subscription, since the first
        // emission may reach bindEventData.
        adapterController = new EventAdapterController(this, this, this);
        layoutManager = new LinearLayoutManager(this);
        recyclerViewEvent.setLayoutManager(layoutManager);
        recyclerViewEvent.setAdapter(adapterController.getAdapter());
        recyclerViewEvent.setFocusable(false);

        addDisposable(viewModel.observeState4()
                               .subscribe(this::handleEventState, EventActivity::throwOnError));

        // Clock ticks outside the event window are dropped; each tick that passes reloads the
        // current event.
        addDisposable(viewModel.observeTime()
                               .filter(this::isWithinEventWindow)
                               .subscribeOn(schedulerProvider.computation())
                               .observeOn(schedulerProvider.mainThread())
                               .subscribe(this::onEventTimeChanged));

        scrollController = new ToolbarScrollListener(this, layoutManager,
                                                     appBarLayout, imageBackground, findViewById(R.id.view_status_bar_background));
        recyclerViewEvent.addOnScrollListener(scrollController);
    }

    private String getLayerType() {
        if (getIntent().getExtras() != null
            && getIntent().getExtras().containsKey("LAYER_TYPE_EXTRA")) {
            return getIntent().getExtras().getString("LAYER_TYPE_EXTRA");
        }
        return null;
    }

    private String getSourceState() {
        if (getIntent().getExtras() != null
            && getIntent().getExtras().containsKey("SOURCE_STATE_EXTRA")) {
            return getIntent().getExtras().getString("SOURCE_STATE_EXTRA");
        }
        return null;
    }

    private void onNavigateBack(View view) {
        onBackPressed();
    }

    /**
     * Logs the error and rethrows it wrapped, so an error in the state stream surfaces as a crash
     * instead of being ignored.
     */
    static void throwOnError(Throwable throwable) {
        Timber.e(throwable);
        throw new OnErrorNotImplementedException(throwable);
    }

    /**
     * Keeps a tick when TimeUtils.isAfter holds for either the end or the start shifted forward by
     * 60 minutes. With no event name loaded, every tick is dropped.
     */
    private boolean isWithinEventWindow(Date d) {
        if (viewModel.getEventName() != null) {
            return TimeUtils.isAfter(TimeUtils.addMinutes(viewModel.getEndDate(), 60), d) ||
               TimeUtils.isAfter(TimeUtils.addMinutes(viewModel.getStartDate(), 60), d);
        }
        return false;
    }

    private void onEventTimeChanged(Date date) {
        viewModel.loadEvent(viewModel.getContentId(),
                            analytics.eventDetailsBackgroundSize(this), true);
    }

    @Override
    public void onDescriptionCollapsing(boolean descriptionCollapsed) {
        // The label reports the "more" text when the new state is collapsed and the "less" text
        // otherwise.
        viewModel.sendSelectAction(UserEvent.OPEN_FULL_SYNOPSIS, ScreenName.DetailedInfo, ScreenName.DetailedInfo, ContentType.button,
                                   descriptionCollapsed ? getString(R.string.element_more) : getString(R.string.element_less), null);
        // Keep the toolbar in sync while the description animates
        addDisposable(Observable.interval(16, TimeUnit.MILLISECONDS)
                         .takeWhile(t -> (t * 16) < 200)
                         .observeOn(schedulerProvider.ui())
                         .subscribe(this::scrollToTop));
    }

    private void scrollToTop(Long value) {
        scrollController.updateToolbar(recyclerViewEvent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackScreen(ScreenName.DetailedInfo);
        // An allowed, unrestricted page is tracked directly. Otherwise the PIN prompt opens with
        // the restricted flag and a third argument of true, unlike the call in handleEventState.
        if (viewModel.isAccessAllowed() && !viewModel.isAccessRestricted()) {
            viewModel.trackPageAccess();
        } else {
            viewModel.openConfirmPin(this, viewModel.isAccessRestricted(), true);
        }
    }

    @Override
    public void trackContentSelected(HasJsonObject hasJsonObject, ContentType contentType) {
        // With a content type, only an analytics event is sent; without one, the item itself is
        // opened.
        if (contentType != null) {
            viewModel.sendSelectAction(UserEvent.TO_DETAILED_INFO, ScreenName.DetailedInfo,
                                       ScreenName.DetailedInfo, contentType, null, UiElementType.row);
        } else {
            viewModel.openContent(hasJsonObject);
        }
    }

    @Override
    public void bindFolder(ContentFolderListViewHolder viewHolder, FolderListAdapter adapter,
                                  PageInfo pageInfo,
                                  String sourceId) {
        // Loads the next page only when one exists, fetching on the IO scheduler and binding rows
        // on the UI thread. Failures are logged and the row is left as it was.
        if (pageInfo.hasNextPage()) {
            addDisposable(viewModel.loadChannelEvents(sourceId, pageInfo.getEndCursor())
                                   .subscribeOn(schedulerProvider.io())
                                   .observeOn(schedulerProvider.ui())
                                   .subscribe(row -> adapter.bindRowItems(row, viewHolder),
                                       throwable -> Timber.e(throwable)));
        }
    }

    @Override
    public void onSeeMoreClicked(int contentType) {
        viewModel.sendAnalytics(contentType);
        SeeMoreActivity.start(this, false, null, null,
                              this.getResources().getString(R.string.screen_eventDetailsTitle),
                              searchSource,
                              ScreenName.DetailedInfo.name(), viewModel.getPageAccess());
    }

    @Override
    public void onCastClicked(String keyword) {
        // The search opens, and its analytics event is sent, only when the view model's
        // isPinEnabled() returns true; otherwise the click does nothing.
        if (viewModel.isPinEnabled()) {
            SearchActivity.startWithKeyword(this, UserEvent.CAST, keyword, searchSource);
            viewModel.sendSelectAction(UserEvent.TO_SEARCH, ScreenName.DetailedInfo, ScreenName.Search,
                                       ContentType.cast, keyword, null);
        }

    }

    @Override
    public void onUserChangedRating(float rating) {
    }
}
