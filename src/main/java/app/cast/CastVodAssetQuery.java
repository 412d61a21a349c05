/*
 * Describes one GraphQL query that fetches a vodAsset object by id, with its title, a background
 * image sized by two integer variables, a parental rating, metadata and a list of trailers, and
 * turns the response into nested value classes. CastVodAssetQuery holds the query text, a fixed
 * identifier and name, and one Variables object built in the constructor or through Builder.
 * Reading runs top-down: DataMapper asks the reader for vodAsset, VodAssetMapper reads each field
 * by its index in FIELDS and hands nested objects to their own mappers, and each constructor
 * receives the results. Writing runs the same way through the marshaller methods over the same
 * FIELDS indexes, so the arrays, mappers, marshallers and query text must stay in step.
 */
package app.cast;

import app.fragment.CastMetadataFragment;
import app.fragment.ParentalRatingInfo;
import app.type.ScalarType;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.g_2;
import d.d.a.h.h_2;
import d.d.a.h.i_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds the operation to three types: Data for the parsed response, Data again for the value
 * handed back by d(), and Variables for the inputs; e() returns the one Variables instance made in
 * the constructor.
 */
public final class CastVodAssetQuery implements i_2<CastVodAssetQuery.Data, CastVodAssetQuery.Data, CastVodAssetQuery.Variables> {
    /**
     * Fixed identifier returned by a(); nothing in this class computes it or checks it against
     * QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "c1bd09a2243e9e2902640c0bf2f056caeb1bc2a3d55c73713b59f0cb3f7401f7";

    /**
     * Query text returned by c(). Its selection order under vodAsset (__typename, id, title,
     * backgroundImage, parentalRating, metadata, trailers) is the order VodAsset.FIELDS lists and
     * VodAssetMapper reads, and the three declared variables are the three keys Variables puts in
     * its map. episodeInfoFragment is pulled in by castMetadataFragment, not by the query body
     * directly.
     */
    public static final String QUERY_DOCUMENT = "query CastVodAsset($id: ID!, $backgroundImageWidth: Int!, $backgroundImageHeight: Int!) {\n"
            + "  vodAsset(id: $id) {\n"
            + "    __typename\n"
            + "    id\n"
            + "    title\n"
            + "    backgroundImage(width: $backgroundImageWidth, height: $backgroundImageHeight) {\n"
            + "      __typename\n"
            + "      url\n"
            + "    }\n"
            + "    parentalRating {\n"
            + "      __typename\n"
            + "      ...parentalRatingInfo\n"
            + "    }\n"
            + "    metadata {\n"
            + "      __typename\n"
            + "      ...castMetadataFragment\n"
            + "    }\n"
            + "    trailers {\n"
            + "      __typename\n"
            + "      items {\n"
            + "        __typename\n"
            + "        id\n"
            + "        title\n"
            + "      }\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment parentalRatingInfo on ParentalRating {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  rank\n"
            + "  adult\n"
            + "}\n"
            + "fragment castMetadataFragment on Metadata {\n"
            + "  __typename\n"
            + "  id\n"
            + "  episodeInfo {\n"
            + "    __typename\n"
            + "    ...episodeInfoFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment episodeInfoFragment on EpisodeInfo {\n"
            + "  __typename\n"
            + "  id\n"
            + "  number\n"
            + "  title\n"
            + "  season\n"
            + "}";

    /**
     * Name object returned by name(); the string matches the name after the query keyword in
     * QUERY_DOCUMENT.
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "CastVodAsset";
        }
    };

    /**
     * Built once in the constructor and returned by e() on each call, so all callers share the
     * same Variables instance and its map.
     */
    private final Variables variables;

    /**
     * Width and height are primitive ints, so they cannot be null and are stored with no range
     * check, including zero or negative values; only id is passed through g_2.c first.
     */
    public CastVodAssetQuery(String id, int backgroundImageWidth, int backgroundImageHeight) {
        // The return value of this call is discarded; the id argument itself is what goes into
        // Variables.
        d.d.a.h.r.g_2.c(id, "id == null");
        variables = new Variables(id, backgroundImageWidth, backgroundImageHeight);
    }

    @Override
    public String a() {
        return OPERATION_ID;
    }

