/*
 * Pairs an optional title with a required list of reminder items as a value with final fields. It
 * equals any PlaybackQueue with the same title (or both null) and the same items in the same
 * order. The Builder refuses a null list in setTracks(), and build() fails if the list was never
 * set. The title may stay unset, in which case it ends up null.
 */
package com.lormeno.nexx4.android.mobile.state;

import app.cast.RemindersQuery;
import java.util.List;

/**
 * Immutable value behind PlaybackQueue; the title may be null, the tracks are required.
 */
final class AutoValue_PlaybackQueue extends PlaybackQueue {

  private final String title;

  private final List<RemindersQuery.ReminderItem> tracks;

  /**
   * Rejects null for every property not marked @Nullable.
   */
  private AutoValue_PlaybackQueue(
      String title,
      List<RemindersQuery.ReminderItem> tracks) {
    // title is stored without a check, so null is a valid title. Only tracks must be non-null.
    this.title = title;
    if (tracks == null) {
      throw new NullPointerException("Null tracks");
    }
    this.tracks = tracks;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public List<RemindersQuery.ReminderItem> tracks() {
    return tracks;
  }

  @Override
  public String toString() {
    return "PlaybackQueue{"
        + "title=" + title + ", "
        + "tracks=" + tracks
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaybackQueue) {
      PlaybackQueue that = (PlaybackQueue) o;
      return (this.title == null ? that.title() == null : this.title.equals(that.title()))
          && this.tracks.equals(that.tracks());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null title adds 0 here, matching the null-to-null branch in equals.
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= tracks.hashCode();
    return h;
  }

  @Override
  public PlaybackQueue.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Collects the properties; build() reports every required one left unset.
   */
  static final class Builder extends PlaybackQueue.Builder {
    private String title;
    private List<RemindersQuery.ReminderItem> tracks;

    Builder() {
    }

    /** Starts from every value of the source. */
    private Builder(PlaybackQueue source) {
      // This copies references only, so the new builder shares the source's tracks list.
      this.title = source.title();
      this.tracks = source.tracks();
    }

    @Override
    public PlaybackQueue.Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    @Override
    public PlaybackQueue.Builder setTracks(List<RemindersQuery.ReminderItem> tracks) {
      if (tracks == null) {
        throw new NullPointerException("Null tracks");
      }
      this.tracks = tracks;
      return this;
    }

    @Override
    public PlaybackQueue build() {
      String missing = "";
      // Only tracks is required, so an unset title never appears in the message. A builder with
      // nothing set reports "Missing required properties: tracks".
      if (this.tracks == null) {
        missing += " tracks";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PlaybackQueue(
          this.title,
          this.tracks);
    }
  }
}
