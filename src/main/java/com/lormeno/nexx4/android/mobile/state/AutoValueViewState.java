/*
 * Holds one immutable snapshot of the state of every screen, with one non-null value per screen,
 * behind the Screens getters. The constructor rejects a null for any of its twenty-nine arguments
 * with a NullPointerException naming it, which is what lets equals and hashCode call methods on
 * every field without null checks. equals compares against any Screens through its getters, and
 * hashCode folds the same twenty-nine fields. The two stay consistent only if a new field is added
 * to the constructor, equals, hashCode and toString together.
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

/**
 * Implements Screens by storing each screen state in a final field; several getter names differ
 * from their field names, as noted at those getters.
 */
final class AutoValueViewState extends Screens {
  /**
   * Every field is final and assigned exactly once in the constructor, so a change to any screen's
   * state means building a new AutoValueViewState.
   */
  private final HorizontalTVGuideState hTvGuideState;
  private final VerticalTVGuideState vTvGuideState;
  private final PlayerState playerScreenState;
  private final ChannelGridState channelGridState;
  private final ChannelManagementState channelManagementState;
  private final ChannelGuideState channelGuideState;
  private final ChannelListsState channelListsState;
  private final NowState nowTvState;
  private final ChannelListState playerChannelListState;
  private final PlayerSettingsState playerSettingsState;
  private final LoginState loginState;
  private final LanguageState languageState;
  private final CommunitySelectionScreen communityState;
  private final MasterPincodeState masterPincodeState;
  private final ProfilePinCodeState profilePincodeState;
  private final ProfileEditState2 profileEditState;
  private final PrivacyState privacyState;
  private final ConfirmPinState confirmPinDialogState;
  private final AllowedToSeeState allowedToSeeState;
  private final ContentFolderListState vodCatalogueState;
  private final MyLibraryState myLibraryState;
  private final WelcomeState welcomeState;
  private final HighlightsState highlightsState;
  private final SeeMoreState seeMoreState;
  private final MyLibrarySettingsState myLibrarySettingsState;
  private final BlockedChannelsState blockedChannelsState;
  private final ChannelListEditState channelListEditState;
  private final PlayerBingeState playerBingeState;
  private final MessageListState messageListState;