    @Override
    public String c() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns the parsed Data unchanged, which is why the first two type parameters of the
     * implemented interface are both Data.
     */
    @Override
    public Data d(Data data) {
        return data;
    }

    @Override
    public Variables e() {
        return variables;
    }

    /**
     * Returns a new DataMapper on each call; that mapper creates its own chain of nested mappers
     * through its fields.
     */
    @Override
    public l_2<Data> b() {
        return new Data.DataMapper();
    }

    @Override
    public h_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Alternative to the constructor when the arguments are set one at a time; see Builder for the
     * defaults.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable collector for the three query inputs; setters return this so calls can be chained,
     * and nothing is checked until build().
     */
    public static final class Builder {
        private String id;
        /**
         * Width and height stay 0 when their setters are not called, and build() passes that 0 on
         * unchanged.
         */
        private int backgroundImageWidth;
        private int backgroundImageHeight;

        Builder() {
        }

        public Builder id(String id) {
            this.id = id;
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

        /**
         * Runs the same g_2.c call on id as the constructor, so on this path id goes through it
         * twice; a Builder can be reused, and each build() makes a new query from the current
         * field values.
         */
        public CastVodAssetQuery build() {
            d.d.a.h.r.g_2.c(id, "id == null");
            return new CastVodAssetQuery(id, backgroundImageWidth, backgroundImageHeight);
        }
    }

    /**
     * Holds the three inputs in two forms that must agree: the map returned by b() and the writer
     * callback returned by a(). A new variable has to be added to both, under the same name.
     */
    public static final class Variables extends g_2.b_2 {
        /**
         * LinkedHashMap keeps insertion order, so the map iterates id, backgroundImageWidth,
         * backgroundImageHeight; transient keeps it out of default Java serialization of this
         * object.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String id;
        private final int backgroundImageWidth;
        private final int backgroundImageHeight;

        Variables(String id, int backgroundImageWidth, int backgroundImageHeight) {
            this.id = id;
            this.backgroundImageWidth = backgroundImageWidth;
            this.backgroundImageHeight = backgroundImageHeight;
            // Keys are the variable names declared in QUERY_DOCUMENT without the dollar sign; the
            // two ints are autoboxed to Integer when stored.
            this.valueMap.put("id", id);
            this.valueMap.put("backgroundImageWidth", backgroundImageWidth);
            this.valueMap.put("backgroundImageHeight", backgroundImageHeight);
        }

        /**
         * Returns a new callback on each call; it writes id with ScalarType.ID as its type and
         * then the two ints, in the same order as the map.
         */
        @Override
        public c_2 a() {
            return new c_2() {
                @Override
                public void a(d_2 writer) {
                    writer.b("id", ScalarType.ID, id);
                    writer.a("backgroundImageWidth", backgroundImageWidth);
                    writer.a("backgroundImageHeight", backgroundImageHeight);
                }
            };
        }

        /**
         * Wraps the map in a read-only view, so callers cannot add or remove variables; the view
         * reflects the map itself rather than a copy.
         */
        @Override
        public Map<String, Object> b() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the parsed response, holding only the vodAsset field, which the constructor accepts
     * even when null.
     */
    public static class Data implements g_2.a_2 {
        /**
         * The argument map binds the field's id argument to the query variable named id, mirroring
         * vodAsset(id: $id); the true flag lines up with the constructor leaving vodAsset
         * unchecked.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.j("vodAsset", "vodAsset", new d.d.a.h.r.f_2<>(1)
                        .b("id", new d.d.a.h.r.f_2<>(2)
                                .b("kind", "Variable")
                                .b("variableName", "id")
                                .a())
                        .a(), true, Collections.emptyList())
        };

        /**
         * Null when the reader yields no asset; equals, hashCode, toString and the marshaller each
         * handle that case.
         */
        final VodAsset vodAsset;

