/*
 * Describes one GraphQL mutation that sets a reminder for a single event id and turns its response
 * into immutable value objects. The caller supplies the id through the constructor or Builder.
 * Variables then holds it both as a name-keyed map and as a writer that emits it as an ID scalar,
 * and c() returns the document text that refers to it as $eventId. Reading goes down a chain of
 * mappers: DataMapper, SetReminderDataMapper, ReminderMapper, FragmentsMapper and then
 * SimpleReminderFragment's mapper, each reading its own RESPONSE_FIELDS in order. Writing goes
 * back the same way through nested marshallers, and every value class caches its toString and
 * hashCode in volatile fields.
 */
package app.cast;

import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.f_2;
import d.d.a.h.r.g_2;
import app.fragment.SimpleReminderFragment;
import app.type.ScalarType;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An instance holds only its Variables, so one instance stands for one event id. The name,
 * document text and mappers are the same for every instance.
 */
public final class SetReminderMutation implements d.d.a.h.f_2<SetReminderMutation.Data, SetReminderMutation.Data, SetReminderMutation.Variables> {
    /**
     * The returned name matches the operation name after the mutation keyword in c(), so rename
     * both together.
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        @Override
        public String name() {
            return "SetReminder";
        }
    };

    /**
     * Built once in the constructor; e() returns this same object on every call.
     */
    private final Variables variables;

    /**
     * eventId goes through g_2.c with the message "eventId == null" before Variables is built, and
     * Variables does no check of its own.
     */
    public SetReminderMutation(final String eventId) {
        g_2.c(eventId, "eventId == null");
        this.variables = new Variables(eventId);
    }

    /**
     * Lets the id be set after creation; the id is checked only when build() runs.
     */
    public static Builder builder() {
        return new Builder();
    }

    // Maps the response into Data
    @Override
    public l_2<SetReminderMutation.Data> b() {
        // Each call makes a new DataMapper, and with it a new chain of nested mappers.
        return new Data.DataMapper();
    }

    @Override
    public SetReminderMutation.Variables e() {
        return variables;
    }

    @Override
    public h_2 name() {
        return OPERATION_NAME;
    }

    // Operation id
    @Override
    public String a() {
        return "532afbc8217e2bdcb51949ec21eda76c4178987c538f5f985634a76557e34147";
    }

    // Query document
    @Override
    public String c() {
        // Nesting here mirrors the RESPONSE_FIELDS arrays below. setReminder holds __typename and
        // reminder, and reminder holds __typename plus the fragment spread, so an edit here needs
        // matching edits to those arrays and mappers. parentalRatingInfo is defined in the same
        // string because simpleReminderFragment spreads it, so every fragment the text uses is
        // defined inside it.
        return "mutation SetReminder($eventId: ID!) {\n" +
                "  setReminder(input: {eventId: $eventId}) {\n" +
                "    __typename\n" +
                "    reminder {\n" +
                "      __typename\n" +
                "      ...simpleReminderFragment\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment simpleReminderFragment on Reminder {\n" +
                "  __typename\n" +
                "  id\n" +
                "  beforeTime\n" +
                "  event {\n" +
                "    __typename\n" +
                "    id\n" +
                "    title\n" +
                "    start\n" +
                "    parentalRating {\n" +
                "      __typename\n" +
                "      ...parentalRatingInfo\n" +
                "    }\n" +
                "    channel {\n" +
                "      __typename\n" +
                "      id\n" +
                "      title\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment parentalRatingInfo on ParentalRating {\n" +
                "  __typename\n" +
                "  id\n" +
                "  title\n" +
                "  rank\n" +
                "  adult\n" +
                "}";
    }

    // Wraps the data unchanged
    @Override
    public SetReminderMutation.Data d(SetReminderMutation.Data data) {
        return data;
    }

    public static final class Builder {
        /**
         * Stays null until eventId(...) is called; build() is where a missing id is caught.
         */
        private String eventId;

        Builder() {
        }

