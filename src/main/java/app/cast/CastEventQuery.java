/*
 * Defines the GraphQL query named CastEvent, which takes a channel id and a start time and asks
 * for that channel's events from that time with a fixed duration of 1, returning each event's id,
 * start, end and two optional start-over times. The two inputs are checked once, either in the
 * constructor or in Builder.build, and held in a Variables object that writes them out with their
 * scalar types. A response is read top-down by a chain of mappers: Data.Mapper, then
 * ChannelMapper, then EventsMapper, then ItemMapper. Each mapper reads its class's FIELDS array by
 * index, and each marshaller writes the same array back in the same order. The value classes have
 * final fields and cache their toString and hashCode results on first use.
 */
package app.cast;

import d.d.a.h.m;
import app.type.ScalarType;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data fills both of the first two type slots, because d() passes the parsed Data through
 * unchanged rather than wrapping it.
 */
public final class CastEventQuery implements d.d.a.h.i_2<CastEventQuery.Data, CastEventQuery.Data, CastEventQuery.Variables> {
    /**
     * Shared by every instance through name(); the returned text matches the operation name
     * written in the query string in c().
     */
    public static final d.d.a.h.h_2 operationName = new d.d.a.h.h_2() {
        @Override
        public String name() {
            return "CastEvent";
        }
    };

    /**
     * Built once in the constructor, after both inputs have gone through the check, and returned
     * as-is by e().
     */
    private final Variables variables;

    public static final class Variables extends d.d.a.h.g_2.b_2 {
        /**
         * A LinkedHashMap keeps the insertion order channelId, then startTime. Being transient, it
         * is left out of Java serialization while the two typed fields below are kept.
         */
        private final transient Map<String, Object> valueMap;
        private final String channelId;
        private final Date startTime;

        /**
         * Reached from the outer constructor only after channelId and startTime have each been
         * passed to g_2.c, so it does no checks of its own.
         */
        Variables(String channelId, Date startTime) {
            this.valueMap = new LinkedHashMap<>();
            this.channelId = channelId;
            this.startTime = startTime;
            this.valueMap.put("channelId", channelId);
            this.valueMap.put("startTime", startTime);
        }

        /**
         * Callers get a read-only view, so they cannot add or remove entries. A view still
         * reflects valueMap, but nothing writes to valueMap after construction.
         */
        @Override
        public Map<String, Object> b() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * The names written here must stay in step with the keys in valueMap and with the
         * $channelId and $startTime declarations in c(). The ID and DATE scalar types tell the
         * writer how to encode each value.
         */
        @Override
        public d.d.a.h.c_2 a() {
            return new d.d.a.h.c_2() {
                @Override
                public void a(d.d.a.h.d_2 writer) {
                    writer.b("channelId", ScalarType.ID, Variables.this.channelId);
                    writer.b("startTime", ScalarType.DATE, Variables.this.startTime);
                }
            };
        }
    }

    public static CastEventQuery.Builder builder() {
        return new CastEventQuery.Builder();
    }

    /**
     * Both arguments go to g_2.c with a message naming them before Variables is built;
     * Builder.build repeats the same two calls.
     */
    public CastEventQuery(String channelId, Date startTime) {
        d.d.a.h.r.g_2.c(channelId, "channelId == null");
        d.d.a.h.r.g_2.c(startTime, "startTime == null");
        this.variables = new Variables(channelId, startTime);
    }

    /**
     * Returns a constant that is the same for every instance, whatever the variables hold.
     */
    @Override
    public String a() {
        return "399ed9358e66310fff3ab8c21d0826fa1d56b2a97776120cf1b254d23e284436";
    }

    /**
     * The variable names here are referenced by name elsewhere: startTime in Channel2.FIELDS and
     * channelId in Data.FIELDS. Renaming one means changing all of those places. The duration
     * argument is fixed at 1 in both this text and Channel2.FIELDS.
     */
    @Override
    public String c() {
        return "query CastEvent($channelId: ID!, $startTime: Date!) {\n  channel(id: $channelId) {\n    __typename\n    events(start: $startTime, duration: 1) {\n      __typename\n      id\n      items {\n        __typename\n        ... on Event {\n          id\n          start\n          end\n          startOverTVBeforeTime\n          startOverTVAfterTime\n        }\n      }\n    }\n  }\n}";
    }

