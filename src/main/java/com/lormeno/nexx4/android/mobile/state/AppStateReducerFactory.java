/*
 * Combines a fixed set of per-screen state handlers into one transition over the whole Screens
 * state. The public method reads each sub-state from the incoming Screens, or uses null for all of
 * them when there is none. It passes each sub-state, with the same action, to its matching handler
 * field. It then returns the incoming Screens unchanged when every handler gave back the very same
 * object, and otherwise packs all results into a new AutoValueViewState. The handlers can only be
 * supplied through the nested Builder, whose build method refuses to create an instance while any
 * of them is unset, and after construction the handler fields are final.
 */
package com.lormeno.nexx4.android.mobile.state;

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
import d.k.a.a_2;
import d.k.a.h_2;

/**
 * Implements h_2 for the Screens type by delegating to one handler per sub-state. Its own fields
 * are all final and are set once by the private constructor, so the instance itself holds nothing
 * that changes between calls.
 */
public final class AppStateReducerFactory implements h_2<Screens> {
  /**
   * One handler per Screens sub-state. The generic type ties each handler to the sub-state class
   * it receives and returns. Each is non-null because the only constructor is reached through
   * Builder.build, which checks them all.
   */
  private final h_2<ChannelGridState> channelGridReducer;
  private final h_2<ChannelGuideState> channelGuideReducer;
  private final h_2<ChannelListEditState> channelListEditReducer;
  private final h_2<ChannelListsState> channelListsReducer;
  private final h_2<ChannelManagementState> channelManagementReducer;
  private final h_2<CommunitySelectionScreen> communityReducer;
  private final h_2<ConfirmPinState> confirmPinDialogReducer;
  private final h_2<HorizontalTVGuideState> horizontalTvGuideReducer;
  private final h_2<HighlightsState> highlightsReducer;
  private final h_2<LanguageState> languageReducer;
  private final h_2<LoginState> loginReducer;
  private final h_2<MasterPincodeState> masterPincodeReducer;
  private final h_2<MessageListState> messageListReducer;
  private final h_2<MyLibrarySettingsState> myLibrarySettingsReducer;
  private final h_2<MyLibraryState> myLibraryReducer;
  private final h_2<NowState> nowReducer;
  private final h_2<PlayerBingeState> playerBingeReducer;
  /**
   * Field names follow the screen, not the state class. For example, playerScreenReducer works on
   * PlayerState and playerChannelListReducer on ChannelListState, so match fields by type when
   * editing.
   */
  private final h_2<ChannelListState> playerChannelListReducer;
  private final h_2<PlayerState> playerScreenReducer;
  private final h_2<PlayerSettingsState> playerSettingsReducer;
  private final h_2<PrivacyState> privacyReducer;
  private final h_2<ProfileEditState2> profileEditReducer;
  private final h_2<ProfilePinCodeState> profilePincodeReducer;
  private final h_2<VerticalTVGuideState> verticalTvGuideReducer;
  private final h_2<AllowedToSeeState> allowedToSeeReducer;
  private final h_2<ContentFolderListState> vodCatalogueReducer;
  private final h_2<WelcomeState> welcomeReducer;
  private final h_2<SeeMoreState> seeMoreReducer;
  private final h_2<BlockedChannelsState> blockedChannelsReducer;

