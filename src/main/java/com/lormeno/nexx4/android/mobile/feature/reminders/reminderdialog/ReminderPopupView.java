package com.lormeno.nexx4.android.mobile.feature.reminders.reminderdialog;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormeno.nexx4.android.mobile.feature.reminders.reminderdialog.options.ReminderOption;

import java.util.List;

/**
 * Content of the reminder popup: the reminder text above one button per offered option.
 */
public class ReminderPopupView extends LinearLayout {

    /** Told which option the user picked. */
    public interface OnOptionSelectedListener {
        /** Called with the option whose button was tapped. */
        void onOptionSelected(ReminderOption option);
    }

    private final TextView body;
    private final LinearLayout options;

    /** An empty popup: no text and no options until they are set. */
    public ReminderPopupView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        body = new TextView(context);
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        options = new LinearLayout(context);
        options.setOrientation(VERTICAL);
        addView(options, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the reminder text. */
    public void setBody(String text) {
        body.setText(text);
    }

    /** Replaces the option buttons, in the given order, each labelled with the option's name. */
    public void setOptions(List<ReminderOption> reminderOptions, OnOptionSelectedListener listener) {
        options.removeAllViews();
        for (ReminderOption option : reminderOptions) {
            Button button = new Button(getContext());
            button.setText(option.name());
            button.setOnClickListener(view -> listener.onOptionSelected(option));
            options.addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