        /**
         * Returns this so that calls chain, as in builder().eventId("42").build(). Calling it
         * twice keeps the last value.
         */
        public Builder eventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public SetReminderMutation build() {
            // Runs the same check as the constructor so that a missing id is reported from
            // build(); the constructor then checks it again.
            g_2.c(eventId, "eventId == null");
            return new SetReminderMutation(eventId);
        }
    }

    /**
     * Root of the response, holding the single required setReminder object. It reads and writes
     * only field 0 of its RESPONSE_FIELDS.
     */
    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * The argument map says that setReminder takes input.eventId from the variable named
         * eventId, not from a literal. This matches both the document's $eventId and the key used
         * in Variables, so renaming the variable means changing all three.
         */
        static final k_2[] RESPONSE_FIELDS = {
                k_2.j("setReminder", "setReminder", new f_2<>(1)
                        .b("input", new f_2(1)
                                .b("eventId", new f_2(2)
                                        .b("kind", "Variable")
                                        .b("variableName", "eventId")
                                        .a())
                                .a())
                        .a(), false, Collections.emptyList())
        };

        final SetReminderMutation.SetReminderData setReminder;

        /**
         * Built on the first toString call. If two threads race, both build the same string,
         * because setReminder is final.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        /**
         * A separate flag is needed because a computed hash can be 0, which the int field alone
         * could not tell apart from "not yet computed". hashCode writes cachedHashCode before this
         * flag, and since both are volatile, a thread that sees true also sees the hash.
         */
        private transient volatile boolean hashCodeComputed;

        public Data(SetReminderMutation.SetReminderData setReminder) {
            this.setReminder = g_2.c(setReminder, "setReminder == null");
        }

        // Marshaller writing this data
        @Override
        public m a() {
            // Makes a new marshaller on each call. It writes setReminder under field 0 and leaves
            // the object's inner fields to the nested marshaller.
            return new m() {
                @Override
                public void a(o writer) {
                    writer.f(Data.RESPONSE_FIELDS[0], setReminder.marshaller());
                }
            };
        }

        public SetReminderMutation.SetReminderData getSetReminder() {
            return this.setReminder;
        }

        /**
         * The same as getSetReminder(), under the name the app's callers use.
         */
        public SetReminderMutation.SetReminderData setReminder() {
            return getSetReminder();
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{"
                        + "setReminder=" + setReminder
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            // Compares only setReminder, the sole field, so two Data objects built from separate
            // reads of the same response are equal.
            if (o == this) {
                return true;
            }
            if (o instanceof SetReminderMutation.Data) {
                SetReminderMutation.Data that = (SetReminderMutation.Data) o;
                return this.setReminder.equals(that.setReminder);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked case: h = 1 * 1000003 = 1000003, then h = 1000003 ^ setReminder.hashCode().
            // An inner hash of 0 therefore gives 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= setReminder.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class DataMapper implements l_2<SetReminderMutation.Data> {
            /**
             * One nested mapper per DataMapper, reused for every read it does.
             */
            final SetReminderMutation.SetReminderData.SetReminderDataMapper setReminderMapper = new SetReminderMutation.SetReminderData.SetReminderDataMapper();

            @Override
            public SetReminderMutation.Data a(n reader) {
                // reader.b receives field 0 and a callback. The callback passes the nested reader
                // to setReminderMapper, so SetReminderDataMapper parses the inner object.
                final SetReminderMutation.SetReminderData setReminder = reader.b(RESPONSE_FIELDS[0], new n.d_2<SetReminderMutation.SetReminderData>() {
                    @Override
                    public SetReminderMutation.SetReminderData a(n reader) {
                        return setReminderMapper.a(reader);
                    }
                });
                return new SetReminderMutation.Data(setReminder);
            }
        }
    }

    /**
     * Payload of the setReminder field: its __typename and the reminder object, both required by
     * the constructor's checks.
     */
    public static class SetReminderData {
        /**
         * Order matters here: the mapper reads field 0 then field 1, and the marshaller writes
         * them in that same order.
         */
        static final k_2[] RESPONSE_FIELDS = {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.j("reminder", "reminder", null, false, Collections.emptyList())
        };

        final String typename;

        final SetReminderMutation.Reminder reminder;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public SetReminderData(String typename, SetReminderMutation.Reminder reminder) {
            this.typename = g_2.c(typename, "__typename == null");
            this.reminder = g_2.c(reminder, "reminder == null");
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(RESPONSE_FIELDS[0], typename);
                    writer.f(RESPONSE_FIELDS[1], reminder.marshaller());
                }
            };
        }

