/*
 * Defines a GraphQL mutation named PlayerRecording, which starts playback of a recording. It holds
 * the variables, the full operation text and the code that turns a response into nested immutable
 * objects: Data, then PlayRecording, then PlaybackInfo, then Fragments, then
 * RecordingPlaybackInfo. Builder collects the variables, and the constructor packs them into one
 * Variables object, which offers them both as an ordered map and as a writer callback. Reading a
 * response starts at b(): each mapper reads its own fields and hands nested readers to the next
 * mapper. Marshallers walk the same chain in the same order to write the data back out, and each
 * value class computes its hashCode and toString once on first use.
 */
package app.cast;

import d.d.a.h.m;
import app.fragment.RecordingPlaybackInfo;
import app.type.ListOrder;
import app.type.PlayRecordingInput;
import app.type.ScalarType;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The type arguments make both the parsed response type and the type returned by d() Data, and the
 * variables type Variables.
 */
public final class PlayRecordingMutation implements d.d.a.h.f_2<PlayRecordingMutation.Data, PlayRecordingMutation.Data, PlayRecordingMutation.Variables> {
    /**
     * The name returned is the operation name used in the text from c(), not the Java class name.
     */
    public static final d.d.a.h.h_2 OPERATION_NAME = new d.d.a.h.h_2() {
        public String name() {
            return "PlayerRecording";
        }
    };
    /**
     * Set once in the constructor and returned as is by e(), so every caller shares the same
     * Variables instance.
     */
    private final Variables variables;

