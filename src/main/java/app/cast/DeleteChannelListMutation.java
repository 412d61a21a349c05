/*
 * Sends a GraphQL mutation that deletes one channel list by id, then maps the returned catalog
 * into immutable Java objects. Callers build it through the constructor or the Builder, and either
 * way the id ends up in Variables. The Apollo client sends queryDocument() with that variable
 * marshalled as an ID scalar. On the response, responseFieldMapper() supplies a DataMapper that
 * walks Data, then DeleteChannelList, then each Item; the Fragments mappers fill the catalogInfo
 * and channelListFragment spreads chosen by each object's __typename. Each response class can
 * write itself back through its marshaller, and caches its toString and hashCode after first use.
 */
package app.cast;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import app.fragment.CatalogInfo;
import app.fragment.ChannelListFragment;
import app.type.ScalarType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The only instance state is the Variables object built in the constructor, so a mutation does not
 * change after it is created.
 */
public final class DeleteChannelListMutation implements Mutation<DeleteChannelListMutation.Data, DeleteChannelListMutation.Data, DeleteChannelListMutation.Variables> {
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "DeleteChannelList";
        }
    };

    /**
     * Set once in the constructor and returned as is by variables(); it is never replaced.
     */
    private final DeleteChannelListMutation.Variables variables;

    public DeleteChannelListMutation(String channelListId) {
        // A null id fails here with the message "channelListId == null" before Variables is built,
        // so every constructed mutation carries an id.
        Utils.checkNotNull(channelListId, "channelListId == null");
        variables = new DeleteChannelListMutation.Variables(channelListId);
    }

    @Override
    public String operationId() {
        // A constant string returned for every instance; nothing in this class derives it from
        // queryDocument().
        return "689467db48a6857ae8063165af88b31b7270f356327bfceda4d219437a68898e";
    }

    @Override
    public String queryDocument() {
        // The selection must stay in step with the FIELDS arrays and mappers below: __typename, id
        // and items are read by DeleteChannelListMapper, and the two fragment definitions at the
        // end are read through CatalogInfo and ChannelListFragment. A field added here is ignored
        // unless those readers change too.
        return "mutation DeleteChannelList($channelListId: ID!) {\n"
                + "  deleteChannelList(channelListId: $channelListId) {\n"
                + "    __typename\n"
                + "    id\n"
                + "    ...catalogInfo\n"
                + "    items {\n"
                + "      __typename\n"
                + "      ...channelListFragment\n"
                + "    }\n"
                + "  }\n"
                + "}\n"
                + "fragment catalogInfo on Catalog {\n"
                + "  __typename\n"
                + "  itemCount\n"
                + "}\n"
                + "fragment channelListFragment on ChannelList {\n"
                + "  __typename\n"
                + "  id\n"
                + "  name\n"
                + "  kind\n"
                + "}";
    }

    @Override
    public DeleteChannelListMutation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<DeleteChannelListMutation.Data> responseFieldMapper() {
        // A fresh mapper on each call; it creates its nested Item and Fragments mappers once and
        // reuses them for every object it maps.
        return new DeleteChannelListMutation.Data.DataMapper();
    }

    @Override
    public DeleteChannelListMutation.Data wrapData(DeleteChannelListMutation.Data data) {
        // Data is both the raw and the wrapped result type, so the mapped object passes through
        // unchanged.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Lets the id be set after creation. build() applies the same null check as the constructor,
     * so a missing id fails at build time rather than when the request is sent.
     */
    public static final class Builder {
        private String channelListId;

        Builder() {
        }

        public Builder setChannelListId(String channelListId) {
            // Accepts null; the value is checked only in build().
            this.channelListId = channelListId;
            return this;
        }

        public DeleteChannelListMutation build() {
            Utils.checkNotNull(channelListId, "channelListId == null");
            return new DeleteChannelListMutation(channelListId);
        }
    }

    /**
     * Keeps the id twice: as a field that marshaller() writes in wire form, and in valueMap, which
     * exposes the raw value by variable name.
     */
    public static final class Variables extends Operation.Variables {
        private final String channelListId;

        /**
         * LinkedHashMap keeps the variables in insertion order, and transient leaves the map out
         * of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(String channelListId) {
            this.channelListId = channelListId;
            this.valueMap.put("channelListId", channelListId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Written through the ID custom scalar, so the client's adapter for
                    // ScalarType.ID formats the value to match the "$channelListId: ID!"
                    // declaration.
                    writer.writeCustom("channelListId", ScalarType.ID, channelListId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the same map, so callers can't add or replace variables.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Describes the single root field. The argument map with kind "Variable" and variableName
         * "channelListId" tells reader and writer to take the argument from the operation's
         * variables rather than from a literal, and false marks the field as non-optional.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forObject("deleteChannelList", "deleteChannelList", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("channelListId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "channelListId").build()).build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        final DeleteChannelListMutation.DeleteChannelList deleteChannelList;

        /**
         * Caches for toString and hashCode. volatile makes a value written by one thread visible
         * to the others, and transient keeps the caches out of serialization.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(DeleteChannelListMutation.DeleteChannelList deleteChannelList) {
            // A response without deleteChannelList fails here, so getDeleteChannelList never
            // returns null.
            this.deleteChannelList = Utils.checkNotNull(deleteChannelList, "deleteChannelList == null");
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the nested object under the same response field it was read from,
                    // leaving its contents to DeleteChannelList's marshaller.
                    writer.writeObject(FIELDS[0], deleteChannelList.marshaller());
                }
            };
        }

        public DeleteChannelListMutation.DeleteChannelList getDeleteChannelList() {
            return this.deleteChannelList;
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards. Two threads may both build it, which
            // only repeats the work, because deleteChannelList is final and both produce an equal
            // string.
            if ($toString == null) {
                $toString = "Data{"
                        + "deleteChannelList=" + deleteChannelList
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteChannelListMutation.Data) {
                DeleteChannelListMutation.Data that = (DeleteChannelListMutation.Data) o;
                // deleteChannelList is never null after construction, so no null guard is needed.
                return this.deleteChannelList.equals(that.deleteChannelList);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field is folded in as h = (h * 1000003) ^ fieldHash. With one field this gives
            // 1000003 ^ deleteChannelList.hashCode().
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= deleteChannelList.hashCode();
                // The hash is stored before the flag is set, so a thread that sees
                // $hashCodeMemoized true also sees the stored value, by the order of the volatile
                // writes.
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<DeleteChannelListMutation.Data> {
            /**
             * Created with the DataMapper and reused by every map() call.
             */
            final DeleteChannelListMutation.DeleteChannelList.DeleteChannelListMapper deleteChannelListFieldMapper = new DeleteChannelListMutation.DeleteChannelList.DeleteChannelListMapper();

            @Override
            public DeleteChannelListMutation.Data map(ResponseReader reader) {
                // readObject hands a reader scoped to deleteChannelList to the nested mapper. The
                // result goes straight into Data, whose constructor rejects null.
                final DeleteChannelListMutation.DeleteChannelList deleteChannelList = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<DeleteChannelListMutation.DeleteChannelList>() {
                    @Override
                    public DeleteChannelListMutation.DeleteChannelList read(ResponseReader reader) {
                        return deleteChannelListFieldMapper.map(reader);
                    }
                });
                return new DeleteChannelListMutation.Data(deleteChannelList);
            }
        }
    }

    /**
     * The deleted catalog as returned by the server: its type name, its id, its list items, and
     * the catalogInfo spread held in Fragments.
     */
    public static class DeleteChannelList {
        /**
         * FIELDS[0] reads __typename as a plain string, FIELDS[1] reads id through the ID custom
         * type and FIELDS[2] reads items. FIELDS[3] reuses __typename as a fragment condition
         * whose list names the concrete types the catalog spread may apply to. Both __typename
         * entries are needed, because they serve different reads.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("ProfileCatalog", "EventCatalog", "TrailerCatalog", "VODAssetEntitlementCatalog", "ProductCatalog", "DeviceCatalog", "StringCatalog", "LanguageCatalog", "CommunityCatalog", "ParentalRatingCatalog", "ChannelListCatalog", "ChannelProductCatalog", "ReminderCatalog", "GenreCatalog", "RecommendationListCatalog", "RecommendationList", "VODProductCatalog", "KeywordCatalog", "ActionCatalog")) };

        final String typename;

        final String id;

        final List<DeleteChannelListMutation.Item> items;

        final DeleteChannelListMutation.DeleteChannelList.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Every argument is required, and a null fails with the matching message, so marshaller,
         * equals and hashCode use all four fields without checks.
         */
        public DeleteChannelList(String typename, String id,
                                 List<DeleteChannelListMutation.Item> items, DeleteChannelListMutation.DeleteChannelList.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.items = Utils.checkNotNull(items, "items == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public List<DeleteChannelListMutation.Item> getItems() {
            return this.items;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The cast is needed because writeCustom takes a CustomTypeField; FIELDS[1]
                    // was built with forCustomType, so it holds one.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], id);
                    // The list writer receives items as a raw List, casts it back to Item elements
                    // and emits each element as a nested object through that Item's marshaller.
                    writer.writeList(FIELDS[2], items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (DeleteChannelListMutation.Item $item : (List<DeleteChannelListMutation.Item>) items) {
                                listItemWriter.writeObject($item.marshaller());
                            }
                        }
                    });
                    // Fragment fields go into this same writer, not into a nested object, because
                    // a fragment spread adds its fields to the enclosing object.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "DeleteChannelList{"
                        + "__typename=" + typename + ", "
                        + "id=" + id + ", "
                        + "items=" + items + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteChannelListMutation.DeleteChannelList) {
                DeleteChannelListMutation.DeleteChannelList that = (DeleteChannelListMutation.DeleteChannelList) o;
                // All four fields are non-null by construction, so none needs a guard. items
                // compares as a List, element by element and in order.
                return this.typename.equals(that.typename)
                        && this.id.equals(that.id)
                        && this.items.equals(that.items)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Folds the four fields in declared order, starting from 1. For example, a
                // typename hash t gives 1000003 ^ t after the first step, and each later field
                // multiplies by 1000003 and XORs its own hash, so swapping two fields usually
                // changes the result.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                h *= 1000003;
                h ^= items.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DeleteChannelListMapper implements ResponseFieldMapper<DeleteChannelListMutation.DeleteChannelList> {
            /**
             * The nested mappers live as long as this mapper, so mapping a long items list reuses
             * one ItemMapper.
             */
            final DeleteChannelListMutation.Item.ItemMapper itemFieldMapper = new DeleteChannelListMutation.Item.ItemMapper();

            final DeleteChannelListMutation.DeleteChannelList.Fragments.FragmentsMapper fragmentsFieldMapper = new DeleteChannelListMutation.DeleteChannelList.Fragments.FragmentsMapper();

            @Override
            public DeleteChannelListMutation.DeleteChannelList map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                // Each list element is read as an object and handed to the shared itemFieldMapper.
                // The resulting list goes to the constructor, which rejects a null list.
                final List<DeleteChannelListMutation.Item> items = reader.readList(FIELDS[2], new ResponseReader.ListReader<DeleteChannelListMutation.Item>() {
                    @Override
                    public DeleteChannelListMutation.Item read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<DeleteChannelListMutation.Item>() {
                            @Override
                            public DeleteChannelListMutation.Item read(ResponseReader reader) {
                                return itemFieldMapper.map(reader);
                            }
                        });
                    }
                });
                // readConditional passes the object's __typename as conditionalType, which lets
                // FragmentsMapper decide whether the catalog fragment applies before it reads any
                // fragment field.
                final DeleteChannelListMutation.DeleteChannelList.Fragments fragments = reader.readConditional(FIELDS[3], new ResponseReader.ConditionalTypeReader<DeleteChannelListMutation.DeleteChannelList.Fragments>() {
                    @Override
                    public DeleteChannelListMutation.DeleteChannelList.Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new DeleteChannelListMutation.DeleteChannelList(__typename, id, items, fragments);
            }
        }

        /**
         * Groups the spreads made on the catalog object; catalogInfo is the only one.
         */
        public static class Fragments {
            // null when the returned catalog type is not one the fragment applies to
            final CatalogInfo catalogInfo;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(CatalogInfo catalogInfo) {
                this.catalogInfo = catalogInfo;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // When catalogInfo is absent nothing is written, so a catalog outside the
                        // fragment's types marshals only its own fields.
                        if (catalogInfo != null) {
                            catalogInfo.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "catalogInfo=" + catalogInfo
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof DeleteChannelListMutation.DeleteChannelList.Fragments) {
                    DeleteChannelListMutation.DeleteChannelList.Fragments that = (DeleteChannelListMutation.DeleteChannelList.Fragments) o;
                    // Two instances are equal when both lack catalogInfo or both hold equal ones.
                    return this.catalogInfo == null ? that.catalogInfo == null : this.catalogInfo.equals(that.catalogInfo);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // An absent catalogInfo contributes 0, so the hash is then 1 * 1000003 ^ 0 =
                    // 1000003.
                    h ^= (catalogInfo == null) ? 0 : catalogInfo.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class FragmentsMapper {
                final CatalogInfo.Mapper catalogInfoFieldMapper = new CatalogInfo.Mapper();

                public DeleteChannelListMutation.DeleteChannelList.Fragments map(ResponseReader reader, String conditionalType) {
                    CatalogInfo catalogInfo = null;
                    // The fragment is read only when the type name is in
                    // CatalogInfo.POSSIBLE_TYPES. For any other type the reader is not touched and
                    // catalogInfo stays null.
                    if (CatalogInfo.POSSIBLE_TYPES.contains(conditionalType)) {
                        catalogInfo = catalogInfoFieldMapper.map(reader);
                    }
                    return new DeleteChannelListMutation.DeleteChannelList.Fragments(catalogInfo);
                }
            }
        }
    }

    /**
     * One element of the catalog's items. Apart from __typename, its data comes only through the
     * channelListFragment spread.
     */
    public static class Item {
        /**
         * FIELDS[1] reuses __typename as a fragment condition limited to the ChannelList type.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("ChannelList")) };

        final String typename;

        final DeleteChannelListMutation.Item.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Item(String typename, DeleteChannelListMutation.Item.Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Fragments is required, and its own constructor requires channelListFragment, so
            // every Item carries that fragment.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public DeleteChannelListMutation.Item.Fragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The fragment's fields are written into the item's own object, next to
                    // __typename.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Item{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeleteChannelListMutation.Item) {
                DeleteChannelListMutation.Item that = (DeleteChannelListMutation.Item) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class ItemMapper implements ResponseFieldMapper<DeleteChannelListMutation.Item> {
            final DeleteChannelListMutation.Item.Fragments.FragmentsMapper fragmentsFieldMapper = new DeleteChannelListMutation.Item.Fragments.FragmentsMapper();

            @Override
            public DeleteChannelListMutation.Item map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // The item's __typename arrives as conditionalType, and FragmentsMapper uses it to
                // decide whether the ChannelList fragment applies.
                final DeleteChannelListMutation.Item.Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<DeleteChannelListMutation.Item.Fragments>() {
                    @Override
                    public DeleteChannelListMutation.Item.Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new DeleteChannelListMutation.Item(__typename, fragments);
            }
        }

        public static class Fragments {
            /**
             * Non-null by construction, so equals and hashCode use it without guards.
             */
            final ChannelListFragment channelListFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(ChannelListFragment channelListFragment) {
                this.channelListFragment = Utils.checkNotNull(channelListFragment, "channelListFragment == null");
            }

            public ChannelListFragment channelListFragment() {
                return this.channelListFragment;
            }

            /**
             * The same as channelListFragment(), under the name the app's callers use.
             */
            public ChannelListFragment getChannelListFragment() {
                return channelListFragment();
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (channelListFragment != null) {
                            channelListFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "channelListFragment=" + channelListFragment
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof DeleteChannelListMutation.Item.Fragments) {
                    DeleteChannelListMutation.Item.Fragments that = (DeleteChannelListMutation.Item.Fragments) o;
                    // Compared directly, because the constructor has already rejected null.
                    return this.channelListFragment.equals(that.channelListFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= channelListFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class FragmentsMapper {
                final ChannelListFragment.ChannelListMapper channelListFragmentFieldMapper = new ChannelListFragment.ChannelListMapper();

                public DeleteChannelListMutation.Item.Fragments map(ResponseReader reader, String conditionalType) {
                    ChannelListFragment channelListFragment = null;
                    // The fragment is read only when conditionalType is one of
                    // ChannelListFragment.POSSIBLE_TYPES.
                    if (ChannelListFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        channelListFragment = channelListFragmentFieldMapper.map(reader);
                    }
                    // Unlike the catalog fragment, this one is mandatory. An item whose type isn't
                    // listed leaves channelListFragment null, checkNotNull throws, and the
                    // exception leaves this map call and the list read that invoked it.
                    return new DeleteChannelListMutation.Item.Fragments(Utils.checkNotNull(channelListFragment, "channelListFragment == null"));
                }
            }
        }
    }
}
