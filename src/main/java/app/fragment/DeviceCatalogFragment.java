/*
 * Models a device catalog read from a GraphQL response and writes it back out.
 * DeviceCatalogFragmentMapper reads the typename, the id custom scalar and the items list, passing
 * each item to DeviceCatalogItemMapper, which builds that item's DeviceFragment through its own
 * fragments mapper; the catalog's conditional fragment is read last into DeviceCatalogFragments.
 * Marshalling mirrors reading in the same field order and uses the same FIELDS arrays, so the
 * indexes used by mapper and marshaller must stay aligned with those arrays. Each value class
 * caches its toString and hashCode after the first call and relies on its fields being final.
 */
package app.fragment;

import app.type.ScalarType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DeviceCatalogFragment {
    /**
     * Concrete type names this fragment applies to; the nested parse methods below test a typename
     * against lists like this, namely DeviceFragment.POSSIBLE_TYPES and
     * CatalogInfo.POSSIBLE_TYPES, before mapping.
     */
    public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "DeviceCatalog"));
    /**
     * Descriptors indexed by position: 0 is the typename, 1 the id read as the ID custom scalar, 2
     * the items list, and 3 the conditional fragment entry. The optional flag is false on 0 to 2,
     * so those fields are required. Entry 3 reuses the __typename name because the conditional
     * read keys on the typename, and its list names the catalog types the fragment spread can
     * match.
     */
    static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("items", "items", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList("ProfileCatalog", "EventCatalog", "TrailerCatalog", "VODAssetEntitlementCatalog", "ProductCatalog", "DeviceCatalog", "StringCatalog", "LanguageCatalog", "CommunityCatalog", "ParentalRatingCatalog", "ChannelListCatalog", "ChannelProductCatalog", "ReminderCatalog", "GenreCatalog", "RecommendationListCatalog", "RecommendationList", "VODProductCatalog", "KeywordCatalog", "ActionCatalog"))
    };

    final String typename;

    /**
     * Holds the response's id field; toString still labels it id, after the GraphQL name.
     */
    final String deviceId;

    final List<DeviceCatalogItem> items;

    /**
     * Conditional fragment data, always non-null itself, though the CatalogInfo inside it may be
     * null.
     */
    private final DeviceCatalogFragments fragments;

    // Lazily computed and cached
    private transient volatile String $toString;

    /**
     * Meaningful only once $hashCodeMemoized is true; a separate flag is needed because 0 is a
     * possible hash value.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument is required, and a null throws from Utils.checkNotNull with the given
     * message, so a mapper that read a missing required field fails here; an empty items list is
     * accepted.
     */
    public DeviceCatalogFragment(String typename, String deviceId,
            List<DeviceCatalogItem> items, DeviceCatalogFragments fragments) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.deviceId = Utils.checkNotNull(deviceId, "id == null");
        this.items = Utils.checkNotNull(items, "items == null");
        this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public DeviceCatalogFragment.DeviceCatalogFragments getFragments() {
        return this.fragments;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public List<DeviceCatalogFragment.DeviceCatalogItem> getItems() {
        return this.items;
    }

    /**
     * Writes fields in FIELDS order, then lets the fragments marshaller write into the same
     * writer, so the fragment's fields sit beside these rather than under a nested key.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], DeviceCatalogFragment.this.typename);
            writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], DeviceCatalogFragment.this.deviceId);
            writer.writeList(FIELDS[2], DeviceCatalogFragment.this.items, new ResponseWriter.ListWriter() {
                @Override
                public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                // The raw List is cast back to its element type and each item writes itself as a
                // nested object through its own marshaller.
                for (DeviceCatalogFragment.DeviceCatalogItem $item : (List<DeviceCatalogFragment.DeviceCatalogItem>) items) {
                    listItemWriter.writeObject($item.marshaller());
                }
                }
            });
            DeviceCatalogFragment.this.fragments.marshaller().marshal(writer);
        }
        };
    }

    @Override
    public String toString() {
        // Built on the first call and returned from the cache afterwards.
        if (this.$toString == null) {
            this.$toString = "DeviceCatalogFragment{"
                + "__typename=" + this.typename + ", "
                + "id=" + this.deviceId + ", "
                + "items=" + this.items + ", "
                + "fragments=" + this.fragments
                + "}";
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeviceCatalogFragment) {
            DeviceCatalogFragment that = (DeviceCatalogFragment) o;
            // All four fields must match; items uses List.equals, so the same items in another
            // order are not equal.
            return this.typename.equals(that.typename)
                && this.deviceId.equals(that.deviceId)
                && this.items.equals(that.items)
                && this.fragments.equals(that.fragments);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs one field hash, so field order matters:
        // starting from 1, the first multiply gives 1000003 before the typename hash is mixed in,
        // and int overflow simply wraps.
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.deviceId.hashCode();
            h *= 1000003;
            h ^= this.items.hashCode();
            h *= 1000003;
            h ^= this.fragments.hashCode();
            // The hash is stored before the flag; because both are volatile, a thread that sees
            // the flag true also sees the stored hash.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * Reads one catalog object; the sub-mappers are created once per mapper instance and reused
     * for every item it reads.
     */
    public static final class DeviceCatalogFragmentMapper implements ResponseFieldMapper<DeviceCatalogFragment> {
        final DeviceCatalogFragment.DeviceCatalogItem.DeviceCatalogItemMapper itemMapper = new DeviceCatalogFragment.DeviceCatalogItem.DeviceCatalogItemMapper();

        final DeviceCatalogFragment.DeviceCatalogFragments.DeviceCatalogFragmentsMapper fragmentsMapper = new DeviceCatalogFragment.DeviceCatalogFragments.DeviceCatalogFragmentsMapper();

        @Override
        public DeviceCatalogFragment map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            final String deviceId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            // Each list element is read as an object and handed to itemMapper, where the item's
            // own typename selects its fragment.
            final List<DeviceCatalogItem> items = reader.readList(FIELDS[2], new ResponseReader.ListReader<DeviceCatalogItem>() {
                @Override
                public DeviceCatalogItem read(ResponseReader.ListItemReader reader) {
                    return reader.readObject(new ResponseReader.ObjectReader<DeviceCatalogItem>() {
                        @Override
                        public DeviceCatalogItem read(ResponseReader reader) {
                            return DeviceCatalogFragmentMapper.this.itemMapper.map(reader);
                        }
                    });
                }
            });
            // The reader passes the object's concrete type name as conditionalType, and
            // fragmentsMapper keeps CatalogInfo only when that name is one CatalogInfo accepts.
            final DeviceCatalogFragments fragments = reader.readConditional(FIELDS[3], new ResponseReader.ConditionalTypeReader<DeviceCatalogFragments>() {
                @Override
                public DeviceCatalogFragments read(String conditionalType, ResponseReader reader) {
                    return fragmentsMapper.parse(reader, conditionalType);
                }
            });
            return new DeviceCatalogFragment(typename, deviceId, items, fragments);
        }
    }

    /**
     * One element of the items list: its typename plus the DeviceFragment held in its fragments;
     * its FIELDS admit only the Device type for the fragment spread.
     */
    public static class DeviceCatalogItem {
        static final ResponseField[] FIELDS = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Device"))
        };

        final String typename;

        private final DeviceCatalogItemFragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required and checked for null.
         */
        public DeviceCatalogItem(String typename,
                DeviceCatalogItemFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public DeviceCatalogFragment.DeviceCatalogItem.DeviceCatalogItemFragments getFragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(FIELDS[0], DeviceCatalogItem.this.typename);
                // The item's fragment fields are written into the same writer, flat beside its
                // typename.
                DeviceCatalogItem.this.fragments.marshaller().marshal(writer);
            }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{"
                    + "__typename=" + this.typename + ", "
                    + "fragments=" + this.fragments
                    + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeviceCatalogItem) {
                DeviceCatalogItem that = (DeviceCatalogItem) o;
                return this.typename.equals(that.typename)
                    && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DeviceCatalogItemMapper implements ResponseFieldMapper<DeviceCatalogItem> {
            final DeviceCatalogFragment.DeviceCatalogItem.DeviceCatalogItemFragments.DeviceCatalogItemFragmentsMapper fragmentsMapper = new DeviceCatalogFragment.DeviceCatalogItem.DeviceCatalogItemFragments.DeviceCatalogItemFragmentsMapper();

            @Override
            public DeviceCatalogItem map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final DeviceCatalogItemFragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<DeviceCatalogItemFragments>() {
                    @Override
                    public DeviceCatalogItemFragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsMapper.parse(reader, conditionalType);
                    }
                });
                return new DeviceCatalogItem(typename, fragments);
            }
        }

        /**
         * Wraps the one DeviceFragment of an item, which the constructor requires to be non-null.
         */
        public static class DeviceCatalogItemFragments {
            final DeviceFragment deviceFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public DeviceCatalogItemFragments(DeviceFragment deviceFragment) {
                this.deviceFragment = Utils.checkNotNull(deviceFragment, "deviceFragment == null");
            }

            public DeviceFragment getDeviceFragment() {
                return this.deviceFragment;
            }

            /**
             * The same as getDeviceFragment(), under the name the app's callers use.
             */
            public DeviceFragment deviceFragment() {
                return getDeviceFragment();
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    final DeviceFragment $deviceFragment = DeviceCatalogItemFragments.this.deviceFragment;
                    if ($deviceFragment != null) {
                        $deviceFragment.marshaller().marshal(writer);
                    }
                }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{"
                        + "deviceFragment=" + this.deviceFragment
                        + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof DeviceCatalogItemFragments) {
                    DeviceCatalogItemFragments that = (DeviceCatalogItemFragments) o;
                    return this.deviceFragment.equals(that.deviceFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.deviceFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class DeviceCatalogItemFragmentsMapper {
                final DeviceFragment.DeviceFragmentMapper deviceFragmentMapper = new DeviceFragment.DeviceFragmentMapper();

                // Reads the fragment only when the concrete type matches it
                public DeviceCatalogItemFragments parse(ResponseReader reader, String conditionalType) {
                    DeviceFragment deviceFragment = null;
                    if (DeviceFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        deviceFragment = deviceFragmentMapper.map(reader);
                    }
                    // When conditionalType is not in DeviceFragment.POSSIBLE_TYPES the value stays
                    // null and checkNotNull throws, so an item of another type fails to parse
                    // rather than yielding an empty wrapper.
                    return new DeviceCatalogItemFragments(Utils.checkNotNull(deviceFragment, "deviceFragment == null"));
                }
            }
        }
    }

    /**
     * Unlike the item wrapper, this one accepts a null CatalogInfo, and equals, hashCode and the
     * marshaller each handle that case.
     */
    public static class DeviceCatalogFragments {
        final CatalogInfo catalogInfo;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public DeviceCatalogFragments(CatalogInfo catalogInfo) {
            this.catalogInfo = catalogInfo;
        }

        public CatalogInfo getCatalogInfo() {
            return this.catalogInfo;
        }

        /**
         * The same as getCatalogInfo(), under the name the app's callers use.
         */
        public CatalogInfo catalogInfo() {
            return getCatalogInfo();
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                final CatalogInfo $catalogInfo = DeviceCatalogFragments.this.catalogInfo;
                if ($catalogInfo != null) {
                    $catalogInfo.marshaller().marshal(writer);
                }
            }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Fragments{"
                    + "catalogInfo=" + this.catalogInfo
                    + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof DeviceCatalogFragments) {
                DeviceCatalogFragments that = (DeviceCatalogFragments) o;
                // Two wrappers that both lack catalog info compare equal.
                return (this.catalogInfo == null) ? (that.catalogInfo == null) : this.catalogInfo.equals(that.catalogInfo);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null catalogInfo contributes 0, so in that case the hash is exactly 1000003: 1
                // times 1000003, XOR 0.
                h ^= (this.catalogInfo == null) ? 0 : this.catalogInfo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class DeviceCatalogFragmentsMapper {
            /**
             * Created once per mapper and reused for each parse call.
             */
            final CatalogInfo.Mapper catalogInfoMapper = new CatalogInfo.Mapper();

            // The catalog info fragment is optional and stays null for other types
            public DeviceCatalogFragments parse(ResponseReader reader, String conditionalType) {
                CatalogInfo catalogInfo = null;
                if (CatalogInfo.POSSIBLE_TYPES.contains(conditionalType)) {
                    catalogInfo = catalogInfoMapper.map(reader);
                }
                return new DeviceCatalogFragments(catalogInfo);
            }
        }
    }
}
