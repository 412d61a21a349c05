/*
 * Shows an event's duration label and a SeekBar the user cannot drag. Its primary progress marks a
 * bookmark, and its secondary progress marks how much of the event has already elapsed.
 * setDurationInfo or setDates store the dates, build the label, set the bookmark progress through
 * formatDurationText and then call updateProgress; the guard and bookmark setters must run before
 * them, because the values are read only then. While the view is attached, a one-second ticker
 * keeps calling updateProgress until the event reaches its end or the view is detached.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.RemoteControlStyleable;
import com.lormeno.nexx4.android.mobile.utils.ProgramStatus;
import com.lormeno.nexx4.android.mobile.utils.ProgramStatusResolver;

import app.util.clock.Clock;
import app.util.clock.TimeUtils;
import app.util.date.DateUtils;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import gr.wind.windvision.R;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Gives the options to display the event duration and it's progress using a SeekBar.
 */
public class DurationView extends LinearLayout
{
    private int textColor;
    private int textSize;
    private int seekBarTopMargin;
    private Drawable progressDrawable;
    private Date startDate;
    private Date endDate;
    /**
     * Bookmark position; formatDurationText divides it by 60 to print it in minutes and compares
     * it with durationMinutes.
     */
    private Integer bookmark;
    /**
     * Holds the duration argument multiplied by 60, not minutes: 90 minutes are stored as 5400.
     */
    private Long durationMinutes;
    /**
     * Guard amounts; when both are set and a bookmark exists, formatDurationText widens the date
     * range by them before placing the bookmark.
     */
    private Integer beforeGuard;
    private Integer afterGuard;
    /**
     * Subscription of the one-second ticker; null while no ticker runs.
     */
    private Disposable tickerDisposable;
    /**
     * Right padding of the label from the layout, kept as the base for setEndTimeOffset.
     */
    private int endTimePaddingRight;
    /**
     * Status from the last call that had both dates; it is kept when a later call lacks one of
     * them.
     */
    private ProgramStatus eventState;

    /**
     * True when a positive duration came without any dates, so the bar is shown without time-based
     * progress.
     */
    private boolean showProgressIdle;

    @BindView(R.id.duration_start_end_time)
    TextView startEndTime;

    @BindView(R.id.duration_progress)
    SeekBar seekBar;

    public DurationView(Context context)
    {
        super(context);
        init(null);
    }

