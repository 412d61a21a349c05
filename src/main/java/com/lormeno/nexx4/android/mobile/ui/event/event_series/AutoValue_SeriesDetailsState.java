/*
 * Holds one immutable snapshot of the series-details screen: the loaded flag, a timestamp, the
 * series info, the episode edges, a season map, the selected row and that row's folder. The nested
 * Builder collects the values, and build() checks that the flag, the episode list and the season
 * map were set before calling the private constructor. toBuilder() copies a snapshot back into a
 * Builder, so a caller can change one value and build a new snapshot. equals and hashCode cover
 * every field and read the other object through the EventSeriesState getters.
 */
package com.lormeno.nexx4.android.mobile.ui.event.event_series;

import com.lormeno.nexx4.android.mobile.data.models.eventseries.SeriesRowItem;

import app.cast.SeriesDetailsInfoQuery;
import app.fragment.ContentFolderListFragment;
import app.fragment.EpisodeContentFolderItemsFragment;

import java.util.List;
import java.util.Map;

final class AutoValue_SeriesDetailsState extends EventSeriesState {

  /**
   * Exposed as isLoading(), and the activity renders a state only when this is true.
   */
  private final boolean isLoaded;

  /**
   * May stay null, since build() does not require it.
   */
  private final Long changedAtTimestamp;

  private final SeriesDetailsInfoQuery.Series seriesInfo;

  /**
   * Never null once built, because both setItems and build() reject null.
   */
  private final List<EpisodeContentFolderItemsFragment.Edge> episodes;

  /**
   * Exposed as getItemsBySeason(); it is required and never null, like the episode list.
   */
  private final Map<String, List<String>> groupEpisodeCursorMap;

  private final SeriesRowItem selectedEpisode;

  private final ContentFolderListFragment selectedEpisodeRelatedContent;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the required
   * fields.
   */
  private AutoValue_SeriesDetailsState(
      boolean isLoaded,
      Long changedAtTimestamp,
      SeriesDetailsInfoQuery.Series seriesInfo,
      List<EpisodeContentFolderItemsFragment.Edge> episodes,
      Map<String, List<String>> groupEpisodeCursorMap,
      SeriesRowItem selectedEpisode,
      ContentFolderListFragment selectedEpisodeRelatedContent) {
    this.isLoaded = isLoaded;
    this.changedAtTimestamp = changedAtTimestamp;
    this.seriesInfo = seriesInfo;
    this.episodes = episodes;
    this.groupEpisodeCursorMap = groupEpisodeCursorMap;
    this.selectedEpisode = selectedEpisode;
    this.selectedEpisodeRelatedContent = selectedEpisodeRelatedContent;
  }

  /**
   * Returns the isLoaded field under the name isLoading, the name that equals and the activity
   * use.
   */
  @Override
  public boolean isLoading() {
    return isLoaded;
  }

  @Override
  public Long getTimestamp() {
    return changedAtTimestamp;
  }

  @Override
  public List<EpisodeContentFolderItemsFragment.Edge> getItems() {
    return episodes;
  }

  @Override
  public Map<String, List<String>> getItemsBySeason() {
    return groupEpisodeCursorMap;
  }

  @Override
  public SeriesRowItem getSelectedItem() {
    return selectedEpisode;
  }

  @Override
  public ContentFolderListFragment getFolder() {
    return selectedEpisodeRelatedContent;
  }

  @Override
  public SeriesDetailsInfoQuery.Series getSeries() {
    return seriesInfo;
  }

