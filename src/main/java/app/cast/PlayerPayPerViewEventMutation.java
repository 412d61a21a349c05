/*
 * Defines a GraphQL mutation that sends playPPVEvent with a PlayPPVEventInput and reads back the
 * playback information it returns. The builder or constructor wraps the input and the
 * withAdPlaybackRestrictions flag in a variables object. That flag feeds the @include directive in
 * the query, so the fragment's adPlaybackRestrictions field is requested only when the flag is
 * true. The mapper from b() reads the reply top-down from playPPVEvent to PlayPPVEvent to
 * PlaybackInfo. PlaybackInfo reads __typename, id and deliveryKind directly, and takes its
 * remaining fields from PlaybackInfoFragment's mapper when the reply's type is one the fragment
 * accepts. The value classes write themselves back out in the same field order through their
 * marshallers and lazily cache their hash codes and string forms.
 */
package app.cast;

import app.fragment.PlaybackInfoFragment;
import app.type.PlayPPVEventInput;
import app.type.ScalarType;
import app.type.StreamingProtocol;
import d.d.a.h.g_2;
import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The first two type arguments are both the data class, so d() can return its argument unchanged.
 */
public final class PlayerPayPerViewEventMutation implements d.d.a.h.f_2<PlayerPayPerViewEventMutation.PlayerPayPerViewEventData, PlayerPayPerViewEventMutation.PlayerPayPerViewEventData, PlayerPayPerViewEventMutation.PlayerPayPerViewEventVariables> {
    /**
     * Shared by all instances and returned by name(); the text matches the operation name in the
     * query text from c().
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        public String name() {
            return "PlayerPayPerViewEvent";
        }
    };
    /**
     * Built once in the constructor and returned as-is by e().
     */
    private final PlayerPayPerViewEventVariables variables;

    public static class PlayerPayPerViewEventData implements g_2.a_2 {
        /**
         * Binds the field's input argument to the variable playPPVEventInput. That name matches
         * the key in the variables map and $playPPVEventInput in the query text, and all three
         * must change together.
         */
        static final k_2[] RESPONSE_FIELDS = new k_2[]{k_2.j("playPPVEvent", "playPPVEvent", new d.d.a.h.r.f_2(1).b("input", new d.d.a.h.r.f_2(2).b("kind", "Variable").b("variableName", "playPPVEventInput").a()).a(), false, Collections.emptyList())};
        final PlayPPVEvent playPPVEvent;
        /**
         * Lazily filled caches for toString and hashCode. They are volatile so other threads see a
         * stored value, and a race only recomputes the same result from final fields.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        /**
         * Entry point for reading a reply: it reads the single playPPVEvent field and passes the
         * nested object to the held PlayPPVEvent mapper.
         */
        public static final class PlayerPayPerViewEventDataMapper implements l_2<PlayerPayPerViewEventData> {
            final PlayPPVEvent.PlayPPVEventMapper playPPVEventMapper = new PlayPPVEvent.PlayPPVEventMapper();

            /**
             * Adapter that lets the reader call back into the held nested mapper.
             */
            class PlayPPVEventReader implements n.d_2<PlayPPVEvent> {
                PlayPPVEventReader() {
                }

                public PlayPPVEvent a(n responseReader) {
                    return PlayerPayPerViewEventDataMapper.this.playPPVEventMapper.a(responseReader);
                }
            }

            public PlayerPayPerViewEventData a(n responseReader) {
                // RESPONSE_FIELDS[0] names the field to read, and PlayPPVEventReader builds its
                // object before the constructor runs.
                return new PlayerPayPerViewEventData(responseReader.b(PlayerPayPerViewEventData.RESPONSE_FIELDS[0], new PlayPPVEventReader()));
            }
        }

        public PlayerPayPerViewEventData(PlayPPVEvent playPPVEvent) {
            // Stores what the check tagged "playPPVEvent == null" returns; later methods
            // dereference it with no further test.
            this.playPPVEvent = d.d.a.h.r.g_2.c(playPPVEvent, "playPPVEvent == null");
        }

