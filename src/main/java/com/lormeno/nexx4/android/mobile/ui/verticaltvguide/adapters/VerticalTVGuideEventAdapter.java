/*
 * Fills the vertical list of programme events for one time-block cell of the vertical TV guide.
 * updateData supplies the events, the expand state and the subscription and parental flags.
 * getItemCount and getItemViewType turn these into regular rows, a single-event row, or a trailing
 * show-more or show-less row. onBindViewHolder styles each row by whether its event is playing at
 * currentTime, by subscription and by parental masking. Clicks are forwarded to the
 * CellActionListener, and each event row holds a reminder-state subscription that refreshes its
 * icons.
 */
package com.lormeno.nexx4.android.mobile.ui.verticaltvguide.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.PlaybackQueue;
import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.models.Cell;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.playback.ChannelEventUtils;
import com.lormeno.nexx4.android.mobile.exceptions.TypeNotSupportedException;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.FontLoader;
import com.lormeno.nexx4.android.mobile.utils.FormatUtils;
import com.lormeno.nexx4.android.mobile.view.IconContainerView;

import app.fragment.ChannelEvent2;
import app.fragment.EventCatalogFragment2;
import app.fragment.ParentalRatingInfo;
import app.util.clock.Clock;
import app.util.clock.TimeUtils;
import app.util.date.DateUtils;

import d.k.a.n.d_2;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import timber.log.Timber;

