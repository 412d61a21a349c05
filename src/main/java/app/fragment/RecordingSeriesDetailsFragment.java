/*
 * Models a GraphQL NetworkRecording result as an immutable tree: a root with __typename, a
 * required event and the RecordingDetailsFragment spread onto it; the event holds an id and an
 * optional thumbnail; the thumbnail carries a ThumbnailInfoFragment.
 * RecordingSeriesDetailsFragmentMapper reads the root and hands event to EventMapper, which hands
 * thumbnail to ThumbnailMapper. Each fragments mapper runs its fragment's own mapper only when the
 * conditional type from the reader appears in that fragment's POSSIBLE_TYPES. Each marshaller
 * mirrors that path, with fragments writing into their parent's writer rather than under a field.
 * Every level caches hashCode and toString in volatile fields derived from its final data fields.
 */
package app.fragment;

import app.type.ScalarType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RecordingSeriesDetailsFragment {
    /**
     * Index 0 is __typename, 1 is event and 2 is the type-condition entry for NetworkRecording
     * that the mapper passes to reader.e; marshaller() writes only entries 0 and 1 and lets the
     * fragments write the rest.
     */
    static final d.d.a.h.k_2[] FIELDS = {
            d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            d.d.a.h.k_2.j("event", "event", null, false, Collections.emptyList()),
            d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList(new String[]{"NetworkRecording"}))
    };

    /**
     * The single type name here is the same one FIELDS[2] uses as its type condition.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"NetworkRecording"}));

    final String typename;

    /**
     * Required: it passes through g_2.c in the constructor, and equals, hashCode and marshaller
     * dereference it without a null test.
     */
    final Event2 event;

    /**
     * Holds the RecordingDetailsFragment read through the NetworkRecording type condition; exposed
     * through getFragments.
     */
    private final RecordingSeriesFragments fragments;

    // toString and hashCode are computed once and cached
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    /**
     * Paired with hashCodeCache because 0 is a valid hash and cannot mark an uncomputed value.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * The event nested in the recording: __typename and id are required, while thumbnail may be
     * absent.
     */
    public static class Event2 {
        /**
         * The thumbnail entry carries the argument map {height: {kind: Variable, variableName:
         * thumbnailHeight}}, so its height is bound to an operation variable named
         * thumbnailHeight; it is also the only entry here whose boolean argument is true, and
         * thumbnail is the only Event2 field not passed through g_2.c.
         */
        static final d.d.a.h.k_2[] FIELDS = {
                d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
                d.d.a.h.k_2.j("thumbnail", "thumbnail", new d.d.a.h.r.f_2<>(1).b("height", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "thumbnailHeight").a()).a(), true, Collections.emptyList())
        };

        final String typename;

        final String id;

        final Thumbnail thumbnail;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * thumbnail is stored exactly as given and may be null; equals, hashCode, toString and
         * marshaller each handle that case on their own.
         */
        public Event2(String typename, String id, Thumbnail thumbnail) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.id = d.d.a.h.r.g_2.c(id, "id == null");
            this.thumbnail = thumbnail;
        }

        public String getId() {
            return this.id;
        }

        public d.d.a.h.m marshaller() {
            return new d.d.a.h.m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.e(Event2.FIELDS[0], Event2.this.typename);
                    writer.b((d.d.a.h.k_2.c_2) FIELDS[1], Event2.this.id);
                    // A null thumbnail is written as a null marshaller for FIELDS[2] rather than
                    // being skipped, so the field entry is still written.
                    writer.f(Event2.FIELDS[2], Event2.this.thumbnail != null ? Event2.this.thumbnail.marshaller() : null);
                }
            };
        }

        public Thumbnail getThumbnail() {
            return this.thumbnail;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Event2)) {
                return false;
            }
            Event2 that = (Event2) o;
            // Two events match only when typename and id are equal and the thumbnails are either
            // both null or equal to each other.
            if (this.typename.equals(that.typename) && this.id.equals(that.id)) {
                Thumbnail thisThumbnail = this.thumbnail;
                Thumbnail thatThumbnail = that.thumbnail;
                if (thisThumbnail == null ? thatThumbnail == null : thisThumbnail.equals(thatThumbnail)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A null thumbnail contributes 0 to the final XOR, so an event without one hashes
                // to ((typename hash ^ 1000003) * 1000003 ^ id hash) * 1000003.
                this.hashCodeCache = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.thumbnail == null ? 0 : this.thumbnail.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // The text starts with Event{ rather than Event2{, so log output does not show the
                // class name as written.
                this.toStringCache = "Event{__typename=" + this.typename + ", id=" + this.id + ", thumbnail=" + this.thumbnail + "}";
            }
            return this.toStringCache;
        }

        /**
         * Reads typename, id and thumbnail in FIELDS order; the thumbnail callback delegates to
         * one ThumbnailMapper created with this mapper and reused.
         */
        public static final class EventMapper implements d.d.a.h.l_2<Event2> {
            final Thumbnail.ThumbnailMapper thumbnailMapper = new Thumbnail.ThumbnailMapper();

            @Override
            public Event2 a(d.d.a.h.n reader) {
                // The cast needs FIELDS[1] to be a k_2.c_2 and the value from reader.a to be a
                // String, otherwise ClassCastException is thrown while mapping.
                return new Event2(reader.g(Event2.FIELDS[0]), (String) reader.a((d.d.a.h.k_2.c_2) Event2.FIELDS[1]), reader.b(Event2.FIELDS[2], new d.d.a.h.n.d_2<Thumbnail>() {
                    @Override
                    public Thumbnail a(d.d.a.h.n reader) {
                        return EventMapper.this.thumbnailMapper.a(reader);
                    }
                }));
            }
        }
    }

    /**
     * The thumbnail image: its __typename plus the ThumbnailInfoFragment data held in fragments,
     * chosen through the Image type condition in FIELDS[1].
     */
    public static class Thumbnail {
        /**
         * Entry 1 is never written by marshaller(); it exists so ThumbnailMapper can pass it to
         * reader.e and receive the conditional type.
         */
        static final d.d.a.h.k_2[] FIELDS = {
                d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList(new String[]{"Image"}))
        };

        final String typename;

        private final ThumbnailFragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public static class ThumbnailFragments {
            /**
             * Holds the ThumbnailInfoFragment instance itself, which getThumbnailInfo and
             * getImageFragment both return.
             */
            final ThumbnailInfoFragment thumbnailFragmentsWrapper;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public ThumbnailFragments(ThumbnailInfoFragment thumbnailInfo) {
                // The parameter name, not the field name, appears in the message given to g_2.c
                // and in the toString label.
                this.thumbnailFragmentsWrapper = d.d.a.h.r.g_2.c(thumbnailInfo, "thumbnailInfo == null");
            }

            public d.d.a.h.m marshaller() {
                return new d.d.a.h.m() {
                    @Override
                    public void a(d.d.a.h.o writer) {
                        if (ThumbnailFragments.this.thumbnailFragmentsWrapper != null) {
                            // Fragment fields are written into the parent Thumbnail's writer,
                            // right after its __typename.
                            ThumbnailFragments.this.thumbnailFragmentsWrapper.marshaller().a(writer);
                        }
                    }
                };
            }

            public ThumbnailInfoFragment getThumbnailInfo() {
                return this.thumbnailFragmentsWrapper;
            }

            /**
             * The same as getThumbnailInfo(), under the name the app's callers use.
             */
            public ThumbnailInfoFragment getImageFragment() {
                return getThumbnailInfo();
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof ThumbnailFragments)) {
                    return false;
                }
                ThumbnailFragments that = (ThumbnailFragments) o;
                // Equality rests only on the fragment, so the fragment class's own equals decides
                // the result.
                return this.thumbnailFragmentsWrapper.equals(that.thumbnailFragmentsWrapper);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // XOR with a fragment hash of 0 yields exactly 1000003; any other fragment
                    // hash flips the matching bits of 1000003.
                    this.hashCodeCache = 1000003 ^ this.thumbnailFragmentsWrapper.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    // The label thumbnailInfo comes from the constructor parameter, and the prefix
                    // Fragments{ is the same one the other fragment holders use.
                    this.toStringCache = "Fragments{thumbnailInfo=" + this.thumbnailFragmentsWrapper + "}";
                }
                return this.toStringCache;
            }

            public static final class ThumbnailFragmentsMapper {
                final ThumbnailInfoFragment.ThumbnailInfoMapper thumbnailInfoMapper = new ThumbnailInfoFragment.ThumbnailInfoMapper();

                // Reads the fragment only when the response type matches its type condition
                public ThumbnailFragments map(d.d.a.h.n reader, String conditionalType) {
                    ThumbnailInfoFragment thumbnailInfo = null;
                    // Any conditionalType outside ThumbnailInfoFragment.POSSIBLE_TYPES skips the
                    // read, so thumbnailInfo stays null when it reaches g_2.c and the constructor.
                    if (ThumbnailInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        thumbnailInfo = this.thumbnailInfoMapper.a(reader);
                    }
                    return new ThumbnailFragments(d.d.a.h.r.g_2.c(thumbnailInfo, "thumbnailInfo == null"));
                }
            }
        }

        public Thumbnail(String typename, ThumbnailFragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            // Both values pass through g_2.c; equals and hashCode later dereference them without a
            // null test.
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public String getTypename() {
            return this.typename;
        }

        public ThumbnailFragments getFragments() {
            return this.fragments;
        }

        public d.d.a.h.m marshaller() {
            return new d.d.a.h.m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.e(Thumbnail.FIELDS[0], Thumbnail.this.typename);
                    // Fragment output follows __typename in the same writer, so reading it back
                    // depends on ThumbnailMapper pulling the same fields.
                    Thumbnail.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Thumbnail)) {
                return false;
            }
            Thumbnail that = (Thumbnail) o;
            return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-field fold: (typename hash ^ 1000003) * 1000003 with wrapping, then XOR with
                // the fragments hash.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Thumbnail{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        public static final class ThumbnailMapper implements d.d.a.h.l_2<Thumbnail> {
            final ThumbnailFragments.ThumbnailFragmentsMapper fragmentsMapper = new ThumbnailFragments.ThumbnailFragmentsMapper();

            @Override
            public Thumbnail a(d.d.a.h.n reader) {
                // reader.e with FIELDS[1] supplies the conditional type to the callback, which
                // forwards it to fragmentsMapper.map with the reader as the first argument.
                return new Thumbnail(reader.g(Thumbnail.FIELDS[0]), reader.e(Thumbnail.FIELDS[1], new d.d.a.h.n.a_2<ThumbnailFragments>() {
                    @Override
                    public ThumbnailFragments a(String conditionalType, d.d.a.h.n _reader) {
                        return ThumbnailMapper.this.fragmentsMapper.map(_reader, conditionalType);
                    }
                }));
            }
        }
    }

    /**
     * Fragments spread directly onto the recording; holds the RecordingDetailsFragment whose
     * fields the marshaller writes into the recording's own writer.
     */
    public static class RecordingSeriesFragments {
        final RecordingDetailsFragment recordingDetailsFragment;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public RecordingSeriesFragments(RecordingDetailsFragment recordingDetailsFragment) {
            this.recordingDetailsFragment = d.d.a.h.r.g_2.c(recordingDetailsFragment, "recordingDetailsFragment == null");
        }

        public d.d.a.h.m marshaller() {
            return new d.d.a.h.m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    if (RecordingSeriesFragments.this.recordingDetailsFragment != null) {
                        // The detail fragment writes after the root's __typename and event entries
                        // in that same writer.
                        RecordingSeriesFragments.this.recordingDetailsFragment.marshaller().a(writer);
                    }
                }
            };
        }

        public RecordingDetailsFragment getRecordingDetailsFragment() {
            return this.recordingDetailsFragment;
        }

        /**
         * The same as getRecordingDetailsFragment(), under the name the app's callers use.
         */
        public RecordingDetailsFragment b() {
            return getRecordingDetailsFragment();
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof RecordingSeriesFragments)) {
                return false;
            }
            RecordingSeriesFragments that = (RecordingSeriesFragments) o;
            // Equality and the hash below both rest only on recordingDetailsFragment, keeping the
            // two consistent.
            return this.recordingDetailsFragment.equals(that.recordingDetailsFragment);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // As in the other fragment holders, 1000003 XOR the single fragment's hash,
                // computed once and then read from the cache.
                this.hashCodeCache = 1000003 ^ this.recordingDetailsFragment.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Fragments{recordingDetailsFragment=" + this.recordingDetailsFragment + "}";
            }
            return this.toStringCache;
        }

        /**
         * Not tied to an interface like the other mappers; it is called with the reader and
         * conditional type through map.
         */
        public static final class RecordingSeriesFragmentsMapper {
            final RecordingDetailsFragment.RecordingDetailsFragmentMapper recordingDetailsFragmentMapper = new RecordingDetailsFragment.RecordingDetailsFragmentMapper();

            // Reads the fragment only when the response type matches its type condition
            public RecordingSeriesFragments map(d.d.a.h.n reader, String conditionalType) {
                RecordingDetailsFragment recordingDetailsFragment = null;
                // A conditionalType outside RecordingDetailsFragment.POSSIBLE_TYPES leaves the
                // value null, which then goes to g_2.c and the constructor.
                if (RecordingDetailsFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                    recordingDetailsFragment = this.recordingDetailsFragmentMapper.a(reader);
                }
                return new RecordingSeriesFragments(d.d.a.h.r.g_2.c(recordingDetailsFragment, "recordingDetailsFragment == null"));
            }
        }
    }

    /**
     * All three values pass through g_2.c and are final, which keeps the cached hash and string
     * valid for the object's life.
     */
    public RecordingSeriesDetailsFragment(String typename, Event2 event, RecordingSeriesFragments fragments) {
        this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
        this.event = d.d.a.h.r.g_2.c(event, "event == null");
        this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public Event2 getEvent() {
        return this.event;
    }

    public RecordingSeriesFragments getFragments() {
        return this.fragments;
    }

    public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
            @Override
            public void a(d.d.a.h.o writer) {
                writer.e(RecordingSeriesDetailsFragment.FIELDS[0], RecordingSeriesDetailsFragment.this.typename);
                writer.f(RecordingSeriesDetailsFragment.FIELDS[1], RecordingSeriesDetailsFragment.this.event.marshaller());
                // The root's fragments write after __typename and event with no field entry of
                // their own; FIELDS[2] is used only on the read side.
                RecordingSeriesDetailsFragment.this.fragments.marshaller().a(writer);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RecordingSeriesDetailsFragment)) {
            return false;
        }
        RecordingSeriesDetailsFragment that = (RecordingSeriesDetailsFragment) o;
        // Covers the same three fields as hashCode, so equal recordings always hash alike.
        return this.typename.equals(that.typename) && this.event.equals(that.event) && this.fragments.equals(that.fragments);
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Three-field fold: (typename hash ^ 1000003) * 1000003, XOR event hash, times 1000003
            // again, then XOR fragments hash, wrapping on int overflow at each multiply.
            this.hashCodeCache = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.event.hashCode()) * 1000003) ^ this.fragments.hashCode();
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    @Override
    public String toString() {
        if (this.toStringCache == null) {
            // Nested event and fragments render through their own cached toString, so the full
            // tree is spelled out once and then reused.
            this.toStringCache = "RecordingSeriesDetailsFragment{__typename=" + this.typename + ", event=" + this.event + ", fragments=" + this.fragments + "}";
        }
        return this.toStringCache;
    }

    /**
     * Both child mappers are created once per mapper instance and reused for every recording it
     * reads.
     */
    public static final class RecordingSeriesDetailsFragmentMapper implements d.d.a.h.l_2<RecordingSeriesDetailsFragment> {
        final Event2.EventMapper eventMapper = new Event2.EventMapper();

        final RecordingSeriesFragments.RecordingSeriesFragmentsMapper recordingSeriesFragmentsMapper = new RecordingSeriesFragments.RecordingSeriesFragmentsMapper();

        @Override
        public RecordingSeriesDetailsFragment a(d.d.a.h.n reader) {
            // Arguments are evaluated left to right: __typename first, then event through
            // eventMapper, then reader.e over FIELDS[2], whose callback gets the conditional type
            // and hands it to recordingSeriesFragmentsMapper.map.
            return new RecordingSeriesDetailsFragment(reader.g(RecordingSeriesDetailsFragment.FIELDS[0]), reader.b(RecordingSeriesDetailsFragment.FIELDS[1], new d.d.a.h.n.d_2<Event2>() {
                @Override
                public Event2 a(d.d.a.h.n reader) {
                    return RecordingSeriesDetailsFragmentMapper.this.eventMapper.a(reader);
                }
            }), reader.e(RecordingSeriesDetailsFragment.FIELDS[2], new d.d.a.h.n.a_2<RecordingSeriesFragments>() {
                @Override
                public RecordingSeriesFragments a(String conditionalType, d.d.a.h.n _reader) {
                    return RecordingSeriesDetailsFragmentMapper.this.recordingSeriesFragmentsMapper.map(_reader, conditionalType);
                }
            }));
        }
    }
}