        public SetReminderMutation.Reminder getReminder() {
            return this.reminder;
        }

        /**
         * The same as getReminder(), under the name the app's callers use.
         */
        public SetReminderMutation.Reminder reminder() {
            return getReminder();
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "SetReminder{"
                        + "__typename=" + typename + ", "
                        + "reminder=" + reminder
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SetReminderMutation.SetReminderData) {
                SetReminderMutation.SetReminderData that = (SetReminderMutation.SetReminderData) o;
                // Both fields have to match. typename is compared too, so objects with equal
                // reminders but different type names are not equal.
                return this.typename.equals(that.typename)
                        && this.reminder.equals(that.reminder);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                // With two fields, h = ((1000003 ^ typename hash) * 1000003) ^ reminder hash, and
                // int overflow wraps. For a typename hash of 0, the product is 1000003 * 1000003 =
                // 1000006000009, which wraps to -721379959 before the reminder hash is XORed in.
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= reminder.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class SetReminderDataMapper implements l_2<SetReminderMutation.SetReminderData> {
            final SetReminderMutation.Reminder.ReminderMapper reminderMapper = new SetReminderMutation.Reminder.ReminderMapper();

            @Override
            public SetReminderMutation.SetReminderData a(n reader) {
                // Reads __typename first, as RESPONSE_FIELDS lists it, and then reads the reminder
                // object through ReminderMapper.
                final String typename = reader.g(RESPONSE_FIELDS[0]);
                final SetReminderMutation.Reminder reminder = reader.b(RESPONSE_FIELDS[1], new n.d_2<SetReminderMutation.Reminder>() {
                    @Override
                    public SetReminderMutation.Reminder a(n reader) {
                        return reminderMapper.a(reader);
                    }
                });
                return new SetReminderMutation.SetReminderData(typename, reminder);
            }
        }
    }

    /**
     * The reminder object: its __typename plus a Fragments holder that carries the
     * SimpleReminderFragment fields.
     */
    public static class Reminder {
        // The second field reads the fragments matching the __typename
        static final k_2[] RESPONSE_FIELDS = {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList("Reminder"))
        };

        final String typename;

