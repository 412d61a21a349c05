/*
 * Holds one immutable snapshot of the player screen state in fifty final fields, exposes them
 * through the getters PlayerState declares, and creates or copies snapshots through the nested
 * Builder. A snapshot is made by setting values on a Builder and calling build. A changed snapshot
 * is made by calling toBuilder, setting only the values that differ, and building again, because
 * no field can be reassigned after construction. equals compares against any PlayerState through
 * its getters, and hashCode mixes the same values in the same order, so snapshots with equal
 * values compare equal and hash alike. Several accessors expose a field under a different name,
 * for example getChannelId returns timeRunning, so keep each field's pairing when adding or
 * renaming properties.
 */
package com.lormeno.nexx4.android.mobile.player.state;

import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.playback.AdSwitchPoint;
import com.lormeno.nexx4.android.mobile.playback.PlayerError;

import app.cast.PlayerChannelsCurrentEventsQuery;
import app.fragment.ParentalRatingInfo;
import app.fragment.PlaybackRestriction;
import app.type.ChannelType;

import com.apollographql.apollo.api.Error;

import java.util.List;

 /**
  * Implements every abstract getter of PlayerState from exactly one field, and every Builder
  * setter into the matching builder field. A new property needs a field, a constructor parameter,
  * a getter, an equals term, a hashCode term, a toString term, a Builder field, a copy line, a
  * setter and, if required, a build check, each placed in the same relative order as its
  * neighbours.
  */
 final class PlayerScreenStateValue extends PlayerState {

  /**
   * Read back through getChannelId and written by the builder's setChannelId; it may be null, and
   * equals and hashCode treat null as an ordinary value.
   */
  private final String timeRunning;

  /**
   * Read back through getStreamUrl and written by setStreamUrl; it is optional and may be null.
   */
  private final String timeLeft;

  /**
   * Read back through getPosition and written by setPosition; build requires it, so a built
   * snapshot always carries a number here, possibly zero or negative since no range is checked.
   */
  private final int progress;

  /**
   * Read back through getDuration and written by setDuration; build requires it, and no range or
   * ordering against progress is enforced.
   */
  private final int userChangedProgress;

  /**
   * Read back through getMediaId and written by setMediaId; it may be null.
   */
  private final String currentChannelId;

  /**
   * Read back through getErrorMessage and written by setErrorMessage; it may be null.
   */
  private final String channelLogoUrl;

  /**
   * Read back through isPlayable and written by setPlayable; build requires it to have been set.
   */
  private final boolean channelBlocked;

  /**
   * Read back through isLoaded and written by setLoaded; build requires it to have been set.
   */
  private final boolean channelSubscribed;

  /**
   * Never null in a built snapshot, because setChannelKind rejects null and build reports it when
   * unset; equals, hashCode and toString rely on that and call it without a null guard.
   */
  private final ChannelType channelKind;

  private final String channelBackgroundImageUrl;

  /**
   * Optional. When present, snapshot equality depends on Event's own equals and hashCode, and the
   * same holds for previousEvent and nextEvent.
   */
  private final Event currentEvent;

  private final String currentEventBackgroundImageUrl;

  /**
   * Never null in a built snapshot, for the same reason as channelKind; the rest of the class
   * dereferences it without checking.
   */
  private final String assetTitle;

  private final String currentEventId;

  private final Event previousEvent;

  private final String previewProgress;

  private final Event nextEvent;

  private final boolean showSkipBackwardButton;

  /**
   * Optional. Compared through ParentalRatingInfo's own equals when both sides hold one.
   */
  private final ParentalRatingInfo parentalRatingInfo;

  private final boolean showSkipForwardButton;

  private final boolean showPlayPauseButton;

  private final boolean showInfoButton;

  private final boolean showRestartButton;

  private final boolean showRecordButton;

  private final boolean showBackToLiveButton;

  private final boolean showOverlay;

  private final boolean showChannelLogo;

  private final boolean showBingeRow;

  private final boolean showSettings;

  private final boolean showChannelList;

  private final boolean seekbarEnabled;

  private final boolean isPositionInGuardTime;

  private final boolean isBlackoutInGuardTime;

  private final boolean currentLivePositionEnabled;

  private final boolean showPreviewProgress;

  /**
   * Required and never null once built; equals and hashCode call its methods directly.
   */
  private final PlayerAction playPauseState;

  private final boolean inSeekMode;

  private final boolean showLoadingIndicator;

  private final boolean showContinuousPlayDialog;

  private final boolean showContinuousPlayAgeRatingDialog;

  private final boolean isAdPlaying;

  private final boolean showAdSkippingDialog;

  /**
   * Stored as the list reference passed in, and no copy is made in this class, so equals, hashCode
   * and toString read whatever the list contains when they run. It may be null.
   */
  private final List<AdSwitchPoint> adSwitchPoints;

  /**
   * Stored as given, like adSwitchPoints. It may be null, and a null list is not equal to an empty
   * list under equals.
   */
  private final List<Long> seenAdIds;

  /**
   * Boxed so that null can mean no ad id. equals uses Long.equals, so two ids of the same value
   * match even when they are distinct objects.
   */
  private final Long currentPlayingAdId;

  /**
   * Optional result data of PlayerChannelsCurrentEventsQuery. Snapshot equality and hashing depend
   * on that type's own equals and hashCode.
   */
  private final PlayerChannelsCurrentEventsQuery.Data channelsCurrentEventsData;

  private final PlayerError playerError;

  /**
   * This is the Apollo GraphQL Error type imported from com.apollographql.apollo.api, not
   * java.lang.Error. It is optional.
   */
  private final Error noPlaybackError;

  /**
   * Required and never null once built, like playPauseState; setPlayPauseStateInSeekMode and build
   * both enforce it.
   */
  private final PlayerAction playPauseStateInSeekMode;

  /**
   * Optional. It is compared and hashed through PlaybackRestriction's own methods.
   */
  private final PlaybackRestriction eventConcurrencyError;

  /**
   * Private, so only Builder.build creates instances. It performs no checks and relies on build
   * having rejected missing required values first. The int and boolean parameters are unboxed from
   * the builder's Integer and Boolean fields at the call site, so a null there would throw before
   * this body runs, which is why build validates first.
   */
  private PlayerScreenStateValue(
      String timeRunning,
      String timeLeft,
      int progress,
      int userChangedProgress,
      String currentChannelId,
      String channelLogoUrl,
      boolean channelBlocked,
      boolean channelSubscribed,
      ChannelType channelKind,
      String channelBackgroundImageUrl,
      Event currentEvent,
      String currentEventBackgroundImageUrl,
      String assetTitle,
      String currentEventId,
      Event previousEvent,
      String previewProgress,
      Event nextEvent,
      boolean showSkipBackwardButton,
      ParentalRatingInfo parentalRatingInfo,
      boolean showSkipForwardButton,
      boolean showPlayPauseButton,
      boolean showInfoButton,
      boolean showRestartButton,
      boolean showRecordButton,
      boolean showBackToLiveButton,
      boolean showOverlay,
      boolean showChannelLogo,
      boolean showBingeRow,
      boolean showSettings,
      boolean showChannelList,
      boolean seekbarEnabled,
      boolean isPositionInGuardTime,
      boolean isBlackoutInGuardTime,
      boolean currentLivePositionEnabled,
      boolean showPreviewProgress,
      PlayerAction playPauseState,
      boolean inSeekMode,
      boolean showLoadingIndicator,
      boolean showContinuousPlayDialog,
      boolean showContinuousPlayAgeRatingDialog,
      boolean isAdPlaying,
      boolean showAdSkippingDialog,
      List<AdSwitchPoint> adSwitchPoints,
      List<Long> seenAdIds,
      Long currentPlayingAdId,
      PlayerChannelsCurrentEventsQuery.Data channelsCurrentEventsData,
      PlayerError playerError,
      Error noPlaybackError,
      PlayerAction playPauseStateInSeekMode,
      PlaybackRestriction eventConcurrencyError) {
    this.timeRunning = timeRunning;
    this.timeLeft = timeLeft;
    this.progress = progress;
    this.userChangedProgress = userChangedProgress;
    this.currentChannelId = currentChannelId;
    this.channelLogoUrl = channelLogoUrl;
    this.channelBlocked = channelBlocked;
    this.channelSubscribed = channelSubscribed;
    this.channelKind = channelKind;
    this.channelBackgroundImageUrl = channelBackgroundImageUrl;
    this.currentEvent = currentEvent;
    this.currentEventBackgroundImageUrl = currentEventBackgroundImageUrl;
    this.assetTitle = assetTitle;
    this.currentEventId = currentEventId;
    this.previousEvent = previousEvent;
    this.previewProgress = previewProgress;
    this.nextEvent = nextEvent;
    this.showSkipBackwardButton = showSkipBackwardButton;
    this.parentalRatingInfo = parentalRatingInfo;
    this.showSkipForwardButton = showSkipForwardButton;
    this.showPlayPauseButton = showPlayPauseButton;
    this.showInfoButton = showInfoButton;
    this.showRestartButton = showRestartButton;
    this.showRecordButton = showRecordButton;
    this.showBackToLiveButton = showBackToLiveButton;
    this.showOverlay = showOverlay;
    this.showChannelLogo = showChannelLogo;
    this.showBingeRow = showBingeRow;
    this.showSettings = showSettings;
    this.showChannelList = showChannelList;
    this.seekbarEnabled = seekbarEnabled;
    this.isPositionInGuardTime = isPositionInGuardTime;
    this.isBlackoutInGuardTime = isBlackoutInGuardTime;
    this.currentLivePositionEnabled = currentLivePositionEnabled;
    this.showPreviewProgress = showPreviewProgress;
    this.playPauseState = playPauseState;
    this.inSeekMode = inSeekMode;
    this.showLoadingIndicator = showLoadingIndicator;
    this.showContinuousPlayDialog = showContinuousPlayDialog;
    this.showContinuousPlayAgeRatingDialog = showContinuousPlayAgeRatingDialog;
    this.isAdPlaying = isAdPlaying;
    this.showAdSkippingDialog = showAdSkippingDialog;
    this.adSwitchPoints = adSwitchPoints;
    this.seenAdIds = seenAdIds;
    this.currentPlayingAdId = currentPlayingAdId;
    this.channelsCurrentEventsData = channelsCurrentEventsData;
    this.playerError = playerError;
    this.noPlaybackError = noPlaybackError;
    this.playPauseStateInSeekMode = playPauseStateInSeekMode;
    this.eventConcurrencyError = eventConcurrencyError;
  }

  /**
   * Returns timeRunning. The builder's setChannelId writes the same field, so the value
   * round-trips unchanged through toBuilder and build.
   */
  @Override
  public String getChannelId() {
    return timeRunning;
  }

  /**
   * Returns timeLeft, the field written by setStreamUrl.
   */
  @Override
  public String getStreamUrl() {
    return timeLeft;
  }

  /**
   * Returns progress, the field written by setPosition.
   */
  @Override
  public int getPosition() {
    return progress;
  }

  /**
   * Returns userChangedProgress, the field written by setDuration.
   */
  @Override
  public int getDuration() {
    return userChangedProgress;
  }

  /**
   * Returns currentChannelId, the field written by setMediaId.
   */
  @Override
  public String getMediaId() {
    return currentChannelId;
  }

  /**
   * Returns channelLogoUrl, the field written by setErrorMessage.
   */
  @Override
  public String getErrorMessage() {
    return channelLogoUrl;
  }

  /**
   * Returns channelBlocked, the field written by setPlayable.
   */
  @Override
  public boolean isPlayable() {
    return channelBlocked;
  }

  /**
   * Returns channelSubscribed, the field written by setLoaded.
   */
  @Override
  public boolean isLoaded() {
    return channelSubscribed;
  }

  @Override
  public ChannelType getChannelKind() {
    return channelKind;
  }

  @Override
  public String getChannelBackgroundImageUrl() {
    return channelBackgroundImageUrl;
  }

  @Override
  public Event getCurrentEvent() {
    return currentEvent;
  }

  @Override
  public String getCurrentEventBackgroundImageUrl() {
    return currentEventBackgroundImageUrl;
  }

  @Override
  public String getAssetTitle() {
    return assetTitle;
  }

  @Override
  public String getCurrentEventId() {
    return currentEventId;
  }

  @Override
  public Event getPreviousEvent() {
    return previousEvent;
  }

  @Override
  public String getPreviewProgress() {
    return previewProgress;
  }

  @Override
  public Event getNextEvent() {
    return nextEvent;
  }

  @Override
  public boolean isShowSkipBackwardButton() {
    return showSkipBackwardButton;
  }

  @Override
  public ParentalRatingInfo getParentalRatingInfo() {
    return parentalRatingInfo;
  }

  @Override
  public boolean isShowSkipForwardButton() {
    return showSkipForwardButton;
  }

  @Override
  public boolean isShowPlayPauseButton() {
    return showPlayPauseButton;
  }

  @Override
  public boolean isShowInfoButton() {
    return showInfoButton;
  }

  @Override
  public boolean isShowRestartButton() {
    return showRestartButton;
  }

  @Override
  public boolean isShowRecordButton() {
    return showRecordButton;
  }

  @Override
  public boolean isShowBackToLiveButton() {
    return showBackToLiveButton;
  }

  @Override
  public boolean isShowOverlay() {
    return showOverlay;
  }

  @Override
  public boolean isShowChannelLogo() {
    return showChannelLogo;
  }

  @Override
  public boolean isShowBingeRow() {
    return showBingeRow;
  }

  @Override
  public boolean isShowSettings() {
    return showSettings;
  }

  @Override
  public boolean isShowChannelList() {
    return showChannelList;
  }

  @Override
  public boolean isSeekbarEnabled() {
    return seekbarEnabled;
  }

  @Override
  public boolean isPositionInGuardTime() {
    return isPositionInGuardTime;
  }

  @Override
  public boolean isBlackoutInGuardTime() {
    return isBlackoutInGuardTime;
  }

  @Override
  public boolean isCurrentLivePositionEnabled() {
    return currentLivePositionEnabled;
  }

  @Override
  public boolean isShowPreviewProgress() {
    return showPreviewProgress;
  }

  @Override
  public PlayerAction getPlayPauseState() {
    return playPauseState;
  }

  @Override
  public boolean isInSeekMode() {
    return inSeekMode;
  }

  @Override
  public boolean isShowLoadingIndicator() {
    return showLoadingIndicator;
  }

  @Override
  public boolean isShowContinuousPlayDialog() {
    return showContinuousPlayDialog;
  }

  @Override
  public boolean isShowContinuousPlayAgeRatingDialog() {
    return showContinuousPlayAgeRatingDialog;
  }

  @Override
  public boolean isAdPlaying() {
    return isAdPlaying;
  }

  @Override
  public boolean isShowAdSkippingDialog() {
    return showAdSkippingDialog;
  }

  /**
   * Hands out the stored list reference itself, so a caller that modifies the returned list
   * changes what this snapshot reports and how it hashes.
   */
  @Override
  public List<AdSwitchPoint> getAdSwitchPoints() {
    return adSwitchPoints;
  }

  @Override
  public List<Long> getSeenAdIds() {
    return seenAdIds;
  }

  @Override
  public Long getCurrentPlayingAdId() {
    return currentPlayingAdId;
  }

  @Override
  public PlayerChannelsCurrentEventsQuery.Data getChannelsCurrentEventsData() {
    return channelsCurrentEventsData;
  }

  @Override
  public PlayerError getPlayerError() {
    return playerError;
  }

  @Override
  public Error getNoPlaybackError() {
    return noPlaybackError;
  }

  @Override
  public PlayerAction getPlayPauseStateInSeekMode() {
    return playPauseStateInSeekMode;
  }

  @Override
  public PlaybackRestriction getEventConcurrencyError() {
    return eventConcurrencyError;
  }

  /**
   * Labels the output PlayerScreenState and prints each value under its field name rather than its
   * getter name, so the value of getChannelId appears as timeRunning=. Through string
   * concatenation, null values print as the word null, and lists, events and query data print
   * through their own toString.
   */
  @Override
  public String toString() {
    return "PlayerScreenState{"
        + "timeRunning=" + timeRunning + ", "
        + "timeLeft=" + timeLeft + ", "
        + "progress=" + progress + ", "
        + "userChangedProgress=" + userChangedProgress + ", "
        + "currentChannelId=" + currentChannelId + ", "
        + "channelLogoUrl=" + channelLogoUrl + ", "
        + "channelBlocked=" + channelBlocked + ", "
        + "channelSubscribed=" + channelSubscribed + ", "
        + "channelKind=" + channelKind + ", "
        + "channelBackgroundImageUrl=" + channelBackgroundImageUrl + ", "
        + "currentEvent=" + currentEvent + ", "
        + "currentEventBackgroundImageUrl=" + currentEventBackgroundImageUrl + ", "
        + "assetTitle=" + assetTitle + ", "
        + "currentEventId=" + currentEventId + ", "
        + "previousEvent=" + previousEvent + ", "
        + "previewProgress=" + previewProgress + ", "
        + "nextEvent=" + nextEvent + ", "
        + "showSkipBackwardButton=" + showSkipBackwardButton + ", "
        + "parentalRatingInfo=" + parentalRatingInfo + ", "
        + "showSkipForwardButton=" + showSkipForwardButton + ", "
        + "showPlayPauseButton=" + showPlayPauseButton + ", "
        + "showInfoButton=" + showInfoButton + ", "
        + "showRestartButton=" + showRestartButton + ", "
        + "showRecordButton=" + showRecordButton + ", "
        + "showBackToLiveButton=" + showBackToLiveButton + ", "
        + "showOverlay=" + showOverlay + ", "
        + "showChannelLogo=" + showChannelLogo + ", "
        + "showBingeRow=" + showBingeRow + ", "
        + "showSettings=" + showSettings + ", "
        + "showChannelList=" + showChannelList + ", "
        + "seekbarEnabled=" + seekbarEnabled + ", "
        + "isPositionInGuardTime=" + isPositionInGuardTime + ", "
        + "isBlackoutInGuardTime=" + isBlackoutInGuardTime + ", "
        + "currentLivePositionEnabled=" + currentLivePositionEnabled + ", "
        + "showPreviewProgress=" + showPreviewProgress + ", "
        + "playPauseState=" + playPauseState + ", "
        + "inSeekMode=" + inSeekMode + ", "
        + "showLoadingIndicator=" + showLoadingIndicator + ", "
        + "showContinuousPlayDialog=" + showContinuousPlayDialog + ", "
        + "showContinuousPlayAgeRatingDialog=" + showContinuousPlayAgeRatingDialog + ", "
        + "isAdPlaying=" + isAdPlaying + ", "
        + "showAdSkippingDialog=" + showAdSkippingDialog + ", "
        + "adSwitchPoints=" + adSwitchPoints + ", "
        + "seenAdIds=" + seenAdIds + ", "
        + "currentPlayingAdId=" + currentPlayingAdId + ", "
        + "channelsCurrentEventsData=" + channelsCurrentEventsData + ", "
        + "playerError=" + playerError + ", "
        + "noPlaybackError=" + noPlaybackError + ", "
        + "playPauseStateInSeekMode=" + playPauseStateInSeekMode + ", "
        + "eventConcurrencyError=" + eventConcurrencyError
        + "}";
  }

  /**
   * Accepts any PlayerState, not only this class, and reads the other object only through its
   * getters. Another PlayerState implementation that returns the same values therefore counts as
   * equal, and hashCode must stay in step with these terms.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object always equals itself, which skips the field-by-field comparison
    // below.
    if (o == this) {
      return true;
    }
    // Anything that is not a PlayerState, including null, falls through to false, because
    // instanceof is false for null.
    if (o instanceof PlayerState) {
      PlayerState that = (PlayerState) o;
      // Nullable reference fields follow one pattern: if this side is null, the other must be null
      // too, otherwise this side's equals decides. The four required reference fields
      // (channelKind, assetTitle, playPauseState, playPauseStateInSeekMode) skip the null test
      // because build never leaves them null. Primitives compare with ==, and the && chain stops
      // at the first difference.
      return ((this.timeRunning == null) ? (that.getChannelId() == null) : this.timeRunning.equals(that.getChannelId()))
           && ((this.timeLeft == null) ? (that.getStreamUrl() == null) : this.timeLeft.equals(that.getStreamUrl()))
           && (this.progress == that.getPosition())
           && (this.userChangedProgress == that.getDuration())
           && ((this.currentChannelId == null) ? (that.getMediaId() == null) : this.currentChannelId.equals(that.getMediaId()))
           && ((this.channelLogoUrl == null) ? (that.getErrorMessage() == null) : this.channelLogoUrl.equals(that.getErrorMessage()))
           && (this.channelBlocked == that.isPlayable())
           && (this.channelSubscribed == that.isLoaded())
           && (this.channelKind.equals(that.getChannelKind()))
           && ((this.channelBackgroundImageUrl == null) ? (that.getChannelBackgroundImageUrl() == null) : this.channelBackgroundImageUrl.equals(that.getChannelBackgroundImageUrl()))
           && ((this.currentEvent == null) ? (that.getCurrentEvent() == null) : this.currentEvent.equals(that.getCurrentEvent()))
           && ((this.currentEventBackgroundImageUrl == null) ? (that.getCurrentEventBackgroundImageUrl() == null) : this.currentEventBackgroundImageUrl.equals(that.getCurrentEventBackgroundImageUrl()))
           && (this.assetTitle.equals(that.getAssetTitle()))
           && ((this.currentEventId == null) ? (that.getCurrentEventId() == null) : this.currentEventId.equals(that.getCurrentEventId()))
           && ((this.previousEvent == null) ? (that.getPreviousEvent() == null) : this.previousEvent.equals(that.getPreviousEvent()))
           && ((this.previewProgress == null) ? (that.getPreviewProgress() == null) : this.previewProgress.equals(that.getPreviewProgress()))
           && ((this.nextEvent == null) ? (that.getNextEvent() == null) : this.nextEvent.equals(that.getNextEvent()))
           && (this.showSkipBackwardButton == that.isShowSkipBackwardButton())
           && ((this.parentalRatingInfo == null) ? (that.getParentalRatingInfo() == null) : this.parentalRatingInfo.equals(that.getParentalRatingInfo()))
           && (this.showSkipForwardButton == that.isShowSkipForwardButton())
           && (this.showPlayPauseButton == that.isShowPlayPauseButton())
           && (this.showInfoButton == that.isShowInfoButton())
           && (this.showRestartButton == that.isShowRestartButton())
           && (this.showRecordButton == that.isShowRecordButton())
           && (this.showBackToLiveButton == that.isShowBackToLiveButton())
           && (this.showOverlay == that.isShowOverlay())
           && (this.showChannelLogo == that.isShowChannelLogo())
           && (this.showBingeRow == that.isShowBingeRow())
           && (this.showSettings == that.isShowSettings())
           && (this.showChannelList == that.isShowChannelList())
           && (this.seekbarEnabled == that.isSeekbarEnabled())
           && (this.isPositionInGuardTime == that.isPositionInGuardTime())
           && (this.isBlackoutInGuardTime == that.isBlackoutInGuardTime())
           && (this.currentLivePositionEnabled == that.isCurrentLivePositionEnabled())
           && (this.showPreviewProgress == that.isShowPreviewProgress())
           && (this.playPauseState.equals(that.getPlayPauseState()))
           && (this.inSeekMode == that.isInSeekMode())
           && (this.showLoadingIndicator == that.isShowLoadingIndicator())
           && (this.showContinuousPlayDialog == that.isShowContinuousPlayDialog())
           && (this.showContinuousPlayAgeRatingDialog == that.isShowContinuousPlayAgeRatingDialog())
           && (this.isAdPlaying == that.isAdPlaying())
           && (this.showAdSkippingDialog == that.isShowAdSkippingDialog())
           && ((this.adSwitchPoints == null) ? (that.getAdSwitchPoints() == null) : this.adSwitchPoints.equals(that.getAdSwitchPoints()))
           && ((this.seenAdIds == null) ? (that.getSeenAdIds() == null) : this.seenAdIds.equals(that.getSeenAdIds()))
           && ((this.currentPlayingAdId == null) ? (that.getCurrentPlayingAdId() == null) : this.currentPlayingAdId.equals(that.getCurrentPlayingAdId()))
           && ((this.channelsCurrentEventsData == null) ? (that.getChannelsCurrentEventsData() == null) : this.channelsCurrentEventsData.equals(that.getChannelsCurrentEventsData()))
           && ((this.playerError == null) ? (that.getPlayerError() == null) : this.playerError.equals(that.getPlayerError()))
           && ((this.noPlaybackError == null) ? (that.getNoPlaybackError() == null) : this.noPlaybackError.equals(that.getNoPlaybackError()))
           && (this.playPauseStateInSeekMode.equals(that.getPlayPauseStateInSeekMode()))
           && ((this.eventConcurrencyError == null) ? (that.getEventConcurrencyError() == null) : this.eventConcurrencyError.equals(that.getEventConcurrencyError()));
    }
    return false;
  }

  /**
   * Mixes every field in declaration order, the same set equals compares, so equal snapshots
   * always hash alike. It starts at 1, and for each field multiplies by 1000003 and then XORs in
   * that field's hash.
   */
  @Override
  public int hashCode() {
    // Worked start: with timeRunning null, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 0 =
    // 1000003. The next multiply exceeds the int range and wraps around silently, which Java int
    // arithmetic allows, and the result stays deterministic.
    int h = 1;
    h *= 1000003;
    // A null field contributes 0, matching the null-equals-null rule in equals.
    h ^= (timeRunning == null) ? 0 : this.timeRunning.hashCode();
    h *= 1000003;
    h ^= (timeLeft == null) ? 0 : this.timeLeft.hashCode();
    h *= 1000003;
    // Int fields are XORed in as their own value, so a progress of 0 leaves h unchanged at this
    // step, while the multiply before it still shifts the earlier bits.
    h ^= this.progress;
    h *= 1000003;
    h ^= this.userChangedProgress;
    h *= 1000003;
    h ^= (currentChannelId == null) ? 0 : this.currentChannelId.hashCode();
    h *= 1000003;
    h ^= (channelLogoUrl == null) ? 0 : this.channelLogoUrl.hashCode();
    h *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
    // returns.
    h ^= this.channelBlocked ? 1231 : 1237;
    h *= 1000003;
    h ^= this.channelSubscribed ? 1231 : 1237;
    h *= 1000003;
    // No null guard is needed because build guarantees channelKind is set; the same holds for
    // assetTitle, playPauseState and playPauseStateInSeekMode below.
    h ^= this.channelKind.hashCode();
    h *= 1000003;
    h ^= (channelBackgroundImageUrl == null) ? 0 : this.channelBackgroundImageUrl.hashCode();
    h *= 1000003;
    h ^= (currentEvent == null) ? 0 : this.currentEvent.hashCode();
    h *= 1000003;
    h ^= (currentEventBackgroundImageUrl == null) ? 0 : this.currentEventBackgroundImageUrl.hashCode();
    h *= 1000003;
    h ^= this.assetTitle.hashCode();
    h *= 1000003;
    h ^= (currentEventId == null) ? 0 : this.currentEventId.hashCode();
    h *= 1000003;
    h ^= (previousEvent == null) ? 0 : this.previousEvent.hashCode();
    h *= 1000003;
    h ^= (previewProgress == null) ? 0 : this.previewProgress.hashCode();
    h *= 1000003;
    h ^= (nextEvent == null) ? 0 : this.nextEvent.hashCode();
    h *= 1000003;
    h ^= this.showSkipBackwardButton ? 1231 : 1237;
    h *= 1000003;
    h ^= (parentalRatingInfo == null) ? 0 : this.parentalRatingInfo.hashCode();
    h *= 1000003;
    h ^= this.showSkipForwardButton ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showPlayPauseButton ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showInfoButton ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showRestartButton ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showRecordButton ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showBackToLiveButton ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showOverlay ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showChannelLogo ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showBingeRow ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showSettings ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showChannelList ? 1231 : 1237;
    h *= 1000003;
    h ^= this.seekbarEnabled ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isPositionInGuardTime ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isBlackoutInGuardTime ? 1231 : 1237;
    h *= 1000003;
    h ^= this.currentLivePositionEnabled ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showPreviewProgress ? 1231 : 1237;
    h *= 1000003;
    h ^= this.playPauseState.hashCode();
    h *= 1000003;
    h ^= this.inSeekMode ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showLoadingIndicator ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showContinuousPlayDialog ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showContinuousPlayAgeRatingDialog ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isAdPlaying ? 1231 : 1237;
    h *= 1000003;
    h ^= this.showAdSkippingDialog ? 1231 : 1237;
    h *= 1000003;
    // List.hashCode depends on the elements and their order, so two lists with the same ids in a
    // different order give different hashes, consistent with List.equals.
    h ^= (adSwitchPoints == null) ? 0 : this.adSwitchPoints.hashCode();
    h *= 1000003;
    h ^= (seenAdIds == null) ? 0 : this.seenAdIds.hashCode();
    h *= 1000003;
    h ^= (currentPlayingAdId == null) ? 0 : this.currentPlayingAdId.hashCode();
    h *= 1000003;
    h ^= (channelsCurrentEventsData == null) ? 0 : this.channelsCurrentEventsData.hashCode();
    h *= 1000003;
    h ^= (playerError == null) ? 0 : this.playerError.hashCode();
    h *= 1000003;
    h ^= (noPlaybackError == null) ? 0 : this.noPlaybackError.hashCode();
    h *= 1000003;
    h ^= this.playPauseStateInSeekMode.hashCode();
    h *= 1000003;
    h ^= (eventConcurrencyError == null) ? 0 : this.eventConcurrencyError.hashCode();
    return h;
  }

  /**
   * Returns a Builder preloaded with every value of this snapshot, so a caller changes only what
   * differs and calls build. This snapshot is not touched; lists and other objects are shared by
   * reference, not copied.
   */
  @Override
  public PlayerState.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable counterpart of the outer class. It holds ints and booleans as Integer and Boolean so
   * that null can mean never set, which build checks before constructing. Each setter returns this
   * builder so calls can be chained, and setters can be called any number of times, with the last
   * value winning.
   */
  static final class Builder extends PlayerState.Builder {
    private String timeRunning;
    private String timeLeft;
    /**
     * Null until setPosition runs or the copy constructor fills it. When it is still null, build
     * reports progress as missing.
     */
    private Integer progress;
    private Integer userChangedProgress;
    private String currentChannelId;
    private String channelLogoUrl;
    private Boolean channelBlocked;
    private Boolean channelSubscribed;
    private ChannelType channelKind;
    private String channelBackgroundImageUrl;
    private Event currentEvent;
    private String currentEventBackgroundImageUrl;
    private String assetTitle;
    private String currentEventId;
    private Event previousEvent;
    private String previewProgress;
    private Event nextEvent;
    private Boolean showSkipBackwardButton;
    private ParentalRatingInfo parentalRatingInfo;
    private Boolean showSkipForwardButton;
    private Boolean showPlayPauseButton;
    private Boolean showInfoButton;
    private Boolean showRestartButton;
    private Boolean showRecordButton;
    private Boolean showBackToLiveButton;
    private Boolean showOverlay;
    private Boolean showChannelLogo;
    private Boolean showBingeRow;
    private Boolean showSettings;
    private Boolean showChannelList;
    private Boolean seekbarEnabled;
    private Boolean isPositionInGuardTime;
    private Boolean isBlackoutInGuardTime;
    private Boolean currentLivePositionEnabled;
    private Boolean showPreviewProgress;
    private PlayerAction playPauseState;
    private Boolean inSeekMode;
    private Boolean showLoadingIndicator;
    private Boolean showContinuousPlayDialog;
    private Boolean showContinuousPlayAgeRatingDialog;
    private Boolean isAdPlaying;
    private Boolean showAdSkippingDialog;
    private List<AdSwitchPoint> adSwitchPoints;
    private List<Long> seenAdIds;
    private Long currentPlayingAdId;
    private PlayerChannelsCurrentEventsQuery.Data channelsCurrentEventsData;
    private PlayerError playerError;
    private Error noPlaybackError;
    private PlayerAction playPauseStateInSeekMode;
    private PlaybackRestriction eventConcurrencyError;
    /**
     * Empty builder: every field starts null, so each required property must be set before build,
     * or build reports it as missing.
     */
    Builder() {
    }
    /**
     * Copies every value from a PlayerState through its getters, autoboxing ints and booleans. The
     * only call shown is from toBuilder with a built snapshot, so all required values are already
     * present. No null checks run here; required reference values are checked again only in build.
     */
    private Builder(PlayerState source) {
      this.timeRunning = source.getChannelId();
      this.timeLeft = source.getStreamUrl();
      this.progress = source.getPosition();
      this.userChangedProgress = source.getDuration();
      this.currentChannelId = source.getMediaId();
      this.channelLogoUrl = source.getErrorMessage();
      this.channelBlocked = source.isPlayable();
      this.channelSubscribed = source.isLoaded();
      this.channelKind = source.getChannelKind();
      this.channelBackgroundImageUrl = source.getChannelBackgroundImageUrl();
      this.currentEvent = source.getCurrentEvent();
      this.currentEventBackgroundImageUrl = source.getCurrentEventBackgroundImageUrl();
      this.assetTitle = source.getAssetTitle();
      this.currentEventId = source.getCurrentEventId();
      this.previousEvent = source.getPreviousEvent();
      this.previewProgress = source.getPreviewProgress();
      this.nextEvent = source.getNextEvent();
      this.showSkipBackwardButton = source.isShowSkipBackwardButton();
      this.parentalRatingInfo = source.getParentalRatingInfo();
      this.showSkipForwardButton = source.isShowSkipForwardButton();
      this.showPlayPauseButton = source.isShowPlayPauseButton();
      this.showInfoButton = source.isShowInfoButton();
      this.showRestartButton = source.isShowRestartButton();
      this.showRecordButton = source.isShowRecordButton();
      this.showBackToLiveButton = source.isShowBackToLiveButton();
      this.showOverlay = source.isShowOverlay();
      this.showChannelLogo = source.isShowChannelLogo();
      this.showBingeRow = source.isShowBingeRow();
      this.showSettings = source.isShowSettings();
      this.showChannelList = source.isShowChannelList();
      this.seekbarEnabled = source.isSeekbarEnabled();
      this.isPositionInGuardTime = source.isPositionInGuardTime();
      this.isBlackoutInGuardTime = source.isBlackoutInGuardTime();
      this.currentLivePositionEnabled = source.isCurrentLivePositionEnabled();
      this.showPreviewProgress = source.isShowPreviewProgress();
      this.playPauseState = source.getPlayPauseState();
      this.inSeekMode = source.isInSeekMode();
      this.showLoadingIndicator = source.isShowLoadingIndicator();
      this.showContinuousPlayDialog = source.isShowContinuousPlayDialog();
      this.showContinuousPlayAgeRatingDialog = source.isShowContinuousPlayAgeRatingDialog();
      this.isAdPlaying = source.isAdPlaying();
      this.showAdSkippingDialog = source.isShowAdSkippingDialog();
      this.adSwitchPoints = source.getAdSwitchPoints();
      this.seenAdIds = source.getSeenAdIds();
      this.currentPlayingAdId = source.getCurrentPlayingAdId();
      this.channelsCurrentEventsData = source.getChannelsCurrentEventsData();
      this.playerError = source.getPlayerError();
      this.noPlaybackError = source.getNoPlaybackError();
      this.playPauseStateInSeekMode = source.getPlayPauseStateInSeekMode();
      this.eventConcurrencyError = source.getEventConcurrencyError();
    }
    /**
     * Writes timeRunning, which getChannelId returns; null is accepted.
     */
    @Override
    public PlayerState.Builder setChannelId(String channelId) {
      this.timeRunning = channelId;
      return this;
    }
    /**
     * Writes timeLeft, which getStreamUrl returns; null is accepted.
     */
    @Override
    public PlayerState.Builder setStreamUrl(String streamUrl) {
      this.timeLeft = streamUrl;
      return this;
    }
    /**
     * Boxes the int into progress, which clears the progress entry from build's missing list.
     */
    @Override
    public PlayerState.Builder setPosition(int position) {
      this.progress = position;
      return this;
    }
    /**
     * Writes userChangedProgress, which getDuration returns; the parameter name follows the field,
     * not the setter.
     */
    @Override
    public PlayerState.Builder setDuration(int userChangedProgress) {
      this.userChangedProgress = userChangedProgress;
      return this;
    }
    /**
     * Writes currentChannelId, which getMediaId returns.
     */
    @Override
    public PlayerState.Builder setMediaId(String mediaId) {
      this.currentChannelId = mediaId;
      return this;
    }
    /**
     * Writes channelLogoUrl, which getErrorMessage returns.
     */
    @Override
    public PlayerState.Builder setErrorMessage(String errorMessage) {
      this.channelLogoUrl = errorMessage;
      return this;
    }
    /**
     * Writes channelBlocked, which isPlayable returns.
     */
    @Override
    public PlayerState.Builder setPlayable(boolean playable) {
      this.channelBlocked = playable;
      return this;
    }
    /**
     * Writes channelSubscribed, which isLoaded returns.
     */
    @Override
    public PlayerState.Builder setLoaded(boolean loaded) {
      this.channelSubscribed = loaded;
      return this;
    }
    /**
     * Fails fast with a NullPointerException that names the property instead of waiting for build,
     * and the earlier value stays in place when it throws.
     */
    @Override
    public PlayerState.Builder setChannelKind(ChannelType channelKind) {
      if (channelKind == null) {
        throw new NullPointerException("Null channelKind");
      }
      this.channelKind = channelKind;
      return this;
    }
    @Override
    public PlayerState.Builder setChannelBackgroundImageUrl(String channelBackgroundImageUrl) {
      this.channelBackgroundImageUrl = channelBackgroundImageUrl;
      return this;
    }
    @Override
    public PlayerState.Builder setCurrentEvent(Event currentEvent) {
      this.currentEvent = currentEvent;
      return this;
    }
    @Override
    public PlayerState.Builder setCurrentEventBackgroundImageUrl(String currentEventBackgroundImageUrl) {
      this.currentEventBackgroundImageUrl = currentEventBackgroundImageUrl;
      return this;
    }
    /**
     * Rejects null right away, like setChannelKind. An empty title is accepted, because only null
     * is checked.
     */
    @Override
    public PlayerState.Builder setAssetTitle(String assetTitle) {
      if (assetTitle == null) {
        throw new NullPointerException("Null assetTitle");
      }
      this.assetTitle = assetTitle;
      return this;
    }
    @Override
    public PlayerState.Builder setCurrentEventId(String currentEventId) {
      this.currentEventId = currentEventId;
      return this;
    }
    @Override
    public PlayerState.Builder setPreviousEvent(Event previousEvent) {
      this.previousEvent = previousEvent;
      return this;
    }
    @Override
    public PlayerState.Builder setPreviewProgress(String previewProgress) {
      this.previewProgress = previewProgress;
      return this;
    }
    @Override
    public PlayerState.Builder setNextEvent(Event nextEvent) {
      this.nextEvent = nextEvent;
      return this;
    }
    @Override
    public PlayerState.Builder setShowSkipBackwardButton(boolean showSkipBackwardButton) {
      this.showSkipBackwardButton = showSkipBackwardButton;
      return this;
    }
    @Override
    public PlayerState.Builder setParentalRatingInfo(ParentalRatingInfo parentalRatingInfo) {
      this.parentalRatingInfo = parentalRatingInfo;
      return this;
    }
    @Override
    public PlayerState.Builder setShowSkipForwardButton(boolean showSkipForwardButton) {
      this.showSkipForwardButton = showSkipForwardButton;
      return this;
    }
    @Override
    public PlayerState.Builder setShowPlayPauseButton(boolean showPlayPauseButton) {
      this.showPlayPauseButton = showPlayPauseButton;
      return this;
    }
    @Override
    public PlayerState.Builder setShowInfoButton(boolean showInfoButton) {
      this.showInfoButton = showInfoButton;
      return this;
    }
    @Override
    public PlayerState.Builder setShowRestartButton(boolean showRestartButton) {
      this.showRestartButton = showRestartButton;
      return this;
    }
    @Override
    public PlayerState.Builder setShowRecordButton(boolean showRecordButton) {
      this.showRecordButton = showRecordButton;
      return this;
    }
    @Override
    public PlayerState.Builder setShowBackToLiveButton(boolean showBackToLiveButton) {
      this.showBackToLiveButton = showBackToLiveButton;
      return this;
    }
    @Override
    public PlayerState.Builder setShowOverlay(boolean showOverlay) {
      this.showOverlay = showOverlay;
      return this;
    }
    @Override
    public PlayerState.Builder setShowChannelLogo(boolean showChannelLogo) {
      this.showChannelLogo = showChannelLogo;
      return this;
    }
    @Override
    public PlayerState.Builder setShowBingeRow(boolean showBingeRow) {
      this.showBingeRow = showBingeRow;
      return this;
    }
    @Override
    public PlayerState.Builder setShowSettings(boolean showSettings) {
      this.showSettings = showSettings;
      return this;
    }
    @Override
    public PlayerState.Builder setShowChannelList(boolean showChannelList) {
      this.showChannelList = showChannelList;
      return this;
    }
    @Override
    public PlayerState.Builder setSeekbarEnabled(boolean seekbarEnabled) {
      this.seekbarEnabled = seekbarEnabled;
      return this;
    }
    @Override
    public PlayerState.Builder setPositionInGuardTime(boolean positionInGuardTime) {
      this.isPositionInGuardTime = positionInGuardTime;
      return this;
    }
    @Override
    public PlayerState.Builder setBlackoutInGuardTime(boolean blackoutInGuardTime) {
      this.isBlackoutInGuardTime = blackoutInGuardTime;
      return this;
    }
    @Override
    public PlayerState.Builder setCurrentLivePositionEnabled(boolean currentLivePositionEnabled) {
      this.currentLivePositionEnabled = currentLivePositionEnabled;
      return this;
    }
    @Override
    public PlayerState.Builder setShowPreviewProgress(boolean showPreviewProgress) {
      this.showPreviewProgress = showPreviewProgress;
      return this;
    }
    /**
     * Rejects null immediately, so playPauseState can be unset only on a fresh builder that never
     * received it, and build catches that case.
     */
    @Override
    public PlayerState.Builder setPlayPauseState(PlayerAction playPauseState) {
      if (playPauseState == null) {
        throw new NullPointerException("Null playPauseState");
      }
      this.playPauseState = playPauseState;
      return this;
    }
    @Override
    public PlayerState.Builder setInSeekMode(boolean inSeekMode) {
      this.inSeekMode = inSeekMode;
      return this;
    }
    @Override
    public PlayerState.Builder setShowLoadingIndicator(boolean showLoadingIndicator) {
      this.showLoadingIndicator = showLoadingIndicator;
      return this;
    }
    @Override
    public PlayerState.Builder setShowContinuousPlayDialog(boolean showContinuousPlayDialog) {
      this.showContinuousPlayDialog = showContinuousPlayDialog;
      return this;
    }
    @Override
    public PlayerState.Builder setShowContinuousPlayAgeRatingDialog(boolean showContinuousPlayAgeRatingDialog) {
      this.showContinuousPlayAgeRatingDialog = showContinuousPlayAgeRatingDialog;
      return this;
    }
    @Override
    public PlayerState.Builder setAdPlaying(boolean adPlaying) {
      this.isAdPlaying = adPlaying;
      return this;
    }
    @Override
    public PlayerState.Builder setShowAdSkippingDialog(boolean showAdSkippingDialog) {
      this.showAdSkippingDialog = showAdSkippingDialog;
      return this;
    }
    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show through
     * in the built snapshot.
     */
    @Override
    public PlayerState.Builder setAdSwitchPoints(List<AdSwitchPoint> adSwitchPoints) {
      this.adSwitchPoints = adSwitchPoints;
      return this;
    }
    @Override
    public PlayerState.Builder setSeenAdIds(List<Long> seenAdIds) {
      this.seenAdIds = seenAdIds;
      return this;
    }
    /**
     * Accepts null, which is how a caller clears the current ad id on a builder copied from an
     * earlier snapshot.
     */
    @Override
    public PlayerState.Builder setCurrentPlayingAdId(Long currentPlayingAdId) {
      this.currentPlayingAdId = currentPlayingAdId;
      return this;
    }
    @Override
    public PlayerState.Builder setChannelsCurrentEventsData(PlayerChannelsCurrentEventsQuery.Data channelsCurrentEventsData) {
      this.channelsCurrentEventsData = channelsCurrentEventsData;
      return this;
    }
    @Override
    public PlayerState.Builder setPlayerError(PlayerError playerError) {
      this.playerError = playerError;
      return this;
    }
    @Override
    public PlayerState.Builder setNoPlaybackError(Error noPlaybackError) {
      this.noPlaybackError = noPlaybackError;
      return this;
    }
    /**
     * Rejects null like setPlayPauseState, so the built value is always a real PlayerAction.
     */
    @Override
    public PlayerState.Builder setPlayPauseStateInSeekMode(PlayerAction playPauseStateInSeekMode) {
      if (playPauseStateInSeekMode == null) {
        throw new NullPointerException("Null playPauseStateInSeekMode");
      }
      this.playPauseStateInSeekMode = playPauseStateInSeekMode;
      return this;
    }
    @Override
    public PlayerState.Builder setEventConcurrencyError(PlaybackRestriction eventConcurrencyError) {
      this.eventConcurrencyError = eventConcurrencyError;
      return this;
    }
    /**
     * Checks each required property, collects the names of every unset one, and throws once
     * listing them all instead of stopping at the first. Nullable properties are not checked and
     * may be built as null. On success it passes every builder value to the private constructor.
     */
    @Override
    public PlayerState build() {
      // Grows by a space and a name for each missing property. For example, on a fresh builder
      // where everything except progress and assetTitle was set, the exception message ends in
      // progress assetTitle after the colon.
      String missing = "";
      if (this.progress == null) {
        missing += " progress";
      }
      if (this.userChangedProgress == null) {
        missing += " userChangedProgress";
      }
      if (this.channelBlocked == null) {
        missing += " channelBlocked";
      }
      if (this.channelSubscribed == null) {
        missing += " channelSubscribed";
      }
      // This can still be null on a fresh builder whose setChannelKind was never called, because
      // the setter's own null check runs only when the setter is called.
      if (this.channelKind == null) {
        missing += " channelKind";
      }
      if (this.assetTitle == null) {
        missing += " assetTitle";
      }
      if (this.showSkipBackwardButton == null) {
        missing += " showSkipBackwardButton";
      }
      if (this.showSkipForwardButton == null) {
        missing += " showSkipForwardButton";
      }
      if (this.showPlayPauseButton == null) {
        missing += " showPlayPauseButton";
      }
      if (this.showInfoButton == null) {
        missing += " showInfoButton";
      }
      if (this.showRestartButton == null) {
        missing += " showRestartButton";
      }
      if (this.showRecordButton == null) {
        missing += " showRecordButton";
      }
      if (this.showBackToLiveButton == null) {
        missing += " showBackToLiveButton";
      }
      if (this.showOverlay == null) {
        missing += " showOverlay";
      }
      if (this.showChannelLogo == null) {
        missing += " showChannelLogo";
      }
      if (this.showBingeRow == null) {
        missing += " showBingeRow";
      }
      if (this.showSettings == null) {
        missing += " showSettings";
      }
      if (this.showChannelList == null) {
        missing += " showChannelList";
      }
      if (this.seekbarEnabled == null) {
        missing += " seekbarEnabled";
      }
      if (this.isPositionInGuardTime == null) {
        missing += " isPositionInGuardTime";
      }
      if (this.isBlackoutInGuardTime == null) {
        missing += " isBlackoutInGuardTime";
      }
      if (this.currentLivePositionEnabled == null) {
        missing += " currentLivePositionEnabled";
      }
      if (this.showPreviewProgress == null) {
        missing += " showPreviewProgress";
      }
      if (this.playPauseState == null) {
        missing += " playPauseState";
      }
      if (this.inSeekMode == null) {
        missing += " inSeekMode";
      }
      if (this.showLoadingIndicator == null) {
        missing += " showLoadingIndicator";
      }
      if (this.showContinuousPlayDialog == null) {
        missing += " showContinuousPlayDialog";
      }
      if (this.showContinuousPlayAgeRatingDialog == null) {
        missing += " showContinuousPlayAgeRatingDialog";
      }
      if (this.isAdPlaying == null) {
        missing += " isAdPlaying";
      }
      if (this.showAdSkippingDialog == null) {
        missing += " showAdSkippingDialog";
      }
      if (this.playPauseStateInSeekMode == null) {
        missing += " playPauseStateInSeekMode";
      }
      // Throwing here also keeps the constructor call below from unboxing a null Integer or
      // Boolean, which would otherwise fail with a NullPointerException that names no property.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type, such as String or boolean, so a swapped pair would compile and silently exchange
      // values.
      return new PlayerScreenStateValue(
          this.timeRunning,
          this.timeLeft,
          this.progress,
          this.userChangedProgress,
          this.currentChannelId,
          this.channelLogoUrl,
          this.channelBlocked,
          this.channelSubscribed,
          this.channelKind,
          this.channelBackgroundImageUrl,
          this.currentEvent,
          this.currentEventBackgroundImageUrl,
          this.assetTitle,
          this.currentEventId,
          this.previousEvent,
          this.previewProgress,
          this.nextEvent,
          this.showSkipBackwardButton,
          this.parentalRatingInfo,
          this.showSkipForwardButton,
          this.showPlayPauseButton,
          this.showInfoButton,
          this.showRestartButton,
          this.showRecordButton,
          this.showBackToLiveButton,
          this.showOverlay,
          this.showChannelLogo,
          this.showBingeRow,
          this.showSettings,
          this.showChannelList,
          this.seekbarEnabled,
          this.isPositionInGuardTime,
          this.isBlackoutInGuardTime,
          this.currentLivePositionEnabled,
          this.showPreviewProgress,
          this.playPauseState,
          this.inSeekMode,
          this.showLoadingIndicator,
          this.showContinuousPlayDialog,
          this.showContinuousPlayAgeRatingDialog,
          this.isAdPlaying,
          this.showAdSkippingDialog,
          this.adSwitchPoints,
          this.seenAdIds,
          this.currentPlayingAdId,
          this.channelsCurrentEventsData,
          this.playerError,
          this.noPlaybackError,
          this.playPauseStateInSeekMode,
          this.eventConcurrencyError);
    }
  }

}