  /**
   * Produces the next Screens for an action. Every handler is called exactly once per call, in the
   * fixed order below, whether or not the action concerns its screen. A handler that ignores the
   * action has to hand back its input object for the identity check further down to recognise the
   * slice as unchanged. The result is either viewState itself or a fresh AutoValueViewState;
   * viewState is only read here, through its getters.
   */
  @Override public Screens a(Screens viewState, a_2 action) {
    // One local per sub-state keeps the previous value, so it can be passed to its handler and
    // later compared by reference with what that handler returns.
    final HorizontalTVGuideState htVGuide;
    final VerticalTVGuideState vtVGuide;
    final PlayerState playerScreen;
    final ChannelGridState channelGrid;
    final ChannelManagementState channelManagement;
    final ChannelGuideState channelGuide;
    final ChannelListsState channelSelection;
    final NowState now;
    final ChannelListState playerChannelList;
    final PlayerSettingsState playerSettings;
    final LoginState login;
    final LanguageState language;
    final CommunitySelectionScreen community;
    final MasterPincodeState masterPincode;
    final ProfilePinCodeState profilePincode;
    final ProfileEditState2 profileEdit;
    final PrivacyState privacy;
    final ConfirmPinState confirmPinDialog;
    final AllowedToSeeState allowedToSee;
    final ContentFolderListState vodCatalogue;
    final MyLibraryState myLibrary;
    final WelcomeState welcome;
    final HighlightsState highlights;
    final SeeMoreState seeMore;
    final MyLibrarySettingsState myLibrarySettings;
    final BlockedChannelsState blockedChannels;
    final ChannelListEditState channelListEdit;
    final PlayerBingeState binge;
    final MessageListState messageList;

    // With an existing Screens, each sub-state is read exactly once through its getter. That
    // single reference is used both as the handler input and in the identity comparison, so the
    // two always agree even if a getter built a new object on each call.
    if (viewState != null) {
      htVGuide = viewState.getHorizontalTvGuide();
      vtVGuide = viewState.getVerticalTvGuide();
      playerScreen = viewState.getPlayerState();
      channelGrid = viewState.getChannelGrid();
      channelManagement = viewState.getChannelManagement();
      channelGuide = viewState.getChannelGuide();
      channelSelection = viewState.getChannelSelection();
      now = viewState.getNow();
      playerChannelList = viewState.getPlayerChannelList();
      playerSettings = viewState.getPlayerSettings();
      login = viewState.getLogin();
      // Getter, local and field names do not always match: getLanguageSelection feeds language,
      // getCommunitySelection feeds community, getVod feeds vodCatalogue and getBinge feeds binge.
      // A rename must follow all three together.
      language = viewState.getLanguageSelection();
      community = viewState.getCommunitySelection();
      masterPincode = viewState.getMasterPinCode();
      profilePincode = viewState.getProfilePinCode();
      profileEdit = viewState.getProfileEdit();
      privacy = viewState.getPrivacySettings();
      confirmPinDialog = viewState.getConfirmPin();
      allowedToSee = viewState.getAllowedToSee();
      vodCatalogue = viewState.getVod();
      myLibrary = viewState.getMyLibrary();
      welcome = viewState.getWelcome();
      highlights = viewState.getHighlights();
      seeMore = viewState.getSeeMore();
      myLibrarySettings = viewState.getMyLibrarySettings();
      blockedChannels = viewState.getBlockedChannels();
      channelListEdit = viewState.getChannelListEdit();
      binge = viewState.getBinge();
      messageList = viewState.getMessageList();
    } else {
      // With no previous Screens, every handler receives null as its previous state and must
      // produce its own initial value. The identity shortcut below requires viewState to be
      // non-null, so this path always builds a new AutoValueViewState, even if every handler
      // returns null.
      htVGuide = null;
      vtVGuide = null;
      playerScreen = null;
      channelGrid = null;
      channelManagement = null;
      channelGuide = null;
      channelSelection = null;
      now = null;
      playerChannelList = null;
      playerSettings = null;
      login = null;
      language = null;
      community = null;
      masterPincode = null;
      profilePincode = null;
      profileEdit = null;
      privacy = null;
      confirmPinDialog = null;
      allowedToSee = null;
      vodCatalogue = null;
      myLibrary = null;
      welcome = null;
      highlights = null;
      seeMore = null;
      myLibrarySettings = null;
      blockedChannels = null;
      channelListEdit = null;
      binge = null;
      messageList = null;
    }

    // Each handler sees only its own slice plus the shared action, so no handler can read another
    // screen's updated state within the same call. Example: an action that affects only the login
    // screen makes loginReducer return a new LoginState, while every other handler returns its
    // input unchanged.
    final HorizontalTVGuideState updatedHTVGuideState = horizontalTvGuideReducer.a(htVGuide, action);
    final VerticalTVGuideState updatedVTVGuideState = verticalTvGuideReducer.a(vtVGuide, action);
    final PlayerState updatedPlayerScreenState = playerScreenReducer.a(playerScreen, action);
    final ChannelGridState updatedChannelGridState = channelGridReducer.a(channelGrid, action);
    final ChannelManagementState updatedChannelManagementState =
        channelManagementReducer.a(channelManagement, action);
    final ChannelGuideState updatedChannelGuideState = channelGuideReducer.a(channelGuide, action);
    // The channelSelection local holds the ChannelListsState read via getChannelSelection and is
    // handled by channelListsReducer. It is a different type from the ChannelListState used by
    // playerChannelListReducer.
    final ChannelListsState updatedChannelListsState = channelListsReducer.a(channelSelection, action);
    final NowState updatedNowTVState = nowReducer.a(now, action);
    final ChannelListState updatedPlayerChannelListState =
        playerChannelListReducer.a(playerChannelList, action);
    final PlayerSettingsState updatedPlayerSettingsState =
        playerSettingsReducer.a(playerSettings, action);
    // In the login example this is the one call whose result differs from its input, and that
    // single difference is enough to make the method allocate a new Screens.
    final LoginState updatedLoginState = loginReducer.a(login, action);
    final LanguageState updatedLanguageState = languageReducer.a(language, action);
    final CommunitySelectionScreen updatedCommunityState = communityReducer.a(community, action);
    final MasterPincodeState updatedMasterPincodeState = masterPincodeReducer.a(masterPincode, action);
    final ProfilePinCodeState updatedProfilePincodeState = profilePincodeReducer.a(profilePincode, action);
    final ProfileEditState2 updatedProfileEditState = profileEditReducer.a(profileEdit, action);

    final PrivacyState updatedPrivacyState = privacyReducer.a(privacy, action);
    final ConfirmPinState updatedConfirmPinState = confirmPinDialogReducer.a(confirmPinDialog, action);
    final AllowedToSeeState updatedAllowedToSeeState = allowedToSeeReducer.a(allowedToSee, action);
    final ContentFolderListState updatedVodCatalogueState = vodCatalogueReducer.a(vodCatalogue, action);
    final MyLibraryState updatedMyLibraryState = myLibraryReducer.a(myLibrary, action);
    final WelcomeState updatedWelcomeState = welcomeReducer.a(welcome, action);
    final HighlightsState updatedHighlightsState = highlightsReducer.a(highlights, action);
    final SeeMoreState updatedSeeMoreState = seeMoreReducer.a(seeMore, action);
    final MyLibrarySettingsState updatedMyLibrarySettingsState = myLibrarySettingsReducer.a(myLibrarySettings, action);
    final BlockedChannelsState updatedBlockedChannelsState = blockedChannelsReducer.a(blockedChannels, action);
    final ChannelListEditState updatedChannelListEditState = channelListEditReducer.a(channelListEdit, action);
    final PlayerBingeState updatedBingeState = playerBingeReducer.a(binge, action);
    // Last handler call. From here on nothing more is computed for this action; the remaining code
    // only decides which Screens object to return.
    final MessageListState updatedMessageListState = messageListReducer.a(messageList, action);

    // Keep the previous instance when no sub-state changed.
    if (viewState != null
        && htVGuide == updatedHTVGuideState
        && vtVGuide == updatedVTVGuideState
        && playerScreen == updatedPlayerScreenState
        && channelGrid == updatedChannelGridState
        && channelManagement == updatedChannelManagementState
        && channelGuide == updatedChannelGuideState
        && channelSelection == updatedChannelListsState
        && now == updatedNowTVState
        && playerChannelList == updatedPlayerChannelListState
        && playerSettings == updatedPlayerSettingsState
        && login == updatedLoginState
        && language == updatedLanguageState
        && community == updatedCommunityState
        && masterPincode == updatedMasterPincodeState
        && profilePincode == updatedProfilePincodeState
        && profileEdit == updatedProfileEditState
        && privacy == updatedPrivacyState
        && confirmPinDialog == updatedConfirmPinState
        && allowedToSee == updatedAllowedToSeeState
        && vodCatalogue == updatedVodCatalogueState
        && myLibrary == updatedMyLibraryState
        && welcome == updatedWelcomeState
        && highlights == updatedHighlightsState
        && seeMore == updatedSeeMoreState
        && myLibrarySettings == updatedMyLibrarySettingsState
        && blockedChannels == updatedBlockedChannelsState
        && channelListEdit == updatedChannelListEditState
        && binge == updatedBingeState
        && messageList == updatedMessageListState) {
      // Returning the identical instance lets callers detect that nothing changed with a cheap
      // reference comparison. The check uses ==, so a handler that returns a new but equal object
      // still forces a new Screens below. In the login example, login != updatedLoginState, so the
      // condition fails and execution continues to the constructor.
      return viewState;
    }
    // Builds the replacement from all updated sub-states, including those that came back
    // unchanged, so unchanged slices keep their previous object references. The arguments are
    // positional and must stay in the order of AutoValueViewState's constructor. In the login
    // example the result carries 28 previous sub-states and the new LoginState.
    return new AutoValueViewState(
        updatedHTVGuideState,
        updatedVTVGuideState,
        updatedPlayerScreenState,
        updatedChannelGridState,
        updatedChannelManagementState,
        updatedChannelGuideState,
        updatedChannelListsState,
        updatedNowTVState,
        updatedPlayerChannelListState,
        updatedPlayerSettingsState,
        updatedLoginState,
        updatedLanguageState,
        updatedCommunityState,
        updatedMasterPincodeState,
        updatedProfilePincodeState,
        updatedProfileEditState,
        updatedPrivacyState,
        updatedConfirmPinState,
        updatedAllowedToSeeState,
        updatedVodCatalogueState,
        updatedMyLibraryState,
        updatedWelcomeState,
        updatedHighlightsState,
        updatedSeeMoreState,
        updatedMyLibrarySettingsState,
        updatedBlockedChannelsState,
        updatedChannelListEditState,
        updatedBingeState,
        updatedMessageListState);
  }

