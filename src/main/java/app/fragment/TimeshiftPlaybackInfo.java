/*
 * Models the timeshift playback details read from a GraphQL response: the event being shifted,
 * optional stream start and end times, an optional maximum buffer size, the action for end of
 * stream, and a shared playback-info fragment. TimeshiftPlaybackInfoMapper reads the FIELDS
 * entries in order. It maps the event through TimeshiftEventMapper and the trailing inline
 * fragment through TimeshiftPlaybackInfoFragmentsMapper. The constructor then enforces which
 * values are required. marshaller() writes the same fields back in the same order, with fragment
 * fields written into the same writer. Each class caches hashCode and toString after their first
 * call.
 */
package app.fragment;

import app.type.ScalarType;
import app.type.PlayerAction;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class TimeshiftPlaybackInfo {
  /**
   * marshaller() and the mapper use indices 0 to 6 positionally, so the order here is binding.
   * Only streamStart, streamEnd and maximumBufferSize are marked optional, which matches the
   * fields the constructor leaves unchecked. The mapper casts both date fields to Date, so the
   * adapter for ScalarType.DATE must produce Date objects. The last entry is an inline fragment
   * that lists six playback-info type names. readConditional passes the actual type name to the
   * fragments mapper.
   */
  static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("event", "event", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("streamStart", "streamStart", null, true, ScalarType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("streamEnd", "streamEnd", null, true, ScalarType.DATE, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("maximumBufferSize", "maximumBufferSize", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endOfStreamBehaviour", "endOfStreamBehaviour", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("ChannelPlaybackInfo","EventPlaybackInfo","RecordingPlaybackInfo","TimeshiftPlaybackInfo","VODPlaybackInfo","TrailerPlaybackInfo"))
  };

  /**
   * The type name this class applies to. A parent fragments mapper can compare a conditional
   * __typename against this list.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "TimeshiftPlaybackInfo"
  ));

  final String typename;

  final TimeshiftEvent event;

  final Date streamStart;

  final Date streamEnd;

  final Integer maximumBufferSize;

  /**
   * Stored as the PlayerAction enum, converted from and to its string form at the response
   * boundary.
   */
  final PlayerAction endOfStreamBehaviour;

  /**
   * Carries the shared playback-info fragment. Its contents may be null; see
   * TimeshiftPlaybackInfoFragments.
   */
  private final TimeshiftPlaybackInfoFragments fragments;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * typename, event, endOfStreamBehaviour and fragments are checked non-null. The two dates and
   * the buffer size may be null. The Date objects are kept by reference, not copied.
   */
  public TimeshiftPlaybackInfo(String typename, TimeshiftEvent event,
      Date streamStart, Date streamEnd, Integer maximumBufferSize,
      PlayerAction endOfStreamBehaviour, TimeshiftPlaybackInfoFragments fragments) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.event = Utils.checkNotNull(event, "event == null");
    this.streamStart = streamStart;
    this.streamEnd = streamEnd;
    this.maximumBufferSize = maximumBufferSize;
    this.endOfStreamBehaviour = Utils.checkNotNull(endOfStreamBehaviour, "endOfStreamBehaviour == null");
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public PlayerAction getEndOfStreamBehaviour() {
    return this.endOfStreamBehaviour;
  }

  public TimeshiftEvent getEvent() {
    return this.event;
  }

  public TimeshiftPlaybackInfoFragments getFragments() {
    return this.fragments;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], TimeshiftPlaybackInfo.this.typename);
        // event is non-null by construction, so its marshaller is taken without a check.
        writer.writeObject(FIELDS[1], TimeshiftPlaybackInfo.this.event.marshaller());
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], TimeshiftPlaybackInfo.this.streamStart);
        writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], TimeshiftPlaybackInfo.this.streamEnd);
        writer.writeInt(FIELDS[4], TimeshiftPlaybackInfo.this.maximumBufferSize);
        // The enum is written as its rawValue() string, the text form the mapper converts back
        // with safeValueOf.
        writer.writeString(FIELDS[5], TimeshiftPlaybackInfo.this.endOfStreamBehaviour.rawValue());
        // The fragment's fields are written into this same writer after the named fields, not as a
        // nested object.
        TimeshiftPlaybackInfo.this.fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimeshiftPlaybackInfo) {
      TimeshiftPlaybackInfo that = (TimeshiftPlaybackInfo) o;
      // The required fields are compared directly. The three optional ones count as equal only
      // when both sides are null or both are equal.
      return this.typename.equals(that.typename)
       && this.event.equals(that.event)
       && (this.streamStart == null ? that.streamStart == null : this.streamStart.equals(that.streamStart))
       && (this.streamEnd == null ? that.streamEnd == null : this.streamEnd.equals(that.streamEnd))
       && (this.maximumBufferSize == null ? that.maximumBufferSize == null : this.maximumBufferSize.equals(that.maximumBufferSize))
       && this.endOfStreamBehaviour.equals(that.endOfStreamBehaviour)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  public Integer getMaximumBufferSize() {
    return this.maximumBufferSize;
  }

  public Date getStreamEnd() {
    return this.streamEnd;
  }

  public Date getStreamStart() {
    return this.streamStart;
  }

  @Override
  public int hashCode() {
    // Starts at 1, and for each of the seven fields multiplies by 1000003 and XORs in its hash,
    // with int overflow wrapping. For example, a null streamStart XORs 0, so that round only
    // multiplies. The field order matches equals.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= this.event.hashCode();
      h *= 1000003;
      h ^= (this.streamStart == null) ? 0 : this.streamStart.hashCode();
      h *= 1000003;
      h ^= (this.streamEnd == null) ? 0 : this.streamEnd.hashCode();
      h *= 1000003;
      h ^= (this.maximumBufferSize == null) ? 0 : this.maximumBufferSize.hashCode();
      h *= 1000003;
      h ^= this.endOfStreamBehaviour.hashCode();
      h *= 1000003;
      h ^= this.fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // Dates print through Date.toString and the enum through its own toString. The result is
    // cached on first call, so later changes to the Date objects do not show here.
    if ($toString == null) {
      $toString = "TimeshiftPlaybackInfo{"
        + "__typename=" + typename + ", "
        + "event=" + event + ", "
        + "streamStart=" + streamStart + ", "
        + "streamEnd=" + streamEnd + ", "
        + "maximumBufferSize=" + maximumBufferSize + ", "
        + "endOfStreamBehaviour=" + endOfStreamBehaviour + ", "
        + "fragments=" + fragments
        + "}";
    }
    return $toString;
  }

  /**
   * Both sub-mappers are built once per mapper instance and reused on every map call.
   */
  public static final class TimeshiftPlaybackInfoMapper implements ResponseFieldMapper<TimeshiftPlaybackInfo> {
    final TimeshiftEvent.TimeshiftEventMapper eventFieldMapper = new TimeshiftEvent.TimeshiftEventMapper();

    final TimeshiftPlaybackInfoFragments.TimeshiftPlaybackInfoFragmentsMapper timeshiftPlaybackInfoFragmentsFieldMapper = new TimeshiftPlaybackInfoFragments.TimeshiftPlaybackInfoFragmentsMapper();

    @Override
    public TimeshiftPlaybackInfo map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      // The event object is mapped by TimeshiftEventMapper from the reader handed to the callback.
      final TimeshiftEvent event = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<TimeshiftEvent>() {
        @Override
        public TimeshiftEvent read(ResponseReader reader) {
          return eventFieldMapper.map(reader);
        }
      });
      // Both casts require the DATE scalar to be read as java.util.Date. A null from the reader
      // passes through as a null date.
      final Date streamStart = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
      final Date streamEnd = (Date) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
      final Integer maximumBufferSize = reader.readInt(FIELDS[4]);
      final String endOfStreamBehaviourStr = reader.readString(FIELDS[5]);
      // A null string becomes null here, and the constructor then rejects it with
      // "endOfStreamBehaviour == null". A missing value therefore fails the whole map rather than
      // falling back to a default.
      final PlayerAction endOfStreamBehaviour = endOfStreamBehaviourStr != null ? PlayerAction.safeValueOf(endOfStreamBehaviourStr) : null;
      // The type name the reader supplies as conditionalType decides whether the fragments mapper
      // builds a PlaybackInfoFragment.
      final TimeshiftPlaybackInfoFragments timeshiftPlaybackInfoFragments = reader.readConditional(FIELDS[6], new ResponseReader.ConditionalTypeReader<TimeshiftPlaybackInfoFragments>() {
        @Override
        public TimeshiftPlaybackInfoFragments read(String conditionalType, ResponseReader reader) {
          return timeshiftPlaybackInfoFragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      // All non-null rules are enforced here, after every field has been read.
      return new TimeshiftPlaybackInfo(__typename, event, streamStart, streamEnd, maximumBufferSize, endOfStreamBehaviour, timeshiftPlaybackInfoFragments);
    }
  }

  public static class TimeshiftEvent {
    /**
     * Index 1 is an inline fragment on the type Event. The event's data comes entirely from that
     * fragment.
     */
    static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Event"))
    };

    final String typename;

    private final TimeshiftEventFragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required, so a TimeshiftEvent always carries its fragment data.
     */
    public TimeshiftEvent(String typename, TimeshiftEventFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public TimeshiftEventFragments getFragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], TimeshiftEvent.this.typename);
          // The fragment writes its fields into the same writer right after __typename.
          TimeshiftEvent.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TimeshiftEvent) {
        TimeshiftEvent that = (TimeshiftEvent) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Event{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    public static final class TimeshiftEventMapper implements ResponseFieldMapper<TimeshiftEvent> {
      final TimeshiftEventFragments.TimeshiftEventFragmentsMapper timeshiftEventFragmentsFieldMapper = new TimeshiftEventFragments.TimeshiftEventFragmentsMapper();

      @Override
      public TimeshiftEvent map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The event's type name is passed as conditionalType, so TimeshiftEventFragmentsMapper can
        // check it against PlayerEventInfo.POSSIBLE_TYPES.
        final TimeshiftEventFragments timeshiftEventFragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<TimeshiftEventFragments>() {
          @Override
          public TimeshiftEventFragments read(String conditionalType, ResponseReader reader) {
            return timeshiftEventFragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new TimeshiftEvent(__typename, timeshiftEventFragments);
      }
    }

    public static class TimeshiftEventFragments {
      final PlayerEventInfo playerEventInfo;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public TimeshiftEventFragments(PlayerEventInfo playerEventInfo) {
        // Required, so getPlayerEventInfo and its alias never return null on a constructed
        // instance.
        this.playerEventInfo = Utils.checkNotNull(playerEventInfo, "playerEventInfo == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final PlayerEventInfo $playerEventInfo = TimeshiftEventFragments.this.playerEventInfo;
            if ($playerEventInfo != null) {
              $playerEventInfo.marshaller().marshal(writer);
            }
          }
        };
      }

      public PlayerEventInfo getPlayerEventInfo() {
        return this.playerEventInfo;
      }

      /**
       * The same as getPlayerEventInfo(), under the name the app's callers use.
       */
      public PlayerEventInfo getTimeshiftEvent() {
        return getPlayerEventInfo();
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof TimeshiftEventFragments) {
          TimeshiftEventFragments that = (TimeshiftEventFragments) o;
          return this.playerEventInfo.equals(that.playerEventInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.playerEventInfo.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "playerEventInfo=" + playerEventInfo
            + "}";
        }
        return $toString;
      }

      public static final class TimeshiftEventFragmentsMapper {
        final PlayerEventInfo.PlayerEventInfoMapper playerEventInfoFragmentMapper = new PlayerEventInfo.PlayerEventInfoMapper();

        public TimeshiftEventFragments map(ResponseReader reader, String conditionalType) {
          PlayerEventInfo playerEventInfo = null;

          // PlayerEventInfo is mapped only when the type name is in its POSSIBLE_TYPES. For any
          // other type the value stays null and checkNotNull makes mapping fail.
          if (PlayerEventInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            playerEventInfo = playerEventInfoFragmentMapper.map(reader);
          }

          return new TimeshiftEventFragments(
            Utils.checkNotNull(playerEventInfo, "playerEventInfo == null")
          );
        }
      }
    }
  }

  /**
   * Unlike the other Fragments classes in this document, this one accepts a null fragment. The
   * constructor has no null check, and marshaller, equals and hashCode each treat null as a valid
   * state.
   */
  public static class TimeshiftPlaybackInfoFragments {
    final PlaybackInfoFragment playbackInfoFragment;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TimeshiftPlaybackInfoFragments(PlaybackInfoFragment playbackInfoFragment) {
      this.playbackInfoFragment = playbackInfoFragment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          final PlaybackInfoFragment $playbackInfoFragment = TimeshiftPlaybackInfoFragments.this.playbackInfoFragment;
          // A null fragment writes nothing, so the output then holds only the named fields of
          // TimeshiftPlaybackInfo.
          if ($playbackInfoFragment != null) {
            $playbackInfoFragment.marshaller().marshal(writer);
          }
        }
      };
    }

    public PlaybackInfoFragment getPlaybackInfoFragment() {
      return this.playbackInfoFragment;
    }

    /**
     * The same as getPlaybackInfoFragment(), under the name the app's callers use.
     */
    public PlaybackInfoFragment getStreamInfo() {
      return getPlaybackInfoFragment();
    }

    /**
     * The same as getPlaybackInfoFragment(), under the name the app's callers use.
     */
    public PlaybackInfoFragment getPlaybackInfo() {
      return getPlaybackInfoFragment();
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TimeshiftPlaybackInfoFragments) {
        TimeshiftPlaybackInfoFragments that = (TimeshiftPlaybackInfoFragments) o;
        // Two instances that both hold null are equal.
        return (this.playbackInfoFragment == null ? that.playbackInfoFragment == null : this.playbackInfoFragment.equals(that.playbackInfoFragment));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null fragment contributes 0, so the hash is then 1 * 1000003 = 1000003.
        h ^= (this.playbackInfoFragment == null) ? 0 : this.playbackInfoFragment.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "playbackInfoFragment=" + playbackInfoFragment
          + "}";
      }
      return $toString;
    }

    public static final class TimeshiftPlaybackInfoFragmentsMapper {
      final PlaybackInfoFragment.PlaybackInfoFragmentMapper playbackInfoFragmentMapper = new PlaybackInfoFragment.PlaybackInfoFragmentMapper();

      public TimeshiftPlaybackInfoFragments map(ResponseReader reader, String conditionalType) {
        PlaybackInfoFragment playbackInfoFragment = null;

        // For a type name outside PlaybackInfoFragment.POSSIBLE_TYPES the fragment stays null. It
        // is stored as null, not rejected, so callers of getPlaybackInfoFragment and its two
        // aliases must handle null.
        if (PlaybackInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
          playbackInfoFragment = playbackInfoFragmentMapper.map(reader);
        }

        return new TimeshiftPlaybackInfoFragments(
          playbackInfoFragment
        );
      }
    }
  }
}
