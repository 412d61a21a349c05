/*
 * Builds the recording details screen from a recording fragment and optional related content,
 * adding rows in a fixed order: header, actions, metadata, related content, then a cast section.
 * Row clicks and metadata callbacks are forwarded to the AnalyticsTracker passed in. Status icons
 * reach the header through a BehaviorSubject that outlives each build. A store subscription
 * renewed on every build pushes new icons when the reminder state changes, without rebuilding
 * models. The helper fills the auto-model fields before each build.
 */
package com.lormeno.nexx4.android.mobile.ui.recording.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.NotificationIconType;
import com.lormeno.nexx4.android.mobile.data.events.EventDetailsHelper;
import com.lormeno.nexx4.android.mobile.data.events.RecordingHelper;
import com.lormeno.nexx4.android.mobile.data.events.RecordingStatusHelper;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolder;
import com.lormeno.nexx4.android.mobile.listeners.AnalyticsTracker;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemLoadListener;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.ui.event.adapters.ActionsAdapter;
import com.lormeno.nexx4.android.mobile.ui.event.adapters.EventCastItemModelBuilder;
import com.lormeno.nexx4.android.mobile.ui.event.adapters.EventHeaderModelBuilder;
import com.lormeno.nexx4.android.mobile.ui.event.adapters.EventMetaDataModel;
import com.lormeno.nexx4.android.mobile.ui.event.adapters.EventMetaDataModelBuilder;
import com.lormeno.nexx4.android.mobile.ui.event.adapters.EventSectionTitleModelBuilder;
import com.lormeno.nexx4.android.mobile.utils.ProgramStatus;
import com.lormeno.nexx4.android.mobile.utils.ProgramStatusResolver;
import com.lormeno.nexx4.android.mobile.view.ContentFolderListModel;

import gr.wind.windvision.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

import app.fragment.DetailMetaDataFragment;
import app.fragment.RecordingDetailsFragment;
import app.fragment.RecordingRelatedContentFragment;
import app.util.clock.TimeUtils;
import app.util.date.DateUtils;
import d.k.a.n.RxStore;

/**
 * The controller that will render the right view for a given {@link RecordingDetailsFragment}.
 * <p>
 * The controller also has any callbacks the View might need to notify the rest of the application.
 */