        /**
         * Built on the first toString call and returned unchanged on later ones.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * Set only after cachedHashCode is written; both are volatile, so a thread that reads true
         * here also sees the stored hash. Two threads may both compute it, which only repeats the
         * work.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(VodAsset vodAsset) {
            this.vodAsset = vodAsset;
        }

        public VodAsset vodAsset() {
            return this.vodAsset;
        }

        @Override
        public m a() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    // The null check keeps a missing asset from causing a NullPointerException
                    // here; the field entry at FIELDS[0] is written either way.
                    writer.f(FIELDS[0], vodAsset != null ? vodAsset.marshaller() : null);
                }
            };
        }

        /**
         * Compares only the wrapped asset, treating two null assets as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.vodAsset == null) ? (that.vodAsset == null) : this.vodAsset.equals(that.vodAsset));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Hash is built as h = (h * 1000003) ^ fieldHash for each field, starting from 1;
                // with a null vodAsset the result is 1 * 1000003 ^ 0 = 1000003.
                h *= 1000003;
                h ^= (vodAsset == null) ? 0 : vodAsset.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "vodAsset=" + vodAsset
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Creates one VodAssetMapper per DataMapper and reuses it for each read through this
         * instance.
         */
        public static final class DataMapper implements l_2<Data> {
            final VodAsset.VodAssetMapper vodAssetMapper = new VodAsset.VodAssetMapper();

            @Override
            public Data a(n reader) {
                // The callback is handed a reader for the vodAsset object and defers to
                // vodAssetMapper; whatever reader.b returns, null included, goes to the Data
                // constructor.
                final VodAsset vodAsset = reader.b(FIELDS[0], new n.d_2<VodAsset>() {
                    @Override
                    public VodAsset a(n reader) {
                        return vodAssetMapper.a(reader);
                    }
                });
                return new Data(vodAsset);
            }
        }
    }

    /**
     * One vodAsset object with its nested objects; every field except backgroundImage goes through
     * g_2.c in the constructor.
     */
    public static class VodAsset {
        /**
         * This index order is shared by VodAssetMapper and marshaller(): slot 0 typename, 1 id, 2
         * title, 3 backgroundImage, 4 parentalRating, 5 metadata, 6 trailers. Inserting or
         * reordering entries shifts every index used below. Only backgroundImage takes arguments,
         * bound to the two size variables as in the query text.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
                k_2.k("title", "title", null, false, Collections.emptyList()),
                k_2.j("backgroundImage", "backgroundImage", new d.d.a.h.r.f_2<>(2)
                        .b("width", new d.d.a.h.r.f_2<>(2)
                                .b("kind", "Variable")
                                .b("variableName", "backgroundImageWidth")
                                .a())
                        .b("height", new d.d.a.h.r.f_2<>(2)
                                .b("kind", "Variable")
                                .b("variableName", "backgroundImageHeight")
                                .a())
                        .a(), true, Collections.emptyList()),
                k_2.j("parentalRating", "parentalRating", null, false, Collections.emptyList()),
                k_2.j("metadata", "metadata", null, false, Collections.emptyList()),
                k_2.j("trailers", "trailers", null, false, Collections.emptyList())
        };

        final String typename;

        final String id;

        final String title;

        /**
         * The only field the constructor stores without a g_2.c call, so it may be null.
         */
        final BackgroundImage backgroundImage;

        final ParentalRating parentalRating;

        final Metadata metadata;

        final Trailers trailers;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Arguments arrive in FIELDS order; each checked field is passed to g_2.c with a message
         * naming it, and the value stored is what that call returns.
         */
        public VodAsset(String typename, String id, String title,
                  BackgroundImage backgroundImage, ParentalRating parentalRating,
                  Metadata metadata, Trailers trailers) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.id = d.d.a.h.r.g_2.c(id, "id == null");
            this.title = d.d.a.h.r.g_2.c(title, "title == null");
            this.backgroundImage = backgroundImage;
            this.parentalRating = d.d.a.h.r.g_2.c(parentalRating, "parentalRating == null");
            this.metadata = d.d.a.h.r.g_2.c(metadata, "metadata == null");
            this.trailers = d.d.a.h.r.g_2.c(trailers, "trailers == null");
        }

        public String title() {
            return this.title;
        }

        public BackgroundImage backgroundImage() {
            return this.backgroundImage;
        }

        public ParentalRating parentalRating() {
            return this.parentalRating;
        }

        public Metadata metadata() {
            return this.metadata;
        }

        public Trailers trailers() {
            return this.trailers;
        }

