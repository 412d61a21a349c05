/*
 * Holds the nested data for a reminder about an event, together with the code that builds it from
 * a reader and writes it back out to a writer. The outer class keeps a channel, personal event
 * info, metadata and a fragments holder, and each nested type has the same parts: a FIELDS table,
 * a mapper, a marshaller and cached equals, hashCode and toString. A mapper reads its fields in
 * FIELDS order, calls the mappers of its children, and passes the results to the constructor. The
 * marshaller walks the same FIELDS order to hand values to the writer. Fragment holders read a
 * sub-fragment only when the conditional type string appears in that fragment's POSSIBLE_TYPES
 * list.
 */
package app.fragment;

import app.type.ScalarType;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.f_2;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ReminderEventDetailsFragment {

  /**
   * The mapper and the marshaller both reach these entries by index (0 typename, 1 channel, 2
   * personalEventInfo, 3 metadata, 4 the conditional "Event" entry), so reordering or inserting
   * entries shifts what both of them read and write. Entry 2 carries a nested argument map whose
   * profileId value is described as a Variable named profileId. Entry 4 is only read by the
   * mapper; the marshaller writes the fragments directly instead.
   */
  static final k_2[] FIELDS = {
      k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
      k_2.j("channel", "channel", null, true, Collections.emptyList()),
      k_2.j("personalEventInfo", "personalInfo", new f_2<String, Object>(1)
      .b("profileId", new f_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "profileId")
          .a()
      ).a(), true, Collections.emptyList()),
      k_2.j("metadata", "metadata", null, false, Collections.emptyList()),
      k_2.f("__typename", "__typename", Arrays.asList("Event"))
  };

  /**
   * Lists the single type name "Event", the same name given to FIELDS[4]. The list is
   * unmodifiable, so callers can run contains checks on it but cannot change it.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Event"));
  
  final String typename;

  /**
   * May be null; equals, hashCode and the marshaller each test for null before touching it.
   */
  final Channel2 channel;

  /**
   * May be null, handled the same way as channel.
   */
  final PersonalEventInfo personalEventInfo;

  /**
   * Passed through g_2.c in the constructor, and equals, hashCode and the marshaller call it
   * without a null test, so they rely on it being non-null.
   */
  final Metadata metadata;

  /**
   * Built by ReminderFragmentsMapper from the conditional type read through FIELDS[4], and written
   * back through its own marshaller.
   */
  private final ReminderFragments fragments;

  /**
   * The transient volatile caches below are filled lazily on first use. Because every field they
   * depend on is final, two threads racing on an empty cache compute the same value, so the worst
   * case is duplicated work.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  private transient volatile boolean hashCodeComputed;

  /**
   * typename, metadata and fragments go through g_2.c with a message naming the field, while
   * channel and personalEventInfo are stored as given.
   */
  public ReminderEventDetailsFragment(String typename, Channel2 channel, PersonalEventInfo personalEventInfo, Metadata metadata, ReminderFragments fragments) {
      this.typename = g_2.c(typename, "__typename == null");
      this.channel = channel;
      this.personalEventInfo = personalEventInfo;
      this.metadata = g_2.c(metadata, "metadata == null");
      this.fragments = g_2.c(fragments, "fragments == null");
  }

  public Channel2 getChannel() {
      return this.channel;
  }

  public PersonalEventInfo getPersonalEventInfo() {
      return this.personalEventInfo;
  }

  public Metadata getMetadata() {
      return this.metadata;
  }

  public ReminderFragments getFragments() {
      return this.fragments;
  }

  /**
   * The same as getFragments(), under the name the app's callers use.
   */
  public ReminderFragments fragments() {
    return getFragments();
  }

  /**
   * Returns a new object on each call; its a(writer) reads this instance's fields at the moment it
   * runs, so it reflects the current values and not a snapshot.
   */
  public m marshaller() {
      return new m() {
          @Override
          public void a(o writer) {
              writer.e(FIELDS[0], ReminderEventDetailsFragment.this.typename);
              // A null channel is passed to the writer as a null marshaller rather than being
              // skipped, so FIELDS[1] is still written.
              writer.f(FIELDS[1], ReminderEventDetailsFragment.this.channel != null ? ReminderEventDetailsFragment.this.channel.marshaller() : null);
              writer.f(FIELDS[2], ReminderEventDetailsFragment.this.personalEventInfo != null ? ReminderEventDetailsFragment.this.personalEventInfo.marshaller() : null);
              writer.f(FIELDS[3], ReminderEventDetailsFragment.this.metadata.marshaller());
              // Fragments are written last and without a FIELDS entry of their own; the fragment's
              // marshaller writes straight into the same writer, so its fields sit alongside this
              // object's fields.
              ReminderEventDetailsFragment.this.fragments.marshaller().a(writer);
          }
      };
  }

  /**
   * Compares all five fields. The nullable channel and personalEventInfo count as equal when both
   * are null, while typename, metadata and fragments are compared by calling equals on this side
   * directly.
   */
  @Override
  public boolean equals(Object o) {
      if (o == this) {
          return true;
      }
      if (o instanceof ReminderEventDetailsFragment) {
          ReminderEventDetailsFragment that = (ReminderEventDetailsFragment) o;
          return this.typename.equals(that.typename) && (this.channel != null ? this.channel.equals(that.channel) : that.channel == null) && (this.personalEventInfo != null ? this.personalEventInfo.equals(that.personalEventInfo) : that.personalEventInfo == null) && this.metadata.equals(that.metadata) && this.fragments.equals(that.fragments);
      }
      return false;
  }

  @Override
  public int hashCode() {
      // Computed once and cached; the object is immutable.
      if (!this.hashCodeComputed) {
          int h = 1;
          // Each step multiplies the running value by 1000003 and XORs in one field hash, in
          // declaration order. Starting from 1, the first step gives 1000003 before the typename
          // hash is mixed in; the next multiplication already exceeds the int range and wraps,
          // which is harmless for a hash. A null channel or personalEventInfo contributes 0.
          h *= 1000003;
          h ^= this.typename.hashCode();
          h *= 1000003;
          h ^= (this.channel == null) ? 0 : this.channel.hashCode();
          h *= 1000003;
          h ^= (this.personalEventInfo == null) ? 0 : this.personalEventInfo.hashCode();
          h *= 1000003;
          h ^= this.metadata.hashCode();
          h *= 1000003;
          h ^= this.fragments.hashCode();
          // The hash is stored before the flag is set. With both fields volatile, a thread that
          // sees the flag as true also sees the stored hash, so it never returns a stale 0.
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
  }

  /**
   * Built once and then reused; nested objects show through their own toString, so the text is
   * only as current as theirs.
   */
  @Override
  public String toString() {
      if (this.cachedToString == null) {
          this.cachedToString = "ReminderEventDetailsFragment{"
              + "__typename=" + this.typename + ", "
              + "channel=" + this.channel + ", "
              + "personalEventInfo=" + this.personalEventInfo + ", "
              + "metadata=" + this.metadata + ", "
              + "fragments=" + this.fragments
              + "}";
      }
      return this.cachedToString;
  }

  /**
   * Keeps one mapper per child type in final fields, so the same mapper objects are reused on
   * every call to a.
   */
  public static final class ReminderEventDetailsFragmentMapper implements l_2<ReminderEventDetailsFragment> {
      final Channel2.Channel2Mapper channelMapper = new Channel2.Channel2Mapper();

      final PersonalEventInfo.PersonalEventInfoMapper personalEventInfoMapper = new PersonalEventInfo.PersonalEventInfoMapper();

      final Metadata.MetadataMapper metadataMapper = new Metadata.MetadataMapper();

      final ReminderFragments.ReminderFragmentsMapper fragmentsMapper = new ReminderFragments.ReminderFragmentsMapper();

      @Override
      public ReminderEventDetailsFragment a(n reader) {
          final String typename = reader.g(FIELDS[0]);
          final Channel2 channel = reader.b(FIELDS[1], new n.d_2<Channel2>() {
              @Override
              public Channel2 a(n reader) {
                  return channelMapper.a(reader);
              }
          });
          final PersonalEventInfo personalEventInfo = reader.b(FIELDS[2], new n.d_2<PersonalEventInfo>() {
              @Override
              public PersonalEventInfo a(n reader) {
                  return personalEventInfoMapper.a(reader);
              }
          });
          final Metadata metadata = reader.b(FIELDS[3], new n.d_2<Metadata>() {
              @Override
              public Metadata a(n reader) {
                  return metadataMapper.a(reader);
              }
          });
          // The callback gets the conditional type string from the reader; ReminderFragmentsMapper
          // uses it to decide whether the channel event fragment is read at all.
          final ReminderFragments fragments = reader.e(FIELDS[4], new n.a_2<ReminderFragments>() {
              @Override
              public ReminderFragments a(String conditionalType, n reader) {
                  return fragmentsMapper.readFragments(reader, conditionalType);
              }
          });
          return new ReminderEventDetailsFragment(typename, channel, personalEventInfo, metadata, fragments);
      }
  }

  /**
   * Wraps a channel's typename and its fragments holder. It mirrors the outer class on a smaller
   * scale: FIELDS[0] is the typename and FIELDS[1] is the conditional "Channel" entry used only
   * when mapping.
   */
  public static class Channel2 {
      static final k_2[] FIELDS = {
          k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
          k_2.f("__typename", "__typename", Arrays.asList("Channel"))
      };

      final String typename;

      private final ChannelFragments fragments;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Channel2(String typename, ChannelFragments fragments) {
          this.typename = g_2.c(typename, "__typename == null");
          this.fragments = g_2.c(fragments, "fragments == null");
      }

      public String getTypename() {
          return this.typename;
      }

      public ChannelFragments getFragments() {
          return this.fragments;
      }

      /**
       * Writes the typename through FIELDS[0], then lets the fragments holder write straight into
       * the same writer.
       */
      public m marshaller() {
          return new m() {
              @Override
              public void a(o writer) {
                  writer.e(FIELDS[0], Channel2.this.typename);
                  Channel2.this.fragments.marshaller().a(writer);
              }
          };
      }

      /**
       * Equal when typename and fragments are both equal; both are assumed non-null.
       */
      @Override
      public boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (o instanceof Channel2) {
              Channel2 that = (Channel2) o;
              return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
          }
          return false;
      }

      /**
       * Same multiply-by-1000003-and-XOR scheme as the outer class, over two fields, cached the
       * same way.
       */
      @Override
      public int hashCode() {
          if (!this.hashCodeComputed) {
              int h = 1;
              h *= 1000003;
              h ^= this.typename.hashCode();
              h *= 1000003;
              h ^= this.fragments.hashCode();
              this.cachedHashCode = h;
              this.hashCodeComputed = true;
          }
          return this.cachedHashCode;
      }

      /**
       * The text opens with "Channel{", not the class name, which matters when searching logs.
       */
      @Override
      public String toString() {
          if (this.cachedToString == null) {
              this.cachedToString = "Channel{"
                  + "__typename=" + this.typename + ", "
                  + "fragments=" + this.fragments
                  + "}";
          }
          return this.cachedToString;
      }

      /**
       * Reads the typename first, then passes the conditional type from FIELDS[1] to
       * ChannelFragmentsMapper.
       */
      public static final class Channel2Mapper implements l_2<Channel2> {
          final ChannelFragments.ChannelFragmentsMapper channelFragmentsMapper = new ChannelFragments.ChannelFragmentsMapper();

          @Override
          public Channel2 a(n reader) {
              final String typename = reader.g(FIELDS[0]);
              final ChannelFragments fragments = reader.e(FIELDS[1], new n.a_2<ChannelFragments>() {
                  @Override
                  public ChannelFragments a(String conditionalType, n reader) {
                      return channelFragmentsMapper.readFragments(reader, conditionalType);
                  }
              });
              return new Channel2(typename, fragments);
          }
      }

      /**
       * Holds the one fragment this channel can carry; it is set only when the channel's
       * conditional type appears in ChannelInfoWithEntitlementsFragment.POSSIBLE_TYPES.
       */
      public static class ChannelFragments {
          final ChannelInfoWithEntitlementsFragment channelInfoWithEntitlementsFragment;

          private transient volatile String cachedToString;

          private transient volatile int cachedHashCode;

          private transient volatile boolean hashCodeComputed;

          public ChannelFragments(ChannelInfoWithEntitlementsFragment channelInfoWithEntitlementsFragment) {
              this.channelInfoWithEntitlementsFragment = g_2.c(channelInfoWithEntitlementsFragment, "channelInfoWithEntitlementsFragment == null");
          }

          public ChannelInfoWithEntitlementsFragment getChannelInfoWithEntitlementsFragment() {
              return this.channelInfoWithEntitlementsFragment;
          }

          /**
           * The same as getChannelInfoWithEntitlementsFragment(), under the name the app's callers use.
           */
          public ChannelInfoWithEntitlementsFragment getReminderChannelFragment() {
              return getChannelInfoWithEntitlementsFragment();
          }

          /**
           * The same as getChannelInfoWithEntitlementsFragment(), under the name the app's callers use.
           */
          public ChannelInfoWithEntitlementsFragment getChannelFragment() {
              return getChannelInfoWithEntitlementsFragment();
          }

          /**
           * The channel info fragment's marshaller is driven through marshal(writer), and it
           * writes into the writer it is given rather than under a field of its own.
           */
          public m marshaller() {
              return new m() {
                  @Override
                  public void a(o writer) {
                      // The field is final and goes through g_2.c in the constructor; the null
                      // test only guards against a null value getting past that.
                      if (channelInfoWithEntitlementsFragment != null) {
                          final ChannelInfoWithEntitlementsFragment $channelInfoWithEntitlementsFragment = channelInfoWithEntitlementsFragment;
                          $channelInfoWithEntitlementsFragment.marshaller().marshal(writer);
                      }
                  }
              };
          }

          @Override
          public boolean equals(Object o) {
              if (o == this) {
                  return true;
              }
              if (o instanceof ChannelFragments) {
                  ChannelFragments that = (ChannelFragments) o;
                  return this.channelInfoWithEntitlementsFragment.equals(that.channelInfoWithEntitlementsFragment);
              }
              return false;
          }

          /**
           * One field, so the hash is 1000003 XOR the fragment's hash.
           */
          @Override
          public int hashCode() {
              if (!this.hashCodeComputed) {
                  int h = 1;
                  h *= 1000003;
                  h ^= this.channelInfoWithEntitlementsFragment.hashCode();
                  this.cachedHashCode = h;
                  this.hashCodeComputed = true;
              }
              return this.cachedHashCode;
          }

          /**
           * The label is the generic "Fragments{", shared with the other fragment holders in this
           * file.
           */
          @Override
          public String toString() {
              if (this.cachedToString == null) {
                  this.cachedToString = "Fragments{"
                      + "channelInfoWithEntitlementsFragment=" + this.channelInfoWithEntitlementsFragment
                      + "}";
              }
              return this.cachedToString;
          }

          /**
           * No interface; ChannelFragments is built only through readFragments.
           */
          public static final class ChannelFragmentsMapper {
              final ChannelInfoWithEntitlementsFragment.ChannelInfoWithEntitlementsFragmentMapper channelInfoFragmentMapper = new ChannelInfoWithEntitlementsFragment.ChannelInfoWithEntitlementsFragmentMapper();

              public ChannelFragments readFragments(n reader, String conditionalType) {
                  // The fragment is only read when the concrete type matches it.
                  ChannelInfoWithEntitlementsFragment channelInfoWithEntitlementsFragment = null;
                  if (ChannelInfoWithEntitlementsFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                      channelInfoWithEntitlementsFragment = channelInfoFragmentMapper.map(reader);
                  }
                  // When the type did not match, a null reaches g_2.c here with the field-named
                  // message, before the constructor passes it through g_2.c again.
                  return new ChannelFragments(g_2.c(channelInfoWithEntitlementsFragment, "channelInfoWithEntitlementsFragment == null"));
              }
          }
      }
  }

  /**
   * The signed-in user's view of the event: a required id and an optional list of recordings.
   */
  public static class PersonalEventInfo {
      /**
       * FIELDS[1] is given ScalarType.ID and is cast to k_2.c_2 wherever it is read or written.
       * FIELDS[2] carries a fixed argument, kindFilter set to NETWORK, rather than a variable.
       */
      static final k_2[] FIELDS = {
          k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
          k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
          k_2.i("recordings", "recordings", new f_2<String, Object>(1)
          .b("kindFilter", "NETWORK")
          .a(), true, Collections.emptyList())
      };

      final String typename;

      final String id;

      /**
       * Nullable and stored as passed in. The cached hash and text assume the list is not changed
       * after construction, because they would not be recomputed if it were.
       */
      final List<Recording> recordings;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public PersonalEventInfo(String typename, String id, List<Recording> recordings) {
          this.typename = g_2.c(typename, "__typename == null");
          this.id = g_2.c(id, "id == null");
          this.recordings = recordings;
      }

      public List<Recording> getRecordings() {
          return this.recordings;
      }

      /**
       * Writes typename, then id as the ID scalar, then the recordings list through a callback
       * that gives each recording's marshaller to the list item writer in list order.
       */
      public m marshaller() {
          return new m() {
              @Override
              public void a(o writer) {
                  writer.e(FIELDS[0], PersonalEventInfo.this.typename);
                  writer.b((k_2.c_2) FIELDS[1], PersonalEventInfo.this.id);
                  writer.c(FIELDS[2], PersonalEventInfo.this.recordings, new o.b_2() {
                      @Override
                      public void a(List items, o.a_2 listItemWriter) {
                          // The raw List from the callback is cast to List<Recording>, which holds
                          // because the list passed in is this object's own recordings.
                          for (Recording $item : (List<Recording>) items) {
                              listItemWriter.b($item.marshaller());
                          }
                      }
                  });
              }
          };
      }

      /**
       * The recordings lists are compared by List.equals, so order and element equality both
       * matter; two null lists count as equal.
       */
      @Override
      public boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (o instanceof PersonalEventInfo) {
              PersonalEventInfo that = (PersonalEventInfo) o;
              return this.typename.equals(that.typename) && this.id.equals(that.id) && (this.recordings != null ? this.recordings.equals(that.recordings) : that.recordings == null);
          }
          return false;
      }

      @Override
      public int hashCode() {
          if (!this.hashCodeComputed) {
              int h = 1;
              h *= 1000003;
              h ^= this.typename.hashCode();
              h *= 1000003;
              h ^= this.id.hashCode();
              h *= 1000003;
              // A null list contributes 0, whereas an empty list contributes List.hashCode of an
              // empty list, which is 1, so null and empty hash differently.
              h ^= (this.recordings == null) ? 0 : this.recordings.hashCode();
              this.cachedHashCode = h;
              this.hashCodeComputed = true;
          }
          return this.cachedHashCode;
      }

      @Override
      public String toString() {
          if (this.cachedToString == null) {
              this.cachedToString = "PersonalEventInfo{"
                  + "__typename=" + this.typename + ", "
                  + "id=" + this.id + ", "
                  + "recordings=" + this.recordings
                  + "}";
          }
          return this.cachedToString;
      }

      /**
       * Reuses one RecordingMapper for every list element.
       */
      public static final class PersonalEventInfoMapper implements l_2<PersonalEventInfo> {
          final Recording.RecordingMapper recordingMapper = new Recording.RecordingMapper();

          @Override
          public PersonalEventInfo a(n reader) {
              final String typename = reader.g(FIELDS[0]);
              // The ID scalar comes back as an Object and is cast to String.
              final String id = (String) reader.a((k_2.c_2) FIELDS[1]);
              // For each element the list callback hands the element reader to RecordingMapper, so
              // recordings keep the order in which the reader yields them.
              final List<Recording> recordings = reader.d(FIELDS[2], new n.c_2<Recording>() {
                  @Override
                  public Recording a(n.b_2 reader) {
                      return reader.b(new n.d_2<Recording>() {
                          @Override
                          public Recording a(n reader) {
                              return recordingMapper.a(reader);
                          }
                      });
                  }
              });
              return new PersonalEventInfo(typename, id, recordings);
          }
      }
  }

  /**
   * One recording tied to the event, with required personal info about it.
   */
  public static class Recording {
      /**
       * FIELDS[1] takes the same profileId argument map as the event's personal info entry.
       */
      static final k_2[] FIELDS = {
          k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
          k_2.j("personalRecordingInfo", "personalInfo", new f_2<String, Object>(1)
          .b("profileId", new f_2<String, Object>(2)
              .b("kind", "Variable")
              .b("variableName", "profileId")
              .a()
          ).a(), false, Collections.emptyList())
      };

      final String typename;

      final PersonalRecordingInfo personalRecordingInfo;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      /**
       * Both values go through g_2.c, so unlike the event's channel, a recording's personal info
       * is not optional.
       */
      public Recording(String typename, PersonalRecordingInfo personalRecordingInfo) {
          this.typename = g_2.c(typename, "__typename == null");
          this.personalRecordingInfo = g_2.c(personalRecordingInfo, "personalRecordingInfo == null");
      }

      public PersonalRecordingInfo getPersonalRecordingInfo() {
          return this.personalRecordingInfo;
      }

      /**
       * Writes typename, then the personal info through its own marshaller under FIELDS[1].
       */
      public m marshaller() {
          return new m() {
              @Override
              public void a(o writer) {
                  writer.e(FIELDS[0], Recording.this.typename);
                  writer.f(FIELDS[1], Recording.this.personalRecordingInfo.marshaller());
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
              return this.typename.equals(that.typename) && this.personalRecordingInfo.equals(that.personalRecordingInfo);
          }
          return false;
      }

      /**
       * Same cached scheme: 1, then multiply and XOR the typename hash, then multiply and XOR the
       * personal info hash.
       */
      @Override
      public int hashCode() {
          if (!this.hashCodeComputed) {
              int h = 1;
              h *= 1000003;
              h ^= this.typename.hashCode();
              h *= 1000003;
              h ^= this.personalRecordingInfo.hashCode();
              this.cachedHashCode = h;
              this.hashCodeComputed = true;
          }
          return this.cachedHashCode;
      }

      @Override
      public String toString() {
          if (this.cachedToString == null) {
              this.cachedToString = "Recording{"
                  + "__typename=" + this.typename + ", "
                  + "personalRecordingInfo=" + this.personalRecordingInfo
                  + "}";
          }
          return this.cachedToString;
      }

      /**
       * Reads typename, then the nested personal info through a callback to the shared
       * PersonalRecordingInfoMapper.
       */
      public static final class RecordingMapper implements l_2<Recording> {
          final PersonalRecordingInfo.PersonalRecordingInfoMapper personalRecordingInfoMapper = new PersonalRecordingInfo.PersonalRecordingInfoMapper();

          @Override
          public Recording a(n reader) {
              final String typename = reader.g(FIELDS[0]);
              final PersonalRecordingInfo personalRecordingInfo = reader.b(FIELDS[1], new n.d_2<PersonalRecordingInfo>() {
                  @Override
                  public PersonalRecordingInfo a(n reader) {
                      return personalRecordingInfoMapper.a(reader);
                  }
              });
              return new Recording(typename, personalRecordingInfo);
          }
      }
  }

  /**
   * The signed-in user's data for one recording: its id and whether it belongs to a series
   * recording.
   */
  public static class PersonalRecordingInfo {
      static final k_2[] FIELDS = {
          k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
          k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
          k_2.d("partOfSeriesRecording", "partOfSeriesRecording", null, false, Collections.emptyList())
      };

      final String typename;

      final String id;

      /**
       * A primitive, so it is never null and needs no g_2.c call.
       */
      final boolean partOfSeriesRecording;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public PersonalRecordingInfo(String typename, String id, boolean partOfSeriesRecording) {
          this.typename = g_2.c(typename, "__typename == null");
          this.id = g_2.c(id, "id == null");
          this.partOfSeriesRecording = partOfSeriesRecording;
      }

      public boolean isPartOfSeriesRecording() {
          return this.partOfSeriesRecording;
      }

      /**
       * Writes typename, the id as the ID scalar, then the boolean, in FIELDS order.
       */
      public m marshaller() {
          return new m() {
              @Override
              public void a(o writer) {
                  writer.e(FIELDS[0], PersonalRecordingInfo.this.typename);
                  writer.b((k_2.c_2) FIELDS[1], PersonalRecordingInfo.this.id);
                  writer.d(FIELDS[2], PersonalRecordingInfo.this.partOfSeriesRecording);
              }
          };
      }

      @Override
      public boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (o instanceof PersonalRecordingInfo) {
              PersonalRecordingInfo that = (PersonalRecordingInfo) o;
              return this.typename.equals(that.typename) && this.id.equals(that.id) && this.partOfSeriesRecording == that.partOfSeriesRecording;
          }
          return false;
      }

      @Override
      public int hashCode() {
          if (!this.hashCodeComputed) {
              int h = 1;
              h *= 1000003;
              h ^= this.typename.hashCode();
              h *= 1000003;
              h ^= this.id.hashCode();
              h *= 1000003;
              // Boolean.hashCode gives 1231 for true and 1237 for false, so two infos that differ
              // only in this flag still get different hashes.
              h ^= Boolean.valueOf(this.partOfSeriesRecording).hashCode();
              this.cachedHashCode = h;
              this.hashCodeComputed = true;
          }
          return this.cachedHashCode;
      }

      @Override
      public String toString() {
          if (this.cachedToString == null) {
              this.cachedToString = "PersonalRecordingInfo{"
                  + "__typename=" + this.typename + ", "
                  + "id=" + this.id + ", "
                  + "partOfSeriesRecording=" + this.partOfSeriesRecording
                  + "}";
          }
          return this.cachedToString;
      }

      /**
       * Reads the three fields in FIELDS order; the id is cast from Object the same way as in
       * PersonalEventInfoMapper.
       */
      public static final class PersonalRecordingInfoMapper implements l_2<PersonalRecordingInfo> {
          @Override
          public PersonalRecordingInfo a(n reader) {
              final String typename = reader.g(FIELDS[0]);
              final String id = (String) reader.a((k_2.c_2) FIELDS[1]);
              final boolean partOfSeriesRecording = reader.f(FIELDS[2]);
              return new PersonalRecordingInfo(typename, id, partOfSeriesRecording);
          }
      }
  }

  /**
   * Wraps the event's metadata typename and the metadata fragment holder, and has the same layout
   * as Channel2, with "Metadata" as the conditional type name in FIELDS[1].
   */
  public static class Metadata {
      static final k_2[] FIELDS = {
          k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
          k_2.f("__typename", "__typename", Arrays.asList("Metadata"))
      };

      final String typename;

      private final MetadataFragments fragments;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public Metadata(String typename, MetadataFragments fragments) {
          this.typename = g_2.c(typename, "__typename == null");
          this.fragments = g_2.c(fragments, "fragments == null");
      }

      public MetadataFragments getFragments() {
          return this.fragments;
      }

      /**
       * Writes the typename, then lets the metadata fragment write straight into the same writer.
       */
      public m marshaller() {
          return new m() {
              @Override
              public void a(o writer) {
                  writer.e(FIELDS[0], Metadata.this.typename);
                  Metadata.this.fragments.marshaller().a(writer);
              }
          };
      }

      @Override
      public boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (o instanceof Metadata) {
              Metadata that = (Metadata) o;
              return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
          }
          return false;
      }

      @Override
      public int hashCode() {
          if (!this.hashCodeComputed) {
              int h = 1;
              h *= 1000003;
              h ^= this.typename.hashCode();
              h *= 1000003;
              h ^= this.fragments.hashCode();
              this.cachedHashCode = h;
              this.hashCodeComputed = true;
          }
          return this.cachedHashCode;
      }

      @Override
      public String toString() {
          if (this.cachedToString == null) {
              this.cachedToString = "Metadata{"
                  + "__typename=" + this.typename + ", "
                  + "fragments=" + this.fragments
                  + "}";
          }
          return this.cachedToString;
      }

      public static final class MetadataMapper implements l_2<Metadata> {
          final MetadataFragments.MetadataFragmentsMapper fragmentsMapper = new MetadataFragments.MetadataFragmentsMapper();

          /**
           * Reads the typename, then passes the conditional type from FIELDS[1] to
           * MetadataFragmentsMapper.
           */
          @Override
          public Metadata a(n reader) {
              final String typename = reader.g(FIELDS[0]);
              final MetadataFragments fragments = reader.e(FIELDS[1], new n.a_2<MetadataFragments>() {
                  @Override
                  public MetadataFragments a(String conditionalType, n reader) {
                      return fragmentsMapper.readFragments(reader, conditionalType);
                  }
              });
              return new Metadata(typename, fragments);
          }
      }

      /**
       * Holds the metadata fragment; it is set only when the conditional type appears in
       * MetadataFragment.POSSIBLE_TYPES.
       */
      public static class MetadataFragments {
          final MetadataFragment metaDataFragment;

          private transient volatile String cachedToString;

          private transient volatile int cachedHashCode;

          private transient volatile boolean hashCodeComputed;

          public MetadataFragments(MetadataFragment metaDataFragment) {
              this.metaDataFragment = g_2.c(metaDataFragment, "metaDataFragment == null");
          }

          public MetadataFragment getMetaDataFragment() {
              return this.metaDataFragment;
          }

          /**
           * The same as getMetaDataFragment(), under the name the app's callers use.
           */
          public MetadataFragment getMetadataFragment() {
              return getMetaDataFragment();
          }

          /**
           * The fragment writes into the writer it is given, under no field entry of its own.
           */
          public m marshaller() {
              return new m() {
                  @Override
                  public void a(o writer) {
                      if (metaDataFragment != null) {
                          final MetadataFragment $metaDataFragment = metaDataFragment;
                          $metaDataFragment.marshaller().a(writer);
                      }
                  }
              };
          }

          @Override
          public boolean equals(Object o) {
              if (o == this) {
                  return true;
              }
              if (o instanceof MetadataFragments) {
                  MetadataFragments that = (MetadataFragments) o;
                  return this.metaDataFragment.equals(that.metaDataFragment);
              }
              return false;
          }

          /**
           * One field, so the hash is 1000003 XOR the fragment's hash.
           */
          @Override
          public int hashCode() {
              if (!this.hashCodeComputed) {
                  int h = 1;
                  h *= 1000003;
                  h ^= this.metaDataFragment.hashCode();
                  this.cachedHashCode = h;
                  this.hashCodeComputed = true;
              }
              return this.cachedHashCode;
          }

          @Override
          public String toString() {
              if (this.cachedToString == null) {
                  this.cachedToString = "Fragments{"
                      + "metaDataFragment=" + this.metaDataFragment
                      + "}";
              }
              return this.cachedToString;
          }

          /**
           * Reads through MetadataFragment.MetadataMapper, which is a different class from
           * Metadata.MetadataMapper above, despite the shared simple name.
           */
          public static final class MetadataFragmentsMapper {
              final MetadataFragment.MetadataMapper metaDataFragmentMapper = new MetadataFragment.MetadataMapper();

              /**
               * The fragment is read only when the conditional type matches
               * MetadataFragment.POSSIBLE_TYPES; otherwise the reader is not touched and the
               * fragment stays null.
               */
              public MetadataFragments readFragments(n reader, String conditionalType) {
                  MetadataFragment metaDataFragment = null;
                  if (MetadataFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                      metaDataFragment = metaDataFragmentMapper.a(reader);
                  }
                  // When the type did not match, the null reaches g_2.c with the field-named
                  // message.
                  return new MetadataFragments(g_2.c(metaDataFragment, "metaDataFragment == null"));
              }
          }
      }
  }

  /**
   * Holds the event-level fragment read when the event's conditional type matches
   * ChannelEvent2.POSSIBLE_TYPES.
   */
  public static class ReminderFragments {
      final ChannelEvent2 channelEventFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeComputed;

      public ReminderFragments(ChannelEvent2 channelEventFragment) {
          this.channelEventFragment = g_2.c(channelEventFragment, "channelEventFragment == null");
      }

      public ChannelEvent2 getChannelEventFragment() {
          return this.channelEventFragment;
      }

      /**
       * The same as getChannelEventFragment(), under the name the app's callers use.
       */
      public ChannelEvent2 eventFragment() {
          return getChannelEventFragment();
      }

      /**
       * The same as getChannelEventFragment(), under the name the app's callers use.
       */
      public ChannelEvent2 getEventFragment() {
          return getChannelEventFragment();
      }

      /**
       * The event fragment writes into the writer that the outer marshaller passes in, so its
       * fields end up next to the outer event's fields.
       */
      public m marshaller() {
          return new m() {
              @Override
              public void a(o writer) {
                  if (channelEventFragment != null) {
                      final ChannelEvent2 $channelEventFragment = channelEventFragment;
                      $channelEventFragment.marshaller().a(writer);
                  }
              }
          };
      }

      @Override
      public boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (o instanceof ReminderFragments) {
              ReminderFragments that = (ReminderFragments) o;
              return this.channelEventFragment.equals(that.channelEventFragment);
          }
          return false;
      }

      /**
       * One field, so the hash is 1000003 XOR the fragment's hash.
       */
      @Override
      public int hashCode() {
          if (!this.hashCodeComputed) {
              int h = 1;
              h *= 1000003;
              h ^= this.channelEventFragment.hashCode();
              this.cachedHashCode = h;
              this.hashCodeComputed = true;
          }
          return this.cachedHashCode;
      }

      @Override
      public String toString() {
          if (this.cachedToString == null) {
              this.cachedToString = "Fragments{"
                  + "channelEventFragment=" + this.channelEventFragment
                  + "}";
          }
          return this.cachedToString;
      }

      /**
       * Reused by the outer mapper for every event it reads.
       */
      public static final class ReminderFragmentsMapper {
          final ChannelEvent2.ChannelEventMapper channelEventFragmentMapper = new ChannelEvent2.ChannelEventMapper();

          /**
           * Reads the event fragment only when conditionalType matches
           * ChannelEvent2.POSSIBLE_TYPES; otherwise the reader is left unread and the fragment
           * stays null.
           */
          public ReminderFragments readFragments(n reader, String conditionalType) {
              ChannelEvent2 channelEventFragment = null;
              if (ChannelEvent2.POSSIBLE_TYPES.contains(conditionalType)) {
                  channelEventFragment = channelEventFragmentMapper.a(reader);
              }
              // When the type did not match, the null reaches g_2.c with the field-named message.
              return new ReminderFragments(g_2.c(channelEventFragment, "channelEventFragment == null"));
          }
      }
  }
}