    /**
     * Immutable snapshot of all eleven variable values, offered two ways: b() gives a
     * name-to-value map and a() gives a callback that writes each value with a typed call. Both
     * views use the same names in the same order. A variable added to one must also be added to
     * the other and to the declaration list in c().
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        /**
         * LinkedHashMap keeps insertion order, so b() lists keys in the order the constructor puts
         * them. Transient keeps the map out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final PlayRecordingInput playRecordingInput;
        private final int channelLogoWidth;
        private final int channelLogoHeight;
        private final d.d.a.h.b_2<ListOrder> channelLogoFlavour;
        private final int thumbnailHeight;
        private final int channelBackgroundWidth;
        private final int channelBackgroundHeight;
        private final int eventBackgroundImageWidth;
        private final int eventBackgroundImageHeight;
        private final String profileId;
        private final boolean withAdPlaybackRestrictions;

        Variables(PlayRecordingInput playRecordingInput, int channelLogoWidth, int channelLogoHeight, d.d.a.h.b_2<ListOrder> channelLogoFlavour, int thumbnailHeight, int channelBackgroundWidth, int channelBackgroundHeight, int eventBackgroundImageWidth, int eventBackgroundImageHeight, String profileId, boolean withAdPlaybackRestrictions) {
            this.playRecordingInput = playRecordingInput;
            this.channelLogoWidth = channelLogoWidth;
            this.channelLogoHeight = channelLogoHeight;
            this.channelLogoFlavour = channelLogoFlavour;
            this.thumbnailHeight = thumbnailHeight;
            this.channelBackgroundWidth = channelBackgroundWidth;
            this.channelBackgroundHeight = channelBackgroundHeight;
            this.eventBackgroundImageWidth = eventBackgroundImageWidth;
            this.eventBackgroundImageHeight = eventBackgroundImageHeight;
            this.profileId = profileId;
            this.withAdPlaybackRestrictions = withAdPlaybackRestrictions;
            // The map holds the input object itself, while the writer in a() sends the result of
            // its a() method instead.
            this.valueMap.put("playRecordingInput", this.playRecordingInput);
            // Ints and the boolean are boxed here, because the map stores Object values.
            this.valueMap.put("channelLogoWidth", Integer.valueOf(this.channelLogoWidth));
            this.valueMap.put("channelLogoHeight", Integer.valueOf(this.channelLogoHeight));
            // The optional flavour is only sent when it was explicitly set
            if (channelLogoFlavour.b) {
                // When the flag is false, the key is left out of the map altogether rather than
                // mapped to null.
                this.valueMap.put("channelLogoFlavour", channelLogoFlavour.a);
            }
            this.valueMap.put("thumbnailHeight", Integer.valueOf(this.thumbnailHeight));
            this.valueMap.put("channelBackgroundWidth", Integer.valueOf(this.channelBackgroundWidth));
            this.valueMap.put("channelBackgroundHeight", Integer.valueOf(this.channelBackgroundHeight));
            this.valueMap.put("eventBackgroundImageWidth", Integer.valueOf(this.eventBackgroundImageWidth));
            this.valueMap.put("eventBackgroundImageHeight", Integer.valueOf(this.eventBackgroundImageHeight));
            this.valueMap.put("profileId", this.profileId);
            this.valueMap.put("withAdPlaybackRestrictions", Boolean.valueOf(this.withAdPlaybackRestrictions));
        }

        /**
         * Nothing is written when a() runs. Its callback reads the final fields each time it is
         * invoked, and writes them in the same order as the map using the same names.
         */
        public d.d.a.h.c_2 a() {
            return new d.d.a.h.c_2() {
                public void a(d.d.a.h.d_2 writer) {
                    writer.d("playRecordingInput", Variables.this.playRecordingInput.a());
                    writer.a("channelLogoWidth", Variables.this.channelLogoWidth);
                    writer.a("channelLogoHeight", Variables.this.channelLogoHeight);
                    if (Variables.this.channelLogoFlavour.b) {
                        // When the flag is set but no enum value is held, null is written;
                        // otherwise the enum's rawValue() string is written. The map, by contrast,
                        // keeps the enum itself.
                        writer.f("channelLogoFlavour", Variables.this.channelLogoFlavour.a != null ? Variables.this.channelLogoFlavour.a.rawValue() : null);
                    }
                    writer.a("thumbnailHeight", Variables.this.thumbnailHeight);
                    writer.a("channelBackgroundWidth", Variables.this.channelBackgroundWidth);
                    writer.a("channelBackgroundHeight", Variables.this.channelBackgroundHeight);
                    writer.a("eventBackgroundImageWidth", Variables.this.eventBackgroundImageWidth);
                    writer.a("eventBackgroundImageHeight", Variables.this.eventBackgroundImageHeight);
                    // profileId is the only variable written with a scalar type tag, which matches
                    // its ID! declaration in the operation text.
                    writer.b("profileId", ScalarType.ID, Variables.this.profileId);
                    writer.g("withAdPlaybackRestrictions", Variables.this.withAdPlaybackRestrictions);
                }
            };
        }

        public Map<String, Object> b() {
            // The view throws UnsupportedOperationException on any change. It reflects valueMap
            // directly, and nothing changes that map after the constructor.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Root of the parsed response, holding the single playRecording field selected by the
     * mutation.
     */
    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * The one entry describes the playRecording field, whose input argument points at the
         * variable named playRecordingInput. This mirrors playRecording(input:
         * $playRecordingInput) in the operation text, so the two must be kept in step.
         */
        static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[]{d.d.a.h.k_2.j("playRecording", "playRecording", new d.d.a.h.r.f_2<>(1).b("input", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "playRecordingInput").a()).a(), false, Collections.emptyList())};
        /**
         * The three transient volatile fields cache toString and hashCode. They are not part of
         * equality.
         */
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final PlayRecording playRecording;

        public static final class DataMapper implements d.d.a.h.l_2<Data> {
            final PlayRecording.PlayRecordingMapper playRecordingMapper = new PlayRecording.PlayRecordingMapper();

            /**
             * Reads the field described by FIELDS[0] and passes the nested reader to the shared
             * PlayRecordingMapper. Each DataMapper reuses one mapper instance for every read.
             */
            public Data a(d.d.a.h.n reader) {
                return new Data(reader.b(Data.FIELDS[0], new d.d.a.h.n.d_2<PlayRecording>() {
                    public PlayRecording a(d.d.a.h.n reader) {
                        return DataMapper.this.playRecordingMapper.a(reader);
                    }
                }));
            }
        }