        /**
         * Writes the seven fields in FIELDS order. FIELDS[1] was built with k_2.e and
         * ScalarType.ID and is cast to k_2.c_2 for the id write; the cast is checked at run time
         * and throws ClassCastException if that slot ever holds another kind of entry.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.e(FIELDS[0], typename);
                    writer.b((k_2.c_2) FIELDS[1], id);
                    writer.e(FIELDS[2], title);
                    // Only backgroundImage gets a null guard; the other nested objects are
                    // dereferenced directly.
                    writer.f(FIELDS[3], backgroundImage != null ? backgroundImage.marshaller() : null);
                    writer.f(FIELDS[4], parentalRating.marshaller());
                    writer.f(FIELDS[5], metadata.marshaller());
                    writer.f(FIELDS[6], trailers.marshaller());
                }
            };
        }

        /**
         * Field-by-field equality; backgroundImage is the only field compared null-safely,
         * matching the constructor.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof VodAsset) {
                VodAsset that = (VodAsset) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.title.equals(that.title)
                        && ((this.backgroundImage == null) ? (that.backgroundImage == null) : this.backgroundImage.equals(that.backgroundImage))
                        && this.parentalRating.equals(that.parentalRating)
                        && this.metadata.equals(that.metadata)
                        && this.trailers.equals(that.trailers);
            }
            return false;
        }

        /**
         * Same multiply-then-xor scheme as Data over seven fields; a null backgroundImage
         * contributes 0, but the multiplication for its slot still happens, so each field's
         * position affects the result.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= (backgroundImage == null) ? 0 : backgroundImage.hashCode();
                h *= 1000003;
                h ^= parentalRating.hashCode();
                h *= 1000003;
                h ^= metadata.hashCode();
                h *= 1000003;
                h ^= trailers.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "VodAsset{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "title=" + title + ", "
                        + "backgroundImage=" + backgroundImage + ", "
                        + "parentalRating=" + parentalRating + ", "
                        + "metadata=" + metadata + ", "
                        + "trailers=" + trailers
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Holds one mapper per nested object type, created with this mapper and reused for each
         * asset it reads.
         */
        public static final class VodAssetMapper implements l_2<VodAsset> {
            final BackgroundImage.BackgroundImageMapper backgroundImageMapper = new BackgroundImage.BackgroundImageMapper();

            final ParentalRating.ParentalRatingMapper parentalRatingMapper = new ParentalRating.ParentalRatingMapper();

            final Metadata.MetadataMapper metadataMapper = new Metadata.MetadataMapper();

            final Trailers.TrailersMapper trailersMapper = new Trailers.TrailersMapper();

            @Override
            public VodAsset a(n reader) {
                // Reads in FIELDS order; the id read casts FIELDS[1] to k_2.c_2 exactly as the
                // marshaller does.
                final String typename = reader.g(FIELDS[0]);
                final String id = reader.a((k_2.c_2) FIELDS[1]);
                final String title = reader.g(FIELDS[2]);
                // Each nested object is read through a callback that receives a reader for that
                // sub-object and defers to the matching mapper field above.
                final BackgroundImage backgroundImage = reader.b(FIELDS[3], new n.d_2<BackgroundImage>() {
                    @Override
                    public BackgroundImage a(n reader) {
                        return backgroundImageMapper.a(reader);
                    }
                });
                final ParentalRating parentalRating = reader.b(FIELDS[4], new n.d_2<ParentalRating>() {
                    @Override
                    public ParentalRating a(n reader) {
                        return parentalRatingMapper.a(reader);
                    }
                });
                final Metadata metadata = reader.b(FIELDS[5], new n.d_2<Metadata>() {
                    @Override
                    public Metadata a(n reader) {
                        return metadataMapper.a(reader);
                    }
                });
                final Trailers trailers = reader.b(FIELDS[6], new n.d_2<Trailers>() {
                    @Override
                    public Trailers a(n reader) {
                        return trailersMapper.a(reader);
                    }
                });
                // A null read for any field other than backgroundImage reaches the constructor,
                // where it goes through g_2.c.
                return new VodAsset(typename, id, title, backgroundImage, parentalRating, metadata, trailers);
            }
        }
    }