  /**
   * The only way to obtain an instance: set every handler on the returned Builder, then call
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Private, so construction always goes through Builder.build and its null checks. Every
   * parameter has a distinct generic type, so passing two handlers in swapped positions fails to
   * compile instead of silently mixing them up.
   */
  private AppStateReducerFactory(h_2<HorizontalTVGuideState> horizontalTvGuideReducer,
                                 h_2<VerticalTVGuideState> verticalTvGuideReducer,
                                 h_2<PlayerState> playerScreenReducer,
                                 h_2<ChannelGridState> channelGridReducer,
                                 h_2<ChannelManagementState> channelManagementReducer,
                                 h_2<ChannelGuideState> channelGuideReducer,
                                 h_2<ChannelListsState> channelListsReducer,
                                 h_2<NowState> nowReducer,
                                 h_2<ChannelListState> playerChannelListReducer,
                                 h_2<PlayerSettingsState> playerSettingsReducer,
                                 h_2<LoginState> loginReducer,
                                 h_2<LanguageState> languageReducer,
                                 h_2<CommunitySelectionScreen> communityReducer,
                                 h_2<MasterPincodeState> masterPincodeReducer,
                                 h_2<ProfilePinCodeState> profilePincodeReducer,
                                 h_2<ProfileEditState2> profileEditReducer,
                                 h_2<PrivacyState> privacyReducer,
                                 h_2<ConfirmPinState> confirmPinDialogReducer,
                                 h_2<AllowedToSeeState> allowedToSeeReducer,
                                 h_2<ContentFolderListState> vodCatalogueReducer,
                                 h_2<MyLibraryState> myLibraryReducer,
                                 h_2<WelcomeState> welcomeReducer,
                                 h_2<HighlightsState> highlightsReducer,
                                 h_2<SeeMoreState> seeMoreReducer,
                                 h_2<MyLibrarySettingsState> myLibrarySettingsReducer,
                                 h_2<BlockedChannelsState> blockedChannelsReducer,
                                 h_2<ChannelListEditState> channelListEditReducer,
                                 h_2<PlayerBingeState> playerBingeReducer,
                                 h_2<MessageListState> messageListReducer) {
    // Plain assignment with no checks of its own; the non-null guarantee comes entirely from
    // build.
    this.horizontalTvGuideReducer = horizontalTvGuideReducer;
    this.verticalTvGuideReducer = verticalTvGuideReducer;
    this.playerScreenReducer = playerScreenReducer;
    this.channelGridReducer = channelGridReducer;
    this.channelManagementReducer = channelManagementReducer;
    this.channelGuideReducer = channelGuideReducer;
    this.channelListsReducer = channelListsReducer;
    this.nowReducer = nowReducer;
    this.playerChannelListReducer = playerChannelListReducer;
    this.playerSettingsReducer = playerSettingsReducer;
    this.loginReducer = loginReducer;
    this.languageReducer = languageReducer;
    this.communityReducer = communityReducer;
    this.masterPincodeReducer = masterPincodeReducer;
    this.profilePincodeReducer = profilePincodeReducer;
    this.profileEditReducer = profileEditReducer;
    this.privacyReducer = privacyReducer;
    this.confirmPinDialogReducer = confirmPinDialogReducer;
    this.allowedToSeeReducer = allowedToSeeReducer;
    this.vodCatalogueReducer = vodCatalogueReducer;
    this.myLibraryReducer = myLibraryReducer;
    this.welcomeReducer = welcomeReducer;
    this.highlightsReducer = highlightsReducer;
    this.seeMoreReducer = seeMoreReducer;
    this.myLibrarySettingsReducer = myLibrarySettingsReducer;
    this.blockedChannelsReducer = blockedChannelsReducer;
    this.channelListEditReducer = channelListEditReducer;
    this.playerBingeReducer = playerBingeReducer;
    this.messageListReducer = messageListReducer;
  }