        public Data(PlayRecording playRecording) {
            this.playRecording = d.d.a.h.r.g_2.c(playRecording, "playRecording == null");
        }

        /**
         * Mirrors the read path: the playRecording field is written under the same FIELDS[0]
         * entry, and the nested object's own marshaller writes its contents.
         */
        public m a() {
            return new m() {
                public void a(d.d.a.h.o writer) {
                    writer.f(Data.FIELDS[0], Data.this.playRecording.marshaller());
                }
            };
        }

        public PlayRecording getPlayRecording() {
            return this.playRecording;
        }

        /**
         * Equality depends only on playRecording. The cache fields are ignored, so two equal
         * objects compare equal whether or not their hashes were computed yet.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                return this.playRecording.equals(((Data) o).playRecording);
            }
            return false;
        }

        /**
         * Computed on the first call and reused after that. The inputs are final, so the cached
         * value matches a fresh one as long as the member's hash is stable. For example, a member
         * hash of 5 gives 1000003 ^ 5 = 1000006, since only the low three bits, 011 and 101,
         * change to 110.
         */
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = 1000003 ^ this.playRecording.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * The string is built once. Later calls return the same instance even though
         * playRecording's own toString is not called again.
         */
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Data{playRecording=" + this.playRecording + "}";
            }
            return this.cachedString;
        }
    }

    /**
     * The object returned by the playRecording field: its __typename plus the nested playbackInfo
     * object.
     */
    public static class PlayRecording {
        /**
         * Mapper and marshaller pick entries by position, index 0 for __typename and index 1 for
         * playbackInfo. Reordering this array would swap which value is read into which field.
         */
        static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[]{d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), d.d.a.h.k_2.j("playbackInfo", "playbackInfo", null, false, Collections.emptyList())};
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        final PlaybackInfo playbackInfo;

        public static final class PlayRecordingMapper implements d.d.a.h.l_2<PlayRecording> {
            final PlaybackInfo.PlaybackInfoMapper playbackInfoMapper = new PlaybackInfo.PlaybackInfoMapper();

            public PlayRecording a(d.d.a.h.n reader) {
                // __typename is read first, then playbackInfo is read through the nested reader,
                // in the same order as FIELDS.
                return new PlayRecording(reader.g(PlayRecording.FIELDS[0]), reader.b(PlayRecording.FIELDS[1], new d.d.a.h.n.d_2<PlaybackInfo>() {
                    public PlaybackInfo a(d.d.a.h.n reader) {
                        return PlayRecordingMapper.this.playbackInfoMapper.a(reader);
                    }
                }));
            }
        }

        public PlayRecording(String typename, PlaybackInfo playbackInfo) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.playbackInfo = d.d.a.h.r.g_2.c(playbackInfo, "playbackInfo == null");
        }

        public m marshaller() {
            return new m() {
                public void a(d.d.a.h.o writer) {
                    writer.e(PlayRecording.FIELDS[0], PlayRecording.this.typename);
                    writer.f(PlayRecording.FIELDS[1], PlayRecording.this.playbackInfo.marshaller());
                }
            };
        }

        public PlaybackInfo getPlaybackInfo() {
            return this.playbackInfo;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PlayRecording) {
                PlayRecording that = (PlayRecording) o;
                // Both the type name and playbackInfo must match; the cached hash and string take
                // no part.
                if (this.typename.equals(that.typename) && this.playbackInfo.equals(that.playbackInfo)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Combines the two member hashes: the first is mixed with 1000003, multiplied by
                // 1000003, and XORed with the second. Overflow wraps as int arithmetic. If both
                // member hashes were 0, the product 1000003 * 1000003 = 1000006000009 wraps to
                // -721379959.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.playbackInfo.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "PlayRecording{__typename=" + this.typename + ", playbackInfo=" + this.playbackInfo + "}";
            }
            return this.cachedString;
        }
    }

    /**
     * The playbackInfo object. Besides its __typename, its fields come only through the fragment
     * on RecordingPlaybackInfo, held in fragments.
     */
    public static class PlaybackInfo {
        /**
         * Entry 1 reuses the __typename key but carries the single type condition
         * RecordingPlaybackInfo, matching the ...recordingPlaybackInfo spread in the operation
         * text.
         */
        static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[]{d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList(new String[]{"RecordingPlaybackInfo"}))};
        private transient volatile String cachedString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeComputed;
        final String typename;
        /**
         * Private, unlike the other value fields; outside code reaches it through getFragments().
         */
        private final Fragments fragments;

        public static final class PlaybackInfoMapper implements d.d.a.h.l_2<PlaybackInfo> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            public PlaybackInfo a(d.d.a.h.n reader) {
                // The callback receives the type name reported for this object together with a
                // reader, and hands both to FragmentsMapper. The type name is what decides whether
                // the fragment is read.
                return new PlaybackInfo(reader.g(PlaybackInfo.FIELDS[0]), reader.e(PlaybackInfo.FIELDS[1], new d.d.a.h.n.a_2<Fragments>() {
                    public Fragments a(String conditionalType, d.d.a.h.n reader) {
                        return PlaybackInfoMapper.this.fragmentsMapper.map(reader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Holds the data read through the recordingPlaybackInfo fragment. This is the only
         * fragment spread on playbackInfo in the operation text.
         */
        public static class Fragments {
            final RecordingPlaybackInfo recordingPlaybackInfo;
            private transient volatile String cachedString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeComputed;

            public static final class FragmentsMapper {
                final RecordingPlaybackInfo.RecordingPlaybackInfoMapper recordingPlaybackInfoMapper = new RecordingPlaybackInfo.RecordingPlaybackInfoMapper();

                /**
                 * conditionalType is the concrete type name handed in by the PlaybackInfoMapper
                 * callback. reader is positioned on the same object, so the fragment's fields are
                 * read from the playbackInfo level itself.
                 */
                public Fragments map(d.d.a.h.n reader, String conditionalType) {
                    RecordingPlaybackInfo recordingPlaybackInfo = null;
                    // Only read the fragment when the concrete type matches one of its possible types
                    if (RecordingPlaybackInfo.recordingTypes.contains(conditionalType)) {
                        // The fragment mapper reads from the same reader rather than from a nested
                        // field, because the fragment's fields sit directly on playbackInfo.
                        recordingPlaybackInfo = this.recordingPlaybackInfoMapper.map(reader);
                    }
                    // When the type name does not match, recordingPlaybackInfo is still null at
                    // this point. It is passed on with the message naming that field.
                    return new Fragments(d.d.a.h.r.g_2.c(recordingPlaybackInfo, "recordingPlaybackInfo == null"));
                }
            }

            public Fragments(RecordingPlaybackInfo recordingPlaybackInfo) {
                this.recordingPlaybackInfo = d.d.a.h.r.g_2.c(recordingPlaybackInfo, "recordingPlaybackInfo == null");
            }

            public m marshaller() {
                return new m() {
                    public void a(d.d.a.h.o writer) {
                        RecordingPlaybackInfo recordingPlaybackInfo = Fragments.this.recordingPlaybackInfo;
                        // Writes nothing when no fragment object is present; otherwise the
                        // fragment writes its own fields through the same writer.
                        if (recordingPlaybackInfo != null) {
                            recordingPlaybackInfo.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public RecordingPlaybackInfo getRecordingPlaybackInfo() {
                return this.recordingPlaybackInfo;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.recordingPlaybackInfo.equals(((Fragments) o).recordingPlaybackInfo);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = 1000003 ^ this.recordingPlaybackInfo.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{recordingPlaybackInfo=" + this.recordingPlaybackInfo + "}";
                }
                return this.cachedString;
            }
        }

        /**
         * Only the type name and the fragments holder are stored. Every other playbackInfo field
         * lives inside the fragment object.
         */
        public PlaybackInfo(String typename, Fragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        public m marshaller() {
            return new m() {
                public void a(d.d.a.h.o writer) {
                    writer.e(PlaybackInfo.FIELDS[0], PlaybackInfo.this.typename);
                    // The same writer is passed to the fragment marshaller rather than a nested
                    // field entry. The fragment's fields are therefore written at the same level
                    // as __typename, just as they were read.
                    PlaybackInfo.this.fragments.marshaller().a(writer);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PlaybackInfo) {
                PlaybackInfo that = (PlaybackInfo) o;
                // Both the type name and the fragments holder must be equal, and Fragments
                // compares only its fragment object.
                if (this.typename.equals(that.typename) && this.fragments.equals(that.fragments)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The same mixing as PlayRecording.hashCode, applied to the type name and the
                // fragments holder.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "PlaybackInfo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedString;
        }
    }

    /**
     * Mutable collector for the eleven variables. Any int left unset stays 0 and
     * withAdPlaybackRestrictions stays false, because those are Java field defaults. Only
     * playRecordingInput and profileId get passed to the g_2.c call in build().
     */
    public static final class Builder {
        private PlayRecordingInput playRecordingInput;
        private int channelLogoWidth;
        private int channelLogoHeight;
        private int thumbnailHeight;
        private int channelBackgroundWidth;
        private int channelBackgroundHeight;
        private int eventBackgroundImageWidth;
        private int eventBackgroundImageHeight;
        private String profileId;
        private boolean withAdPlaybackRestrictions;
        /**
         * Starts from the value returned by b_2.a(). It is replaced only when
         * channelLogoFlavour(...) is called, which is what keeps the flag read by Variables tied
         * to whether the setter was used.
         */
        private d.d.a.h.b_2<ListOrder> channelLogoFlavour = d.d.a.h.b_2.a();

        /**
         * Package-private; code outside app.cast gets a builder through
         * PlayRecordingMutation.builder().
         */
        Builder() {
        }

        public Builder playRecordingInput(PlayRecordingInput playRecordingInput) {
            this.playRecordingInput = playRecordingInput;
            return this;
        }

        public Builder channelLogoWidth(int channelLogoWidth) {
            this.channelLogoWidth = channelLogoWidth;
            return this;
        }

        public Builder channelLogoHeight(int channelLogoHeight) {
            this.channelLogoHeight = channelLogoHeight;
            return this;
        }

        public Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
            // The plain ListOrder argument is passed to b_2.b before being stored, so the builder
            // always holds the same b_2 type the constructor expects.
            this.channelLogoFlavour = d.d.a.h.b_2.b(channelLogoFlavour);
            return this;
        }

        public Builder thumbnailHeight(int thumbnailHeight) {
            this.thumbnailHeight = thumbnailHeight;
            return this;
        }

        public Builder channelBackgroundWidth(int channelBackgroundWidth) {
            this.channelBackgroundWidth = channelBackgroundWidth;
            return this;
        }

        public Builder channelBackgroundHeight(int channelBackgroundHeight) {
            this.channelBackgroundHeight = channelBackgroundHeight;
            return this;
        }

        public Builder eventBackgroundImageWidth(int eventBackgroundImageWidth) {
            this.eventBackgroundImageWidth = eventBackgroundImageWidth;
            return this;
        }

        public Builder eventBackgroundImageHeight(int eventBackgroundImageHeight) {
            this.eventBackgroundImageHeight = eventBackgroundImageHeight;
            return this;
        }

        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder withAdPlaybackRestrictions(boolean withAdPlaybackRestrictions) {
            this.withAdPlaybackRestrictions = withAdPlaybackRestrictions;
            return this;
        }

        /**
         * playRecordingInput and profileId go through g_2.c here with the same messages as in the
         * constructor. The builder's flavour field is not passed to g_2.c here, since it is set
         * from b_2.a() or b_2.b(...) and not taken from the caller as is.
         */
        public PlayRecordingMutation build() {
            d.d.a.h.r.g_2.c(this.playRecordingInput, "playRecordingInput == null");
            d.d.a.h.r.g_2.c(this.profileId, "profileId == null");
            return new PlayRecordingMutation(this.playRecordingInput, this.channelLogoWidth, this.channelLogoHeight, this.channelLogoFlavour, this.thumbnailHeight, this.channelBackgroundWidth, this.channelBackgroundHeight, this.eventBackgroundImageWidth, this.eventBackgroundImageHeight, this.profileId, this.withAdPlaybackRestrictions);
        }
    }

    /**
     * Public, so callers may skip the builder. They must then supply a b_2 value for
     * channelLogoFlavour themselves, since it goes through g_2.c along with playRecordingInput and
     * profileId.
     */
    public PlayRecordingMutation(PlayRecordingInput playRecordingInput, int channelLogoWidth, int channelLogoHeight, d.d.a.h.b_2<ListOrder> channelLogoFlavour, int thumbnailHeight, int channelBackgroundWidth, int channelBackgroundHeight, int eventBackgroundImageWidth, int eventBackgroundImageHeight, String profileId, boolean withAdPlaybackRestrictions) {
        d.d.a.h.r.g_2.c(playRecordingInput, "playRecordingInput == null");
        d.d.a.h.r.g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
        d.d.a.h.r.g_2.c(profileId, "profileId == null");
        this.variables = new Variables(playRecordingInput, channelLogoWidth, channelLogoHeight, channelLogoFlavour, thumbnailHeight, channelBackgroundWidth, channelBackgroundHeight, eventBackgroundImageWidth, eventBackgroundImageHeight, profileId, withAdPlaybackRestrictions);
    }

    /**
     * Returns a constant 64-character hexadecimal string. It is the same for every instance,
     * whatever the variables hold.
     */
    public String a() {
        return "8a745a3ddbe568e183c105933537e869158e840b4684c1cc4fe78d6ceae5fff0";
    }

    public String c() {
        return "mutation PlayerRecording($playRecordingInput: PlayRecordingInput!, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $channelLogoFlavour: ImageFlavour, $thumbnailHeight: Int!, $channelBackgroundWidth: Int!, $channelBackgroundHeight: Int!, $eventBackgroundImageWidth: Int!, $eventBackgroundImageHeight: Int!, $profileId: ID!, $withAdPlaybackRestrictions: Boolean!) {\n  playRecording(input: $playRecordingInput) {\n    __typename\n    playbackInfo {\n      __typename\n      ...recordingPlaybackInfo\n    }\n  }\n}\nfragment recordingPlaybackInfo on RecordingPlaybackInfo {\n  __typename\n  ...playbackInfoFragment\n  recording {\n    __typename\n    ...recordingPlaybackFragment\n  }\n}\nfragment playbackInfoFragment on PlaybackInfo {\n  __typename\n  url\n  sessionId\n  heartbeat {\n    __typename\n    ...heartbeatInfo\n  }\n  playbackRestrictions {\n    __typename\n    ...playbackRestrictionInfo\n  }\n  adPlaybackRestrictions @include(if: $withAdPlaybackRestrictions)\n}\nfragment heartbeatInfo on HttpHeartbeat {\n  __typename\n  url\n  interval\n  includeAuthHeaders\n}\nfragment playbackRestrictionInfo on PlaybackRestriction {\n  __typename\n  ... on EventConcurrencyPlaybackRestriction {\n    message\n  }\n  ... on JailbrokenPlaybackRestriction {\n    message\n  }\n  ... on OutputPlaybackRestriction {\n    message\n  }\n  message\n}\nfragment recordingPlaybackFragment on NetworkRecording {\n  __typename\n  ...eventRecordingFragment\n  size\n  channel {\n    __typename\n    ...playerChannelEventInfo\n    ...channelInfoFragment\n    parentalRating {\n      __typename\n      ...parentalRatingInfo\n    }\n    personalInfo(profileId: $profileId) {\n      __typename\n      ...playerPersonalChannelInfoFragment\n    }\n  }\n  event {\n    __typename\n    ...channelEventFragment\n    ...playerGuardEventInfoFragment\n    thumbnail(height: $thumbnailHeight) {\n      __typename\n      ...thumbnailInfo\n    }\n  }\n  beforeTimeEvents {\n    __typename\n    ...playerGuardEventInfoFragment\n  }\n  afterTimeEvents {\n    __typename\n    ...playerGuardEventInfoFragment\n  }\n}\nfragment eventRecordingFragment on NetworkRecording {\n  __typename\n  id\n  start\n  end\n  size\n  status\n  availableUntil\n  deleteProtected\n  personalRecordingInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalRecordingInfoFragment\n  }\n}\nfragment personalRecordingInfoFragment on PersonalRecordingInfo {\n  __typename\n  id\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment bookmarkInfo on Bookmark {\n  __typename\n  id\n  position\n  audio\n  subtitle\n}\nfragment playerChannelEventInfo on Channel {\n  __typename\n  kind\n  backgroundImage(width: $channelBackgroundWidth, height: $channelBackgroundHeight) {\n    __typename\n    ...imageInfo\n  }\n  ...channelInfoFragment\n  personalInfo(profileId: $profileId) {\n    __typename\n    ...playerPersonalChannelInfoFragment\n  }\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n}\nfragment imageInfo on Image {\n  __typename\n  id\n  width\n  height\n  url\n}\nfragment channelInfoFragment on Channel {\n  __typename\n  id\n  title\n  logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n    __typename\n    ...imageInfo\n  }\n  personalInfo(profileId: $profileId) {\n    __typename\n    ...basicPersonalChannelInfoFragment\n  }\n  entitlements {\n    __typename\n    id\n    liveTV\n  }\n}\nfragment basicPersonalChannelInfoFragment on PersonalChannelInfo {\n  __typename\n  id\n  blocked\n}\nfragment playerPersonalChannelInfoFragment on PersonalChannelInfo {\n  __typename\n  ...basicPersonalChannelInfoFragment\n  audioLanguage\n  subtitleLanguage\n}\nfragment parentalRatingInfo on ParentalRating {\n  __typename\n  id\n  title\n  rank\n  adult\n}\nfragment channelEventFragment on Event {\n  __typename\n  id\n  title\n  start\n  end\n  blackout\n  ppv\n  eventEntitlements: entitlements {\n    __typename\n    ...entitlementsFragment\n  }\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  personalEventInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalEventInfoFragment\n  }\n  startOverTVBeforeTime\n  startOverTVAfterTime\n}\nfragment entitlementsFragment on EventEntitlements {\n  __typename\n  id\n  pauseLiveTV\n  restartTV\n  catchupTV\n  catchupTVAvailableUntil\n  networkRecording\n  networkRecordingPlannableUntil\n  ppvTV\n}\nfragment personalEventInfoFragment on PersonalEventInfo {\n  __typename\n  id\n  recordings(kindFilter: NETWORK) {\n    __typename\n    ...eventRecordingFragment\n  }\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment playerGuardEventInfoFragment on Event {\n  __typename\n  id\n  blackout\n  ppv\n  eventEntitlements: entitlements {\n    __typename\n    ...entitlementsFragment\n  }\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  backgroundImage(width: $eventBackgroundImageWidth, height: $eventBackgroundImageHeight) {\n    __typename\n    ...imageInfo\n  }\n  start\n  end\n}\nfragment thumbnailInfo on Image {\n  __typename\n  id\n  url\n  height\n  width\n}";
    }

    /**
     * Returns a fresh DataMapper on each call, and each one builds its own chain of nested
     * mappers.
     */
    public d.d.a.h.l_2<Data> b() {
        return new Data.DataMapper();
    }

    public Variables e() {
        return this.variables;
    }

    public d.d.a.h.h_2 name() {
        return OPERATION_NAME;
    }

    /**
     * The response type and the wrapped data type are both Data, so the parsed data is returned
     * unchanged.
     */
    public Data d(Data data) {
        return data;
    }

    /**
     * Each call returns a new, independent Builder with default values.
     */
    public static Builder builder() {
        return new Builder();
    }
}
