package com.lormeno.nexx4.android.mobile.state;

import com.google.auto.value.AutoValue;
import com.lormeno.nexx4.android.mobile.player.state.PlayerState;
import com.lormeno.nexx4.android.mobile.ui.channelgrid.ChannelGridState;
import com.lormeno.nexx4.android.mobile.ui.channelguide.ChannelGuideState;
import com.lormeno.nexx4.android.mobile.ui.channellist.selection.ChannelListsState;
import com.lormeno.nexx4.android.mobile.ui.channellists.edit.ChannelListEditState;
import com.lormeno.nexx4.android.mobile.ui.channelmanagment.ChannelManagementState;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinState;
import com.lormeno.nexx4.android.mobile.ui.highlights.HighlightsState;
import com.lormeno.nexx4.android.mobile.ui.horizontaltvguide.HorizontalTVGuideState;
import com.lormeno.nexx4.android.mobile.ui.messagelist.MessageListState;
import com.lormeno.nexx4.android.mobile.ui.mylibrary.MyLibraryState;
import com.lormeno.nexx4.android.mobile.ui.mylibrary.settings.MyLibrarySettingsState;
import com.lormeno.nexx4.android.mobile.ui.now.NowState;
import com.lormeno.nexx4.android.mobile.ui.player.binge.PlayerBingeState;
import com.lormeno.nexx4.android.mobile.ui.player.channellist.ChannelListState;
import com.lormeno.nexx4.android.mobile.ui.player.settings.PlayerSettingsState;
import com.lormeno.nexx4.android.mobile.ui.seemore.SeeMoreState;
import com.lormeno.nexx4.android.mobile.ui.settings.privacy.PrivacyState;
import com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.subsections.ProfilePinCodeState;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.BlockedChannelsState;
import com.lormeno.nexx4.android.mobile.ui.startup.allowedtosee.AllowedToSeeState;
import com.lormeno.nexx4.android.mobile.ui.startup.communityselection.CommunitySelectionScreen;
import com.lormeno.nexx4.android.mobile.ui.startup.languageselection.LanguageState;
import com.lormeno.nexx4.android.mobile.ui.startup.login.LoginState;
import com.lormeno.nexx4.android.mobile.ui.startup.masterpincode.MasterPincodeState;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.ProfileEditState2;
import com.lormeno.nexx4.android.mobile.ui.startup.welcome.WelcomeState;
import com.lormeno.nexx4.android.mobile.ui.verticaltvguide.VerticalTVGuideState;
import com.lormeno.nexx4.android.mobile.ui.vod.ContentFolderListState;

@AutoValue
public abstract class Screens {
    /**
     * The generated constructor takes these properties in declaration order. Moving or inserting a
     * getter changes its parameter order and breaks every direct call to it.
     */
    public abstract ConfirmPinState getConfirmPin();

    public abstract WelcomeState getWelcome();

    public abstract LanguageState getLanguageSelection();

    public abstract CommunitySelectionScreen getCommunitySelection();

    public abstract LoginState getLogin();

    public abstract ProfileEditState2 getProfileEdit();

    public abstract AllowedToSeeState getAllowedToSee();

    public abstract MasterPincodeState getMasterPinCode();

    public abstract NowState getNow();

    public abstract HighlightsState getHighlights();

    public abstract ContentFolderListState getVod();

    public abstract SeeMoreState getSeeMore();

    public abstract ChannelListsState getChannelSelection();

    public abstract VerticalTVGuideState getVerticalTvGuide();

    public abstract HorizontalTVGuideState getHorizontalTvGuide();

    public abstract MessageListState getMessageList();

    public abstract MyLibraryState getMyLibrary();

    public abstract MyLibrarySettingsState getMyLibrarySettings();

    /**
     * Player state sits alongside the UI screens, so the generated equals() on Screens also
     * compares the whole PlayerState.
     */
    public abstract PlayerState getPlayerState();

    public abstract ChannelListState getPlayerChannelList();

