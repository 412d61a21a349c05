/*
 * Defines a GraphQL mutation that sends a channel stream input and an ad-restriction flag, and
 * reads back a playChannel object that carries playback information. Parsing runs top down. The
 * data mapper from b() reads playChannel through PlayChannelMapper, which reads playbackInfo
 * through PlaybackInfoMapper. PlaybackInfoMapper passes the concrete type name to the fragments
 * mapper, which decides whether to fill in the shared playback fragment. Each level has a
 * marshaller that writes its fields back out in the same nested order, plus equals, hashCode and
 * toString that cache their hash and text after the first call. Within this file the
 * withAdPlaybackRestrictions flag is only stored, mapped and written as a variable; the query text
 * uses it in an @include directive.
 */
package app.cast;

import app.fragment.PlaybackInfoFragment;
import app.type.ChannelStreamInput;
import app.type.ScalarType;
import app.type.StreamingProtocol;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.f_2;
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

public final class PlayerLiveChannelUrlMutation implements f_2<PlayerLiveChannelUrlMutation.PlayerLiveChannelUrlData, PlayerLiveChannelUrlMutation.PlayerLiveChannelUrlData, PlayerLiveChannelUrlMutation.PlayerLiveChannelUrlVariables> {
    public static final h_2 OPERATION_NAME = new h_2() {
        public String name() {
            return "PlayerLiveChannelUrl";
        }
    };
    /**
     * Created once by the constructor; e() returns this same object.
     */
    private final PlayerLiveChannelUrlVariables variables;