        /**
         * Writes the single object field through the nested object's marshaller, mirroring the
         * read path.
         */
        public m a() {
            return new m() {
                public void a(o writer) {
                    writer.f(PlayerPayPerViewEventData.RESPONSE_FIELDS[0], PlayerPayPerViewEventData.this.playPPVEvent.marshaller());
                }
            };
        }

        public PlayPPVEvent getPlayPPVEvent() {
            return this.playPPVEvent;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof PlayerPayPerViewEventData)) {
                return false;
            }
            return this.playPPVEvent.equals(((PlayerPayPerViewEventData) o).playPPVEvent);
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Worked value: a nested hash of 0 gives 1000003 ^ 0 = 1000003. The flag is set
                // after the hash is stored, so a thread that sees the flag also sees the hash.
                this.cachedHashCode = 1000003 ^ this.playPPVEvent.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                // The label reads "Data", not the class name, and the string is built only once.
                this.cachedToString = "Data{playPPVEvent=" + this.playPPVEvent + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Mutation payload: its __typename plus the playback information.
     */
    public static class PlayPPVEvent {
        /**
         * Index 0 is __typename and index 1 is the playbackInfo object; reading and writing follow
         * this order.
         */
        static final k_2[] RESPONSE_FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.j("playbackInfo", "playbackInfo", null, false, Collections.emptyList())};
        final PlaybackInfo playbackInfo;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;

        public static final class PlayPPVEventMapper implements l_2<PlayPPVEvent> {
            final PlaybackInfo.PlaybackInfoMapper playbackInfoMapper = new PlaybackInfo.PlaybackInfoMapper();

            public PlayPPVEvent a(n responseReader) {
                // Reads __typename, then playbackInfo through PlaybackInfo's mapper via an
                // anonymous callback.
                return new PlayPPVEvent(responseReader.g(PlayPPVEvent.RESPONSE_FIELDS[0]), responseReader.b(PlayPPVEvent.RESPONSE_FIELDS[1], new n.d_2<PlaybackInfo>() {
                    public PlaybackInfo a(n responseReader) {
                        return PlayPPVEventMapper.this.playbackInfoMapper.a(responseReader);
                    }
                }));
            }
        }