    public abstract PlayerBingeState getBinge();

    public abstract ChannelListEditState getChannelListEdit();

    public abstract ChannelGuideState getChannelGuide();

    public abstract ChannelGridState getChannelGrid();

    public abstract ChannelManagementState getChannelManagement();

    public abstract ProfilePinCodeState getProfilePinCode();

    public abstract BlockedChannelsState getBlockedChannels();

    public abstract PrivacyState getPrivacySettings();

    public abstract PlayerSettingsState getPlayerSettings();

    /**
     * The profile editing screen state, as {@link #getProfileEdit()}.
     */
    public ProfileEditState2 getProfileEditState() {
        return getProfileEdit();
    }

    /**
     * The channel replay management screen state, as {@link #getChannelManagement()}.
     */
    public ChannelManagementState getChannelManagementState() {
        return getChannelManagement();
    }

    /**
     * The now-on-TV screen state, as {@link #getNow()}.
     */
    public NowState getNowState() {
        return getNow();
    }

    /**
     * The my library screen state, as {@link #getMyLibrary()}.
     */
    public MyLibraryState getMyLibraryState() {
        return getMyLibrary();
    }

    /**
     * The channel list editing screen state, as {@link #getChannelListEdit()}.
     */
    public ChannelListEditState getChannelListEditState() {
        return getChannelListEdit();
    }

    /**
     * The channel list selection screen state, as {@link #getChannelSelection()}.
     */
    public ChannelListsState channelListsState() {
        return getChannelSelection();
    }

    /**
     * The channel list selection screen state, as {@link #getChannelSelection()}.
     */
    public ChannelListsState getChannelListsState() {
        return getChannelSelection();
    }

    /**
     * The player's channel list screen state, as {@link #getPlayerChannelList()}.
     */
    public ChannelListState getChannelListState() {
        return getPlayerChannelList();
    }

    /**
     * The highlights screen state, as {@link #getHighlights()}.
     */
    public HighlightsState getHighlightsState() {
        return getHighlights();
    }

    /**
     * The see-more screen state, as {@link #getSeeMore()}.
     */
    public SeeMoreState getSeeMoreState() {
        return getSeeMore();
    }

    /**
     * The language selection screen state, as {@link #getLanguageSelection()}.
     */
    public LanguageState getLanguageState() {
        return getLanguageSelection();
    }

    /**
     * The PIN confirmation screen state, as {@link #getConfirmPin()}.
     */
    public ConfirmPinState getConfirmPinState() {
        return getConfirmPin();
    }

    /**
     * The community selection screen state, as {@link #getCommunitySelection()}.
     */
    public CommunitySelectionScreen getCommunityState() {
        return getCommunitySelection();
    }

    /**
     * The allowed-to-see screen state, as {@link #getAllowedToSee()}.
     */
    public AllowedToSeeState getAllowedToSeeState() {
        return getAllowedToSee();
    }

    /**
     * The profile PIN code screen state, as {@link #getProfilePinCode()}.
     */
    public ProfilePinCodeState profilePinCodeState() {
        return getProfilePinCode();
    }

    /**
     * The player settings screen state, as {@link #getPlayerSettings()}.
     */
    public PlayerSettingsState getPlayerSettingsState() {
        return getPlayerSettings();
    }

    /**
     * The message list screen state, as {@link #getMessageList()}.
     */
    public MessageListState getMessageListState() {
        return getMessageList();
    }

    /**
     * The master PIN code screen state, as {@link #getMasterPinCode()}.
     */
    public MasterPincodeState getMasterPincodeState() {
        return getMasterPinCode();
    }

    /**
     * The channel grid screen state, as {@link #getChannelGrid()}.
     */
    public ChannelGridState getChannelGridState() {
        return getChannelGrid();
    }

    /**
     * The blocked channels screen state, as {@link #getBlockedChannels()}.
     */
    public BlockedChannelsState getBlockedChannelsState() {
        return getBlockedChannels();
    }
}