  /**
   * Mutable collector for the handlers. Each setter stores one handler and returns the same
   * Builder, so calls can be chained in any order. Setters do not reject null, and a later call
   * for the same handler replaces the earlier value.
   */
  public static class Builder {
    /**
     * All fields start as null and stay null until their setter is called; build treats any that
     * remain null as an error.
     */
    private h_2<ChannelGridState> channelGridReducer;
    private h_2<ChannelGuideState> channelGuideReducer;
    private h_2<ChannelListEditState> channelListEditReducer;
    private h_2<ChannelListsState> channelListsReducer;
    private h_2<ChannelManagementState> channelManagementReducer;
    private h_2<CommunitySelectionScreen> communityReducer;
    private h_2<ConfirmPinState> confirmPinDialogReducer;
    private h_2<HorizontalTVGuideState> horizontalTvGuideReducer;
    private h_2<VerticalTVGuideState> verticalTvGuideReducer;
    private h_2<HighlightsState> highlightsReducer;
    private h_2<LanguageState> languageReducer;
    private h_2<LoginState> loginReducer;
    private h_2<MasterPincodeState> masterPincodeReducer;
    private h_2<MessageListState> messageListReducer;
    private h_2<MyLibrarySettingsState> myLibrarySettingsReducer;
    private h_2<MyLibraryState> myLibraryReducer;
    private h_2<NowState> nowReducer;
    private h_2<PlayerBingeState> playerBingeReducer;
    private h_2<ChannelListState> playerChannelListReducer;
    private h_2<PlayerState> playerScreenReducer;
    private h_2<PlayerSettingsState> playerSettingsReducer;
    private h_2<PrivacyState> privacyReducer;
    private h_2<ProfileEditState2> profileEditReducer;
    private h_2<ProfilePinCodeState> profilePincodeReducer;
    private h_2<AllowedToSeeState> allowedToSeeReducer;
    private h_2<ContentFolderListState> vodCatalogueReducer;
    private h_2<WelcomeState> welcomeReducer;
    private h_2<SeeMoreState> seeMoreReducer;
    private h_2<BlockedChannelsState> blockedChannelsReducer;

