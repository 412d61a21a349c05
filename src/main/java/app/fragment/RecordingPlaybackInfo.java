/*
 * Models the result of a GraphQL fragment on a playback-info object that carries a recording, and
 * maps it to and from an Apollo response. RecordingPlaybackInfoMapper reads __typename, then the
 * recording object through RecordingMapper, then makes a conditional read whose type name decides
 * whether PlaybackInfoFragment is parsed. Recording repeats this pattern one level down, parsing
 * RecordingPlaybackFragment only for a matching type name. The marshallers write the same data
 * back, and each fragments holder writes its fragment's fields inline into the parent's writer,
 * only when that fragment is present. Each value class caches its hash code and string form after
 * first use.
 */
package app.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RecordingPlaybackInfo {
  /**
   * The marshaller and mapper read these descriptors by index, so their order must stay fixed.
   * fields[2] is a fragment spread keyed on __typename and limited to the listed type names.
   */
  static final ResponseField[] fields = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forObject("recording", "recording", null, false, Collections.emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList("ChannelPlaybackInfo", "EventPlaybackInfo", "RecordingPlaybackInfo", "TimeshiftPlaybackInfo", "VODPlaybackInfo", "TrailerPlaybackInfo"))
  };

  /**
   * A read-only list of type names; it holds one entry, "RecordingPlaybackInfo".
   */
  public static final List<String> recordingTypes = Collections.unmodifiableList(
      Arrays.asList("RecordingPlaybackInfo")
      );

  final String typename;

  final Recording recording;

  /**
   * The constructor guarantees this holder is never null, though the fragment inside it may be.
   */
  private final PlaybackInfoFragments fragments;

  public RecordingPlaybackInfo(String typename, Recording recording,
      PlaybackInfoFragments fragments) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.recording = Utils.checkNotNull(recording, "recording == null");
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public PlaybackInfoFragments getFragments() {
    return fragments;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        writer.writeObject(fields[1], recording.marshaller());
        // Fragment fields go into the same writer, not into a nested object, so they sit at the
        // same level as __typename and recording.
        fragments.marshaller().marshal(writer);
      }
    };
  }

  public Recording getRecording() {
    return recording;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RecordingPlaybackInfo) {
      RecordingPlaybackInfo that = (RecordingPlaybackInfo) o;
      return this.typename.equals(that.typename)
       && this.recording.equals(that.recording)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  @Override
  public int hashCode() {
    // The hash is built as 1, times 1000003, XOR the typename hash, then the same two steps for
    // recording and for fragments. Overflow wraps silently in int arithmetic.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= recording.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  private transient volatile String cachedToString;

  @Override
  public String toString() {
    if (cachedToString == null) {
      cachedToString = "RecordingPlaybackInfo{"
        + "__typename=" + typename + ", "
        + "recording=" + recording + ", "
        + "fragments=" + fragments + "}";
    }
    return cachedToString;
  }

  public static class PlaybackInfoFragments {
    final PlaybackInfoFragment playbackInfoFragment;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public PlaybackInfoFragments(PlaybackInfoFragment playbackInfoFragment) {
      this.playbackInfoFragment = playbackInfoFragment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the type did not match and the fragment is null, nothing is written, so the
          // parent's output keeps only its own fields.
          if (playbackInfoFragment != null) {
            playbackInfoFragment.marshaller().marshal(writer);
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PlaybackInfoFragments) {
        PlaybackInfoFragments that = (PlaybackInfoFragments) o;
        // Two holders with null fragments are equal, and a null never equals a non-null.
        return (this.playbackInfoFragment == null) ? (that.playbackInfoFragment == null) : this.playbackInfoFragment.equals(that.playbackInfoFragment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (playbackInfoFragment == null) ? 0 : playbackInfoFragment.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Fragments{"
          + "playbackInfoFragment=" + playbackInfoFragment
          + "}";
      }
      return cachedToString;
    }

    public static final class PlaybackInfoFragmentsMapper {
      final PlaybackInfoFragment.PlaybackInfoFragmentMapper playbackInfoFragmentMapper = new PlaybackInfoFragment.PlaybackInfoFragmentMapper();

      /**
       * conditionalType is the __typename value that readConditional passes in. When it is not in
       * POSSIBLE_TYPES, the holder carries null, getPlaybackInfoFragment() returns null, and the
       * marshaller writes nothing.
       */
      public PlaybackInfoFragments map(final ResponseReader reader, final String conditionalType) {
        PlaybackInfoFragment playbackInfoFragment = null;
        // The fragment is only read for the types it applies to
        if (PlaybackInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
          playbackInfoFragment = playbackInfoFragmentMapper.map(reader);
        }
        return new PlaybackInfoFragments(playbackInfoFragment);
      }
    }
  }

  public static class Recording {
    /**
     * The fragment spread at index 1 applies only to the "NetworkRecording" type name; the mapper
     * reads index 0 first.
     */
    static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("NetworkRecording"))
    };

    final String typename;

    private final RecordingFragments fragments;

    public Recording(String typename, RecordingFragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // The fragments holder is required; a Recording whose type did not match still has a holder,
      // with a null fragment inside it.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public RecordingFragments getFragments() {
      return fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Like the outer class, the fragment's fields are written into this recording's writer
          // at the same level as __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Recording) {
        Recording that = (Recording) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    private transient volatile String cachedToString;

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Recording{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments + "}";
      }
      return cachedToString;
    }

    public static final class RecordingMapper implements ResponseFieldMapper<Recording> {
      final RecordingFragments.RecordingFragmentsMapper fragmentsMapper = new RecordingFragments.RecordingFragmentsMapper();

      @Override
      public Recording map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // readConditional passes the object's __typename to the callback as conditionalType, and
        // that value decides whether the fragment is parsed.
        final RecordingFragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<RecordingFragments>() {
          @Override
          public RecordingFragments read(String conditionalType, ResponseReader reader) {
              return fragmentsMapper.map(reader, conditionalType);
              }
        });
        return new Recording(typename, fragments);
      }
    }

    public static class RecordingFragments {
      final RecordingPlaybackFragment recordingPlaybackFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public RecordingFragments(RecordingPlaybackFragment recordingPlaybackFragment) {
        this.recordingPlaybackFragment = recordingPlaybackFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // A null fragment writes nothing, so a non-matching recording is written back as just
            // its __typename.
            if (recordingPlaybackFragment != null) {
              recordingPlaybackFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      public RecordingPlaybackFragment getRecordingPlaybackFragment() {
        return this.recordingPlaybackFragment;
      }

      /**
       * The same as getRecordingPlaybackFragment(), under the name the app's callers use.
       */
      public RecordingPlaybackFragment getRecordingPlayback() {
        return getRecordingPlaybackFragment();
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof RecordingFragments) {
          RecordingFragments that = (RecordingFragments) o;
          // Null-safe comparison: two holders with null fragments are equal.
          return (this.recordingPlaybackFragment == null) ? (that.recordingPlaybackFragment == null) : this.recordingPlaybackFragment.equals(that.recordingPlaybackFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= (recordingPlaybackFragment == null) ? 0 : recordingPlaybackFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "recordingPlaybackFragment=" + recordingPlaybackFragment
            + "}";
        }
        return cachedToString;
      }

      public static final class RecordingFragmentsMapper {
        final RecordingPlaybackFragment.RecordingPlaybackFragmentMapper recordingPlaybackFragmentMapper = new RecordingPlaybackFragment.RecordingPlaybackFragmentMapper();

        /**
         * This mirrors PlaybackInfoFragmentsMapper. If conditionalType is not in
         * RecordingPlaybackFragment.POSSIBLE_TYPES, the result holds null instead of failing.
         */
        public RecordingFragments map(final ResponseReader reader, final String conditionalType) {
          RecordingPlaybackFragment recordingPlaybackFragment = null;
          // The fragment is only read for the types it applies to
          if (RecordingPlaybackFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            recordingPlaybackFragment = recordingPlaybackFragmentMapper.map(reader);
          }
          return new RecordingFragments(recordingPlaybackFragment);
        }
      }
    }
  }

  /**
   * Reads follow the index order of the outer fields array: __typename, then recording, then the
   * conditional fragment.
   */
  public static final class RecordingPlaybackInfoMapper implements ResponseFieldMapper<RecordingPlaybackInfo> {
    final Recording.RecordingMapper recordingMapper = new Recording.RecordingMapper();

    final PlaybackInfoFragments.PlaybackInfoFragmentsMapper fragmentsMapper = new PlaybackInfoFragments.PlaybackInfoFragmentsMapper();

    @Override
    public RecordingPlaybackInfo map(ResponseReader reader) {
      final String typename = reader.readString(fields[0]);
      final Recording recording = reader.readObject(fields[1], new ResponseReader.ObjectReader<Recording>() {
        @Override
        public Recording read(ResponseReader reader) {
          return recordingMapper.map(reader);
        }
      });
      // The conditional read uses the same reader as __typename, so the fragment's fields are
      // parsed from the same object level, not from a nested one.
      final PlaybackInfoFragments fragments = reader.readConditional(fields[2], new ResponseReader.ConditionalTypeReader<PlaybackInfoFragments>() {
        @Override
        public PlaybackInfoFragments read(String conditionalType, ResponseReader reader) {
            return fragmentsMapper.map(reader, conditionalType);
            }
      });
      // The constructor rejects a null typename, recording or fragments, so a response missing the
      // recording object fails here.
      return new RecordingPlaybackInfo(typename, recording, fragments);
    }
  }
}
