/*
 * Turns a HomeMenuTab value into a new fragment for that tab and passes the same fromBottomMenu
 * flag to each fragment's newInstance. The single static method holds no state, so each call
 * builds a fresh fragment. Tabs without a case fall to the default branch, which throws instead of
 * returning null.
 */
package com.lormeno.nexx4.android.mobile.ui.more;

import androidx.fragment.app.Fragment;

import com.lormeno.nexx4.android.mobile.exceptions.TypeNotSupportedException;
import com.lormeno.nexx4.android.mobile.ui.channelgrid.ChannelGridFragment;
import com.lormeno.nexx4.android.mobile.ui.channellists.ChannelListsFragment;
import com.lormeno.nexx4.android.mobile.ui.highlights.HighlightsFragment;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.HorizontalTVGuideFragment;
import com.lormeno.nexx4.android.mobile.ui.messagelist.MessageListFragment;
import com.lormeno.nexx4.android.mobile.ui.mylibrary.MyLibraryFragment;
import com.lormeno.nexx4.android.mobile.ui.now.NowTVFragment;
import com.lormeno.nexx4.android.mobile.ui.settings.main.SettingsFragment;
import com.lormeno.nexx4.android.mobile.ui.verticaltvguide.VerticalTVGuideFragment;
import com.lormeno.nexx4.android.mobile.ui.vod.VodContentFolderListFragment;

/**
 * Factory to create fragment for tabs in the app.
 */
public class HomeTabFragmentFactory {

    /**
     * method to create fragment with the given type.
     *
     * @param tabType the tab to create a fragment for
     * @return the fragment for the tab
     */
    public static Fragment createTabFragment(
        HomeMenuTab tabType, boolean fromBottomMenu) {
        // Switching on a null tabType throws NullPointerException before any case runs. For
        // example, createTabFragment(HomeMenuTab.More, true) reaches the More case and returns
        // MoreFragment.newInstance(true).
        switch (tabType) {
            case Home:
                return HighlightsFragment.newInstance(fromBottomMenu);
            case NowTV:
                return NowTVFragment.newInstance(fromBottomMenu);
            case VideoOnDemand:
                // This fragment takes two extra arguments, and both are passed as null here, with
                // fromBottomMenu in the middle position.
                return VodContentFolderListFragment.newInstance(null, fromBottomMenu, null);
            case VerticalTVGuide:
                return VerticalTVGuideFragment.newInstance(fromBottomMenu);
            case GridTVGuide:
                return HorizontalTVGuideFragment.newInstance(fromBottomMenu);
            case ChannelsGrid:
                return ChannelGridFragment.newInstance(fromBottomMenu);
            case MyLibrary:
                return MyLibraryFragment.newInstance(fromBottomMenu);
            case Settings:
                return SettingsFragment.newInstance(fromBottomMenu);
            case More:
                return MoreFragment.newInstance(fromBottomMenu);
            case ChannelLists:
                // The ChannelLists tab always passes false as the second argument, so only
                // fromBottomMenu varies between calls.
                return ChannelListsFragment.newInstance(fromBottomMenu, false);
            case Messages:
                return MessageListFragment.newInstance(fromBottomMenu);
            default:
                // The message starts with the tab's id, and the exception built by
                // TypeNotSupportedException.create is thrown, so the caller sees a failure rather
                // than an empty tab.
                String errorMessage = tabType.getId() + " not supported";
                throw TypeNotSupportedException.create(errorMessage);
        }
    }
}
