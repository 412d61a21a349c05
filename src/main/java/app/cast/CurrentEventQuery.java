/*
 * Describes one read-only GraphQL operation for the Apollo client: it holds the variables for a
 * channel lookup, supplies the query text, and turns the JSON answer into a tree of immutable
 * value objects. A caller fills a Builder, whose build() checks the required inputs and hands them
 * to the constructor, which wraps them in a single Variables object. The client serializes that
 * object through its marshaller and parses the answer with the mapper from responseFieldMapper.
 * Parsing runs top-down: Data.Mapper reads the channel, Channel.Mapper reads its events and
 * fragment, Events.Mapper reads the item list, and Item.Mapper reads each event. Every value class
 * caches its hash code and string form on first use, and can write itself back through a
 * marshaller that follows the order of its FIELDS table.
 */
package app.cast;

import app.fragment.PlayerChannelEventInfoFragment;
import app.type.ListOrder;
import app.type.ScalarType;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData hands it back unchanged;
 * the only per-query state is the Variables object built once in the constructor.
 */
public final class CurrentEventQuery implements Query<CurrentEventQuery.Data, CurrentEventQuery.Data, CurrentEventQuery.Variables> {
    /**
     * Shared, stateless name object returned by name(); its text equals the operation name
     * declared at the top of queryDocument.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CurrentEvent";
        }
    };
    private final Variables variables;

    /**
     * Mutable collector for the query inputs. Nothing is checked until build(), so setters may be
     * called in any order or repeated, and the last call wins. The four size fields are
     * primitives, so any that are never set stay 0 and build() lets them through.
     */
    public static final class Builder {
        private int channelBackgroundHeight;
        private int channelBackgroundWidth;
        /**
         * Starts absent, so unless a flavour setter is called, the variable is left out of both
         * valueMap and the serialized variables.
         */
        private Input<ListOrder> channelLogoFlavour = Input.absent();
        private int channelLogoHeight;
        private int channelLogoWidth;
        private String channelId;
        private String profileId;
        private Date startTime;

        Builder() {
        }

        public Builder channelBackgroundHeight(int channelBackgroundHeight) {
            this.channelBackgroundHeight = channelBackgroundHeight;
            return this;
        }

        public Builder channelBackgroundWidth(int channelBackgroundWidth) {
            this.channelBackgroundWidth = channelBackgroundWidth;
            return this;
        }

        public Builder channelLogoWidth(int channelLogoWidth) {
            this.channelLogoWidth = channelLogoWidth;
            return this;
        }

        public Builder channelLogoHeight(int channelLogoHeight) {
            this.channelLogoHeight = channelLogoHeight;
            return this;
        }

        public Builder channelLogoFlavour(ListOrder channelLogoFlavour) {
            // Input.fromNullable marks the value as defined even when it is null, so passing null
            // sends an explicit null for the variable instead of omitting it, as the default
            // absent value does.
            this.channelLogoFlavour = Input.fromNullable(channelLogoFlavour);
            return this;
        }

        public Builder channelLogoFlavourInput(Input<ListOrder> channelLogoFlavour) {
            // Lets a caller pass Input.absent() to undo an earlier flavour; a null Input itself is
            // rejected here at once rather than at build().
            this.channelLogoFlavour = Utils.checkNotNull(channelLogoFlavour, "channelLogoFlavour == null");
            return this;
        }

        public Builder channelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder startTime(Date startTime) {
            this.startTime = startTime;
            return this;
        }

        /**
         * Only the three reference inputs the query declares non-null are checked here; the
         * flavour cannot be null by now because it starts absent and channelLogoFlavourInput
         * rejects null.
         */
        public CurrentEventQuery build() {
            Utils.checkNotNull(this.channelId, "channelId == null");
            Utils.checkNotNull(this.startTime, "startTime == null");
            Utils.checkNotNull(this.profileId, "profileId == null");
            // The constructor takes width before height for both images, the reverse of this
            // class's field order, so each argument is matched by name to keep every size on its
            // own variable.
            return new CurrentEventQuery(this.channelId, this.startTime, this.channelBackgroundWidth, this.channelBackgroundHeight, this.channelLogoWidth, this.channelLogoHeight, this.channelLogoFlavour, this.profileId);
        }
    }

