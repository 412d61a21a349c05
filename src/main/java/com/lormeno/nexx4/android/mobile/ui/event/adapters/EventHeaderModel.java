/*
 * Binds an event's header: channel logo and name, a ticket icon for unsubscribed channels, title
 * and original title, a duration view with bookmark and guard values, date and expiration texts, a
 * now label, and a row of notification icons. bind copies the plain fields onto the views
 * directly. The icons arrive through a BehaviorSubject, whose subscription is kept in the holder,
 * replaced on every bind and disposed in unbind. A settings flag from the application component
 * decides whether the now label may show at all.
 */
package com.lormeno.nexx4.android.mobile.ui.event.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.data.NotificationIconType;
import com.lormeno.nexx4.android.mobile.image.ImageLoader;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;
import com.lormeno.nexx4.android.mobile.view.DurationView;
import com.lormeno.nexx4.android.mobile.view.IconContainerView;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import gr.wind.windvision.R;

import java.util.Date;
import java.util.List;
import timber.log.Timber;

public abstract class EventHeaderModel extends EpoxyModelWithHolder<EventHeaderModel.Holder> {

    String channelName;

    String channelLogoUrl;

    boolean hideChannelName;

    int nowLabelVisibility;

    boolean subscribed;

    String title;

    String originalTitle;

    /**
     * Event start date
     */
    Date startDate;

    /**
     * Event end date
     */
    Date endDate;

    /**
     * Event guarded before
     */
    Integer beforeGuard;

    /**
     * Event guarded after
     */
    Integer afterGuard;

    /**
     * When non-null, bind uses setDurationInfo instead of setDates.
     */
    Long durationMillis;

    Integer bookmark;

    String dateText;

    String expirationText;

    /**
     * Must be non-null when bind runs; as a BehaviorSubject it gives each new subscription the
     * latest icon list.
     */
    BehaviorSubject<List<NotificationIconType>> iconsSubject;

    private final SettingsProvider appFeatures = Nexx4App.getInstance().getAppComponent().getSettingsProvider();

