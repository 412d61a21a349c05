/*
 * Static helpers that read values out of nested event-details query fragments and build a one-line
 * description for an event. Most getters walk a long getter chain and turn a NullPointerException
 * from any missing link into null, or into the raw channel id for getTitle, so callers need not
 * check each level. loadDescription wraps buildDescription in an Observable. With no
 * parental-rating icon it emits text at once; otherwise it loads the icon with Picasso and emits
 * once the bitmap arrives or fails, keeping the target in pendingTargets meanwhile. The
 * description joins rating, season/episode, duration, genre, country and year with " | "
 * separators, and resource flags choose the order and the capitalisation.
 */
package com.lormeno.nexx4.android.mobile.data.events;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.lormeno.nexx4.android.mobile.data.ProgramStateHelper;
import com.lormeno.nexx4.android.mobile.data.models.Event;
import com.lormeno.nexx4.android.mobile.data.models.actions.EventDetails;
import com.lormeno.nexx4.android.mobile.utils.ImageSpanTextBuilder;

import app.fragment.DetailMetaDataFragment;
import app.fragment.EpisodeInfoFragment;
import app.fragment.EventDetailsFragment;
import app.fragment.MetadataFragment;
import app.fragment.ParentalRatingInfoDetail;
import app.fragment.ParentalRatingInfo;
import app.fragment.SeriesFragment;
import app.fragment.SeriesInfoFragment;
import app.fragment.SeriesRecordingPersonalEventInfoFragment;
import app.fragment.PersonalEventInfo;

import io.reactivex.Observable;