    /**
     * Private so that a Builder is obtained only through AppStateReducerFactory.builder().
     */
    private Builder() {}

    /**
     * Shows the pattern shared by every setter below: setChannelGridReducer(g) stores g and
     * returns this, so the next chained call works on the same Builder.
     */
    public Builder setChannelGridReducer(h_2<ChannelGridState> channelGrid) {
      channelGridReducer = channelGrid;
      return this;
    }

    public Builder setChannelGuideReducer(h_2<ChannelGuideState> channelGuide) {
      channelGuideReducer = channelGuide;
      return this;
    }

    public Builder setChannelListEditReducer(h_2<ChannelListEditState> channelListEdit) {
      channelListEditReducer = channelListEdit;
      return this;
    }

    /**
     * Takes the ChannelListsState handler. It is distinct from the ChannelListState handler set by
     * setPlayerChannelListReducer, and the type parameters keep the two from being swapped.
     */
    public Builder setChannelListsReducer(h_2<ChannelListsState> channelLists) {
      channelListsReducer = channelLists;
      return this;
    }

    public Builder setChannelManagementReducer(h_2<ChannelManagementState> channelManagement
    ) {
      channelManagementReducer = channelManagement;
      return this;
    }

    public Builder setCommunityReducer(h_2<CommunitySelectionScreen> community) {
        communityReducer = community;
      return this;
    }

    public Builder setConfirmPinDialogReducer(h_2<ConfirmPinState> confirmPinDialog) {
        confirmPinDialogReducer = confirmPinDialog;
      return this;
    }

    public Builder setHorizontalTvGuideReducer(h_2<HorizontalTVGuideState> horizontalTvGuide) {
        horizontalTvGuideReducer = horizontalTvGuide;
      return this;
    }