    /**
     * Image selected with the two size variables; url is stored without a g_2.c call, typename
     * with one.
     */
    public static class BackgroundImage {
        /**
         * The true flag on url lines up with the constructor storing url unchecked, as with
         * backgroundImage in VodAsset.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.k("url", "url", null, true, Collections.emptyList())
        };

        final String typename;

        final String url;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public BackgroundImage(String typename, String url) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            // Stored as given; equals, hashCode and toString all handle a null url.
            this.url = url;
        }

        public String url() {
            return this.url;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.e(FIELDS[0], typename);
                    writer.e(FIELDS[1], url);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BackgroundImage) {
                BackgroundImage that = (BackgroundImage) o;
                // url is compared null-safely: two images with the same typename and both urls
                // null are equal.
                return this.typename.equals(that.typename)
                        && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                // Example with typename hash t and a null url: h = ((1 * 1000003) ^ t) * 1000003 ^
                // 0.
                h ^= (url == null) ? 0 : url.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "BackgroundImage{"
                        + "__typename=" + typename + ", "
                        + "url=" + url
                        + "}";
            }
            return cachedToString;
        }

        /**
         * Reads typename then url by index with the plain string reader call for both.
         */
        public static final class BackgroundImageMapper implements l_2<BackgroundImage> {
            @Override
            public BackgroundImage a(n reader) {
                final String typename = reader.g(FIELDS[0]);
                final String url = reader.g(FIELDS[1]);
                return new BackgroundImage(typename, url);
            }
        }
    }

