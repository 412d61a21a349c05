/*
 * Defines a GraphQL mutation that asks the server to play a trailer and turns the response into a
 * tree of value classes whose fields are final. A caller builds the operation through Builder or
 * the constructor, which packs five arguments into Variables. Variables exposes those arguments as
 * an ordered map and can also write them into a writer under the names the query text declares.
 * Parsing runs top down: Data.DataMapper hands nested readers to PlayTrailerMapper, then
 * PlaybackInfoMapper, TrailerMapper and LinkedItemMapper, and the two Fragments mappers fill in
 * shared fragment objects only when the reported type name qualifies. Each value class has a
 * marshaller that writes its fields back in the same order as its FIELDS array, and each caches
 * its hashCode and toString after first use.
 */
package app.cast;

import app.fragment.PlaybackInfoFragment;
import app.fragment.VodAssetPlaybackFragment;
import app.type.ScalarType;
import app.type.TrailerStreamInput;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The type arguments of f_2 are the data type twice and Variables. Because d() returns its
 * argument, the parsed Data is also the value the operation hands back.
 */
public final class PlayTrailerMutation implements d.d.a.h.f_2<PlayTrailerMutation.Data, PlayTrailerMutation.Data, PlayTrailerMutation.Variables> {
    /**
     * The name returned here is the same text as the operation name that follows mutation in the
     * query of c(); it is not the class name.
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        @Override // d.d.a.h.h_2
        public String name() {
            return "PlayerTrailer";
        }
    };
    /**
     * Built once in the constructor and returned as is by e(), so every call sees the same
     * Variables object.
     */
    private final Variables variables;

    /**
     * Both reference arguments go through g_2.c, each with a message naming the parameter, before
     * anything is stored. The three primitives are passed on unchecked, so any int, zero or
     * negative included, reaches $backgroundImageWidth and $backgroundImageHeight as given.
     */
    public PlayTrailerMutation(TrailerStreamInput playTrailerInput, String profileId, int backgroundImageWidth, int backgroundImageHeight, boolean withAdPlaybackRestrictions) {
        g_2.c(playTrailerInput, "playTrailerInput == null");
        g_2.c(profileId, "profileId == null");
        this.variables = new Variables(playTrailerInput, profileId, backgroundImageWidth, backgroundImageHeight, withAdPlaybackRestrictions);
    }

    /**
     * The new Builder starts with every field unset: the ints at 0, the boolean at false and the
     * references at null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns one fixed constant for every instance, whatever variables were given. The value
     * comes from a literal and is not computed from the query text at run time.
     */
    @Override // d.d.a.h.f_2
    public String a() {
        return "ce191d5c7813b51dedd50a2f7b5a84d738bd27295810801d2926207f653c6331";
    }

    @Override // d.d.a.h.f_2
    public String c() {
        return "mutation PlayerTrailer($playTrailerInput: PlayTrailerInput!, $profileId: ID!, $backgroundImageWidth: Int!, $backgroundImageHeight: Int!, $withAdPlaybackRestrictions: Boolean!) {\n  playTrailer(input: $playTrailerInput) {\n    __typename\n    playbackInfo {\n      __typename\n      ...playbackInfoFragment\n      trailer {\n        __typename\n        id\n        linkedItem {\n          __typename\n          ...vodAssetPlaybackFragment\n        }\n      }\n    }\n  }\n}\nfragment playbackInfoFragment on PlaybackInfo {\n  __typename\n  url\n  sessionId\n  heartbeat {\n    __typename\n    ...heartbeatInfo\n  }\n  playbackRestrictions {\n    __typename\n    ...playbackRestrictionInfo\n  }\n  adPlaybackRestrictions @include(if: $withAdPlaybackRestrictions)\n}\nfragment heartbeatInfo on HttpHeartbeat {\n  __typename\n  url\n  interval\n  includeAuthHeaders\n}\nfragment playbackRestrictionInfo on PlaybackRestriction {\n  __typename\n  ... on EventConcurrencyPlaybackRestriction {\n    message\n  }\n  ... on JailbrokenPlaybackRestriction {\n    message\n  }\n  ... on OutputPlaybackRestriction {\n    message\n  }\n  message\n}\nfragment vodAssetPlaybackFragment on VODAsset {\n  __typename\n  id\n  duration\n  metadata {\n    __typename\n    ...metaDataFragment\n  }\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  backgroundImage(width: $backgroundImageWidth, height: $backgroundImageHeight) {\n    __typename\n    ...imageInfo\n  }\n  personalVODInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalVodInfoFragment\n  }\n}\nfragment metaDataFragment on Metadata {\n  __typename\n  id\n  title\n  seriesInfo {\n    __typename\n    ...seriesInfoFragment\n  }\n  episodeInfo {\n    __typename\n    ...episodeInfoFragment\n  }\n}\nfragment seriesInfoFragment on SeriesInfo {\n  __typename\n  id\n  title\n}\nfragment episodeInfoFragment on EpisodeInfo {\n  __typename\n  id\n  number\n  title\n  season\n}\nfragment parentalRatingInfo on ParentalRating {\n  __typename\n  id\n  title\n  rank\n  adult\n}\nfragment imageInfo on Image {\n  __typename\n  id\n  width\n  height\n  url\n}\nfragment personalVodInfoFragment on PersonalVODInfo {\n  __typename\n  id\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment bookmarkInfo on Bookmark {\n  __typename\n  id\n  position\n  audio\n  subtitle\n}";
    }