    @Override
    public CastEventQuery.Variables e() {
        return this.variables;
    }

    /**
     * A fresh Data.Mapper is returned on each call, and each one builds its own chain of child
     * mappers.
     */
    @Override
    public d.d.a.h.l_2<CastEventQuery.Data> b() {
        return new CastEventQuery.Data.Mapper();
    }

    @Override
    public CastEventQuery.Data d(CastEventQuery.Data data) {
        return data;
    }

    @Override
    public d.d.a.h.h_2 name() {
        return operationName;
    }

    public static class Channel2 {
        /**
         * Index 0 is __typename and index 1 is events; the marshaller and ChannelMapper rely on
         * this order. The argument map for events marks start as a Variable bound to startTime,
         * and passes duration as the literal 1. The fourth argument is false for __typename and
         * true for events, matching the constructor, which only requires typename.
         */
        static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[]{d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), d.d.a.h.k_2.j("events", "events", new d.d.a.h.r.f_2<>(2).b("start", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "startTime").a()).b("duration", Integer.valueOf(1)).a(), true, Collections.emptyList())};
        final String typename;
        final CastEventQuery.Events events;
        private transient volatile String toStringCache;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        /**
         * typename is passed to g_2.c, but events is stored directly, so a channel with no events
         * is allowed here.
         */
        public Channel2(String typename, CastEventQuery.Events events) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.events = events;
        }

        public CastEventQuery.Events getEvents() {
            return this.events;
        }

        /**
         * When events is null, null is written in place of a nested marshaller, so an absent
         * events field goes back out as absent.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.e(CastEventQuery.Channel2.FIELDS[0], Channel2.this.typename);
                    writer.f(CastEventQuery.Channel2.FIELDS[1], Channel2.this.events != null ? Channel2.this.events.marshaller() : null);
                }
            };
        }

        /**
         * Built once and then reused. This is possible because typename and events are final.
         */
        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Channel{__typename=" + this.typename + ", events=" + this.events + "}";
            }
            return this.toStringCache;
        }

        /**
         * typename is required and compared directly, while events is compared in a null-aware
         * way, so two channels that both lack events are equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Channel2) {
                CastEventQuery.Channel2 channel2 = (CastEventQuery.Channel2)obj;
                return this.typename.equals(channel2.typename) && (this.events != null ? this.events.equals(channel2.events) : channel2.events == null);
            } else {
                return false;
            }
        }

        /**
         * Each field folds in as h = h * 1000003 ^ fieldHash, with int overflow wrapping. For
         * example, with null events this is ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^ 0.
         * The result is stored, and hashCodeMemoized then skips recomputation.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.events == null ? 0 : this.events.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.hashCode;
        }

        public static final class ChannelMapper implements d.d.a.h.l_2<CastEventQuery.Channel2> {
            /**
             * Created once per ChannelMapper and reused for every events object it reads.
             */
            final CastEventQuery.Events.EventsMapper eventsMapper = new CastEventQuery.Events.EventsMapper();

            public ChannelMapper() {
            }

            /**
             * Reads in FIELDS order. The nested events object is handed to eventsMapper through a
             * callback, so parsing descends one level at a time.
             */
            @Override
            public CastEventQuery.Channel2 a(d.d.a.h.n reader) {
                d.d.a.h.k_2[] fields = CastEventQuery.Channel2.FIELDS;
                String typename = reader.g(fields[0]);
                CastEventQuery.Events events = reader.b(fields[1], new d.d.a.h.n.d_2<CastEventQuery.Events>() {
                    @Override
                    public CastEventQuery.Events a(d.d.a.h.n reader) {
                        return ChannelMapper.this.eventsMapper.a(reader);
                    }
                });
                return new CastEventQuery.Channel2(typename, events);
            }
        }
    }

    public static class Events {
        /**
         * Index 0 is __typename, index 1 is the ID-typed id, and index 2 is the items list. All
         * three are passed false as the fourth argument, matching the three required constructor
         * arguments.
         */
        static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[]{d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), d.d.a.h.k_2.i("items", "items", null, false, Collections.emptyList())};
        final String typename;
        final String id;
        final List<CastEventQuery.Item> items;
        private transient volatile String toStringCache;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        /**
         * All three values go through g_2.c, so every parsed Events has a typename, an id and an
         * items list, though the list may be empty.
         */
        public Events(String typename, String id, List<CastEventQuery.Item> items) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.id = d.d.a.h.r.g_2.c(id, "id == null");
            this.items = d.d.a.h.r.g_2.c(items, "items == null");
        }

        public List<CastEventQuery.Item> getItems() {
            return this.items;
        }

        /**
         * id is written through the k_2.c_2 cast because FIELDS[1] was built with k_2.e and a
         * ScalarType. items is written element by element through a list callback.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.e(CastEventQuery.Events.FIELDS[0], Events.this.typename);
                    writer.b((d.d.a.h.k_2.c_2)CastEventQuery.Events.FIELDS[1], Events.this.id);
                    writer.c(CastEventQuery.Events.FIELDS[2], Events.this.items, new d.d.a.h.o.b_2() {
                        @Override
                        public void a(List items, d.d.a.h.o.a_2 listItemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                CastEventQuery.Item item = (CastEventQuery.Item)iterator.next();
                                listItemWriter.b(item.marshaller());
                            }

                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // The cached text includes the items list's toString, taken at first call.
            if (this.toStringCache == null) {
                this.toStringCache = "Events{__typename=" + this.typename + ", id=" + this.id + ", items=" + this.items + "}";
            }

            return this.toStringCache;
        }

        /**
         * items is compared with List.equals, which depends on order. The same events in a
         * different order are not equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (obj instanceof Events) {
                CastEventQuery.Events events = (CastEventQuery.Events)obj;
                return this.typename.equals(events.typename) && this.id.equals(events.id) && this.items.equals(events.items);
            } else {
                return false;
            }
        }

        /**
         * Same fold as Channel2.hashCode over three fields. None of them is null-guarded, since
         * the constructor requires all three.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.items.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.hashCode;
        }

        public static final class EventsMapper implements d.d.a.h.l_2<CastEventQuery.Events> {
            /**
             * One ItemMapper is shared by every element of every list this mapper reads.
             */
            final CastEventQuery.Item.ItemMapper itemMapper = new CastEventQuery.Item.ItemMapper();

            public EventsMapper() {
            }

            @Override
            public CastEventQuery.Events a(d.d.a.h.n reader) {
                d.d.a.h.k_2[] fields = CastEventQuery.Events.FIELDS;
                String typename = reader.g(fields[0]);
                String id = (String)reader.a((d.d.a.h.k_2.c_2)fields[1]);
                // Each list element is read by a nested object callback that delegates to
                // itemMapper, so the resulting list keeps the response order.
                List<CastEventQuery.Item> items = reader.d(fields[2], new d.d.a.h.n.c_2<CastEventQuery.Item>() {
                    @Override
                    public CastEventQuery.Item a(d.d.a.h.n.b_2 reader) {
                        return reader.b(new d.d.a.h.n.d_2<CastEventQuery.Item>() {
                            @Override
                            public CastEventQuery.Item a(d.d.a.h.n reader) {
                                return EventsMapper.this.itemMapper.a(reader);
                            }
                        });
                    }
                });
                return new CastEventQuery.Events(typename, id, items);
            }
        }
    }

    public static class Item {
        /**
         * Order matters: __typename, then id, then start and end as DATE scalars, then the two
         * Integer start-over fields. The first four are passed false and the last two true,
         * matching which constructor arguments are required.
         */
        static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[]{d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()), d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), d.d.a.h.k_2.e("start", "start", null, false, ScalarType.DATE, Collections.emptyList()), d.d.a.h.k_2.e("end", "end", null, false, ScalarType.DATE, Collections.emptyList()), d.d.a.h.k_2.h("startOverTVBeforeTime", "startOverTVBeforeTime", null, true, Collections.emptyList()), d.d.a.h.k_2.h("startOverTVAfterTime", "startOverTVAfterTime", null, true, Collections.emptyList())};
        final String typename;
        final String id;
        final Date start;
        final Date end;
        final Integer startOverTVBeforeTime;
        final Integer startOverTVAfterTime;
        private transient volatile String toStringCache;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        /**
         * typename, id, start and end go through g_2.c. The two start-over values are assigned as
         * given and may be null.
         */
        public Item(String typename, String id, Date start, Date end, Integer startOverTVBeforeTime, Integer startOverTVAfterTime) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.id = d.d.a.h.r.g_2.c(id, "id == null");
            this.start = d.d.a.h.r.g_2.c(start, "start == null");
            this.end = d.d.a.h.r.g_2.c(end, "end == null");
            this.startOverTVBeforeTime = startOverTVBeforeTime;
            this.startOverTVAfterTime = startOverTVAfterTime;
        }

        public Date getStart() {
            return this.start;
        }

        public Date getEnd() {
            return this.end;
        }

        public Integer getStartOverTVBeforeTime() {
            return this.startOverTVBeforeTime;
        }

        public Integer getStartOverTVAfterTime() {
            return this.startOverTVAfterTime;
        }

        /**
         * Writes all six fields in FIELDS order. The three scalar-typed entries are cast to
         * k_2.c_2, and the Integer entries are written with writer.a even when null.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.e(CastEventQuery.Item.FIELDS[0], Item.this.typename);
                    writer.b((d.d.a.h.k_2.c_2)CastEventQuery.Item.FIELDS[1], Item.this.id);
                    writer.b((d.d.a.h.k_2.c_2)CastEventQuery.Item.FIELDS[2], Item.this.start);
                    writer.b((d.d.a.h.k_2.c_2)CastEventQuery.Item.FIELDS[3], Item.this.end);
                    writer.a(CastEventQuery.Item.FIELDS[4], Item.this.startOverTVBeforeTime);
                    writer.a(CastEventQuery.Item.FIELDS[5], Item.this.startOverTVAfterTime);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                // Null start-over values appear as the text "null" in the cached string.
                this.toStringCache = "Item{__typename=" + this.typename + ", id=" + this.id + ", start=" + this.start + ", end=" + this.end + ", startOverTVBeforeTime="
                        + this.startOverTVBeforeTime + ", startOverTVAfterTime=" + this.startOverTVAfterTime + "}";
            }

            return this.toStringCache;
        }

        /**
         * The four required fields are compared directly, and the two Integer fields are compared
         * in a null-aware way, so null equals only null.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (obj instanceof Item) {
                CastEventQuery.Item that = (CastEventQuery.Item)obj;
                return this.typename.equals(that.typename) && this.id.equals(that.id) && this.start.equals(that.start) && this.end.equals(that.end) && (this.startOverTVBeforeTime == null ? that.startOverTVBeforeTime == null : this.startOverTVBeforeTime.equals(that.startOverTVBeforeTime)) && (this.startOverTVAfterTime == null ? that.startOverTVAfterTime == null : this.startOverTVAfterTime.equals(that.startOverTVAfterTime));
            } else {
                return false;
            }
        }

        /**
         * Six rounds of h = h * 1000003 ^ fieldHash. Null start-over values contribute 0, so an
         * item with both null differs only in the fields before them.
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.start.hashCode();
                h *= 1000003;
                h ^= this.end.hashCode();
                h *= 1000003;
                h ^= this.startOverTVBeforeTime == null ? 0 : this.startOverTVBeforeTime.hashCode();
                h *= 1000003;
                h ^= this.startOverTVAfterTime == null ? 0 : this.startOverTVAfterTime.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.hashCode;
        }

        public static final class ItemMapper implements d.d.a.h.l_2<CastEventQuery.Item> {
            public ItemMapper() {
            }

            @Override
            public CastEventQuery.Item a(d.d.a.h.n reader) {
                // Reads fields 0 to 5 in the same order Item.FIELDS lists them. The constructor
                // then receives them positionally, so the two orders must agree.
                d.d.a.h.k_2[] fields = CastEventQuery.Item.FIELDS;
                String typename = reader.g(fields[0]);
                String id = (String)reader.a((d.d.a.h.k_2.c_2)fields[1]);
                Date start = (Date)reader.a((d.d.a.h.k_2.c_2)fields[2]);
                Date end = (Date)reader.a((d.d.a.h.k_2.c_2)fields[3]);
                // reader.c is used for the entries built with k_2.h, and the Integers it returns
                // are passed on unchanged to the nullable constructor slots.
                Integer startOverTVBeforeTime = reader.c(fields[4]);
                Integer startOverTVAfterTime = reader.c(fields[5]);
                return new CastEventQuery.Item(typename, id, start, end, startOverTVBeforeTime, startOverTVAfterTime);
            }
        }
    }

    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * Single entry: channel, whose id argument is a Variable bound to channelId. The fourth
         * argument is true, matching the constructor, which accepts a null channel.
         */
        static final d.d.a.h.k_2[] FIELDS = new d.d.a.h.k_2[]{d.d.a.h.k_2.j("channel", "channel", new d.d.a.h.r.f_2<>(1).b("id", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "channelId").a()).a(), true, Collections.emptyList())};
        final CastEventQuery.Channel2 channel;
        private transient volatile String toStringCache;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;

        /**
         * channel is stored without any check; getChannel and the marshaller both allow for null.
         */
        public Data(CastEventQuery.Channel2 channel) {
            this.channel = channel;
        }

        /**
         * Root marshaller. It writes channel through its nested marshaller, or writes null when
         * there is no channel, mirroring Mapper.a.
         */
        @Override
        public m a() {
            return new m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.f(CastEventQuery.Data.FIELDS[0], Data.this.channel != null ? Data.this.channel.marshaller() : null);
                }
            };
        }

        public CastEventQuery.Channel2 getChannel() {
            return this.channel;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Data{channel=" + this.channel + "}";
            }

            return this.toStringCache;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (obj instanceof Data) {
                CastEventQuery.Data that = (CastEventQuery.Data)obj;
                // Two Data objects that both lack a channel are equal; otherwise the comparison
                // falls through to Channel2.equals.
                return this.channel == null ? that.channel == null : this.channel.equals(that.channel);
            } else {
                return false;
            }
        }

        /**
         * With a null channel the result is (1 * 1000003) ^ 0 = 1000003. Otherwise it is 1000003 ^
         * channel.hashCode().
         */
        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.channel == null ? 0 : this.channel.hashCode();
                this.hashCode = h;
                this.hashCodeMemoized = true;
            }

            return this.hashCode;
        }

        public static final class Mapper implements d.d.a.h.l_2<CastEventQuery.Data> {
            final CastEventQuery.Channel2.ChannelMapper channelMapper = new CastEventQuery.Channel2.ChannelMapper();

            public Mapper() {
            }

            /**
             * Entry point of the read chain. channel is parsed through a callback into
             * channelMapper, which in turn calls eventsMapper and then itemMapper.
             */
            @Override
            public CastEventQuery.Data a(d.d.a.h.n reader) {
                CastEventQuery.Channel2 channel = reader.b(CastEventQuery.Data.FIELDS[0], new d.d.a.h.n.d_2<CastEventQuery.Channel2>() {
                    @Override
                    public CastEventQuery.Channel2 a(d.d.a.h.n reader) {
                        return Mapper.this.channelMapper.a(reader);
                    }
                });
                return new CastEventQuery.Data(channel);
            }
        }
    }

    /**
     * Collects the two inputs in any order and defers all checking to build().
     */
    public static final class Builder {
        private String channelId;
        private Date startTime;

        Builder() {
        }

        /**
         * Accepts null without complaint; a missing value is caught only when build() runs.
         */
        public CastEventQuery.Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public CastEventQuery.Builder setStartTime(Date startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * Checks channelId first, then startTime, so when both are missing the channelId message
         * is the one raised. The constructor then passes both values to g_2.c again.
         */
        public CastEventQuery build() {
            d.d.a.h.r.g_2.c(this.channelId, "channelId == null");
            d.d.a.h.r.g_2.c(this.startTime, "startTime == null");
            return new CastEventQuery(this.channelId, this.startTime);
        }
    }
}
