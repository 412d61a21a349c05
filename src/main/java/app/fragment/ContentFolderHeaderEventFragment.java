/*
 * Holds one "Event" object of a GraphQL response as an immutable value, with its __typename, an
 * optional channel, background image and thumbnail, a required metadata object, and a nested event
 * fragment. ContentFolderHeaderEventFragmentMapper builds it by reading FIELDS in index order and
 * handing each nested object to the mapper kept in its own nested class. marshaller() writes the
 * same values back, walking FIELDS in that same order. Type-conditioned fragments are chosen by
 * testing the type string passed to a callback against the fragment class's POSSIBLE_TYPES. Every
 * nested class repeats one pattern: final fields set once in the constructor, value equality, and
 * a lazily cached toString and hashCode.
 */
package app.fragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ContentFolderHeaderEventFragment {
  /**
   * Both the mapper and marshaller() reach these entries by position: 0 is __typename, 1 to 4 are
   * channel, eventBackgroundImage, thumbnail and eventMetadata, and 5 is the __typename-keyed
   * entry listing "Event" for the nested fragment. Inserting or reordering an entry shifts every
   * FIELDS[i] use in both. Two entries carry different first and second names
   * ("eventBackgroundImage"/"backgroundImage", "eventMetadata"/"metadata"), so neither string may
   * be unified with the other. The width, height and thumbnail height arguments are bound by name
   * to the variables backgroundWidth, backgroundHeight and thumbnailHeight.
   */
  static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
      d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),

      d.d.a.h.k_2.j("channel", "channel", null, true, Collections.emptyList()),

      d.d.a.h.k_2.j("eventBackgroundImage", "backgroundImage", new d.d.a.h.r.f_2<>(2)
          .b("width", new d.d.a.h.r.f_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "backgroundWidth")
          .a())
          .b("height", new d.d.a.h.r.f_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "backgroundHeight")
          .a())
          .a(), true, Collections.emptyList()),

      d.d.a.h.k_2.j("thumbnail", "thumbnail", new d.d.a.h.r.f_2<>(1)
          .b("height", new d.d.a.h.r.f_2<>(2)
          .b("kind", "Variable")
          .b("variableName", "thumbnailHeight")
          .a())
          .a(), true, Collections.emptyList()),

      d.d.a.h.k_2.j("eventMetadata", "metadata", null, false, Collections.emptyList()),

      d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Event"))
  };

  /**
   * Wrapped with Collections.unmodifiableList, so a caller's add or remove throws
   * UnsupportedOperationException instead of changing the type set shared by every instance.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "Event"
  ));

  /**
   * The constructor passes typename, eventMetadata and fragments through d.d.a.h.r.g_2.c. The
   * other three object fields are stored unchecked, and equals, hashCode and marshaller()
   * null-guard those three.
   */
  final String typename;

  /**
   * May be null; its FIELDS entry is the only one of the first five that is read through
   * channelMapper.
   */
  final Channel2 channel;

  final EventBackgroundImage eventBackgroundImage;

  final Thumbnail thumbnail;

  final EventMetadata eventMetadata;

  /**
   * Holds the nested event fragment. Unlike the other fields it has no FIELDS slot written by
   * marshaller(); its own marshaller writes into the same writer.
   */
  private final ContentFolderHeaderEventFragments fragments;

  /**
   * Built on the first toString call and reused after that. This is correct only because every
   * field is final and the nested objects are immutable in the same way. Two threads racing here
   * each build an equal string, so the one stored last does no harm.
   */
  private transient volatile String cachedToString;

  private transient volatile int cachedHashCode;

  /**
   * A separate flag rather than treating 0 as "not computed", so a hash that works out to 0 is
   * still cached. It is set after cachedHashCode, and both are volatile, so a thread that reads
   * true also sees the stored hash.
   */
  private transient volatile boolean hashCodeCalculated;

  /**
   * The arguments are stored in declaration order. Only typename, eventMetadata and fragments go
   * through g_2.c, each with a message naming the argument.
   */
  public ContentFolderHeaderEventFragment(String typename, Channel2 channel,
      EventBackgroundImage eventBackgroundImage, Thumbnail thumbnail,
      EventMetadata eventMetadata, ContentFolderHeaderEventFragments fragments) {
    this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
    this.channel = channel;
    this.eventBackgroundImage = eventBackgroundImage;
    this.thumbnail = thumbnail;
    this.eventMetadata = d.d.a.h.r.g_2.c(eventMetadata, "eventMetadata == null");
    this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
  }

  public Channel2 channel() {
    return this.channel;
  }

  /**
   * The same as channel(), under the name the app's callers use.
   */
  public Channel2 getChannel() {
    return channel();
  }

  public EventBackgroundImage eventBackgroundImage() {
    return this.eventBackgroundImage;
  }

  public EventMetadata eventMetadata() {
    return this.eventMetadata;
  }

  public ContentFolderHeaderEventFragments fragments() {
    return this.fragments;
  }

  /**
   * The same as fragments(), under the name the app's callers use.
   */
  public ContentFolderHeaderEventFragments getFragments() {
    return fragments();
  }

  /**
   * Returns a new anonymous writer object on each call; it reads this instance's fields when it
   * runs, not when it is created.
   */
  public d.d.a.h.m marshaller() {
    return new d.d.a.h.m() {
      @Override
      public void a(d.d.a.h.o writer) {
        // Writes in the same index order the mapper reads. Absent optional objects are written as
        // a null marshaller under their entry instead of being skipped, so the output keeps all
        // five slots.
        writer.e(FIELDS[0], ContentFolderHeaderEventFragment.this.typename);
        writer.f(FIELDS[1], ContentFolderHeaderEventFragment.this.channel != null ? ContentFolderHeaderEventFragment.this.channel.marshaller() : null);
        writer.f(FIELDS[2], ContentFolderHeaderEventFragment.this.eventBackgroundImage != null ? ContentFolderHeaderEventFragment.this.eventBackgroundImage.marshaller() : null);
        writer.f(FIELDS[3], ContentFolderHeaderEventFragment.this.thumbnail != null ? ContentFolderHeaderEventFragment.this.thumbnail.marshaller() : null);
        // No null guard here, unlike the three lines above, because the constructor checks
        // eventMetadata.
        writer.f(FIELDS[4], ContentFolderHeaderEventFragment.this.eventMetadata.marshaller());
        // Written last, by handing the fragment's marshaller the same writer rather than using a
        // FIELDS entry. Index 5 is used only when reading.
        ContentFolderHeaderEventFragment.this.fragments.marshaller().a(writer);
      }
    };
  }

  @Override
  public String toString() {
    // A null cachedToString means "not built yet". The string concatenates each field's own
    // toString, so nested objects appear in their cached form, and a null optional field prints as
    // "null".
    if (cachedToString == null) {
      cachedToString = "ContentFolderHeaderEventFragment{"
        + "__typename=" + typename + ", "
        + "channel=" + channel + ", "
        + "eventBackgroundImage=" + eventBackgroundImage + ", "
        + "thumbnail=" + thumbnail + ", "
        + "eventMetadata=" + eventMetadata + ", "
        + "fragments=" + fragments
        + "}";
    }
    return cachedToString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContentFolderHeaderEventFragment) {
      ContentFolderHeaderEventFragment that = (ContentFolderHeaderEventFragment) o;
      // Fields the constructor checked are compared directly. For the three optional ones, two
      // nulls count as equal and a null never equals a non-null. instanceof means a subclass
      // instance with the same values compares equal.
      return this.typename.equals(that.typename)
       && ((this.channel == null) ? (that.channel == null) : this.channel.equals(that.channel))
       && ((this.eventBackgroundImage == null) ? (that.eventBackgroundImage == null) : this.eventBackgroundImage.equals(that.eventBackgroundImage))
       && ((this.thumbnail == null) ? (that.thumbnail == null) : this.thumbnail.equals(that.thumbnail))
       && this.eventMetadata.equals(that.eventMetadata)
       && this.fragments.equals(that.fragments);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 before XOR-ing in the next field, so swapping two fields'
    // values changes the result. int overflow wraps silently. A null optional field adds 0, the
    // same as a present field whose hash is 0; equals still tells the two apart.
    if (!hashCodeCalculated) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (channel == null) ? 0 : channel.hashCode();
      h *= 1000003;
      h ^= (eventBackgroundImage == null) ? 0 : eventBackgroundImage.hashCode();
      h *= 1000003;
      h ^= (thumbnail == null) ? 0 : thumbnail.hashCode();
      h *= 1000003;
      h ^= eventMetadata.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      cachedHashCode = h;
      hashCodeCalculated = true;
    }
    return cachedHashCode;
  }

  /**
   * One instance of each nested mapper is created with this mapper and reused on every call, so
   * one top-level mapper carries the whole tree of mappers.
   */
  public static final class ContentFolderHeaderEventFragmentMapper implements d.d.a.h.l_2<ContentFolderHeaderEventFragment> {
    final Channel2.ChannelMapper channelMapper = new Channel2.ChannelMapper();

    final EventBackgroundImage.EventBackgroundImageMapper eventBackgroundImageMapper = new EventBackgroundImage.EventBackgroundImageMapper();

    final Thumbnail.ThumbnailMapper thumbnailMapper = new Thumbnail.ThumbnailMapper();

    final EventMetadata.EventMetadataMapper eventMetadataMapper = new EventMetadata.EventMetadataMapper();

    final ContentFolderHeaderEventFragments.ContentFolderHeaderEventFragmentsMapper fragmentsMapper = new ContentFolderHeaderEventFragments.ContentFolderHeaderEventFragmentsMapper();

    @Override
    public ContentFolderHeaderEventFragment a(d.d.a.h.n reader) {
      // Reads follow FIELDS index order, matching marshaller(). The values are collected into
      // locals and the object is built only at the end, because every field is final.
      final String typename = reader.g(FIELDS[0]);
      // The nested channel object is mapped inside a callback that reader.b calls with a reader.
      // channelMapper then reads the channel's own FIELDS through that reader.
      final Channel2 channel = reader.b(FIELDS[1], new d.d.a.h.n.d_2<Channel2>() {
        @Override
        public Channel2 a(d.d.a.h.n reader) {
          return channelMapper.a(reader);
        }
      });
      final EventBackgroundImage eventBackgroundImage = reader.b(FIELDS[2], new d.d.a.h.n.d_2<EventBackgroundImage>() {
        @Override
        public EventBackgroundImage a(d.d.a.h.n reader) {
          return eventBackgroundImageMapper.a(reader);
        }
      });
      final Thumbnail thumbnail = reader.b(FIELDS[3], new d.d.a.h.n.d_2<Thumbnail>() {
        @Override
        public Thumbnail a(d.d.a.h.n reader) {
          return thumbnailMapper.a(reader);
        }
      });
      final EventMetadata eventMetadata = reader.b(FIELDS[4], new d.d.a.h.n.d_2<EventMetadata>() {
        @Override
        public EventMetadata a(d.d.a.h.n reader) {
          return eventMetadataMapper.a(reader);
        }
      });
      // FIELDS[5] is read with reader.e, whose callback also receives a conditionalType string.
      // fragmentsMapper.map uses that string to decide whether ChannelEvent2 applies.
      final ContentFolderHeaderEventFragments fragments = reader.e(FIELDS[5], new d.d.a.h.n.a_2<ContentFolderHeaderEventFragments>() {
        @Override
        public ContentFolderHeaderEventFragments a(String conditionalType, d.d.a.h.n reader) {
          return fragmentsMapper.map(reader, conditionalType);
        }
      });
      // The constructor repeats the non-null checks on typename, eventMetadata and fragments. The
      // values read are passed in FIELDS order.
      return new ContentFolderHeaderEventFragment(typename, channel, eventBackgroundImage, thumbnail, eventMetadata, fragments);
    }
  }

  /**
   * A "Channel" object whose data lives entirely in its nested ChannelInfoFragment. It keeps only
   * __typename here and reaches the rest through fragments.
   */
  public static class Channel2 {
    /**
     * Index 0 is __typename. Index 1 is the "Channel" type-conditioned entry, which is used only
     * by ChannelMapper, since the marshaller writes the fragment directly.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),

        d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Channel"))
    };

    final String typename;

    /**
     * Private, and checked through g_2.c in the constructor, so equals and hashCode dereference it
     * without a null guard.
     */
    private final Channel2.ChannelFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    /**
     * Both arguments go through g_2.c. No optional fields exist at this level.
     */
    public Channel2(String typename, ChannelFragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public Channel2.ChannelFragments fragments() {
      return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public Channel2.ChannelFragments getFragments() {
      return fragments();
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          // Writes __typename under FIELDS[0], then lets the fragment write its own fields into
          // the same writer.
          writer.e(FIELDS[0], Channel2.this.typename);
          Channel2.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Printed as "Channel{...}" rather than the class name Channel2, so log text does not match
      // the Java class name.
      if (cachedToString == null) {
        cachedToString = "Channel{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channel2) {
        Channel2 that = (Channel2) o;
        // Both fields are compared directly because the constructor checked both.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: if typename.hashCode() and fragments.hashCode() were both 0, h becomes 1 ×
      // 1000003 = 1000003, then 1000003 × 1000003 = 1000006000009, which wraps to the int
      // -721379959.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one ChannelFragmentsMapper for the life of this mapper and uses it on every read.
     */
    public static final class ChannelMapper implements d.d.a.h.l_2<Channel2> {
      final ChannelFragments.ChannelFragmentsMapper channelFragmentsMapper = new ChannelFragments.ChannelFragmentsMapper();

      @Override
      public Channel2 a(d.d.a.h.n reader) {
        final String typename = reader.g(FIELDS[0]);
        // The fragment is read through the type-conditioned FIELDS[1], and conditionalType decides
        // inside map whether a ChannelInfoFragment is read.
        final ChannelFragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<ChannelFragments>() {
          @Override
          public ChannelFragments a(String conditionalType, d.d.a.h.n reader) {
            return channelFragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Channel2(typename, fragments);
      }
    }

    /**
     * Wraps exactly one ChannelInfoFragment. Fragments whose type condition does not match are not
     * kept as null alternatives.
     */
    public static class ChannelFragments {
      final ChannelInfoFragment channelInfoFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeCalculated;

      public ChannelFragments(ChannelInfoFragment channelInfoFragment) {
        this.channelInfoFragment = d.d.a.h.r.g_2.c(channelInfoFragment, "channelInfoFragment == null");
      }

      public ChannelInfoFragment channelInfoFragment() {
        return this.channelInfoFragment;
      }

      /**
       * The same as channelInfoFragment(), under the name the app's callers use.
       */
      public ChannelInfoFragment getChannelFragment() {
        return channelInfoFragment();
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            // Writes nothing of its own: it hands the writer to the inner fragment's marshaller,
            // so the inner fragment's fields land beside Channel2's __typename.
            if (ChannelFragments.this.channelInfoFragment != null) {
              final com.apollographql.apollo.api.ResponseFieldMarshaller $channelInfoFragment_marshaller = ChannelFragments.this.channelInfoFragment.marshaller();
              $channelInfoFragment_marshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          // Labelled "Fragments{" as in every fragments holder in this document, so the enclosing
          // object's toString is what identifies which holder it is.
          cachedToString = "Fragments{"
            + "channelInfoFragment=" + channelInfoFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ChannelFragments) {
          ChannelFragments that = (ChannelFragments) o;
          // No null guard, because the constructor checked channelInfoFragment.
          return this.channelInfoFragment.equals(that.channelInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          // With a single field, the result is 1000003 XOR the inner hash; an inner hash of 0
          // gives 1000003.
          h ^= channelInfoFragment.hashCode();
          cachedHashCode = h;
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      public static final class ChannelFragmentsMapper {
        final ChannelInfoFragment.ChannelInfoFragmentMapper channelInfoFragmentMapper = new ChannelInfoFragment.ChannelInfoFragmentMapper();

        /**
         * Reads the ChannelInfoFragment only if conditionalType is in that class's POSSIBLE_TYPES.
         * Otherwise nothing is read from reader and the local stays null.
         */
        public ChannelFragments map(d.d.a.h.n reader,
            String conditionalType) {
          ChannelInfoFragment channelInfoFragment = null;
          if (ChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            channelInfoFragment = channelInfoFragmentMapper.map(reader);
          }
          // A null local from an unmatched type reaches g_2.c here with the message
          // "channelInfoFragment == null", before the constructor checks it a second time.
          return new ChannelFragments(d.d.a.h.r.g_2.c(channelInfoFragment, "channelInfoFragment == null"));
        }
      }
    }
  }

  /**
   * An "Image" object used for the event background. The width and height it is requested with are
   * set by the outer FIELDS[2] arguments, not here.
   */
  public static class EventBackgroundImage {
    /**
     * Same two-entry layout as Channel2: __typename, then the type-conditioned entry listing
     * "Image". It is read by EventBackgroundImageMapper and skipped by the marshaller.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),

        d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Image"))
    };

    final String typename;

    private final EventBackgroundImage.EventBackgroundImageFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public EventBackgroundImage(String typename,
        EventBackgroundImageFragments fragments) {
      // Both arguments go through g_2.c, so only a present image object holds an ImageInfo. A
      // missing image is represented by the outer field being null.
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public EventBackgroundImage.EventBackgroundImageFragments fragments() {
      return this.fragments;
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          // __typename first, then the ImageInfo fields written into the same writer by the
          // fragments holder.
          writer.e(FIELDS[0], EventBackgroundImage.this.typename);
          EventBackgroundImage.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "EventBackgroundImage{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EventBackgroundImage) {
        EventBackgroundImage that = (EventBackgroundImage) o;
        // Both fields are compared without null guards because the constructor checked them.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step scheme as Channel2.hashCode, so an EventBackgroundImage and a Channel2 with
      // equal typename and fragment hashes also hash equally; equals still separates them.
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class EventBackgroundImageMapper implements d.d.a.h.l_2<EventBackgroundImage> {
      final EventBackgroundImageFragments.EventBackgroundImageFragmentsMapper eventBackgroundImageFragmentsMapper = new EventBackgroundImageFragments.EventBackgroundImageFragmentsMapper();

      @Override
      public EventBackgroundImage a(d.d.a.h.n reader) {
        final String typename = reader.g(FIELDS[0]);
        // FIELDS[1] drives the type check, and eventBackgroundImageFragmentsMapper decides from
        // conditionalType whether ImageInfo is read.
        final EventBackgroundImageFragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<EventBackgroundImageFragments>() {
          @Override
          public EventBackgroundImageFragments a(String conditionalType, d.d.a.h.n reader) {
            return eventBackgroundImageFragmentsMapper.map(reader, conditionalType);
          }
        });
        return new EventBackgroundImage(typename, fragments);
      }
    }

    /**
     * Wraps exactly one ImageInfo, set through g_2.c in the constructor.
     */
    public static class EventBackgroundImageFragments {
      final ImageInfo imageInfo;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeCalculated;

      public EventBackgroundImageFragments(ImageInfo imageInfo) {
        this.imageInfo = d.d.a.h.r.g_2.c(imageInfo, "imageInfo == null");
      }

      public ImageInfo imageInfo() {
        return this.imageInfo;
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            // Delegates writing entirely to ImageInfo's marshaller, passing the writer it
            // received.
            if (EventBackgroundImageFragments.this.imageInfo != null) {
              final com.apollographql.apollo.api.ResponseFieldMarshaller $imageInfo_marshaller = EventBackgroundImageFragments.this.imageInfo.marshaller();
              $imageInfo_marshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "imageInfo=" + imageInfo
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EventBackgroundImageFragments) {
          EventBackgroundImageFragments that = (EventBackgroundImageFragments) o;
          // Equality depends only on the ImageInfo, since it is the holder's only field.
          return this.imageInfo.equals(that.imageInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= imageInfo.hashCode();
          cachedHashCode = h;
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      public static final class EventBackgroundImageFragmentsMapper {
        final ImageInfo.ImageInfoMapper imageInfoMapper = new ImageInfo.ImageInfoMapper();

        /**
         * An ImageInfo is read only when conditionalType appears in ImageInfo.POSSIBLE_TYPES. For
         * any other string the local stays null and no fields are consumed from reader.
         */
        public EventBackgroundImageFragments map(d.d.a.h.n reader,
            String conditionalType) {
          ImageInfo imageInfo = null;
          if (ImageInfo.POSSIBLE_TYPES.contains(conditionalType)) {
            imageInfo = imageInfoMapper.map(reader);
          }
          // The null-or-not result of the type check above reaches g_2.c here with the message
          // "imageInfo == null".
          return new EventBackgroundImageFragments(d.d.a.h.r.g_2.c(imageInfo, "imageInfo == null"));
        }
      }
    }
  }

  /**
   * The second "Image" object, used for the thumbnail. Its height is bound by the outer FIELDS[3]
   * argument to the variable thumbnailHeight, and its data is a ThumbnailInfoFragment rather than
   * ImageInfo.
   */
  public static class Thumbnail {
    /**
     * Same layout as EventBackgroundImage.FIELDS; index 1 is used only by ThumbnailMapper.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),

        d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Image"))
    };

    final String typename;

    private final Thumbnail.ThumbnailFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    /**
     * Both arguments go through g_2.c. A missing thumbnail is represented by the outer thumbnail
     * field being null, not by an empty Thumbnail.
     */
    public Thumbnail(String typename, ThumbnailFragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          // __typename is written first, then the ThumbnailInfoFragment fields into the same
          // writer.
          writer.e(FIELDS[0], Thumbnail.this.typename);
          Thumbnail.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Thumbnail{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Thumbnail) {
        Thumbnail that = (Thumbnail) o;
        // Compares typename and the fragment holder, both checked in the constructor.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class ThumbnailMapper implements d.d.a.h.l_2<Thumbnail> {
      final ThumbnailFragments.ThumbnailFragmentsMapper thumbnailFragmentsMapper = new ThumbnailFragments.ThumbnailFragmentsMapper();

      @Override
      public Thumbnail a(d.d.a.h.n reader) {
        final String typename = reader.g(FIELDS[0]);
        // The fragment is read through FIELDS[1]; thumbnailFragmentsMapper.map checks
        // conditionalType against ThumbnailInfoFragment.POSSIBLE_TYPES.
        final ThumbnailFragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<ThumbnailFragments>() {
          @Override
          public ThumbnailFragments a(String conditionalType, d.d.a.h.n reader) {
            return thumbnailFragmentsMapper.map(reader, conditionalType);
          }
        });
        return new Thumbnail(typename, fragments);
      }
    }

    /**
     * Wraps exactly one ThumbnailInfoFragment. Its marshaller returns the d.d.a.h.m type directly,
     * unlike the ImageInfo holder.
     */
    public static class ThumbnailFragments {
      final ThumbnailInfoFragment thumbnailInfo;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeCalculated;

      public ThumbnailFragments(ThumbnailInfoFragment thumbnailInfo) {
        this.thumbnailInfo = d.d.a.h.r.g_2.c(thumbnailInfo, "thumbnailInfo == null");
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            // Passes the writer on to the inner fragment's marshaller through its a method.
            if (ThumbnailFragments.this.thumbnailInfo != null) {
              final d.d.a.h.m $thumbnailInfo_marshaller = ThumbnailFragments.this.thumbnailInfo.marshaller();
              $thumbnailInfo_marshaller.a(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "thumbnailInfo=" + thumbnailInfo
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ThumbnailFragments) {
          ThumbnailFragments that = (ThumbnailFragments) o;
          return this.thumbnailInfo.equals(that.thumbnailInfo);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // One field, so the result is 1000003 XOR thumbnailInfo.hashCode().
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= thumbnailInfo.hashCode();
          cachedHashCode = h;
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      public static final class ThumbnailFragmentsMapper {
        final ThumbnailInfoFragment.ThumbnailInfoMapper thumbnailInfoMapper = new ThumbnailInfoFragment.ThumbnailInfoMapper();

        /**
         * The inner fragment is read with thumbnailInfoMapper.a only when the type matches; any
         * other conditionalType leaves the local null.
         */
        public ThumbnailFragments map(d.d.a.h.n reader,
            String conditionalType) {
          ThumbnailInfoFragment thumbnailInfo = null;
          if (ThumbnailInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            thumbnailInfo = thumbnailInfoMapper.a(reader);
          }
          // The local reaches g_2.c here with the message "thumbnailInfo == null" before being
          // stored.
          return new ThumbnailFragments(d.d.a.h.r.g_2.c(thumbnailInfo, "thumbnailInfo == null"));
        }
      }
    }
  }

  /**
   * Holds no type-conditioned fragment. It has only __typename and the optional nested episodeInfo
   * object, which is read and written through FIELDS[1].
   */
  public static class EventMetadata {
    /**
     * Unlike its siblings, index 1 here is a plain object entry for episodeInfo, so the marshaller
     * writes under it as well as reading from it.
     */
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),

        d.d.a.h.k_2.j("episodeInfo", "episodeInfo", null, true, Collections.emptyList())
    };

    final String typename;

    final EpisodeInfo episodeInfo;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    /**
     * typename goes through g_2.c; episodeInfo is stored unchecked and may be null.
     */
    public EventMetadata(String typename, EpisodeInfo episodeInfo) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.episodeInfo = episodeInfo;
    }

    public EpisodeInfo episodeInfo() {
      return this.episodeInfo;
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], EventMetadata.this.typename);
          // A null episodeInfo is written as a null marshaller under FIELDS[1], so the slot is
          // present either way.
          writer.f(FIELDS[1], EventMetadata.this.episodeInfo != null ? EventMetadata.this.episodeInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "EventMetadata{"
          + "__typename=" + typename + ", "
          + "episodeInfo=" + episodeInfo
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EventMetadata) {
        EventMetadata that = (EventMetadata) o;
        // Two null episodeInfo values count as equal; a null never equals a present one.
        return this.typename.equals(that.typename)
         && ((this.episodeInfo == null) ? (that.episodeInfo == null) : this.episodeInfo.equals(that.episodeInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null episodeInfo adds 0, the same as a present one whose hash is 0.
        h ^= (episodeInfo == null) ? 0 : episodeInfo.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class EventMetadataMapper implements d.d.a.h.l_2<EventMetadata> {
      final EpisodeInfo.EpisodeInfoMapper episodeInfoMapper = new EpisodeInfo.EpisodeInfoMapper();

      @Override
      public EventMetadata a(d.d.a.h.n reader) {
        final String typename = reader.g(FIELDS[0]);
        // reader.b calls back with a reader for the nested object, and episodeInfoMapper reads
        // EpisodeInfo's own FIELDS from it.
        final EpisodeInfo episodeInfo = reader.b(FIELDS[1], new d.d.a.h.n.d_2<EpisodeInfo>() {
          @Override
          public EpisodeInfo a(d.d.a.h.n reader) {
            return episodeInfoMapper.a(reader);
          }
        });
        return new EventMetadata(typename, episodeInfo);
      }
    }
  }

  /**
   * An "EpisodeInfo" object whose data lives in its nested EpisodeInfoFragment, following the same
   * layout as Channel2.
   */
  public static class EpisodeInfo {
    static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[] {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),

        d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("EpisodeInfo"))
    };

    final String typename;

    private final EpisodeInfo.EpisodeInfoFragments fragments;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    /**
     * Both arguments go through g_2.c. When the episode info is absent, EventMetadata.episodeInfo
     * is null instead.
     */
    public EpisodeInfo(String typename, EpisodeInfoFragments fragments) {
      this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
      this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public EpisodeInfo.EpisodeInfoFragments fragments() {
      return this.fragments;
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          writer.e(FIELDS[0], EpisodeInfo.this.typename);
          // __typename first, then the EpisodeInfoFragment fields written by the fragments holder
          // into the same writer.
          EpisodeInfo.this.fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "EpisodeInfo{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EpisodeInfo) {
        EpisodeInfo that = (EpisodeInfo) o;
        // Both fields are compared directly because the constructor checked both.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class EpisodeInfoMapper implements d.d.a.h.l_2<EpisodeInfo> {
      final EpisodeInfo.EpisodeInfoFragments.EpisodeInfoFragmentsMapper episodeInfoFragmentsMapper = new EpisodeInfo.EpisodeInfoFragments.EpisodeInfoFragmentsMapper();

      @Override
      public EpisodeInfo a(d.d.a.h.n reader) {
        final String typename = reader.g(FIELDS[0]);
        // FIELDS[1] lists "EpisodeInfo" as its type, and conditionalType is checked against
        // EpisodeInfoFragment.POSSIBLE_TYPES inside map.
        final EpisodeInfoFragments fragments = reader.e(FIELDS[1], new d.d.a.h.n.a_2<EpisodeInfoFragments>() {
          @Override
          public EpisodeInfoFragments a(String conditionalType, d.d.a.h.n reader) {
            return episodeInfoFragmentsMapper.map(reader, conditionalType);
          }
        });
        return new EpisodeInfo(typename, fragments);
      }
    }

    /**
     * Wraps exactly one EpisodeInfoFragment, set through g_2.c.
     */
    public static class EpisodeInfoFragments {
      final EpisodeInfoFragment episodeInfoFragment;

      private transient volatile String cachedToString;

      private transient volatile int cachedHashCode;

      private transient volatile boolean hashCodeCalculated;

      public EpisodeInfoFragments(EpisodeInfoFragment episodeInfoFragment) {
        this.episodeInfoFragment = d.d.a.h.r.g_2.c(episodeInfoFragment, "episodeInfoFragment == null");
      }

      public EpisodeInfoFragment episodeInfoFragment() {
        return this.episodeInfoFragment;
      }

      public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
          @Override
          public void a(d.d.a.h.o writer) {
            // Hands the writer on to the fragment's marshaller, so the fragment's fields sit
            // beside EpisodeInfo's __typename.
            if (EpisodeInfoFragments.this.episodeInfoFragment != null) {
              final com.apollographql.apollo.api.ResponseFieldMarshaller $episodeInfoFragment_marshaller = EpisodeInfoFragments.this.episodeInfoFragment.marshaller();
              $episodeInfoFragment_marshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "episodeInfoFragment=" + episodeInfoFragment
            + "}";
        }
        return cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof EpisodeInfoFragments) {
          EpisodeInfoFragments that = (EpisodeInfoFragments) o;
          return this.episodeInfoFragment.equals(that.episodeInfoFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= episodeInfoFragment.hashCode();
          cachedHashCode = h;
          hashCodeCalculated = true;
        }
        return cachedHashCode;
      }

      public static final class EpisodeInfoFragmentsMapper {
        final EpisodeInfoFragment.EpisodeInfoFragmentMapper episodeInfoFragmentMapper = new EpisodeInfoFragment.EpisodeInfoFragmentMapper();

        /**
         * Reads the EpisodeInfoFragment with episodeInfoFragmentMapper.map only when
         * conditionalType is listed in EpisodeInfoFragment.POSSIBLE_TYPES; otherwise reader is not
         * touched.
         */
        public EpisodeInfoFragments map(d.d.a.h.n reader,
            String conditionalType) {
          EpisodeInfoFragment episodeInfoFragment = null;
          if (EpisodeInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
            episodeInfoFragment = episodeInfoFragmentMapper.map(reader);
          }
          // An unmatched type leaves a null here, which goes through g_2.c with the message
          // "episodeInfoFragment == null".
          return new EpisodeInfoFragments(d.d.a.h.r.g_2.c(episodeInfoFragment, "episodeInfoFragment == null"));
        }
      }
    }
  }

  /**
   * The outer object's fragment holder. It wraps the ChannelEvent2 read under the top-level
   * FIELDS[5] entry, whose type list is "Event".
   */
  public static class ContentFolderHeaderEventFragments {
    final ChannelEvent2 channelEventFragment;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public ContentFolderHeaderEventFragments(ChannelEvent2 channelEventFragment) {
      // Checked through g_2.c, so equals and hashCode below use the field without guards.
      this.channelEventFragment = d.d.a.h.r.g_2.c(channelEventFragment, "channelEventFragment == null");
    }

    public ChannelEvent2 channelEventFragment() {
      return this.channelEventFragment;
    }

    /**
     * The same as channelEventFragment(), under the name the app's callers use.
     */
    public ChannelEvent2 getEventFragment() {
      return channelEventFragment();
    }

    public d.d.a.h.m marshaller() {
      return new d.d.a.h.m() {
        @Override
        public void a(d.d.a.h.o writer) {
          // Writes the ChannelEvent2 fields into the writer that
          // ContentFolderHeaderEventFragment.marshaller() passed in, after the outer object's own
          // five fields.
          if (ContentFolderHeaderEventFragments.this.channelEventFragment != null) {
            final d.d.a.h.m $channelEventFragment_marshaller = ContentFolderHeaderEventFragments.this.channelEventFragment.marshaller();
            $channelEventFragment_marshaller.a(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Fragments{"
          + "channelEventFragment=" + channelEventFragment
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentFolderHeaderEventFragments) {
        ContentFolderHeaderEventFragments that = (ContentFolderHeaderEventFragments) o;
        // Equality of the holder is equality of its one ChannelEvent2.
        return this.channelEventFragment.equals(that.channelEventFragment);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        // One field, so the result is 1000003 XOR channelEventFragment.hashCode(); this value is
        // then mixed last into the outer object's hash.
        h ^= channelEventFragment.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class ContentFolderHeaderEventFragmentsMapper {
      /**
       * Created once with ContentFolderHeaderEventFragmentMapper through fragmentsMapper, and
       * reused for every outer read.
       */
      final ChannelEvent2.ChannelEventMapper channelEventFragmentMapper = new ChannelEvent2.ChannelEventMapper();

      public ContentFolderHeaderEventFragments map(d.d.a.h.n reader,
          String conditionalType) {
        ChannelEvent2 channelEventFragment = null;
        // ChannelEvent2 is read with channelEventFragmentMapper.a only when conditionalType is in
        // ChannelEvent2.POSSIBLE_TYPES; for any other type no fields are read.
        if (ChannelEvent2.POSSIBLE_TYPES.contains(conditionalType)) {
          channelEventFragment = channelEventFragmentMapper.a(reader);
        }
        // The result of the type check reaches g_2.c here with the message "channelEventFragment
        // == null", before the constructor checks the same value again.
        return new ContentFolderHeaderEventFragments(d.d.a.h.r.g_2.c(channelEventFragment, "channelEventFragment == null"));
      }
    }
  }
}
