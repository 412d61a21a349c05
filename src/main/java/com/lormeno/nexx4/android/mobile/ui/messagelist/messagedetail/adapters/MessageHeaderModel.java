/*
 * Binds the message header: sender, title and a validity line built from the start date, the start
 * time and the end date. It also places the header container with a start margin and a top margin
 * that depends on whether a background image is shown. The layout change is animated with an
 * AutoTransition.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.adapters;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;

import app.util.date.DateUtils;

import gr.wind.windvision.R;

import java.util.Date;

public abstract class MessageHeaderModel extends EpoxyModelWithHolder<MessageHeaderModel.Holder> {

    String sender;
    String title;
    Date validFrom;
    Date validUntil;
    boolean useTopPadding;

    @Override
    public void bind(MessageHeaderModel.Holder holder) {
        Context context = holder.tvMessageFrom.getContext();
        // Must run before the layout params change, because the transition records the current
        // layout as its start state.
        TransitionManager.beginDelayedTransition(holder.clTransitionContainer, new AutoTransition());

        // New params are created on each bind, so margins from an earlier bind never carry over.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        final int defaultPaddingTop = context.getResources().getDimensionPixelSize(R.dimen.messagedetails_header_margin_top);
        final int paddingTop =
            useTopPadding ? context.getResources().getDimensionPixelSize(R.dimen.messagedetails_header_padding_top) : defaultPaddingTop;

        // Only the start and top margins are set. The end and bottom margins are always 0.
        params.setMargins(context.getResources().getDimensionPixelSize(R.dimen.messagedetails_default_margin_start_and_end), paddingTop, 0, 0);

        holder.clTransitionContainer.setLayoutParams(params);

        holder.tvMessageFrom.setText(sender);
        holder.tvMessageTitle.setText(title);

        // validFrom is formatted twice with different patterns, once as a date and once as an
        // hour-and-minute time, and these become the first two arguments of the timestamp string.
        String from =
            DateUtils.formatTime(validFrom, context.getResources().getString(R.string.dateformat_message_detail_valid_from));
        String timeFrom = DateUtils.formatTime(validFrom, context.getResources().getString(R.string.timeformat_hour_minutes));
        String to = DateUtils.formatTime(validUntil, context.getResources().getString(R.string.dateformat_message_detail_valid_until));
        holder.tvMessageExpiration
            .setText(context.getResources().getString(R.string.message_detail_timestamp_format, from, timeFrom, to));
    }

    static class Holder extends BindableEpoxyModel {

        @BindView(R.id.tvMessageFrom) TextView tvMessageFrom;
        @BindView(R.id.tvMessageTitle) TextView tvMessageTitle;
        @BindView(R.id.tvMessageExpiration) TextView tvMessageExpiration;
        @BindView(R.id.clTransitionContainer) LinearLayout clTransitionContainer;
    }
}