    public static class PlaybackInfo {
        /**
         * Four descriptors, read in index order by the mapper: __typename, id typed as
         * ScalarType.ID, deliveryKind, and a second __typename entry that lists the six concrete
         * playback info types, which is the one used when reading fragments. The marshaller writes
         * the first three directly and leaves the rest to the fragments.
         */
        static final k_2[] $responseFields = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), k_2.k("deliveryKind", "deliveryKind", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"ChannelPlaybackInfo", "EventPlaybackInfo", "RecordingPlaybackInfo", "TimeshiftPlaybackInfo", "VODPlaybackInfo", "TrailerPlaybackInfo"}))};
        private transient volatile String $toString;
        final StreamingProtocol deliveryKind;
        private transient volatile int hashCode;
        final String id;
        private transient volatile boolean hashCodeMutable;
        /**
         * Never null once the constructor has run, though the fragment inside it may be.
         */
        private final PlaybackInfoFragments fragments;
        final String typename;

        public static final class PlaybackInfoMapper implements l_2<PlaybackInfo> {
            /**
             * Created once per PlaybackInfoMapper and reused for every object that mapper reads.
             */
            final PlaybackInfoFragments.PlaybackInfoFragmentsMapper fragmentsMapper = new PlaybackInfoFragments.PlaybackInfoFragmentsMapper();

            public PlaybackInfo a(n reader) {
                String $typename = reader.g($responseFields[0]);
                String $id = (String) reader.a((k_2.c_2) $responseFields[1]);
                String $deliveryKind = reader.g($responseFields[2]);
                // The raw deliveryKind string goes through StreamingProtocol.safeValueOf; a
                // missing value stays null and then reaches the constructor's deliveryKind check.
                // The anonymous callback receives a type name and a reader and forwards both to
                // the fragments mapper, swapping their order to match its (reader, typename)
                // parameters.
                return new PlaybackInfo($typename, $id, $deliveryKind != null ? StreamingProtocol.safeValueOf($deliveryKind) : null, reader.e($responseFields[3], new n.a_2<PlaybackInfoFragments>() {
                    public PlaybackInfoFragments a(String typename, n reader) {
                        return PlaybackInfoMapper.this.fragmentsMapper.a(reader, typename);
                    }
                }));
            }
        }

        public static class PlaybackInfoFragments {
            private transient volatile String $toString;
            final PlaybackInfoFragment playbackInfoFragment;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMutable;

            public static final class PlaybackInfoFragmentsMapper {
                final PlaybackInfoFragment.PlaybackInfoFragmentMapper playbackInfoFragmentMapper = new PlaybackInfoFragment.PlaybackInfoFragmentMapper();

                public PlaybackInfoFragments a(n reader, String typename) {
                    // The fragment is only read when the concrete type supports it
                    PlaybackInfoFragment $playbackInfoFragment = PlaybackInfoFragment.POSSIBLE_TYPES.contains(typename) ? this.playbackInfoFragmentMapper.a(reader) : null;
                    // A null fragment is kept as it is, and the marshaller, equals and hashCode
                    // below all accept it.
                    return new PlaybackInfoFragments($playbackInfoFragment);
                }
            }

            public PlaybackInfoFragments(PlaybackInfoFragment playbackInfoFragment2) {
                this.playbackInfoFragment = playbackInfoFragment2;
            }

            public PlaybackInfoFragment playbackInfoFragment() {
                return this.playbackInfoFragment;
            }

            /**
             * The same as playbackInfoFragment(), under the name the app's callers use.
             */
            public PlaybackInfoFragment getPlaybackInfoFragment() {
                return playbackInfoFragment();
            }

            public m marshaller() {
                return new m() {
                    public void a(o writer) {
                        // With no fragment nothing is written, so an object whose type was outside
                        // POSSIBLE_TYPES adds no fragment fields.
                        if (PlaybackInfoFragments.this.playbackInfoFragment != null) {
                            // The fragment writes into the same writer as the enclosing
                            // PlaybackInfo, so its fields sit beside id and deliveryKind rather
                            // than under a nested key.
                            PlaybackInfoFragments.this.playbackInfoFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public boolean equals(Object o1) {
                if (o1 == this) {
                    return true;
                }
                if (!(o1 instanceof PlaybackInfoFragments)) {
                    return false;
                }
                PlaybackInfoFragments that = (PlaybackInfoFragments) o1;
                // Two absent fragments count as equal; one absent and one present do not.
                if (this.playbackInfoFragment == null) {
                    if (that.playbackInfoFragment != null) {
                        return false;
                    }
                } else if (!this.playbackInfoFragment.equals(that.playbackInfoFragment)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                if (!this.hashCodeMutable) {
                    // An absent fragment hashes as 0, giving 1000003 ^ 0 = 1000003.
                    this.hashCode = 1000003 ^ (this.playbackInfoFragment == null ? 0 : this.playbackInfoFragment.hashCode());
                    this.hashCodeMutable = true;
                }
                return this.hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    // String concatenation prints a missing fragment as the text null.
                    this.$toString = "Fragments{playbackInfoFragment=" + this.playbackInfoFragment + "}";
                }
                return this.$toString;
            }
        }

        public PlaybackInfo(String typename2, String id2, StreamingProtocol deliveryKind2, PlaybackInfoFragments fragments2) {
            // Each of the four values passes through the helper with its own message, and the
            // value the helper returns is the one stored.
            this.typename = d.d.a.h.r.g_2.c(typename2, "__typename == null");
            this.id = d.d.a.h.r.g_2.c(id2, "id == null");
            this.deliveryKind = d.d.a.h.r.g_2.c(deliveryKind2, "deliveryKind == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments2, "fragments == null");
        }

        public PlaybackInfoFragments fragments() {
            return this.fragments;
        }

        /**
         * The same as fragments(), under the name the app's callers use.
         */
        public PlaybackInfoFragments getFragments() {
            return fragments();
        }

        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(PlaybackInfo.$responseFields[0], PlaybackInfo.this.typename);
                    writer.b((k_2.c_2) PlaybackInfo.$responseFields[1], PlaybackInfo.this.id);
                    // rawValue() is called with no null test, so this relies on the constructor's
                    // deliveryKind check.
                    writer.e(PlaybackInfo.$responseFields[2], PlaybackInfo.this.deliveryKind.rawValue());
                    // The fragments are written last, after the three scalar fields.
                    PlaybackInfo.this.fragments.marshaller().a(writer);
                }
            };
        }

        public boolean equals(Object o1) {
            if (o1 == this) {
                return true;
            }
            if (!(o1 instanceof PlaybackInfo)) {
                return false;
            }
            PlaybackInfo that = (PlaybackInfo) o1;
            // All four fields take part and are used without null tests, since the constructor ran
            // each one through the check helper.
            if (!this.typename.equals(that.typename) || !this.id.equals(that.id) || !this.deliveryKind.equals(that.deliveryKind) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCodeMutable) {
                // Folds the fields in a fixed order: h = typename.hashCode() ^ 1000003, then h =
                // (h * 1000003) ^ field.hashCode() for id, deliveryKind and fragments in turn.
                // Integer overflow wraps silently, and any change to the order changes every hash.
                this.hashCode = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.deliveryKind.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMutable = true;
            }
            return this.hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PlaybackInfo{__typename=" + this.typename + ", id=" + this.id + ", deliveryKind=" + this.deliveryKind + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    public static class PlayChannel {
        /**
         * Two descriptors, __typename and the playbackInfo object; both the mapper and the
         * marshaller use indexes 0 and 1.
         */
        static final k_2[] $responseFields = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.j("playbackInfo", "playbackInfo", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMutable;
        final PlaybackInfo playbackInfo;
        final String typename;

        public static final class PlayChannelMapper implements l_2<PlayChannel> {
            final PlaybackInfo.PlaybackInfoMapper playbackInfoMapper = new PlaybackInfo.PlaybackInfoMapper();

            public PlayChannel a(n reader) {
                // playbackInfo is read as a nested object built by the mapper held in this
                // PlayChannelMapper, which is created once and reused.
                return new PlayChannel(reader.g($responseFields[0]), reader.b($responseFields[1], new n.d_2<PlaybackInfo>() {
                    public PlaybackInfo a(n reader) {
                        return PlayChannelMapper.this.playbackInfoMapper.a(reader);
                    }
                }));
            }
        }

        public PlayChannel(String typename2, PlaybackInfo playbackInfo2) {
            this.typename = d.d.a.h.r.g_2.c(typename2, "__typename == null");
            this.playbackInfo = d.d.a.h.r.g_2.c(playbackInfo2, "playbackInfo == null");
        }

        public PlaybackInfo playbackInfo() {
            return this.playbackInfo;
        }

        /**
         * The same as playbackInfo(), under the name the app's callers use.
         */
        public PlaybackInfo getPlaybackInfo() {
            return playbackInfo();
        }

        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(PlayChannel.$responseFields[0], PlayChannel.this.typename);
                    // The nested object is written through PlaybackInfo's own marshaller, so its
                    // scalar fields and fragment follow the order shown above.
                    writer.f(PlayChannel.$responseFields[1], PlayChannel.this.playbackInfo.marshaller());
                }
            };
        }

        public boolean equals(Object o1) {
            if (o1 == this) {
                return true;
            }
            if (!(o1 instanceof PlayChannel)) {
                return false;
            }
            PlayChannel that = (PlayChannel) o1;
            if (!this.typename.equals(that.typename) || !this.playbackInfo.equals(that.playbackInfo)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCodeMutable) {
                // The same fold as PlaybackInfo, with two fields: (typename.hashCode() ^ 1000003)
                // * 1000003, then XOR with the playbackInfo hash.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.playbackInfo.hashCode();
                this.hashCodeMutable = true;
            }
            return this.hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "PlayChannel{__typename=" + this.typename + ", playbackInfo=" + this.playbackInfo + "}";
            }
            return this.$toString;
        }
    }

    /**
     * playChannelInput starts null and must be set before build(). withAdPlaybackRestrictions
     * starts false, Java's boolean default, so leaving it unset sends false.
     */
    public static final class PlayerLiveChannelUrlBuilder {
        private ChannelStreamInput playChannelInput;
        private boolean withAdPlaybackRestrictions;

        PlayerLiveChannelUrlBuilder() {
        }

        public PlayerLiveChannelUrlBuilder playChannelInput(ChannelStreamInput playChannelInput2) {
            this.playChannelInput = playChannelInput2;
            return this;
        }

        public PlayerLiveChannelUrlBuilder withAdPlaybackRestrictions(boolean withAdPlaybackRestrictions2) {
            this.withAdPlaybackRestrictions = withAdPlaybackRestrictions2;
            return this;
        }

        public PlayerLiveChannelUrlMutation build() {
            // Only the input is checked, because the flag is a primitive and cannot be null.
            d.d.a.h.r.g_2.c(this.playChannelInput, "playChannelInput == null");
            return new PlayerLiveChannelUrlMutation(this.playChannelInput, this.withAdPlaybackRestrictions);
        }
    }

    public static class PlayerLiveChannelUrlData implements g_2.a_2 {
        static final k_2[] $responseFields = {k_2.j("playChannel", "playChannel", new d.d.a.h.r.f_2(1).b("input", new d.d.a.h.r.f_2(2).b("kind", "Variable").b("variableName", "playChannelInput").a()).a(), false, Collections.emptyList())};
        private transient volatile String $toString;
        final PlayChannel playChannel;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMutable;

        public static final class PlayerLiveChannelUrlDataMapper implements l_2<PlayerLiveChannelUrlData> {
            final PlayChannel.PlayChannelMapper playChannelMapper = new PlayChannel.PlayChannelMapper();

            public PlayerLiveChannelUrlData a(n reader) {
                // Reads playChannel as a nested object built by a PlayChannelMapper that is
                // created once per data mapper.
                return new PlayerLiveChannelUrlData(reader.b($responseFields[0], new n.d_2<PlayChannel>() {
                    public PlayChannel a(n reader) {
                        return PlayerLiveChannelUrlDataMapper.this.playChannelMapper.a(reader);
                    }
                }));
            }
        }

        public PlayerLiveChannelUrlData(PlayChannel playChannel2) {
            this.playChannel = d.d.a.h.r.g_2.c(playChannel2, "playChannel == null");
        }

        public PlayChannel playChannel() {
            return this.playChannel;
        }

        /**
         * The same as playChannel(), under the name the app's callers use.
         */
        public PlayChannel getPlayChannel() {
            return playChannel();
        }

        public m a() {
            return new m() {
                public void a(o writer) {
                    // Writes playChannel through its marshaller, which writes playbackInfo in
                    // turn, so one call writes out the whole response tree.
                    writer.f(PlayerLiveChannelUrlData.$responseFields[0], PlayerLiveChannelUrlData.this.playChannel.marshaller());
                }
            };
        }

        public boolean equals(Object o1) {
            if (o1 == this) {
                return true;
            }
            if (!(o1 instanceof PlayerLiveChannelUrlData)) {
                return false;
            }
            // playChannel cannot be null after construction, so it is compared without a null
            // test.
            return this.playChannel.equals(((PlayerLiveChannelUrlData) o1).playChannel);
        }

        public int hashCode() {
            if (!this.hashCodeMutable) {
                // Computed once as 1000003 ^ playChannel.hashCode() and then reused.
                this.hashCode = 1000003 ^ this.playChannel.hashCode();
                this.hashCodeMutable = true;
            }
            return this.hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{playChannel=" + this.playChannel + "}";
            }
            return this.$toString;
        }
    }

    public static final class PlayerLiveChannelUrlVariables extends g_2.b_2 {
        private final ChannelStreamInput playChannelInput;
        private final boolean withAdPlaybackRestrictions;
        /**
         * Keys go in as playChannelInput, then withAdPlaybackRestrictions, and keep that order.
         * The map holds the input object itself, while the writer below sends the result of that
         * input's a().
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        PlayerLiveChannelUrlVariables(ChannelStreamInput playChannelInput2, boolean withAdPlaybackRestrictions2) {
            this.playChannelInput = playChannelInput2;
            this.withAdPlaybackRestrictions = withAdPlaybackRestrictions2;
            this.valueMap.put("playChannelInput", playChannelInput2);
            // The flag is boxed because the map holds objects; a builder left at its default puts
            // Boolean.FALSE here.
            this.valueMap.put("withAdPlaybackRestrictions", Boolean.valueOf(withAdPlaybackRestrictions2));
        }

        public c_2 a() {
            return new c_2() {
                public void a(d_2 writer) {
                    // The input is written as the value its own a() returns, not as the raw
                    // object. The null check on playChannelInput in the constructor runs before
                    // this call can be reached.
                    writer.d("playChannelInput", PlayerLiveChannelUrlVariables.this.playChannelInput.a());
                    writer.g("withAdPlaybackRestrictions", Boolean.valueOf(PlayerLiveChannelUrlVariables.this.withAdPlaybackRestrictions));
                }
            };
        }

        public Map<String, Object> b() {
            // A read-only view of the live map, not a copy.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static PlayerLiveChannelUrlBuilder builder() {
        return new PlayerLiveChannelUrlBuilder();
    }

    /**
     * Runs the same null check as build(), so both paths store the input only after it has gone
     * through the helper.
     */
    public PlayerLiveChannelUrlMutation(ChannelStreamInput playChannelInput, boolean withAdPlaybackRestrictions) {
        d.d.a.h.r.g_2.c(playChannelInput, "playChannelInput == null");
        this.variables = new PlayerLiveChannelUrlVariables(playChannelInput, withAdPlaybackRestrictions);
    }

    public String a() {
        return "41145c2de2e36cf46b49db571fe8c5e53fce9ef1043bb7cb7f97060975763327";
    }

    public String c() {
        // In the query text, playChannel requests __typename and playbackInfo, whose selection
        // spreads playbackInfoFragment, which in turn spreads heartbeatInfo and
        // playbackRestrictionInfo. adPlaybackRestrictions is requested only when
        // $withAdPlaybackRestrictions is true. The top-level field names here are the ones the
        // $responseFields arrays above describe.
        return "mutation PlayerLiveChannelUrl($playChannelInput: PlayChannelInput!, $withAdPlaybackRestrictions: Boolean!) {\n  playChannel(input: $playChannelInput) {\n    __typename\n    playbackInfo {\n      __typename\n      id\n      ...playbackInfoFragment\n      deliveryKind\n    }\n  }\n}\nfragment playbackInfoFragment on PlaybackInfo {\n  __typename\n  url\n  sessionId\n  heartbeat {\n    __typename\n    ...heartbeatInfo\n  }\n  playbackRestrictions {\n    __typename\n    ...playbackRestrictionInfo\n  }\n  adPlaybackRestrictions @include(if: $withAdPlaybackRestrictions)\n}\nfragment heartbeatInfo on HttpHeartbeat {\n  __typename\n  url\n  interval\n  includeAuthHeaders\n}\nfragment playbackRestrictionInfo on PlaybackRestriction {\n  __typename\n  ... on EventConcurrencyPlaybackRestriction {\n    message\n  }\n  ... on JailbrokenPlaybackRestriction {\n    message\n  }\n  ... on OutputPlaybackRestriction {\n    message\n  }\n  message\n}";
    }

    /**
     * The data type and the wrapped result type are the same class, so the response passes through
     * unchanged.
     */
    public PlayerLiveChannelUrlData d(PlayerLiveChannelUrlData data) {
        return data;
    }

    public PlayerLiveChannelUrlVariables e() {
        return this.variables;
    }

    /**
     * Returns a new top-level mapper on every call, and each one creates its own chain of nested
     * mappers.
     */
    public l_2<PlayerLiveChannelUrlData> b() {
        return new PlayerLiveChannelUrlData.PlayerLiveChannelUrlDataMapper();
    }

    public h_2 name() {
        return OPERATION_NAME;
    }
}
