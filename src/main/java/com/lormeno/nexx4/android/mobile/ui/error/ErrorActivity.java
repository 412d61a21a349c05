/*
 * Crash screen shown through CustomActivityOnCrash: on creation it reports the crash stack trace
 * to analytics as a fatal device error, then offers a restart button and, when the crash config
 * allows it, a details dialog whose text can be copied to the clipboard. The crash config and
 * stack trace both come from the launching intent; without a config the activity finishes right
 * after reporting. isErrorProcess tells whether the current process name ends with the
 * :error_activity suffix. The activity answers false to each ActivityBase feature hook it
 * overrides.
 */
package com.lormeno.nexx4.android.mobile.ui.error;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Process;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.EventSource;
import com.lormeno.nexx4.android.mobile.data.analytics.IssueState;
import com.lormeno.nexx4.android.mobile.data.analytics.LogLevel;
import com.lormeno.nexx4.android.mobile.ui.base.ActivityBase;

import gr.wind.windvision.R;

import java.util.List;

public final class ErrorActivity extends ActivityBase {

    /**
     * Label attached to every crash report this activity sends.
     */
    private final String errorLabel = "UI Error";

    /**
     * Gets the error report
     */
    private IssueState buildErrorReport() {
        // build error report
        return IssueState.create("", null, CustomActivityOnCrash.getStackTraceFromIntent(getIntent()), errorLabel);
    }

    /**
     * Returns whether the current process is the error activity process.
     *
     * @param context The context
     */
    public static boolean isErrorProcess(@NonNull Context context) {
        int pid = Process.myPid();

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Either the service or its process list can be null; both cases fall through to false.
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null
                ? null
                : manager.getRunningAppProcesses();

        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : processes) {
                // A process counts only when its pid is this one and its name ends with the
                // :error_activity suffix.
                if (processInfo.pid == pid && processInfo.processName.endsWith(":error_activity")) {
                    return true;
                }
            }
        }

        return false;
    }

    private void restartApp(CaocConfig config, View unused) {
        // The restart is driven by the crash config taken from the launching intent.
        CustomActivityOnCrash.restartApplication(this, config);
    }

    private void onMoreInfoClicked(View unused) {
        showErrorDetailsDialog();
    }

    private void onCopyDetailsClicked(DialogInterface dialogInterface, int i) {
        copyErrorDetails();
    }

    private void showErrorDetailsDialog() {
        // The message is the library's full error details for the launching intent; Close has no
        // listener and only dismisses, while Copy puts the same text on the clipboard.
        TextView textView = (TextView) new AlertDialog.Builder(this)
                .setTitle(R.string.customactivityoncrash_error_activity_error_details_title)
                .setMessage(CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent()))
                .setPositiveButton(R.string.customactivityoncrash_error_activity_error_details_close, null)
                .setNeutralButton(R.string.customactivityoncrash_error_activity_error_details_copy, this::onCopyDetailsClicked)
                .show()
                .findViewById(android.R.id.message);

        // findViewById may return null, in which case the default text size stays.
        if (textView != null) {
            Resources resources = getResources();
            float textSize = resources.getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size);

            // getDimension already returns pixels, so the size is applied in PX units to avoid
            // scaling it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /**
     * Copies the current error report
     */
    private void copyErrorDetails() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // Without a clipboard service nothing is copied and no toast is shown.
        if (clipboard != null) {
            String label = getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label);
            String errorInformation = CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent());
            ClipData clip = ClipData.newPlainText(label, errorInformation);
            clipboard.setPrimaryClip(clip);

            Toast.makeText(this, R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected boolean showsToolbar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        CaocConfig config = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        // Reporting runs before the config check, so the crash is logged even when the activity
        // then finishes at once.
        Nexx4App.getInstance().getAppComponent().getAnalytics()
                .logError(LogLevel.FATAL, EventSource.DEVICE, buildErrorReport());

        // If config is null, we just close the activity
        if (config == null) {
            finish();
            return;
        }

        // config is effectively final here, which lets the lambda capture it.
        findViewById(R.id.error_activity_restart_button).setOnClickListener(unused -> restartApp(config, unused));

        Button moreInfoButton = findViewById(R.id.error_activity_more_info_button);

        // When details are disabled, the More info button is hidden rather than left without a
        // listener.
        if (config.isShowErrorDetails()) {
            moreInfoButton.setOnClickListener(this::onMoreInfoClicked);
        } else {
            moreInfoButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isDrawerEnabled() {
        return false;
    }

    @Override
    protected boolean isNetworkAware() {
        return false;
    }

    @Override
    protected boolean isBottomNavEnabled() {
        return false;
    }

    @Override
    protected boolean isSearchEnabled() {
        return false;
    }
}
