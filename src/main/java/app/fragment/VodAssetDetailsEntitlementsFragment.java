/*
 * Models a GraphQL catalog object that carries an id and a list of items. Each item may reference
 * a product and carries one entitlement fragment, and each product carries one detail fragment.
 * VodAssetDetailsEntitlementsFragmentMapper reads __typename, id and the item list in FIELDS
 * order. ItemMapper reads each item's optional product through ProductMapper and its fragment
 * through ItemFragmentsMapper, and ProductMapper reads the product's fragment the same way.
 * marshaller() writes the same tree back out, placing each fragment's fields into the writer of
 * the object that owns it. All fields are final, which lets equals, hashCode and toString compute
 * their results once and cache them.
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
import java.util.Iterator;
import java.util.List;

/**
 * The constructor requires typename, id and items, and none of the three is optional in FIELDS.
 * The only nullable field in the whole tree is each Item's product.
 */
public class VodAssetDetailsEntitlementsFragment {
    final String typename;

    final String id;

    /**
     * Items in response order, kept as the list reference passed to the constructor.
     */
    final List<Item> items;

    /**
     * The single concrete GraphQL type name this class stands for.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("VODAssetEntitlementCatalog"));

    private transient volatile String cachedToString;

    /**
     * Meaningful only once hashCodeComputed is true; until then it holds the default zero.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The mapper and the marshaller both use indexes 0 to 2 by position, so the order here must
     * match both. id goes through the ID custom scalar rather than a plain string.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
            ResponseField.forList("items", "items", null, false, Collections.emptyList())
    };

    /**
     * Each argument passes through checkNotNull before it is stored, so a missing value fails at
     * construction.
     */
    public VodAssetDetailsEntitlementsFragment(String typename, String id,
                                               List<Item> items) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.items = Utils.checkNotNull(items, "items == null");
    }

    public String getTypename() {
        return this.typename;
    }

    public String getId() {
        return this.id;
    }

    public List<Item> getItems() {
        return this.items;
    }

    /**
     * Builds a new marshaller on each call. It writes typename, id and then the items list, in
     * FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(VodAssetDetailsEntitlementsFragment.FIELDS[0], VodAssetDetailsEntitlementsFragment.this.typename);
                writer.writeCustom((ResponseField.CustomTypeField) VodAssetDetailsEntitlementsFragment.FIELDS[1], VodAssetDetailsEntitlementsFragment.this.id);
                // Each Item is written as a nested object through its own marshaller; an empty
                // list writes an empty list.
                writer.writeList(VodAssetDetailsEntitlementsFragment.FIELDS[2], VodAssetDetailsEntitlementsFragment.this.items, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (Iterator localIterator = items.iterator(); localIterator.hasNext(); ) {
                            // The cast is needed because the callback's parameter is a raw List.
                            Item item = (Item) localIterator.next();
                            listItemWriter.writeObject(item.marshaller());
                        }
                    }
                });
            }
        };
    }

    /**
     * Equal when typename, id and items are all equal by value. All three are non-null by the
     * constructor rule, so they are dereferenced directly.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if ((o instanceof VodAssetDetailsEntitlementsFragment)) {
            VodAssetDetailsEntitlementsFragment that = (VodAssetDetailsEntitlementsFragment) o;
            return (this.typename.equals(that.typename)) && (this.id.equals(that.id)) &&
                    (this.items.equals(that.items));
        }
        return false;
    }

    /**
     * Three-field fold: 1000003*(1000003*(typename.hashCode() ^ 0xF4243) ^ id.hashCode()) ^
     * items.hashCode(). Because * binds tighter than ^, only the accumulated value is multiplied
     * at each step.
     */
    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            this.cachedHashCode = (1000003 * (1000003 * (this.typename.hashCode() ^ 0xF4243) ^ this.id
                    .hashCode()) ^ this.items.hashCode());
            // The flag is set after cachedHashCode is stored, so a thread that reads true through
            // this volatile field also sees the stored hash.
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // Built on the first call and reused afterwards; items are rendered through each Item's
        // own toString.
        if (this.cachedToString == null) {
            this.cachedToString = ("VodAssetDetailsEntitlementsFragment{__typename=" + this.typename + ", id=" + this.id + ", items=" + this.items + "}");


        }


        return this.cachedToString;
    }

    /**
     * One catalog entry. product is nullable and read as a nested object, while the fragment
     * shares this item's own response object.
     */
    public static class Item {
        final String typename;

        final Product product;

        private final ItemFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * product is the only optional entry. The fragment entry reuses the __typename key, and
         * its type-condition list names the type for which the entitlement fragment applies.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("product", "product", null, true, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "VODAssetEntitlement" }))
        };

        /**
         * typename and fragments are required; product is stored as given and may be null.
         */
        public Item(String typename, Product product,
                    ItemFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.product = product;
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String getTypename() {
            return this.typename;
        }

        public ItemFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes typename, then product, then the fragment's fields directly into this item's
         * writer. A null product is written as a null object instead of being skipped.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(VodAssetDetailsEntitlementsFragment.Item.FIELDS[0], VodAssetDetailsEntitlementsFragment.Item.this.typename);
                    writer.writeObject(VodAssetDetailsEntitlementsFragment.Item.FIELDS[1], VodAssetDetailsEntitlementsFragment.Item.this.product != null ? VodAssetDetailsEntitlementsFragment.Item.this.product.marshaller() : null);
                    VodAssetDetailsEntitlementsFragment.Item.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public Product getProduct() {
            return this.product;
        }

        /**
         * product is compared null-aware because it is the only nullable field; typename and
         * fragments are non-null by the constructor rule.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if ((o instanceof Item)) {
                Item that = (Item) o;
                return (this.typename.equals(that.typename)) && ((this.product == null) ? (that.product == null) : this.product.equals(that.product)) &&
                        (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed as 1000003*(1000003*(typename.hashCode() ^ 0xF4243) ^ p) ^
            // fragments.hashCode(), where p is product's hash, or 0 when product is null.
            if (!this.hashCodeComputed) {
                this.cachedHashCode = (1000003 * (1000003 * (this.typename.hashCode() ^ 0xF4243) ^ (this.product == null ? 0 : this.product.hashCode())) ^
                        this.fragments.hashCode());


                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built once; a missing product appears as product=null in the text.
            if (this.cachedToString == null) {
                this.cachedToString = ("Item{__typename=" + this.typename + ", product=" + this.product + ", fragments=" + this.fragments + "}");


            }

            return this.cachedToString;
        }

        /**
         * Holds one product mapper and one fragments mapper, created once and reused for every
         * item this mapper reads.
         */
        public static final class ItemMapper implements ResponseFieldMapper<Item> {
            final VodAssetDetailsEntitlementsFragment.Product.ProductMapper productFieldMapper = new VodAssetDetailsEntitlementsFragment.Product.ProductMapper();

            final VodAssetDetailsEntitlementsFragment.Item.ItemFragments.ItemFragmentsMapper fragmentsFieldMapper = new VodAssetDetailsEntitlementsFragment.Item.ItemFragments.ItemFragmentsMapper();

            @Override
            public VodAssetDetailsEntitlementsFragment.Item map(ResponseReader reader) {
                // Reads in FIELDS order: typename, then the optional product object, then the
                // conditional fragment.
                String typename = reader.readString(VodAssetDetailsEntitlementsFragment.Item.FIELDS[0]);
                // readObject hands a nested reader to ProductMapper. Because the field is
                // optional, product may come back null, and the Item constructor accepts that.
                VodAssetDetailsEntitlementsFragment.Product product = reader.readObject(VodAssetDetailsEntitlementsFragment.Item.FIELDS[1], new ResponseReader.ObjectReader<VodAssetDetailsEntitlementsFragment.Product>() {
                    @Override
                    public VodAssetDetailsEntitlementsFragment.Product read(ResponseReader reader) {
                        return VodAssetDetailsEntitlementsFragment.Item.ItemMapper.this.productFieldMapper.map(reader);
                    }
                });

                // readConditional passes the concrete type name along with the reader, so the
                // fragments mapper can decide whether the entitlement fragment applies.
                VodAssetDetailsEntitlementsFragment.Item.ItemFragments fragments = reader.readConditional(VodAssetDetailsEntitlementsFragment.Item.FIELDS[2], new ResponseReader.ConditionalTypeReader<VodAssetDetailsEntitlementsFragment.Item.ItemFragments>() {
                    @Override
                    public VodAssetDetailsEntitlementsFragment.Item.ItemFragments read(String conditionalType, ResponseReader reader) {
                        return VodAssetDetailsEntitlementsFragment.Item.ItemMapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new VodAssetDetailsEntitlementsFragment.Item(typename, product, fragments);
            }
        }

        /**
         * Wraps the entitlement fragment; the constructor rejects null, so the field is set on
         * every instance.
         */
        public static class ItemFragments {
            final VodAssetEntitlementFragment vodAssetEntitlementFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public ItemFragments(VodAssetEntitlementFragment vodAssetEntitlementFragment) {
                this.vodAssetEntitlementFragment = Utils.checkNotNull(vodAssetEntitlementFragment, "vodAssetEntitlementFragment == null");
            }

            /**
             * Writes the fragment's fields straight into the item's writer, so they appear beside
             * the item's __typename and product.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (VodAssetDetailsEntitlementsFragment.Item.ItemFragments.this.vodAssetEntitlementFragment != null) {
                            VodAssetDetailsEntitlementsFragment.Item.ItemFragments.this.vodAssetEntitlementFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public VodAssetEntitlementFragment getVodAssetEntitlementFragment() {
                return this.vodAssetEntitlementFragment;
            }

            /**
             * The same as getVodAssetEntitlementFragment(), under the name the app's callers use.
             */
            public VodAssetEntitlementFragment getEntitlementFragment() {
                return getVodAssetEntitlementFragment();
            }

            /**
             * The same as getVodAssetEntitlementFragment(), under the name the app's callers use.
             */
            public VodAssetEntitlementFragment vodAssetEntitlementFragment() {
                return getVodAssetEntitlementFragment();
            }

            /**
             * Equality and hashing depend only on the wrapped fragment.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if ((o instanceof ItemFragments)) {
                    VodAssetDetailsEntitlementsFragment.Item.ItemFragments that = (ItemFragments) o;
                    return this.vodAssetEntitlementFragment.equals(that.vodAssetEntitlementFragment);
                }
                return false;
            }

            /**
             * There is only one field, so the hash is that field's hash XORed with 0xF4243, with
             * no multiplier step.
             */
            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = (this.vodAssetEntitlementFragment.hashCode() ^ 0xF4243);

                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = ("Fragments{vodAssetEntitlementFragment=" + this.vodAssetEntitlementFragment + "}");


                }

                return this.cachedToString;
            }

            /**
             * The entitlement fragment mapper is built once here and reused for every item.
             */
            public static final class ItemFragmentsMapper {
                final VodAssetEntitlementFragment.Mapper vodAssetEntitlementFragmentMapper = new VodAssetEntitlementFragment.Mapper();

                public VodAssetDetailsEntitlementsFragment.Item.ItemFragments map(ResponseReader reader, String conditionalType) {
                    // the fragment is only read when the concrete type matches it
                    VodAssetEntitlementFragment vodAssetEntitlementFragment = VodAssetEntitlementFragment.POSSIBLE_TYPES.contains(conditionalType) ? this.vodAssetEntitlementFragmentMapper.map(reader) : null;
                    // For a type name outside VodAssetEntitlementFragment.POSSIBLE_TYPES the
                    // fragment is null and checkNotNull fails, so no ItemFragments is built
                    // without its fragment.
                    return new VodAssetDetailsEntitlementsFragment.Item.ItemFragments(Utils.checkNotNull(vodAssetEntitlementFragment, "vodAssetEntitlementFragment == null"));
                }
            }
        }
    }

    /**
     * A product referenced by an item. Its content sits entirely in the detail fragment, which
     * shares the product's response object with its __typename.
     */
    public static class Product {
        final String typename;

        private final Product.ProductFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * The fragment entry's type-condition list names the type for which the product detail
         * fragment is applied.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "VODProduct" }))
        };

        /**
         * Both arguments are required; a null typename or fragments fails checkNotNull.
         */
        public Product(String typename, Product.ProductFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Product.ProductFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes typename, then the fragment's fields into the same writer, producing one flat
         * product object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(VodAssetDetailsEntitlementsFragment.Product.FIELDS[0], VodAssetDetailsEntitlementsFragment.Product.this.typename);
                    VodAssetDetailsEntitlementsFragment.Product.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Equal when typename and fragments match; both are non-null by the constructor rule.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if ((o instanceof Product)) {
                VodAssetDetailsEntitlementsFragment.Product that = (Product) o;
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        /**
         * Same two-field scheme as Item's simpler siblings: 1000003 * (typename.hashCode() ^
         * 0xF4243) ^ fragments.hashCode().
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = (1000003 * (this.typename.hashCode() ^ 0xF4243) ^ this.fragments.hashCode());


                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = ("Product{__typename=" + this.typename + ", fragments=" + this.fragments + "}");


            }

            return this.cachedToString;
        }

        /**
         * Reads typename, then hands the reader and the concrete type name to the fragments
         * mapper. That mapper is created once per ProductMapper and reused.
         */
        public static final class ProductMapper implements ResponseFieldMapper<Product> {
            final VodAssetDetailsEntitlementsFragment.Product.ProductFragments.ProductFragmentsMapper fragmentsFieldMapper = new VodAssetDetailsEntitlementsFragment.Product.ProductFragments.ProductFragmentsMapper();

            @Override
            public VodAssetDetailsEntitlementsFragment.Product map(ResponseReader reader) {
                String typename = reader.readString(VodAssetDetailsEntitlementsFragment.Product.FIELDS[0]);
                VodAssetDetailsEntitlementsFragment.Product.ProductFragments fragments = reader.readConditional(VodAssetDetailsEntitlementsFragment.Product.FIELDS[1], new ResponseReader.ConditionalTypeReader<VodAssetDetailsEntitlementsFragment.Product.ProductFragments>() {
                    @Override
                    public VodAssetDetailsEntitlementsFragment.Product.ProductFragments read(String conditionalType, ResponseReader reader) {
                        return VodAssetDetailsEntitlementsFragment.Product.ProductMapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });


                return new VodAssetDetailsEntitlementsFragment.Product(typename, fragments);
            }
        }

        /**
         * Wraps the product detail fragment; the constructor rejects null, so the field is set on
         * every instance.
         */
        public static class ProductFragments {
            final VodDetailProductFragment vodDetailProductFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public ProductFragments(VodDetailProductFragment vodDetailProductFragment) {
                this.vodDetailProductFragment = Utils.checkNotNull(vodDetailProductFragment, "vodDetailProductFragment == null");
            }

            /**
             * Writes the detail fragment's fields directly into the product's writer.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (VodAssetDetailsEntitlementsFragment.Product.ProductFragments.this.vodDetailProductFragment != null) {
                            VodAssetDetailsEntitlementsFragment.Product.ProductFragments.this.vodDetailProductFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public VodDetailProductFragment getVodDetailProductFragment() {
                return this.vodDetailProductFragment;
            }

            /**
             * The same as getVodDetailProductFragment(), under the name the app's callers use.
             */
            public VodDetailProductFragment getVodDetailProduct() {
                return getVodDetailProductFragment();
            }

            /**
             * The same as getVodDetailProductFragment(), under the name the app's callers use.
             */
            public VodDetailProductFragment getProductFragment() {
                return getVodDetailProductFragment();
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if ((o instanceof ProductFragments)) {
                    VodAssetDetailsEntitlementsFragment.Product.ProductFragments that = (ProductFragments) o;
                    return this.vodDetailProductFragment.equals(that.vodDetailProductFragment);
                }
                return false;
            }

            /**
             * There is only one field, so the hash is that field's hash XORed with 0xF4243.
             */
            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = (this.vodDetailProductFragment.hashCode() ^ 0xF4243);

                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = ("Fragments{vodDetailProductFragment=" + this.vodDetailProductFragment + "}");


                }

                return this.cachedToString;
            }

            /**
             * Parses the detail fragment only when the concrete type name is one of
             * VodDetailProductFragment.POSSIBLE_TYPES.
             */
            public static final class ProductFragmentsMapper {
                final VodDetailProductFragment.VodDetailProductFragmentMapper vodDetailProductFragmentMapper = new VodDetailProductFragment.VodDetailProductFragmentMapper();

                public VodAssetDetailsEntitlementsFragment.Product.ProductFragments map(ResponseReader reader, String conditionalType) {
                    // the fragment is only read when the concrete type matches it
                    VodDetailProductFragment vodDetailProductFragment = VodDetailProductFragment.POSSIBLE_TYPES.contains(conditionalType) ? this.vodDetailProductFragmentMapper.map(reader) : null;
                    // Otherwise the value is null and checkNotNull fails, so a product of another
                    // type cannot yield a ProductFragments.
                    return new VodAssetDetailsEntitlementsFragment.Product.ProductFragments(Utils.checkNotNull(vodDetailProductFragment, "vodDetailProductFragment == null"));
                }
            }
        }
    }

    /**
     * Entry point for reading the whole catalog object. Its single ItemMapper is reused for every
     * element of the items list.
     */
    public static final class VodAssetDetailsEntitlementsFragmentMapper implements ResponseFieldMapper<VodAssetDetailsEntitlementsFragment> {
        final VodAssetDetailsEntitlementsFragment.Item.ItemMapper itemMapper = new VodAssetDetailsEntitlementsFragment.Item.ItemMapper();

        @Override
        public VodAssetDetailsEntitlementsFragment map(ResponseReader reader) {
            String typename = reader.readString(VodAssetDetailsEntitlementsFragment.FIELDS[0]);
            // readCustomType reads id through the ID custom scalar, and the result is cast to
            // String to match the id field.
            String id = (String) reader.readCustomType((ResponseField.CustomTypeField) VodAssetDetailsEntitlementsFragment.FIELDS[1]);


            // Each list element is itself an object, so the ListReader opens it with readObject
            // before ItemMapper reads its fields.
            List<VodAssetDetailsEntitlementsFragment.Item> items = reader.readList(VodAssetDetailsEntitlementsFragment.FIELDS[2], new ResponseReader.ListReader<VodAssetDetailsEntitlementsFragment.Item>() {
                @Override
                public VodAssetDetailsEntitlementsFragment.Item read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<VodAssetDetailsEntitlementsFragment.Item>() {
                        @Override
                        public VodAssetDetailsEntitlementsFragment.Item read(ResponseReader reader) {
                            return VodAssetDetailsEntitlementsFragment.VodAssetDetailsEntitlementsFragmentMapper.this.itemMapper.map(reader);
                        }
                    });
                }
            });


            // The constructor's null checks run here, so a required field read as null fails at
            // this point.
            return new VodAssetDetailsEntitlementsFragment(typename, id, items);
        }
    }
}