    /**
     * CheckResult is suppressed for bind(); the Disposable from the icon chain at the end of bind()
     * is kept in the holder and disposed in unbind().
     */
    @SuppressLint("CheckResult")
    @Override
    public void bind(Holder holder) {
        final Context context = holder.channelLogo.getContext();

        // New params on every bind: wrap content, with start and top margins from resources and
        // zero end and bottom margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        final int marginStartEnd = context.getResources().getDimensionPixelSize(R.dimen.eventdetails_marginstartend_default);
        final int marginTopBottom = context.getResources().getDimensionPixelSize(R.dimen.event_header_padding_top);

        layoutParams.setMargins(marginStartEnd, marginTopBottom, 0, 0);
        holder.channelLogoDetailsLayout.setLayoutParams(layoutParams);

        if (!subscribed) {
            holder.unSubscribedLogo.setVisibility(View.VISIBLE);
            holder.unSubscribedLogo.setImageResource(R.drawable.icon_notification_ticket);
        } else {
            holder.unSubscribedLogo.setVisibility(View.GONE);
        }

        // Cleared first so a recycled view never keeps the previous channel's logo while the new
        // one loads or when the URL is null.
        holder.channelLogo.setImageResource(0);
        if (channelLogoUrl != null) {
            ImageLoader.loadImage(holder.channelLogo.getContext(), holder.channelLogo, channelLogoUrl);
        }

        // hideChannelName overrides a present name, and the text is set to null rather than left,
        // so a reused view never keeps an old name.
        if (!hideChannelName && channelName != null) {
            holder.channelNameTextView.setText(channelName);
        } else {
            holder.channelNameTextView.setText(null);
        }

        holder.eventTitle.setText(title);

        // Bottom-align titles of up to two lines
        holder.eventTitle.post(() -> {
            if (holder.eventTitle.getLineCount() <= 2) {
                holder.eventTitle.setGravity(Gravity.BOTTOM);
            }
        });

        // Display original title text
        if (originalTitle != null) {
            boolean shouldShowOriginal = context.getResources().getBoolean(R.bool.event_show_original_title_with_duration);
            holder.eventOriginalTitle.setVisibility(View.VISIBLE);
            // On tablets with the flag on, the original title follows a separator; for example,
            // "Il Postino" is shown as " | Il Postino".
            if (DeviceUtils.isTablet(context) && shouldShowOriginal) {
                holder.eventOriginalTitle.setText(" | ");
                holder.eventOriginalTitle.append(originalTitle);
            } else {
                holder.eventOriginalTitle.setText(originalTitle);
            }
        } else {
            holder.eventOriginalTitle.setVisibility(View.GONE);
        }

        // Bookmark and guard values, null included, go to the duration view before its dates are
        // set.
        holder.duration.setBookmark(bookmark);
        holder.duration.setBeforeGuard(beforeGuard);
        holder.duration.setAfterGuard(afterGuard);
        // With a duration, the view gets it alongside the dates; otherwise it works from the start
        // and end dates only.
        if (durationMillis != null) {
            holder.duration.setDurationInfo(startDate, endDate, durationMillis, true, false, false);
        } else {
            holder.duration.setDates(startDate, endDate, false);
        }
        holder.eventDate.setText(dateText);
        holder.eventDate.setVisibility(dateText != null ? View.VISIBLE : View.GONE);

        holder.expirationDate.setText(expirationText);
        holder.expirationDate.setVisibility(expirationText == null ? View.GONE : View.VISIBLE);

        // nowLabelVisibility is a View visibility constant applied as is; the setting can only
        // force the label to GONE.
        if (appFeatures.isShowNowLabels()) {
            holder.eventNowLabel.setVisibility(nowLabelVisibility);
        } else {
            holder.eventNowLabel.setVisibility(View.GONE);
        }

        // Disposing the previous subscription stops an old icon list from reaching this holder
        // after a rebind.
        if (holder.iconsDisposable != null) {
            holder.iconsDisposable.dispose();
        }
        // Subscribed on the io scheduler and delivered on the main thread, where the icon views
        // change; errors are only logged. The container is made visible only when a list arrives,
        // so until then it keeps its earlier visibility.
        holder.iconsDisposable = iconsSubject
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(items -> {
                holder.iconContainer.removeAllIcons();
                holder.iconContainer.setIcons(items);
                holder.iconContainer.setVisibility(View.VISIBLE);
            }, Timber::e);
    }

    @Override
    public void unbind(Holder holder) {
        // Resets the logo and ends the icon subscription so nothing updates an unbound holder;
        // nulling the field lets the next bind skip disposal.
        holder.channelLogo.setImageResource(0);
        if (holder.iconsDisposable != null) {
            holder.iconsDisposable.dispose();
            holder.iconsDisposable = null;
        }
    }

    static class Holder extends BindableEpoxyModel {
        @BindView(R.id.linear_layout_channel_logo_details)
        LinearLayout channelLogoDetailsLayout;

        @BindView(R.id.image_unsubscribed_logo)
        ImageView unSubscribedLogo;

        @BindView(R.id.image_channel_logo)
        ImageView channelLogo;

        @BindView(R.id.channel_name_textview)
        TextView channelNameTextView;

        @BindView(R.id.text_event_title)
        TextView eventTitle;

        @BindView(R.id.text_original_title)
        TextView eventOriginalTitle;

        @BindView(R.id.event_nowlabel)
        TextView eventNowLabel;

        @BindView(R.id.event_duration)
        DurationView duration;

        @BindView(R.id.event_date)
        TextView eventDate;

        @BindView(R.id.iconcontainerview_eventdetails_iconscontainer)
        IconContainerView iconContainer;

        @BindView(R.id.textview_eventdetails_expiration)
        TextView expirationDate;

        /**
         * Kept on the holder so the next model bound to it can dispose the subscription left by
         * the previous one.
         */
        Disposable iconsDisposable;
    }
}