    /**
     * Pairs the typename with the data of the parentalRatingInfo fragment, which lives in
     * ParentalRatingFragments rather than in fields of this class.
     */
    public static class ParentalRating {
        /**
         * Slot 1 is a conditional entry on __typename whose type list holds ParentalRating; the
         * mapper reads it through reader.e, whose callback receives a type string used to decide
         * whether the fragment is read.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList("ParentalRating"))
        };

        final String typename;

        /**
         * Passed through g_2.c in the constructor; holds the one fragment this object carries.
         */
        private final ParentalRatingFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public ParentalRating(String typename, ParentalRatingFragments fragments
        ) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public ParentalRatingFragments fragments() {
            return this.fragments;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.e(FIELDS[0], typename);
                    // The fragment writes its own fields into the same writer right after
                    // typename, so they sit at this object's level and not under a separate field;
                    // FIELDS[1] is not passed to the writer.
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ParentalRating) {
                ParentalRating that = (ParentalRating) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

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

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "ParentalRating{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        /**
         * One fragments mapper per instance, reused for each rating read.
         */
        public static final class ParentalRatingMapper implements l_2<ParentalRating> {
            final ParentalRatingFragments.ParentalRatingFragmentsMapper parentalRatingFragmentsMapper = new ParentalRatingFragments.ParentalRatingFragmentsMapper();

            @Override
            public ParentalRating a(n reader) {
                final String typename = reader.g(FIELDS[0]);
                // The callback gets the type string and a reader for this object, and passes both
                // on; the fragments mapper uses the string to decide whether to read the fragment.
                final ParentalRatingFragments fragments = reader.e(FIELDS[1], new n.a_2<ParentalRatingFragments>(){
                    @Override
                    public ParentalRatingFragments a(String conditionalType, n reader) {
                        return parentalRatingFragmentsMapper.a(reader, conditionalType);
                    }
                });
                return new ParentalRating(typename, fragments);
            }
        }

        /**
         * Container for the fragment data of a ParentalRating; the fragment object goes through
         * g_2.c in the constructor.
         */
        public static class ParentalRatingFragments {
            final ParentalRatingInfo parentalRatingInfo;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public ParentalRatingFragments(ParentalRatingInfo parentalRatingInfo) {
                this.parentalRatingInfo = d.d.a.h.r.g_2.c(parentalRatingInfo, "parentalRatingInfo == null");
            }

            public ParentalRatingInfo parentalRatingInfo() {
                return this.parentalRatingInfo;
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(d.d.a.h.o writer) {
                        final ParentalRatingInfo ratingInfo = parentalRatingInfo;
                        if (ratingInfo != null) {
                            ratingInfo.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ParentalRatingFragments) {
                    ParentalRatingFragments that = (ParentalRatingFragments) o;
                    // Equality rests entirely on the fragment object's own equals.
                    return this.parentalRatingInfo.equals(that.parentalRatingInfo);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= parentalRatingInfo.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "parentalRatingInfo=" + parentalRatingInfo
                            + "}";
                }
                return cachedToString;
            }

            /**
             * Unlike most mappers here it does not implement l_2; its a method takes the type
             * string as a second argument.
             */
            public static final class ParentalRatingFragmentsMapper {
                final ParentalRatingInfo.Mapper parentalRatingInfoMapper = new ParentalRatingInfo.Mapper();

                public ParentalRatingFragments a(n reader, String conditionalType) {
                    // The fragment is only read when the response type is one it applies to
                    ParentalRatingInfo parentalRatingInfo = null;
                    if (ParentalRatingInfo.POSSIBLE_TYPES.contains(conditionalType)) {
                        parentalRatingInfo = parentalRatingInfoMapper.a(reader);
                    }
                    // When the type is not in POSSIBLE_TYPES, parentalRatingInfo is still null
                    // here and is handed to g_2.c with that message before any object is built.
                    return new ParentalRatingFragments(d.d.a.h.r.g_2.c(parentalRatingInfo, "parentalRatingInfo == null"));
                }
            }
        }
    }

    /**
     * Same structure as ParentalRating, with castMetadataFragment as the single fragment and
     * Metadata as the conditional type.
     */
    public static class Metadata {
        /**
         * Slot 1 is used only by MetadataMapper through reader.e; the marshaller writes slot 0 and
         * lets the fragment write the rest.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList("Metadata"))
        };

        final String typename;

        private final MetadataFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Metadata(String typename, MetadataFragments fragments
        ) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public MetadataFragments fragments() {
            return this.fragments;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.e(FIELDS[0], typename);
                    // Fragment fields land at this object's level after typename, as in
                    // ParentalRating.
                    fragments.marshaller().a(writer);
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
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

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

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Metadata{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return cachedToString;
        }

        public static final class MetadataMapper implements l_2<Metadata> {
            final MetadataFragments.MetadataFragmentsMapper fragmentsMapper = new MetadataFragments.MetadataFragmentsMapper();

            @Override
            public Metadata a(n reader) {
                final String typename = reader.g(FIELDS[0]);
                // The type string given to the callback decides in MetadataFragmentsMapper whether
                // CastMetadataFragment is read.
                final MetadataFragments fragments = reader.e(FIELDS[1], new n.a_2<MetadataFragments>(){
                    @Override
                    public MetadataFragments a(String conditionalType, n reader) {
                        return fragmentsMapper.a(reader, conditionalType);
                    }
                });
                return new Metadata(typename, fragments);
            }
        }

        /**
         * Fragment container for Metadata; equality, hash and text form depend only on
         * castMetadataFragment.
         */
        public static class MetadataFragments {
            final CastMetadataFragment castMetadataFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public MetadataFragments(CastMetadataFragment castMetadataFragment) {
                this.castMetadataFragment = d.d.a.h.r.g_2.c(castMetadataFragment, "castMetadataFragment == null");
            }

            public CastMetadataFragment castMetadataFragment() {
                return this.castMetadataFragment;
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(d.d.a.h.o writer) {
                        final CastMetadataFragment metadataFragment = castMetadataFragment;
                        if (metadataFragment != null) {
                            metadataFragment.marshaller().a(writer);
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
                    return this.castMetadataFragment.equals(that.castMetadataFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= castMetadataFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "castMetadataFragment=" + castMetadataFragment
                            + "}";
                }
                return cachedToString;
            }

            /**
             * Same pattern as the parental rating fragments mapper, keyed on
             * CastMetadataFragment.POSSIBLE_TYPES, with the fragment mapper created once per
             * instance.
             */
            public static final class MetadataFragmentsMapper {
                final CastMetadataFragment.CastMetadataFragmentMapper castMetadataFragmentMapper = new CastMetadataFragment.CastMetadataFragmentMapper();

                public MetadataFragments a(n reader, String conditionalType) {
                    // The fragment is only read when the response type is one it applies to
                    CastMetadataFragment castMetadataFragment = null;
                    if (CastMetadataFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        castMetadataFragment = castMetadataFragmentMapper.a(reader);
                    }
                    // A type outside POSSIBLE_TYPES leaves castMetadataFragment null when it
                    // reaches g_2.c here.
                    return new MetadataFragments(d.d.a.h.r.g_2.c(castMetadataFragment, "castMetadataFragment == null"));
                }
            }
        }
    }

    /**
     * Holds the trailer list; items() hands out the stored list object itself, not a copy.
     */
    public static class Trailers {
        /**
         * items is a list entry built with k_2.i; it is read through reader.d and written through
         * writer.c, each with a per-element callback.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.i("items", "items", null, false, Collections.emptyList())
        };

        final String typename;

        final List<Item> items;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Trailers(String typename, List<Item> items) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.items = d.d.a.h.r.g_2.c(items, "items == null");
        }

        public List<Item> items() {
            return this.items;
        }

        /**
         * Writes typename, then hands writer.c the list and a callback that writes each element
         * with its own marshaller, in list order.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.e(FIELDS[0], typename);
                    writer.c(FIELDS[1], items, new o.b_2() {
                        @Override
                        public void a(List list, o.a_2 listItemWriter) {
                            // The callback receives a raw List, so it casts to List<Item>; an
                            // element of another type throws ClassCastException in this loop, and
                            // a null element throws NullPointerException at item.marshaller().
                            for (Item item : (List<Item>) list) {
                                listItemWriter.b(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Trailers) {
                Trailers that = (Trailers) o;
                // List equality follows java.util.List: same elements in the same order, so two
                // lists with reordered trailers are not equal.
                return this.typename.equals(that.typename)
                        && this.items.equals(that.items);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= items.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Trailers{"
                        + "__typename=" + typename + ", "
                        + "items=" + items
                        + "}";
            }
            return cachedToString;
        }

        /**
         * One ItemMapper per instance, reused for each element of each list it reads.
         */
        public static final class TrailersMapper implements l_2<Trailers> {
            final Item.ItemMapper itemMapper = new Item.ItemMapper();

            @Override
            public Trailers a(n reader) {
                final String typename = reader.g(FIELDS[0]);
                // The outer callback receives a per-element reader of type n.b_2 and asks it for
                // an object through reader.b; the inner callback maps that object with itemMapper,
                // so each trailer is built by ItemMapper.
                final List<Item> items = reader.d(FIELDS[1], new n.c_2<Item>() {
                    @Override
                    public Item a(n.b_2 reader) {
                        return reader.b(new n.d_2<Item>() {
                            @Override
                            public Item a(n reader) {
                                return itemMapper.a(reader);
                            }
                        });
                    }
                });
                return new Trailers(typename, items);
            }
        }
    }

    /**
     * One trailer entry: typename, id and title, all passed through g_2.c in the constructor.
     */
    public static class Item {
        /**
         * id uses k_2.e with ScalarType.ID, and both the mapper and marshaller cast this slot to
         * k_2.c_2, as VodAsset does.
         */
        static final k_2[] FIELDS = new k_2[]{
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
                k_2.k("title", "title", null, false, Collections.emptyList())
        };

        final String typename;

        final String id;

        final String title;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Item(String typename, String id, String title
        ) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.id = d.d.a.h.r.g_2.c(id, "id == null");
            this.title = d.d.a.h.r.g_2.c(title, "title == null");
        }

        public String id() {
            return this.id;
        }

        public String title() {
            return this.title;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.e(FIELDS[0], typename);
                    writer.b((k_2.c_2) FIELDS[1], id);
                    writer.e(FIELDS[2], title);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Item) {
                Item that = (Item) o;
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.title.equals(that.title);
            }
            return false;
        }

        /**
         * Three-field version of the multiply-then-xor hash, computed on first use and then
         * cached.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Item{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "title=" + title
                        + "}";
            }
            return cachedToString;
        }

        public static final class ItemMapper implements l_2<Item> {
            @Override
            public Item a(n reader) {
                final String typename = reader.g(FIELDS[0]);
                // The cast depends on slot 1 being the k_2.e entry; moving title into that slot
                // would make it fail at run time if that entry is not a k_2.c_2.
                final String id = reader.a((k_2.c_2) FIELDS[1]);
                final String title = reader.g(FIELDS[2]);
                return new Item(typename, id, title);
            }
        }
    }
}
