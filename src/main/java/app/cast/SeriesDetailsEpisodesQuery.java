/*
 * Builds one GraphQL query that fetches a page of a series' episodes by series id, and turns the
 * response back into immutable Java objects. Callers fill a Builder, whose build() passes every
 * value to the query constructor; that constructor wraps them in Variables. Variables keeps the
 * values both as an ordered map and as a writer callback that emits them under the sixteen names
 * the query text declares. A response is read top-down: DataMapper reads series, SeriesMapper
 * reads content, ContentMapper reads items, and ItemsMapper passes the items reader on to the
 * episode fragment mapper. Each level's marshaller writes the same fields back in FIELDS order,
 * and every response class caches its hashCode and toString after the first call.
 */
package app.cast;

import app.fragment.EpisodeContentFolderItemsFragment;
import app.type.ListOrder;
import app.type.ScalarType;
import d.d.a.h.m;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The query object holds only its Variables; the name, the query text, the identifier string and
 * the mapper are the same for every instance. Because the first two type arguments are both Data,
 * d(Data) can hand back the mapped result unchanged.
 */
public final class SeriesDetailsEpisodesQuery implements d.d.a.h.i_2<SeriesDetailsEpisodesQuery.Data, SeriesDetailsEpisodesQuery.Data, SeriesDetailsEpisodesQuery.Variables> {
    /**
     * One shared instance for the class, returned by name() on every call. Its name matches the
     * operation name that c() writes after the word query, so the two have to be changed together.
     */
    public static final d.d.a.h.h_2 OPERATION_NAME = new d.d.a.h.h_2() {
        @Override
        public String name() {
            return "SeriesDetailsEpisodes";
        }
    };
    /**
     * Set once by the constructor and returned by e(); all request values travel through it.
     */
    private final Variables variables;

    /**
     * Mutable and unchecked until build(). Int fields that are never set stay at Java's default 0
     * and are sent as 0, because Variables always includes them. Each wrapper field starts as
     * b_2.a(), and a setter replaces it with b_2.b(value); Variables sends a wrapped value only
     * when its b flag is true, so optional variables that were never set are left out of the
     * request.
     */
    public static final class Builder {
        private int backgroundImageHeight;
        private int backgroundImageWidth;
        private int channelLogoWidth;
        private int channelLogoHeight;
        private int parentalRatingIconWidth;
        private int parentalRatingIconHeight;
        private int shortDescriptionMaxLength;
        private String profileId;
        private int thumbnailHeight;
        /**
         * firstItems and lastItems feed the first and last arguments of items in the query; they
         * stay out of the request unless setFirstItems or setLastItems is called.
         */
        private d.d.a.h.b_2<Integer> firstItems = d.d.a.h.b_2.a();
        private d.d.a.h.b_2<Integer> lastItems = d.d.a.h.b_2.a();
        private String seriesId;
        private d.d.a.h.b_2<String> afterCursorInput = d.d.a.h.b_2.a();
        private d.d.a.h.b_2<String> beforeCursorInput = d.d.a.h.b_2.a();
        private d.d.a.h.b_2<Boolean> includeCursorInput = d.d.a.h.b_2.a();
        private d.d.a.h.b_2<ListOrder> channelLogoFlavourInput = d.d.a.h.b_2.a();

        /**
         * Package-private, so code outside app.cast gets a Builder through the static builder()
         * method.
         */
        Builder() {}

        /**
         * Wrapping with b_2.b marks the cursor as set, so Variables puts it under afterCursor and
         * the items field receives it as its after argument. Calling the setter again replaces the
         * earlier wrapper.
         */
        public SeriesDetailsEpisodesQuery.Builder setAfterCursor(String str) {
            this.afterCursorInput = d.d.a.h.b_2.b(str);
            return this;
        }

        /**
         * No range check is made here or in build(); zero or negative sizes go to the server as
         * given.
         */
        public SeriesDetailsEpisodesQuery.Builder setBackgroundImageHeight(int i) {
            this.backgroundImageHeight = i;
            return this;
        }

        public SeriesDetailsEpisodesQuery.Builder setBackgroundImageWidth(int i) {
            this.backgroundImageWidth = i;
            return this;
        }

        /**
         * Fills the before argument of items through the beforeCursor variable, in the same way as
         * setAfterCursor.
         */
        public SeriesDetailsEpisodesQuery.Builder setBeforeCursor(String str) {
            this.beforeCursorInput = d.d.a.h.b_2.b(str);
            return this;
        }

        /**
         * The two ID values are the only fields checked here; every int may be left unset and
         * every wrapper may stay unset.
         */
        public SeriesDetailsEpisodesQuery build() {
            // Both checks run before the constructor; their results are discarded, so the checked
            // fields are read again below.
            d.d.a.h.r.g_2.c(this.seriesId, "id == null");
            d.d.a.h.r.g_2.c(this.profileId, "profileId == null");
            // Arguments are positional. seriesId comes first and is later sent under the variable
            // name id. Several int arguments sit next to each other, such as backgroundImageWidth
            // and backgroundImageHeight, so swapping two of them compiles and silently sends the
            // wrong size.
            return new SeriesDetailsEpisodesQuery(this.seriesId, this.profileId, this.thumbnailHeight, this.firstItems, this.lastItems, this.afterCursorInput, this.beforeCursorInput, this.includeCursorInput, this.backgroundImageWidth, this.backgroundImageHeight, this.channelLogoFlavourInput, this.channelLogoWidth, this.channelLogoHeight, this.shortDescriptionMaxLength, this.parentalRatingIconWidth, this.parentalRatingIconHeight);
        }

        /**
         * The ListOrder value stays an enum in the Variables map; only the request writer turns it
         * into its rawValue() string.
         */
        public SeriesDetailsEpisodesQuery.Builder setChannelLogoFlavour(ListOrder listOrder) {
            this.channelLogoFlavourInput = d.d.a.h.b_2.b(listOrder);
            return this;
        }

        /**
         * Sent with channelLogoWidth and channelLogoFlavour as the arguments of the channel logo
         * field in channelInfoFragment.
         */
        public SeriesDetailsEpisodesQuery.Builder setChannelLogoHeight(int i) {
            this.channelLogoHeight = i;
            return this;
        }

        public SeriesDetailsEpisodesQuery.Builder setChannelLogoWidth(int i) {
            this.channelLogoWidth = i;
            return this;
        }