        /**
         * Both values pass checks tagged with their names, and later methods use them with no
         * further test.
         */
        public PlayPPVEvent(String typename, PlaybackInfo playbackInfo) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.playbackInfo = d.d.a.h.r.g_2.c(playbackInfo, "playbackInfo == null");
        }

        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(PlayPPVEvent.RESPONSE_FIELDS[0], PlayPPVEvent.this.typename);
                    // Writes in the same order the mapper reads: __typename as a string, then
                    // playbackInfo through its own marshaller.
                    writer.f(PlayPPVEvent.RESPONSE_FIELDS[1], PlayPPVEvent.this.playbackInfo.marshaller());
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
            if (!(o instanceof PlayPPVEvent)) {
                return false;
            }
            PlayPPVEvent that = (PlayPPVEvent) o;
            return this.typename.equals(that.typename) && this.playbackInfo.equals(that.playbackInfo);
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // With a typename hash of 1 and a playbackInfo hash of 0: 1 ^ 1000003 = 1000002,
                // and 1000002 * 1000003 wraps in int arithmetic before the final ^ 0.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.playbackInfo.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "PlayPPVEvent{__typename=" + this.typename + ", playbackInfo=" + this.playbackInfo + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Playback information from the reply. __typename, id and deliveryKind are direct fields, and
     * everything the fragment selects sits in PlaybackInfoFragments.
     */
    public static class PlaybackInfo {
        /**
         * Fixed indices: 0 is __typename, 1 is id as an ScalarType.ID scalar, 2 is deliveryKind as
         * raw text, and 3 is a second __typename entry listing the six concrete playback info
         * types, which the mapper uses to read the fragment part.
         */
        static final k_2[] RESPONSE_FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), k_2.k("deliveryKind", "deliveryKind", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"ChannelPlaybackInfo", "EventPlaybackInfo", "RecordingPlaybackInfo", "TimeshiftPlaybackInfo", "VODPlaybackInfo", "TrailerPlaybackInfo"}))};
        /**
         * Parsed from the reply's raw text and turned back into text by rawValue() when written.
         */
        final StreamingProtocol deliveryKind;
        final String id;
        final PlaybackInfoFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;

        public static final class PlaybackInfoMapper implements l_2<PlaybackInfo> {
            final PlaybackInfoFragments.PlaybackInfoFragmentsMapper fragmentsMapper = new PlaybackInfoFragments.PlaybackInfoFragmentsMapper();

            /**
             * Callback that receives the conditional type name and the reader, and forwards both
             * to the fragments mapper.
             */
            class PlaybackInfoFragmentsReader implements n.a_2<PlaybackInfoFragments> {
                PlaybackInfoFragmentsReader() {
                }

                public PlaybackInfoFragments a(String conditionalType, n responseReader) {
                    return PlaybackInfoMapper.this.fragmentsMapper.map(responseReader, conditionalType);
                }
            }

            public PlaybackInfo a(n responseReader) {
                String typename = responseReader.g(PlaybackInfo.RESPONSE_FIELDS[0]);
                // The id entry is cast to the nested field type that this read call takes, and its
                // result is cast to String.
                String id = (String) responseReader.a((k_2.c_2) PlaybackInfo.RESPONSE_FIELDS[1]);
                String deliveryKind = responseReader.g(PlaybackInfo.RESPONSE_FIELDS[2]);
                // A missing raw deliveryKind becomes null here and reaches the constructor's check
                // tagged "deliveryKind == null". Otherwise StreamingProtocol.safeValueOf converts
                // the text.
                return new PlaybackInfo(typename, id, deliveryKind != null ? StreamingProtocol.safeValueOf(deliveryKind) : null, responseReader.e(PlaybackInfo.RESPONSE_FIELDS[3], new PlaybackInfoFragmentsReader()));
            }
        }

        /**
         * Unlike the channel list holder, this one may hold a null fragment.
         */
        public static class PlaybackInfoFragments {
            final PlaybackInfoFragment playbackInfoFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;

            public static final class PlaybackInfoFragmentsMapper {
                final PlaybackInfoFragment.PlaybackInfoFragmentMapper playbackInfoFragmentMapper = new PlaybackInfoFragment.PlaybackInfoFragmentMapper();

                public PlaybackInfoFragments map(n responseReader, String conditionalType) {
                    // When conditionalType is not in PlaybackInfoFragment.POSSIBLE_TYPES the
                    // fragment is null, and it is stored with no check. For that reason the
                    // getter's callers, the marshaller, equals and hashCode all have to allow for
                    // null.
                    PlaybackInfoFragment playbackInfoFragment = PlaybackInfoFragment.POSSIBLE_TYPES.contains(conditionalType) ? this.playbackInfoFragmentMapper.a(responseReader) : null;
                    return new PlaybackInfoFragments(playbackInfoFragment);
                }
            }

            /**
             * No null check here: null stands for a reply type that the fragment does not cover.
             */
            public PlaybackInfoFragments(PlaybackInfoFragment playbackInfoFragment) {
                this.playbackInfoFragment = playbackInfoFragment;
            }

            public m marshaller() {
                return new m() {
                    public void a(o writer) {
                        // A null fragment writes nothing, so the enclosing object gets only its
                        // own direct fields.
                        if (PlaybackInfoFragments.this.playbackInfoFragment != null) {
                            PlaybackInfoFragments.this.playbackInfoFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            /**
             * May return null; see the mapper above.
             */
            public PlaybackInfoFragment getPlaybackInfoFragment() {
                return this.playbackInfoFragment;
            }

            public boolean equals(Object o) {
                // Two holders are equal when both fragments are null or the fragments are equal. z
                // starts true and is cleared on a mismatch.
                boolean z = true;
                if (o == this) {
                    return true;
                }
                if (!(o instanceof PlaybackInfoFragments)) {
                    return false;
                }
                PlaybackInfoFragments that = (PlaybackInfoFragments) o;
                if (this.playbackInfoFragment != null) {
                    if (!this.playbackInfoFragment.equals(that.playbackInfoFragment)) {
                        z = false;
                    }
                } else if (that.playbackInfoFragment != null) {
                    z = false;
                }
                return z;
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // A null fragment counts as hash 0, giving 1000003 ^ 0 = 1000003.
                    this.cachedHashCode = 1000003 ^ (this.playbackInfoFragment == null ? 0 : this.playbackInfoFragment.hashCode());
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    // A null fragment appears as "playbackInfoFragment=null" through string
                    // concatenation.
                    this.cachedToString = "Fragments{playbackInfoFragment=" + this.playbackInfoFragment + "}";
                }
                return this.cachedToString;
            }
        }

        /**
         * Each of the four values passes a check tagged with its name. The fragments holder itself
         * is required, even though the fragment inside it may be null.
         */
        public PlaybackInfo(String typename, String id, StreamingProtocol deliveryKind, PlaybackInfoFragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.id = d.d.a.h.r.g_2.c(id, "id == null");
            this.deliveryKind = d.d.a.h.r.g_2.c(deliveryKind, "deliveryKind == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(PlaybackInfo.RESPONSE_FIELDS[0], PlaybackInfo.this.typename);
                    // The id is written through the same cast entry it was read from.
                    writer.b((k_2.c_2) PlaybackInfo.RESPONSE_FIELDS[1], PlaybackInfo.this.id);
                    // deliveryKind is written as its raw text, the same form the mapper parses.
                    writer.e(PlaybackInfo.RESPONSE_FIELDS[2], PlaybackInfo.this.deliveryKind.rawValue());
                    // The fragment's fields go into this same writer after the direct fields, with
                    // no field entry of their own.
                    PlaybackInfo.this.fragments.marshaller().a(writer);
                }
            };
        }

        public PlaybackInfoFragments getFragments() {
            return this.fragments;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof PlaybackInfo)) {
                return false;
            }
            PlaybackInfo that = (PlaybackInfo) o;
            // Equal only when all four fields match, compared in declaration order; the caches
            // take no part.
            return this.typename.equals(that.typename) && this.id.equals(that.id) && this.deliveryKind.equals(that.deliveryKind) && this.fragments.equals(that.fragments);
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Folds the four hashes in the order typename, id, deliveryKind, fragments. The
                // seed is typename's hash ^ 1000003, and each later step is (acc * 1000003) ^
                // next, with products wrapping on int overflow.
                this.cachedHashCode = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.deliveryKind.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "PlaybackInfo{__typename=" + this.typename + ", id=" + this.id + ", deliveryKind=" + this.deliveryKind + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    public static final class PlayerPayPerViewEventBuilder {
        private PlayPPVEventInput playPPVEventInput;
        private boolean withAdPlaybackRestrictions;

        PlayerPayPerViewEventBuilder() {
        }

        public PlayerPayPerViewEventBuilder setPlayPPVEventInput(PlayPPVEventInput playPPVEventInput) {
            this.playPPVEventInput = playPPVEventInput;
            return this;
        }

        public PlayerPayPerViewEventBuilder setWithAdPlaybackRestrictions(boolean withAdPlaybackRestrictions) {
            this.withAdPlaybackRestrictions = withAdPlaybackRestrictions;
            return this;
        }

        public PlayerPayPerViewEventMutation build() {
            // Only the input is checked; the flag is a primitive and cannot be null.
            d.d.a.h.r.g_2.c(this.playPPVEventInput, "playPPVEventInput == null");
            return new PlayerPayPerViewEventMutation(this.playPPVEventInput, this.withAdPlaybackRestrictions);
        }
    }

    public static final class PlayerPayPerViewEventVariables extends g_2.b_2 {
        /**
         * Holds playPPVEventInput then withAdPlaybackRestrictions in insertion order, with the
         * boolean boxed; b() exposes a read-only view.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final PlayPPVEventInput playPPVEventInput;
        private final boolean withAdPlaybackRestrictions;

        PlayerPayPerViewEventVariables(PlayPPVEventInput playPPVEventInput, boolean withAdPlaybackRestrictions) {
            this.playPPVEventInput = playPPVEventInput;
            this.withAdPlaybackRestrictions = withAdPlaybackRestrictions;
            this.valueMap.put("playPPVEventInput", playPPVEventInput);
            // The key must match $withAdPlaybackRestrictions in the query text.
            this.valueMap.put("withAdPlaybackRestrictions", withAdPlaybackRestrictions);
        }

        public Map<String, Object> b() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public d.d.a.h.c_2 a() {
            return new d.d.a.h.c_2() {
                public void a(d.d.a.h.d_2 writer) {
                    writer.d("playPPVEventInput", PlayerPayPerViewEventVariables.this.playPPVEventInput.a());
                    // The flag is written under the name the query declares as Boolean!, so it is
                    // sent even when false.
                    writer.g("withAdPlaybackRestrictions", PlayerPayPerViewEventVariables.this.withAdPlaybackRestrictions);
                }
            };
        }
    }

    /**
     * Same route as the builder: the input passes the check tagged "playPPVEventInput == null"
     * before the variables object wraps it with the flag.
     */
    public PlayerPayPerViewEventMutation(PlayPPVEventInput playPPVEventInput, boolean withAdPlaybackRestrictions) {
        d.d.a.h.r.g_2.c(playPPVEventInput, "playPPVEventInput == null");
        this.variables = new PlayerPayPerViewEventVariables(playPPVEventInput, withAdPlaybackRestrictions);
    }

    /**
     * Fixed 64-character hexadecimal constant for this operation, kept next to the query text from
     * c().
     */
    public String a() {
        return "346304f7e4a2af5eadf6231a6a2594a8d0f12df2f5bdd07baff0b9832627d4ef";
    }

    public String c() {
        // Declares both variables as required. Its field, variable and fragment names must stay in
        // step with RESPONSE_FIELDS, the variables map and PlaybackInfoFragment.
        // adPlaybackRestrictions lives inside playbackInfoFragment under @include(if:
        // $withAdPlaybackRestrictions).
        return "mutation PlayerPayPerViewEvent($playPPVEventInput: PlayPPVEventInput!, $withAdPlaybackRestrictions: Boolean!) {\n  playPPVEvent(input: $playPPVEventInput) {\n    __typename\n    playbackInfo {\n      __typename\n      id\n      ...playbackInfoFragment\n      deliveryKind\n    }\n  }\n}\nfragment playbackInfoFragment on PlaybackInfo {\n  __typename\n  url\n  sessionId\n  heartbeat {\n    __typename\n    ...heartbeatInfo\n  }\n  playbackRestrictions {\n    __typename\n    ...playbackRestrictionInfo\n  }\n  adPlaybackRestrictions @include(if: $withAdPlaybackRestrictions)\n}\nfragment heartbeatInfo on HttpHeartbeat {\n  __typename\n  url\n  interval\n  includeAuthHeaders\n}\nfragment playbackRestrictionInfo on PlaybackRestriction {\n  __typename\n  ... on EventConcurrencyPlaybackRestriction {\n    message\n  }\n  ... on JailbrokenPlaybackRestriction {\n    message\n  }\n  ... on OutputPlaybackRestriction {\n    message\n  }\n  message\n}";
    }

    public PlayerPayPerViewEventVariables e() {
        return this.variables;
    }

    /**
     * Returns a new data mapper on every call; it is the entry point for reading a reply.
     */
    public l_2<PlayerPayPerViewEventData> b() {
        return new PlayerPayPerViewEventData.PlayerPayPerViewEventDataMapper();
    }

    /**
     * Identity, because the data type and the returned type are the same class.
     */
    public PlayerPayPerViewEventData d(PlayerPayPerViewEventData data) {
        return data;
    }

    /**
     * Starts a builder with no input set and the flag false; call setPlayPPVEventInput before
     * build().
     */
    public static PlayerPayPerViewEventBuilder builder() {
        return new PlayerPayPerViewEventBuilder();
    }

    public h_2 name() {
        return OPERATION_NAME;
    }
}