  @Override
  public String toString() {
    return "SeriesDetailsState{"
        + "isLoaded=" + isLoaded + ", "
        + "changedAtTimestamp=" + changedAtTimestamp + ", "
        + "seriesInfo=" + seriesInfo + ", "
        + "episodes=" + episodes + ", "
        + "groupEpisodeCursorMap=" + groupEpisodeCursorMap + ", "
        + "selectedEpisode=" + selectedEpisode + ", "
        + "selectedEpisodeRelatedContent=" + selectedEpisodeRelatedContent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any EventSeriesState, not only this class. Nullable fields count null against null
    // as equal, while episodes and the season map are compared directly because build() keeps them
    // non-null.
    if (o instanceof EventSeriesState) {
      EventSeriesState that = (EventSeriesState) o;
      return (this.isLoaded == that.isLoading())
          && ((this.changedAtTimestamp == null) ? (that.getTimestamp() == null) : this.changedAtTimestamp.equals(that.getTimestamp()))
          && ((this.seriesInfo == null) ? (that.getSeries() == null) : this.seriesInfo.equals(that.getSeries()))
          && (this.episodes.equals(that.getItems()))
          && (this.groupEpisodeCursorMap.equals(that.getItemsBySeason()))
          && ((this.selectedEpisode == null) ? (that.getSelectedItem() == null) : this.selectedEpisode.equals(that.getSelectedItem()))
          && ((this.selectedEpisodeRelatedContent == null) ? (that.getFolder() == null) : this.selectedEpisodeRelatedContent.equals(that.getFolder()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each field in order by multiplying by 1000003 and then XORing that field's hash. A
    // null field adds 0, and the flag adds 1231 for true or 1237 for false, as Boolean.hashCode
    // does, so equal states give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= isLoaded ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (changedAtTimestamp == null) ? 0 : changedAtTimestamp.hashCode();
    h$ *= 1000003;
    h$ ^= (seriesInfo == null) ? 0 : seriesInfo.hashCode();
    h$ *= 1000003;
    h$ ^= episodes.hashCode();
    h$ *= 1000003;
    h$ ^= groupEpisodeCursorMap.hashCode();
    h$ *= 1000003;
    h$ ^= (selectedEpisode == null) ? 0 : selectedEpisode.hashCode();
    h$ *= 1000003;
    h$ ^= (selectedEpisodeRelatedContent == null) ? 0 : selectedEpisodeRelatedContent.hashCode();
    return h$;
  }

  /**
   * Returns a Builder preloaded with every field of this state; building from it makes a new
   * snapshot and leaves this one as it is.
   */
  @Override
  public EventSeriesState.Builder toBuilder() {
    return new AutoValue_SeriesDetailsState.Builder(this);
  }

  static final class Builder extends EventSeriesState.Builder {
    /**
     * Boxed so that build() can tell an unset flag (null) from false.
     */
    private Boolean isLoaded;
    private Long changedAtTimestamp;
    private SeriesDetailsInfoQuery.Series seriesInfo;
    private List<EpisodeContentFolderItemsFragment.Edge> episodes;
    private Map<String, List<String>> groupEpisodeCursorMap;
    private SeriesRowItem selectedEpisode;
    private ContentFolderListFragment selectedEpisodeRelatedContent;
    Builder() {
    }
    /**
     * Copies through the EventSeriesState getters, so it works for any implementation passed in.
     */
    private Builder(EventSeriesState source) {
      this.isLoaded = source.isLoading();
      this.changedAtTimestamp = source.getTimestamp();
      this.seriesInfo = source.getSeries();
      this.episodes = source.getItems();
      this.groupEpisodeCursorMap = source.getItemsBySeason();
      this.selectedEpisode = source.getSelectedItem();
      this.selectedEpisodeRelatedContent = source.getFolder();
    }
    @Override
    public EventSeriesState.Builder setLoaded(boolean isLoaded) {
      this.isLoaded = isLoaded;
      return this;
    }
    @Override
    public EventSeriesState.Builder setTimestamp(Long changedAtTimestamp) {
      this.changedAtTimestamp = changedAtTimestamp;
      return this;
    }
    @Override
    public EventSeriesState.Builder setSeries(SeriesDetailsInfoQuery.Series seriesInfo) {
      this.seriesInfo = seriesInfo;
      return this;
    }
    /**
     * Fails at once on null rather than waiting for build().
     */
    @Override
    public EventSeriesState.Builder setItems(List<EpisodeContentFolderItemsFragment.Edge> episodes) {
      if (episodes == null) {
        throw new NullPointerException("Null episodes");
      }
      this.episodes = episodes;
      return this;
    }
    @Override
    public EventSeriesState.Builder setItemsBySeason(Map<String, List<String>> groupEpisodeCursorMap) {
      if (groupEpisodeCursorMap == null) {
        throw new NullPointerException("Null groupEpisodeCursorMap");
      }
      this.groupEpisodeCursorMap = groupEpisodeCursorMap;
      return this;
    }
    @Override
    public EventSeriesState.Builder setSelectedItem(SeriesRowItem selectedEpisode) {
      this.selectedEpisode = selectedEpisode;
      return this;
    }
    @Override
    public EventSeriesState.Builder setFolderValue(ContentFolderListFragment selectedEpisodeRelatedContent) {
      this.selectedEpisodeRelatedContent = selectedEpisodeRelatedContent;
      return this;
    }
    /**
     * Collects every missing required name before failing, so one exception lists them all. For
     * example, a builder with only setLoaded(true) called throws "Missing required properties:
     * episodes groupEpisodeCursorMap". The timestamp, series, selected item and folder may stay
     * null.
     */
    @Override
    public EventSeriesState build() {
      String missing = "";
      if (this.isLoaded == null) {
        missing += " isLoaded";
      }
      if (this.episodes == null) {
        missing += " episodes";
      }
      if (this.groupEpisodeCursorMap == null) {
        missing += " groupEpisodeCursorMap";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SeriesDetailsState(
          this.isLoaded,
          this.changedAtTimestamp,
          this.seriesInfo,
          this.episodes,
          this.groupEpisodeCursorMap,
          this.selectedEpisode,
          this.selectedEpisodeRelatedContent);
    }
  }

}
