/*
 * Describes a GraphQL query with no arguments that fetches the available languages, maps the JSON
 * response into immutable value objects, and can marshal them back. After the client sends
 * QUERY_DOCUMENT or OPERATION_ID with empty variables, LanguagesDataMapper reads the nullable
 * "languages" object. LanguagesMapper then reads its typename, id and items, and
 * LanguageItemMapper passes each element's typename to LanguageItemFragmentsMapper, which maps the
 * LanguageInfo fragment. Marshallers mirror the mappers field for field, and the value classes
 * memoize toString and hashCode.
 */
package app.graphql.mutations;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import app.fragment.LanguageInfo;
import app.type.ScalarType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Since there are no variables, the data type and result type coincide, and wrapData hands back
 * its argument unchanged.
 */
public final class AvailableLanguagesQuery implements Query<AvailableLanguagesQuery.AvailableLanguagesData,
        AvailableLanguagesQuery.AvailableLanguagesData, Operation.Variables> {
    /**
     * The GraphQL query document text.
     */
    public static final String QUERY_DOCUMENT = "query AvailableLanguages {\n"
            + "  languages {\n"
            + "    __typename\n"
            + "    id\n"
            + "    items {\n"
            + "      __typename\n"
            + "      ...languageInfo\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment languageInfo on Language {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  code\n"
            + "}";
    /**
     * Operation ID.
     */
    public static final String OPERATION_ID = "5ec12470c2dbfab0ced1d7972c0801f40dc04b5e32ed3f6db300914ec9a88c55";
    /**
     * Stateless, so a single shared instance is returned by every call to name().
     */
    public static final OperationName operationName = new OperationName() {

        @Override
        public String name() {
            return "AvailableLanguages";
        }
    };

    /**
     * Always Operation.EMPTY_VARIABLES, because the query document declares no variables.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public AvailableLanguagesQuery() {
    }

    /**
     * The builder carries no settings. build() simply calls the no-argument constructor.
     */
    public static AvailableLanguagesQueryBuilder builder() {
        return new AvailableLanguagesQueryBuilder();
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<AvailableLanguagesData> responseFieldMapper() {
        // Returns a fresh top-level mapper per call. Its nested Languages mapper lives in a field
        // and is reused.
        return new AvailableLanguagesData.LanguagesDataMapper();
    }

    @Override
    public AvailableLanguagesData wrapData(final AvailableLanguagesData data) {
        return data;
    }

    public static final class AvailableLanguagesQueryBuilder {
        AvailableLanguagesQueryBuilder() {
        }

        public AvailableLanguagesQuery build() {
            return new AvailableLanguagesQuery();
        }
    }

    /**
     * Top of the response tree. The "languages" field is declared nullable, so a null value is
     * stored as is and handled by equals, hashCode and the marshaller.
     */
    public static class AvailableLanguagesData implements Operation.Data {
        /**
         * The single descriptor at index 0 is shared by the mapper and the marshaller, so it must
         * not be reordered without updating both.
         */
        static final ResponseField[] $responseFields = {
                ResponseField
                        .forObject("languages", "languages", null, true,
                                Collections.emptyList())
        };

        final Languages languages;

        /**
         * Null until toString first runs. The fields are final, so the cached string stays
         * accurate.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * The flag is needed because a real hash of 0 would look the same as "not computed".
         * volatile makes one thread's cached result visible to others, and transient leaves the
         * cache out of serialization.
         */
        private transient volatile boolean $hashCodeMemoized;

        public AvailableLanguagesData(final Languages languages) {
            this.languages = languages;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    // When languages is null, the field is written as null. Otherwise the nested
                    // object's marshaller writes its typename, id and items.
                    writer.writeObject($responseFields[0], languages != null ? languages.marshaller() : null);
                }
            };
        }

        public Languages getLanguages() {
            return this.languages;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AvailableLanguagesData) {
                final AvailableLanguagesData that = (AvailableLanguagesData) o;
                // Null-safe: two instances with null languages compare equal, consistent with
                // hashCode treating null as 0.
                return ((this.languages == null) ? (that.languages == null) : this.languages.equals(that.languages));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With a null field, the hash is 1000003 ^ 0 = 1000003. With a languages hash of 1, it
            // is 1000003 ^ 1 = 1000002, because 1000003 is odd and the XOR clears its lowest bit.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (this.languages == null) ? 0 : this.languages.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // The label is "Data", not the class name, so the output looks like
                // Data{languages=Languages{...}}.
                this.$toString = "Data{" +
                        "languages=" + this.languages +
                        "}";
            }
            return this.$toString;
        }

        public static final class LanguagesDataMapper implements ResponseFieldMapper<AvailableLanguagesData> {
            final Languages.LanguagesMapper languagesFieldMapper = new Languages.LanguagesMapper();

            @Override
            public AvailableLanguagesData map(final ResponseReader reader) {
                // Delegates the nested object to the shared Languages mapper. The result may be
                // null, which the nullable field and the constructor allow.
                final Languages languages = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Languages>() {
                    @Override
                    public Languages read(final ResponseReader reader) {
                        return languagesFieldMapper.map(reader);
                    }
                });
                return new AvailableLanguagesData(languages);
            }
        }
    }

    /**
     * Container with an id and the language list. checkNotNull in the constructor throws a
     * NullPointerException naming the missing field if any of the three is null.
     */
    public static class Languages {
        /**
         * The array positions are fixed: 0 is __typename, 1 is id (the custom ScalarType.ID, cast
         * to CustomTypeField where used) and 2 is items. The mapper and marshaller both index into
         * this array.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
                ResponseField.forList("items", "items", null, false, Collections.emptyList())
        };

        final String __typename;

        final String id;

        /**
         * Kept by reference. Equality and the memoized hash rely on the list not changing after
         * construction.
         */
        final List<LanguageItem> items;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Languages(final String __typename, final String id, final List<LanguageItem> items) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.items = Utils.checkNotNull(items, "items == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    // Writes in the same order the mapper reads: typename, id, then the list.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeList($responseFields[2], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List is cast back to LanguageItem. Each element marshals
                            // itself as a nested object, in list order.
                            for (final LanguageItem $item : (List<LanguageItem>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public List<LanguageItem> getItems() {
            return this.items;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Languages) {
                final Languages that = (Languages) o;
                // No null checks are needed here, because the constructor rejects null for every
                // field.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.items.equals(that.items);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds the three fields in declaration order by multiplying by 1000003 and then
                // XOR-ing. int overflow wraps silently, which already happens on the second
                // multiplication, since 1000003 squared exceeds 2^31 - 1.
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.items.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Languages{" +
                        "__typename=" + this.__typename + ", " +
                        "id=" + this.id + ", " +
                        "items=" + this.items +
                        "}";
            }
            return this.$toString;
        }

        public static final class LanguagesMapper implements ResponseFieldMapper<Languages> {
            /**
             * A single LanguageItem mapper is reused for every element in the list.
             */
            final LanguageItem.LanguageItemMapper itemFieldMapper = new LanguageItem.LanguageItemMapper();

            @Override
            public Languages map(final ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The id is read as the custom ID scalar and stored as a String.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                // Each element is read as a nested object and passed to the shared item mapper,
                // and the result keeps the response's element order.
                final List<LanguageItem> items = reader.readList($responseFields[2], new ResponseReader.ListReader<LanguageItem>() {
                    @Override
                    public LanguageItem read(final ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<LanguageItem>() {
                            @Override
                            public LanguageItem read(final ResponseReader reader) {
                                return itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // If any of the three values is null, the constructor throws here, so no Languages
                // with missing parts is created.
                return new Languages(__typename, id, items);
            }
        }
    }

    /**
     * One element of the language list: its typename plus the data from the ...languageInfo
     * spread.
     */
    public static class LanguageItem {
        /**
         * A fragment descriptor keyed on __typename with the type condition Language.
         * readConditional uses it to supply the element's concrete type to the fragments mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Language"))
        };

        final String __typename;

        private final LanguageItemFragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public LanguageItem(final String __typename, final LanguageItemFragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The fragment writes its fields into the item's own level, not a nested
                    // object, just as the spread sits flat in the query.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public LanguageItemFragments getFragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LanguageItem) {
                final LanguageItem that = (LanguageItem) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{" +
                        "__typename=" + this.__typename + ", " +
                        "fragments=" + this.fragments +
                        "}";
            }
            return this.$toString;
        }

        public static final class LanguageItemMapper implements ResponseFieldMapper<LanguageItem> {
            final LanguageItemFragments.LanguageItemFragmentsMapper fragmentsFieldMapper = new LanguageItemFragments.LanguageItemFragmentsMapper();

            @Override
            public LanguageItem map(final ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // conditionalType carries the element's concrete typename, which decides whether
                // the LanguageInfo fragment is read.
                final LanguageItemFragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<LanguageItemFragments>() {
                    @Override
                    public LanguageItemFragments read(final String conditionalType, final ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new LanguageItem(__typename, fragments);
            }
        }

        /**
         * Wraps the matched fragments. Only LanguageInfo exists here, and it is required, so each
         * item must have a type listed in LanguageInfo.POSSIBLE_TYPES.
         */
        public static class LanguageItemFragments {
            final LanguageInfo languageInfo;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public LanguageItemFragments(final LanguageInfo languageInfo) {
                this.languageInfo = Utils.checkNotNull(languageInfo, "languageInfo == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(final ResponseWriter writer) {
                        if (languageInfo != null) {
                            // Writes the fragment's fields directly through the item's writer.
                            languageInfo.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(final Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof LanguageItemFragments) {
                    final LanguageItemFragments that = (LanguageItemFragments) o;
                    return this.languageInfo.equals(that.languageInfo);
                }
                return false;
            }

            public LanguageInfo getLanguageInfo() {
                return this.languageInfo;
            }

            /**
             * The same as getLanguageInfo(), under the name the app's callers use.
             */
            public LanguageInfo a() {
                // Calls the getter rather than reading the field, so it returns whatever
                // getLanguageInfo() returns.
                return getLanguageInfo();
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // This is a one-field hash, 1000003 ^ languageInfo.hashCode(). A fragment hash
                    // of 1, for example, yields 1000002.
                    int h = 1;
                    h *= 1000003;
                    h ^= this.languageInfo.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{" +
                            "languageInfo=" + this.languageInfo +
                            "}";
                }
                return this.$toString;
            }

            /**
             * Not a ResponseFieldMapper, because map() needs the conditional type name as an extra
             * argument.
             */
            public static final class LanguageItemFragmentsMapper {
                final LanguageInfo.LanguageInfoMapper languageInfoFieldMapper = new LanguageInfo.LanguageInfoMapper();

                public LanguageItemFragments map(final ResponseReader reader, final String conditionalType) {
                    LanguageInfo languageInfo = null;
                    // For a typename outside LanguageInfo.POSSIBLE_TYPES, languageInfo stays null
                    // and checkNotNull throws a NullPointerException reading "languageInfo ==
                    // null". Only listed typenames produce an item.
                    if (LanguageInfo.POSSIBLE_TYPES.contains(conditionalType)) {
                        languageInfo = languageInfoFieldMapper.map(reader);
                    }
                    return new LanguageItemFragments(Utils.checkNotNull(languageInfo, "languageInfo == null"));
                }
            }
        }
    }
}