    @Override // d.d.a.h.f_2
    public Variables e() {
        return this.variables;
    }

    /**
     * Each call makes a new DataMapper, and with it a new chain of child mappers.
     */
    @Override // d.d.a.h.f_2
    public l_2<Data> b() {
        return new Data.DataMapper();
    }

    /**
     * Hands back the parsed data unchanged; nothing is unwrapped or converted between the two Data
     * type arguments.
     */
    @Override // d.d.a.h.f_2
    public Data d(Data data) {
        return data;
    }

    @Override // d.d.a.h.f_2
    public h_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the five argument values twice over. The typed final fields are read by the writer in
     * a(), and valueMap, filled once in the constructor, is what b() exposes. Both copies are set
     * together and never changed afterwards.
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        private final int backgroundImageHeight;
        private final int backgroundImageWidth;
        private final TrailerStreamInput playTrailerInput;
        private final String profileId;
        private final boolean withAdPlaybackRestrictions;
        /**
         * A LinkedHashMap keeps keys in the order the constructor puts them, which is also the
         * order the variables are declared in the query text; a plain HashMap would not keep that
         * order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Does no null checks of its own. The outer constructor and Builder.build pass
         * playTrailerInput and profileId through g_2.c before this runs.
         */
        Variables(TrailerStreamInput playTrailerInput, String profileId, int backgroundImageWidth, int backgroundImageHeight, boolean withAdPlaybackRestrictions) {
            this.playTrailerInput = playTrailerInput;
            this.profileId = profileId;
            this.backgroundImageWidth = backgroundImageWidth;
            this.backgroundImageHeight = backgroundImageHeight;
            this.withAdPlaybackRestrictions = withAdPlaybackRestrictions;
            this.valueMap.put("playTrailerInput", playTrailerInput);
            this.valueMap.put("profileId", profileId);
            // Primitives are boxed so the map can hold them, so the map values are Integer and
            // Boolean objects.
            this.valueMap.put("backgroundImageWidth", Integer.valueOf(backgroundImageWidth));
            this.valueMap.put("backgroundImageHeight", Integer.valueOf(backgroundImageHeight));
            this.valueMap.put("withAdPlaybackRestrictions", Boolean.valueOf(withAdPlaybackRestrictions));
        }

        /**
         * Each call returns a fresh c_2 that reads this object's fields only when its a method
         * runs, so nothing is written until a writer is passed in.
         */
        @Override // d.d.a.h.g_2.b_2
        public c_2 a() {
            return new c_2() {
                @Override // d.d.a.h.c_2
                public void a(d_2 writer) {
                    // The names written here must match the $ variable names in c(). The input
                    // object goes out through playTrailerInput.a() rather than as a raw value, and
                    // profileId goes out with ScalarType.ID, to match its ID! declaration in the
                    // query.
                    writer.d("playTrailerInput", Variables.this.playTrailerInput.a());
                    writer.b("profileId", ScalarType.ID, Variables.this.profileId);
                    // The two sizes use the int overload and the flag uses the boolean one. The
                    // five calls follow the same order as valueMap.
                    writer.a("backgroundImageWidth", Variables.this.backgroundImageWidth);
                    writer.a("backgroundImageHeight", Variables.this.backgroundImageHeight);
                    writer.g("withAdPlaybackRestrictions", Variables.this.withAdPlaybackRestrictions);
                }
            };
        }

