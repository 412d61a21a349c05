/*
 * Shows a lost-connectivity dialog whose action button restarts the whole app process into
 * StartupActivity. Static helpers load the texts from resources and pack them into fragment
 * arguments; on creation the fragment feeds the SHOW_CROSS flag and offline availability into its
 * view model.
 */
package com.lormeno.nexx4.android.mobile.ui.error;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jakewharton.processphoenix.ProcessPhoenix;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.ui.base.BaseErrorDialogFragment;
import com.lormeno.nexx4.android.mobile.ui.startup.StartupActivity;

import gr.wind.windvision.R;

public class ConnectivityErrorDialogFragment extends BaseErrorDialogFragment<ConnectivityErrorViewModel, ConnectivityErrorComponent> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced, so the fragment must be created through newInstance; the
        // key must match the one stored there, and a missing flag reads as false.
        viewModel.setRefreshing(getArguments().getBoolean("SHOW_CROSS"));
        // A refresh is marked pending only when the download-to-own setting is on and a user id is
        // present.
        viewModel.setPendingRefresh(viewModel.isOfflineAvailable());
    }

    @Override
    protected ConnectivityErrorComponent createPresenter() {
        return ConnectivityErrorComponentImpl.builder()
                .setAppComponent(((Nexx4App) getActivity().getApplication()).getAppComponent())
                .build();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener keeps the fragment's root view so the restart can still take a Context from
        // it after dismiss.
        super.setActionButtonListener((unused) -> onRestartClicked(view, unused));
    }

    private void onRestartClicked(View view, View unused) {
        dismiss();
        Intent intent = new Intent(view.getContext(), StartupActivity.class);
        // ProcessPhoenix starts StartupActivity in a new process and ends the current one, so all
        // in-memory state is lost.
        ProcessPhoenix.triggerRebirth(view.getContext(), intent);
    }

    public static void showConnectivityLost(Activity currentActivity, boolean showCross) {
        Resources resources = currentActivity.getResources();
        String title = resources.getString(R.string.popup_networkConnectivityLost_title);
        String message = resources.getString(R.string.popup_networkConnectivityLost_message);
        String actionButton = resources.getString(R.string.popup_networkConnectivityLost_goOfflineButton);
        // Uses a fixed fragment tag, the AppTheme style and the go-offline text for the action
        // button.
        showDialog(currentActivity, R.style.AppTheme, showCross, title, message, actionButton,
                "ERROR_DIALOG_CONNECTIVITY_FRAGMENT_TAG");
    }

    public static void showDialog(Activity currentActivity, int style, boolean showCross, String title, String message,
                                  String actionButton, String tag) {
        ConnectivityErrorDialogFragment fragment = newInstance(style, showCross, title, message, actionButton);
        // The cast requires an AppCompatActivity; any other Activity type throws
        // ClassCastException.
        fragment.show(((AppCompatActivity) currentActivity).getSupportFragmentManager(), tag);
    }

    public static ConnectivityErrorDialogFragment newInstance(int style, boolean showCross, String errorTitle, String message, String actionButton) {
        ConnectivityErrorDialogFragment dialogFragment = new ConnectivityErrorDialogFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_THEME", style);
        args.putBoolean("SHOW_CROSS", showCross);
        args.putString("ERROR_TITLE", errorTitle);
        args.putString("ERROR_MESSAGE", message);
        args.putString("ACTION_BUTTON", actionButton);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }
}