import gr.wind.windvision.R;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class EventDetailsHelper {

  // Holds the Picasso targets until their image load finishes
  static final Set<Target> pendingTargets = new HashSet<>();

  /**
   * Adds the separator only when something has already been written, so the first item never
   * starts with one; returns the same builder so a call can chain straight into append.
   */
  private static ImageSpanTextBuilder appendSeparator(ImageSpanTextBuilder spanBuilder) {
    if (!spanBuilder.toString().isEmpty()) {
      spanBuilder.append(" | ");
    }
    return spanBuilder;
  }

  /**
   * The id of the event's channel, which the player is started with; any null on the way falls
   * back to the raw channel id.
   */
  public static String getTitle(EventDetails event) {
    // Only a NullPointerException is caught, and the fallback reads event too, so event itself
    // must be non-null.
    try {
      return event.eventDetailsFragment().getChannel().getFragments().getChannelInfoFragment().getId();
    } catch (NullPointerException e) {
      return event.channelId();
    }
  }

  /**
   * Always writes a separator and then the duration; a duration of zero is still written, through
   * the minutes format.
   */
  private static void appendDuration(long durationMinutes, Context context, ImageSpanTextBuilder spanBuilder,
      boolean isAllCaps) {
    appendSeparator(spanBuilder);
    // Up to 60 minutes use the minutes-only format; from 61 on the value is split, so 61 gives
    // hours 1 and minutes 1, and 135 gives 2 and 15.
    if (durationMinutes < 61) {
      spanBuilder.append(applyCaps(isAllCaps,
          context.getResources().getString(R.string.eventDetails_durationMinutesFormat, durationMinutes)));
    } else {
      long hours = durationMinutes / 60;
      long minutes = durationMinutes % 60;
      spanBuilder.append(applyCaps(isAllCaps,
          context.getResources().getString(R.string.eventDetails_durationHoursMinutesFormat,
              hours, minutes)));
    }
  }

  /**
   * Episode info from the event metadata; any missing link on the way gives null.
   */
  public static EpisodeInfoFragment getEpisodeInfo(EventDetailsFragment channel) {
    try {
      return channel.getEventMetadata().getFragments().getDetailMetaDataFragment().getFragments()
          .getMetadataFragment().getEpisodeInfo().getFragments().getEpisodeInfoFragment();
    } catch (NullPointerException e) {
      return null;
    }
  }

  /**
   * Same chain as getEpisodeInfo, ending in its title.
   */
  public static String getEpisodeTitle(EventDetailsFragment channel) {
    try {
      return channel.getEventMetadata().getFragments().getDetailMetaDataFragment().getFragments()
          .getMetadataFragment().getEpisodeInfo().getFragments().getEpisodeInfoFragment().getTitle();
    } catch (NullPointerException e) {
      return null;
    }
  }

  /**
   * Builds the Event through ProgramStateHelper.createEvent from the channel event fragment, the
   * channel info, the metadata's series and episode info and the start-over position, passing null
   * for the other slots. eventDetailsFragment must be non-null, as its start-over position is read
   * without a check.
   */
  public static Event toEvent(EventDetails event) {
    return ProgramStateHelper
        .createEvent(event.channelEventFragment(),
            null,
            event.channelInfo(),
            getChannelInfo(event.eventDetailsFragment()),
            getEpisodeInfo(event.eventDetailsFragment()),
            event.eventDetailsFragment().getStartOverPlaybackStartPosition(),
            null,
            null);
  }

  /**
   * Returns null when the event has no personal info or bookmark.
   */
  public static Integer getEpisodeNumber(EventDetailsFragment channel) {
    // The value is whatever ProgramStateHelper.getChannelNumber derives from the channel event
    // fragment reached through the event fragment; a missing link on the way gives null.
    try {
      return ProgramStateHelper.getChannelNumber(
          channel.getFragments().getEventFragment().getFragments().getChannelEventFragment());
    } catch (NullPointerException e) {
      return null;
    }
  }

  /**
   * Returns the id of the channel event reached through the event fragment, or null when a link is
   * missing.
   */
  public static String getSeasonTitle(EventDetailsFragment channel) {
    try {
      return channel.getFragments().getEventFragment().getFragments().getChannelEventFragment().getId();
    } catch (NullPointerException e) {
      return null;
    }
  }

  public static Observable<CharSequence> loadDescription(final ParentalRatingInfoDetail parentalRatingInfo,
      final DetailMetaDataFragment metaData,
      final Date startDate, final Date endDate, final Integer duration,
      final boolean isSeriesEpisode, final Context context) {

    // Checked before the Observable is built, so a null metaData gives an error to the subscriber
    // and no image load starts.
    if (metaData == null) {
      return Observable.error(new Exception("not valid"));
    }

    // The body runs on each subscription, so every subscriber starts its own icon load. Each
    // branch emits one description and then completes.
    return Observable.create(emitter -> {
      final ParentalRatingInfo parentalRatingFragment =
          parentalRatingInfo.getFragments().getParentalRatingInfoFragment();
      ParentalRatingInfoDetail.Icon icon = parentalRatingInfo.getIcon();

      // Without an icon the rating title is written as text and the result is emitted
      // synchronously.
      if (icon == null) {
        emitter.onNext(
            buildDescription(metaData, startDate, endDate, duration, context, parentalRatingFragment.getTitle(), null,
                isSeriesEpisode));
        emitter.onComplete();
      } else {
        Target target = new Target() {
          @Override
          public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // On success the title is passed as null, which makes appendTitle draw the bitmap as
            // an image span instead of text.
            emitter.onNext(
                buildDescription(metaData, startDate, endDate, duration, context, null, bitmap,
                    isSeriesEpisode));
            emitter.onComplete();
            EventDetailsHelper.pendingTargets.remove(this);
          }

          @Override
          public void onPrepareLoad(Drawable drawable) {
          }

          @Override
          public void onBitmapFailed(Exception e, Drawable drawable) {
            // A failed load falls back to the same text title as the no-icon branch, so the
            // subscriber still gets one description.
            emitter.onNext(
                buildDescription(metaData, startDate, endDate, duration, context, parentalRatingFragment.getTitle(),
                    null, isSeriesEpisode));
            emitter.onComplete();
            EventDetailsHelper.pendingTargets.remove(this);
          }
        };

        // Registered before the load starts, so the target is already held if Picasso calls back
        // straight away.
        pendingTargets.add(target);

        Picasso
            .get()
            .load(icon.getFragments().getImageFragment().getUrl())
            .into(target);
      }
    });

  }

  /**
   * appendTitle writes the title when one is given and otherwise the icon, so callers pass either
   * a title or a bitmap.
   */
  private static CharSequence buildDescription(DetailMetaDataFragment metaData, Date startDate, Date endDate,
      Integer duration, Context context, String title, Bitmap icon, boolean isSeriesEpisode) {
    ImageSpanTextBuilder spanBuilder = new ImageSpanTextBuilder();
    boolean isAllCaps = context.getResources().getBoolean(R.bool.metadata_all_caps);

    // The resource flag decides whether the rating comes before or after season and episode; the
    // remaining fields follow in the order duration, genre, country, year.
    if (context.getResources().getBoolean(R.bool.set_age_before_season_episode_metadata)) {
      // age rating - season episode
      appendTitle(spanBuilder, context, isAllCaps, title, icon);
      appendSeasonEpisode(spanBuilder, context, isAllCaps, isSeriesEpisode, metaData);
    } else {
      // season episode - age rating
      appendSeasonEpisode(spanBuilder, context, isAllCaps, isSeriesEpisode, metaData);
      appendTitle(spanBuilder, context, isAllCaps, title, icon);
    }

    long durationMinutes = 0;
    if (startDate != null && endDate != null) {
      // Each instant is truncated to whole minutes before subtracting, so 10:00:50 to 10:45:10
      // gives 45, not 44.
      durationMinutes = TimeUnit.MILLISECONDS.toMinutes(endDate.getTime())
          - TimeUnit.MILLISECONDS.toMinutes(startDate.getTime());
    } else if (duration != null) {
      // Integer division by 60, so 150 becomes 2 and anything under 60 becomes 0; with neither
      // dates nor duration the value stays 0.
      durationMinutes = duration / 60;
    }

    appendDuration(durationMinutes, context, spanBuilder, isAllCaps);

    DetailMetaDataFragment.Genre genre = metaData.getGenre();
    // An empty genre title is skipped so no stray separator is written.
    if (genre != null && !genre.getFragments().getGenreFragment().getTitle().isEmpty()) {
      appendSeparator(spanBuilder).append(applyCaps(isAllCaps, genre.getFragments().getGenreFragment().getTitle()));
    }

    String countryCode = metaData.getCountry();
    if (countryCode != null && !countryCode.isEmpty()) {
      // The value is used as a region code; getDisplayCountry gives its name in the default
      // locale, for example FR gives France in an English locale.
      Locale country = new Locale("", countryCode);
      appendSeparator(spanBuilder).append(applyCaps(isAllCaps, country.getDisplayCountry()));
    }

    Integer releaseYear = metaData.getYear();
    if (releaseYear != null) {
      appendSeparator(spanBuilder).append(applyCaps(isAllCaps, releaseYear.toString()));
    }
    return spanBuilder;
  }

  /**
   * toUpperCase without arguments uses the default locale.
   */
  private static String applyCaps(boolean isAllCaps, String value) {
    return isAllCaps ? value.toUpperCase() : value;
  }

  /**
   * Returns the first series recording from the personal event info, or null when that info is
   * absent or its recording list is null or empty.
   */
  public static SeriesRecordingPersonalEventInfoFragment.Recording getFirstItem(EventDetailsFragment event) {
    if (event.getPersonalEventInfo() != null) {
      List<SeriesRecordingPersonalEventInfoFragment.Recording> recordings = event
          .getPersonalEventInfo().getFragments().getSeriesRecordingPersonalEventInfoFragment().recordings();
      if (recordings != null && !recordings.isEmpty()) {
        return recordings.get(0);
      }
    }
    return null;
  }

  /**
   * Passes the channel event's personal event info to
   * ProgramStateHelper.getFirstRecordingChannelNumber; a missing link, or an index error raised on
   * the way, gives null.
   */
  public static Integer getSeasonNumber(EventDetailsFragment channel) {
    try {
      return ProgramStateHelper.getFirstRecordingChannelNumber(channel.getFragments().getEventFragment().getFragments()
          .getChannelEventFragment().getPersonalEventInfo().getFragments().getPersonalEventInfo());
    } catch (NullPointerException | IndexOutOfBoundsException e) {
      return null;
    }
  }

  /**
   * The first recording supplies the id. An empty recording list or a missing link gives null.
   */
  public static String getSeriesTitle(EventDetailsFragment channel) {
    try {
      return channel.getFragments().getEventFragment().getFragments().getChannelEventFragment()
          .getPersonalEventInfo().getFragments().getPersonalEventInfo().getRecordings().get(0).getFragments()
          .getEventRecordingFragment().getId();
    } catch (NullPointerException | IndexOutOfBoundsException e) {
      return null;
    }
  }

  /**
   * Returns the series info of the event metadata, not channel data; null when any link is
   * missing.
   */
  public static SeriesInfoFragment getChannelInfo(EventDetailsFragment channel) {
    try {
      return channel.getEventMetadata().getFragments().getDetailMetaDataFragment().getFragments()
          .getMetadataFragment().getSeriesInfo().getFragments().getSeriesInfoFragment();
    } catch (NullPointerException e) {
      return null;
    }
  }

  public static Integer getRating(EventDetailsFragment event) {
    return null;
  }

  private static void appendTitle(ImageSpanTextBuilder spanBuilder, Context context, boolean isAllCaps,
      String title, Bitmap icon) {
    // The separator comes first, so the rating follows " | " whenever season and episode were
    // written before it.
    appendSeparator(spanBuilder);
    if (title != null) {
      spanBuilder.append(applyCaps(isAllCaps, title));
    } else {
      // With no title, the icon bitmap is shown as an image span attached to empty text.
      spanBuilder.appendImageSpan("", new ImageSpan(context, icon));
    }
  }

  private static void appendSeasonEpisode(ImageSpanTextBuilder spanBuilder, Context context, boolean isAllCaps,
      boolean isSeriesEpisode, DetailMetaDataFragment metaData) {
    // Only written for series episodes that have both a season and an episode number; otherwise
    // nothing, not even a separator, is added.
    if (isSeriesEpisode) {
      MetadataFragment.EpisodeInfo episodeInfo = metaData.getFragments().getMetadataFragment().getEpisodeInfo();
      if (episodeInfo != null) {
        EpisodeInfoFragment episodeInfoFragment = episodeInfo.getFragments().getEpisodeInfoFragment();
        Integer season = episodeInfoFragment.getSeason();
        Integer episode = episodeInfoFragment.getNumber();
        if (season != null && episode != null) {
          String seasonEpisodeText = context
              .getString(R.string.details_season_episode_metadata, String.valueOf(season), String.valueOf(episode));
          appendSeparator(spanBuilder).append(applyCaps(isAllCaps, seasonEpisodeText));
        }
      }
    }
  }

  /**
   * The id of the event, which a catch-up stream is asked for; null when unknown.
   */
  public static String getCatchUpAssetId(EventDetailsFragment event) {
    // Reads through the stand-alone event fragment, while getSeasonTitle goes through the event
    // fragment; both end at the channel event id.
    try {
      return event.getFragments().getStandAloneEventFragment().getFragments().getChannelEventFragment().getId();
    } catch (NullPointerException e) {
      return null;
    }
  }

  /**
   * Where the profile stopped watching the event, in seconds; null when unknown.
   */
  public static Integer getCatchUpBookmark(EventDetailsFragment event) {
    try {
      return getPersonalEventInfo(event).getBookmark().getFragments().getBookmarkInfo().position();
    } catch (NullPointerException e) {
      return null;
    }
  }

  /**
   * The id of the first recording of the event, which a recording stream is asked for; null
   * when there is none.
   */
  public static String getRecordingAssetId(EventDetailsFragment event) {
    try {
      return ProgramStateHelper.getFirstRecording(getPersonalEventInfo(event)).getFragments().getEventRecordingFragment()
          .id();
    } catch (NullPointerException e) {
      return null;
    }
  }

  /**
   * Where the profile stopped watching the first recording of the event, in seconds; null when
   * unknown.
   */
  public static Integer getRecordingBookmark(EventDetailsFragment event) {
    try {
      return ProgramStateHelper.getFirstRecording(getPersonalEventInfo(event)).getFragments().getEventRecordingFragment()
          .personalRecordingInfo().fragments().personalRecordingInfoFragment().getBookmark().getFragments()
          .getBookmarkInfo().position();
    } catch (NullPointerException e) {
      return null;
    }
  }

  /**
   * The profile's own data on the event: bookmark and recordings.
   */
  private static PersonalEventInfo getPersonalEventInfo(EventDetailsFragment event) {
    // No null checks here: a missing link throws NullPointerException, which each caller catches
    // and turns into null.
    return event.getFragments().getStandAloneEventFragment().getFragments().getChannelEventFragment()
        .getPersonalEventInfo().getFragments().getPersonalEventInfoFragment();
  }
}