        @Override // d.d.a.h.g_2.b_2
        public Map<String, Object> b() {
            // Callers get a read-only view of valueMap, so put or remove on it throws
            // UnsupportedOperationException. The view still reflects the backing map, which is not
            // changed after construction.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Collects arguments in mutable fields and checks nothing until build(). Setters return this
     * so calls can chain, and a setter called twice keeps only the last value.
     */
    public static final class Builder {
        private int backgroundImageHeight;
        private int backgroundImageWidth;
        private TrailerStreamInput playTrailerInput;
        private String profileId;
        private boolean withAdPlaybackRestrictions;

        /**
         * The constructor is package-private, so code outside app.cast starts from
         * PlayTrailerMutation.builder().
         */
        Builder() {
        }

        public Builder playTrailerInput(TrailerStreamInput playTrailerInput) {
            this.playTrailerInput = playTrailerInput;
            return this;
        }

        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder backgroundImageWidth(int backgroundImageWidth) {
            this.backgroundImageWidth = backgroundImageWidth;
            return this;
        }

        public Builder backgroundImageHeight(int backgroundImageHeight) {
            this.backgroundImageHeight = backgroundImageHeight;
            return this;
        }

        public Builder withAdPlaybackRestrictions(boolean withAdPlaybackRestrictions) {
            this.withAdPlaybackRestrictions = withAdPlaybackRestrictions;
            return this;
        }

        public PlayTrailerMutation build() {
            g_2.c(this.playTrailerInput, "playTrailerInput == null");
            g_2.c(this.profileId, "profileId == null");
            return new PlayTrailerMutation(this.playTrailerInput, this.profileId, this.backgroundImageWidth, this.backgroundImageHeight, this.withAdPlaybackRestrictions);
        }
    }

    /**
     * Root of the parsed response, holding the single playTrailer field. a() returns a marshaller
     * that writes the field back through the same k_2 entry that DataMapper reads it with.
     */
    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * The argument map ties the field's input argument to a variable: kind is Variable and
         * variableName is playTrailerInput. This mirrors playTrailer(input: $playTrailerInput) in
         * the query text, so renaming the variable means changing both places.
         */
        static final k_2[] FIELDS = {k_2.j("playTrailer", "playTrailer", new d.d.a.h.r.f_2<String, Object>(1).b("input", new d.d.a.h.r.f_2<String, Object>(2).b("kind", "Variable").b("variableName", "playTrailerInput").a()).a(), false, Collections.emptyList())};
        final PlayTrailer playTrailer;
        /**
         * Lazy caches for toString and hashCode. Being transient, they stay out of Java serialized
         * form; being volatile, a value written by one thread is seen by others. Two threads may
         * both compute at first use, but they store equal results because playTrailer is final.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The field stores whatever g_2.c returns for the argument.
         */
        public Data(PlayTrailer playTrailer) {
            this.playTrailer = g_2.c(playTrailer, "playTrailer == null");
        }

        public PlayTrailer playTrailer() {
            return this.playTrailer;
        }

        /**
         * The same as playTrailer(), under the name the app's callers use.
         */
        public PlayTrailer getPlayTrailer() {
            return playTrailer();
        }

        /**
         * Writes the one field by handing the writer PlayTrailer's marshaller, so the nested
         * object writes its own fields beneath this one.
         */
        @Override // d.d.a.h.g_2.a_2
        public m a() {
            return new m() {
                @Override // d.d.a.h.m
                public void a(o writer) {
                    writer.f(Data.FIELDS[0], Data.this.playTrailer.marshaller());
                }
            };
        }

        /**
         * The text is built once and reused. Later calls return the same String even if
         * playTrailer's own toString would now give something different.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{playTrailer=");
                sb.append(this.playTrailer);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * Compares only playTrailer, after checking identity first. Any non-Data object is
         * unequal, and so is null, because instanceof is false for null.
         */
        @Override // java.lang.Object
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                return this.playTrailer.equals(((Data) o).playTrailer);
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The hash is stored before the flag is set, so a thread that reads
                // $hashCodeMemoized as true through the volatile read also sees the stored hash.
                // Example: if playTrailer.hashCode() is 3, then 3 ^ 1000003 gives 1000000, since
                // 1000003 is 0xF4243 and xor with 3 clears its two low bits.
                this.$hashCode = this.playTrailer.hashCode() ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Each DataMapper owns one PlayTrailerMapper, which owns the next mapper down, so a single
         * DataMapper carries the whole chain and reuses it across reads.
         */
        public static final class DataMapper implements l_2<Data> {
            final PlayTrailer.PlayTrailerMapper playTrailerFieldMapper = new PlayTrailer.PlayTrailerMapper();

            @Override // d.d.a.h.l_2
            public Data a(n reader) {
                // reader.b is given the FIELDS[0] entry and a callback. The callback receives a
                // second reader, reader2, and passes it to the child mapper, so the nested object
                // is read from that reader rather than from the outer one.
                return new Data(reader.b(Data.FIELDS[0], new n.d_2<PlayTrailer>() {
                    @Override // d.d.a.h.n.d_2
                    public PlayTrailer a(n reader2) {
                        return DataMapper.this.playTrailerFieldMapper.a(reader2);
                    }
                }));
            }
        }
    }

