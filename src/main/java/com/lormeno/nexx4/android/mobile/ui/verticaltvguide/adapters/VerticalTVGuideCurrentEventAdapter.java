/*
 * Shows one row per event, pairing each event with the channel at the same position when a channel
 * list is given. A bind sets the now label for live events and masks the title and image when
 * parental control requires it. It shows a duration icon only when catch-up, restart or a
 * recording is available, and shows an overlay for unsubscribed, non-restartable events. Each bind
 * with an event disposes the holder's previous reminder subscription, then subscribes to the
 * store's reminder state to refresh the icons.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.config.models.IconIndicationConfig;
import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.playback.DefaultDimens;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.PlaybackQueue;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.FormatUtils;
import com.lormeno.nexx4.android.mobile.view.CurrentEventView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import d.k.a.n.RxStore;
import app.util.clock.TimeUtils;
import app.fragment.ChannelEvent2;
import app.fragment.EntitlementsFragment;
import app.fragment.EventCatalogFragment2;
import app.fragment.ParentalRatingInfo;
import app.fragment.ThumbnailInfoFragment;
import timber.log.Timber;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VerticalTVGuideCurrentEventAdapter extends RecyclerView.Adapter<VerticalTVGuideCurrentEventAdapter.Holder> {

  private List<EventCatalogFragment2.Item> events = new ArrayList<>();
  private List<Channel> channels = new ArrayList<>();
  private final EventClickListener listener;
  /**
   * subscribed and blocked start at the constructor values and are replaced by each bound
   * channel's values. A row whose channel is null therefore uses whatever the last bound channel
   * left.
   */
  private boolean subscribed;
  private final AccessManager parentalControl;
  private boolean blocked;
  private final List<String> thumbnailIconEvents;

  public VerticalTVGuideCurrentEventAdapter(EventClickListener listener, boolean subscribed,
      boolean blocked) {
    this.listener = listener;
    this.subscribed = subscribed;
    this.parentalControl = Nexx4App.getInstance().getAppComponent().getUtilsHelper();
    this.blocked = blocked;
    thumbnailIconEvents = loadThumbnailIconEvents();
  }

  /**
   * Reads the event list from the channel guide's thumbnail icon indication config, or returns
   * null when the icon indications or the thumbnail config is absent. The result feeds every icon
   * computation.
   */
  private List<String> loadThumbnailIconEvents() {
    IconIndicationConfig iconIndicationConfig = Nexx4App.getInstance().getAppComponent().getSettingsProvider()
        .getConfig().getChannelGuide().getIconIndications();
    return (iconIndicationConfig != null && (iconIndicationConfig.getThumbnailIconIndicationConfig() != null))
        ? iconIndicationConfig.getThumbnailIconIndicationConfig().getEvents()
        : null;
  }

  private void onEventClick(int position, EventCatalogFragment2.Item event, View view) {
    listener.onEventClick(position, event);
  }

  /**
   * Runs for each distinct reminder state emitted for the row and recomputes the icons from the
   * event and thumbnailIconEvents.
   */
  private void applyIcons(Holder holder, ChannelEvent2 event, PlaybackQueue reminders) {
    holder.currentEventView.setIcons(
        ProgramStateHelper.getNotificationTypes(event, thumbnailIconEvents, true));
  }

  @SuppressLint("CheckResult")
  @Override
  public void onBindViewHolder(Holder holder, int position) {
    EventCatalogFragment2.Item item = events.get(position);
    // Drops the subscription left from this holder's previous bind, so a recycled row stops
    // receiving reminder updates for the event it showed before. Without this, icons for the old
    // event could overwrite the new row.
    if (holder.reminderSubscription != null) {
      holder.reminderSubscription.dispose();
      holder.reminderSubscription = null;
    }
    if (item != null) {
      // When channels is non-null, it must have at least position + 1 entries, since get is called
      // with the event's position.
      Channel channel = (channels != null) ? channels.get(position) : null;
      ChannelEvent2 event = item.getFragments().getChannelEvent();
      ThumbnailInfoFragment thumbnail = DefaultDimens.getThumbnailInfo(item);
      Date start = event.getStart();
      Date end = event.getEnd();
      EntitlementsFragment entitlementsFragment = event.getEventEntitlements() != null ? event.getEventEntitlements().getFragments().getEntitlements(): null;
      ChannelEvent2.PersonalEventInfo personalEventInfo = event.getPersonalEventInfo();
      // True only when all three are missing. An event with no catch-up or restart entitlement and
      // no recording is unavailable, while any one of them being present makes this false.
      boolean isUnavailable = !ProgramStateHelper.isCatchUpPlayable(entitlementsFragment, start, end)
          && !ProgramStateHelper.isRestartTvAvailableOnChannel(entitlementsFragment, start, end)
          && !ProgramStateHelper.hasRecordings(
              personalEventInfo != null ? personalEventInfo.getFragments().getPersonalEventInfo() : null);
      boolean isVisible = TimeUtils.isLive(start, end);
      holder.currentEventView.setNowLabelVisible(isVisible);
      if (channel != null) {
        blocked = channel.blocked();
        subscribed = channel.subscribed;
      }
      // Chooses between the event's rating and the channel's rating, with null on the channel side
      // when there is no channel.
      ParentalRatingInfo parentalRatingInfo = FormatUtils.selectPreferredFormat(
          event.getParentalRating().getFragments().getParentalRatingInfo(),
          (channel != null) ? channel.parentalRatingInfo : null);

      String title;
      // Masking shows the not-allowed title and calls setImage with a null URL and true. Unmasked
      // rows show the event title and the thumbnail URL, or null when the item has no thumbnail.
      boolean maskContent =
          parentalControl.shouldMaskContent(parentalRatingInfo, blocked, false);
      if (maskContent) {
        title = holder.itemView.getContext().getResources().getString(R.string.not_allowed_content_title);
        holder.currentEventView.setImage(null, true);
      } else {
        title = event.getTitle();
        holder.currentEventView.setImage(thumbnail != null ? thumbnail.getUrl() : null, false);
      }

      holder.currentEventView.setTitle(title);
      // The icon is only shown when catch-up, restart or a recording is available
      holder.currentEventView.updateDuration(start, end, isUnavailable
          ? null
          : ProgramStateHelper.resolveIconResource(event));
      // Visible only when both hold: the channel is unsubscribed and the event is not restartable.
      // An unsubscribed channel with a restartable event hides the overlay.
      holder.eventUnsubscribedOverlay.setVisibility(
          !subscribed && !ProgramStateHelper.isRestartable(event) ? View.VISIBLE : View.GONE);
      holder.currentEventView.setOnClickListener(v -> onEventClick(position, item, v));
      // Starts a fresh subscription on every bind. Its handle is kept on the holder, and errors
      // go to Timber.
      holder.reminderSubscription = RxStore.asObservable(Nexx4App.getInstance().getAppComponent().getStore())
          .map(AppState::getReminderState).distinctUntilChanged()
          .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
          .subscribe(reminders -> applyIcons(holder, event, reminders),
              Timber::e);
    } else {
      // A null event clears the view and hides the overlay. The old subscription was already
      // disposed above, and no new one starts.
      holder.currentEventView.reset();
      holder.eventUnsubscribedOverlay.setVisibility(View.GONE);
    }
  }

  @Override
  public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new Holder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.verticaltvguide_currentevent, parent, false));
  }

  /**
   * events must not be null, since getItemCount calls size on it. channels may be null, in which
   * case rows bind without channel values.
   */
  public void setEventsAndChannels(List<EventCatalogFragment2.Item> events, List<Channel> channels) {
    this.events = events;
    this.channels = channels;
    notifyDataSetChanged();
  }

  /**
   * Rebinds every row from the current lists without replacing them.
   */
  public void refresh() {
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return events.size();
  }

  static class Holder extends RecyclerView.ViewHolder {
    @BindView(R.id.current_event_view)
    CurrentEventView currentEventView;
    @BindView(R.id.event_unsubscribed_overlay)
    View eventUnsubscribedOverlay;
    /**
     * Handle of the reminder subscription started by the last bind with an event, or null.
     */
    Disposable reminderSubscription;

    Holder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  public interface EventClickListener {

    void onEventClick(int position, EventCatalogFragment2.Item event);
  }
}