    public Builder setHighlightsReducer(h_2<HighlightsState> highlights) {
        highlightsReducer = highlights;
      return this;
    }

    public Builder setLanguageReducer(h_2<LanguageState> language) {
        languageReducer = language;
      return this;
    }

    public Builder setLoginReducer(h_2<LoginState> login) {
        loginReducer = login;
      return this;
    }

    public Builder setMasterPincodeReducer(h_2<MasterPincodeState> masterPincode) {
        masterPincodeReducer = masterPincode;
      return this;
    }

    public Builder setMessageListReducer(h_2<MessageListState> messageList) {
        messageListReducer = messageList;
      return this;
    }

    public Builder setMyLibrarySettingsReducer(h_2<MyLibrarySettingsState> myLibrarySettings) {
        myLibrarySettingsReducer = myLibrarySettings;
      return this;
    }

    public Builder setMyLibraryReducer(h_2<MyLibraryState> myLibrary) {
        myLibraryReducer = myLibrary;
      return this;
    }

    public Builder setNowReducer(h_2<NowState> now) {
        nowReducer = now;
      return this;
    }

    public Builder setPlayerBingeReducer(h_2<PlayerBingeState> playerBinge) {
        playerBingeReducer = playerBinge;
      return this;
    }

    /**
     * Stores the ChannelListState handler used for the player's channel list, not the
     * ChannelListsState one set by setChannelListsReducer.
     */
    public Builder setPlayerChannelListReducer(h_2<ChannelListState> playerChannelList) {
        playerChannelListReducer = playerChannelList;
      return this;
    }

    public Builder setPlayerScreenReducer(h_2<PlayerState> playerScreen) {
        playerScreenReducer = playerScreen;
      return this;
    }

    public Builder setPlayerSettingsReducer(h_2<PlayerSettingsState> playerSettings) {
        playerSettingsReducer = playerSettings;
      return this;
    }

    public Builder setPrivacyReducer(h_2<PrivacyState> privacy) {
        privacyReducer = privacy;
      return this;
    }

    /**
     * The handler works on ProfileEditState2; the setter and field names omit the trailing 2.
     */
    public Builder setProfileEditReducer(h_2<ProfileEditState2> profileEdit) {
        profileEditReducer = profileEdit;
      return this;
    }

    public Builder setProfilePincodeReducer(h_2<ProfilePinCodeState> profilePincode) {
        profilePincodeReducer = profilePincode;
      return this;
    }

    public Builder setVerticalTvGuideReducer(h_2<VerticalTVGuideState> verticalTvGuide) {
      verticalTvGuideReducer = verticalTvGuide;
      return this;
    }

    public Builder setVodCatalogueReducer(h_2<ContentFolderListState> vodCatalogue) {
      vodCatalogueReducer = vodCatalogue;
      return this;
    }

    public Builder setWelcomeReducer(h_2<WelcomeState> welcome) {
      welcomeReducer = welcome;
      return this;
    }

    /**
     * The this. prefix is the same field assignment as in the other setters; passing null here is
     * accepted and only fails later in build.
     */
    public Builder setAllowedToSeeReducer(h_2<AllowedToSeeState> allowedToSee) {
      this.allowedToSeeReducer = allowedToSee;
      return this;
    }

    public Builder setBlockedChannelsReducer(h_2<BlockedChannelsState> blockedChannels) {
      this.blockedChannelsReducer = blockedChannels;
      return this;
    }

    public Builder setSeeMoreReducer(h_2<SeeMoreState> seeMore) {
      seeMoreReducer = seeMore;
      return this;
    }

