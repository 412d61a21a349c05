/*
 * Holds one channel's guide data read from a query response: a typename, a list of event blocks, a
 * parental rating object and a wrapped channel fragment. Each nested part has its own FIELDS
 * table, marshaller, mapper and cached equals, hashCode and toString. ChannelGuideMapper reads
 * through n and hands each event block to EventBlockMapper, the rating to ParentalRatingMapper and
 * the inline fragment to Fragments.Mapper. marshaller() writes the same fields back in the same
 * order, so each FIELDS array must stay in step by index with the code on both sides.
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
import java.util.List;

public class ChannelGuide {

    /**
     * Read and written by index: 0 is the typename, 1 the event block list, 2 the rating object,
     * and 3 a second "__typename" entry with the type list ["Channel"], through which the mapper
     * reads the channel fragment. The list entry takes two arguments, each a map of kind
     * "Variable" and a variable name: "start" comes from the request variable "timeStartSlot" and
     * "blockDurations" from "blockDurations". Reordering entries changes what every FIELDS[i]
     * below means.
     */
    static final k_2[] FIELDS = {
            k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            k_2.i("eventBlocks", "eventBlocks",
                    new f_2<String, Object>(2)
                        .b("start",
                            new f_2<String, Object>(2)
                                .b("kind", "Variable")
                                .b("variableName", "timeStartSlot")
                                .a()
                        )
                        .b("blockDurations",
                            new f_2<String, Object>(2)
                                .b("kind", "Variable")
                                .b("variableName", "blockDurations")
                                .a()
                        )
                    .a(),
                    true, Collections.emptyList()),
            k_2.j("parentalRating", "parentalRating", null, false, Collections.emptyList()),
            k_2.f("__typename", "__typename", Arrays.asList("Channel"))
    };

    /**
     * The single entry matches the type list given to FIELDS[3].
     */
    public static final List<String> POSSIBLE_TYPES = Collections
            .unmodifiableList(Arrays.asList(
                    "Channel"
            ));

    final String typename;

    /**
     * The constructor stores this list as given, so it may be null; equals treats null as equal
     * only to null, and hashCode folds in 0 for it.
     */
    final List<ChannelGuide.EventBlock> eventBlocks;

    final ChannelGuide.ParentalRating parentalRating;

    private final ChannelGuide.Fragments fragments;

    public ChannelGuide(String typename, List<ChannelGuide.EventBlock> eventBlocks, ChannelGuide.ParentalRating parentalRating,
                        ChannelGuide.Fragments fragments) {
        // typename, parentalRating and fragments go through g_2.c with a message naming each
        // field, while eventBlocks is stored without that step.
        this.typename = g_2.c(typename, "__typename == null");
        this.eventBlocks = eventBlocks;
        this.parentalRating = g_2.c(parentalRating, "parentalRating == null");
        this.fragments = g_2.c(fragments, "fragments == null");
    }

    public List<ChannelGuide.EventBlock> eventBlocks() {
        return this.eventBlocks;
    }

    /**
     * The same as eventBlocks(), under the name the app's callers use.
     */
    public List<ChannelGuide.EventBlock> getEventBlocks() {
        return eventBlocks();
    }

    public ChannelGuide.ParentalRating parentalRating() {
        return this.parentalRating;
    }

    public ChannelGuide.Fragments fragments() {
        return this.fragments;
    }

    /**
     * Each call returns a new m whose write order is typename at FIELDS[0], the list at FIELDS[1],
     * the rating at FIELDS[2], then the fragment's own fields; FIELDS[3] is used only on the read
     * side.
     */
    public m marshaller() {
        return new m() {
            @Override
            public void a(o writer) {
                writer.e(FIELDS[0], ChannelGuide.this.typename);
                // The list callback gets the items and a per-item writer and hands each block's
                // marshaller to it, so every block writes its typename and then its catalog
                // fragment fields.
                writer.c(FIELDS[1], ChannelGuide.this.eventBlocks, new o.b_2() {
                    @Override
                    public void a(List items, o.a_2 listItemWriter) {
                        for (Object item : items) {
                            listItemWriter.b(((ChannelGuide.EventBlock) item).marshaller());
                        }
                    }
                });
                writer.f(FIELDS[2], ChannelGuide.this.parentalRating.marshaller());
                // The fragment marshaller is given this same writer, so the channel fragment's
                // fields are written beside typename, eventBlocks and parentalRating rather than
                // under a key of their own.
                ChannelGuide.this.fragments.marshaller().a(writer);
            }
        };
    }

    /**
     * All four fields are compared, eventBlocks null-safely, so the result agrees with hashCode,
     * which mixes the same four values.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChannelGuide) {
            ChannelGuide that = (ChannelGuide) o;
            return this.typename.equals(that.typename)
                    && ((this.eventBlocks == null) ? (that.eventBlocks == null) : this.eventBlocks.equals(that.eventBlocks))
                    && this.parentalRating.equals(that.parentalRating)
                    && this.fragments.equals(that.fragments);
        }
        return false;
    }

    /**
     * Built on the first toString() call and then reused; nothing resets it afterwards.
     */
    private transient volatile String stringCache;

    @Override
    public String toString() {
        // Two threads racing here may each build the string, but both build the same text from the
        // same final fields.
        if (stringCache == null) {
            stringCache = "ChannelInfo_ChannelGuide{"
                    + "__typename=" + typename + ", "
                    + "eventBlocks=" + eventBlocks + ", "
                    + "parentalRating=" + parentalRating + ", "
                    + "fragments=" + fragments
                    + "}";
        }
        return stringCache;
    }

    /**
     * Mixes fields with the multiplier 1000003 in int arithmetic that wraps on overflow: h goes 1,
     * then 1000003, is XORed with typename's hash, multiplied again, XORed with the list's hash
     * (or 0 when eventBlocks is null), and so on through parentalRating and fragments.
     */
    @Override
    public int hashCode() {
        // The value is stored before the flag is set, and both are volatile, so a thread that sees
        // the flag true also sees the stored hash; racing threads just compute the same number
        // twice.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= (eventBlocks == null) ? 0 : eventBlocks.hashCode();
            h *= 1000003;
            h ^= parentalRating.hashCode();
            h *= 1000003;
            h ^= fragments.hashCode();
            hashCode = h;
            hashCodeComputed = true;
        }
        return hashCode;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int hashCode;

    /**
     * The three sub-mappers are created once per ChannelGuideMapper and reused for every read.
     * Fields are read in FIELDS order, and the results go straight into the constructor.
     */
    public static final class ChannelGuideMapper implements l_2<ChannelGuide> {
        final ChannelGuide.EventBlock.EventBlockMapper eventBlockMapper = new ChannelGuide.EventBlock.EventBlockMapper();

        final ChannelGuide.ParentalRating.ParentalRatingMapper parentalRatingMapper = new ChannelGuide.ParentalRating.ParentalRatingMapper();

        final ChannelGuide.Fragments.Mapper fragmentsMapper = new ChannelGuide.Fragments.Mapper();

        @Override
        public ChannelGuide a(n reader) {
            final String typename = reader.g(FIELDS[0]);
            // The list reader supplies one item reader per element; each is opened as an object
            // reader and passed to the shared eventBlockMapper, giving one EventBlock per element.
            final List<EventBlock> eventBlocks = reader.d(FIELDS[1], new n.c_2<EventBlock>() {
                @Override
                public EventBlock a(n.b_2 reader) {
                    return reader.b(new n.d_2<EventBlock>() {
                        @Override
                        public EventBlock a(n reader) {
                            return eventBlockMapper.a(reader);
                        }
                    });
                }
            });
            final ChannelGuide.ParentalRating parentalRating = reader.b(FIELDS[2], new n.d_2<ChannelGuide.ParentalRating>() {
                @Override
                public ChannelGuide.ParentalRating a(n reader) {
                    return parentalRatingMapper.a(reader);
                }
            });
            // The callback receives a typename from the reader along with a reader for the same
            // object; Fragments.Mapper uses that name to decide whether the channel fragment is
            // read.
            final ChannelGuide.Fragments fragments = reader.e(FIELDS[3], new n.a_2<ChannelGuide.Fragments>() {
                @Override
                public ChannelGuide.Fragments a(String typename, n reader) {
                    return fragmentsMapper.map(reader, typename);
                }
            });
            return new ChannelGuide(typename, eventBlocks, parentalRating, fragments);
        }
    }

    /**
     * Wraps the inline ChannelInfoWithEntitlementsFragment, whose fields come from the same
     * response object as the ChannelGuide's own fields.
     */
    public static class Fragments {

        final ChannelInfoWithEntitlementsFragment channelInfoWithEntitlementsFragment;

        public Fragments(ChannelInfoWithEntitlementsFragment channelInfoWithEntitlementsFragment) {
            this.channelInfoWithEntitlementsFragment = g_2.c(channelInfoWithEntitlementsFragment, "channelInfoWithEntitlementsFragment == null");
        }

        public ChannelInfoWithEntitlementsFragment channelInfoWithEntitlementsFragment() {
            return this.channelInfoWithEntitlementsFragment;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    // The field is read once into a local for the test and the call; this
                    // fragment's marshaller is invoked through marshal(writer), not a(writer).
                    final ChannelInfoWithEntitlementsFragment $channelInfoWithEntitlementsFragment = channelInfoWithEntitlementsFragment;
                    if ($channelInfoWithEntitlementsFragment != null) {
                        $channelInfoWithEntitlementsFragment.marshaller().marshal(writer);
                    }
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Fragments) {
                Fragments that = (Fragments) o;
                return this.channelInfoWithEntitlementsFragment.equals(that.channelInfoWithEntitlementsFragment);
            }
            return false;
        }

        private transient volatile String stringCache;

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "Fragments{"
                        + "channelInfoWithEntitlementsFragment=" + channelInfoWithEntitlementsFragment
                        + "}";
            }
            return stringCache;
        }

        /**
         * With one field, h becomes 1 * 1000003 = 1000003 and is then XORed with the fragment's
         * hash, so wrappers of equal fragments hash alike.
         */
        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= channelInfoWithEntitlementsFragment.hashCode();
                hashCode = h;
                hashCodeComputed = true;
            }
            return hashCode;
        }

        private transient volatile boolean hashCodeComputed;

        private transient volatile int hashCode;

        public static final class Mapper {
            final ChannelInfoWithEntitlementsFragment.ChannelInfoWithEntitlementsFragmentMapper channelInfoWithEntitlementsFragmentMapper = new ChannelInfoWithEntitlementsFragment.ChannelInfoWithEntitlementsFragmentMapper();

            /**
             * The fragment is read only when typename is in
             * ChannelInfoWithEntitlementsFragment.POSSIBLE_TYPES, using the same reader, so its
             * fields come from the object that held the ChannelGuide fields; otherwise the null
             * local reaches g_2.c and the constructor.
             */
            public Fragments map(n reader, String typename) {
                ChannelInfoWithEntitlementsFragment channelInfoWithEntitlementsFragment = null;

                if (ChannelInfoWithEntitlementsFragment.POSSIBLE_TYPES.contains(typename)) {
                    channelInfoWithEntitlementsFragment = channelInfoWithEntitlementsFragmentMapper.map(reader);
                }
                return new Fragments(g_2.c(channelInfoWithEntitlementsFragment, "channelInfoWithEntitlementsFragment == null"));
            }
        }
    }

    /**
     * One element of the eventBlocks list: a typename plus a wrapped EventCatalogFragment2 read
     * from the same response object.
     */
    public static class EventBlock {

        /**
         * Entry 0 is written and read directly; entry 1 repeats "__typename" with the type list
         * ["EventCatalog"] and is used only when reading the fragment.
         */
        static final k_2[] FIELDS = {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList("EventCatalog"))
        };

        final String typename;

        private final ChannelGuide.EventBlock.Fragments fragments;

        public EventBlock(String typename, ChannelGuide.EventBlock.Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public ChannelGuide.EventBlock.Fragments fragments() {
            return this.fragments;
        }

        /**
         * The same as fragments(), under the name the app's callers use.
         */
        public ChannelGuide.EventBlock.Fragments getFragments() {
            return fragments();
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], ChannelGuide.EventBlock.this.typename);
                    // The catalog fragment writes its fields into the same writer right after the
                    // typename.
                    ChannelGuide.EventBlock.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ChannelGuide.EventBlock) {
                ChannelGuide.EventBlock that = (ChannelGuide.EventBlock) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        private transient volatile String stringCache;

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "EventBlock{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return stringCache;
        }

        @Override
        public int hashCode() {
            // With two fields, h = ((1000003 ^ typename hash) * 1000003) ^ fragments hash, with
            // int overflow wrapping.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCode = h;
                hashCodeComputed = true;
            }
            return hashCode;
        }

        private transient volatile boolean hashCodeComputed;

        private transient volatile int hashCode;

        /**
         * Called once per list element from ChannelGuideMapper; the one fragmentsMapper is reused
         * for every element.
         */
        public static final class EventBlockMapper implements l_2<EventBlock> {
            final ChannelGuide.EventBlock.Fragments.Mapper fragmentsMapper = new ChannelGuide.EventBlock.Fragments.Mapper();

            @Override
            public EventBlock a(n reader) {
                String typename = reader.g(ChannelGuide.EventBlock.FIELDS[0]);
                // The callback's typename parameter shadows the local read just above; the
                // fragment check uses the name the reader passes to the callback.
                ChannelGuide.EventBlock.Fragments fragments = reader.e(ChannelGuide.EventBlock.FIELDS[1], new n.a_2<ChannelGuide.EventBlock.Fragments>() {
                    @Override
                    public ChannelGuide.EventBlock.Fragments a(String typename, n reader) {
                        return fragmentsMapper.map(reader, typename);
                    }
                });
                return new EventBlock(typename, fragments);
            }
        }

        /**
         * Wraps the EventCatalogFragment2 belonging to one event block.
         */
        public static class Fragments {

            final EventCatalogFragment2 eventCatalogFragment;

            public Fragments(EventCatalogFragment2 eventCatalogFragment) {
                this.eventCatalogFragment = g_2.c(eventCatalogFragment, "eventCatalogFragment_withImage == null");
            }

            public EventCatalogFragment2 eventCatalogFragment() {
                return this.eventCatalogFragment;
            }

            /**
             * The same as eventCatalogFragment(), under the name the app's callers use.
             */
            public EventCatalogFragment2 getEventCatalogFragment() {
                return eventCatalogFragment();
            }

            /**
             * The same as eventCatalogFragment(), under the name the app's callers use.
             */
            public EventCatalogFragment2 getEventCatalog() {
                return eventCatalogFragment();
            }

            /**
             * The same as eventCatalogFragment(), under the name the app's callers use.
             */
            public EventCatalogFragment2 getEventBlockFragment() {
                return eventCatalogFragment();
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        // The same shape as the channel wrapper: read the field once, test it, and
                        // write through marshal(writer) into the caller's writer.
                        final EventCatalogFragment2 $eventCatalogFragment = eventCatalogFragment;
                        if ($eventCatalogFragment != null) {
                            $eventCatalogFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.eventCatalogFragment.equals(that.eventCatalogFragment);
                }
                return false;
            }

            private transient volatile String stringCache;

            @Override
            public String toString() {
                if (stringCache == null) {
                    stringCache = "Fragments{"
                            + "eventCatalogFragment_withImage=" + eventCatalogFragment
                            + "}";
                }
                return stringCache;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    // h becomes 1000003 and is then XORed with the catalog fragment's hash.
                    int h = 1;
                    h *= 1000003;
                    h ^= eventCatalogFragment.hashCode();
                    hashCode = h;
                    hashCodeComputed = true;
                }
                return hashCode;
            }

            private transient volatile boolean hashCodeComputed;

            private transient volatile int hashCode;

            public static final class Mapper {
                final EventCatalogFragment2.EventCatalogFragmentMapper eventCatalogFragmentMapper = new EventCatalogFragment2.EventCatalogFragmentMapper();

                /**
                 * typename and reader come from the EventBlockMapper callback.
                 */
                public Fragments map(n reader, String typename) {
                    EventCatalogFragment2 eventCatalogFragment = null;

                    // Same rule as for the Channel fragment: a typename missing from
                    // EventCatalogFragment2.POSSIBLE_TYPES leaves the fragment null before the
                    // check.
                    if (EventCatalogFragment2.POSSIBLE_TYPES.contains(typename)) {
                        // The same reader is passed on, so the catalog fields are read from the
                        // event block object itself.
                        eventCatalogFragment = eventCatalogFragmentMapper.map(reader);
                    }
                    return new Fragments(g_2.c(eventCatalogFragment, "eventCatalogFragment_withImage == null"));
                }
            }
        }
    }

    /**
     * The channel's rating object: a typename plus a wrapped ParentalRatingInfo read from the same
     * object.
     */
    public static class ParentalRating {

        /**
         * Entry 1 carries the type list ["ParentalRating"] and is used only when the mapper reads
         * the fragment; the marshaller writes entry 0 alone.
         */
        static final k_2[] FIELDS = {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList("ParentalRating"))
        };

        final String typename;

        private final ChannelGuide.ParentalRating.Fragments fragments;

        public ParentalRating(String typename, ChannelGuide.ParentalRating.Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public ChannelGuide.ParentalRating.Fragments fragments() {
            return this.fragments;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], ChannelGuide.ParentalRating.this.typename);
                    // The rating fragment's fields are written into the writer already positioned
                    // on the rating object, after the typename.
                    ChannelGuide.ParentalRating.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ChannelGuide.ParentalRating) {
                ChannelGuide.ParentalRating that = (ChannelGuide.ParentalRating) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        private transient volatile String stringCache;

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "ParentalRating{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return stringCache;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // Same mixing as EventBlock: ((1000003 ^ typename hash) * 1000003) ^ fragments
                // hash.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCode = h;
                hashCodeComputed = true;
            }
            return hashCode;
        }

        private transient volatile boolean hashCodeComputed;

        private transient volatile int hashCode;

        /**
         * Used by ChannelGuideMapper for the single rating object: reads typename first, then the
         * fragment through FIELDS[1].
         */
        public static final class ParentalRatingMapper implements l_2<ParentalRating> {
            final ChannelGuide.ParentalRating.Fragments.Mapper fragmentsMapper = new ChannelGuide.ParentalRating.Fragments.Mapper();

            @Override
            public ParentalRating a(n reader) {
                final String typename = reader.g(ChannelGuide.ParentalRating.FIELDS[0]);
                final ChannelGuide.ParentalRating.Fragments fragments = reader.e(ChannelGuide.ParentalRating.FIELDS[1], new n.a_2<ChannelGuide.ParentalRating.Fragments>() {
                    @Override
                    public ChannelGuide.ParentalRating.Fragments a(String typename, n reader) {
                        return fragmentsMapper.map(reader, typename);
                    }
                });
                return new ParentalRating(typename, fragments);
            }
        }

        public static class Fragments {

            final ParentalRatingInfo parentalRatingInfo;

            public Fragments(ParentalRatingInfo parentalRatingInfo) {
                this.parentalRatingInfo = g_2.c(parentalRatingInfo, "parentalRatingInfo == null");
            }

            public ParentalRatingInfo parentalRatingInfo() {
                return this.parentalRatingInfo;
            }

            /**
             * The same as parentalRatingInfo(), under the name the app's callers use.
             */
            public ParentalRatingInfo parentalRatingFragment() {
                return parentalRatingInfo();
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        final ParentalRatingInfo $parentalRatingInfo = parentalRatingInfo;
                        if ($parentalRatingInfo != null) {
                            // Unlike the other two fragment wrappers, this marshaller is invoked
                            // through a(writer), the same method the m objects in this file
                            // implement.
                            $parentalRatingInfo.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.parentalRatingInfo.equals(that.parentalRatingInfo);
                }
                return false;
            }

            private transient volatile String stringCache;

            @Override
            public String toString() {
                if (stringCache == null) {
                    stringCache = "Fragments{"
                            + "parentalRatingInfo=" + parentalRatingInfo
                            + "}";
                }
                return stringCache;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    // A single field gives h = 1000003 ^ parentalRatingInfo's hash.
                    h *= 1000003;
                    h ^= parentalRatingInfo.hashCode();
                    hashCode = h;
                    hashCodeComputed = true;
                }
                return hashCode;
            }

            private transient volatile boolean hashCodeComputed;

            private transient volatile int hashCode;

            public static final class Mapper {
                final ParentalRatingInfo.Mapper parentalRatingInfoMapper = new ParentalRatingInfo.Mapper();

                public Fragments map(n reader, String typename) {
                    ParentalRatingInfo parentalRatingInfo = null;
                    // The fragment is read with the mapper's a method only when typename is in
                    // ParentalRatingInfo.POSSIBLE_TYPES; otherwise the null local goes to g_2.c
                    // and the constructor.
                    if (ParentalRatingInfo.POSSIBLE_TYPES.contains(typename)) {
                        parentalRatingInfo = parentalRatingInfoMapper.a(reader);
                    }
                    return new Fragments(g_2.c(parentalRatingInfo, "parentalRatingInfo == null"));
                }
            }
        }
    }
}