    /**
     * Root of the parsed response; channel is null whenever the response holds null for it, since
     * its field is declared nullable.
     */
    public static class Data implements Operation.Data {
        /**
         * Single response field: channel, whose id argument is bound to the channelId variable
         * rather than to a literal value, with the true flag allowing a null result.
         */
        static final ResponseField[] FIELDS = {ResponseField.forObject("channel", "channel", new UnmodifiableMapBuilder(1).put("id", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "channelId").build()).build(), true, Collections.emptyList())};
        final Channel channel;
        /**
         * These three transient volatile fields cache the hashCode and toString results. They are
         * filled lazily, and because every value field is final, two threads that race here only
         * compute the same value twice.
         */
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeVar;
        private transient volatile String toStringVar;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One Channel.Mapper per Data.Mapper, reused for every map call on this instance.
             */
            final Channel.Mapper channelFieldMapper = new Channel.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The nested object reader turns the channel JSON object into a Channel by
                // delegating to the shared Channel.Mapper.
                return new Data(reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<Channel>() {
                    @Override
                    public Channel read(ResponseReader reader) {
                        return Mapper.this.channelFieldMapper.map(reader);
                    }
                }));
            }
        }

        public Data(Channel channel) {
            this.channel = channel;
        }

        public Channel channel() {
            return this.channel;
        }

        /**
         * The same as channel(), under the name the app's callers use.
         */
        public Channel getChannel() {
            return channel();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Two Data objects are equal when both channels are null, or when the channels are
            // equal by Channel.equals.
            if (obj instanceof Data) {
                Channel ownChannel = this.channel;
                Channel otherChannel = ((Data) obj).channel;
                if (ownChannel == null) {
                    if (otherChannel != null) {
                        return false;
                    }
                    return true;
                } else if (!ownChannel.equals(otherChannel)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Computed once and then reused; with a null channel the value is 0 ^ 1000003 =
            // 1000003, the same constant-mixing scheme that the nested classes use.
            if (!this.hashCodeComputed) {
                Channel ownChannel = this.channel;
                this.hashCodeVar = (ownChannel == null ? 0 : ownChannel.hashCode()) ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.hashCodeVar;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField field = Data.FIELDS[0];
                    Channel channel = Data.this.channel;
                    // A null channel is passed on as a null marshaller, so the writer records the
                    // field as null rather than skipping it.
                    writer.writeObject(field, channel != null ? channel.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built on the first call and kept in toStringVar, so later calls return the same
            // String instance.
            if (this.toStringVar == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{channel=");
                sb.append(this.channel);
                sb.append("}");
                this.toStringVar = sb.toString();
            }
            return this.toStringVar;
        }
    }

    /**
     * A channel with a non-null type name, an optional events block, and a required Fragments
     * wrapper that carries the fields shared through the playerChannelEventInfo fragment.
     */
    public static class Channel {
        /**
         * Three entries, read in order by Channel.Mapper: the type name; the events object, whose
         * start argument is bound to startTime and whose duration is the fixed literal 1; and a
         * fragment entry that applies only when the type is Channel.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("events", "events", new UnmodifiableMapBuilder(2).put("start", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "startTime").build()).put("duration", Integer.valueOf(1)).build(), true, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Channel"}))};
        final Events events;
        private final Fragments fragments;
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeVar;
        private transient volatile String toStringVar;
        final String typename;

        /**
         * Wrapper for the one fragment spread on the channel; the mapper and the constructor both
         * require that fragment to be non-null.
         */
        public static class Fragments {
            final PlayerChannelEventInfoFragment playerChannelEventInfoFragment;
            private transient volatile boolean hashCodeComputed;
            private transient volatile int hashCodeVar;
            private transient volatile String toStringVar;

            public static final class Mapper {
                final PlayerChannelEventInfoFragment.Mapper playerChannelEventInfoFragmentFieldMapper = new PlayerChannelEventInfoFragment.Mapper();

                // The fragment is only read when the conditional type matches it
                public Fragments map(ResponseReader reader, String conditionalType) {
                    // If the type name is not in POSSIBLE_TYPES, the fragment stays null and the
                    // checkNotNull below fails, so a channel of any other type cannot be turned
                    // into Fragments.
                    PlayerChannelEventInfoFragment playerChannelEventInfoFragment = null;
                    if (PlayerChannelEventInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        playerChannelEventInfoFragment = this.playerChannelEventInfoFragmentFieldMapper.map(reader);
                    }
                    return new Fragments(Utils.checkNotNull(playerChannelEventInfoFragment, "playerChannelEventInfo == null"));
                }
            }

            public Fragments(PlayerChannelEventInfoFragment playerChannelEventInfoFragment) {
                this.playerChannelEventInfoFragment = Utils.checkNotNull(playerChannelEventInfoFragment, "playerChannelEventInfo == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // No null guard is needed here, because the constructor forbids a null
                    // fragment.
                    return this.playerChannelEventInfoFragment.equals(((Fragments) obj).playerChannelEventInfoFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // For a fragment whose hash is h, the cached value is h ^ 1000003, the same
                    // mixing step Data uses for its channel.
                    this.hashCodeVar = this.playerChannelEventInfoFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeVar;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        PlayerChannelEventInfoFragment playerChannelEventInfoFragment = Fragments.this.playerChannelEventInfoFragment;
                        if (playerChannelEventInfoFragment != null) {
                            // The fragment writes its own fields straight into the channel's
                            // writer, so they come out flat beside __typename and events rather
                            // than nested under a key of their own.
                            playerChannelEventInfoFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public PlayerChannelEventInfoFragment playerChannelEventInfoFragment() {
                return this.playerChannelEventInfoFragment;
            }

            /**
             * The same as playerChannelEventInfoFragment(), under the name the app's callers use.
             */
            public PlayerChannelEventInfoFragment getChannelInfo() {
                return playerChannelEventInfoFragment();
            }

            @Override
            public String toString() {
                if (this.toStringVar == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{playerChannelEventInfo=");
                    sb.append(this.playerChannelEventInfoFragment);
                    sb.append("}");
                    this.toStringVar = sb.toString();
                }
                return this.toStringVar;
            }
        }

        /**
         * Reads the three FIELDS entries in order and builds the Channel; its events and fragments
         * mappers are created once per Channel.Mapper and reused for every read.
         */
        public static final class Mapper implements ResponseFieldMapper<Channel> {
            final Events.Mapper eventsFieldMapper = new Events.Mapper();
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Channel map(ResponseReader reader) {
                // The arguments are read in the constructor's order: type name, events, then
                // fragments. The events reader delegates to Events.Mapper, and the object it
                // returns may be null because that field is nullable.
                return new Channel(reader.readString(Channel.FIELDS[0]), reader.readObject(Channel.FIELDS[1], new ResponseReader.ObjectReader<Events>() {
                    @Override
                    public Events read(ResponseReader reader) {
                        return Mapper.this.eventsFieldMapper.map(reader);
                    }
                }), reader.readConditional(Channel.FIELDS[2], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                    }
                }));
            }
        }

        /**
         * events may be null, but typename and fragments may not, so a channel parsed without a
         * matching fragment never reaches this constructor.
         */
        public Channel(String typename, Events events, Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.events = events;
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Channel) {
                Channel channel = (Channel) obj;
                if (!this.typename.equals(channel.typename)) {
                    return false;
                }
                Events ownEvents = this.events;
                // Null-aware comparison: two null event blocks count as equal, while a null block
                // against a non-null one does not.
                if (ownEvents == null ? !(channel.events == null) : !ownEvents.equals(channel.events)) {
                    return false;
                }
                if (!this.fragments.equals(channel.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public Events events() {
            return this.events;
        }

        /**
         * The same as events(), under the name the app's callers use.
         */
        public Events getEvents() {
            return events();
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * The same as fragments(), under the name the app's callers use.
         */
        public Fragments getFragments() {
            return fragments();
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Mixes the three fields in declaration order, multiplying by 1000003 between
                // steps, and int overflow simply wraps. A null events block adds 0, so for type
                // name t and fragments f the result is (((t.hashCode() ^ 1000003) * 1000003) ^ 0)
                // * 1000003 ^ f.hashCode().
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                Events ownEvents = this.events;
                this.hashCodeVar = ((hashCode ^ (ownEvents == null ? 0 : ownEvents.hashCode())) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeVar;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Channel.FIELDS[0], Channel.this.typename);
                    ResponseField field = Channel.FIELDS[1];
                    Events events = Channel.this.events;
                    writer.writeObject(field, events != null ? events.marshaller() : null);
                    // Fragment fields go last and straight into the same writer, which matches the
                    // order of Channel.FIELDS.
                    Channel.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringVar == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Channel{__typename=");
                sb.append(this.typename);
                sb.append(", events=");
                sb.append(this.events);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.toStringVar = sb.toString();
            }
            return this.toStringVar;
        }
    }

    /**
     * The events block for the requested start time: a non-null type name, a non-null id and a
     * non-null list of items.
     */
    public static class Events {
        /**
         * The id is read through the ID custom scalar, and the items list is declared non-null;
         * the entries in that list are read by Item.Mapper.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forList("items", "items", null, false, Collections.emptyList())};
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeVar;
        final String id;
        final List<Item> items;
        private transient volatile String toStringVar;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<Events> {
            final Item.Mapper itemFieldMapper = new Item.Mapper();

            @Override
            public Events map(ResponseReader reader) {
                // The id comes back from the custom scalar reader as Object and is cast to String;
                // an adapter that produced another type would fail here with ClassCastException.
                return new Events(reader.readString(Events.FIELDS[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) Events.FIELDS[1]), reader.readList(Events.FIELDS[2], new ResponseReader.ListReader<Item>() {
                    @Override
                    public Item read(ResponseReader.ListItemReader listItemReader) {
                        // Each list entry is read as an object and mapped to an Item by the single
                        // Item.Mapper that this mapper owns.
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                            @Override
                            public Item read(ResponseReader reader) {
                                return Mapper.this.itemFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }

        /**
         * An empty items list is accepted; only a null list is rejected.
         */
        public Events(String typename, String id, List<Item> items) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.items = Utils.checkNotNull(items, "items == null");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Events) {
                Events events = (Events) obj;
                // List.equals compares items by position, so the same events in a different order
                // make two Events unequal.
                if (!this.typename.equals(events.typename) || !this.id.equals(events.id) || !this.items.equals(events.items)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same chain as Channel, but all three fields are non-null:
                // ((((typename.hashCode() ^ 1000003) * 1000003) ^ id.hashCode()) * 1000003) ^
                // items.hashCode().
                this.hashCodeVar = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.items.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeVar;
        }

        public List<Item> items() {
            return this.items;
        }

        /**
         * The same as items(), under the name the app's callers use.
         */
        public List<Item> getItems() {
            return items();
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Events.FIELDS[0], Events.this.typename);
                    writer.writeCustom((ResponseField.CustomTypeField) Events.FIELDS[1], Events.this.id);
                    writer.writeList(Events.FIELDS[2], Events.this.items, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw list is cast back to List<Item>, relying on writeList to
                            // pass in the items list given as its second argument.
                            for (Item item : (List<Item>) list) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.toStringVar == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Events{__typename=");
                sb.append(this.typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", items=");
                sb.append(this.items);
                sb.append("}");
                this.toStringVar = sb.toString();
            }
            return this.toStringVar;
        }
    }

    /**
     * One event entry: a non-null id plus start and end dates, and two optional integers that
     * callers read as pre- and post-padding.
     */
    public static class Item {
        /**
         * Six fields, in the order Item.Mapper reads them; the two start-over integers are the
         * only nullable ones, as marked by their true flag.
         */
        static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.emptyList()), ResponseField.forCustomType("start", "start", null, false, ScalarType.DATE, Collections.emptyList()), ResponseField.forCustomType("end", "end", null, false, ScalarType.DATE, Collections.emptyList()), ResponseField.forInt("startOverTVBeforeTime", "startOverTVBeforeTime", null, true, Collections.emptyList()), ResponseField.forInt("startOverTVAfterTime", "startOverTVAfterTime", null, true, Collections.emptyList())};
        final Date end;
        final String id;
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeVar;
        final Date start;
        final Integer startOverTVAfterTime;
        final Integer startOverTVBeforeTime;
        private transient volatile String toStringVar;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<Item> {
            @Override
            public Item map(ResponseReader reader) {
                // Each field is read in FIELDS order and passed to the constructor, which rejects
                // a null typename, id, start or end.
                String typename = reader.readString(Item.FIELDS[0]);
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) Item.FIELDS[1]);
                // start and end arrive through the DATE custom scalar and are cast to Date, so the
                // scalar's adapter must yield Date objects.
                Date start = (Date) reader.readCustomType((ResponseField.CustomTypeField) Item.FIELDS[2]);
                Date end = (Date) reader.readCustomType((ResponseField.CustomTypeField) Item.FIELDS[3]);
                Integer startOverTVBeforeTime = reader.readInt(Item.FIELDS[4]);
                Integer startOverTVAfterTime = reader.readInt(Item.FIELDS[5]);
                return new Item(typename, id, start, end, startOverTVBeforeTime, startOverTVAfterTime);
            }
        }

        /**
         * The two start-over values are kept as given, null included, so callers of getPrePadding
         * and getPostPadding must handle null rather than assume 0.
         */
        public Item(String typename, String id, Date start, Date end, Integer startOverTVBeforeTime, Integer startOverTVAfterTime) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            this.start = Utils.checkNotNull(start, "start == null");
            this.end = Utils.checkNotNull(end, "end == null");
            this.startOverTVBeforeTime = startOverTVBeforeTime;
            this.startOverTVAfterTime = startOverTVAfterTime;
        }

        public Date end() {
            return this.end;
        }

        /**
         * The same as end(), under the name the app's callers use.
         */
        public Date getEnd() {
            return end();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Item) {
                Item item = (Item) obj;
                // Any difference in the four required fields ends the check early; the two
                // nullable integers are compared only after those four match.
                if (!this.typename.equals(item.typename) || !this.id.equals(item.id) || !this.start.equals(item.start) || !this.end.equals(item.end)) {
                    return false;
                }
                Integer beforeTime = this.startOverTVBeforeTime;
                if (beforeTime == null ? !(item.startOverTVBeforeTime == null) : !beforeTime.equals(item.startOverTVBeforeTime)) {
                    return false;
                }
                Integer afterTime = this.startOverTVAfterTime;
                Integer otherAfterTime = item.startOverTVAfterTime;
                // Ends with the same null-aware rule for the after time: equal when both are null,
                // or when they are equal by Integer.equals.
                if (afterTime == null ? otherAfterTime == null : afterTime.equals(otherAfterTime)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // The four required fields are mixed first, and the result is already multiplied
                // by 1000003 for the next step.
                int hashCode = (((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.start.hashCode()) * 1000003) ^ this.end.hashCode()) * 1000003;
                Integer beforeTime = this.startOverTVBeforeTime;
                // i holds the after time's hash and stays 0 when that value is null. With a before
                // time of 5 and a null after time, the result is ((hashCode ^ 5) * 1000003) ^ 0.
                int i = 0;
                int hashCodeWithBefore = (hashCode ^ (beforeTime == null ? 0 : beforeTime.hashCode())) * 1000003;
                Integer afterTime = this.startOverTVAfterTime;
                if (afterTime != null) {
                    i = afterTime.hashCode();
                }
                this.hashCodeVar = hashCodeWithBefore ^ i;
                this.hashCodeComputed = true;
            }
            return this.hashCodeVar;
        }

        public String id() {
            return this.id;
        }

        /**
         * The same as id(), under the name the app's callers use.
         */
        public String getId() {
            return id();
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Item.FIELDS[0], Item.this.typename);
                    writer.writeCustom((ResponseField.CustomTypeField) Item.FIELDS[1], Item.this.id);
                    writer.writeCustom((ResponseField.CustomTypeField) Item.FIELDS[2], Item.this.start);
                    writer.writeCustom((ResponseField.CustomTypeField) Item.FIELDS[3], Item.this.end);
                    // writeInt gets the boxed value as it is, so an absent padding is written out
                    // as null.
                    writer.writeInt(Item.FIELDS[4], Item.this.startOverTVBeforeTime);
                    writer.writeInt(Item.FIELDS[5], Item.this.startOverTVAfterTime);
                }
            };
        }

        public Date start() {
            return this.start;
        }

        /**
         * The same as start(), under the name the app's callers use.
         */
        public Date getStart() {
            return start();
        }

        public Integer startOverTVAfterTime() {
            return this.startOverTVAfterTime;
        }

        /**
         * The same as startOverTVAfterTime(), under the name the app's callers use.
         */
        public Integer getPostPadding() {
            return startOverTVAfterTime();
        }

        public Integer startOverTVBeforeTime() {
            return this.startOverTVBeforeTime;
        }

        /**
         * The same as startOverTVBeforeTime(), under the name the app's callers use.
         */
        public Integer getPrePadding() {
            return startOverTVBeforeTime();
        }

        @Override
        public String toString() {
            if (this.toStringVar == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Item{__typename=");
                sb.append(this.typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", start=");
                sb.append(this.start);
                sb.append(", end=");
                sb.append(this.end);
                sb.append(", startOverTVBeforeTime=");
                sb.append(this.startOverTVBeforeTime);
                sb.append(", startOverTVAfterTime=");
                sb.append(this.startOverTVAfterTime);
                sb.append("}");
                this.toStringVar = sb.toString();
            }
            return this.toStringVar;
        }
    }

    /**
     * Immutable holder of the eight query variables. Each value is kept twice: as a typed field
     * for the marshaller and as an entry in valueMap.
     */
    public static final class Variables extends Operation.Variables {
        private final int channelBackgroundHeight;
        private final int channelBackgroundWidth;
        private final Input<ListOrder> channelLogoFlavour;
        private final int channelLogoHeight;
        private final int channelLogoWidth;
        private final String channelId;
        private final String profileId;
        private final Date startTime;
        /**
         * LinkedHashMap keeps entries in insertion order, which here is the same order the
         * marshaller writes the variables in.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        Variables(String channelId, Date startTime, int channelBackgroundWidth, int channelBackgroundHeight, int channelLogoWidth, int channelLogoHeight, Input<ListOrder> channelLogoFlavour, String profileId) {
            this.channelId = channelId;
            this.startTime = startTime;
            this.channelBackgroundWidth = channelBackgroundWidth;
            this.channelBackgroundHeight = channelBackgroundHeight;
            this.channelLogoWidth = channelLogoWidth;
            this.channelLogoHeight = channelLogoHeight;
            this.channelLogoFlavour = channelLogoFlavour;
            this.profileId = profileId;
            this.valueMap.put("channelId", channelId);
            this.valueMap.put("startTime", startTime);
            this.valueMap.put("channelBackgroundWidth", Integer.valueOf(channelBackgroundWidth));
            this.valueMap.put("channelBackgroundHeight", Integer.valueOf(channelBackgroundHeight));
            this.valueMap.put("channelLogoWidth", Integer.valueOf(channelLogoWidth));
            this.valueMap.put("channelLogoHeight", Integer.valueOf(channelLogoHeight));
            // The flavour entry is added only when defined. An explicit null flavour puts null
            // under its key, while an absent one leaves the key out entirely.
            if (channelLogoFlavour.defined) {
                this.valueMap.put("channelLogoFlavour", channelLogoFlavour.value);
            }
            this.valueMap.put("profileId", profileId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Both IDs and the start time are written through their custom scalar types,
                    // and the four sizes are boxed for writeInt.
                    writer.writeCustom("channelId", ScalarType.ID, Variables.this.channelId);
                    writer.writeCustom("startTime", ScalarType.DATE, Variables.this.startTime);
                    writer.writeInt("channelBackgroundWidth", Integer.valueOf(Variables.this.channelBackgroundWidth));
                    writer.writeInt("channelBackgroundHeight", Integer.valueOf(Variables.this.channelBackgroundHeight));
                    writer.writeInt("channelLogoWidth", Integer.valueOf(Variables.this.channelLogoWidth));
                    writer.writeInt("channelLogoHeight", Integer.valueOf(Variables.this.channelLogoHeight));
                    // Follows the same defined rule as valueMap; a defined flavour is written as
                    // its raw string value, or as null for an explicit null.
                    if (Variables.this.channelLogoFlavour.defined) {
                        writer.writeString("channelLogoFlavour", Variables.this.channelLogoFlavour.value != null ? Variables.this.channelLogoFlavour.value.rawValue() : null);
                    }
                    writer.writeCustom("profileId", ScalarType.ID, Variables.this.profileId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view over the live map, not a copy.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Repeats the checks in Builder.build and also rejects a null flavour Input. The sizes are not
     * range-checked, so 0 or negative values are passed through as given.
     */
    public CurrentEventQuery(String channelId, Date startTime, int channelBackgroundWidth, int channelBackgroundHeight, int channelLogoWidth, int channelLogoHeight, Input<ListOrder> channelLogoFlavour, String profileId) {
        Utils.checkNotNull(channelId, "channelId == null");
        Utils.checkNotNull(startTime, "startTime == null");
        Utils.checkNotNull(channelLogoFlavour, "channelLogoFlavour == null");
        Utils.checkNotNull(profileId, "profileId == null");
        this.variables = new Variables(channelId, startTime, channelBackgroundWidth, channelBackgroundHeight, channelLogoWidth, channelLogoHeight, channelLogoFlavour, profileId);
    }

    /**
     * The way in for callers outside this package, since the Builder constructor is
     * package-private.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a fresh mapper on each call, and each mapper creates its own chain of nested
        // mappers.
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        // Returns the same Variables instance on every call; it is fixed at construction.
        return this.variables;
    }

    @Override
    public String operationId() {
        // Constant identifier for this operation's text; it is the same for every set of
        // variables.
        return "363a0b28245864fedbe6d5cf9e8252ce674799725f346f90a2325075f9c401ab";
    }

    @Override
    public String queryDocument() {
        // The channel selection spreads playerChannelEventInfo, whose nested fragments use the
        // remaining variables: background width and height, logo width, height and flavour, and
        // profileId for both personalInfo selections. events asks for a duration of 1 from
        // startTime, and the id, dates and start-over values are selected only on items of type
        // Event.
        return "query CurrentEvent($channelId: ID!, $startTime: Date!, $channelBackgroundWidth: Int!, $channelBackgroundHeight: Int!, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $channelLogoFlavour: ImageFlavour, $profileId: ID!) {\n  channel(id: $channelId) {\n    __typename\n    ...playerChannelEventInfo\n    events(start: $startTime, duration: 1) {\n      __typename\n      id\n      items {\n        __typename\n        ... on Event {\n          id\n          start\n          end\n          startOverTVBeforeTime\n          startOverTVAfterTime\n        }\n      }\n    }\n  }\n}\nfragment playerChannelEventInfo on Channel {\n  __typename\n  kind\n  backgroundImage(width: $channelBackgroundWidth, height: $channelBackgroundHeight) {\n    __typename\n    ...imageInfo\n  }\n  ...channelInfoFragment\n  personalInfo(profileId: $profileId) {\n    __typename\n    ...playerPersonalChannelInfoFragment\n  }\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n}\nfragment imageInfo on Image {\n  __typename\n  id\n  width\n  height\n  url\n}\nfragment channelInfoFragment on Channel {\n  __typename\n  id\n  title\n  logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n    __typename\n    ...imageInfo\n  }\n  personalInfo(profileId: $profileId) {\n    __typename\n    ...basicPersonalChannelInfoFragment\n  }\n  entitlements {\n    __typename\n    id\n    liveTV\n  }\n}\nfragment basicPersonalChannelInfoFragment on PersonalChannelInfo {\n  __typename\n  id\n  blocked\n}\nfragment playerPersonalChannelInfoFragment on PersonalChannelInfo {\n  __typename\n  ...basicPersonalChannelInfoFragment\n  audioLanguage\n  subtitleLanguage\n}\nfragment parentalRatingInfo on ParentalRating {\n  __typename\n  id\n  title\n  rank\n  adult\n}";
    }
}
