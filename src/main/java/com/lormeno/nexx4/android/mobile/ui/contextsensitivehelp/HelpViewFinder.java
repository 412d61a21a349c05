package com.lormeno.nexx4.android.mobile.ui.contextsensitivehelp;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.lormeno.nexx4.android.mobile.data.models.ContextSensitiveHelp;
import com.lormeno.nexx4.android.mobile.ui.player.PlayerOption;

/**
 * Resolves the on-screen view a help item points at, so help can be anchored to it; any branch may
 * return null when the view is not in the searched hierarchy.
 */
public class HelpViewFinder {

    /**
     * Returns View which should be used for given context help item.
     * <p>
     * For majority of cases it is simple to just search for view identified by {@link ContextSensitiveHelp#getViewId} in
     * current Activity hierarchy.
     * However in some special cases, like for dialog Fragments, we need to search for them using Fragment manager.
     * Also for some elements the view id depends on a {@link PlayerOption}.
     *
     * @param currentActivity activity which is currently displayed
     *
     * @return view for given help item in given screen
     */
    @Nullable
    public static View findHelpView(@NonNull AppCompatActivity currentActivity, @NonNull String screenName, ContextSensitiveHelp helpItem) {

        // screenName picks the lookup; any name not listed falls back to a search of the activity
        // hierarchy by the item's default view id.
        switch (screenName) {
            case "player":

                // The settings and channel-list buttons take their view id from a PlayerOption, so
                // their default view id is not used on the player screen.
                if (helpItem.getId().equals(ContextSensitiveHelp.PLAYER_SETTINGBUTTON.getId())) {
                    return currentActivity.findViewById(helpItem.getViewId(PlayerOption.Settings));
                } else if (helpItem.getId().equals(ContextSensitiveHelp.PLAYER_CHANNELLISTBUTTON.getId())) {
                    return currentActivity.findViewById(helpItem.getViewId(PlayerOption.ChannelList));
                } else {
                    return currentActivity.findViewById(helpItem.getViewId());
                }
            case "playerSettings":
                // Views inside dialog fragments are reached through the fragment found by tag; the
                // tag must equal the one the fragment was added with, or null comes back.
                return findFragmentHelpView(currentActivity, "PlayerSettingsDialogFragment", helpItem);
            case "playerChannelList":
                return findFragmentHelpView(currentActivity, "PlayerChannelListDialogFragment", helpItem);
            case "playerBingeWatching":
                return findFragmentHelpView(currentActivity, "PlayerBingeFragment", helpItem);
            default:
                return currentActivity.findViewById(helpItem.getViewId());
        }
    }

    /**
     * Find view for views which are part of dialog fragments, which cannot be simply searched by identifier in current activity's hierarchy.
     *
     * @param currentActivity on which this help item is displayed
     * @param dialogTag       to identify this dialog
     * @param helpItem        to identify view
     *
     * @return found view in dialog or null
     */
    private static View findFragmentHelpView(AppCompatActivity currentActivity, String dialogTag, ContextSensitiveHelp helpItem) {
        // try to find view in fragment
        Fragment player = currentActivity.getSupportFragmentManager().findFragmentByTag(dialogTag);
        // No fragment with this tag is attached, so there is no view to search.
        if (player == null) {
            // fragment is not displayed
            return null;
        }
        // return view
        return player.getView().findViewById(helpItem.getViewId());
    }

}
