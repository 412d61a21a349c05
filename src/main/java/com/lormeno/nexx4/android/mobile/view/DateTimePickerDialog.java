package com.lormeno.nexx4.android.mobile.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import gr.wind.windvision.R;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Locale;
import timber.log.Timber;

/**
 * Date picker with an extra Now button inserted first in the done-button row.
 */
public class DateTimePickerDialog extends DatePickerDialog {

    /**
     * When null, the Now button still runs tryVibrate() and dismiss().
     */
    private OnNowClickListener cancelListener;

    /**
     * The default constructor for the dialog, necessary for the Android framework to re-instantiate the dialog when resuming.
     */
    public DateTimePickerDialog() {
    }

    /**
     * Create a new instance of the dialog, initialized with the provided
     * callback and the provided initial year, month and day of the month.
     *
     * @return A new instance of PickerDialog.
     */
    public static DateTimePickerDialog newInstance(DatePickerDialog.OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        DateTimePickerDialog dialog = new DateTimePickerDialog();
        dialog.initialize(callBack, year, monthOfYear, dayOfMonth);
        dialog.setCancelText(R.string.appkit_dateTimeSelector_CancelButton);
        return dialog;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // The format is written into the superclass's VERSION_2_FORMAT field by reflection. It
            // uses dateformat_spinner in the default locale and the dialog's time zone.
            Field versionFormat = getClass().getSuperclass().getDeclaredField("VERSION_2_FORMAT");
            versionFormat.setAccessible(true);
            SimpleDateFormat format = new SimpleDateFormat(getString(R.string.dateformat_spinner), Locale.getDefault());
            format.setTimeZone(getTimeZone());
            // For a static field the target object is ignored. The new format therefore applies to
            // every instance of the superclass, not just this dialog.
            versionFormat.set(getClass().getSuperclass(), format);
        } catch (Exception e) {
            // Any reflection failure is only logged, and the library's own format stays in use.
            Timber.e(e);
        }
    }

    public void setOnNowClickListener(OnNowClickListener listener) {
        this.cancelListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        LinearLayout doneBackground = rootView.findViewById(R.id.mdtp_done_background);
        // Inflated without attaching so it can be inserted at index 0, ahead of the existing
        // buttons.
        Button nowButton = (Button) inflater.inflate(R.layout.date_picker_dialog_now_button, doneBackground, false);
        nowButton.setOnClickListener(new NowButtonClickListener());
        doneBackground.addView(nowButton, 0);
        return rootView;
    }

    private class NowButtonClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The listener runs between tryVibrate() and dismiss(); keep that order when changing this handler.
            tryVibrate();
            if (cancelListener != null) {
                cancelListener.onNowClick(DateTimePickerDialog.this);
            }
            dismiss();
        }
    }

    public interface OnNowClickListener {
        void onNowClick(DateTimePickerDialog dialog);
    }

}