        /**
         * Private, unlike typename; other code reaches it only through getFragments() or
         * fragments().
         */
        private final SetReminderMutation.Reminder.Fragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Reminder(String typename, SetReminderMutation.Reminder.Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public SetReminderMutation.Reminder.Fragments getFragments() {
            return this.fragments;
        }

        /**
         * The same as getFragments(), under the name the app's callers use.
         */
        public SetReminderMutation.Reminder.Fragments fragments() {
            return getFragments();
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(RESPONSE_FIELDS[0], typename);
                    // Fragment fields go straight into the same writer after __typename, with no
                    // field of their own, so they sit inline beside __typename.
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Reminder{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SetReminderMutation.Reminder) {
                SetReminderMutation.Reminder that = (SetReminderMutation.Reminder) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class ReminderMapper implements l_2<SetReminderMutation.Reminder> {
            final SetReminderMutation.Reminder.Fragments.FragmentsMapper fragmentsMapper = new SetReminderMutation.Reminder.Fragments.FragmentsMapper();

            @Override
            public SetReminderMutation.Reminder a(n reader) {
                // __typename is read from field 0 on its own. Field 1 is read with reader.e, whose
                // callback gets conditionalType and forwards it, with the reader, to
                // FragmentsMapper.map, which uses it to decide whether the fragment applies.
                final String typename = reader.g(RESPONSE_FIELDS[0]);
                final SetReminderMutation.Reminder.Fragments fragments = reader.e(RESPONSE_FIELDS[1],
                        new n.a_2<SetReminderMutation.Reminder.Fragments>() {
                            @Override
                            public SetReminderMutation.Reminder.Fragments a(String conditionalType, n reader) {
                                return fragmentsMapper.map(reader, conditionalType);
                            }
                        });
                return new SetReminderMutation.Reminder(typename, fragments);
            }
        }

        /**
         * Holds the fragment data spread into the reminder; SimpleReminderFragment is the only
         * fragment.
         */
        public static class Fragments {
            final SimpleReminderFragment simpleReminderFragment;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public Fragments(SimpleReminderFragment simpleReminderFragment) {
                this.simpleReminderFragment = g_2.c(simpleReminderFragment, "simpleReminderFragment == null");
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        final SimpleReminderFragment $simpleReminderFragment = simpleReminderFragment;
                        if ($simpleReminderFragment != null) {
                            $simpleReminderFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public SimpleReminderFragment getSimpleReminderFragment() {
                return this.simpleReminderFragment;
            }

            /**
             * The same as getSimpleReminderFragment(), under the name the app's callers use.
             */
            public SimpleReminderFragment reminderFragment() {
                return getSimpleReminderFragment();
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{"
                            + "simpleReminderFragment=" + simpleReminderFragment
                            + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof SetReminderMutation.Reminder.Fragments) {
                    SetReminderMutation.Reminder.Fragments that = (SetReminderMutation.Reminder.Fragments) o;
                    // Equality and the hash below both rest on the one fragment field.
                    return this.simpleReminderFragment.equals(that.simpleReminderFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= simpleReminderFragment.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public static final class FragmentsMapper {
                final SimpleReminderFragment.SimpleReminderFragmentMapper simpleReminderFragmentMapper = new SimpleReminderFragment.SimpleReminderFragmentMapper();

                public SetReminderMutation.Reminder.Fragments map(n reader, String conditionalType) {
                    SimpleReminderFragment simpleReminderFragment = null;
                    // The fragment mapper runs only for a conditionalType listed in
                    // SimpleReminderFragment.POSSIBLE_TYPES. Any other type leaves the value null,
                    // and that null then meets the same g_2.c check as the Fragments constructor,
                    // with the message "simpleReminderFragment == null".
                    if (SimpleReminderFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        simpleReminderFragment = this.simpleReminderFragmentMapper.a(reader);
                    }
                    return new SetReminderMutation.Reminder.Fragments(g_2.c(simpleReminderFragment, "simpleReminderFragment == null"));
                }
            }
        }
    }

    /**
     * Holds the single request variable in two forms: the raw field used by the writer in a(), and
     * a name-keyed map returned by b().
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        private final String eventId;

        /**
         * LinkedHashMap keeps insertion order. In this class only the constructor writes to the
         * map, so b() always shows the single eventId entry.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Called by SetReminderMutation's constructor after its null check; the id is stored here
         * as given, with no further check.
         */
        Variables(String eventId) {
            this.eventId = eventId;
            this.valueMap.put("eventId", eventId);
        }

        // Writes the variables of the request
        @Override
        public c_2 a() {
            return new c_2() {
                @Override
                public void a(d_2 writer) {
                    // The key "eventId" and ScalarType.ID correspond to the document's $eventId:
                    // ID! declaration, and the key matches the one put into valueMap.
                    writer.b("eventId", ScalarType.ID, eventId);
                }
            };
        }

        // Read-only view of the variable values
        @Override
        public Map<String, Object> b() {
            // Wraps the map again on each call; callers cannot add or remove entries through the
            // returned map.
            return Collections.unmodifiableMap(valueMap);
        }
    }
}