    public DurationView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs);
    }

    public DurationView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(attrs);
    }

    @TargetApi(21)
    public DurationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs)
    {
        inflate(getContext(), R.layout.view_duration, this);
        ButterKnife.bind(this);
        // Consuming every touch keeps the user from dragging the progress.
        seekBar.setOnTouchListener((v, event) -> true);
        // Initialize default values
        int defaultTextColor = ContextCompat.getColor(getContext(), R.color.duration_view_text_color_dark);
        float defaultTextSize = getResources().getDimension(R.dimen.duration_view_default_text_size);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, RemoteControlStyleable.DurationView);
        // Indices into the DurationView styleable attributes
        textColor = ta.getColor(2, defaultTextColor);
        textSize = ta.getDimensionPixelSize(3, (int) defaultTextSize);
        seekBarTopMargin = ta.getDimensionPixelSize(1, 0);
        // Without a progress drawable in the attributes, the dark default drawable is used.
        progressDrawable = ta.getDrawable(0);
        if (progressDrawable == null)
        {
            progressDrawable = ContextCompat.getDrawable(getContext(), R.drawable.duration_view_progress_drawable_dark);
        }
        seekBar.setProgressDrawable(progressDrawable);
        // The typed array is recycled only after all four values are read.
        ta.recycle();
        // A margin is applied only when the attribute gave a positive value; otherwise the
        // layout's margins stay.
        if (seekBarTopMargin > 0)
        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) seekBar.getLayoutParams();
            layoutParams.setMargins(0, seekBarTopMargin, 0, 0);
            seekBar.setLayoutParams(layoutParams);
        }
        endTimePaddingRight = startEndTime.getPaddingRight();
    }

    /**
     * Clears the values shown and hides the bar; the guards, eventState and a running ticker are
     * left untouched.
     */
    public void reset()
    {
        startDate = null;
        endDate = null;
        bookmark = null;
        durationMinutes = null;
        showProgressIdle = false;
        startEndTime.setText(null);
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        seekBar.setVisibility(INVISIBLE);
    }

    /**
     * Updates the duration.
     *
     * @param startDate      Start date
     * @param endDate        End date
     * @param durationMinutes Duration of the event in number of minutes
     * @param showEndTime    Show or hide the duration label (true = show, false = hide)
     * @param showDate       Show or hide the date prefix in the duration label
     * @param showProgress   Show or hide the time range after the date prefix
     */
    public void setDurationInfo(Date startDate, Date endDate, long durationMinutes, boolean showEndTime, boolean showDate, boolean showProgress)
    {
        this.startDate = startDate;
        this.endDate = endDate;
        this.durationMinutes = durationMinutes * 60L;
        // Example: no dates and 90 minutes turn this on, so updateProgress keeps the bar visible.
        this.showProgressIdle = startDate == null && endDate == null && this.durationMinutes > 0;

        String duration;

        // Up to 60 minutes use the minutes format; 135 minutes become 2 hours and 15 minutes.
        if (durationMinutes < 61)
        {
            duration = getContext().getResources().getString(R.string.eventDetails_durationMinutesFormat, durationMinutes);
        }
        else
        {
            long hoursPlus = durationMinutes / 60;
            long minutes = durationMinutes % 60;
            duration = getContext().getResources().getString(R.string.eventDetails_durationHoursMinutesFormat, hoursPlus, minutes);
        }

        // Prefixes the bookmark, if there is one, and sets the bar's primary progress as a side
        // effect.
        String durationAndProgress = formatDurationText(duration);

        if (showDate && startDate != null)
        {
            String shortDate = DateUtils.formatTime(startDate, getContext().getString(R.string.dateformat_short));

            // The time range is added only when both dates are present; with a start date alone,
            // just the short date is added.
            if (showProgress && endDate != null)
            {
                String timeRange = DateUtils.formatTimeRange(startDate, endDate);
                durationAndProgress = getContext().getResources().getString(R.string.eventDetails_durationDateTimeFormat, durationAndProgress, shortDate, timeRange);
            }
            else
            {
                durationAndProgress = getContext().getResources().getString(R.string.eventDetails_durationDateFormat, durationAndProgress, shortDate);
            }
        }
        if (showEndTime)
        {
            startEndTime.setText(durationAndProgress);
            startEndTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            startEndTime.setTextColor(textColor);
        }
        else
        {
            // The label is emptied, but the progress below is still updated.
            startEndTime.setText("");
        }

        if(startDate != null && endDate != null) {
            eventState = ProgramStatusResolver.getEventStatus(startDate, endDate);
        }

        updateProgress();
    }

    /**
     * Updates the duration.
     *
     * @param startDate Start date
     * @param endDate   End date
     * @param showDate  Show or hide the date prefix in the duration label
     */
    public void setDates(Date startDate, Date endDate, boolean showDate)
    {
        this.startDate = startDate;
        this.endDate = endDate;

        String startEndTimeValue = null;

        if (startDate != null && endDate != null)
        {
            startEndTimeValue = DateUtils.formatTimeRange(startDate, endDate);
        }

        if (showDate && startDate != null)
        {
            String shortDate = DateUtils.formatTime(startDate, getContext().getString(R.string.dateformat_short));

            startEndTimeValue = getContext().getResources()
                .getString(R.string.eventDetails_durationDateFormat, startEndTimeValue, shortDate);
        }

        startEndTime.setText(startEndTimeValue);
        startEndTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        startEndTime.setTextColor(textColor);
        // Called only to update the bookmark progress; with null text, the returned label is
        // ignored.
        formatDurationText(null);

        if(startDate != null && endDate != null) {
            eventState = ProgramStatusResolver.getEventStatus(startDate, endDate);
        }

        updateProgress();
    }

    private String formatDurationText(String durationText)
    {
        if (bookmark != null)
        {
            if (durationText != null)
            {
                String bookmarkDuration;
                // Despite the name, this is the bookmark in minutes: 7500 gives 125, printed as 2
                // hours and 5 minutes.
                long bookmarkHoursPlus = (bookmark / 60);

                if (bookmarkHoursPlus < 61)
                {
                    bookmarkDuration = getContext().getResources()
                        .getString(R.string.eventDetails_durationMinutesFormat, bookmarkHoursPlus);
                }
                else
                {
                    long bookmarkMinutes = bookmarkHoursPlus % 60;
                    bookmarkHoursPlus = bookmarkHoursPlus / 60;
                    bookmarkDuration = getContext().getResources()
                        .getString(R.string.eventDetails_durationHoursMinutesFormat, bookmarkHoursPlus, bookmarkMinutes);
                }

                durationText = getContext().getResources().getString(R.string.eventDetails_bookmarkFormat, bookmarkDuration, durationText);
            }

            if (startDate != null && endDate != null)
            {
                if (beforeGuard != null && afterGuard != null)
                {
                    // This writes the widened dates back into the fields, so updateProgress and
                    // later calls work with the guard-extended range.
                    startDate = TimeUtils.offsetDate(startDate, -beforeGuard);
                    endDate = TimeUtils.offsetDate(endDate, afterGuard);
                }

                // The bookmark is placed as an offset from the start date and turned into a share
                // of the range, then into a value from 0 to 100.
                float progress = TimeUtils.calculateProgress(startDate, endDate, TimeUtils.offsetDate(startDate, bookmark));
                int progressValue = (int) (progress * 100);
                seekBar.setProgress(progressValue);
                // The thumb is shown only once the bookmark is past zero; mutate keeps the alpha
                // change off other users of the same drawable.
                seekBar.getThumb().mutate().setAlpha(progressValue > 0 ? 255 : 0);
            }
            else if (bookmark != null && durationMinutes != null && durationMinutes > 0)
            {
                // Without both dates, the share comes from the stored duration: a bookmark of 2700
                // with 5400 stored gives 50.
                long progressValue = bookmark * 100 / durationMinutes;
                seekBar.setProgress((int) progressValue);
                seekBar.getThumb().mutate().setAlpha(progressValue > 0 ? 255 : 0);
            }
        }
        else
        {
            // With no bookmark, the primary progress is cleared and the thumb is hidden.
            seekBar.setProgress(0);
            seekBar.getThumb().mutate().setAlpha(0);
        }

        return durationText;
    }

    private void updateProgress()
    {

        if(startDate != null && endDate != null)
        {
            // Share of the range already elapsed at the current clock time, taken as a fraction of
            // 1: for a one-hour event 15 minutes in, the value becomes 25.
            float secondaryProgress = TimeUtils.calculateProgress(startDate, endDate, Clock.getDate());
            int value = (int) (100 * secondaryProgress);


            // A value of 100 is not written here; instead it stops the ticker and clears the
            // secondary progress below.
            if (value < 100)
            {
                seekBar.setSecondaryProgress(value);
            }

            // Without a bookmark, the bar is hidden unless the event is ongoing or no status is
            // known yet.
            if (bookmark == null && eventState != null && !eventState.equals(ProgramStatus.EVENT_ONGOING)) {
                seekBar.setVisibility(INVISIBLE);
            }
            else
            {
                seekBar.setVisibility(VISIBLE);
            }

            if (value == 100)
            {
                stopTicker();
                seekBar.setSecondaryProgress(0);
            }
        } else if (showProgressIdle) {
            seekBar.setVisibility(VISIBLE);
        } else {
            seekBar.setVisibility(INVISIBLE);
        }
    }

    private void startTicker()
    {
        // startWith(0) makes the first update run at once, and ticks are delivered on the main
        // thread because they change views.
        tickerDisposable = Observable.interval(1L, TimeUnit.SECONDS)
            .startWith(0L)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(this::onTick);
    }

    private void stopTicker()
    {
        if (tickerDisposable != null)
        {
            tickerDisposable.dispose();
            tickerDisposable = null;
        }
    }

    private void onTick(Long aLong)
    {
        updateProgress();
    }

    void setEndTimeOffset(int endTimeOffset)
    {
        // The new padding is the saved base plus the offset and a fixed extra, so repeated calls
        // replace the padding rather than add to it.
        int additionalOffset = (int) getResources().getDimension(R.dimen.padding_start_end_time_textview);
        startEndTime.setPadding(startEndTime.getPaddingLeft(),
                startEndTime.getPaddingTop(),
                endTimePaddingRight + endTimeOffset + additionalOffset,
                startEndTime.getPaddingBottom());
        startEndTime.invalidate();
    }

    /**
     * The guards and the bookmark take effect only at the next setDurationInfo or setDates.
     */
    public void setBeforeGuard(Integer beforeGuard)
    {
        this.beforeGuard = beforeGuard;
    }

    public void setAfterGuard(Integer afterGuard)
    {
        this.afterGuard = afterGuard;
    }

    public void setBookmark(Integer bookmark)
    {
        this.bookmark = bookmark;
    }

    public void setTextColor(int textColor) {
        // Only the label changes; the stored textColor is applied again at the next
        // setDurationInfo or setDates.
        this.startEndTime.setTextColor(textColor);
    }


    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        // The ticker runs only while the view is attached; detaching disposes it.
        startTicker();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        stopTicker();
    }
}
