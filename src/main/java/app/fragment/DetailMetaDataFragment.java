/*
 * Models one set of title metadata (original title, two descriptions, genre, actors, directors,
 * country, year) together with a nested Genre and two fragment holders.
 * DetailMetaDataFragmentMapper reads each FIELDS entry in index order and passes the values to the
 * constructor. marshaller() hands the same entries back in the same order, then delegates to
 * MetaDataFragments. Genre repeats this pattern with its own FIELDS, mapper and GenreFragments
 * holder. Every class caches its hashCode and toString result in volatile fields on first use, so
 * none of them may be mutated afterwards.
 */
package app.fragment;

import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.f_2;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class DetailMetaDataFragment {
    /**
     * Holds exactly the one type name "Metadata" and cannot be modified; the last FIELDS entry is
     * built from a list with the same contents.
     */
    public static final List<String> POSSIBLE_TYPES;
    /**
     * Index layout shared by the mapper and the marshaller: 0 __typename, 1 originalTitle, 2
     * shortDescription, 3 genre, 4 actors, 5 directors, 6 country, 7 year, 8 fullDescription, 9
     * the type-conditioned __typename entry. Reordering this array without updating both users
     * would pair values with the wrong entries.
     */
    static final k_2[] FIELDS;
    final List<String> actors;
    final String country;
    final List<String> directors;
    /**
     * Always set through the constructor's check, so equals, hashCode and marshaller dereference
     * it without a null test.
     */
    private final DetailMetaDataFragment.MetaDataFragments fragments;
    final String fullDescription;
    final DetailMetaDataFragment.Genre genre;
    /**
     * Lazily computed hash and the flag that marks it valid; both are transient and volatile, so a
     * computed value is visible to other threads once the flag is set.
     */
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeMemoized;
    final String originalTitle;
    final String shortDescription;
    /**
     * Lazily built text for toString; null means it has not been built yet.
     */
    private transient volatile String toString;
    final String typename;
    final Integer year;

    static {
        // "shortDescription" takes its maxLength from the query variable shortDescriptionMaxLength
        k_2[] fields = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.k("originalTitle", "originalTitle", null, true, Collections.emptyList()), k_2.k("shortDescription", "shortDescription", new f_2<>(1).b("maxLength", new f_2<>(2).b("kind", "Variable").b("variableName", "shortDescriptionMaxLength").a()).a(), true, Collections.emptyList()), k_2.j("genre", "genre", null, true, Collections.emptyList()), k_2.i("actors", "actors", null, true, Collections.emptyList()), k_2.i("directors", "directors", null, true, Collections.emptyList()), k_2.k("country", "country", null, true, Collections.emptyList()), k_2.h("year", "year", null, true, Collections.emptyList()), k_2.k("fullDescription", "fullDescription", null, true, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"Metadata"}))};
        FIELDS = fields;
        POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Metadata"}));
    }

    /**
     * Only typename and fragments go through g_2.c, each with a message naming the field; every
     * other argument is stored as given, null included. The two lists are kept by reference. If a
     * caller later changes one of them, the getters show the change, but the cached hash and text
     * stay stale.
     */
    public DetailMetaDataFragment(String typename, String originalTitle, String shortDescription, DetailMetaDataFragment.Genre genre, List<String> actors, List<String> directors, String country, Integer year, String fullDescription, DetailMetaDataFragment.MetaDataFragments fragments) {
        this.typename = g_2.c(typename, "__typename == null");
        this.originalTitle = originalTitle;
        this.shortDescription = shortDescription;
        this.genre = genre;
        this.actors = actors;
        this.directors = directors;
        this.country = country;
        this.year = year;
        this.fullDescription = fullDescription;
        this.fragments = g_2.c(fragments, "fragments == null");
    }

    public List<String> actors() {
        return this.actors;
    }

    /**
     * The same as actors(), under the name the app's callers use.
     */
    public List<String> getActors() {
        return actors();
    }

    public String country() {
        return this.country;
    }

    /**
     * The same as country(), under the name the app's callers use.
     */
    public String getCountry() {
        return country();
    }

    public List<String> directors() {
        return this.directors;
    }

    /**
     * The same as directors(), under the name the app's callers use.
     */
    public List<String> getDirectors() {
        return directors();
    }

    /**
     * Compares typename first, then each optional field with null-equals-null semantics, and
     * fragments last. These are the same ten values that hashCode mixes, which keeps the two
     * methods consistent.
     */
    public boolean equals(Object other) {
        boolean result = true;
        if(other == this) {
            result = true;
        } else {
            if(other instanceof DetailMetaDataFragment) {
                DetailMetaDataFragment that = (DetailMetaDataFragment)other;
                // typename is dereferenced directly because the constructor never stores it
                // unchecked.
                if(this.typename.equals(that.typename)) {
                    String thisString = this.originalTitle;
                    String thatString = that.originalTitle;
                    // For each optional field, two nulls count as equal, and a null on only one
                    // side fails. Otherwise the field's own equals decides; for the lists that
                    // means element-by-element order matters.
                    if(thisString == null) {
                        if(thatString != null) {
                            return false;
                        }
                    } else if(!thisString.equals(thatString)) {
                        return false;
                    }

                    thisString = this.shortDescription;
                    thatString = that.shortDescription;
                    if(thisString == null) {
                        if(thatString != null) {
                            return false;
                        }
                    } else if(!thisString.equals(thatString)) {
                        return false;
                    }

                    DetailMetaDataFragment.Genre thisGenre = this.genre;
                    DetailMetaDataFragment.Genre thatGenre = that.genre;
                    if(thisGenre == null) {
                        if(thatGenre != null) {
                            return false;
                        }
                    } else if(!thisGenre.equals(thatGenre)) {
                        return false;
                    }

                    List<String> thisList = this.actors;
                    List<String> thatList = that.actors;
                    if(thisList == null) {
                        if(thatList != null) {
                            return false;
                        }
                    } else if(!thisList.equals(thatList)) {
                        return false;
                    }

                    thisList = this.directors;
                    thatList = that.directors;
                    if(thisList == null) {
                        if(thatList != null) {
                            return false;
                        }
                    } else if(!thisList.equals(thatList)) {
                        return false;
                    }

                    thisString = this.country;
                    thatString = that.country;
                    if(thisString == null) {
                        if(thatString != null) {
                            return false;
                        }
                    } else if(!thisString.equals(thatString)) {
                        return false;
                    }

                    Integer thisYear = this.year;
                    Integer thatYear = that.year;
                    if(thisYear == null) {
                        if(thatYear != null) {
                            return false;
                        }
                    } else if(!thisYear.equals(thatYear)) {
                        return false;
                    }

                    thisString = this.fullDescription;
                    thatString = that.fullDescription;
                    if(thisString == null) {
                        if(thatString != null) {
                            return false;
                        }
                    } else if(!thisString.equals(thatString)) {
                        return false;
                    }

                    // Reaching this point means every optional field matched, so the result rests
                    // on the fragment holders alone.
                    if(this.fragments.equals(that.fragments)) {
                        return result;
                    }
                }

                // Reached when the other object is a DetailMetaDataFragment but typename or
                // fragments differ.
                return false;
            }

            // Any object of another type, including null, lands here, because instanceof is false
            // for null.
            result = false;
        }

        return result;
    }

    public DetailMetaDataFragment.MetaDataFragments fragments() {
        return this.fragments;
    }

    /**
     * The same as fragments(), under the name the app's callers use.
     */
    public DetailMetaDataFragment.MetaDataFragments getFragments() {
        return fragments();
    }

    public String fullDescription() {
        return this.fullDescription;
    }

    /**
     * The same as fullDescription(), under the name the app's callers use.
     */
    public String getFullDescription() {
        return fullDescription();
    }

    public DetailMetaDataFragment.Genre genre() {
        return this.genre;
    }

    /**
     * The same as genre(), under the name the app's callers use.
     */
    public DetailMetaDataFragment.Genre getGenre() {
        return genre();
    }

    /**
     * Computes the hash once and reuses it. Two threads that race here both compute the same value
     * from the final fields, so the duplicate work is harmless.
     */
    public int hashCode() {
        int fullDescriptionHash = 0;
        if(!this.hashCodeMemoized) {
            int typenameHash = this.typename.hashCode();
            String originalTitle = this.originalTitle;
            int originalTitleHash;
            if(originalTitle == null) {
                originalTitleHash = 0;
            } else {
                originalTitleHash = originalTitle.hashCode();
            }

            String shortDescription = this.shortDescription;
            int shortDescriptionHash;
            if(shortDescription == null) {
                shortDescriptionHash = 0;
            } else {
                shortDescriptionHash = shortDescription.hashCode();
            }

            DetailMetaDataFragment.Genre genre = this.genre;
            int genreHash;
            if(genre == null) {
                genreHash = 0;
            } else {
                genreHash = genre.hashCode();
            }

            List<String> list = this.actors;
            int actorsHash;
            if(list == null) {
                actorsHash = 0;
            } else {
                actorsHash = list.hashCode();
            }

            list = this.directors;
            int directorsHash;
            if(list == null) {
                directorsHash = 0;
            } else {
                directorsHash = list.hashCode();
            }

            String country = this.country;
            int countryHash;
            if(country == null) {
                countryHash = 0;
            } else {
                countryHash = country.hashCode();
            }

            Integer year = this.year;
            int yearHash;
            if(year == null) {
                yearHash = 0;
            } else {
                yearHash = year.hashCode();
            }

            String fullDescription = this.fullDescription;
            // The local was pre-set to 0, so a null fullDescription contributes 0, matching the
            // explicit zero branches used for the other nullable fields.
            if(fullDescription != null) {
                fullDescriptionHash = fullDescription.hashCode();
            }

            // Folds ten values by repeatedly XOR-ing 1000003 in and multiplying by 1000003, with
            // int overflow wrapping silently. A null field and a field whose hash happens to be 0
            // produce the same hash, but equals still tells them apart. The fields are fed in
            // equals order.
            this.hashCode = (((((((((typenameHash ^ 1000003) * 1000003 ^ originalTitleHash) * 1000003 ^ shortDescriptionHash) * 1000003 ^ genreHash) * 1000003 ^ actorsHash) * 1000003 ^ directorsHash) * 1000003 ^ countryHash) * 1000003 ^ yearHash) * 1000003 ^ fullDescriptionHash) * 1000003 ^ this.fragments.hashCode();
            this.hashCodeMemoized = true;
        }

        return this.hashCode;
    }

    /**
     * The returned writer callback passes fields[0] through fields[8] in order, then lets the
     * fragment holder write its part. fields[9] is never handed to the writer directly.
     */
    public m marshaller() {
        return new m() {
            public void a(o writer) {
                k_2[] fields = DetailMetaDataFragment.FIELDS;
                writer.e(fields[0], DetailMetaDataFragment.this.typename);
                writer.e(fields[1], DetailMetaDataFragment.this.originalTitle);
                writer.e(fields[2], DetailMetaDataFragment.this.shortDescription);
                k_2 genreField = fields[3];
                DetailMetaDataFragment.Genre genre = DetailMetaDataFragment.this.genre;
                m genreMarshaller;
                // A missing genre is passed on as a null nested marshaller instead of being
                // skipped, so fields[3] is still presented to the writer.
                if(genre != null) {
                    genreMarshaller = genre.marshaller();
                } else {
                    genreMarshaller = null;
                }

                writer.f(genreField, genreMarshaller);
                // The writer supplies the list back to this callback, which pushes each element
                // cast to String through itemWriter in list order. The directors block below does
                // the same for fields[5].
                writer.c(fields[4], DetailMetaDataFragment.this.actors, new o.b_2() {
                    public void a(List list, o.a_2 itemWriter) {
                        Iterator iterator = list.iterator();

                        while(iterator.hasNext()) {
                            String item = (String)iterator.next();
                            itemWriter.a(item);
                        }

                    }
                });
                writer.c(fields[5], DetailMetaDataFragment.this.directors, new o.b_2() {
                    public void a(List list, o.a_2 itemWriter) {
                        Iterator iterator = list.iterator();

                        while(iterator.hasNext()) {
                            String item = (String)iterator.next();
                            itemWriter.a(item);
                        }

                    }
                });
                writer.e(fields[6], DetailMetaDataFragment.this.country);
                writer.a(fields[7], DetailMetaDataFragment.this.year);
                writer.e(fields[8], DetailMetaDataFragment.this.fullDescription);
                // Runs after the plain fields, so any output from MetadataFragment follows
                // fullDescription.
                DetailMetaDataFragment.this.fragments.marshaller().a(writer);
            }
        };
    }

    public String originalTitle() {
        return this.originalTitle;
    }

    /**
     * The same as originalTitle(), under the name the app's callers use.
     */
    public String getOriginalTitle() {
        return originalTitle();
    }

    /**
     * Built once on the first call and then returned from the cache. It reads the optional fields
     * through StringBuilder.append, so nulls print as "null".
     */
    public String toString() {
        if(this.toString == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("DetailMetaDataFragment{__typename=");
            builder.append(this.typename);
            builder.append(", ");
            builder.append("originalTitle=");
            builder.append(this.originalTitle);
            builder.append(", ");
            builder.append("shortDescription=");
            builder.append(this.shortDescription);
            builder.append(", ");
            builder.append("genre=");
            builder.append(this.genre);
            builder.append(", ");
            builder.append("actors=");
            builder.append(this.actors);
            builder.append(", ");
            builder.append("directors=");
            builder.append(this.directors);
            builder.append(", ");
            builder.append("country=");
            builder.append(this.country);
            builder.append(", ");
            builder.append("year=");
            builder.append(this.year);
            builder.append(", ");
            builder.append("fullDescription=");
            builder.append(this.fullDescription);
            builder.append(", ");
            builder.append("fragments=");
            builder.append(this.fragments);
            builder.append("}");
            this.toString = builder.toString();
        }

        return this.toString;
    }

    public Integer year() {
        return this.year;
    }

    /**
     * The same as year(), under the name the app's callers use.
     */
    public Integer getYear() {
        return year();
    }

    /**
     * Rebuilds a DetailMetaDataFragment from a reader, using the same FIELDS indexes that
     * marshaller() writes.
     */
    public static final class DetailMetaDataFragmentMapper implements l_2<DetailMetaDataFragment> {
        /**
         * Nested mappers are created once per DetailMetaDataFragmentMapper and reused for every
         * read through the anonymous callbacks below.
         */
        final MetaDataFragments.MetaDataFragmentsMapper fragmentsMapper = new MetaDataFragments.MetaDataFragmentsMapper();
        final DetailMetaDataFragment.Genre.GenreMapper genreMapper = new DetailMetaDataFragment.Genre.GenreMapper();

        /**
         * Reads the entries in index order 0 to 9 and passes every value, null or not, straight to
         * the constructor. A null __typename or fragments result therefore reaches the
         * constructor's checks.
         */
        public DetailMetaDataFragment a(n reader) {
            k_2[] fields = DetailMetaDataFragment.FIELDS;
            String typename = reader.g(fields[0]);
            String originalTitle = reader.g(fields[1]);
            String shortDescription = reader.g(fields[2]);
            // The genre object is read through a callback that forwards the nested reader to the
            // shared GenreMapper.
            DetailMetaDataFragment.Genre genre = reader.b(fields[3], new n.d_2<DetailMetaDataFragment.Genre>() {
                public DetailMetaDataFragment.Genre a(n objectReader) {
                    return DetailMetaDataFragmentMapper.this.genreMapper.a(objectReader);
                }
            });
            // Each list item is taken from itemReader as a String; directors below is read the
            // same way from fields[5].
            List actors = reader.d(fields[4], new n.c_2<String>() {
                public String a(n.b_2 itemReader) {
                    return itemReader.a();
                }
            });
            List directors = reader.d(fields[5], new n.c_2<String>() {
                public String a(n.b_2 itemReader) {
                    return itemReader.a();
                }
            });
            String country = reader.g(fields[6]);
            Integer year = reader.c(fields[7]);
            String fullDescription = reader.g(fields[8]);
            // The callback for fields[9] receives the concrete type name along with a reader.
            // MetaDataFragmentsMapper uses that name to decide whether MetadataFragment applies.
            DetailMetaDataFragment.MetaDataFragments fragments = reader.e(fields[9], new n.a_2<DetailMetaDataFragment.MetaDataFragments>() {
                public DetailMetaDataFragment.MetaDataFragments a(String conditionalTypename, n fragmentReader) {
                    return DetailMetaDataFragmentMapper.this.fragmentsMapper.map(fragmentReader, conditionalTypename);
                }
            });
            return new DetailMetaDataFragment(typename, originalTitle, shortDescription, genre, actors, directors, country, year, fullDescription, fragments);
        }
    }

    /**
     * The genre value nested in the metadata. It carries only __typename plus a GenreFragments
     * holder, and follows the same read, write, equals and cache pattern as the outer class.
     */
    public static class Genre {
        static final k_2[] FIELDS;
        private final DetailMetaDataFragment.Genre.GenreFragments fragments;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile String toString;
        final String typename;

        static {
            // Index 0 is __typename; index 1 is the type-conditioned entry for "Genre" that
            // GenreMapper reads the fragments from.
            k_2[] fields = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"Genre"}))};
            FIELDS = fields;
        }

        public Genre(String typename, DetailMetaDataFragment.Genre.GenreFragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public DetailMetaDataFragment.Genre.GenreFragments fragments() {
            return this.fragments;
        }

        /**
         * The same as fragments(), under the name the app's callers use.
         */
        public DetailMetaDataFragment.Genre.GenreFragments getFragments() {
            return fragments();
        }

        /**
         * Two Genres are equal when both typename and fragments match; both are dereferenced
         * without a null test because the constructor checks them.
         */
        public boolean equals(Object other) {
            boolean result = true;
            if(other != this) {
                boolean matches;
                if(other instanceof DetailMetaDataFragment.Genre) {
                    DetailMetaDataFragment.Genre that = (DetailMetaDataFragment.Genre)other;
                    if(this.typename.equals(that.typename) && this.fragments.equals(that.fragments)) {
                        matches = result;
                    } else {
                        matches = false;
                    }
                } else {
                    matches = false;
                }

                result = matches;
            }

            return result;
        }

        public int hashCode() {
            if(!this.hashCodeMemoized) {
                int typenameHash = this.typename.hashCode();
                int fragmentsHash = this.fragments.hashCode();
                // For example, if typename hashes to h and fragments to f, the result is ((h XOR
                // 1000003) times 1000003, wrapped to int) XOR f.
                this.hashCode = (typenameHash ^ 1000003) * 1000003 ^ fragmentsHash;
                this.hashCodeMemoized = true;
            }

            return this.hashCode;
        }

        /**
         * Writes __typename through fields[0] and then delegates to GenreFragments; fields[1] is
         * only used when reading.
         */
        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    k_2[] fields = DetailMetaDataFragment.Genre.FIELDS;
                    writer.e(fields[0], DetailMetaDataFragment.Genre.this.typename);
                    DetailMetaDataFragment.Genre.this.fragments.marshaller().a(writer);
                }
            };
        }

        public String toString() {
            if(this.toString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Genre{__typename=");
                builder.append(this.typename);
                builder.append(", ");
                builder.append("fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.toString = builder.toString();
            }

            return this.toString;
        }

        /**
         * Reads __typename, then uses the fields[1] callback to build GenreFragments from the
         * concrete type name it is handed.
         */
        public static final class GenreMapper implements l_2<DetailMetaDataFragment.Genre> {
            final DetailMetaDataFragment.Genre.GenreFragments.GenreFragmentsMapper fragmentsMapper = new DetailMetaDataFragment.Genre.GenreFragments.GenreFragmentsMapper();

            public DetailMetaDataFragment.Genre a(n reader) {
                k_2[] fields = DetailMetaDataFragment.Genre.FIELDS;
                String typename = reader.g(fields[0]);
                DetailMetaDataFragment.Genre.GenreFragments fragments = reader.e(fields[1], new n.a_2<DetailMetaDataFragment.Genre.GenreFragments>() {
                    public DetailMetaDataFragment.Genre.GenreFragments a(String conditionalTypename, n fragmentReader) {
                        return GenreMapper.this.fragmentsMapper.map(fragmentReader, conditionalTypename);
                    }
                });
                return new DetailMetaDataFragment.Genre(typename, fragments);
            }
        }

        /**
         * Wraps the single GenreFragment that applies to a Genre. Its constructor checks the
         * value, so equals and hashCode use it without a null test.
         */
        public static class GenreFragments {
            final GenreFragment genreFragment;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;
            private transient volatile String toString;

            public GenreFragments(GenreFragment genreFragment) {
                this.genreFragment = g_2.c(genreFragment, "genreFragment == null");
            }

            public GenreFragment genreFragment() {
                return this.genreFragment;
            }

            /**
             * The same as genreFragment(), under the name the app's callers use.
             */
            public GenreFragment getGenreFragment() {
                return genreFragment();
            }

            public boolean equals(Object other) {
                boolean result = true;
                if(other != this) {
                    boolean matches;
                    if(other instanceof DetailMetaDataFragment.Genre.GenreFragments) {
                        DetailMetaDataFragment.Genre.GenreFragments that = (DetailMetaDataFragment.Genre.GenreFragments)other;
                        if(this.genreFragment.equals(that.genreFragment)) {
                            matches = result;
                        } else {
                            matches = false;
                        }
                    } else {
                        matches = false;
                    }

                    result = matches;
                }

                return result;
            }

            public int hashCode() {
                if(!this.hashCodeMemoized) {
                    // One value is mixed in: XOR with 1000003. A genreFragment hash of 0 gives
                    // 1000003; a hash of 1 gives 1000002.
                    this.hashCode = 1000003 ^ this.genreFragment.hashCode();
                    this.hashCodeMemoized = true;
                }

                return this.hashCode;
            }

            /**
             * The null test here repeats the constructor's check. The nested fragment writes
             * through its own marshal method, not through a method a.
             */
            public m marshaller() {
                return new m() {
                    public void a(o writer) {
                        GenreFragment fragment = GenreFragments.this.genreFragment;
                        if(fragment != null) {
                            fragment.marshaller().marshal(writer);
                        }

                    }
                };
            }

            public String toString() {
                if(this.toString == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{");
                    builder.append("genreFragment=");
                    builder.append(this.genreFragment);
                    builder.append("}");
                    this.toString = builder.toString();
                }

                return this.toString;
            }

            public static final class GenreFragmentsMapper {
                final GenreFragment.GenreFragmentMapper genreFragmentMapper = new GenreFragment.GenreFragmentMapper();

                public DetailMetaDataFragment.Genre.GenreFragments map(n reader, String typename) {
                    // the fragment is only read when the concrete type matches it
                    GenreFragment fragment;
                    if(GenreFragment.POSSIBLE_TYPES.contains(typename)) {
                        fragment = this.genreFragmentMapper.map(reader);
                    } else {
                        fragment = null;
                    }

                    // When the type name is not in GenreFragment.POSSIBLE_TYPES, fragment stays
                    // null. That null reaches g_2.c with the "genreFragment == null" message
                    // before the constructor applies the same check again.
                    return new DetailMetaDataFragment.Genre.GenreFragments(g_2.c(fragment, "genreFragment == null"));
                }
            }
        }
    }

    /**
     * Wraps the one MetadataFragment attached to the outer record. The constructor checks it, and
     * the two alias getters below both return the same field.
     */
    public static class MetaDataFragments {
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final MetadataFragment metaDataFragment;
        private transient volatile String toString;

        public MetaDataFragments(MetadataFragment metaDataFragment) {
            this.metaDataFragment = g_2.c(metaDataFragment, "metaDataFragment == null");
        }

        public boolean equals(Object other) {
            boolean result = true;
            if(other != this) {
                boolean matches;
                if(other instanceof DetailMetaDataFragment.MetaDataFragments) {
                    DetailMetaDataFragment.MetaDataFragments that = (DetailMetaDataFragment.MetaDataFragments)other;
                    if(this.metaDataFragment.equals(that.metaDataFragment)) {
                        matches = result;
                    } else {
                        matches = false;
                    }
                } else {
                    matches = false;
                }

                result = matches;
            }

            return result;
        }

        public int hashCode() {
            if(!this.hashCodeMemoized) {
                // Same one-step mix as GenreFragments: 1000003 XOR the wrapped fragment's hash.
                this.hashCode = 1000003 ^ this.metaDataFragment.hashCode();
                this.hashCodeMemoized = true;
            }

            return this.hashCode;
        }

        /**
         * Delegates all writing to the wrapped MetadataFragment; nothing of its own is written.
         */
        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    MetadataFragment fragment = MetaDataFragments.this.metaDataFragment;
                    if(fragment != null) {
                        fragment.marshaller().a(writer);
                    }

                }
            };
        }

        public MetadataFragment metaDataFragment() {
            return this.metaDataFragment;
        }

        /**
         * The same as metaDataFragment(), under the name the app's callers use.
         */
        public MetadataFragment getMetaDataFragment() {
            return metaDataFragment();
        }

        /**
         * The same as metaDataFragment(), under the name the app's callers use.
         */
        public MetadataFragment getMetadataFragment() {
            return metaDataFragment();
        }

        public String toString() {
            if(this.toString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Fragments{");
                builder.append("metaDataFragment=");
                builder.append(this.metaDataFragment);
                builder.append("}");
                this.toString = builder.toString();
            }

            return this.toString;
        }

        /**
         * Builds the holder from the type name passed in by the outer mapper's fields[9] callback.
         */
        public static final class MetaDataFragmentsMapper {
            final MetadataFragment.MetadataMapper metaDataFragmentMapper = new MetadataFragment.MetadataMapper();

            public DetailMetaDataFragment.MetaDataFragments map(n reader, String typename) {
                MetadataFragment fragment;
                if(MetadataFragment.POSSIBLE_TYPES.contains(typename)) {
                    fragment = this.metaDataFragmentMapper.a(reader);
                } else {
                    fragment = null;
                }

                // A type name outside MetadataFragment.POSSIBLE_TYPES leaves fragment null, and
                // that null is passed on with the "metaDataFragment == null" message.
                return new DetailMetaDataFragment.MetaDataFragments(g_2.c(fragment, "metaDataFragment == null"));
            }
        }
    }
}