        /**
         * Boxed Integer, so the wrapper can hold the value the caller passed, null included; what
         * b_2.b does with null is not decided here.
         */
        public SeriesDetailsEpisodesQuery.Builder setFirstItems(Integer num) {
            this.firstItems = d.d.a.h.b_2.b(num);
            return this;
        }

        /**
         * Required: build() checks it and Variables sends it as id, which both the series field
         * argument in Data.FIELDS and the $id declaration in the query text refer to.
         */
        public SeriesDetailsEpisodesQuery.Builder setSeriesId(String str) {
            this.seriesId = str;
            return this;
        }

        /**
         * Fills the includeCursor argument of items. Like the cursors, it is sent only after this
         * setter has been called.
         */
        public SeriesDetailsEpisodesQuery.Builder setIncludeCursor(Boolean bool) {
            this.includeCursorInput = d.d.a.h.b_2.b(bool);
            return this;
        }

        /**
         * Fills the last argument of items; paging backward would normally pair it with
         * setBeforeCursor, but nothing here enforces any pairing.
         */
        public SeriesDetailsEpisodesQuery.Builder setLastItems(Integer num) {
            this.lastItems = d.d.a.h.b_2.b(num);
            return this;
        }

        /**
         * Feeds the height argument of the parental rating icon in parentalRatingInfoDetail; an
         * unset value is sent as 0.
         */
        public SeriesDetailsEpisodesQuery.Builder setParentalRatingIconHeight(int i) {
            this.parentalRatingIconHeight = i;
            return this;
        }

        /**
         * Feeds the icon width next to setParentalRatingIconHeight; both are always sent.
         */
        public SeriesDetailsEpisodesQuery.Builder setParentalRatingIconWidth(int i) {
            this.parentalRatingIconWidth = i;
            return this;
        }

        /**
         * Required by build(); the query passes $profileId to many personalInfo fields, so one
         * profile applies to every personal field in the response.
         */
        public SeriesDetailsEpisodesQuery.Builder setProfileId(String str) {
            this.profileId = str;
            return this;
        }

        /**
         * Fills shortDescription(maxLength:) in detailMetaDataFragment; an unset value goes out as
         * 0.
         */
        public SeriesDetailsEpisodesQuery.Builder setShortDescriptionMaxLength(int i) {
            this.shortDescriptionMaxLength = i;
            return this;
        }

        /**
         * The query uses $thumbnailHeight in three places: in eventSeriesDetailsFragment, in the
         * event of recordingSeriesDetailsFragment, and in contentFolderItemVODAssetFragment.
         */
        public SeriesDetailsEpisodesQuery.Builder setThumbnailHeight(int i) {
            this.thumbnailHeight = i;
            return this;
        }
    }