public class VerticalTVGuideEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view type codes are returned by getItemViewType and switched on in onCreateViewHolder
     * and onBindViewHolder; SHOW_MORE covers both the show-more and the show-less row.
     */
    private static final int EVENT_VIEW_TYPE_REGULAR = 1;
    private static final int EVENT_VIEW_TYPE_SINGLE_EVENT = 2;
    private static final int EVENT_VIEW_TYPE_SHOW_MORE = 3;
    private final Context context;
    /**
     * Passed back through showMore/showLess and logged in getItemCount, which dereferences it;
     * only updateData sets it.
     */
    private Cell cell;
    private List<EventCatalogFragment2.Item> events;
    private Channel channel;
    private boolean expanded;
    /**
     * Number of rows shown before the show-more row. The timeblock adapter passes 5, or the size
     * of the largest selected list of the day when that is larger.
     */
    private int expandedSize;
    /**
     * durationThreshold and tolerance are read only by the single-event test in getItemViewType,
     * where they are compared with event times in milliseconds; both start at 0.
     */
    private long durationThreshold;
    private long tolerance;
    private final CellActionListener listener;
    private final AccessManager parentalControl;
    private final SettingsProvider configManager;
    private boolean subscribed;
    private boolean parentalCheckRequired;
    /**
     * Event indication list from the app config, read once at construction; it is null when the
     * config lacks it.
     */
    private final List<String> eventIndications;
    /**
     * Reference time for every now-playing check; it starts at the clock's date and is replaced
     * through setCurrentTime.
     */
    private Date currentTime;

    public VerticalTVGuideEventAdapter(Context context, CellActionListener listener) {
        events = new ArrayList<>();
        expanded = false;
        durationThreshold = 0;
        tolerance = 0;
        currentTime = Clock.getDate();

        this.listener = listener;
        this.context = context;
        this.parentalControl = Nexx4App.getInstance().getAppComponent().getAccessManager();
        this.configManager = Nexx4App.getInstance().getAppComponent().getSettingsProvider();
        // Must come after configManager is assigned, because getIconIndicationEvents reads it.
        eventIndications = getIconIndicationEvents();
    }


    /**
     * When now labels are enabled, the event playing at currentTime gets a now-label background,
     * chosen by subscription. Otherwise subscription alone picks between the normal background and
     * the unsubscribed column background.
     */
    private int getEventBackgroundColor(ChannelEvent2 event, boolean isPushConditions) {
        if (isPushConditions) {
            boolean isNowPlaying = ChannelEventUtils.isWithinEvent(event, currentTime);
            if (subscribed) {
                if (isNowPlaying) {
                    return ContextCompat.getColor(context, R.color.verticaltvguide_now_label_background_color);
                } else {
                    return ContextCompat.getColor(context, R.color.verticaltvguide_background_color);
                }
            } else {
                if (isNowPlaying) {
                    return ContextCompat.getColor(context, R.color.verticaltvguide_now_label_not_subscribed_background_color);
                } else {
                    return ContextCompat.getColor(context, R.color.verticaltvguide_unsubscribed_events_column_background_color);
                }
            }

        } else {
            return subscribed ? ContextCompat.getColor(context, R.color.verticaltvguide_background_color) : ContextCompat.getColor(context, R.color.verticaltvguide_unsubscribed_events_column_background_color);
        }
    }

    private List<String> getIconIndicationEvents() {
        // Checks each config level below the vertical TV guide for null and returns null when
        // either level is missing.
        if (configManager.getAppConfig().getVerticalTVGuide().getIconIndications() != null &&
                configManager.getAppConfig().getVerticalTVGuide().getIconIndications().getGeneralIconIndicationConfig() != null) {
            return configManager.getAppConfig().getVerticalTVGuide().getIconIndications().getGeneralIconIndicationConfig().getEvents();
        } else {
            return null;
        }
    }

    private Typeface getShowMoreTypeface() {
        // The show-more label uses the now-playing font only while isShowMoreVisible holds.
        if (isShowMoreVisible()) {
            return FontLoader.loadTypeface(context, R.string.font_verticaltvguide_showmoreless_nowplaying);
        } else {
            return FontLoader.loadTypeface(context, R.string.font_verticaltvguide_showmoreless);
        }
    }

    private int getShowMoreTitleColor(boolean isNowPlaying) {
        // Unsubscribed rows always get the _20_transparent title color, whatever isNowPlaying is.
        if (subscribed) {
            if (isNowPlaying) {
                return ContextCompat.getColor(context, R.color.verticaltvguide_showmore_currentevent_title_color);
            } else {
                return ContextCompat.getColor(context, R.color.verticaltvguide_show_more_label_color);
            }
        } else {
            return ContextCompat.getColor(context, R.color.verticaltvguide_event_title_color_20_transparent);
        }
    }

    /**
     * whenStarted marks the "started at" label of the single-event layout. Under push conditions,
     * a subscribed or parental event that is playing still gets the normal start-time color for
     * that label, while the value beside it gets the now color. Without push conditions the start
     * time takes the title color.
     */
    private int getStartTimeColor(boolean isNowPlaying, boolean isPushConditions, boolean whenStarted, boolean isParental) {
        if (isPushConditions) {
            if (subscribed || isParental) {
                if (isNowPlaying && !whenStarted) {
                    return ContextCompat.getColor(context, R.color.verticaltvguide_event_start_time_color_now);
                } else {
                    return ContextCompat.getColor(context, R.color.verticaltvguide_event_start_time_color);
                }
            } else {
                if (isNowPlaying) {
                    return ContextCompat.getColor(context, R.color.verticaltvguide_event_start_time_not_subscribe_color_now);
                } else {
                    return ContextCompat.getColor(context, R.color.verticaltvguide_event_title_color_20_transparent);
                }
            }
        } else {
            return getTitleColor(isNowPlaying, isParental);
        }
    }

    private int getTitleColor(boolean isNowPlaying, boolean isParental) {

        if (subscribed || isParental) {
            if (isNowPlaying) {
                return ContextCompat.getColor(context, R.color.verticaltvguide_currentevent_title_color);
            } else {
                return ContextCompat.getColor(context, R.color.verticaltvguide_event_title_color);
            }
        } else {
            return ContextCompat.getColor(context, R.color.verticaltvguide_event_title_color_20_transparent);
        }
    }

    private Typeface getTitleTypeface(boolean isNowPlaying, boolean isParental) {
        // A parental event always uses the plain title font. onBindViewHolder passes false here,
        // so in practice only isNowPlaying decides.
        if (isParental) {
            return FontLoader.loadTypeface(context, R.string.font_verticaltvguide_eventtitle);
        }
        if (isNowPlaying) {
            return FontLoader.loadTypeface(context, R.string.font_verticaltvguide_eventtitle_nowplaying);
        } else {
            return FontLoader.loadTypeface(context, R.string.font_verticaltvguide_eventtitle);
        }
    }

    private Typeface getStartTimeTypeface(boolean isNowPlaying) {
        if (isNowPlaying) {
            return FontLoader.loadTypeface(context, R.string.font_verticaltvguide_eventstarttime_nowplaying);

        } else {
            return FontLoader.loadTypeface(context, R.string.font_verticaltvguide_eventstarttime);
        }
    }

    public void setCurrentTime(Date currentTime) {
        // Rebinding every row recomputes isNowPlaying, and with it the colors and fonts, against
        // the new time.
        this.currentTime = currentTime;
        notifyDataSetChanged();
    }


    public void updateData(Cell cell, List<EventCatalogFragment2.Item> events, Channel channel,
                           boolean expanded, int expandedSize, long durationThreshold, long tolerance, boolean subscribed, boolean parentalCheckRequired) {
        // Replaces all list state at once and then rebinds. The events list reference is stored as
        // given, without a copy.
        this.cell = cell;
        this.events = events;
        this.channel = channel;
        this.expanded = expanded;
        this.expandedSize = expandedSize;
        this.durationThreshold = durationThreshold;
        this.tolerance = tolerance;
        this.subscribed = subscribed;
        this.parentalCheckRequired = parentalCheckRequired;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Collapsed, at most expandedSize rows are shown, and the last one becomes show-more when
        // more events exist. Expanded with at least expandedSize events, one extra row follows.
        // Expanded with fewer events, an extra show-less row is added only when there are more
        // than five events. Example: expandedSize 5 with 8 events gives 5 rows collapsed;
        // expandedSize 8 with 8 events expanded gives 9 rows, and row 8 is show-less.
        int count = 0;
        if (events == null) {
            count = 0;
        } else {
            if (expanded) {
                if (events.size() >= expandedSize) {
                    count = expandedSize + 1;
                } else {
                    count = events.size() > 5 ? events.size() + 1 : events.size();
                }
            } else {
                count = Math.min(events.size(), expandedSize);
            }
        }

        Timber.d("getItemCount(): column: " + cell.column() + ", row: " + cell.row() + ", expandedSize: " + expandedSize + ", eventList.size: " + (events != null ? events.size() : 0) + ", count: " + count);
        return count;
    }


    @Override
    public int getItemViewType(int position) {
        int viewType;

        // when only one event, show different views based on duration

        if (events.size() == 1) {
            // A lone event takes precedence over the expand state. start is the event start
            // floored to its time slot. Example with threshold 30 and tolerance 10 minutes: slot
            // start 20:00 and event 20:10–20:45 give 10 < 30 and 45 >= 40, so the single-event
            // layout is used.
            Date start = events.get(0) != null ? TimeUtils.floorToTimeSlot(events.get(0).getFragments().getChannelEvent().getStart()) : null;
            if (events.get(0) != null && start != null &&
                    events.get(0).getFragments().getChannelEvent().getStart().getTime() - start.getTime() < durationThreshold &&
                    events.get(0).getFragments().getChannelEvent().getEnd().getTime() - start.getTime() >= (durationThreshold + tolerance)) {
                viewType = EVENT_VIEW_TYPE_SINGLE_EVENT;
            } else {
                viewType = EVENT_VIEW_TYPE_REGULAR;
            }
        } else if (expanded) {
            // Expanded case. With expandedSize 8 and 10 events: count 9, rows 0–7 regular, row 8
            // inside the list is show-more. With 8 events, row 8 lies at the list end and is bound
            // as show-less.
            if (position < events.size()) {
                if (position == expandedSize && events.size() > expandedSize) {
                    viewType = EVENT_VIEW_TYPE_SHOW_MORE;
                } else {
                    viewType = EVENT_VIEW_TYPE_REGULAR;
                }
            } else {
                viewType = EVENT_VIEW_TYPE_SHOW_MORE;
            }
        } else {
            // Collapsed case. With expandedSize 5 and 7 events: rows 0–3 are regular and row 4 is
            // show-more. With 5 events, row 4 is a regular event. getItemCount never yields a
            // position past expandedSize - 1 here, so the exception marks an impossible position.
            if (position < expandedSize - 1) {
                viewType = EVENT_VIEW_TYPE_REGULAR;
            } else if (position == expandedSize - 1) {
                if (events.size() > expandedSize) {
                    viewType = EVENT_VIEW_TYPE_SHOW_MORE;
                } else {
                    viewType = EVENT_VIEW_TYPE_REGULAR;
                }
            } else {
                throw TypeNotSupportedException.create("VerticalTVGuideEventAdapter.getItemViewType(): ViewType could not be determined");
            }
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from position, so the binding matches the layout that
        // onCreateViewHolder inflated for it.
        int viewType = getItemViewType(position);
        final Context context = holder.itemView.getContext();
        if (viewType == EVENT_VIEW_TYPE_REGULAR || viewType == EVENT_VIEW_TYPE_SINGLE_EVENT) {
            EventHolder eventHolder = (EventHolder) holder;
            // Event rows map position directly to an events index; only show-more rows can lie
            // past the end of the list.
            EventCatalogFragment2.Item item = events.get(position);
            ChannelEvent2 event = item.getFragments().getChannelEvent();
            boolean isPushConditions = configManager.isShowNowLabels();
            boolean isNowPlaying = ChannelEventUtils.isWithinEvent(event, currentTime);
            boolean isParental = ProgramStateHelper.isActive(event);
            ParentalRatingInfo eventParentalRatingInfo = event.getParentalRating().getFragments().getParentalRatingInfo();
            ParentalRatingInfo preferredParentalRatingInfo = FormatUtils.selectPreferredFormat(eventParentalRatingInfo, channel != null ? channel.parentalRatingInfo : null);
            String title;
            // Masking is decided from the rating that FormatUtils.selectPreferredFormat picks from
            // the event's and the channel's. A masked event shows a fixed not-allowed title
            // instead of its own.
            if (parentalControl.shouldMaskContent(preferredParentalRatingInfo, parentalCheckRequired, false)) {
                title = holder.itemView.getContext().getResources().getString(R.string.not_allowed_content_title);
            } else {
                title = event.getTitle();
            }

            eventHolder.title.setText(title);
            eventHolder.title.setTypeface(getTitleTypeface(isNowPlaying, false));
            eventHolder.title.setTextColor(getTitleColor(isNowPlaying, isParental));
            String eventStartTime = ChannelEventUtils.formatStartTime(event);
            // The single-event layout splits the start time into a "started at" label (formatted
            // with an empty argument) and an optional value view. The label gets the whenStarted
            // color; the value gets the regular start-time font, color, background and text.
            if (viewType == EVENT_VIEW_TYPE_SINGLE_EVENT) {
                eventHolder.startTime.setTextColor(getStartTimeColor(isNowPlaying, isPushConditions, true, isParental));
                eventHolder.startTime.setText(context.getString(R.string.verticalTVGuide_startedAt, ""));
                // startTimeValue is optional in the layout
                if (eventHolder.startTimeValue != null) {
                    eventHolder.startTimeValue.setTypeface(getStartTimeTypeface(isNowPlaying));
                    eventHolder.startTimeValue.setTextColor(getStartTimeColor(isNowPlaying, isPushConditions, false, isParental));
                    eventHolder.startTimeValue.setBackgroundColor(getEventBackgroundColor(event, isPushConditions));
                    eventHolder.startTimeValue.setText(eventStartTime);
                }
            }
            // A regular row carries font, color, background and text on its single start-time
            // view.
            if (viewType == EVENT_VIEW_TYPE_REGULAR) {
                eventHolder.startTime.setTypeface(getStartTimeTypeface(isNowPlaying));
                eventHolder.startTime.setTextColor(getStartTimeColor(isNowPlaying, isPushConditions, false, isParental));
                eventHolder.startTime.setBackgroundColor(getEventBackgroundColor(event, isPushConditions));
                eventHolder.startTime.setText(eventStartTime);
            }

            holder.itemView.setOnClickListener(view -> onEventClicked(item, view));
            // Holders are recycled, so the previous binding's subscription is disposed first.
            // Otherwise it would keep writing icons for an earlier event into this view.
            if (eventHolder.iconsDisposable != null) {
                eventHolder.iconsDisposable.dispose();
            }
            // Subscribes to the reminder state mapped from the stream that d_2.a builds over the
            // app store. distinctUntilChanged skips repeated states. Subscription happens on the
            // io scheduler and results arrive on the main thread, where setEventIcons touches
            // views. Errors are only logged.
            eventHolder.iconsDisposable = d_2.a(Nexx4App.getInstance().getAppComponent().getStore())
                    .map(AppState::getReminderState)
                    .distinctUntilChanged()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(state -> setEventIcons(eventHolder, event, state), Timber::e);

        } else if (viewType == EVENT_VIEW_TYPE_SHOW_MORE) {
            ShowMoreHolder showMoreHolder = (ShowMoreHolder) holder;
            // The show-more row takes the now-playing color and font while isShowMoreVisible
            // holds. Unsubscribed rows dim the icon to alpha 76 of 255.
            int color = getShowMoreTitleColor(isShowMoreVisible());
            showMoreHolder.showMoreLabel.setTextColor(color);
            showMoreHolder.showMoreLabel.setTypeface(getShowMoreTypeface());
            showMoreHolder.showMoreIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            showMoreHolder.showMoreIcon.setImageAlpha(subscribed ? 255 : 76);
            // more events follow: show more button
            if (position < events.size()) {
                showMoreHolder.showMoreLabel.setText(R.string.timeBlockCell_showMoreButtonTitle);
                showMoreHolder.showMoreContainer.setOnClickListener(this::onShowMoreClicked);
                showMoreHolder.showMoreIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_more_dark));
            }
            // after the last event: show less button
            else {
                showMoreHolder.showMoreLabel.setText(R.string.timeBlockCell_showLessButtonTitle);
                showMoreHolder.showMoreContainer.setOnClickListener(this::onShowLessClicked);
                showMoreHolder.showMoreIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_less_dark));
            }
        }
    }


    private boolean isShowMoreVisible() {
        // True only when the list is collapsed, holds more events than expandedSize, the event at
        // index 3 has already ended, and currentTime is before the last event's end.
        // Short-circuiting means index 3 is read only after the size test passes. Example:
        // expandedSize 5, 7 events, fourth event ended at 21:00, last ends 23:00, time 22:00 gives
        // true.
        return events.size() > expandedSize && !expanded && events.get(3).getFragments().getChannelEvent().getEnd().before(currentTime) && currentTime.before(events.get(events.size() - 1).getFragments().getChannelEvent().getEnd());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each view type inflates its own layout, and both event types share EventHolder. Any
        // other type returns null.
        if (viewType == EVENT_VIEW_TYPE_REGULAR) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.verticaltvguide_eventview, parent, false);
            return new EventHolder(view);
        } else if (viewType == EVENT_VIEW_TYPE_SINGLE_EVENT) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.verticaltvguide_single_eventview, parent, false);
            return new EventHolder(view);
        } else if (viewType == EVENT_VIEW_TYPE_SHOW_MORE) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.verticaltvguide_showmoreview, parent, false);
            return new ShowMoreHolder(view);
        } else {
            return null;
        }
    }


    private void onEventClicked(EventCatalogFragment2.Item item, View view) {
        String channelEventId = item.getFragments().getChannelEvent().getId();
        listener.onEventSelected(channelEventId);
    }

    private void setEventIcons(EventHolder eventHolder, ChannelEvent2 event, PlaybackQueue playBackState) {
        // The icons are derived from the event and the configured eventIndications.
        eventHolder.iconContainer.setIcons(ProgramStateHelper.getNotificationTypes(event, eventIndications, false));
    }

    private void onShowMoreClicked(View view) {
        // Passes this list's cell so the listener knows which cell to expand; onShowLessClicked
        // does the same for collapsing.
        listener.showMore(cell);
    }

    private void onShowLessClicked(View view) {
        listener.showLess(cell);
    }

    /**
     * showMore and showLess carry the cell of the list, and onEventSelected carries the channel
     * event id. attachEventList is called by the timeblock adapter's Holder with each nested list
     * it creates.
     */
    public interface CellActionListener {

        void showMore(Cell cell);

        void showLess(Cell cell);

        void onEventSelected(String eventId);

        void attachEventList(RecyclerView eventList);
    }

    /**
     * Shared by the regular and single-event layouts. startTimeValue and divider may be null
     * depending on the layout, and iconsDisposable holds the icon subscription of the event
     * currently bound.
     */
    static class EventHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_event_start_time)
        TextView startTime;
        @BindView(R.id.text_event_start_time_value)
        TextView startTimeValue;
        @BindView(R.id.text_event_title)
        TextView title;
        @BindView(R.id.container_event_icons)
        IconContainerView iconContainer;
        @BindView(R.id.divider)
        View divider;
        io.reactivex.disposables.Disposable iconsDisposable;

        EventHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // adjust start time width based on chosen TV Guide time format
            TextView placeholder = itemView.findViewById(R.id.text_event_start_time_placeholder);
            // Only layouts that contain a placeholder are adjusted. Its width in ems follows the
            // 24- or 12-hour setting as read when the holder is created.
            if (placeholder != null) {
                boolean is24HourFormat = DateUtils.isUse24HourFormat();
                int emsValue = itemView.getContext().getResources().getInteger(is24HourFormat ? R.integer.vtv_guide_starttime_ems_24h : R.integer.vtv_guide_starttime_ems_12h);
                placeholder.setEms(emsValue);
            }

        }
    }

    /**
     * Applies the same placeholder sizing as EventHolder, if its layout contains that view.
     */
    static class ShowMoreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.show_more_label)
        TextView showMoreLabel;
        @BindView(R.id.show_more_icon)
        ImageView showMoreIcon;
        @BindView(R.id.show_more_container)
        RelativeLayout showMoreContainer;

        ShowMoreHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // adjust start time width based on chosen TV Guide time format
            TextView placeholder = itemView.findViewById(R.id.text_event_start_time_placeholder);
            if (placeholder != null) {
                boolean is24HourFormat = DateUtils.isUse24HourFormat();
                int emsValue = itemView.getContext().getResources().getInteger(is24HourFormat ? R.integer.vtv_guide_starttime_ems_24h : R.integer.vtv_guide_starttime_ems_12h);
                placeholder.setEms(emsValue);
            }
        }
    }
}