public class RecordingAdapterController extends Typed2EpoxyController<RecordingDetailsFragment, RecordingRelatedContentFragment.RelatedContent>
        implements ActionsAdapter.ActionClickListener, EventMetaDataModel.MetaDataListener {
    /**
     * Used for strings, boolean resources and date formats, and cast to Activity for the related
     * content row, so it must be an Activity whenever related content is present.
     */
    private final Context context;
    /**
     * Receives the forwarded action, description, rating and cast clicks, and is also handed to
     * the related content row.
     */
    private final AnalyticsTracker listener;
    private final ContentItemLoadListener contentItemLoadListener;

    /**
     * Auto models that RecordingAdapterController_EpoxyHelper reassigns with fixed ids -1 to -5;
     * setting them directly makes its validation throw.
     */
    EventHeaderModelBuilder header;
    EventSectionTitleModelBuilder castSectionTitle;
    RecordingActionsEpoxyModel actions;
    EventMetaDataModelBuilder metaData;
    ContentFolderListModel relatedContentRows;

    /**
     * Starts with an empty list so the header has something to show before real icons are pushed;
     * the same subject is given to every header built.
     */
    private BehaviorSubject<List<NotificationIconType>> iconListSubject = BehaviorSubject.createDefault(new ArrayList<>());

    /**
     * At most one store subscription is live, because each build disposes the previous one before
     * subscribing.
     */
    private Disposable reminderStateDisposable;

    /**
     * May be null when the config lacks icon indications; it is passed as-is to getStatusIcons.
     */
    private final List<String> eventIconIndications;

    public RecordingAdapterController(Context context, AnalyticsTracker listener, ContentItemLoadListener contentItemLoadListener) {
        this.context = context;
        this.listener = listener;
        this.contentItemLoadListener = contentItemLoadListener;

        eventIconIndications = getEventIconIndications();
    }

    private List<String> getEventIconIndications() {
        // Either config level may be absent; when either is, null is returned rather than an empty
        // list.
        if (Nexx4App.getInstance().getAppComponent().getConfigManager().getConfig().getDetailScreenActions().getIconIndications() != null && Nexx4App.getInstance().getAppComponent().getConfigManager().getConfig()
                .getDetailScreenActions().getIconIndications().getGeneralIconIndicationConfig() != null) {
            return Nexx4App.getInstance().getAppComponent().getConfigManager().getConfig().getDetailScreenActions().getIconIndications().getGeneralIconIndicationConfig().getEvents();
        }
        return null;
    }

    @Override
    public void onActionClicked(BaseActionHandler action) {
        // Each callback is passed straight to the tracker without filtering.
        listener.onActionClicked(action);
    }

    @Override
    public void onDescriptionCollapsing(boolean isCollapsing) {
        listener.onDescriptionCollapsing(isCollapsing);
    }

    @Override
    public void onUserChangedRating(float rating) {
        listener.onUserChangedRating(rating);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void buildModels(RecordingDetailsFragment recording, RecordingRelatedContentFragment.RelatedContent relatedContent) {
        Date startDate = recording.getFragments().getRecordingInfo().getStartTime();
        Date endDate = recording.getFragments().getRecordingInfo().getEndTime();
        // Status derived from the recording window, later given to the actions row.
        ProgramStatus programStatus = ProgramStatusResolver.getRecordingStatus(startDate, endDate);

        Date expirationDate = recording.getFragments().getRecordingInfo().getExpiryTime();

        // Header duration: 0 for a failed recording; for an expired one, the recorded span in
        // whole minutes, e.g. 20:00 to 21:30 is 5,400,000 ms, /1000/60 = 90; otherwise null.
        // Failure is checked first, so a failed recording that has also expired shows 0.
        Long duration = null;
        if (RecordingStatusHelper.isFailed(recording.getFragments().getRecordingInfo())) {
            duration = 0L;
        } else if (RecordingHelper.isExpired(recording.getFragments().getRecordingInfo())) {
            long time = endDate.getTime() - startDate.getTime();
            duration = time / 1000 / 60;
        }

        // Added first so the header is the top row. The logo URL is null when the channel or its
        // logo is missing; the now label follows the event's times, not the recording's.
        header.setTitle(recording.getEvent().getFragments().getEventInfo().getTitle())
                .setChannelName(recording.getChannelName())
                .setChannelAvailable(recording.getChannel() != null)
                .setChannelLogoUrl(recording.getChannel() == null || recording.getChannel().getFragments().getChannelInfo().getLogo() == null
                        ? null
                        : recording.getChannel().getFragments().getChannelInfo().getLogo().getFragments().getImageInfo().getUrl())
                .setStart(startDate)
                .setEnd(endDate)
                .setNowlabelVisibility(TimeUtils.isOngoing(recording.getEvent().getFragments().getEventInfo().getStartTime(), recording.getEvent().getFragments().getEventInfo().getEndTime())
                        ? View.VISIBLE
                        : View.GONE)
                .setBookmark(RecordingHelper.getSeasonNumber(recording))
                .setDuration(duration)
                .setDateString(DateUtils.formatTime(startDate, context.getString(R.string.dateformat_details_screen)))
                .setIconList(iconListSubject)
                .setExpirationString(context.getString(R.string.eventDetails_availableUntil,
                        DateUtils.formatTime(expirationDate, context.getString(R.string.dateformat_recordings_expiry))))
                .setChannelSubscribed(recording.getChannel() != null && recording.getChannel().getFragments().getChannelInfo().getEntitlements() != null
                        && recording.getChannel().getFragments().getChannelInfo().getEntitlements().getLiveTV())
                .addTo(this);

        // Emits this recording's icons into the shared subject; the header reads them from there
        // rather than from a model field.
        iconListSubject.onNext(RecordingHelper.getStatusIcons(recording, eventIconIndications, false));

        // setListener(this) routes action clicks back through onActionClicked to the tracker.
        actions.setRecordingDetails(recording)
                .setListener(this)
                .setRecordingType(programStatus)
                .addTo(this);

        // The description is built from the event's parental rating and metadata fragments
        // together with the recording's own start and end times.
        metaData.setEpisodeTitle(RecordingHelper.getRecordingEpisodeTitle(recording))
                .setMetaData(EventDetailsHelper.loadDescription(recording.event().parentalRating().fragments().parentalRatingInfoDetail(), recording.event().metadata().fragments().detailMetaDataFragment(),
                        startDate, endDate, null, true, context))
                .setPersonalRating(RecordingHelper.getRatingCode(recording))
                .setFullDescription(recording.event().metadata().fragments().detailMetaDataFragment().getFullDescription())
                .setListener(this)
                .addTo(this);

        // Related content is optional; without it no row is added and the cast section follows the
        // metadata directly.
        ContentFolder relatedContentFolder = relatedContent != null ? ContentFolder.create(relatedContent.getFragments().getContentFolder().getFolders().getEdges(), null) : null;
        if (relatedContentFolder != null) {
            // The folder items are copied into a new list before being handed to the row.
            ArrayList list = new ArrayList<>(relatedContentFolder.folderItems());

            relatedContentRows
                    .activity((Activity) context)
                    .contentItemLoadListener(contentItemLoadListener)
                    .contentFolderListItems(list)
                    .detailsScreenListener(listener)
                    .addTo(this);
        }

        DetailMetaDataFragment metaDataFragment = recording.event().metadata().fragments().detailMetaDataFragment();
        List<String> directors = metaDataFragment.getDirectors();
        boolean directorsExist = directors != null && !directors.isEmpty();

        // Both flags come from resources, so the cast layout can differ per resource
        // configuration.
        boolean showCastTitle = context.getResources().getBoolean(R.bool.cast_model_show_cast_title);
        boolean showBottomDivider = context.getResources().getBoolean(R.bool.cast_model_show_bottom_divider);
        List<String> actors = metaDataFragment.getActors();
        boolean actorsExist = actors != null && !actors.isEmpty();
        // The title appears only when there is at least one director or actor and the resource
        // allows it.
        if ((directorsExist || actorsExist) && showCastTitle) {
            castSectionTitle.setTitle(context.getString(R.string.eventDetails_castTitle)).addTo(this);
        }

        if (directorsExist) {
            for (int i = 0; i < directors.size(); ++i) {
                String item = directors.get(i);
                // Only the first director carries the section title. With showBottomDivider set,
                // only the last director gets a divider; otherwise every director but the last
                // does, and the last one too when actors follow. E.g. flag false, two directors,
                // actors present: both rows show a divider.
                new EventCastItemModelBuilder()
                        .setName(item)
                        .setTitle(i == 0 ? context.getString(R.string.eventDetails_directorTitle) : null)
                        .setListener(listener::onCastClicked)
                        .setShowBottomDivider((showBottomDivider && i == directors.size() - 1)
                                || (!showBottomDivider && (actorsExist || i != directors.size() - 1)))
                        .id("director_" + item)
                        .addTo(this);
            }
        }

        if (actorsExist) {
            for (int i = 0; i < actors.size(); ++i) {
                String item = actors.get(i);
                // Same rule as for directors, without the look-ahead: with the flag set only the
                // last actor gets a divider, and without it all but the last do.
                new EventCastItemModelBuilder()
                        .setName(item)
                        .setTitle(i == 0 ? context.getString(R.string.eventDetails_starringTitle) : null)
                        .setListener(listener::onCastClicked)
                        .setShowBottomDivider((showBottomDivider && i == actors.size() - 1)
                                || (!showBottomDivider && i != actors.size() - 1))
                        .id("actor_" + item)
                        .addTo(this);
            }
        }

        if (directorsExist || actorsExist) {
            // A single id-only cast item closes the section, added once after all directors and
            // actors.
            new EventCastItemModelBuilder()
                    .id("emptyView")
                    .addTo(this);
        }

        // Refresh the status icons whenever the reminder state changes.
        if (reminderStateDisposable != null) {
            reminderStateDisposable.dispose();
        }
        // The lambda captures this build's recording, and the previous subscription was disposed,
        // so recomputed icons describe the most recently built recording; only distinct reminder
        // states trigger a recompute, delivered on the main thread.
        reminderStateDisposable = RxStore.asObservable(Nexx4App.getInstance().getAppComponent().getStore())
                .map(AppState::getReminderState)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reminderState -> {
                            iconListSubject.onNext(RecordingHelper.getStatusIcons(recording, eventIconIndications, false));
                        },
                        Timber::e);
    }
}
