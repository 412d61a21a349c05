/*
 * Immutable AutoValue implementation of NetworkRecording. It holds the recording plus an optional
 * header image, episode info and series info, with equals, hashCode and toString based on all four
 * values. The nested Builder collects the properties and rejects a null recording both when it is
 * set and at build time. The Builder is the only caller of the private constructor, and toBuilder
 * copies an instance back into a Builder so a modified copy can be made.
 */
package com.lormeno.nexx4.android.mobile.data.models.contentitem;

import app.fragment.EpisodeInfoFragment;
import app.fragment.NetworkRecordingFragment;
import app.fragment.RecordingFragment;
import app.fragment.SeriesInfoFragment;

final class AutoValue_NetworkRecording
  extends NetworkRecording
{

  /**
   * Never null, because the builder rejects null here. equals and hashCode dereference it without
   * a check, while the other three fields are null-guarded.
   */
  private final RecordingFragment recording;

  private final NetworkRecordingFragment.NpvrBackgroundImage headerItemImage;

  private final EpisodeInfoFragment episodeInfo;

  private final SeriesInfoFragment seriesInfo;

  @Override
  public EpisodeInfoFragment episodeInfo() {
    return episodeInfo;
  }
  private AutoValue_NetworkRecording(
      RecordingFragment recording,
      NetworkRecordingFragment.NpvrBackgroundImage headerItemImage,
      EpisodeInfoFragment episodeInfo,
      SeriesInfoFragment seriesInfo) {
    this.recording = recording;
    this.headerItemImage = headerItemImage;
    this.episodeInfo = episodeInfo;
    this.seriesInfo = seriesInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any NetworkRecording is compared through its accessors, not just this class, so equality
    // depends only on the four property values.
    if (o instanceof NetworkRecording) {
      NetworkRecording that = (NetworkRecording) o;
      return (this.recording.equals(that.recording()))
           && ((this.headerItemImage == null) ? (that.headerItemImage() == null) : this.headerItemImage.equals(that.headerItemImage()))
           && ((this.episodeInfo == null) ? (that.episodeInfo() == null) : this.episodeInfo.equals(that.episodeInfo()))
           && ((this.seriesInfo == null) ? (that.seriesInfo() == null) : this.seriesInfo.equals(that.seriesInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each property multiplies the running value by 1000003 and then XORs in its
    // hash. A null optional field contributes 0, and int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.recording.hashCode();
    h$ *= 1000003;
    h$ ^= (headerItemImage == null) ? 0 : this.headerItemImage.hashCode();
    h$ *= 1000003;
    h$ ^= (episodeInfo == null) ? 0 : this.episodeInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (seriesInfo == null) ? 0 : this.seriesInfo.hashCode();
    return h$;
  }

  @Override
  public NetworkRecordingFragment.NpvrBackgroundImage headerItemImage() {
    return headerItemImage;
  }

  @Override
  public RecordingFragment recording() {
    return recording;
  }

  @Override
  public SeriesInfoFragment seriesInfo() {
    return seriesInfo;
  }

  @Override
  public NetworkRecording.Builder toBuilder() {
    return new AutoValue_NetworkRecording.Builder(this);
  }

  @Override
  public String toString() {
    return "NetworkRecording{"
        + "recording=" + recording + ", "
        + "headerItemImage=" + headerItemImage + ", "
        + "episodeInfo=" + episodeInfo + ", "
        + "seriesInfo=" + seriesInfo
        + "}";
  }

  /**
   * Fields start null; each setter returns this so calls can be chained, as
   * NetworkRecording.create does.
   */
  static final class Builder extends NetworkRecording.Builder {
    private RecordingFragment recording;
    private NetworkRecordingFragment.NpvrBackgroundImage headerItemImage;
    private EpisodeInfoFragment episodeInfo;
    private SeriesInfoFragment seriesInfo;
    Builder() {
    }
    /**
     * Used by toBuilder; it copies the references, so the new builder shares the same fragment
     * objects.
     */
    private Builder(NetworkRecording source) {
      this.recording = source.recording();
      this.headerItemImage = source.headerItemImage();
      this.episodeInfo = source.episodeInfo();
      this.seriesInfo = source.seriesInfo();
    }
    @Override
    public NetworkRecording.Builder recording(RecordingFragment recording) {
      // A null recording fails immediately at set time, before build is reached.
      if (recording == null) {
        throw new NullPointerException("Null recording");
      }
      this.recording = recording;
      return this;
    }
    @Override
    public NetworkRecording.Builder headerItemImage(NetworkRecordingFragment.NpvrBackgroundImage headerItemImage) {
      this.headerItemImage = headerItemImage;
      return this;
    }
    @Override
    public NetworkRecording.Builder episodeInfo(EpisodeInfoFragment episodeInfo) {
      this.episodeInfo = episodeInfo;
      return this;
    }
    @Override
    public NetworkRecording.Builder seriesInfo(SeriesInfoFragment seriesInfo) {
      this.seriesInfo = seriesInfo;
      return this;
    }
    @Override
    public NetworkRecording build() {
      // Collects the names of unset required properties. Only recording is required, so a builder
      // that never received one fails with "Missing required properties: recording".
      String missing = "";
      if (this.recording == null) {
        missing += " recording";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_NetworkRecording(
          this.recording,
          this.headerItemImage,
          this.episodeInfo,
          this.seriesInfo);
    }
  }

}