    /**
     * Validates every handler and creates the instance. Checks run in a fixed order and the first
     * null found throws IllegalStateException, so when several handlers are missing only the first
     * in this order is reported. The Builder is not reset afterwards, so calling build twice
     * yields two instances that share the same handler objects.
     */
    public AppStateReducerFactory build() {
      // The exception texts use names such as hTVGuideStateReducer, which differ from the field
      // names. When tracing a failure, search by the condition, not the message.
      if (horizontalTvGuideReducer == null) {
        throw new IllegalStateException("hTVGuideStateReducer should not be null");
      }
      if (verticalTvGuideReducer == null) {
        throw new IllegalStateException("vTVGuideStateReducer should not be null");
      }
      if (playerScreenReducer == null) {
        throw new IllegalStateException("playerScreenStateReducer should not be null");
      }
      if (channelGridReducer == null) {
        throw new IllegalStateException("channelGridStateReducer should not be null");
      }
      if (channelManagementReducer == null) {
        throw new IllegalStateException("channelManagementStateReducer should not be null");
      }
      if (channelGuideReducer == null) {
        throw new IllegalStateException("channelGuideStateReducer should not be null");
      }
      if (channelListsReducer == null) {
        throw new IllegalStateException("channelListsStateReducer should not be null");
      }
      if (nowReducer == null) {
        throw new IllegalStateException("nowTVStateReducer should not be null");
      }
      if (playerChannelListReducer == null) {
        throw new IllegalStateException("playerChannelListStateReducer should not be null");
      }
      if (playerSettingsReducer == null) {
        throw new IllegalStateException("playerSettingsStateReducer should not be null");
      }
      if (loginReducer == null) {
        throw new IllegalStateException("loginStateReducer should not be null");
      }
      if (languageReducer == null) {
        throw new IllegalStateException("languageStateReducer should not be null");
      }
      if (communityReducer == null) {
        throw new IllegalStateException("communityStateReducer should not be null");
      }
      if (masterPincodeReducer == null) {
        throw new IllegalStateException("masterPincodeStateReducer should not be null");
      }
      if (profilePincodeReducer == null) {
        throw new IllegalStateException("profilePincodeStateReducer should not be null");
      }
      if (profileEditReducer == null) {
        throw new IllegalStateException("profileEditStateReducer should not be null");
      }
      if (privacyReducer == null) {
        throw new IllegalStateException("privacyStateReducer should not be null");
      }
      if (confirmPinDialogReducer == null) {
        throw new IllegalStateException("confirmPinDialogStateReducer should not be null");
      }
      if (allowedToSeeReducer == null) {
        throw new IllegalStateException("allowedToSeeStateReducer should not be null");
      }
      if (vodCatalogueReducer == null) {
        throw new IllegalStateException("vodCatalogueStateReducer should not be null");
      }
      if (myLibraryReducer == null) {
        throw new IllegalStateException("myLibraryStateReducer should not be null");
      }
      if (welcomeReducer == null) {
        throw new IllegalStateException("welcomeStateReducer should not be null");
      }
      if (highlightsReducer == null) {
        throw new IllegalStateException("highlightsStateReducer should not be null");
      }
      if (seeMoreReducer == null) {
        throw new IllegalStateException("seeMoreStateReducer should not be null");
      }
      if (myLibrarySettingsReducer == null) {
        throw new IllegalStateException("myLibrarySettingsStateReducer should not be null");
      }
      if (blockedChannelsReducer == null) {
        throw new IllegalStateException("blockedChannelsStateReducer should not be null");
      }
      if (channelListEditReducer == null) {
        throw new IllegalStateException("channelListEditStateReducer should not be null");
      }
      if (playerBingeReducer == null) {
        throw new IllegalStateException("playerBingeStateReducer should not be null");
      }
      // A handler added to the class needs a matching Builder field, setter and check here.
      // Without the check, a missing setter call would only show up later as a
      // NullPointerException inside a, when that handler is called.
      if (messageListReducer == null) {
        throw new IllegalStateException("messageListStateReducer should not be null");
      }
      // Reaching this point means every handler field is non-null. The arguments follow the
      // constructor's parameter order, which differs from the order in which the Builder fields
      // are declared.
      return new AppStateReducerFactory(horizontalTvGuideReducer,
                                        verticalTvGuideReducer,
                                        playerScreenReducer,
                                        channelGridReducer,
                                        channelManagementReducer,
                                        channelGuideReducer,
                                        channelListsReducer,
                                        nowReducer,
                                        playerChannelListReducer,
                                        playerSettingsReducer,
                                        loginReducer,
                                        languageReducer,
                                        communityReducer,
                                        masterPincodeReducer,
                                        profilePincodeReducer,
                                        profileEditReducer,
                                        privacyReducer,
                                        confirmPinDialogReducer,
                                        allowedToSeeReducer,
                                        vodCatalogueReducer,
                                        myLibraryReducer,
                                        welcomeReducer,
                                        highlightsReducer,
                                        seeMoreReducer,
                                        myLibrarySettingsReducer,
                                        blockedChannelsReducer,
                                        channelListEditReducer,
                                        playerBingeReducer,
                                        messageListReducer);
    }
  }
}
