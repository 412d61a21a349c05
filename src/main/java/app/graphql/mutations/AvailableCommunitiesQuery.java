/*
 * Describes a GraphQL query with no arguments that fetches the available communities, maps the
 * JSON response into immutable value objects, and can write those objects back out. The client
 * sends QUERY_DOCUMENT or OPERATION_ID with empty variables, then calls responseFieldMapper().
 * AvailableCommunitiesDataMapper reads the nullable top-level object, and
 * AvailableCommunitiesMapper reads its typename, id and item list. CommunityItemMapper passes each
 * item's concrete typename to CommunityItemFragmentsMapper, which builds the CommunityInfo
 * fragment. Each level's marshaller writes the same fields in the same order as its mapper reads
 * them, and the value classes cache toString and hashCode after the first call.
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
import app.fragment.CommunityInfo;
import app.type.ScalarType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The query takes no arguments, so the result type and the data type are the same class, and
 * wrapData passes the mapped data through as it is.
 */
public final class AvailableCommunitiesQuery implements Query<AvailableCommunitiesQuery.AvailableCommunitiesData,
        AvailableCommunitiesQuery.AvailableCommunitiesData, Operation.Variables> {
    /**
     * The GraphQL query document text.
     */
    public static final String QUERY_DOCUMENT = "query AvailableCommunities {\n"
            + "  availableCommunities {\n"
            + "    __typename\n"
            + "    id\n"
            + "    items {\n"
            + "      __typename\n"
            + "      ...communityInfo\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment communityInfo on Community {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  description\n"
            + "}";
    /**
     * Operation ID.
     */
    public static final String OPERATION_ID = "c9e554f6f688ed7c80ddc2011b69155fc97ad9b4d6eefd018389127bc5e4efe2";
    /**
     * This object has no state, so one shared instance serves every query object through name().
     */
    public static final OperationName operationName = new OperationName() {

        @Override
        public String name() {
            return "AvailableCommunities";
        }
    };

    /**
     * The query document declares no variables, so this is Operation.EMPTY_VARIABLES, and nothing
     * in this class replaces it.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public AvailableCommunitiesQuery() {
    }

    /**
     * The builder has nothing to set. Its build() calls the public no-argument constructor, so
     * both routes give a query with the same name, document and variables.
     */
    public static AvailableCommunitiesQueryBuilder builder() {
        return new AvailableCommunitiesQueryBuilder();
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
    public ResponseFieldMapper<AvailableCommunitiesData> responseFieldMapper() {
        // Each call returns a new mapper. That mapper creates its child mapper once, in a field,
        // and reuses it for the nested object.
        return new AvailableCommunitiesData.AvailableCommunitiesDataMapper();
    }

    @Override
    public AvailableCommunitiesData wrapData(final AvailableCommunitiesData data) {
        // This is an identity: the mapped data is already the type callers receive, so no wrapping
        // layer is added.
        return data;
    }

    public static final class AvailableCommunitiesQueryBuilder {
        AvailableCommunitiesQueryBuilder() {
        }

        public AvailableCommunitiesQuery build() {
            return new AvailableCommunitiesQuery();
        }
    }

    /**
     * Root of the response tree. Its single field is declared nullable (the true argument to
     * forObject), so the constructor accepts null, and equals, hashCode and the marshaller all
     * handle a missing availableCommunities.
     */
    public static class AvailableCommunitiesData implements Operation.Data {
        /**
         * Index 0 is both read by the mapper and written by the marshaller, so the order of this
         * array must stay in step with both.
         */
        static final ResponseField[] $responseFields = {
                ResponseField
                        .forObject("availableCommunities", "availableCommunities", null, true,
                                Collections.emptyList())
        };

        final AvailableCommunities availableCommunities;

        /**
         * Holds the cached toString result, where null means it has not been built yet. The fields
         * are final, so a string built once stays accurate.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * A separate flag is needed because $hashCode alone cannot tell "not computed" from a real
         * hash of 0. Both fields are volatile so one thread's result is visible to others, and
         * transient so the cache is not serialized.
         */
        private transient volatile boolean $hashCodeMemoized;

        public AvailableCommunitiesData(final AvailableCommunities availableCommunities) {
            this.availableCommunities = availableCommunities;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    // Writes null for the field when there is no object. Otherwise it hands the
                    // writer to the child's marshaller, which writes its three fields inside this
                    // object.
                    writer.writeObject($responseFields[0], availableCommunities != null ? availableCommunities.marshaller() : null);
                }
            };
        }

        public AvailableCommunities getAvailableCommunities() {
            return this.availableCommunities;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AvailableCommunitiesData) {
                final AvailableCommunitiesData that = (AvailableCommunitiesData) o;
                // The comparison is null-safe: two instances whose availableCommunities are both
                // null are equal. This matches hashCode, which uses 0 for null.
                return ((this.availableCommunities == null) ? (that.availableCommunities == null) : this.availableCommunities.equals(that.availableCommunities));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two threads may both compute the hash, but they get the same value from the same
            // final field. Example: with a null field h = 1 * 1000003 ^ 0 = 1000003, and with a
            // child hash of 5 it is 1000003 ^ 5 = 1000006.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (this.availableCommunities == null) ? 0 : this.availableCommunities.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // The label is "Data" rather than the class name, so the output reads
                // Data{availableCommunities=AvailableCommunities{...}}.
                this.$toString = "Data{" +
                        "availableCommunities=" + this.availableCommunities +
                        "}";
            }
            return this.$toString;
        }

        public static final class AvailableCommunitiesDataMapper implements ResponseFieldMapper<AvailableCommunitiesData> {
            /**
             * The child mapper is created once per data mapper and reused each time map() reads
             * the top-level object.
             */
            final AvailableCommunities.AvailableCommunitiesMapper availableCommunitiesFieldMapper = new AvailableCommunities.AvailableCommunitiesMapper();

            @Override
            public AvailableCommunitiesData map(final ResponseReader reader) {
                // The anonymous reader delegates the nested object to the shared child mapper.
                // Because the field is declared nullable, the resulting value may be null, and the
                // constructor accepts it.
                final AvailableCommunities availableCommunities = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AvailableCommunities>() {
                    @Override
                    public AvailableCommunities read(final ResponseReader reader) {
                        return availableCommunitiesFieldMapper.map(reader);
                    }
                });
                return new AvailableCommunitiesData(availableCommunities);
            }
        }
    }

    /**
     * Container holding an id and the community list. All three fields are required: the
     * constructor's checkNotNull calls throw a NullPointerException naming the field when any of
     * them is null.
     */
    public static class AvailableCommunities {
        /**
         * Index 0 is __typename, index 1 is id (the custom scalar ScalarType.ID, hence the
         * CustomTypeField casts) and index 2 is items. Both the mapper and the marshaller look up
         * fields by these indexes.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
                ResponseField.forList("items", "items", null, false, Collections.emptyList())
        };

        final String __typename;

        final String id;

        /**
         * The list is stored by reference as passed in. equals and the cached hashCode assume it
         * is not changed after construction.
         */
        final List<CommunityItem> items;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public AvailableCommunities(final String __typename, final String id, final List<CommunityItem> items) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.items = Utils.checkNotNull(items, "items == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    // The fields are written in the same order the mapper reads them: typename,
                    // id, then the list.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    writer.writeList($responseFields[2], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(final List items, final ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List parameter is cast back to CommunityItem. Each element
                            // writes itself as a nested object through its own marshaller, keeping
                            // the list's order.
                            for (final CommunityItem $item : (List<CommunityItem>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public List<CommunityItem> getItems() {
            return this.items;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AvailableCommunities) {
                final AvailableCommunities that = (AvailableCommunities) o;
                // Compares all three fields directly with no null checks, because the constructor
                // guarantees none of them is null.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.items.equals(that.items);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Does one round of multiply-then-XOR per field in declaration order: h =
                // ((1000003 ^ t) * 1000003 ^ i) * 1000003 ^ l. Since 1000003 * 1000003 is about
                // 1.0e12, beyond the int range, the multiplications wrap silently. Reordering the
                // steps would change the hash but not equality.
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
                this.$toString = "AvailableCommunities{" +
                        "__typename=" + this.__typename + ", " +
                        "id=" + this.id + ", " +
                        "items=" + this.items +
                        "}";
            }
            return this.$toString;
        }

        public static final class AvailableCommunitiesMapper implements ResponseFieldMapper<AvailableCommunities> {
            /**
             * One item mapper serves every element of the list.
             */
            final CommunityItem.CommunityItemMapper itemFieldMapper = new CommunityItem.CommunityItemMapper();

            @Override
            public AvailableCommunities map(final ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Reads the id as the custom ID scalar, which this class keeps as a String.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                // Reads each list element as a nested object and hands it to the shared item
                // mapper, and the elements keep their response order.
                final List<CommunityItem> items = reader.readList($responseFields[2], new ResponseReader.ListReader<CommunityItem>() {
                    @Override
                    public CommunityItem read(final ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<CommunityItem>() {
                            @Override
                            public CommunityItem read(final ResponseReader reader) {
                                return itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // If any of the three values came back null, the constructor throws here instead
                // of producing a partly filled object.
                return new AvailableCommunities(__typename, id, items);
            }
        }
    }

    /**
     * One list element: its typename plus the data selected by the ...communityInfo spread in the
     * query document.
     */
    public static class CommunityItem {
        /**
         * The second descriptor is a fragment field keyed on __typename with the type condition
         * Community. readConditional uses it to hand the element's concrete type name to the
         * fragments mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Community"))
        };

        final String __typename;

        private final CommunityItemFragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public CommunityItem(final String __typename, final CommunityItemFragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The fragment's fields go into the same object level as __typename, not into
                    // a nested object, matching how the fragment spread sits flat inside items in
                    // the query.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        public CommunityItemFragments getFragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CommunityItem) {
                final CommunityItem that = (CommunityItem) o;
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

        public static final class CommunityItemMapper implements ResponseFieldMapper<CommunityItem> {
            final CommunityItemFragments.CommunityItemFragmentsMapper fragmentsFieldMapper = new CommunityItemFragments.CommunityItemFragmentsMapper();

            @Override
            public CommunityItem map(final ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // conditionalType is the element's concrete type name, which the fragments mapper
                // checks against the fragment's possible types.
                final CommunityItemFragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<CommunityItemFragments>() {
                    @Override
                    public CommunityItemFragments read(final String conditionalType, final ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new CommunityItem(__typename, fragments);
            }
        }

        /**
         * Holds the fragments a list item matched. Here that is only CommunityInfo, and it is
         * required, so an item whose type is not in CommunityInfo.POSSIBLE_TYPES cannot be
         * represented.
         */
        public static class CommunityItemFragments {
            final CommunityInfo communityInfo;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public CommunityItemFragments(final CommunityInfo communityInfo) {
                this.communityInfo = Utils.checkNotNull(communityInfo, "communityInfo == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(final ResponseWriter writer) {
                        if (communityInfo != null) {
                            // Writes the fragment's own fields at the item's level through the
                            // same writer.
                            communityInfo.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(final Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CommunityItemFragments) {
                    final CommunityItemFragments that = (CommunityItemFragments) o;
                    return this.communityInfo.equals(that.communityInfo);
                }
                return false;
            }

            public CommunityInfo getCommunityInfo() {
                return this.communityInfo;
            }

            /**
             * The same as getCommunityInfo(), under the name the community screen uses.
             */
            public CommunityInfo getCommunityFragment() {
                return this.communityInfo;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // This is a single-field hash: 1000003 ^ communityInfo.hashCode(). For
                    // example, a fragment hash of 0 gives 1000003.
                    int h = 1;
                    h *= 1000003;
                    h ^= this.communityInfo.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{" +
                            "communityInfo=" + this.communityInfo +
                            "}";
                }
                return this.$toString;
            }

            /**
             * Does not implement ResponseFieldMapper because its map() needs the conditional type
             * name as a second argument.
             */
            public static final class CommunityItemFragmentsMapper {
                final CommunityInfo.CommunityInfoMapper communityInfoFieldMapper = new CommunityInfo.CommunityInfoMapper();

                public CommunityItemFragments map(final ResponseReader reader, final String conditionalType) {
                    CommunityInfo communityInfo = null;
                    // The fragment is read only when the concrete type is in
                    // CommunityInfo.POSSIBLE_TYPES. For any other typename, communityInfo stays
                    // null, and checkNotNull throws a NullPointerException with the message
                    // "communityInfo == null", which propagates out of this mapper.
                    if (CommunityInfo.POSSIBLE_TYPES.contains(conditionalType)) {
                        communityInfo = communityInfoFieldMapper.map(reader);
                    }
                    return new CommunityItemFragments(Utils.checkNotNull(communityInfo, "communityInfo == null"));
                }
            }
        }
    }
}
