/*
 * Holds one catalog of events as immutable-looking value objects and converts it to and from a
 * response through the d.d.a.h reader and writer types. EventCatalogFragmentMapper reads the
 * fields in FIELDS order, builds every list entry through ItemMapper and ItemFragmentsMapper, and
 * picks the CatalogInfo fragment by the reported type name. marshaller() writes the same fields
 * back in the same order, each nested object appending its own fields. Every class here computes
 * hashCode and toString once and keeps the result in volatile fields that are never reset, so a
 * later change inside a contained object is not reflected.
 */
package app.fragment;

import app.type.ScalarType;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class EventCatalogFragment {

    /**
     * Positions matter: the marshaller writes entries 0 to 2 by index and the mapper reads entries
     * 0 to 3 by index, so reordering or inserting entries shifts both. Entry 3 carries a list of
     * catalog type names, EventCatalog among them, and is used only by the mapper as the field
     * handed to reader.e when the fragments holder is read.
     */
    static final d.d.a.h.k_2[] FIELDS = {
        d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        d.d.a.h.k_2.i("items", "items", null, false, Collections.emptyList()),
        d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("ProfileCatalog", "EventCatalog", "TrailerCatalog", "VODAssetEntitlementCatalog", "ProductCatalog", "DeviceCatalog", "StringCatalog", "LanguageCatalog", "CommunityCatalog", "ParentalRatingCatalog", "ChannelListCatalog", "ChannelProductCatalog", "ReminderCatalog", "GenreCatalog", "RecommendationListCatalog", "RecommendationList", "VODProductCatalog", "KeywordCatalog", "ActionCatalog"))
    };

    /**
     * Unmodifiable, so callers cannot change it. It holds only EventCatalog, while FIELDS entry 3
     * lists many catalog names; the mappers in this file test a type name against lists of this
     * kind (ChannelEvent2.POSSIBLE_TYPES, CatalogInfo.POSSIBLE_TYPES) before building a fragment.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("EventCatalog"));

    final String typename;

    final String id;

    final List<Item> items;

    /**
     * Holder for the CatalogInfo fragment; the holder itself is always present here, but the
     * CatalogInfo inside it may be null.
     */
    private final EventCatalogFragments fragments;

    /**
     * Filled on the first toString call and reused afterwards; transient keeps it out of Java
     * serialization.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    /**
     * Set only after hashCodeValue is written, so a thread that reads true from this volatile flag
     * also sees the stored hash; two threads racing on the first call both compute the same value
     * from the same fields.
     */
    private transient volatile boolean hashCodeComputed;

    /**
     * Each argument is passed through d.d.a.h.r.g_2.c together with a message naming the field,
     * and the returned value is what gets stored; equals and hashCode later dereference all four
     * fields without null checks.
     */
    public EventCatalogFragment(String typename, String id, List<Item> items, EventCatalogFragments fragments) {
        this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
        this.id = d.d.a.h.r.g_2.c(id, "id == null");
        this.items = d.d.a.h.r.g_2.c(items, "items == null");
        this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
    }

    public List<Item> getItems() {
        return this.items;
    }

    /**
     * The same as getItems(), under the name the app's callers use.
     */
    public List<Item> getEvents() {
        return getItems();
    }

    /**
     * Returns a new writer object on every call and writes nothing until its a method runs.
     * typename, id and items go out in FIELDS order, then the fragments holder appends its fields,
     * matching the mapper's read order.
     */
    public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {

            public void a(d.d.a.h.o o) {
                o.e(FIELDS[0], EventCatalogFragment.this.typename);
                o.b((d.d.a.h.k_2.c_2) FIELDS[1], EventCatalogFragment.this.id);
                // The raw list is walked with an iterator and every Item hands over its own
                // marshaller, so each entry's typename and event fragment are written with it.
                o.c(FIELDS[2], EventCatalogFragment.this.items, new d.d.a.h.o.b_2() {

                    @Override
                    public void a(List list, d.d.a.h.o.a_2 listItemWriter) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Item item = (Item) iterator.next();
                            listItemWriter.b(item.marshaller());
                        }
                    }
                });
                // Written last, after this object's own fields; when catalogInfo is null the
                // holder's writer emits nothing.
                EventCatalogFragment.this.fragments.marshaller().a(o);
            }
        };
    }

    /**
     * Equal only when typename, id, items and fragments all match; items uses List equality, so
     * entry order counts.
     */
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof EventCatalogFragment) {
            EventCatalogFragment eventCatalogFragment = (EventCatalogFragment) object;
            return (this.typename.equals(eventCatalogFragment.typename) && this.id.equals(eventCatalogFragment.id) && this.items.equals(eventCatalogFragment.items) && this.fragments.equals(eventCatalogFragment.fragments));
        }
        return false;
    }

    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Folds the four field hashes in declaration order: XOR with 1000003, multiply by
            // 1000003, XOR the next hash, and so on, with int overflow wrapping; since * binds
            // tighter than ^, swapping two terms changes the result.
            this.hashCodeValue = (((((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.id.hashCode()) * 1000003 ^ this.items.hashCode()) * 1000003 ^ this.fragments.hashCode()));
            this.hashCodeComputed = true;
        }
        return this.hashCodeValue;
    }

    /**
     * Example output shape: EventCatalogFragment{__typename=EventCatalog, id=...,
     * items=[Item{...}], fragments=Fragments{catalogInfo=...}}.
     */
    public String toString() {
        if (this.toStringCache == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("EventCatalogFragment{__typename=");
            builder.append(this.typename);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", items=");
            builder.append(this.items);
            builder.append(", fragments=");
            builder.append(this.fragments);
            builder.append("}");
            this.toStringCache = builder.toString();
        }
        return this.toStringCache;
    }

    /**
     * Creates its two sub-mappers once and reuses them for every fragment and every list entry it
     * reads.
     */
    public static final class EventCatalogFragmentMapper implements d.d.a.h.l_2<EventCatalogFragment> {

        final Item.ItemMapper itemMapper = new Item.ItemMapper();

        final EventCatalogFragments.EventCatalogFragmentsMapper fragmentsMapper = new EventCatalogFragments.EventCatalogFragmentsMapper();

        /**
         * Reads typename, id and items through FIELDS entries 0 to 2, then the fragments holder
         * through entry 3, in the same order the marshaller writes them.
         */
        public EventCatalogFragment a(d.d.a.h.n reader) {
            d.d.a.h.k_2[] fields = FIELDS;
            String typename = reader.g(fields[0]);
            String id = (String) reader.a((d.d.a.h.k_2.c_2) fields[1]);
            // Each list entry is read through listItemReader.b with a callback, and the shared
            // itemMapper turns that entry's reader into an Item; the raw List comes back from
            // reader.d and goes straight into the constructor.
            List items = reader.d(fields[2], new d.d.a.h.n.c_2<Item>() {

                @Override
                public Item a(d.d.a.h.n.b_2 listItemReader) {
                    return listItemReader.b(new d.d.a.h.n.d_2<Item>() {

                        @Override
                        public Item a(d.d.a.h.n reader) {
                            return EventCatalogFragmentMapper.this.itemMapper.a(reader);
                        }
                    });
                }
            });
            // The callback receives the type name first and the reader second, and swaps them for
            // EventCatalogFragmentsMapper.read, which takes the reader first; the type name
            // decides whether a CatalogInfo is built.
            return new EventCatalogFragment(typename, id, items, reader.e(fields[3], new d.d.a.h.n.a_2<EventCatalogFragments>() {

                @Override
                public EventCatalogFragments a(String typeName, d.d.a.h.n reader) {
                    return EventCatalogFragmentMapper.this.fragmentsMapper.read(reader, typeName);
                }
            }));
        }
    }

    /**
     * One entry of the catalog list: its own typename plus an ItemFragments holder carrying the
     * event fragment.
     */
    public static class Item {

        /**
         * Entry 0 is read and written as typename; entry 1, listing only Event, is used only by
         * ItemMapper when it reads the fragments holder.
         */
        static final d.d.a.h.k_2[] FIELDS = {
            d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList("Event"))
        };

        final String typename;

        private final ItemFragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public Item(String typename, ItemFragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public ItemFragments getFragments() {
            return this.fragments;
        }

        public d.d.a.h.m marshaller() {
            return new d.d.a.h.m() {

                // Writes typename and then lets the holder write the event fragment's fields into
                // the same output.
                public void a(d.d.a.h.o o) {
                    o.e(FIELDS[0], Item.this.typename);
                    Item.this.fragments.marshaller().a(o);
                }
            };
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof Item) {
                Item item = (Item) object;
                return (this.typename.equals(item.typename) && this.fragments.equals(item.fragments));
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Two-term form of the outer hash: with typename hash t and fragments hash f the
                // result is ((t ^ 1000003) * 1000003) ^ f.
                this.hashCodeValue = ((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Item{__typename=");
                builder.append(this.typename);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.toStringCache = builder.toString();
            }
            return this.toStringCache;
        }

        public static final class ItemMapper implements d.d.a.h.l_2<Item> {

            final ItemFragments.ItemFragmentsMapper fragmentsMapper = new ItemFragments.ItemFragmentsMapper();

            public Item a(d.d.a.h.n reader) {
                d.d.a.h.k_2[] fields = FIELDS;
                // The typename is read before the fragments holder, matching the order the
                // marshaller writes them; the callback again swaps type name and reader for read.
                return new Item(reader.g(fields[0]), reader.e(fields[1], new d.d.a.h.n.a_2<ItemFragments>() {

                    @Override
                    public ItemFragments a(String typeName, d.d.a.h.n reader) {
                        return ItemMapper.this.fragmentsMapper.read(reader, typeName);
                    }
                }));
            }
        }

        /**
         * Wraps the ChannelEvent2 fragment that holds an item's event data.
         */
        public static class ItemFragments {

            final ChannelEvent2 channelEventFragment;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeValue;

            private transient volatile boolean hashCodeComputed;

            public ItemFragments(ChannelEvent2 channelEventFragment) {
                this.channelEventFragment = d.d.a.h.r.g_2.c(channelEventFragment, "channelEventFragment == null");
            }

            public ChannelEvent2 getChannelEventFragment() {
                return this.channelEventFragment;
            }

            /**
             * The same as getChannelEventFragment(), under the name the app's callers use.
             */
            public ChannelEvent2 getChannelEvent() {
                return getChannelEventFragment();
            }

            public d.d.a.h.m marshaller() {
                return new d.d.a.h.m() {

                    // Emits nothing when no event fragment is present; otherwise the event
                    // fragment writes its fields beside the item's typename.
                    public void a(d.d.a.h.o o) {
                        ChannelEvent2 channelEvent2 = ItemFragments.this.channelEventFragment;
                        if (channelEvent2 != null) {
                            channelEvent2.marshaller().a(o);
                        }
                    }
                };
            }

            public boolean equals(Object object) {
                if (object == this) {
                    return true;
                }
                if (object instanceof ItemFragments) {
                    // Dereferences channelEventFragment directly, relying on the constructor
                    // having stored a non-null value.
                    return this.channelEventFragment.equals(((ItemFragments) object).channelEventFragment);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // With a single term the hash is 1000003 XOR the event hash; an event hashing
                    // to 1 gives 1000002, since 1000003 is odd and the XOR clears its lowest bit.
                    this.hashCodeValue = ((1000003) ^ this.channelEventFragment.hashCode());
                    this.hashCodeComputed = true;
                }
                return this.hashCodeValue;
            }

            public String toString() {
                if (this.toStringCache == null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("Fragments{channelEventFragment=");
                    builder.append(this.channelEventFragment);
                    builder.append("}");
                    this.toStringCache = builder.toString();
                }
                return this.toStringCache;
            }

            public static final class ItemFragmentsMapper {

                final ChannelEvent2.ChannelEventMapper channelEventFragmentMapper = new ChannelEvent2.ChannelEventMapper();

                /**
                 * Only a type name in ChannelEvent2.POSSIBLE_TYPES makes the event mapper read
                 * from reader; any other name leaves channelEvent2 null before it is passed
                 * through g_2.c to the constructor.
                 */
                public ItemFragments read(d.d.a.h.n reader, String typeName) {
                    ChannelEvent2 channelEvent2;
                    if (ChannelEvent2.POSSIBLE_TYPES.contains(typeName)) {
                        channelEvent2 = this.channelEventFragmentMapper.a(reader);
                    } else {
                        channelEvent2 = null;
                    }
                    return new ItemFragments(d.d.a.h.r.g_2.c(channelEvent2, "channelEventFragment == null"));
                }
            }

        }

    }

    /**
     * Holds the optional CatalogInfo fragment; unlike ItemFragments, its constructor stores the
     * value as given and each of its methods handles null.
     */
    public static class EventCatalogFragments {

        final CatalogInfo catalogInfo;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeValue;

        private transient volatile boolean hashCodeComputed;

        public EventCatalogFragments(CatalogInfo catalogInfo) {
            this.catalogInfo = catalogInfo;
        }

        public d.d.a.h.m marshaller() {
            return new d.d.a.h.m() {

                public void a(d.d.a.h.o o) {
                    CatalogInfo catalogInfo = EventCatalogFragments.this.catalogInfo;
                    if (catalogInfo != null) {
                        catalogInfo.marshaller().a(o);
                    }
                }
            };
        }

        public boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof EventCatalogFragments) {
                EventCatalogFragments eventCatalogFragments = (EventCatalogFragments) object;
                CatalogInfo catalogInfo = this.catalogInfo;
                CatalogInfo catalogInfo2 = eventCatalogFragments.catalogInfo;
                // Null-aware comparison: two holders without a CatalogInfo are equal, and a holder
                // with one never equals a holder without.
                boolean equal = catalogInfo == null ? catalogInfo2 == null : catalogInfo.equals(catalogInfo2);
                return equal;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                CatalogInfo catalogInfo = this.catalogInfo;
                // A null catalogInfo counts as hash 0, so in that case the result is exactly
                // 1000003.
                this.hashCodeValue = ((1000003) ^ (catalogInfo == null ? 0 : catalogInfo.hashCode()));
                this.hashCodeComputed = true;
            }
            return this.hashCodeValue;
        }

        public String toString() {
            if (this.toStringCache == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Fragments{catalogInfo=");
                builder.append(this.catalogInfo);
                builder.append("}");
                this.toStringCache = builder.toString();
            }
            return this.toStringCache;
        }

        public static final class EventCatalogFragmentsMapper {

            final CatalogInfo.Mapper catalogInfoMapper = new CatalogInfo.Mapper();

            /**
             * A type name in CatalogInfo.POSSIBLE_TYPES makes the CatalogInfo mapper read from
             * reader; any other name gives a holder with null, which this class accepts.
             */
            public EventCatalogFragments read(d.d.a.h.n reader, String typeName) {
                CatalogInfo catalogInfo;
                if (CatalogInfo.POSSIBLE_TYPES.contains(typeName)) {
                    catalogInfo = this.catalogInfoMapper.a(reader);
                } else {
                    catalogInfo = null;
                }
                return new EventCatalogFragments(catalogInfo);
            }

        }

    }

}