    /**
     * Holds the object returned by the playTrailer field, namely its __typename and its
     * playbackInfo. The constructor passes both through g_2.c.
     */
    public static class PlayTrailer {
        /**
         * Entry 0 is read with reader.g and written with writer.e as a plain string, and entry 1
         * is read with reader.b and written with writer.f as a nested object. The mapper and the
         * marshaller index this array by position, so reordering it means changing both.
         */
        static final k_2[] FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.j("playbackInfo", "playbackInfo", null, false, Collections.emptyList())};
        final PlaybackInfo playbackInfo;
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeComputed;
        final String typename;

        public PlayTrailer(String typename, PlaybackInfo playbackInfo) {
            this.typename = g_2.c(typename, "__typename == null");
            this.playbackInfo = g_2.c(playbackInfo, "playbackInfo == null");
        }

        public PlaybackInfo getPlaybackInfo() {
            return this.playbackInfo;
        }

        public m marshaller() {
            return new m() {
                @Override // d.d.a.h.m
                public void a(o writer) {
                    writer.e(PlayTrailer.FIELDS[0], PlayTrailer.this.typename);
                    writer.f(PlayTrailer.FIELDS[1], PlayTrailer.this.playbackInfo.marshaller());
                }
            };
        }

        /**
         * The text is built once, and the nested playbackInfo prints through its own cached
         * toString.
         */
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("PlayTrailer{__typename=");
                sb.append(this.typename);
                sb.append(", playbackInfo=");
                sb.append(this.playbackInfo);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof PlayTrailer) {
                PlayTrailer playTrailer = (PlayTrailer) obj;
                return this.typename.equals(playTrailer.typename) && this.playbackInfo.equals(playTrailer.playbackInfo);
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Each field is folded in by xor and by multiplying by 1000003, and int overflow
                // wraps around silently. Equal objects still get equal hashes, because equals
                // compares the same two fields. As in Data, the flag is set only after the hash is
                // stored.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.playbackInfo.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Owns one PlaybackInfoMapper, created with this mapper and reused on every read.
         */
        public static final class PlayTrailerMapper implements l_2<PlayTrailer> {
            final PlaybackInfo.PlaybackInfoMapper playbackInfoFieldMapper = new PlaybackInfo.PlaybackInfoMapper();

            @Override // d.d.a.h.l_2
            public PlayTrailer a(n reader) {
                // Constructor arguments are read in FIELDS order: __typename through reader.g,
                // then playbackInfo through a callback that hands the nested reader to
                // PlaybackInfoMapper.
                return new PlayTrailer(reader.g(PlayTrailer.FIELDS[0]), reader.b(PlayTrailer.FIELDS[1], new n.d_2<PlaybackInfo>() {
                    @Override // d.d.a.h.n.d_2
                    public PlaybackInfo a(n reader2) {
                        return PlayTrailerMapper.this.playbackInfoFieldMapper.a(reader2);
                    }
                }));
            }
        }
    }

    /**
     * Besides __typename and trailer, this class keeps fragment data shared with other operations.
     * PlaybackInfoFragments holds a PlaybackInfoFragment when the response's type name qualifies.
     */
    public static class PlaybackInfo {
        /**
         * Entry 2 carries a list of six type names for the fragment spread and is read with
         * reader.e, whose callback gets the type name along with a reader. The marshaller never
         * writes this entry itself; instead the fragments' marshaller writes its fields into the
         * same writer.
         */
        static final k_2[] FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.j("trailer", "trailer", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList("ChannelPlaybackInfo", "EventPlaybackInfo", "RecordingPlaybackInfo", "TimeshiftPlaybackInfo", "VODPlaybackInfo", "TrailerPlaybackInfo"))};
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeComputed;
        private final PlaybackInfoFragments playbackInfoFragments;
        final Trailer trailer;
        final String typename;

        public PlaybackInfo(String typename, Trailer trailer, PlaybackInfoFragments playbackInfoFragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.trailer = g_2.c(trailer, "trailer == null");
            // The fragments holder is required here, even when the fragment inside it is null.
            this.playbackInfoFragments = g_2.c(playbackInfoFragments, "fragments == null");
        }

        public Trailer getTrailer() {
            return this.trailer;
        }

        public PlaybackInfoFragments getFragments() {
            return this.playbackInfoFragments;
        }

        public m marshaller() {
            return new m() {
                @Override // d.d.a.h.m
                public void a(o writer) {
                    writer.e(PlaybackInfo.FIELDS[0], PlaybackInfo.this.typename);
                    writer.f(PlaybackInfo.FIELDS[1], PlaybackInfo.this.trailer.marshaller());
                    // The fragment's fields are written straight into this writer rather than
                    // under a nested field. That places them beside __typename and trailer, the
                    // way the ...playbackInfoFragment spread places them in the query.
                    PlaybackInfo.this.playbackInfoFragments.marshaller().a(writer);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("PlaybackInfo{__typename=");
                sb.append(this.typename);
                sb.append(", trailer=");
                sb.append(this.trailer);
                sb.append(", fragments=");
                sb.append(this.playbackInfoFragments);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof PlaybackInfo) {
                PlaybackInfo playbackInfo = (PlaybackInfo) obj;
                return this.typename.equals(playbackInfo.typename) && this.trailer.equals(playbackInfo.trailer) && this.playbackInfoFragments.equals(playbackInfo.playbackInfoFragments);
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Folds the three fields in the order typename, trailer, fragments, multiplying
                // the running value by 1000003 before each xor. The result stays cached once
                // hashCodeComputed is set.
                this.cachedHashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.trailer.hashCode()) * 1000003) ^ this.playbackInfoFragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Keeps one child mapper for the trailer field and one for the fragments. Both are created
         * with this PlaybackInfoMapper and reused.
         */
        public static final class PlaybackInfoMapper implements l_2<PlaybackInfo> {
            final Trailer.TrailerMapper trailerFieldMapper = new Trailer.TrailerMapper();
            final PlaybackInfoFragments.Mapper playbackInfoFragmentsFieldMapper = new PlaybackInfoFragments.Mapper();

            @Override // d.d.a.h.l_2
            public PlaybackInfo a(n reader) {
                // The three constructor arguments are read in FIELDS order. For the fragments,
                // reader.e hands reader2 together with the type name it read, and Mapper.map uses
                // that name to decide whether to parse PlaybackInfoFragment at all.
                return new PlaybackInfo(reader.g(PlaybackInfo.FIELDS[0]), reader.b(PlaybackInfo.FIELDS[1], new n.d_2<Trailer>() {
                    @Override // d.d.a.h.n.d_2
                    public Trailer a(n reader2) {
                        return PlaybackInfoMapper.this.trailerFieldMapper.a(reader2);
                    }
                }), reader.e(PlaybackInfo.FIELDS[2], new n.a_2<PlaybackInfoFragments>() {
                    @Override // d.d.a.h.n.a_2
                    public PlaybackInfoFragments a(String typeName, n reader2) {
                        return PlaybackInfoMapper.this.playbackInfoFragmentsFieldMapper.map(reader2, typeName);
                    }
                }));
            }
        }

        /**
         * Wraps an optional PlaybackInfoFragment. Unlike the other classes here, its field may be
         * null, so marshaller, equals and hashCode each check for null.
         */
        public static class PlaybackInfoFragments {
            final PlaybackInfoFragment playbackInfoFragment;
            private transient volatile int cachedHashCode;
            private transient volatile String cachedToString;
            private transient volatile boolean hashCodeComputed;

            public PlaybackInfoFragments(PlaybackInfoFragment playbackInfoFragment) {
                // The argument is not checked, because null here stands for a response type name
                // outside PlaybackInfoFragment.POSSIBLE_TYPES.
                this.playbackInfoFragment = playbackInfoFragment;
            }

            public PlaybackInfoFragment playbackInfoFragment() {
                return this.playbackInfoFragment;
            }

            /**
             * The same as playbackInfoFragment(), under the name the app's callers use.
             */
            public PlaybackInfoFragment getInfoFragment() {
                return playbackInfoFragment();
            }

            public m marshaller() {
                return new m() {
                    @Override // d.d.a.h.m
                    public void a(o writer) {
                        PlaybackInfoFragment playbackInfoFragment = PlaybackInfoFragments.this.playbackInfoFragment;
                        // When the fragment is null nothing is written, so a write of that object
                        // carries only __typename and trailer.
                        if (playbackInfoFragment != null) {
                            playbackInfoFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{playbackInfoFragment=");
                    sb.append(this.playbackInfoFragment);
                    sb.append("}");
                    this.cachedToString = sb.toString();
                }
                return this.cachedToString;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof PlaybackInfoFragments) {
                    PlaybackInfoFragment playbackInfoFragment = this.playbackInfoFragment;
                    PlaybackInfoFragment otherPlaybackInfoFragment = ((PlaybackInfoFragments) obj).playbackInfoFragment;
                    // Two holders whose fragments are both null are equal, while a null fragment
                    // and a non-null one are not.
                    return playbackInfoFragment == null ? otherPlaybackInfoFragment == null : playbackInfoFragment.equals(otherPlaybackInfoFragment);
                }
                return false;
            }

            @Override // java.lang.Object
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    PlaybackInfoFragment playbackInfoFragment = this.playbackInfoFragment;
                    // A null fragment counts as 0, so the hash is 1000003 ^ 0 = 1000003. A
                    // fragment hashing to 3 gives 1000000.
                    this.cachedHashCode = 1000003 ^ (playbackInfoFragment == null ? 0 : playbackInfoFragment.hashCode());
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class Mapper {
                final PlaybackInfoFragment.PlaybackInfoFragmentMapper playbackInfoFragmentFieldMapper = new PlaybackInfoFragment.PlaybackInfoFragmentMapper();

                public PlaybackInfoFragments map(n reader, String typeName) {
                    // The type name comes from the response. When POSSIBLE_TYPES contains it, the
                    // fragment mapper reads from the same reader; otherwise no fields are read and
                    // the holder gets null. So a type name outside that set yields
                    // PlaybackInfoFragments(null) rather than an error.
                    PlaybackInfoFragment playbackInfoFragment = PlaybackInfoFragment.POSSIBLE_TYPES.contains(typeName) ? this.playbackInfoFragmentFieldMapper.a(reader) : null;
                    return new PlaybackInfoFragments(playbackInfoFragment);
                }
            }
        }
    }

    /**
     * The trailer under playbackInfo, holding its __typename, its ID-typed id and the linkedItem
     * it points to. The constructor passes all three through g_2.c.
     */
    public static class Trailer {
        /**
         * Entry 1 is built with ScalarType.ID, so it is read and written through the k_2.c_2 casts
         * below rather than as a plain string like entry 0.
         */
        static final k_2[] FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), k_2.j("linkedItem", "linkedItem", null, false, Collections.emptyList())};
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        final String typename;
        final String id;
        private transient volatile boolean hashCodeComputed;
        final LinkedItem linkedItem;

        public Trailer(String typename, String id, LinkedItem linkedItem) {
            this.typename = g_2.c(typename, "__typename == null");
            this.id = g_2.c(id, "id == null");
            this.linkedItem = g_2.c(linkedItem, "linkedItem == null");
        }

        public LinkedItem linkedItem() {
            return this.linkedItem;
        }

        /**
         * The same as linkedItem(), under the name the app's callers use.
         */
        public LinkedItem getVodAsset() {
            return linkedItem();
        }

        public m marshaller() {
            return new m() {
                @Override // d.d.a.h.m
                public void a(o writer) {
                    writer.e(Trailer.FIELDS[0], Trailer.this.typename);
                    // The cast to k_2.c_2 selects the writer overload for that field kind. It
                    // relies on FIELDS[1] being the entry made by k_2.e, and any other entry there
                    // would fail the cast at run time.
                    writer.b((k_2.c_2) Trailer.FIELDS[1], Trailer.this.id);
                    writer.f(Trailer.FIELDS[2], Trailer.this.linkedItem.marshaller());
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Trailer{__typename=");
                sb.append(this.typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", linkedItem=");
                sb.append(this.linkedItem);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Trailer) {
                Trailer trailer = (Trailer) obj;
                // All three fields are compared, typename first. A difference in id alone is
                // enough to make two Trailers unequal.
                return this.typename.equals(trailer.typename) && this.id.equals(trailer.id) && this.linkedItem.equals(trailer.linkedItem);
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Uses the same folding as PlaybackInfo over typename, id and linkedItem. Equal
                // Trailers get equal hashes because equals compares those same three fields.
                this.cachedHashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.linkedItem.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class TrailerMapper implements l_2<Trailer> {
            final LinkedItem.LinkedItemMapper linkedItemFieldMapper = new LinkedItem.LinkedItemMapper();

            @Override // d.d.a.h.l_2
            public Trailer a(n reader) {
                // The id comes back from reader.a as an Object and is cast to String. The reader
                // is given the ID-typed entry at FIELDS[1].
                return new Trailer(reader.g(Trailer.FIELDS[0]), (String) reader.a((k_2.c_2) Trailer.FIELDS[1]), reader.b(Trailer.FIELDS[2], new n.d_2<LinkedItem>() {
                    @Override // d.d.a.h.n.d_2
                    public LinkedItem a(n reader2) {
                        return TrailerMapper.this.linkedItemFieldMapper.a(reader2);
                    }
                }));
            }
        }
    }

    /**
     * Holds the item the trailer links to. Everything beyond __typename lives in
     * LinkedItemFragments, which holds a fragment only when
     * VodAssetPlaybackFragment.POSSIBLE_TYPES contains the response's type name.
     */
    public static class LinkedItem {
        /**
         * Entry 1 lists the single type name VODAsset for the ...vodAssetPlaybackFragment spread.
         * Like PlaybackInfo's entry 2, it is used only for reading, while writing goes through the
         * fragments' marshaller.
         */
        static final k_2[] FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList("VODAsset"))};
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        private final LinkedItemFragments fragments;
        private transient volatile boolean hashCodeComputed;
        final String typename;

        public LinkedItem(String typename, LinkedItemFragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public LinkedItemFragments getFragments() {
            return this.fragments;
        }

        public m marshaller() {
            return new m() {
                @Override // d.d.a.h.m
                public void a(o writer) {
                    writer.e(LinkedItem.FIELDS[0], LinkedItem.this.typename);
                    // Fragment fields are written into the same writer right after __typename,
                    // flat rather than nested.
                    LinkedItem.this.fragments.marshaller().a(writer);
                }
            };
        }

        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("LinkedItem{__typename=");
                sb.append(this.typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof LinkedItem) {
                LinkedItem linkedItem = (LinkedItem) obj;
                return this.typename.equals(linkedItem.typename) && this.fragments.equals(linkedItem.fragments);
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Folds two fields the same way PlayTrailer does, with the flag set only after the
                // hash is stored.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class LinkedItemMapper implements l_2<LinkedItem> {
            final LinkedItemFragments.Mapper linkedItemFragmentsFieldMapper = new LinkedItemFragments.Mapper();

            @Override // d.d.a.h.l_2
            public LinkedItem a(n reader) {
                // reader.e passes the type name along with reader2, and the Mapper uses it to
                // decide whether to parse the VOD asset fragment.
                return new LinkedItem(reader.g(LinkedItem.FIELDS[0]), reader.e(LinkedItem.FIELDS[1], new n.a_2<LinkedItemFragments>() {
                    @Override // d.d.a.h.n.a_2
                    public LinkedItemFragments a(String typeName, n reader2) {
                        return LinkedItemMapper.this.linkedItemFragmentsFieldMapper.map(reader2, typeName);
                    }
                }));
            }
        }

        /**
         * An optional holder like PlaybackInfoFragments, here for VodAssetPlaybackFragment. The
         * fragment is null when the type name failed the check in Mapper.map.
         */
        public static class LinkedItemFragments {
            final VodAssetPlaybackFragment vodAssetPlaybackFragment;
            private transient volatile int cachedHashCode;
            private transient volatile String cachedToString;
            private transient volatile boolean hashCodeComputed;

            public LinkedItemFragments(VodAssetPlaybackFragment vodAssetPlaybackFragment) {
                this.vodAssetPlaybackFragment = vodAssetPlaybackFragment;
            }

            public VodAssetPlaybackFragment vodAssetPlaybackFragment() {
                return this.vodAssetPlaybackFragment;
            }

            /**
             * The same as vodAssetPlaybackFragment(), under the name the app's callers use.
             */
            public VodAssetPlaybackFragment getVodAssetPlaybackFragment() {
                return vodAssetPlaybackFragment();
            }

            public m marshaller() {
                return new m() {
                    @Override // d.d.a.h.m
                    public void a(o writer) {
                        VodAssetPlaybackFragment vodAssetPlaybackFragment = LinkedItemFragments.this.vodAssetPlaybackFragment;
                        // Because a null fragment is skipped, LinkedItem writes only its
                        // __typename in that case.
                        if (vodAssetPlaybackFragment != null) {
                            vodAssetPlaybackFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{vodAssetPlaybackFragment=");
                    sb.append(this.vodAssetPlaybackFragment);
                    sb.append("}");
                    this.cachedToString = sb.toString();
                }
                return this.cachedToString;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof LinkedItemFragments) {
                    VodAssetPlaybackFragment vodAssetPlaybackFragment = this.vodAssetPlaybackFragment;
                    VodAssetPlaybackFragment otherVodAssetPlaybackFragment = ((LinkedItemFragments) obj).vodAssetPlaybackFragment;
                    // Null-tolerant comparison in which null equals only null.
                    return vodAssetPlaybackFragment == null ? otherVodAssetPlaybackFragment == null : vodAssetPlaybackFragment.equals(otherVodAssetPlaybackFragment);
                }
                return false;
            }

            @Override // java.lang.Object
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    VodAssetPlaybackFragment vodAssetPlaybackFragment = this.vodAssetPlaybackFragment;
                    // A null fragment hashes as 1000003 ^ 0 = 1000003.
                    this.cachedHashCode = 1000003 ^ (vodAssetPlaybackFragment == null ? 0 : vodAssetPlaybackFragment.hashCode());
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class Mapper {
                final VodAssetPlaybackFragment.VodAssetPlaybackFragmentMapper vodAssetPlaybackFragmentFieldMapper = new VodAssetPlaybackFragment.VodAssetPlaybackFragmentMapper();

                public LinkedItemFragments map(n reader, String typeName) {
                    // The fragment is read from the same reader only when
                    // VodAssetPlaybackFragment.POSSIBLE_TYPES holds the type name. Otherwise the
                    // reader is not touched and the holder stores null.
                    VodAssetPlaybackFragment vodAssetPlaybackFragment = VodAssetPlaybackFragment.POSSIBLE_TYPES.contains(typeName) ? this.vodAssetPlaybackFragmentFieldMapper.a(reader) : null;
                    return new LinkedItemFragments(vodAssetPlaybackFragment);
                }
            }
        }
    }
}