  /**
   * Arguments are positional, and each parameter has a different declared type. The checks run in
   * argument order and stop at the first null, so a call with several null arguments reports only
   * the earliest one.
   */
  AutoValueViewState(
      HorizontalTVGuideState hTvGuideState, VerticalTVGuideState vTvGuideState, PlayerState playerScreenState,
      ChannelGridState channelGridState,
      ChannelManagementState channelManagementState,
      ChannelGuideState channelGuideState,
      ChannelListsState channelListsState,
      NowState nowTvState,
      ChannelListState playerChannelListState,
      PlayerSettingsState playerSettingsState,
      LoginState loginState,
      LanguageState languageState,
      CommunitySelectionScreen communityState,
      MasterPincodeState masterPincodeState,
      ProfilePinCodeState profilePincodeState,
      ProfileEditState2 profileEditState,
      PrivacyState privacyState,
      ConfirmPinState confirmPinDialogState,
      AllowedToSeeState allowedToSeeState,
      ContentFolderListState vodCatalogueState,
      MyLibraryState myLibraryState,
      WelcomeState welcomeState,
      HighlightsState highlightsState,
      SeeMoreState seeMoreState,
      MyLibrarySettingsState myLibrarySettingsState,
      BlockedChannelsState blockedChannelsState,
      ChannelListEditState channelListEditState,
      PlayerBingeState playerBingeState,
      MessageListState messageListState
  ) {
    // The messages use the labels that toString prints, for example "hTVGuideState" and
    // "nowTVState", rather than the exact field spelling.
    if (hTvGuideState == null) {
      throw new NullPointerException("Null hTVGuideState");
    }
    this.hTvGuideState = hTvGuideState;
    if (vTvGuideState == null) {
      throw new NullPointerException("Null vTVGuideState");
    }
    this.vTvGuideState = vTvGuideState;
    if (playerScreenState == null) {
      throw new NullPointerException("Null playerScreenState");
    }
    this.playerScreenState = playerScreenState;
    if (channelGridState == null) {
      throw new NullPointerException("Null channelGridState");
    }
    this.channelGridState = channelGridState;
    if (channelManagementState == null) {
      throw new NullPointerException("Null channelManagementState");
    }
    this.channelManagementState = channelManagementState;
    if (channelGuideState == null) {
      throw new NullPointerException("Null channelGuideState");
    }
    this.channelGuideState = channelGuideState;
    if (channelListsState == null) {
      throw new NullPointerException("Null channelListsState");
    }
    this.channelListsState = channelListsState;
    if (nowTvState == null) {
      throw new NullPointerException("Null nowTVState");
    }
    this.nowTvState = nowTvState;
    if (playerChannelListState == null) {
      throw new NullPointerException("Null playerChannelListState");
    }
    this.playerChannelListState = playerChannelListState;
    if (playerSettingsState == null) {
      throw new NullPointerException("Null playerSettingsState");
    }
    this.playerSettingsState = playerSettingsState;
    if (loginState == null) {
      throw new NullPointerException("Null loginState");
    }
    this.loginState = loginState;
    if (languageState == null) {
      throw new NullPointerException("Null languageState");
    }
    this.languageState = languageState;
    if (communityState == null) {
      throw new NullPointerException("Null communityState");
    }
    this.communityState = communityState;
    if (masterPincodeState == null) {
      throw new NullPointerException("Null masterPincodeState");
    }
    this.masterPincodeState = masterPincodeState;
    if (profilePincodeState == null) {
      throw new NullPointerException("Null profilePincodeState");
    }
    this.profilePincodeState = profilePincodeState;
    if (profileEditState == null) {
      throw new NullPointerException("Null profileEditState");
    }
    this.profileEditState = profileEditState;
    if (privacyState == null) {
      throw new NullPointerException("Null privacyState");
    }
    this.privacyState = privacyState;
    if (confirmPinDialogState == null) {
      throw new NullPointerException("Null confirmPinDialogState");
    }
    this.confirmPinDialogState = confirmPinDialogState;
    if (allowedToSeeState == null) {
      throw new NullPointerException("Null allowedToSeeState");
    }
    this.allowedToSeeState = allowedToSeeState;
    if (vodCatalogueState == null) {
      throw new NullPointerException("Null vodCatalogueState");
    }
    this.vodCatalogueState = vodCatalogueState;
    if (myLibraryState == null) {
      throw new NullPointerException("Null myLibraryState");
    }
    this.myLibraryState = myLibraryState;
    if (welcomeState == null) {
      throw new NullPointerException("Null welcomeState");
    }
    this.welcomeState  = welcomeState;
    if (highlightsState  == null) {
      throw new NullPointerException("Null highlightsState");
    }
    this.highlightsState  = highlightsState;
    if (seeMoreState == null) {
      throw new NullPointerException("Null seeMoreState");
    }
    this.seeMoreState = seeMoreState;
    if (myLibrarySettingsState == null) {
      throw new NullPointerException("Null myLibrarySettingsState");
    }
    this.myLibrarySettingsState = myLibrarySettingsState;
    if (blockedChannelsState == null) {
      throw new NullPointerException("Null blockedChannelsState");
    }
    this.blockedChannelsState = blockedChannelsState;
    if (channelListEditState == null) {
      throw new NullPointerException("Null channelListEditState");
    }
    this.channelListEditState = channelListEditState;
    if (playerBingeState == null) {
      throw new NullPointerException("Null playerBingeState");
    }
    this.playerBingeState = playerBingeState;
    if(messageListState == null) {
      throw new NullPointerException("Null messageListState");
    }
    // Once this line is reached every field is non-null, so no instance with a null screen state
    // can exist.
    this.messageListState = messageListState;
  }

  /**
   * Each getter returns its stored field as is, and that value is never null because the
   * constructor rejected null.
   */
  @Override
  public HorizontalTVGuideState getHorizontalTvGuide() {
    return hTvGuideState;
  }

  @Override
  public VerticalTVGuideState getVerticalTvGuide() {
    return vTvGuideState;
  }

  /**
   * Backed by playerScreenState; the getter and the field use different names.
   */
  @Override
  public PlayerState getPlayerState() {
    return playerScreenState;
  }

  @Override
  public ChannelGridState getChannelGrid() {
    return channelGridState;
  }

  @Override
  public ChannelManagementState getChannelManagement() {
    return channelManagementState;
  }

  @Override
  public ChannelGuideState getChannelGuide() {
    return channelGuideState;
  }

  /**
   * getChannelSelection is backed by channelListsState, the plural ChannelListsState argument, not
   * by playerChannelListState.
   */
  @Override
  public ChannelListsState getChannelSelection() {
    return channelListsState;
  }

  /**
   * Backed by nowTvState, labelled "nowTVState" in toString and in the null-check message.
   */
  @Override
  public NowState getNow() {
    return nowTvState;
  }

  /**
   * Returns the singular ChannelListState held in playerChannelListState, which is a different
   * field and type from what getChannelSelection returns.
   */
  @Override
  public ChannelListState getPlayerChannelList() {
    return playerChannelListState;
  }

