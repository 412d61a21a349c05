/*
 * Draws a scrollable TV guide grid by hand on a Canvas, with a time bar across the top, a column
 * of channel logos on the left, one row of event blocks per channel, a "now" line and a "now"
 * button. Time and position are linked by originTime and millisPerPixel through timeToPixel and
 * pixelToTime. Touch goes through a GestureDetector into a Scroller, and onDraw applies the
 * scroller's offset on each frame. Each frame also publishes the centre time and the visible
 * channel/hour slot through two BehaviorSubjects. Callers supply channels, events and an
 * AccessManager through setters and then call refresh; drawing an event dereferences
 * accessManager. Drawing and hit-testing share the scratch rects gridRect and tempRect, so
 * hit-testing reads values left by the last draw.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.squareup.picasso.Target;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.PlaybackQueue;
import com.lormeno.nexx4.android.mobile.data.NotificationIconType;
import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.GuideTimeSlot;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;
import com.lormeno.nexx4.android.mobile.utils.ChannelOptionsFilter;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.utils.FontLoader;
import com.lormeno.nexx4.android.mobile.utils.FormatUtils;

import gr.wind.windvision.R;

import d.k.a.n.RxStore;
import app.fragment.ChannelEvent2;
import app.fragment.ParentalRatingInfo;
import app.util.date.DateUtils;
import app.util.clock.Clock;
import app.util.clock.TimeUtils;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;

public class HorizontalTVGuideView extends ViewGroup {

	private final boolean isTablet;
	/**
	 * Gap between time-bar labels in milliseconds, converted from a minutes resource.
	 */
	private final long timeLabelSpacing;
	private final long viewportDuration;
	/**
	 * Days of guide before now, in milliseconds; with futureWindow it bounds scrollToTime and
	 * updateMaxScrollX.
	 */
	private final long pastWindow;
	private final long futureWindow;
	private final Rect clipBounds;
	private final Rect gridRect;
	private final Rect tempRect;
	private final Paint paint;
	private final TextPaint textPaint;
	private final GestureDetector gestureDetector;
	/**
	 * Logo bitmaps cached by URL; an entry here means the logo is drawn, and its absence means a
	 * load is started or pending.
	 */
	private final Map<String, Bitmap> logoBitmaps;
	/**
	 * Picasso targets for loads still in flight, keyed by URL; holding them here keeps a strong
	 * reference while Picasso works and stops the same URL being requested twice.
	 */
	private final Map<String, Target> logoTargets;
	private final Map<NotificationIconType, Drawable> iconDrawables;
	private Drawable nowButtonDrawable;
	/**
	 * Extra horizontal room added on both sides of the now button when the device uses 12-hour
	 * time, otherwise 0.
	 */
	private final int ampmOffset;
	private Drawable dividerDrawable;
	private final Scroller scroller;
	private final int channelMargin;
	private final int channelPadding;
	private final int channelHeight;
	private final int logoHeightOffset;
	private final int channelBarWidth;
	private final int channelBgSubscribed;
	private final int channelBgUnsubscribed;
	private final int eventBgUnsubscribed;
	private final int eventBg;
	private final int gridLineColor;
	private final float eventStrokeWidth;
	private final int eventHeight;
	private final int eventPadding;
	private final int eventTitleColor;
	private final int titleTextColorFaded;
	private final int currentEventTitleColor;
	private final Typeface currentEventTypeface;
	/**
	 * Used only as a style holder for the event title paint; it is never added as a child view.
	 */
	private TextView titleTextView;
	private final int timeBarBackground;
	private final int timeBarHeight;
	private final int timeBarLineWidth;
	private final int nowLineColor;
	private TextView timeTextView;
	private long visibleStartTime;
	private long visibleEndTime;
	private List<Channel> channels = new ArrayList<>();
	private Map<String, List<ChannelEvent2>> events = new HashMap<>();
	private PlaybackListener epgClickListener;
	/**
	 * Horizontal scale: how many milliseconds one pixel of scroll covers.
	 */
	private long millisPerPixel;
	/**
	 * Time that maps to content x = 0; it sits the width of the channel column before the start of
	 * the past window.
	 */
	private long originTime;
	private boolean showNowLine;
	private AccessManager accessManager;
	/**
	 * Set once when the view is built and never updated, so scroll limits and the start position
	 * stay relative to that moment; the now line and button use epgCurrentTime instead.
	 */
	private Date nowDate = Clock.getDate();
	private Date epgCurrentTime = Clock.getDate();
	private Date timeLabelDate = Clock.getDate();
	private Calendar timeLabelCalendar = Clock.getCalendar();
	/**
	 * Scroll limits used by both onScroll and onFling; kept current by resetLayout and
	 * clearChannels.
	 */
	private int maxScrollX;
	private int maxScrollY;
	/**
	 * BehaviorSubjects replay the latest value, so a new subscriber or blockingFirst gets the most
	 * recent frame's result at once.
	 */
	private BehaviorSubject<Long> epgCenterTimeSubject = BehaviorSubject.create();
	private BehaviorSubject<GuideTimeSlot> scrollPositionSubject = BehaviorSubject.create();
	private Disposable appStateDisposable;

	public HorizontalTVGuideView(Context context) {
		this(context, null);
	}

	public HorizontalTVGuideView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The subscription is stored in appStateDisposable and released when the view is detached.
	 */
	@SuppressLint("CheckResult")
	public HorizontalTVGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
		// Resources must be read after super, and the order below matters: updateTimeParams runs
		// before channelBarWidth is assigned and while the width is still 0, so resetLayout,
		// called from onSizeChanged, computes the time parameters again once the view is sized.
		super(context, attrs, defStyleAttr);

		isTablet = DeviceUtils.isTablet(context);

		// Minute resources are turned into milliseconds; for example, 30 minutes becomes
		// 1,800,000.
		timeLabelSpacing = getContext().getResources().getInteger(R.integer.horizontaltvguide_minutestimelabelspacing) * 60 * 1000L;
		viewportDuration = getContext().getResources().getInteger(R.integer.horizontaltvguide_minutesinviewport) * 60 * 1000L;
		SettingsProvider settingsProvider = Nexx4App.getInstance().getAppComponent().getSettingsProvider();
		// Days become milliseconds at 86,400,000 per day, so 7 days is 604,800,000.
		pastWindow = settingsProvider.getEpgDaysInPast() * 86400000L;
		futureWindow = settingsProvider.getEpgDaysInFuture() * 86400000L;
		// A ViewGroup skips onDraw by default; without this call nothing in the guide would paint.
		setWillNotDraw(false);
		updateTimeParams();
		clipBounds = new Rect();
		gridRect = new Rect();
		tempRect = new Rect();
		this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		gestureDetector = new GestureDetector(context, new GestureListener());
		logoBitmaps = new HashMap<>();
		logoTargets = new HashMap<>();
		iconDrawables = NotificationIconType.getIconTypeBitmapHash(context);
		nowButtonDrawable = ContextCompat.getDrawable(context, R.drawable.button_now);
		ampmOffset = !DateFormat.is24HourFormat(Nexx4App.getInstance().getApplicationContext()) ? getResources().getDimensionPixelSize(R.dimen.htv_guide_ampm_offset) : 0;
		dividerDrawable = ContextCompat.getDrawable(context, R.drawable.epg_shadow_divider);
		scroller = new Scroller(context);
		// A friction above the platform default makes flings slow down and stop sooner.
		scroller.setFriction(0.07f);
		channelMargin = getResources().getDimensionPixelSize(R.dimen.htv_guide_channelbar_margin);
		channelPadding = getResources().getDimensionPixelSize(R.dimen.htv_guide_channelbar_padding);
		channelHeight = getResources().getDimensionPixelSize(R.dimen.htv_guide_channel_height);
		logoHeightOffset = getResources().getDimensionPixelSize(R.dimen.htv_guide_logo_height_offset);

		// On phones with a non-fixed channel width, the column takes a fifth of the screen, e.g.
		// 216 px on a 1080 px screen; this cast needs the view to be built with an Activity
		// context.
		if (!isTablet && !context.getResources().getBoolean(R.bool.htvguide_channel_width_fixed)) {
			channelBarWidth = DeviceUtils.getScreenWidth((Activity) getContext()) / 5;
		} else {
			channelBarWidth = getResources().getDimensionPixelSize(R.dimen.htv_guide_channelbar_width);
		}

		channelBgSubscribed = ContextCompat.getColor(getContext(), R.color.htvguide_channel_background);
		channelBgUnsubscribed = ContextCompat.getColor(getContext(), R.color.channel_grid_unsubscribed_channel_background);
		eventBgUnsubscribed = ContextCompat.getColor(getContext(), R.color.channel_grid_unsubscribed_event_background);
		eventBg = ContextCompat.getColor(getContext(), R.color.htvguide_event_background);
		gridLineColor = ContextCompat.getColor(getContext(), R.color.htvguide_background);
		eventStrokeWidth = getResources().getDimension(R.dimen.htv_guide_event_stroke_width);
		eventHeight = getResources().getDimensionPixelSize(R.dimen.htv_guide_event_height);
		eventPadding = getResources().getDimensionPixelSize(R.dimen.htv_guide_event_padding);
		eventTitleColor = getResources().getColor(R.color.verticaltvguide_event_title_color);
		titleTextColorFaded = getResources().getColor(R.color.channel_grid_item_title_text_color_20_transparent);
		currentEventTitleColor = getResources().getColor(R.color.verticaltvguide_currentevent_title_color);
		currentEventTypeface = FontLoader.loadTypeface(getContext(), R.string.font_horizontaltvguide_currenteventtitle);
		titleTextView = new TextView(getContext());
		TextViewCompat.setTextAppearance(titleTextView, R.style.HorizontalTVGuideEventTitle);
		titleTextView.setTypeface(FontLoader.loadTypeface(context, R.string.font_horizontaltvguide_eventtitle));
		timeBarBackground = ContextCompat.getColor(getContext(), R.color.htvguide_timebar_background);
		timeBarHeight = getResources().getDimensionPixelSize(R.dimen.htv_guide_timebar_height);
		timeBarLineWidth = getResources().getDimensionPixelSize(R.dimen.htv_guide_timebar_line_width);
		nowLineColor = ContextCompat.getColor(getContext(), R.color.htvguide_now_line);
		timeTextView = new TextView(getContext());
		TextViewCompat.setTextAppearance(timeTextView, R.style.HorizontalTVGuideTimeBarTimeText);
		timeTextView.setTypeface(FontLoader.loadTypeface(context, R.string.font_horizontaltvguide_timebartimetext));
		// The title and time paints copy colour, size and typeface from the styled TextViews, so
		// changing the styles changes the painted text.
		textPaint.setColor(titleTextView.getCurrentTextColor());
		textPaint.setTextSize(titleTextView.getTextSize());
		textPaint.setTypeface(titleTextView.getTypeface());
		paint.setTextSize(timeTextView.getTextSize());
		paint.setTypeface(timeTextView.getTypeface());

		// The subscription starts here as well as in onAttachedToWindow, which only subscribes
		// again when this one is missing or disposed.
		subscribeToAppState();
	}

	private void subscribeToAppState() {
		// Each new reminder state (consecutive equal ones are dropped by distinctUntilChanged)
		// leads to onEpgDataLoaded on the main thread, which ignores the value and just redraws;
		// errors are only logged.
		appStateDisposable = RxStore.asObservable(Nexx4App.getInstance().appComponent.getAppStateObservable())
				.map(AppState::getReminderState)
				.distinctUntilChanged()
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(playbackQueue -> onEpgDataLoaded(playbackQueue), Timber::e);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Covers reattachment after onDetachedFromWindow disposed the earlier subscription.
		if (appStateDisposable == null || appStateDisposable.isDisposed()) {
			subscribeToAppState();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (appStateDisposable != null) {
			appStateDisposable.dispose();
		}
		super.onDetachedFromWindow();
	}

	private void onEpgDataLoaded(PlaybackQueue playbackQueue) {
		refresh();
	}

	private void updateTimeParams() {
		// The scale must be computed first, because originTime and the visible-time bounds are
		// derived from it.
		millisPerPixel = computeMillisPerPixel();
		originTime = computeOriginTime();
		visibleStartTime = pixelToTime(0);
		visibleEndTime = pixelToTime(getWidth());
	}

	private long computeOriginTime() {
		// Example: at a scale of 6,716 ms/px and a 216 px column, the origin is now minus the past
		// window minus 1,450,656 ms.
		return nowDate.getTime() - pastWindow - channelBarWidth * millisPerPixel;
	}

	private long computeMillisPerPixel() {
		// Uses the full display width, not the view width. For example, 120 minutes (7,200,000 ms)
		// over 1080 − 8 = 1072 px gives 6,716 ms per pixel, with integer division dropping the
		// remainder.
		return viewportDuration / (getResources().getDisplayMetrics().widthPixels - channelMargin);
	}

	/**
	 * Empty because there are no child views; everything is painted in onDraw.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r,
							int b) {
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Scroll position is in content pixels, so these bounds are the times at the left and
		// right edges of what is on screen now.
		visibleStartTime = pixelToTime(getScrollX());
		visibleEndTime = pixelToTime(getScrollX() + getWidth());
		// clipBounds serves only as scratch: each draw method below overwrites it, so after
		// drawTimeBar it no longer holds the visible area.
		clipBounds.left = getScrollX();
		clipBounds.top = getScrollY();
		clipBounds.right = clipBounds.left + getWidth();
		clipBounds.bottom = clipBounds.top + getHeight();

		// Draw order gives the layering: events and the now line first, then the channel column
		// covers anything that scrolled under it, then the time bar paints over the top of the now
		// line, and the now button sits on top of everything.
		drawTimeBar(canvas, clipBounds);
		drawEvents(canvas, clipBounds);

		drawNowLine(canvas, clipBounds);

		drawChannelColumn(canvas, clipBounds);
		drawTimeBar(canvas, clipBounds);
		drawNowButton(canvas, clipBounds);

		// This drives fling and scrollTo animations: scrollTo invalidates the view, so onDraw runs
		// again until the scroller finishes.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
		}

		// Taking 2 × channelMargin off the pixel undoes the shift that timeToPixel adds, giving
		// the left-edge time; adding half the viewport duration gives the time at the centre.
		epgCenterTimeSubject.onNext(pixelToTime(getScrollX() - (channelMargin * 2)) + (viewportDuration / 2));

        //guide only display by hour
        try {
            // Ranges are widened to whole hours. For example, a visible span of 13:25–15:10
            // becomes 13:00–16:00, and an end exactly on 15:00 becomes 16:00. The end index is
            // exclusive, hence the +1.
            scrollPositionSubject.onNext(GuideTimeSlot.builder()
                    .setStartIndex(getFirstVisibleChannelPosition())
                    .setEndIndex(getLastVisibleChannelPosition() + 1)
                    .setStartMillis(visibleStartTime - visibleStartTime % TimeUnit.HOURS.toMillis(1))
                    .setEndMillis(visibleEndTime + (TimeUnit.HOURS.toMillis(1) - visibleEndTime% TimeUnit.HOURS.toMillis(1)))
                    .build());
        }catch (Exception e){
            Timber.e(e);
        }
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// A new size needs a new scale, new scroll limits and a fresh start position centred on
		// now.
		resetLayout();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every touch goes to the GestureDetector; a result of true from onDown keeps the whole
		// gesture coming here.
		return gestureDetector.onTouchEvent(event);
	}

	public void setAccessManager(AccessManager accessManager) {
		this.accessManager = accessManager;
	}

	public void setChannels(List<Channel> channels) {
		// Takes effect only after refresh or resetLayout; maxScrollY is not recomputed here.
		this.channels = channels;
	}

	public void setEPGClickListener(PlaybackListener listener) {
		epgClickListener = listener;
	}

	/**
	 * Moves the now line and now button; the grid and scroll limits still use nowDate.
	 */
	public void setEPGCurrentTime(Date date) {
		epgCurrentTime = date;
		refresh();
	}

	public void setEvents(Map<String, List<ChannelEvent2>> events) {
		this.events = events;
	}

	public void setNowTimeLineFlag(boolean showNowLine) {
		this.showNowLine = showNowLine;
	}

	public void clearChannels() {
		channels = new ArrayList<>();
		updateTimeParams();
		updateMaxScrollY();
		updateMaxScrollX();
		// The zero-duration scroll takes effect on the next onDraw and returns the vertical offset
		// to 0, leaving horizontal scroll where it was.
		scroller.startScroll(getScrollX(), getScrollY(), 0,
				-getScrollY(), 0);
		refresh();
	}

	public void clearLogoCache() {
		// Pending loads in logoTargets are left alone; logos are requested again on the next draw
		// that finds no bitmap and no pending target.
		logoBitmaps.clear();
	}

	public void resetLayout() {
		updateTimeParams();
		updateMaxScrollY();
		updateMaxScrollX();
		// The zero-duration scroll jumps horizontally on the next frame to getXPositionStart,
		// which centres nowDate in the viewport.
		scroller.startScroll(getScrollX(), getScrollY(), getXPositionStart() - getScrollX(), 0, 0);
		refresh();
	}

	public void refresh() {
		invalidate();
		requestLayout();
	}

	private void drawEvents(Canvas canvas, Rect tempRect) {
		// Only rows that intersect the viewport are drawn; with no channels the range is 0 to −1
		// and the loop body never runs.
		int firstVisibleChannelPosition = getFirstVisibleChannelPosition();
		int lastVisibleChannelPosition = getLastVisibleChannelPosition();
		for (int i = firstVisibleChannelPosition; i <= lastVisibleChannelPosition; i++) {
			drawChannelBackground(canvas, tempRect, i);

			// Clipping each row to its own band stops event blocks and titles from spilling into
			// the left margin or other rows; drawEvent also reads gridRect.left to decide where
			// titles can start.
			gridRect.left = getScrollX() + channelMargin;
			gridRect.top = getChannelTop(i);
			gridRect.right = getScrollX() + getWidth();
			gridRect.bottom = gridRect.top + channelHeight;
			canvas.save();
			canvas.clipRect(gridRect);
			List<ChannelEvent2> channelEvents = getEventsForChannel(i);
			if (channelEvents != null) {
				for (ChannelEvent2 channelEvent : channelEvents) {
					long start = channelEvent.getStart().getTime();
					long end = channelEvent.getEnd().getTime();
					// This skips events outside the visible time span so they are never measured
					// or drawn.
					if (overlapsViewport(start, end)) {
						drawEvent(canvas, i, channelEvent, tempRect);
					}
				}
			}
			canvas.restore();
		}
	}

	private void drawChannelBackground(Canvas canvas, Rect tempRect, int channelPosition) {
		tempRect.left = getScrollX() + channelBarWidth;
		tempRect.top = getChannelTop(channelPosition);
		tempRect.right = getScrollX() + getWidth();
		tempRect.bottom = tempRect.top + channelHeight;
		// The row fill starts at the right edge of the channel column; the stroke pass that
		// follows draws the grid line around it and then the style goes back to FILL for later
		// draws.
		paint.setColor(channels.get(channelPosition).subscribed() ? eventBg : eventBgUnsubscribed);
		canvas.drawRect(tempRect, paint);
		paint.setColor(gridLineColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(eventStrokeWidth);
		canvas.drawRect(tempRect, paint);
		paint.setStyle(Paint.Style.FILL);
	}

	private void drawEvent(Canvas canvas, int channelPosition, ChannelEvent2 channelEvent,
						   Rect tempRect) {
		List<NotificationIconType> notificationIcons = null;

		Date start = channelEvent.getStart();
		Date end = channelEvent.getEnd();

		// Picks between the event's own rating and the channel's rating; the result and the
		// channel's blocked flag decide whether the real title is replaced by the not-allowed
		// text.
		ParentalRatingInfo ratingInfo = FormatUtils.selectPreferredFormat(
				channelEvent.getParentalRating().getFragments().getParentalRatingInfo(),
				channels.get(channelPosition).parentalRatingInfo);

		boolean isMaskContent = accessManager.shouldMaskContent(ratingInfo,
				channels.get(channelPosition).blocked, false);

		String title = isMaskContent ? getResources().getString(R.string.not_allowed_content_title)
				: channelEvent.getTitle();
		notificationIcons = ProgramStateHelper.getNotificationTypes(channelEvent, getEventIconIndications(), false);

		// Bounds come from the event times, so events that start before the visible area get a
		// negative or small left edge and are later cut by the row clip.
		setEventBounds(channelPosition, start.getTime(), end.getTime(), tempRect);

		// Events airing now get their own typeface and colour; on unsubscribed channels, events
		// that are not active get the faded colour below.
		boolean isCurrent = TimeUtils.isCurrentlyAiring(start, end);
		textPaint.setTypeface(isCurrent ? currentEventTypeface : titleTextView.getTypeface());
		paint.setColor(eventBg);
		textPaint.setColor(isCurrent ? currentEventTitleColor : eventTitleColor);
		//update background and text color for unsubscribed channel
		if (!channels.get(channelPosition).subscribed()) {
			paint.setColor(eventBgUnsubscribed);
			if (!ProgramStateHelper.isActive(channelEvent))
				textPaint.setColor(titleTextColorFaded);
		}

		//renders the event in the layout
		canvas.drawRect(tempRect, paint);

		//write event border
		paint.setColor(gridLineColor);
		// The stroke pass draws the grid line as a border, and the style is set back to FILL so
		// later fills are not drawn as outlines.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(eventStrokeWidth);
		canvas.drawRect(tempRect, paint);
		paint.setStyle(Paint.Style.FILL);
		tempRect.left += eventPadding;
		tempRect.right -= eventPadding;

		// The padded left edge before any shift; icons fall back to it when they are
		// right-aligned.
		int previousX = tempRect.left; //save to fall back to either side position

		// Math.abs of a non-positive difference moves left exactly to the limit. For example, left
		// 100 with limit 300 gives 100 + 200 = 300, so the title of an event that started earlier
		// stays readable beside the channel column.
		if (tempRect.left <= gridRect.left + channelBarWidth +
				eventPadding) { // if, after moving left, the active event box is out of screens bounds (to the left), then the beginning (left of the box) of this event should  be aligned with start of the screen ( same with channel icon)
			tempRect.left = tempRect.left + Math.abs(tempRect.left - gridRect.left - channelBarWidth - eventPadding);
		}

		int totalIconWidth = 0;
		int singleIconWidth = 0;

		if (notificationIcons != null && notificationIcons.size() > 0) {
			//assume all icons have same width as the first encountered - usually they are all the same
			singleIconWidth = iconDrawables.get(notificationIcons.get(0)) != null ? iconDrawables.get(notificationIcons.get(0)).getMinimumWidth() : 0;
			// For example, two 24 px icons with 8 px padding reserve 2 × 24 + 8 = 56 px.
			totalIconWidth = singleIconWidth * notificationIcons.size() + eventPadding;
		}

		boolean titleTooWide = true;

		// The title is drawn only when the padding plus the icon space leaves some width;
		// otherwise titleTooWide stays true and only icons are considered.
		if (eventPadding + totalIconWidth < tempRect.width()) {
			textPaint.getTextBounds(title, 0, title.length(), this.tempRect);
			int textWidth = this.tempRect.width();
			int effectiveIconWidth = totalIconWidth > 0 ? eventPadding : 0;
			title = TextUtils.ellipsize(title, textPaint, tempRect.width() - totalIconWidth - effectiveIconWidth, TextUtils.TruncateAt.END).toString();
			// The baseline sits at the middle of the block plus half the measured text height,
			// which centres the glyphs vertically.
			canvas.drawText(title, tempRect.left, tempRect.top + ((tempRect.bottom - tempRect.top) / 2 + this.tempRect.height() / 2), textPaint);

			if (totalIconWidth > 0) {
				textPaint.getTextBounds(title, 0, title.length(), this.tempRect);
				// Ellipsizing keeps a string that already fits unchanged, so equal widths mean the
				// title fitted whole.
				titleTooWide = textWidth != this.tempRect.width(); // a title left whole by ellipsizing lets the icons follow it
			}
		}

		// Copied after the title shift so the icon loop below can stop at the padded right edge,
		// while tempRect moves on as the icon cursor.
		Rect clipBounds = new Rect(tempRect);

		if (!titleTooWide) { //ok to shift icons to the right, if no text overflow
			// Icons start just after the title; this.tempRect still holds the measured bounds of
			// the title that was drawn.
			tempRect.left += (this.tempRect.width() + eventPadding);
		} else if (notificationIcons != null && notificationIcons.size() > 0) { //if they dont fit in the space
			int clipRight = clipBounds.right;
			if (clipRight > previousX + singleIconWidth) {
				// Icons are packed against the right edge but never start before the original
				// padded left edge.
				tempRect.left = Math.max(previousX, clipRight - totalIconWidth);
			}
		}

		if (notificationIcons == null) return;

		for (int i = 0; i < notificationIcons.size(); i++) {
			// Icons that would reach the right edge are dropped from the first one that doesn't
			// fit onward.
			if (tempRect.left + singleIconWidth >= clipBounds.right
					) {
				break;
			}
			Drawable icon = iconDrawables.get(notificationIcons.get(i));
			int height = icon.getMinimumHeight();

			tempRect.right = tempRect.left + icon.getMinimumWidth();
			// Centres each icon in the current rect. After the first icon the rect is already one
			// icon tall, so icons of equal height keep the same top.
			tempRect.top = tempRect.top + ((tempRect.bottom - tempRect.top) / 2) - height / 2;
			tempRect.bottom = tempRect.top + height;

			icon.setBounds(tempRect);
			icon.draw(canvas);
			tempRect.left = tempRect.right;
		}
	}

	private void drawTimeBar(Canvas canvas, Rect tempRect) {
		tempRect.left = getScrollX() + channelMargin;
		tempRect.top = getScrollY();
		tempRect.right = tempRect.left + getWidth();
		tempRect.bottom = tempRect.top + timeBarHeight;

		gridRect.left = getScrollX() + channelMargin;
		gridRect.top = getScrollY();
		gridRect.right = getScrollX() + getWidth();
		gridRect.bottom = gridRect.top + timeBarHeight;
		canvas.save();
		canvas.clipRect(gridRect);
		paint.setColor(timeBarBackground);
		canvas.drawRect(tempRect, paint);

		// Draws one label more than the viewport holds labels, so a label is present at both
		// edges; for example, 120 / 30 minutes gives five labels.
		for (int i = 0; i <= viewportDuration / timeLabelSpacing; i++) {
			// Adding half a gap and then flooring to a whole multiple of the gap rounds to the
			// nearest label time. With 30-minute gaps, a left edge of 10:20 gives 10:30, then
			// 11:00, and so on.
			long labelTime = visibleStartTime + i * timeLabelSpacing + timeLabelSpacing / 2;
			labelTime = labelTime / timeLabelSpacing * timeLabelSpacing;

			timeLabelDate.setTime(labelTime);
			timeLabelCalendar.setTime(timeLabelDate);

			int minutes = timeLabelCalendar.get(Calendar.MINUTE);
			// Tablets highlight only labels on the hour, while phones highlight every label whose
			// minute is a multiple of ten.
			if (isTablet) {
				if (minutes == 0) {
					paint.setColor(ContextCompat.getColor(getContext(), R.color.htvguide_timebar_timestamp_primary));
				} else {
					paint.setColor(ContextCompat.getColor(getContext(), R.color.htvguide_timebar_timestamp_secundary));
				}
			} else {
				if (minutes % 10 > 0) {
					paint.setColor(ContextCompat.getColor(getContext(), R.color.htvguide_timebar_timestamp_secundary));
				} else {
					paint.setColor(ContextCompat.getColor(getContext(), R.color.htvguide_timebar_timestamp_primary));
				}
			}
			String timeText = DateUtils.formatTime(new Date(labelTime), "HH:mm");
			paint.setTextSize(timeTextView.getTextSize());
			paint.setTypeface(timeTextView.getTypeface());
			paint.getTextBounds(timeText, 0, timeText.length(), this.tempRect);
			// Centres the label text horizontally on the pixel of its time and vertically within
			// the time bar.
			canvas.drawText(timeText, timeToPixel(labelTime) - this.tempRect.width() / 2,
					tempRect.top + tempRect.height() / 2 + this.tempRect.height() / 2, paint);
		}
		canvas.restore();
	}

	private void drawNowLine(Canvas canvas, Rect tempRect) {
		// Uses epgCurrentTime, so the line moves only when setEPGCurrentTime is called.
		long now = epgCurrentTime.getTime();
		if (!isNowVisible(now)) {
			return;
		}
		tempRect.left = timeToPixel(now) - timeBarLineWidth / 2;
		tempRect.top = getScrollY();
		tempRect.right = tempRect.left + timeBarLineWidth;
		tempRect.bottom = tempRect.top + getHeight();
		// The line is skipped while it lies fully under the channel column.
		if (getScrollX() + channelBarWidth < tempRect.right) {
			paint.setColor(nowLineColor);
			canvas.drawRect(tempRect, paint);
		}
	}

	private boolean isNowVisible(long now) {
		return showNowLine && now >= visibleStartTime
				&& now < visibleEndTime;
	}

	private void drawNowButton(Canvas canvas, Rect tempRect) {
		// The button is widened on both sides by ampmOffset and centred on the now pixel.
		int nowLeft = timeToPixel(epgCurrentTime.getTime()) - nowButtonDrawable.getMinimumWidth() / 2
				- ampmOffset;
		int nowRight = nowLeft + nowButtonDrawable.getMinimumWidth() + 2 * ampmOffset;
		paint.setColor(timeBarBackground);
		tempRect.top = getScrollY();
		tempRect.bottom = tempRect.top + nowButtonDrawable.getMinimumHeight();
		// Three cases: it fits and is centred on now; now is left of the grid and the button pins
		// to the right of the channel column; now is past the right edge and the button pins to
		// that edge.
		if (nowLeft >= getScrollX() + channelBarWidth &&
				nowRight <= getScrollX() + getWidth()) {
			tempRect.left = nowLeft;
			tempRect.right = nowRight;
		} else if (nowLeft < getScrollX() + channelBarWidth) {
			tempRect.left = getScrollX() + channelBarWidth;
			tempRect.right = tempRect.left
					+ nowButtonDrawable.getMinimumWidth() + 2 * ampmOffset;
		} else if (nowRight > getScrollX() + getWidth()) {
			tempRect.right = getScrollX() + getWidth();
			tempRect.left = tempRect.right
					- nowButtonDrawable.getMinimumWidth() - 2 * ampmOffset;
		}

		nowButtonDrawable.setBounds(tempRect);
		nowButtonDrawable.draw(canvas);

		//write current time
		tempRect.top = getScrollY();
		tempRect.bottom = tempRect.top + timeBarHeight;

		paint.setColor(ContextCompat.getColor(getContext(),
				R.color.htvguide_timebar_now_color));
		String timeText = DateUtils.formatTime(epgCurrentTime, "HH:mm");
		paint.setTextSize(getContext().getResources()
				.getDimensionPixelSize(R.dimen.nowbutton_htvguide_textsize));
		paint.setTypeface(timeTextView.getTypeface());
		paint.getTextBounds(timeText, 0, timeText.length(), this.tempRect);
		// The time text is centred horizontally in the button and vertically in the time bar, even
		// when the button is pinned away from the real now position.
		canvas.drawText(timeText, tempRect.left + tempRect.width() / 2 - this.tempRect.width() / 2,
				tempRect.top + tempRect.height() / 2 + this.tempRect.height() / 2, paint);
	}

	/**
	 * Hit area for the channel column in view coordinates, from under the time bar to the last
	 * channel or the view bottom, whichever is higher. It writes into the shared this.tempRect, so
	 * the result must be used before the next rect helper is called.
	 */
	private Rect getChannelRect() {
		this.tempRect.top = timeBarHeight;
		int channelSize = timeBarHeight + channels.size() * (channelHeight + channelMargin);
		this.tempRect.bottom = channelSize >= getHeight() ? getHeight() : channelSize;
		this.tempRect.left = 0;
		this.tempRect.right = channelBarWidth;
		return this.tempRect;
	}

	/**
	 * Mirrors drawNowButton's three placements in view coordinates for tap tests. The centred case
	 * subtracts gridRect.left, which holds scrollX + channelMargin from the last drawTimeBar.
	 */
	private Rect getNowButtonRect() {
		int nowLeft = timeToPixel(epgCurrentTime.getTime()) - nowButtonDrawable.getMinimumWidth() / 2
				- ampmOffset;
		int nowRight = nowLeft + nowButtonDrawable.getMinimumWidth() + 2 * ampmOffset;
		this.tempRect.top = 0;
		this.tempRect.bottom = 0 + nowButtonDrawable.getMinimumHeight();

		if (nowLeft >= getScrollX() + channelBarWidth && nowRight <= getScrollX() + getWidth()) {
			this.tempRect.left = nowLeft - gridRect.left;
			this.tempRect.right = nowRight - gridRect.left;
		} else if (nowLeft < getScrollX() + channelBarWidth) {
			this.tempRect.left = channelBarWidth;
			this.tempRect.right = this.tempRect.left + nowButtonDrawable.getMinimumWidth() + 2 * ampmOffset;
		} else if (nowRight > getScrollX() + getWidth()) {
			this.tempRect.right = getWidth();
			this.tempRect.left = this.tempRect.right - nowButtonDrawable.getMinimumWidth() - 2 * ampmOffset;
		}

		return this.tempRect;
	}

	/**
	 * Same vertical range as getChannelRect but the full width; taps inside it that miss the
	 * column and the button are treated as event taps.
	 */
	private Rect getChannelHeaderRect() {
		this.tempRect.top = timeBarHeight;
		int channelSize = timeBarHeight + channels.size() * (channelHeight + channelMargin);
		this.tempRect.bottom = channelSize >= getHeight() ? getHeight() : channelSize;
		this.tempRect.left = 0;
		this.tempRect.right = getWidth();
		return this.tempRect;
	}

	private void drawChannelColumn(Canvas canvas, Rect tempRect) {
		this.tempRect.left = getScrollX();
		this.tempRect.top = getScrollY() + timeBarHeight;
		this.tempRect.right = this.tempRect.left + channelBarWidth;
		this.tempRect.bottom = this.tempRect.top + getHeight();
		int firstVisibleChannelPosition = getFirstVisibleChannelPosition();
		int lastVisibleChannelPosition = getLastVisibleChannelPosition();
		for (int i = firstVisibleChannelPosition; i <= lastVisibleChannelPosition; i++) {
			// Rows are drawn after the events so the column covers any event that scrolled under
			// it.
			drawChannelRow(canvas, i, tempRect);
		}
	}

	private void drawChannelRow(Canvas canvas, int channelPosition, Rect tempRect) {
		tempRect.left = getScrollX();
		tempRect.top = getChannelTop(channelPosition);
		tempRect.right = tempRect.left + channelBarWidth;
		tempRect.bottom = tempRect.top + channelHeight;
		if (channels.get(channelPosition).subscribed()) {
			paint.setColor(channelBgSubscribed);
		} else {
			paint.setColor(channelBgUnsubscribed);
		}
		canvas.drawRect(tempRect, paint);

		// A shadow strip to the right of the column that reaches channelMargin below the row,
		// covering the gap to the next row.
		if (dividerDrawable != null) {
			Rect divider = new Rect();
			divider.left = tempRect.right;
			divider.top = tempRect.top;
			divider.right = divider.left + dividerDrawable.getMinimumWidth();
			divider.bottom = tempRect.bottom + channelMargin;
			dividerDrawable.setBounds(divider);
			dividerDrawable.draw(canvas);
		}

		String logoImageUrl = channels.get(channelPosition).logoUrl();
		// A blank or null URL draws no logo and also skips the channel icons, which are drawn only
		// with a cached logo.
		if (logoImageUrl != null && logoImageUrl.trim().length() > 0) {
			if (logoBitmaps.containsKey(logoImageUrl)) {
				// Moving the cell up by logoHeightOffset raises the logo above the channel icons
				// drawn in the lower part of the cell.
				tempRect.top = tempRect.top - this.logoHeightOffset;
				tempRect.bottom = tempRect.bottom - this.logoHeightOffset;
				Rect iconRect = drawLogo(canvas, tempRect, logoImageUrl, channels.get(channelPosition).subscribed());
				drawChannelLogos(canvas, iconRect, channelPosition);

			} else if (!logoTargets.containsKey(logoImageUrl)) {
				logoTargets.put(logoImageUrl, new Target() {
					@Override
					public void onPrepareLoad(Drawable errorDrawable) {
					}

					@Override
					public void onBitmapLoaded(Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom from) {
						// Caches the bitmap, redraws so the logo appears, and drops the pending
						// target. On failure the target stays in the map, so that URL is not
						// requested again until the view is rebuilt.
						logoBitmaps.put(logoImageUrl, bitmap);
						refresh();
						logoTargets.remove(logoImageUrl);
					}

					@Override
					public void onBitmapFailed(Exception e, Drawable errorDrawable) {
					}
				});

				com.squareup.picasso.Picasso.get()
						.load(logoImageUrl)
						.into(logoTargets.get(logoImageUrl));
			}
		}
	}

	private void drawChannelLogos(Canvas canvas, Rect tempRect, int channelPosition) {
		// The rect passed in is reset to the full channel cell, so the logo rect given by
		// drawChannelLogos' caller only acts as storage.
		tempRect.left = getScrollX();
		tempRect.top = getChannelTop(channelPosition);
		tempRect.right = tempRect.left + channelBarWidth;
		tempRect.bottom = tempRect.top + channelHeight;
		Channel channel = channels.get(channelPosition);
		List<String> channelIconIndications = getChannelIconIndications();
		List<NotificationIconType> notificationIcons = ChannelOptionsFilter.filterChannelOptions(channel, channelIconIndications, false);

		int totalIconWidth;
		if (notificationIcons != null && notificationIcons.size() > 0) {
			int singleIconWidth = iconDrawables.get(notificationIcons.get(0)) != null ? iconDrawables.get(notificationIcons.get(0)).getMinimumWidth() : 0;
			totalIconWidth = notificationIcons.size() * singleIconWidth + channelPadding;
		} else {
			totalIconWidth = 0;
		}

		tempRect.left += channelPadding;
		tempRect.top += channelPadding;
		tempRect.right -= channelPadding;
		tempRect.bottom -= channelPadding;

		if (notificationIcons != null && notificationIcons.size() > 0 && totalIconWidth > 0) {
			// icons go into the lower third of the channel cell
			tempRect.top = tempRect.top + (tempRect.bottom - tempRect.top) * 2 / 3;
			// For example, an inner width of 144 with two 20 px icons plus 8 px padding (48 total)
			// starts the icons at left + 72 − 16 = left + 56.
			tempRect.left = tempRect.left + ((tempRect.right - tempRect.left) / 2 - totalIconWidth / 3);
		}

		if (notificationIcons == null) return;

		// Unlike drawEvent, no stop at the cell edge: every icon is drawn in turn.
		for (int i = 0; i < notificationIcons.size(); i++) {
			Drawable icon = iconDrawables.get(notificationIcons.get(i));
			int height = icon.getMinimumHeight();

			tempRect.right = tempRect.left + icon.getMinimumWidth();
			tempRect.top = tempRect.top + ((tempRect.bottom - tempRect.top) / 2) - height / 2;
			tempRect.bottom = tempRect.top + height;

			icon.setBounds(tempRect);
			icon.draw(canvas);
			tempRect.left = tempRect.right;
		}
	}

	private Rect drawLogo(Canvas canvas, Rect logoRect, String logoImageUrl, boolean channelSubscribed) {
		Paint alphaPaint = new Paint();
		// 76 out of 255 is about 30% opacity, which dims logos of unsubscribed channels;
		// subscribed ones use a null paint and draw opaque.
		alphaPaint.setAlpha(76);
		Bitmap bitmap = logoBitmaps.get(logoImageUrl);

		// fitBitmapRect changes logoRect in place, so the rect returned is the same object the
		// caller passed in.
		Rect rect = fitBitmapRect(logoRect, bitmap);
		canvas.drawBitmap(bitmap, null, rect, channelSubscribed ? null : alphaPaint);
		return rect;
	}

	private Rect fitBitmapRect(Rect toRect, Bitmap bitmap) {
		toRect.left += channelPadding;
		toRect.top += channelPadding;
		toRect.right -= channelPadding;
		toRect.bottom -= channelPadding;

		boolean isChannelIconCentered = Nexx4App.getInstance().getResources().getBoolean(R.bool.htvguide_channel_icon_centered);

		int width = (toRect.right - toRect.left);
		// A centred-icon layout uses the full channel height as the box height, so logos centre in
		// the whole cell instead of the padded one.
		int height = isChannelIconCentered ? channelHeight : (toRect.bottom - toRect.top);

		int destWidth;
		int destHeight;

		destWidth = Math.min(bitmap.getWidth(), width);
		// Width is capped at the box, and height is scaled by the same ratio only when the bitmap
		// was wider than the box, then capped separately. For example, a 200×100 bitmap in a
		// 144-wide box gets 144×72, and a 44 px box height cuts that to 144×44.
		destHeight = Math.min((bitmap.getWidth() > width) ? ((bitmap.getHeight() * destWidth) / bitmap.getWidth()) : bitmap.getHeight(), height);

		// Centres the fitted size within the box.
		toRect.left += (width / 2) - (destWidth / 2);
		toRect.top += (height / 2) - (destHeight / 2);
		toRect.right = toRect.left + destWidth;
		toRect.bottom = toRect.top + destHeight;

		return toRect;
	}

	private void setEventBounds(int channelPosition, long start, long end,
								Rect tempRect) {
		int left = timeToPixel(start);
		int top = getChannelTop(channelPosition);
		// Taking channelMargin off the right edge leaves a gap between back-to-back events; the
		// height is eventHeight, not the row's channelHeight.
		int right = timeToPixel(end) - channelMargin;
		int bottom = top + eventHeight;
		tempRect.left = left;
		tempRect.top = top;
		tempRect.right = right;
		tempRect.bottom = bottom;
	}

	private long pixelToTime(int xpos) {
		// Does not take off the 2 × channelMargin that timeToPixel adds, so callers such as onDraw
		// subtract it from the pixel before converting.
		long timefromOrigin = xpos * millisPerPixel;
		return timefromOrigin + originTime;
	}

	private int timeToPixel(long millis) {
		long millisFromOrigin = millis - originTime;
		// For example, at 6,716 ms/px with an 8 px margin, origin + 67,160 ms maps to 10 + 16 = 26
		// px.
		return (int) (millisFromOrigin / millisPerPixel) + channelMargin + channelMargin;
	}

	private int getEventIndexAt(int channelPosition, long time) {
		List<ChannelEvent2> channelEvents = getEventsForChannel(channelPosition);
		if (channelEvents != null) {
			for (int i = 0; i < channelEvents.size(); i++) {
				ChannelEvent2 channelEvent = channelEvents.get(i);
				// Both ends are inclusive and the first match wins, so a tap exactly on a boundary
				// picks the earlier of two touching events.
				if (channelEvent.getStart().getTime() <= time && channelEvent.getEnd().getTime() >= time) {
					return i;
				}
			}
		}
		return -1;
	}

	private List<ChannelEvent2> getEventsForChannel(int position) {
		// Returns null, which callers check, both for positions past the list and for channels
		// with no entry in the event map.
		if (channels.size() > position) {
			String channelId = channels.get(position).id();
			if (events.containsKey(channelId)) {
				return events.get(channelId);
			}
		}
		return null;
	}

	private int getChannelPositionAtY(int y) {
		y = y - timeBarHeight;
		y = y - channelMargin;
		// Integer division truncates toward zero, so taps in the time bar (small negative y) map
		// to channel 0. For example, y = 10 with a 40 px bar and 8 px margin gives −38 / 68 = 0.
		int result = y / (channelHeight + channelMargin);
		return channels.size() == 0 ? -1 : result;
	}

	private int getChannelTop(int channelPosition) {
		// For example, a 60 px row, 8 px margin and 40 px time bar put channel 2 at 2 × 68 + 8 +
		// 40 = 184.
		return channelPosition * (channelHeight + channelMargin) + channelMargin + timeBarHeight;
	}

	private int getFirstVisibleChannelPosition() {
		// For example, scrollY 200 gives (200 − 48) / 68 = 2; max keeps the result at 0 or above.
		return Math.max(0, (getScrollY() - channelMargin - timeBarHeight) / (channelHeight + channelMargin));
	}

	private int getLastVisibleChannelPosition() {
		int channelSize = channels.size();
		int visibleBottom = getScrollY() + getHeight();
		int y = visibleBottom + timeBarHeight;
		y -= channelMargin;
		int result = y / (channelHeight + channelMargin);
		// Clamps to the last index; with no channels it clamps to −1, so draw loops run zero times
		// and the published end index is 0.
		if (result > channelSize - 1) {
			result = channelSize - 1;
		}
		// Adds one row to cover a partly shown row at the bottom. For example, scrollY 0 and
		// height 500 give (500 + 40 − 8) / 68 = 7, and 500 > 60 × 7 bumps it to 8 when more
		// channels exist.
		if (visibleBottom > (channelHeight * result) && result < channelSize - 1) {
			result += 1;
		}
		return result;
	}

	private boolean overlapsViewport(long start, long end) {
		// Covers an event starting inside the span, ending inside it, or spanning all of it, so
		// any overlap counts.
		return (start >= visibleStartTime && start <= visibleEndTime)
				|| (end >= visibleStartTime && end <= visibleEndTime)
				|| (start <= visibleStartTime && end >= visibleEndTime);
	}

	public Observable<Long> getEPGWindowCenterTime() {
		return epgCenterTimeSubject;
	}

	public void scrollForward() {
		// blockingFirst returns the subject's latest value; before any frame or scrollToTime has
		// emitted, the caller's thread waits for one.
		long currentTime = getEPGWindowCenterTime().blockingFirst();
		// 86,400,000 ms moves the centre by one day; scrollToTime clamps the result to the guide
		// window.
		scrollToTime(currentTime + 86400000L);
	}

	public void scrollBackward() {
		long currentTime = getEPGWindowCenterTime().blockingFirst();
		scrollToTime(currentTime - 86400000L);
	}

	public void scrollToTime(long time) {
		long minDate = nowDate.getTime() - pastWindow;
		long maxDate = nowDate.getTime() + futureWindow;
		// Clamps the target to [nowDate − past window, nowDate + future window]; subtracting half
		// the viewport then makes the target the centre of the screen.
		time = (time > maxDate) ? maxDate : time;
		time = (time < minDate) ? minDate : time;

		time = (time - (viewportDuration / 2));

		epgCenterTimeSubject.onNext(time);
		int xPositionCenter = timeToPixel(time);
		// Animates over 600 ms; onDraw advances the scroller each frame.
		scroller.startScroll(getScrollX(), getScrollY(), xPositionCenter - getScrollX(), 0, 600);
		refresh();
	}

	private void updateMaxScrollX() {
		// For example, 7 days back, 7 days ahead and 30-minute labels give 1,213,200,000 −
		// 7,200,000 = 1,206,000,000 ms, or 179,571 px at 6,716 ms/px.
		long maxX = pastWindow + futureWindow + timeLabelSpacing * 2;
		maxX -= viewportDuration;
		maxX /= millisPerPixel;
		maxScrollX = (int) maxX;
	}

	private void updateMaxScrollY() {
		// With no channels, the "last" row is at −1, so bottom works out to timeBarHeight and the
		// limit is normally 0.
		int bottom = getChannelTop(channels.size() - 1) + channelHeight;
		maxScrollY = bottom < getHeight() ? 0 : bottom - getHeight();
	}

	private class GestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onDown(MotionEvent event) {
			// Touching the view stops a running fling at its current position.
			if (!scroller.isFinished()) {
				scroller.forceFinished(true);
			}
			return true;
		}

		@Override
		public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX,
							   float velocityY) {
			// Velocities are negated because a finger moving right scrolls content toward earlier
			// times; fling limits are the same as onScroll's.
			scroller.fling(getScrollX(), getScrollY(), -(int) velocityX, -(int) velocityY, 0,
					maxScrollX, 0, maxScrollY);
			refresh();
			return true;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			int distX = (int) distanceX;
			int distY = (int) distanceY;
			int scrollX = getScrollX();
			int scrollY = getScrollY();

			// Each distance is trimmed so the scroll stays within 0 and maxScrollX / maxScrollY.
			if (scrollX + distX < 0) {
				distX = 0 - scrollX;
			}
			if (scrollY + distY < 0) {
				distY = 0 - scrollY;
			}
			if (scrollX + distX > maxScrollX) {
				distX = maxScrollX - scrollX;
			}
			if (scrollY + distY > maxScrollY) {
				distY = maxScrollY - scrollY;
			}
			scrollBy(distX, distY);
			return true;
		}

		@Override
		public boolean onSingleTapUp(MotionEvent event) {
			int xPos = (int) event.getX();
			int yPos = (int) event.getY();
			// Tap points are in view coordinates; adding the scroll gives content coordinates for
			// row and time lookup.
			int xViewPos = getScrollX() + xPos;
			int yViewPos = getScrollY() + yPos;
			int channelPosition = getChannelPositionAtY(yViewPos);
			// Without channels or a listener, the tap is consumed and does nothing.
			if (channelPosition == -1 || epgClickListener == null) {
				return true;
			}
			// Order matters: the now button lies over the time bar and the column over the header
			// area, so they are tested first.
			if (getNowButtonRect().contains(xPos, yPos)) {
				epgClickListener.onReset();
			} else if (getChannelRect().contains(xPos, yPos)) {
				if (channels.size() > channelPosition) {
					epgClickListener.onError(channels.get(channelPosition).id());
				}
			} else if (getChannelHeaderRect().contains(xPos, yPos)) {
				int position = getEventIndexAt(channelPosition,
						pixelToTime(xViewPos - getChannelHeaderRect().left));
				if (position != -1) {
					epgClickListener.onFormatChanged(getEventsForChannel(channelPosition).get(
							position));
				}
			}
			return true;
		}
	}

	private int getXPositionStart() {
		long currentTime = nowDate.getTime();
		// Half the viewport before nowDate, so after the jump nowDate is centred on screen.
		currentTime = (currentTime - (viewportDuration / 2));
		return timeToPixel(currentTime);
	}

	private List<String> getChannelIconIndications() {
		// Walks the app config and returns null when any level along the way is missing;
		// ChannelOptionsFilter receives that null as is.
		if (Nexx4App.getInstance().getAppComponent().getSettingsProvider().getAppConfig().getGridTvGuide() == null
				|| Nexx4App.getInstance().getAppComponent().getSettingsProvider().getAppConfig().getGridTvGuide().getIconIndications() == null
				|| Nexx4App.getInstance().getAppComponent().getSettingsProvider().getAppConfig().getGridTvGuide().getIconIndications().getGeneralIconIndicationConfig() == null) {
			return null;
		} else {
			return Nexx4App.getInstance().getAppComponent().getSettingsProvider().getAppConfig().getGridTvGuide().getIconIndications().getGeneralIconIndicationConfig().getChannels();
		}
	}

	private List<String> getEventIconIndications() {
		// Same lookup as getChannelIconIndications but returns the event list, which
		// ProgramStateHelper gets for each drawn event.
		if (Nexx4App.getInstance().getAppComponent().getSettingsProvider().getAppConfig().getGridTvGuide() == null
				|| Nexx4App.getInstance().getAppComponent().getSettingsProvider().getAppConfig().getGridTvGuide().getIconIndications() == null
				|| Nexx4App.getInstance().getAppComponent().getSettingsProvider().getAppConfig().getGridTvGuide().getIconIndications().getGeneralIconIndicationConfig() == null) {
			return null;
		} else {
			return Nexx4App.getInstance().getAppComponent().getSettingsProvider().getAppConfig().getGridTvGuide().getIconIndications().getGeneralIconIndicationConfig().getEvents();
		}
	}

	/**
	 * Emits on every frame, not just when the visible slot changes.
	 */
	public Observable<GuideTimeSlot> getScrollPosition() {
		return scrollPositionSubject;
	}
}
