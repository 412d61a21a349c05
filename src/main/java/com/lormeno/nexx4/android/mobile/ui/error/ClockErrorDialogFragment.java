/*
 * Shows an error dialog when the device clock is judged wrong and, when a server time is passed
 * in, has the view model tick that time forward each second. Each emitted time either dismisses
 * the dialog, once the view model reports the clock out of sync, or rewrites the message for that
 * server time. The server time travels as millis in the fragment arguments, which Android keeps
 * when the fragment is re-created; a value of zero or below turns off both the ticking and the
 * dismiss check in onResume.
 */
package com.lormeno.nexx4.android.mobile.ui.error;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.network.ServerClockInterceptor;
import com.lormeno.nexx4.android.mobile.ui.base.BaseErrorDialogFragment;

import app.util.clock.Clock;

import gr.wind.windvision.R;

import java.util.Date;

public class ClockErrorDialogFragment extends BaseErrorDialogFragment<ClockErrorViewModel, ClockErrorComponent> {

    @Override
    protected ClockErrorComponent createPresenter() {
        return ClockErrorComponentImpl.builder()
                .setAppComponent(((Nexx4App) getActivity().getApplication()).getAppComponent())
                .build();
    }

    private void onServerTimeReceived(Date serverDate) {
        // Emissions can arrive while the dialog is not visible; they are ignored then.
        if (isVisible()) {
            if (viewModel.isClockOutOfSync()) {
                dismiss();
            } else {
                setMessageText(ServerClockInterceptor.buildClockErrorMessage(serverDate));
            }
        }
    }

    public static void showClockNotSetDialog(Activity currentActivity, boolean showCross, String errorCode,
                                             long serverDateTime) {
        Resources resources = currentActivity.getResources();
        String title = resources.getString(R.string.popup_clockNotSetCorrectly_title);
        // The error code itself is used as the dialog message.
        String message = errorCode;

        showDialog(currentActivity, showCross, title, message, serverDateTime, "ERROR_DIALOG_TIME_CHANGE_FRAGMENT_TAG");
    }

    private static void showDialog(Activity currentActivity, boolean showCross, String title, String message,
                                   long serverDateTime, String tag) {
        ClockErrorDialogFragment fragment = newInstance(R.style.AppTheme, showCross, title, message, serverDateTime);
        // The cast requires an AppCompatActivity; any other Activity type throws
        // ClassCastException.
        fragment.show(((AppCompatActivity) currentActivity).getSupportFragmentManager(), tag);
    }

    public static ClockErrorDialogFragment newInstance(int style, boolean showCross, String errorTitle, String errorMessage, long serverDateTime) {
        ClockErrorDialogFragment dialogFragment = new ClockErrorDialogFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_THEME", style);
        args.putBoolean("SHOW_CROSS", showCross);
        args.putString("ERROR_TITLE", errorTitle);
        args.putString("ERROR_MESSAGE", errorMessage);
        args.putLong("SERVER_DATE_TIME", serverDateTime);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the out-of-sync check when the fragment resumes, so the dialog can close at once
        // instead of waiting for the next emission.
        if ((getArguments().getLong("SERVER_DATE_TIME", 0L) > 0) && viewModel.isClockOutOfSync() && isVisible()) {
            dismiss();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments().getLong("SERVER_DATE_TIME", 0L) > 0) {
            // The Date from Clock.getDate() is overwritten at once with the stored millis; only the object
            // is reused.
            Date serverDateTime = Clock.getDate();
            serverDateTime.setTime(getArguments().getLong("SERVER_DATE_TIME"));
            // The subscription is handed to addDisposable, and each emitted Date goes to
            // onServerTimeReceived.
            addDisposable(viewModel.observeServerTime(serverDateTime)
                    .subscribe(this::onServerTimeReceived)
            );
        }
    }
}