    /**
     * Response object for series.content. __typename is required, while items may be null, and
     * equals, hashCode and the marshaller each handle a null items.
     */
    public static class Content {
        /**
         * Index 0 is __typename and index 1 is items with five arguments. Each argument names a
         * variable (firstItems, lastItems, beforeCursor, afterCursor, includeCursor), and those
         * names must match the keys Variables writes, or the arguments resolve to nothing. The
         * mapper and marshaller read these entries by index, so the order matters.
         */
        static final d.d.a.h.k_2[] FIELDS = {d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), d.d.a.h.k_2.j("items", "items", new d.d.a.h.r.f_2<>(5).b("first", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "firstItems").a()).b("last", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "lastItems").a()).b("before", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "beforeCursor").a()).b("after", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "afterCursor").a()).b("includeCursor", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "includeCursor").a()).a(), true, Collections.emptyList())};
        /**
         * The three transient volatile fields cache hashCode and toString. Caching is sound only
         * because __typename and items are final and are never changed after construction.
         */
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        final String __typename;
        final Items items;

        /**
         * Holds one ItemsMapper and reuses it for every Content it reads.
         */
        public static final class ContentMapper implements d.d.a.h.l_2<Content> {
            final Items.ItemsMapper itemsFieldMapper = new Items.ItemsMapper();

            @Override
            public Content a(d.d.a.h.n nVar) {
                // The string at index 0 is read before the object at index 1; the callback passes
                // the nested reader it receives to itemsFieldMapper.
                d.d.a.h.k_2[] k_2VarArr = Content.FIELDS;
                return new Content(nVar.g(k_2VarArr[0]), nVar.b(k_2VarArr[1], new d.d.a.h.n.d_2<Items>() {
                    @Override
                    public Items a(d.d.a.h.n nVar) {
                        return ContentMapper.this.itemsFieldMapper.a(nVar);
                    }
                }));
            }
        }

        /**
         * __typename goes through g_2.c with its message, while items is stored as given, null
         * included.
         */
        public Content(String str, Items items) {
            this.__typename = d.d.a.h.r.g_2.c(str, "__typename == null");
            this.items = items;
        }

        public Items items() {
            return this.items;
        }

        /**
         * Returns a new callback on each call. It writes __typename and then items in FIELDS
         * order, and passes null for a missing items instead of skipping the field.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o oVar) {
                    d.d.a.h.k_2[] k_2VarArr = Content.FIELDS;
                    oVar.e(k_2VarArr[0], Content.this.__typename);
                    d.d.a.h.k_2 k_2Var = k_2VarArr[1];
                    Items items = Content.this.items;
                    oVar.f(k_2Var, items != null ? items.marshaller() : null);
                }
            };
        }

        /**
         * __typename is compared directly because the constructor requires it. items is compared
         * null-safely: two Contents with null items are equal, and a null items never equals a
         * non-null one.
         */
        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Content)) {
                return false;
            }
            Content content = (Content) obj;
            if (!this.__typename.equals(content.__typename)) {
                return false;
            }
            Items items = this.items;
            Items items2 = content.items;
            if (items != null) {
                z = items.equals(items2);
            } else if (items2 != null) {
                z = false;
            }
            return z;
        }

        /**
         * Combines the fields as (h(__typename) ^ 1000003) * 1000003 ^ h(items), with 0 for a null
         * items; int multiplication wraps on overflow.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For example, with a __typename hash of 1, 1 ^ 1000003 gives 1000002, and times
                // 1000003 gives 1000005000006. That exceeds the int range and wraps modulo 2^32
                // before items' hash is XORed in.
                int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
                Items items = this.items;
                int hashCode2 = hashCode ^ (items == null ? 0 : items.hashCode());
                // The value is stored before the flag is set. A thread that sees the volatile flag
                // as true is therefore sure to see the stored hash; setting the flag first could
                // expose the default 0.
                this.$hashCode = hashCode2;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * If two threads build the string at the same time, both produce the same text from final
         * fields, so either write is harmless. The nested items' own toString is appended.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Content{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", items=");
                stringBuilder.append(this.items);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Root of the response. It holds the series that matches the id variable, which may be null.
     */
    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * The single entry binds the series field's id argument to the variable named id, the key
         * under which Variables stores seriesId.
         */
        static final d.d.a.h.k_2[] FIELDS = {d.d.a.h.k_2.j("series", "series", new d.d.a.h.r.f_2<>(1).b("id", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "id").a()).a(), true, Collections.emptyList())};
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        final Series series;

        /**
         * Holds one SeriesMapper and reuses it for every Data it reads.
         */
        public static final class DataMapper implements d.d.a.h.l_2<Data> {
            final Series.SeriesMapper seriesMapper = new Series.SeriesMapper();

            @Override
            public Data a(d.d.a.h.n nVar) {
                // Reads the series object through a callback that passes the nested reader to
                // seriesMapper.
                return new Data(nVar.b(Data.FIELDS[0], new d.d.a.h.n.d_2<Series>() {
                    @Override
                    public Series a(d.d.a.h.n nVar) {
                        return DataMapper.this.seriesMapper.a(nVar);
                    }
                }));
            }
        }

        /**
         * No null check, unlike Series and Items, so a response without a series still produces a
         * Data.
         */
        public Data(Series series) {
            this.series = series;
        }

        /**
         * Writes the series field, passing null when series is absent.
         */
        @Override
        public m a() {
            return new m() {
                @Override
                public void a(d.d.a.h.o oVar) {
                    d.d.a.h.k_2 k_2Var = Data.FIELDS[0];
                    Series series = Data.this.series;
                    oVar.f(k_2Var, series != null ? series.marshaller() : null);
                }
            };
        }

        public Series series() {
            return this.series;
        }

        /**
         * The same as series(), under the name the app's callers use.
         */
        public Series getSeries() {
            return series();
        }

        /**
         * Compares only series, null-safely: two Data objects whose series are both null are
         * equal.
         */
        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Series series2 = this.series;
            Series series3 = ((Data) obj).series;
            if (series2 != null) {
                z = series2.equals(series3);
            } else if (series3 != null) {
                z = false;
            }
            return z;
        }

        /**
         * With a null series the result is 0 ^ 1000003 = 1000003; otherwise the series hash is
         * XORed with 1000003.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                Series series2 = this.series;
                // The value is stored before the flag, for the same visibility reason as in
                // Content.hashCode.
                this.$hashCode = (series2 == null ? 0 : series2.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Cached after the first call; series prints as null when it is absent.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{series=");
                stringBuilder.append(this.series);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * The items connection. Besides __typename it holds only Fragments, because the query requests
     * all other fields of items through the episode fragment spread.
     */
    public static class Items {
        /**
         * Index 1 is a fragment entry listing the one type name the spread applies to. The mapper
         * reads it with nVar.e, which hands a type condition string to the callback.
         */
        static final d.d.a.h.k_2[] FIELDS = {d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList(new String[]{"ContentFolderContentItemsConnection"}))};
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        /**
         * Holds one FragmentsMapper and reuses it for every Items it reads.
         */
        public static final class ItemsMapper implements d.d.a.h.l_2<Items> {
            final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

            @Override
            public Items a(d.d.a.h.n nVar) {
                d.d.a.h.k_2[] k_2VarArr = Items.FIELDS;
                // __typename is read before the fragment entry, in FIELDS order.
                String typename = nVar.g(k_2VarArr[0]);
                // The callback receives the type condition and a reader and passes both to
                // readFragment; the constructor below requires a non-null result.
                Fragments fragments = nVar.e(k_2VarArr[1], new d.d.a.h.n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String typeCondition, d.d.a.h.n nVar) {
                        return ItemsMapper.this.fragmentsFieldMapper.readFragment(nVar, typeCondition);
                    }
                });
                return new Items(typename, fragments);
            }
        }

        /**
         * Wraps the one fragment that items is made of; the constructor makes it non-null, so
         * equals and hashCode dereference it without a test.
         */
        public static class Fragments {
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile int $hashCode;
            private transient volatile String $toString;
            final EpisodeContentFolderItemsFragment episodeContentFolderItemsFragment;

            /**
             * Holds the fragment's own mapper and reuses it for every read.
             */
            public static final class FragmentsMapper {
                final EpisodeContentFolderItemsFragment.EpisodeContentFolderItemsFragmentMapper episodeContentFolderItemsFragmentFieldMapper = new EpisodeContentFolderItemsFragment.EpisodeContentFolderItemsFragmentMapper();

                // The fragment is only read when the type condition is one of its possible types
                public Fragments readFragment(d.d.a.h.n nVar, String str) {
                    // The reader given to the callback goes straight to the fragment mapper. In
                    // the query text the fragment is spread directly inside items, so its pageInfo
                    // and edges belong to the items object itself.
                    return new Fragments(d.d.a.h.r.g_2.c(EpisodeContentFolderItemsFragment.POSSIBLE_TYPES.contains(str) ? this.episodeContentFolderItemsFragmentFieldMapper.a(nVar) : null, "episodeContentFolderItemsFragment == null"));
                }
            }

            /**
             * The same g_2.c call with the same message as in readFragment, so both entry points
             * apply one rule.
             */
            public Fragments(EpisodeContentFolderItemsFragment episodeContentFolderItemsFragment) {
                this.episodeContentFolderItemsFragment = d.d.a.h.r.g_2.c(episodeContentFolderItemsFragment, "episodeContentFolderItemsFragment == null");
            }

            public EpisodeContentFolderItemsFragment episodeContentFolderItemsFragment() {
                return this.episodeContentFolderItemsFragment;
            }

            /**
             * The fragment writes its fields into the writer it is given, with no field name of
             * its own, the mirror of how readFragment reads it from the items reader.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(d.d.a.h.o oVar) {
                        EpisodeContentFolderItemsFragment episodeContentFolderItemsFragment = Fragments.this.episodeContentFolderItemsFragment;
                        if (episodeContentFolderItemsFragment != null) {
                            episodeContentFolderItemsFragment.marshaller().a(oVar);
                        }
                    }
                };
            }

            /**
             * Compares only the fragment; the constructor guarantees it is non-null on both sides.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.episodeContentFolderItemsFragment.equals(((Fragments) obj).episodeContentFolderItemsFragment);
            }

            /**
             * A single field, so the hash is just 1000003 XORed with the fragment's hash, with the
             * flag set after the value.
             */
            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.episodeContentFolderItemsFragment.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Cached like the others; shows the fragment's own toString.
             */
            @Override
            public String toString() {
                if (this.$toString == null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("Fragments{episodeContentFolderItemsFragment=");
                    stringBuilder.append(this.episodeContentFolderItemsFragment);
                    stringBuilder.append("}");
                    this.$toString = stringBuilder.toString();
                }
                return this.$toString;
            }
        }

        /**
         * Both values pass through g_2.c; equals and hashCode below dereference them without null
         * tests.
         */
        public Items(String str, Fragments fragments) {
            this.__typename = d.d.a.h.r.g_2.c(str, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then lets Fragments write the fragment's fields into the same writer,
         * matching the reading order in ItemsMapper.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o oVar) {
                    oVar.e(Items.FIELDS[0], Items.this.__typename);
                    Items.this.fragments.marshaller().a(oVar);
                }
            };
        }

        /**
         * Both fields are non-null by construction, so they are compared directly, with no null
         * handling.
         */
        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Items)) {
                return false;
            }
            Items items = (Items) obj;
            if (!this.__typename.equals(items.__typename) || !this.fragments.equals(items.fragments)) {
                z = false;
            }
            return z;
        }

        /**
         * Same scheme as Content, with fragments in place of items: (h(__typename) ^ 1000003) *
         * 1000003 ^ h(fragments).
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Nested fragments are printed through Fragments.toString.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Items{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", fragments=");
                stringBuilder.append(this.fragments);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * The series object requested by id. All three fields are required, so a response that lacks
     * content does not produce a Series.
     */
    public static class Series {
        /**
         * Index 0 is __typename, index 1 is the id scalar typed ScalarType.ID, and index 2 is the
         * content object. The mapper and marshaller reach them by these positions.
         */
        static final d.d.a.h.k_2[] FIELDS = {d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), d.d.a.h.k_2.j("content", "content", null, false, Collections.emptyList())};
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile int $hashCode;
        private transient volatile String $toString;
        final Content content;
        final String id;
        final String __typename;

        /**
         * Holds one ContentMapper and reuses it for every Series it reads.
         */
        public static final class SeriesMapper implements d.d.a.h.l_2<Series> {
            final Content.ContentMapper contentFieldMapper = new Content.ContentMapper();

            @Override
            public Series a(d.d.a.h.n nVar) {
                d.d.a.h.k_2[] k_2VarArr = Series.FIELDS;
                // The id is read with nVar.a after casting FIELDS[1] to k_2.c_2, so that entry
                // must stay at index 1 and stay of that kind, or the cast fails at run time. The
                // result is cast to String.
                return new Series(nVar.g(k_2VarArr[0]), (String) nVar.a((d.d.a.h.k_2.c_2) k_2VarArr[1]), nVar.b(k_2VarArr[2], new d.d.a.h.n.d_2<Content>() {
                    @Override
                    public Content a(d.d.a.h.n nVar) {
                        return SeriesMapper.this.contentFieldMapper.a(nVar);
                    }
                }));
            }
        }

        /**
         * Each value is checked in field order with its own message, which names the first null
         * value met.
         */
        public Series(String str, String str2, Content content) {
            this.__typename = d.d.a.h.r.g_2.c(str, "__typename == null");
            this.id = d.d.a.h.r.g_2.c(str2, "id == null");
            this.content = d.d.a.h.r.g_2.c(content, "content == null");
        }

        /**
         * content is marshalled without a null test, relying on the constructor's check. The id is
         * written with oVar.b under the same cast that the mapper uses.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o oVar) {
                    d.d.a.h.k_2[] k_2VarArr = Series.FIELDS;
                    oVar.e(k_2VarArr[0], Series.this.__typename);
                    oVar.b((d.d.a.h.k_2.c_2) k_2VarArr[1], Series.this.id);
                    oVar.f(k_2VarArr[2], Series.this.content.marshaller());
                }
            };
        }

        public Content content() {
            return this.content;
        }

        /**
         * The same as content(), under the name the app's callers use.
         */
        public Content getContent() {
            return content();
        }

        /**
         * All three fields are non-null by construction; equality needs __typename, id and content
         * to be equal, checked in that order.
         */
        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Series)) {
                return false;
            }
            Series series = (Series) obj;
            if (!this.__typename.equals(series.__typename) || !this.id.equals(series.id) || !this.content.equals(series.content)) {
                z = false;
            }
            return z;
        }

        /**
         * Folds the three fields in order: ((h(__typename) ^ 1000003) * 1000003 ^ h(id)) * 1000003
         * ^ h(content). Reordering the steps changes the result, though equal objects would still
         * hash equally.
         */
        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.content.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Cached after the first call; includes the whole nested content text, which can be long.
         */
        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Series{__typename=");
                stringBuilder.append(this.__typename);
                stringBuilder.append(", id=");
                stringBuilder.append(this.id);
                stringBuilder.append(", content=");
                stringBuilder.append(this.content);
                stringBuilder.append("}");
                this.$toString = stringBuilder.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Holds the sixteen request values. Required ones are plain int or String, and optional ones
     * are wrappers sent only when their b flag is true. This matches the query text, where the
     * plain ones are declared with ! and the wrapped ones without it.
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        private final d.d.a.h.b_2<String> afterCursor;
        private final int backgroundImageHeight;
        private final int backgroundImageWidth;
        private final int channelLogoHeight;
        private final d.d.a.h.b_2<ListOrder> channelLogoFlavour;
        private final int channelLogoWidth;
        private final d.d.a.h.b_2<String> beforeCursor;
        private final int parentalRatingIconHeight;
        private final d.d.a.h.b_2<Integer> firstItems;
        private final int parentalRatingIconWidth;
        private final String profileId;
        private final int shortDescriptionMaxLength;
        private final d.d.a.h.b_2<Integer> lastItems;
        private final d.d.a.h.b_2<Boolean> includeCursor;
        private final String seriesId;
        private final int thumbnailHeight;
        /**
         * A LinkedHashMap keeps insertion order, so b() lists keys in the same order as the writer
         * in a(). The map is filled only in the constructor.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Package-private. Reached only through the query constructor, which has already checked
         * the ID strings and wrappers; this constructor reads each wrapper's b field.
         */
        Variables(String seriesId, String profileId, int thumbnailHeight, d.d.a.h.b_2<Integer> firstItems, d.d.a.h.b_2<Integer> lastItems, d.d.a.h.b_2<String> afterCursor, d.d.a.h.b_2<String> beforeCursor, d.d.a.h.b_2<Boolean> includeCursor, int backgroundImageWidth, int backgroundImageHeight, d.d.a.h.b_2<ListOrder> channelLogoFlavour, int channelLogoWidth, int channelLogoHeight, int shortDescriptionMaxLength, int parentalRatingIconWidth, int parentalRatingIconHeight) {
            this.seriesId = seriesId;
            this.profileId = profileId;
            this.thumbnailHeight = thumbnailHeight;
            this.firstItems = firstItems;
            this.lastItems = lastItems;
            this.afterCursor = afterCursor;
            this.beforeCursor = beforeCursor;
            this.includeCursor = includeCursor;
            this.backgroundImageWidth = backgroundImageWidth;
            this.backgroundImageHeight = backgroundImageHeight;
            this.channelLogoFlavour = channelLogoFlavour;
            this.channelLogoWidth = channelLogoWidth;
            this.channelLogoHeight = channelLogoHeight;
            this.shortDescriptionMaxLength = shortDescriptionMaxLength;
            this.parentalRatingIconWidth = parentalRatingIconWidth;
            this.parentalRatingIconHeight = parentalRatingIconHeight;
            // seriesId is stored under id, not seriesId, because that is the variable name the
            // query and Data.FIELDS use.
            this.valueMap.put("id", seriesId);
            this.valueMap.put("profileId", profileId);
            // Required ints are boxed and always present, so an unset Builder size appears here as
            // 0.
            this.valueMap.put("thumbnailHeight", Integer.valueOf(thumbnailHeight));
            // A wrapper adds its key only when its b flag is true. For example, a Builder given
            // only setFirstItems(20) leaves firstItems mapped to 20, with no lastItems,
            // afterCursor, beforeCursor, includeCursor or channelLogoFlavour key.
            if (firstItems.b) {
                this.valueMap.put("firstItems", firstItems.a);
            }
            if (lastItems.b) {
                this.valueMap.put("lastItems", lastItems.a);
            }
            if (afterCursor.b) {
                this.valueMap.put("afterCursor", afterCursor.a);
            }
            if (beforeCursor.b) {
                this.valueMap.put("beforeCursor", beforeCursor.a);
            }
            if (includeCursor.b) {
                this.valueMap.put("includeCursor", includeCursor.a);
            }
            this.valueMap.put("backgroundImageWidth", Integer.valueOf(backgroundImageWidth));
            this.valueMap.put("backgroundImageHeight", Integer.valueOf(backgroundImageHeight));
            // The map keeps the ListOrder enum itself, while a() sends its rawValue() string, so
            // the two views differ in type for this one key.
            if (channelLogoFlavour.b) {
                this.valueMap.put("channelLogoFlavour", channelLogoFlavour.a);
            }
            this.valueMap.put("channelLogoWidth", Integer.valueOf(channelLogoWidth));
            this.valueMap.put("channelLogoHeight", Integer.valueOf(channelLogoHeight));
            this.valueMap.put("shortDescriptionMaxLength", Integer.valueOf(shortDescriptionMaxLength));
            this.valueMap.put("parentalRatingIconWidth", Integer.valueOf(parentalRatingIconWidth));
            this.valueMap.put("parentalRatingIconHeight", Integer.valueOf(parentalRatingIconHeight));
        }

        /**
         * Returns a new writer callback on each call. It emits the same keys in the same order as
         * valueMap, choosing the writer method by kind: a for ints, b with ScalarType.ID for the
         * two IDs, f for strings, and g for the boolean.
         */
        @Override
        public d.d.a.h.c_2 a() {
            return new d.d.a.h.c_2() {
                @Override
                public void a(d.d.a.h.d_2 writer) {
                    // seriesId goes out as id, the same rename as in valueMap.
                    writer.b("id", ScalarType.ID, Variables.this.seriesId);
                    writer.b("profileId", ScalarType.ID, Variables.this.profileId);
                    writer.a("thumbnailHeight", Variables.this.thumbnailHeight);
                    // Optional values are written only when set, so unset ones are absent from the
                    // request rather than sent as null.
                    if (Variables.this.firstItems.b) {
                        writer.a("firstItems", Variables.this.firstItems.a);
                    }
                    if (Variables.this.lastItems.b) {
                        writer.a("lastItems", Variables.this.lastItems.a);
                    }
                    if (Variables.this.afterCursor.b) {
                        writer.f("afterCursor", Variables.this.afterCursor.a);
                    }
                    if (Variables.this.beforeCursor.b) {
                        writer.f("beforeCursor", Variables.this.beforeCursor.a);
                    }
                    if (Variables.this.includeCursor.b) {
                        writer.g("includeCursor", Variables.this.includeCursor.a);
                    }
                    writer.a("backgroundImageWidth", Variables.this.backgroundImageWidth);
                    writer.a("backgroundImageHeight", Variables.this.backgroundImageHeight);
                    if (Variables.this.channelLogoFlavour.b) {
                        // The enum is turned into its rawValue() string, and an empty wrapped
                        // value is sent as null because its b flag is already true.
                        writer.f("channelLogoFlavour",
                                Variables.this.channelLogoFlavour.a != null ? Variables.this.channelLogoFlavour.a.rawValue() : null);
                    }
                    writer.a("channelLogoWidth", Variables.this.channelLogoWidth);
                    writer.a("channelLogoHeight", Variables.this.channelLogoHeight);
                    writer.a("shortDescriptionMaxLength", Variables.this.shortDescriptionMaxLength);
                    writer.a("parentalRatingIconWidth", Variables.this.parentalRatingIconWidth);
                    writer.a("parentalRatingIconHeight", Variables.this.parentalRatingIconHeight);
                }
            };
        }

        /**
         * A read-only view over valueMap, not a copy. The map is never changed after the
         * constructor, so the view stays fixed.
         */
        @Override
        public Map<String, Object> b() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * The only way code outside the package can get a Builder, since the Builder constructor is
     * package-private.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns a new DataMapper on each call, so each read gets fresh nested mappers.
     */
    @Override
    public d.d.a.h.l_2<Data> b() {
        return new Data.DataMapper();
    }

    @Override
    public String c() {
        // The GraphQL document for this operation. It declares the same sixteen variables as
        // Variables, and names may not drift between the two. Each edge node is read through
        // eventSeriesDetailsFragment, recordingSeriesDetailsFragment or vodSeriesDetailsFragment,
        // chosen by the node's type. Nested fragments reuse the shared variables, such as
        // $profileId in every personalInfo and $backgroundImageWidth in three backgroundImage
        // fields.
        return "query SeriesDetailsEpisodes($id: ID!, $profileId: ID!, $thumbnailHeight: Int!, $firstItems: Int, $lastItems: Int, $afterCursor: String, $beforeCursor: String, $includeCursor: Boolean, $backgroundImageWidth: Int!, $backgroundImageHeight: Int!, $channelLogoFlavour: ImageFlavour, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $shortDescriptionMaxLength: Int!, $parentalRatingIconWidth: Int!, $parentalRatingIconHeight: Int!) {\n" + 
        "  series(id: $id) {\n" + 
        "    __typename\n" + 
        "    id\n" + 
        "    content {\n" + 
        "      __typename\n" + 
        "      items(first: $firstItems, last: $lastItems, before: $beforeCursor, after: $afterCursor, includeCursor: $includeCursor) {\n" + 
        "        __typename\n" + 
        "        ...episodeContentFolderItemsFragment\n" + 
        "      }\n" + 
        "    }\n" + 
        "  }\n" + 
        "}\n" + 
        "fragment episodeContentFolderItemsFragment on ContentFolderContentItemsConnection {\n" + 
        "  __typename\n" + 
        "  pageInfo {\n" + 
        "    __typename\n" + 
        "    hasNextPage\n" + 
        "    hasPreviousPage\n" + 
        "    startCursor\n" + 
        "    endCursor\n" + 
        "  }\n" + 
        "  edges {\n" + 
        "    __typename\n" + 
        "    ... on Cacheable {\n" + 
        "      id\n" + 
        "    }\n" + 
        "    cursor\n" + 
        "    node {\n" + 
        "      __typename\n" + 
        "      ... on Cacheable {\n" + 
        "        id\n" + 
        "      }\n" + 
        "      ...eventSeriesDetailsFragment\n" + 
        "      ...recordingSeriesDetailsFragment\n" + 
        "      ...vodSeriesDetailsFragment\n" + 
        "    }\n" + 
        "  }\n" + 
        "}\n" + 
        "fragment eventSeriesDetailsFragment on Event {\n" + 
        "  __typename\n" + 
        "  ...eventDetailsFragment\n" + 
        "  thumbnail(height: $thumbnailHeight) {\n" + 
        "    __typename\n" + 
        "    ...thumbnailInfo\n" + 
        "  }\n" + 
        "}\n" + 
        "fragment eventDetailsFragment on Event {\n" + 
        "  __typename\n" + 
        "  ...standAloneEventFragment\n" + 
        "  channel {\n" + 
        "    __typename\n" + 
        "    ...channelInfoFragment\n" + 
        "    parentalRating {\n" + 
        "      __typename\n" + 
        "      ...parentalRatingInfo\n" + 
        "    }\n" + 
        "  }\n" + 
        "  backgroundImage(width: $backgroundImageWidth, height: $backgroundImageHeight) {\n" + 
        "    __typename\n" + 
        "    ...imageInfo\n" + 
        "  }\n" + 
        "  eventMetadata: metadata {\n" + 
        "    __typename\n" + 
        "    ...detailMetaDataFragment\n" + 
        "  }\n" + 
        "  streamInfo {\n" + 
        "    __typename\n" + 
        "    ...streamInfoFragment\n" + 
        "  }\n" + 
        "  parentalRating {\n" + 
        "    __typename\n" + 
        "    ...parentalRatingInfoDetail\n" + 
        "  }\n" + 
        "  personalEventInfo: personalInfo(profileId: $profileId) {\n" + 
        "    __typename\n" + 
        "    favourited\n" + 
        "    ...seriesRecordingPersonalEventInfoFragment\n" + 
        "  }\n" + 
        "  startOverPlaybackStartPosition\n" + 
        "}\n" + 
        "fragment standAloneEventFragment on Event {\n" + 
        "  __typename\n" + 
        "  ...channelEventFragment\n" + 
        "  channel {\n" + 
        "    __typename\n" + 
        "    id\n" + 
        "    personalInfo(profileId: $profileId) {\n" + 
        "      __typename\n" + 
        "      ...basicPersonalChannelInfoFragment\n" + 
        "    }\n" + 
        "  }\n" + 
        "}\n" + 
        "fragment channelEventFragment on Event {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  title\n" + 
        "  start\n" + 
        "  end\n" + 
        "  blackout\n" + 
        "  ppv\n" + 
        "  eventEntitlements: entitlements {\n" + 
        "    __typename\n" + 
        "    ...entitlementsFragment\n" + 
        "  }\n" + 
        "  parentalRating {\n" + 
        "    __typename\n" + 
        "    ...parentalRatingInfo\n" + 
        "  }\n" + 
        "  personalEventInfo: personalInfo(profileId: $profileId) {\n" + 
        "    __typename\n" + 
        "    ...personalEventInfoFragment\n" + 
        "  }\n" + 
        "  startOverTVBeforeTime\n" + 
        "  startOverTVAfterTime\n" + 
        "}\n" + 
        "fragment entitlementsFragment on EventEntitlements {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  pauseLiveTV\n" + 
        "  restartTV\n" + 
        "  catchupTV\n" + 
        "  catchupTVAvailableUntil\n" + 
        "  networkRecording\n" + 
        "  networkRecordingPlannableUntil\n" + 
        "  ppvTV\n" + 
        "}\n" + 
        "fragment parentalRatingInfo on ParentalRating {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  title\n" + 
        "  rank\n" + 
        "  adult\n" + 
        "}\n" + 
        "fragment personalEventInfoFragment on PersonalEventInfo {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  recordings(kindFilter: NETWORK) {\n" + 
        "    __typename\n" + 
        "    ...eventRecordingFragment\n" + 
        "  }\n" + 
        "  bookmark {\n" + 
        "    __typename\n" + 
        "    ...bookmarkInfo\n" + 
        "  }\n" + 
        "}\n" + 
        "fragment eventRecordingFragment on NetworkRecording {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  start\n" + 
        "  end\n" + 
        "  size\n" + 
        "  status\n" + 
        "  availableUntil\n" + 
        "  deleteProtected\n" + 
        "  personalRecordingInfo: personalInfo(profileId: $profileId) {\n" + 
        "    __typename\n" + 
        "    ...personalRecordingInfoFragment\n" + 
        "  }\n" + 
        "}\n" + 
        "fragment personalRecordingInfoFragment on PersonalRecordingInfo {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  bookmark {\n" + 
        "    __typename\n" + 
        "    ...bookmarkInfo\n" + 
        "  }\n" + 
        "}\n" + 
        "fragment bookmarkInfo on Bookmark {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  position\n" + 
        "  audio\n" + 
        "  subtitle\n" + 
        "}\n" + 
        "fragment basicPersonalChannelInfoFragment on PersonalChannelInfo {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  blocked\n" + 
        "}\n" + 
        "fragment channelInfoFragment on Channel {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  title\n" + 
        "  logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n" + 
        "    __typename\n" + 
        "    ...imageInfo\n" + 
        "  }\n" + 
        "  personalInfo(profileId: $profileId) {\n" + 
        "    __typename\n" + 
        "    ...basicPersonalChannelInfoFragment\n" + 
        "  }\n" + 
        "  entitlements {\n" + 
        "    __typename\n" + 
        "    id\n" + 
        "    liveTV\n" + 
        "  }\n" + 
        "}\n" + 
        "fragment imageInfo on Image {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  width\n" + 
        "  height\n" + 
        "  url\n" + 
        "}\n" + 
        "fragment detailMetaDataFragment on Metadata {\n" + 
        "  __typename\n" + 
        "  ...metaDataFragment\n" + 
        "  originalTitle\n" + 
        "  shortDescription(maxLength: $shortDescriptionMaxLength)\n" + 
        "  genre {\n" + 
        "    __typename\n" + 
        "    ...genreFragment\n" + 
        "  }\n" + 
        "  actors\n" + 
        "  directors\n" + 
        "  country\n" + 
        "  year\n" + 
        "  fullDescription\n" + 
        "}\n" + 
        "fragment metaDataFragment on Metadata {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  title\n" + 
        "  seriesInfo {\n" + 
        "    __typename\n" + 
        "    ...seriesInfoFragment\n" + 
        "  }\n" + 
        "  episodeInfo {\n" + 
        "    __typename\n" + 
        "    ...episodeInfoFragment\n" + 
        "  }\n" + 
        "}\n" + 
        "fragment seriesInfoFragment on SeriesInfo {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  title\n" + 
        "}\n" + 
        "fragment episodeInfoFragment on EpisodeInfo {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  number\n" + 
        "  title\n" + 
        "  season\n" + 
        "}\n" + 
        "fragment genreFragment on Genre {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  title\n" + 
        "}\n" + 
        "fragment streamInfoFragment on StreamInfo {\n" + 
        "  __typename\n" + 
        "  hardOfHearing\n" + 
        "  visuallyImpaired\n" + 
        "  dolby\n" + 
        "  multipleAudioLanguages\n" + 
        "  subtitles\n" + 
        "}\n" + 
        "fragment parentalRatingInfoDetail on ParentalRating {\n" + 
        "  __typename\n" + 
        "  ...parentalRatingInfo\n" + 
        "  icon(width: $parentalRatingIconWidth, height: $parentalRatingIconHeight) {\n" + 
        "    __typename\n" + 
        "    ...imageInfo\n" + 
        "  }\n" + 
        "}\n" + 
        "fragment seriesRecordingPersonalEventInfoFragment on PersonalEventInfo {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  recordings(kindFilter: NETWORK) {\n" + 
        "    __typename\n" + 
        "    personalRecordingInfo: personalInfo(profileId: $profileId) {\n" + 
        "      __typename\n" + 
        "      id\n" + 
        "      partOfSeriesRecording\n" + 
        "      seasonCancelled\n" + 
        "      seriesCancelled\n" + 
        "    }\n" + 
        "  }\n" + 
        "}\n" + 
        "fragment thumbnailInfo on Image {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  url\n" + 
        "  height\n" + 
        "  width\n" + 
        "}\n" + 
        "fragment recordingSeriesDetailsFragment on NetworkRecording {\n" + 
        "  __typename\n" + 
        "  ...recordingDetailsFragment\n" + 
        "  event {\n" + 
        "    __typename\n" + 
        "    id\n" + 
        "    thumbnail(height: $thumbnailHeight) {\n" + 
        "      __typename\n" + 
        "      ...thumbnailInfo\n" + 
        "    }\n" + 
        "  }\n" + 
        "}\n" + 
        "fragment recordingDetailsFragment on NetworkRecording {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  ...eventRecordingFragment\n" + 
        "  channel {\n" + 
        "    __typename\n" + 
        "    ...channelInfoFragment\n" + 
        "    parentalRating {\n" + 
        "      __typename\n" + 
        "      ...parentalRatingInfo\n" + 
        "    }\n" + 
        "  }\n" + 
        "  channelName\n" + 
        "  event {\n" + 
        "    __typename\n" + 
        "    ...channelEventFragment\n" + 
        "    backgroundImage(width: $backgroundImageWidth, height: $backgroundImageHeight) {\n" + 
        "      __typename\n" + 
        "      ...imageInfo\n" + 
        "    }\n" + 
        "    metadata {\n" + 
        "      __typename\n" + 
        "      ...detailMetaDataFragment\n" + 
        "    }\n" + 
        "    streamInfo {\n" + 
        "      __typename\n" + 
        "      ...streamInfoFragment\n" + 
        "    }\n" + 
        "    parentalRating {\n" + 
        "      __typename\n" + 
        "      ...parentalRatingInfoDetail\n" + 
        "    }\n" + 
        "  }\n" + 
        "  personalRecordingInfo: personalInfo(profileId: $profileId) {\n" + 
        "    __typename\n" + 
        "    id\n" + 
        "    favourited\n" + 
        "    partOfSeriesRecording\n" + 
        "    seasonCancelled\n" + 
        "    seriesCancelled\n" + 
        "  }\n" + 
        "}\n" + 
        "fragment vodSeriesDetailsFragment on VODAsset {\n" + 
        "  __typename\n" + 
        "  ...contentFolderItemVODAssetFragment\n" + 
        "  ...vodAssetDetailsFragment\n" + 
        "}\n" + 
        "fragment contentFolderItemVODAssetFragment on VODAsset {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  duration\n" + 
        "  thumbnail(height: $thumbnailHeight) {\n" + 
        "    __typename\n" + 
        "    ...thumbnailInfo\n" + 
        "  }\n" + 
        "  metadata {\n" + 
        "    __typename\n" + 
        "    ...metaDataFragment\n" + 
        "  }\n" + 
        "  vodAssetEntitlements: entitlements {\n" + 
        "    __typename\n" + 
        "    ...vodAssetEntitlementsFragment\n" + 
        "  }\n" + 
        "  parentalRating {\n" + 
        "    __typename\n" + 
        "    ...parentalRatingInfo\n" + 
        "  }\n" + 
        "  personalVODInfo: personalInfo(profileId: $profileId) {\n" + 
        "    __typename\n" + 
        "    ...personalVodInfoFragment\n" + 
        "  }\n" + 
        "}\n" + 
        "fragment vodAssetEntitlementsFragment on VODAssetEntitlementCatalog {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  items {\n" + 
        "    __typename\n" + 
        "    ...vodAssetEntitlementFragment\n" + 
        "  }\n" + 
        "}\n" + 
        "fragment vodAssetEntitlementFragment on VODAssetEntitlement {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  playbackAvailableUntil\n" + 
        "  playback\n" + 
        "}\n" + 
        "fragment personalVodInfoFragment on PersonalVODInfo {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  bookmark {\n" + 
        "    __typename\n" + 
        "    ...bookmarkInfo\n" + 
        "  }\n" + 
        "}\n" + 
        "fragment vodAssetDetailsFragment on VODAsset {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  duration\n" + 
        "  metadata {\n" + 
        "    __typename\n" + 
        "    ...detailMetaDataFragment\n" + 
        "  }\n" + 
        "  vodAssetEntitlements: entitlements {\n" + 
        "    __typename\n" + 
        "    ...vodAssetDetailsEntitlementsFragment\n" + 
        "  }\n" + 
        "  parentalRating {\n" + 
        "    __typename\n" + 
        "    ...parentalRatingInfoDetail\n" + 
        "  }\n" + 
        "  backgroundImage(width: $backgroundImageWidth, height: $backgroundImageHeight) {\n" + 
        "    __typename\n" + 
        "    url\n" + 
        "    width\n" + 
        "    height\n" + 
        "  }\n" + 
        "  personalVODInfo: personalInfo(profileId: $profileId) {\n" + 
        "    __typename\n" + 
        "    ...personalVodInfoFragment\n" + 
        "    favourited\n" + 
        "  }\n" + 
        "  trailers {\n" + 
        "    __typename\n" + 
        "    items {\n" + 
        "      __typename\n" + 
        "      id\n" + 
        "      title\n" + 
        "    }\n" + 
        "  }\n" + 
        "}\n" + 
        "fragment vodAssetDetailsEntitlementsFragment on VODAssetEntitlementCatalog {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  items {\n" + 
        "    __typename\n" + 
        "    ...vodAssetEntitlementFragment\n" + 
        "    product {\n" + 
        "      __typename\n" + 
        "      ...vodDetailProductFragment\n" + 
        "    }\n" + 
        "  }\n" + 
        "}\n" + 
        "fragment vodDetailProductFragment on VODProduct {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  kind\n" + 
        "  videoQuality\n" + 
        "  entitlement {\n" + 
        "    __typename\n" + 
        "    ...vodProductEntitlementFragment\n" + 
        "  }\n" + 
        "}\n" + 
        "fragment vodProductEntitlementFragment on ProductEntitlement {\n" + 
        "  __typename\n" + 
        "  id\n" + 
        "  availableUntil\n" + 
        "}";
    }

    /**
     * Returns a fixed 64-character string. It is a constant here, not computed from c(), so
     * editing the query text leaves it as it is.
     */
    @Override
    public String a() {
        return "65d334db0852c55ecff255e8822a3fa91491b1d22971d6b396deb052f1012a73";
    }

    /**
     * Returns the shared OPERATION_NAME instance, not a new object.
     */
    @Override
    public d.d.a.h.h_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Returns the Variables built in the constructor; the same instance comes back on every call.
     */
    @Override
    public Variables e() {
        return this.variables;
    }

    /**
     * The mapped Data is passed through as is; no conversion happens between the two Data type
     * arguments.
     */
    @Override
    public Data d(Data data) {
        return data;
    }

    /**
     * Public, so it can be called without the Builder. Unlike build(), it also checks the six
     * wrapper arguments, and because these checks come before new Variables, that constructor can
     * read each wrapper's b field.
     */
    public SeriesDetailsEpisodesQuery(String seriesId, String profileId, int thumbnailHeight, d.d.a.h.b_2<Integer> firstItems, d.d.a.h.b_2<Integer> lastItems, d.d.a.h.b_2<String> afterCursor, d.d.a.h.b_2<String> beforeCursor, d.d.a.h.b_2<Boolean> includeCursor, int backgroundImageWidth, int backgroundImageHeight, d.d.a.h.b_2<ListOrder> channelLogoFlavour, int channelLogoWidth, int channelLogoHeight, int shortDescriptionMaxLength, int parentalRatingIconWidth, int parentalRatingIconHeight) {
        // The ID messages match the ones in build(), so a missing id reads the same whichever path
        // is used.
        d.d.a.h.r.g_2.c(seriesId, "id == null");
        d.d.a.h.r.g_2.c(profileId, "profileId == null");
        // A wrapper must itself be non-null even when unset; a caller bypassing the Builder
        // supplies b_2.a() for optional values it leaves out.
        d.d.a.h.r.g_2.c(firstItems, "firstItems == null");
        d.d.a.h.r.g_2.c(lastItems, "lastItems == null");
        d.d.a.h.r.g_2.c(afterCursor, "afterCursor == null");
        d.d.a.h.r.g_2.c(beforeCursor, "beforeCursor == null");
        d.d.a.h.r.g_2.c(includeCursor, "includeCursor == null");
        d.d.a.h.r.g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
        // Argument order repeats this constructor's parameter order and must keep doing so, for
        // the same reason as in build().
        this.variables = new Variables(seriesId, profileId, thumbnailHeight, firstItems, lastItems, afterCursor, beforeCursor, includeCursor, backgroundImageWidth, backgroundImageHeight, channelLogoFlavour, channelLogoWidth, channelLogoHeight, shortDescriptionMaxLength, parentalRatingIconWidth, parentalRatingIconHeight);
    }
}