  @Override
  public PlayerSettingsState getPlayerSettings() {
    return playerSettingsState;
  }

  @Override
  public LoginState getLogin() {
    return loginState;
  }

  /**
   * getLanguageSelection and getCommunitySelection return languageState and communityState; the
   * latter is typed CommunitySelectionScreen.
   */
  @Override
  public LanguageState getLanguageSelection() {
    return languageState;
  }

  @Override
  public CommunitySelectionScreen getCommunitySelection() {
    return communityState;
  }

  @Override
  public MasterPincodeState getMasterPinCode() {
    return masterPincodeState;
  }

  @Override
  public ProfilePinCodeState getProfilePinCode() {
    return profilePincodeState;
  }

  @Override
  public ProfileEditState2 getProfileEdit() {
    return profileEditState;
  }

  /**
   * Backed by privacyState.
   */
  @Override
  public PrivacyState getPrivacySettings() {
    return privacyState;
  }

  /**
   * Backed by confirmPinDialogState.
   */
  @Override
  public ConfirmPinState getConfirmPin() {
    return confirmPinDialogState;
  }

  @Override
  public AllowedToSeeState getAllowedToSee() {
    return allowedToSeeState;
  }

  /**
   * getVod returns the ContentFolderListState stored as vodCatalogueState.
   */
  @Override
  public ContentFolderListState getVod() {
    return vodCatalogueState;
  }

  @Override
  public MyLibraryState getMyLibrary() {
    return myLibraryState;
  }

  @Override
  public WelcomeState getWelcome() {
    return welcomeState;
  }

  @Override
  public HighlightsState getHighlights() {
    return highlightsState;
  }

  @Override
  public SeeMoreState getSeeMore() {
    return seeMoreState;
  }

  @Override
  public MyLibrarySettingsState getMyLibrarySettings() {
    return myLibrarySettingsState;
  }

  @Override
  public BlockedChannelsState getBlockedChannels() {
    return blockedChannelsState;
  }

  @Override
  public ChannelListEditState getChannelListEdit() {
    return channelListEditState;
  }

  /**
   * getBinge returns playerBingeState.
   */
  @Override
  public PlayerBingeState getBinge() {
    return playerBingeState;
  }

  @Override
  public MessageListState getMessageList() {
    return messageListState;
  }

  /**
   * Lists all twenty-nine fields in constructor order after a "ViewState" prefix, using the same
   * labels as the null-check messages. Each value is rendered by its own toString, so the output
   * grows with every nested state.
   */
  @Override
  public String toString() {
    return "ViewState{"
        + "hTVGuideState=" + hTvGuideState + ", "
        + "vTVGuideState=" + vTvGuideState + ", "
        + "playerScreenState=" + playerScreenState + ", "
        + "channelGridState=" + channelGridState + ", "
        + "channelManagementState=" + channelManagementState + ", "
        + "channelGuideState=" + channelGuideState + ", "
        + "channelListsState=" + channelListsState + ", "
        + "nowTVState=" + nowTvState + ", "
        + "playerChannelListState=" + playerChannelListState + ", "
        + "playerSettingsState=" + playerSettingsState + ", "
        + "loginState=" + loginState + ", "
        + "languageState=" + languageState + ", "
        + "communityState=" + communityState + ", "
        + "masterPincodeState=" + masterPincodeState + ", "
        + "profilePincodeState=" + profilePincodeState + ", "
        + "profileEditState=" + profileEditState + ", "
        + "privacyState=" + privacyState + ", "
        + "confirmPinDialogState=" + confirmPinDialogState + ", "
        + "allowedToSeeState=" + allowedToSeeState + ", "
        + "vodCatalogueState=" + vodCatalogueState + ", "
        + "myLibraryState=" + myLibraryState + ", "
        + "welcomeState=" + welcomeState + ", "
        + "highlightsState=" + highlightsState + ", "
        + "seeMoreState=" + seeMoreState + ", "
        + "myLibrarySettingsState=" + myLibrarySettingsState + ", "
        + "blockedChannelsState=" + blockedChannelsState + ", "
        + "channelListEditState=" + channelListEditState + ", "
        + "playerBingeState=" + playerBingeState + ", "
        + "messageListState=" + messageListState
        + "}";
  }

