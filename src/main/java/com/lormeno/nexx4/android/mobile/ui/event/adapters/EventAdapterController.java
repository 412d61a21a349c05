/*
 * Epoxy controller that builds the event detail screen from the event fragment and the optional
 * related content. buildModels adds, in order, a header, the actions row, the metadata block, the
 * related-content rows when present, and the cast section: an optional title, one row per
 * director, one per actor and a closing row with the id emptyView. Click and rating callbacks from
 * the actions and metadata models come back through this controller's listener methods and are
 * passed on unchanged to the AnalyticsTracker. The header's icon list comes from one
 * BehaviorSubject, which each build and each distinct reminder-state change fill with fresh
 * notification types.
 */
package com.lormeno.nexx4.android.mobile.ui.event.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.Typed2EpoxyController;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.NotificationIconType;
import com.lormeno.nexx4.android.mobile.data.events.EventDetailsHelper;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolder;
import com.lormeno.nexx4.android.mobile.listeners.AnalyticsTracker;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemLoadListener;
import com.lormeno.nexx4.android.mobile.utils.ProgramStatus;
import com.lormeno.nexx4.android.mobile.utils.ProgramStatusResolver;
import com.lormeno.nexx4.android.mobile.view.ContentFolderListModel;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import app.cast.EventDetailsRelatedContentQuery;
import app.fragment.ChannelEvent2;
import app.fragment.ChannelInfoFragment;
import app.fragment.DetailMetaDataFragment;
import app.fragment.EntitlementsFragment;
import app.fragment.EventDetailsFragment;
import app.util.clock.TimeUtils;
import app.util.date.DateUtils;

import d.k.a.n.d_2;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import timber.log.Timber;