  /**
   * Returns true when o is this same object, or any Screens whose twenty-nine getters each return
   * a value equal to the matching field. o need not be an AutoValueViewState. The && chain stops
   * at the first differing field. Calling equals on this side's fields cannot meet null, since the
   * constructor rejects it, while a null returned by the other object's getter makes that field
   * compare unequal under the equals contract.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to return false.
    if (o instanceof Screens) {
      Screens that = (Screens) o;
      // Each field is paired with the getter that returns it, including the differently named
      // pairs such as channelListsState with getChannelSelection. These pairs must follow any
      // change to the getters above.
      return this.hTvGuideState.equals(that.getHorizontalTvGuide())
          && this.vTvGuideState.equals(that.getVerticalTvGuide())
          && this.playerScreenState.equals(that.getPlayerState())
          && this.channelGridState.equals(that.getChannelGrid())
          && this.channelManagementState.equals(that.getChannelManagement())
          && this.channelGuideState.equals(that.getChannelGuide())
          && this.channelListsState.equals(that.getChannelSelection())
          && this.nowTvState.equals(that.getNow())
          && this.playerChannelListState.equals(that.getPlayerChannelList())
          && this.playerSettingsState.equals(that.getPlayerSettings())
          && this.loginState.equals(that.getLogin())
          && this.languageState.equals(that.getLanguageSelection())
          && this.communityState.equals(that.getCommunitySelection())
          && this.masterPincodeState.equals(that.getMasterPinCode())
          && this.profilePincodeState.equals(that.getProfilePinCode())
          && this.profileEditState.equals(that.getProfileEdit())
          && this.privacyState.equals(that.getPrivacySettings())
          && this.confirmPinDialogState.equals(that.getConfirmPin())
          && this.allowedToSeeState.equals(that.getAllowedToSee())
          && this.vodCatalogueState.equals(that.getVod())
          && this.myLibraryState.equals(that.getMyLibrary())
          && this.welcomeState.equals(that.getWelcome())
          && this.highlightsState.equals(that.getHighlights())
          && this.seeMoreState.equals(that.getSeeMore())
          && this.myLibrarySettingsState.equals(that.getMyLibrarySettings())
          && this.blockedChannelsState.equals(that.getBlockedChannels())
          && this.channelListEditState.equals(that.getChannelListEdit())
          && this.playerBingeState.equals(that.getBinge())
          && this.messageListState.equals(that.getMessageList());
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in constructor order, multiplies by 1000003 and then XORs in
   * that field's hash. int overflow wraps without error. For example, if the first field hashed to
   * 5, h goes from 1 to 1000003 to 1000006, and the next multiply already wraps past the int
   * range. Field order changes the result, and equal fields give equal hashes, which matches
   * equals.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= hTvGuideState.hashCode();
    h *= 1000003;
    h ^= vTvGuideState.hashCode();
    h *= 1000003;
    h ^= playerScreenState.hashCode();
    h *= 1000003;
    h ^= channelGridState.hashCode();
    h *= 1000003;
    h ^= channelManagementState.hashCode();
    h *= 1000003;
    h ^= channelGuideState.hashCode();
    h *= 1000003;
    h ^= channelListsState.hashCode();
    h *= 1000003;
    h ^= nowTvState.hashCode();
    h *= 1000003;
    h ^= playerChannelListState.hashCode();
    h *= 1000003;
    h ^= playerSettingsState.hashCode();
    h *= 1000003;
    h ^= loginState.hashCode();
    h *= 1000003;
    h ^= languageState.hashCode();
    h *= 1000003;
    h ^= communityState.hashCode();
    h *= 1000003;
    h ^= masterPincodeState.hashCode();
    h *= 1000003;
    h ^= profilePincodeState.hashCode();
    h *= 1000003;
    h ^= profileEditState.hashCode();
    h *= 1000003;
    h ^= privacyState.hashCode();
    h *= 1000003;
    h ^= confirmPinDialogState.hashCode();
    h *= 1000003;
    h ^= allowedToSeeState.hashCode();
    h *= 1000003;
    h ^= vodCatalogueState.hashCode();
    h *= 1000003;
    h ^= myLibraryState.hashCode();
    h *= 1000003;
    h ^= welcomeState.hashCode();
    h *= 1000003;
    h ^= highlightsState.hashCode();
    h *= 1000003;
    h ^= seeMoreState.hashCode();
    h *= 1000003;
    h ^= myLibrarySettingsState.hashCode();
    h *= 1000003;
    h ^= blockedChannelsState.hashCode();
    h *= 1000003;
    h ^= channelListEditState.hashCode();
    h *= 1000003;
    h ^= playerBingeState.hashCode();
    h *= 1000003;
    // The last field is XORed in without a trailing multiply, so a new field needs one more
    // multiply-then-XOR pair added before the return.
    h ^= messageListState.hashCode();
    return h;
  }
}