public class EventAdapterController extends Typed2EpoxyController<EventDetailsFragment, EventDetailsRelatedContentQuery.RelatedContent>
    implements ActionsAdapter.ActionClickListener, EventMetaDataModel.MetaDataListener {

    private final Context context;
    private final AnalyticsTracker detailsScreenListener;
    private final ContentItemLoadListener contentItemLoadListener;
    private final SettingsProvider nexxConfiguration;

    /**
     * Auto models: the generated helper creates these before every build with fixed ids and throws
     * if they are reassigned or given new ids by hand.
     */
    EventHeaderModelBuilder header;
    EventSectionTitleModelBuilder castSectionTitle;
    EventActionsModelBuilder actions;
    EventMetaDataModelBuilder metaData;
    ContentFolderListModel relatedContentRows;

    /**
     * Read once in the constructor. It is null when the configuration has no general icon
     * indication settings, and it is passed as it is to getNotificationTypes.
     */
    private final List<String> eventIconIndications;

    /**
     * One subject shared with the header model across builds, so pushing a new list updates the
     * icons without rebuilding the header.
     */
    private BehaviorSubject<List<NotificationIconType>> iconListSubject = BehaviorSubject.createDefault(new ArrayList<>());

    /**
     * The latest reminder-state subscription; each build disposes the previous one before
     * subscribing again.
     */
    private Disposable reminderSubscription;

    public EventAdapterController(Context context, AnalyticsTracker detailsScreenListener, ContentItemLoadListener contentItemLoadListener) {
        this.context = context;
        this.nexxConfiguration = Nexx4App.getInstance().getAppComponent().getSettingsProvider();
        this.detailsScreenListener = detailsScreenListener;
        this.contentItemLoadListener = contentItemLoadListener;
        this.eventIconIndications = getIconIndications();
    }

    @Override
    public void onActionClicked(BaseActionHandler actionHandler) {
        detailsScreenListener.onActionClicked(actionHandler);
    }

    @Override
    public void onDescriptionCollapsing(boolean isDescriptionCollapsed) {
        detailsScreenListener.onDescriptionCollapsing(isDescriptionCollapsed);
    }

    @Override
    public void onUserChangedRating(float changedRating) {
        detailsScreenListener.onUserChangedRating(changedRating);
    }

    /*
     * Returns the channel logo url if exists
     */
    private String getChannelLogoUrl(EventDetailsFragment event) {
        EventDetailsFragment.Channel2 channel = event.getChannel();

        String channelLogoUrl = null;
        if (channel != null) {
            ChannelInfoFragment.Logo channelLogo = channel.getFragments().getChannelInfo().getLogo();
            if (channelLogo != null) {
                channelLogoUrl = channelLogo.getFragments().getImageInfo().getUrl();
            }
        }

        return channelLogoUrl;
    }

    /*
 * Load which icons to be shown per event that have reminder.
 */
    private List<String> getIconIndications() {
        // Both the icon indications block and its general config must be present; otherwise the
        // result is null.
        if (nexxConfiguration.getUiConfig().getDetailScreenActions().getIconIndications() != null &&
            nexxConfiguration.getUiConfig().getDetailScreenActions().getIconIndications().getGeneralIconIndicationConfig() != null) {

            return nexxConfiguration.getUiConfig().getDetailScreenActions().getIconIndications().getGeneralIconIndicationConfig().getEvents();
        }

        return null;
    }

    /**
     * Reads the live TV entitlement of the event's channel; a missing channel or missing
     * entitlements give false.
     */
    private boolean isLiveTvEnabled(EventDetailsFragment event) {
        EventDetailsFragment.Channel2 channel = event.getChannel();

        boolean liveTvEnabled = false;
        if (channel != null) {
            ChannelInfoFragment.Entitlements2 entitlements = channel.getFragments().getChannelInfo().getEntitlements();
            if (entitlements != null) {
                liveTvEnabled = entitlements.getLiveTV();
            }
        }

        return liveTvEnabled;
    }

    /**
     * Builds the model for the event detail screen
     */
    @SuppressLint("CheckResult")
    @Override
    protected void buildModels(EventDetailsFragment data, EventDetailsRelatedContentQuery.RelatedContent relatedContent) {
        // The status, the header's dates and the icon types all come from this one channel event.
        // The event fragment is expected to carry both event info and metadata.
        ChannelEvent2 channelEvent = data.getFragments().getEventInfo().getFragments().getChannelEvent();
        Date startDate = channelEvent.getStart();
        Date endDate = channelEvent.getEnd();

        // Resolved from the start and end dates and passed to the actions model as its event type.
        ProgramStatus status = ProgramStatusResolver.getEventStatus(startDate, endDate);

        ChannelEvent2.EventEntitlements eventEntitlements = channelEvent.getEventEntitlements();

        EntitlementsFragment entitlements = null;
        if (eventEntitlements != null) {
            entitlements = eventEntitlements.getFragments().getEntitlements();
        }
        ChannelEvent2.PersonalEventInfo pEventInfo = channelEvent.getPersonalEventInfo();


        // Play-over is on when any of three checks passes: catch-up is playable, restart is
        // available on the channel, or the personal info has recordings. A null entitlements or
        // personal info is still handed to the helper rather than skipping the check.
        boolean playOverEnabled = ProgramStateHelper.isCatchUpPlayable(entitlements, startDate, endDate) || ProgramStateHelper.isRestartTvAvailableOnChannel(entitlements, startDate, endDate) ||
            ProgramStateHelper.hasRecordings(pEventInfo != null ? pEventInfo.getFragments().getPersonalEventInfo() : null);

        String eventTitle = data.getEventMetadata().getFragments().getDetailMetaData().fragments().metaDataFragment().title();

        String originalEventTitle = data.getEventMetadata().getFragments().getDetailMetaData().getOriginalTitle();

        // The before and after guards and the bookmark icon are set only when play-over is on, and
        // are null otherwise. The now label is visible only while the event is ongoing, and the
        // date string uses the pattern from resources.
        header
            .setTitle(eventTitle)
            .setOriginalTitle(originalEventTitle)
            .setChannelLogoUrl(getChannelLogoUrl(data))
            .setStart(startDate)
            .setEnd(endDate)
            .setBeforeGuard(playOverEnabled ? channelEvent.getStartOverTVBeforeTime() : null)
            .setAfterGuard(playOverEnabled ? channelEvent.getStartOverTVAfterTime() : null)
            .setNowlabelVisibility(TimeUtils.isOngoing(startDate, endDate) ? View.VISIBLE : View.GONE)
            .setBookmark(playOverEnabled ? ProgramStateHelper.resolveIconResource(channelEvent) : null)
            .setDateString(DateUtils.formatTime(startDate, context.getString(R.string.dateformat_details_screen)))
            .setIconList(iconListSubject)
            .setChannelSubscribed(isLiveTvEnabled(data))
            .addTo(this);

        // Pushes this build's notification types at once rather than waiting for the reminder
        // subscription below.
        iconListSubject.onNext(ProgramStateHelper.getNotificationTypes(channelEvent, eventIconIndications, false));

        actions
            .setEventDetails(data)
            .setListener(this)
            .setEventType(status)
            .addTo(this);

        metaData
            .setEpisodeTitle(EventDetailsHelper.getEpisodeTitle(data))
            .setMetaData(EventDetailsHelper.loadDescription(data.getParentalRating().getFragments().getParentalRating(), data.getEventMetadata().getFragments().getDetailMetaData(),
                startDate, endDate, null, true, context))
            .setPersonalRating(EventDetailsHelper.getRating(data))
            .setFullDescription(data.getEventMetadata().getFragments().getDetailMetaData().getFullDescription())
            .setListener(this)
            .addTo(this);

        // Related content is optional; without it, no related-content rows model is added.
        ContentFolder relatedContentFolder = null;
        if (relatedContent != null) {
            relatedContentFolder = ContentFolder.create(relatedContent.getFragments().getContentFolder().getFolders().getEdges(), null);
        }

        if (relatedContentFolder != null) {
            List<FolderListNode> nodes = new ArrayList<>(relatedContentFolder.folderItems());
            // The context is cast to Activity here, so the controller must be created with an
            // Activity whenever related content exists.
            relatedContentRows
                .activity((Activity) context)
                .contentItemLoadListener(contentItemLoadListener)
                .contentFolderListItems(nodes)
                .detailsScreenListener(detailsScreenListener)
                .addTo(this);
        }

        DetailMetaDataFragment detailMetaData = data.getEventMetadata().getFragments().getDetailMetaData();

        List<String> directors = detailMetaData.directors();
        boolean hasDirectors = directors != null && !directors.isEmpty();
        boolean showCastTitle = context.getResources().getBoolean(R.bool.cast_model_show_cast_title);
        boolean showBottomDivider = context.getResources().getBoolean(R.bool.cast_model_show_bottom_divider);

        List<String> actors = detailMetaData.actors();
        boolean hasActors = actors != null && !actors.isEmpty();

        // The cast title appears only when at least one director or actor exists and the boolean
        // resource enables it.
        if (hasDirectors || hasActors) {
            if (showCastTitle) {
                castSectionTitle.setTitle(context.getString(R.string.eventDetails_castTitle))
                    .addTo(this);
            }
        }

        if (hasDirectors) {
            for (int i = 0; i < directors.size(); i++) {
                String item = directors.get(i);
                // Only the first director row carries the director title. With showBottomDivider
                // on, only the last director gets a divider; with it off, every director except
                // the last gets one, and the last gets one too when actors follow. Example: two
                // directors, actors present and the setting off give both rows a divider. Ids are
                // built from the name, so two directors with the same name get the same id.
                new EventCastItemModelBuilder()
                    .setName(item)
                    .setTitle(i == 0 ? context.getString(R.string.eventDetails_directorTitle) : null)
                    .setListener(detailsScreenListener::onCastClicked)
                    .setShowBottomDivider((showBottomDivider && (i == directors.size() - 1)) || (!showBottomDivider && (hasActors || i != (directors.size() - 1))))
                    .id("director_" + item)
                    .addTo(this);
            }
        }

        if (hasActors) {
            for (int i = 0; i < actors.size(); i++) {
                String item = actors.get(i);
                // Actors follow the same pattern, with the starring title on the first row. With
                // the setting on, only the last actor has a divider; with it off, all but the last
                // do. Example: three actors with the setting off give dividers to rows 0 and 1 but
                // not to row 2.
                new EventCastItemModelBuilder()
                    .setName(item)
                    .setTitle(i == 0 ? context.getString(R.string.eventDetails_starringTitle) : null)
                    .setListener(detailsScreenListener::onCastClicked)
                    .setShowBottomDivider((showBottomDivider && (i == actors.size() - 1)) || (!showBottomDivider && i != actors.size() - 1))
                    .id("actor_" + item)
                    .addTo(this);
            }
        }
        if (hasDirectors || hasActors) {
            // A closing row with no name or title, added after the cast rows whenever any cast
            // exists.
            new EventCastItemModelBuilder()
                .id("emptyView")
                .addTo(this);
        }

        // Refreshes the icon list whenever the reminder state changes
        if (reminderSubscription != null) {
            reminderSubscription.dispose();
        }
        // Each emission is mapped to the reminder state and deduplicated. On each change the icon
        // list is recomputed on the main thread from the channel event captured by this build.
        reminderSubscription = d_2.a(Nexx4App.getInstance().getAppComponent().getStore())
            .map(AppState::getReminderState)
            .distinctUntilChanged()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                playbackQueue -> iconListSubject.onNext(ProgramStateHelper.getNotificationTypes(channelEvent, eventIconIndications, false)),
                Timber::e);
    }
}
