/*
 * Models the GraphQL operation "Reminder", which fetches one reminder by id with its beforeTime
 * and its event's details, together with its input variables and typed response objects. Callers
 * build it through the constructor or Builder; both put the five inputs into one Variables object,
 * which hands them out as an ordered map and as a writer callback whose names match the variables
 * declared in the query text from c(). Responses are read top-down: Data.Mapper calls
 * Reminder.Mapper, which calls Event.Mapper, which passes the matching type name to
 * Fragments.Mapper and then to ReminderEventDetailsFragment's mapper. The marshaller methods walk
 * the same tree to write the values back out, and each response class caches its hashCode and
 * toString after the first call.
 */
package app.cast;

import app.fragment.ReminderEventDetailsFragment;
import app.type.ListOrder;
import app.type.ScalarType;
import d.d.a.h.b_2;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.h_2;
import d.d.a.h.i_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.f_2;
import d.d.a.h.r.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements i_2 with Data in both result slots and Variables as the input type; the instance
 * holds only its Variables, and everything else is either constant or created fresh on each call.
 */
public final class ReminderQuery implements i_2<ReminderQuery.Data, ReminderQuery.Data, ReminderQuery.Variables> {
    /**
     * Shared constant whose name() returns "Reminder", the same name that follows "query" in the
     * text from c(); name() hands back this single instance rather than a new one.
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        public String name() {
            return "Reminder";
        }
    };
    /**
     * Set once in the constructor and returned as-is by e(), so every caller of e() sees the same
     * Variables object.
     */
    private final Variables variables;

    /**
     * The three object arguments each go through g_2.c with a message naming the parameter before
     * Variables is built; width and height are primitive ints, so they have no such step.
     */
    public ReminderQuery(String reminderId, String profileId, int channelLogoWidth, int channelLogoHeight, b_2<ListOrder> channelLogoFlavour) {
        g_2.c(reminderId, "reminderId == null");
        g_2.c(profileId, "profileId == null");
        g_2.c(channelLogoFlavour, "channelLogoFlavour == null");
        this.variables = new Variables(reminderId, profileId, channelLogoWidth, channelLogoHeight, channelLogoFlavour);
    }

    public String a() {
        return "63b6214bf479af5fd5a4c91b198f3354629834f1f8fec0dea30a189f9d6668cf";
    }

    /**
     * The declarations here fix the contract with Variables: reminderId, profileId,
     * channelLogoWidth and channelLogoHeight are marked non-null with "!", while
     * channelLogoFlavour is not, which is why Variables may leave it out. The fragments come after
     * the operation, and reminderEventDetailsFragment, spread on event, is the one that
     * Event.Fragments reads back.
     */
    public String c() {
        return "query Reminder($reminderId: ID!, $profileId: ID!, $channelLogoWidth: Int!, $channelLogoHeight: Int!, $channelLogoFlavour: ImageFlavour) {\n  reminder(id: $reminderId) {\n    __typename\n    id\n    beforeTime\n    event {\n      __typename\n      ...reminderEventDetailsFragment\n    }\n  }\n}\nfragment reminderEventDetailsFragment on Event {\n  __typename\n  ...channelEventFragment\n  channel {\n    __typename\n    ...channelInfoWithEntitlementsFragment\n  }\n  personalEventInfo: personalInfo(profileId: $profileId) {\n    __typename\n    id\n    recordings(kindFilter: NETWORK) {\n      __typename\n      personalRecordingInfo: personalInfo(profileId: $profileId) {\n        __typename\n        id\n        partOfSeriesRecording\n      }\n    }\n  }\n  metadata {\n    __typename\n    ...metaDataFragment\n  }\n}\nfragment channelEventFragment on Event {\n  __typename\n  id\n  title\n  start\n  end\n  blackout\n  ppv\n  eventEntitlements: entitlements {\n    __typename\n    ...entitlementsFragment\n  }\n  parentalRating {\n    __typename\n    ...parentalRatingInfo\n  }\n  personalEventInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalEventInfoFragment\n  }\n  startOverTVBeforeTime\n  startOverTVAfterTime\n}\nfragment entitlementsFragment on EventEntitlements {\n  __typename\n  id\n  pauseLiveTV\n  restartTV\n  catchupTV\n  catchupTVAvailableUntil\n  networkRecording\n  networkRecordingPlannableUntil\n  ppvTV\n}\nfragment parentalRatingInfo on ParentalRating {\n  __typename\n  id\n  title\n  rank\n  adult\n}\nfragment personalEventInfoFragment on PersonalEventInfo {\n  __typename\n  id\n  recordings(kindFilter: NETWORK) {\n    __typename\n    ...eventRecordingFragment\n  }\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment eventRecordingFragment on NetworkRecording {\n  __typename\n  id\n  start\n  end\n  size\n  status\n  availableUntil\n  deleteProtected\n  personalRecordingInfo: personalInfo(profileId: $profileId) {\n    __typename\n    ...personalRecordingInfoFragment\n  }\n}\nfragment personalRecordingInfoFragment on PersonalRecordingInfo {\n  __typename\n  id\n  bookmark {\n    __typename\n    ...bookmarkInfo\n  }\n}\nfragment bookmarkInfo on Bookmark {\n  __typename\n  id\n  position\n  audio\n  subtitle\n}\nfragment channelInfoWithEntitlementsFragment on Channel {\n  __typename\n  ...channelInfoFragment\n  entitlements {\n    __typename\n    id\n    liveTV\n    restartTV\n    catchupTV\n    networkRecording\n    householdConfirmedReplayPermissions\n  }\n}\nfragment channelInfoFragment on Channel {\n  __typename\n  id\n  title\n  logo(width: $channelLogoWidth, height: $channelLogoHeight, flavour: $channelLogoFlavour) {\n    __typename\n    ...imageInfo\n  }\n  personalInfo(profileId: $profileId) {\n    __typename\n    ...basicPersonalChannelInfoFragment\n  }\n  entitlements {\n    __typename\n    id\n    liveTV\n  }\n}\nfragment imageInfo on Image {\n  __typename\n  id\n  width\n  height\n  url\n}\nfragment basicPersonalChannelInfoFragment on PersonalChannelInfo {\n  __typename\n  id\n  blocked\n}\nfragment metaDataFragment on Metadata {\n  __typename\n  id\n  title\n  seriesInfo {\n    __typename\n    ...seriesInfoFragment\n  }\n  episodeInfo {\n    __typename\n    ...episodeInfoFragment\n  }\n}\nfragment seriesInfoFragment on SeriesInfo {\n  __typename\n  id\n  title\n}\nfragment episodeInfoFragment on EpisodeInfo {\n  __typename\n  id\n  number\n  title\n  season\n}";
    }

    /**
     * Returns its argument unchanged, because this query uses Data in both result slots and so has
     * nothing to convert.
     */
    public Data d(Data data) {
        return data;
    }

    public h_2 name() {
        return OPERATION_NAME;
    }

    /**
     * Creates a new Data.Mapper on each call, and that mapper creates its own Reminder, Event and
     * Fragments mappers, so separate calls share no mapper state.
     */
    public l_2<Data> b() {
        return new Data.Mapper();
    }

    public Variables e() {
        return this.variables;
    }

    /**
     * The Builder constructor has package access, so outside app.cast this factory is the way to
     * get a Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Width and height stay 0 if their setters are never called, and channelLogoFlavour starts as
     * b_2.a() until setChannelLogoFlavour replaces it with b_2.b of the given value.
     */
    public static final class Builder {
        private b_2<ListOrder> channelLogoFlavour = b_2.a();
        private int channelLogoHeight;
        private int channelLogoWidth;
        private String profileId;
        private String reminderId;

        Builder() {
        }

        public Builder setReminderId(String reminderId) {
            this.reminderId = reminderId;
            return this;
        }

        public Builder setProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder setChannelLogoWidth(int channelLogoWidth) {
            this.channelLogoWidth = channelLogoWidth;
            return this;
        }

        public Builder setChannelLogoHeight(int channelLogoHeight) {
            this.channelLogoHeight = channelLogoHeight;
            return this;
        }

        public Builder setChannelLogoFlavour(ListOrder channelLogoFlavour) {
            this.channelLogoFlavour = b_2.b(channelLogoFlavour);
            return this;
        }

        /**
         * Only reminderId and profileId are checked here; the constructor called next checks them
         * again and also passes channelLogoFlavour through g_2.c.
         */
        public ReminderQuery build() {
            g_2.c(this.reminderId, "reminderId == null");
            g_2.c(this.profileId, "profileId == null");
            return new ReminderQuery(this.reminderId, this.profileId, this.channelLogoWidth, this.channelLogoHeight, this.channelLogoFlavour);
        }
    }

    /**
     * Holds each value twice: in typed fields for the writer returned by a(), and in valueMap for
     * b(); both are filled only in the constructor, so they cannot drift apart afterwards.
     */
    public static final class Variables extends d.d.a.h.g_2.b_2 {
        private final int channelLogoHeight;
        private final b_2<ListOrder> channelLogoFlavour;
        private final int channelLogoWidth;
        /**
         * A LinkedHashMap keeps insertion order, so b() yields reminderId, profileId,
         * channelLogoWidth, channelLogoHeight, then channelLogoFlavour when present; transient
         * leaves it out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        private final String profileId;
        private final String reminderId;

        Variables(String reminderId, String profileId, int channelLogoWidth, int channelLogoHeight, b_2<ListOrder> channelLogoFlavour) {
            this.reminderId = reminderId;
            this.profileId = profileId;
            this.channelLogoWidth = channelLogoWidth;
            this.channelLogoHeight = channelLogoHeight;
            this.channelLogoFlavour = channelLogoFlavour;
            this.valueMap.put("reminderId", reminderId);
            this.valueMap.put("profileId", profileId);
            this.valueMap.put("channelLogoWidth", channelLogoWidth);
            this.valueMap.put("channelLogoHeight", channelLogoHeight);
            // The key is added only when the flag b is true, so the map has four entries when the
            // flavour was never set and five when it was. If b is true while a is null, the key is
            // present and maps to null.
            if (channelLogoFlavour.b) {
                this.valueMap.put("channelLogoFlavour", channelLogoFlavour.a);
            }
        }

        /**
         * Returns a new callback on each call; it writes the two ids with ScalarType.ID, the two
         * ints through writer.a, and the flavour last, in the same order the query declares them.
         */
        public c_2 a() {
            return new c_2() {
                public void a(d_2 writer) {
                    writer.b("reminderId", ScalarType.ID, Variables.this.reminderId);
                    writer.b("profileId", ScalarType.ID, Variables.this.profileId);
                    writer.a("channelLogoWidth", Variables.this.channelLogoWidth);
                    writer.a("channelLogoHeight", Variables.this.channelLogoHeight);
                    // The flavour is only written when it was explicitly set
                    if (Variables.this.channelLogoFlavour.b) {
                        // Checking a for null first means a flavour set to null is written as an
                        // explicit null instead of calling rawValue() on null and throwing a
                        // NullPointerException.
                        writer.f("channelLogoFlavour", Variables.this.channelLogoFlavour.a != null ? Variables.this.channelLogoFlavour.a.rawValue() : null);
                    }
                }
            };
        }

        /**
         * Callers get a read-only view of valueMap: they cannot change the variables through it,
         * but it is not a separate copy.
         */
        public Map<String, Object> b() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static class Data implements d.d.a.h.g_2.a_2 {
        /**
         * The one entry describes the "reminder" field; the literal pairs kind=Variable and
         * variableName=reminderId mirror reminder(id: $reminderId) in the query text, so renaming
         * the variable needs both places changed.
         */
        static final k_2[] FIELDS = new k_2[]{k_2.j("reminder", "reminder", new f_2(1).b("id", new f_2(2).b("kind", "Variable").b("variableName", "reminderId").a()).a(), true, Collections.emptyList())};
        /**
         * The cache fields are volatile so that a value stored by one thread is seen by others.
         * Two threads may both compute on first use, but because reminder is final they store the
         * same result.
         */
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean hashCodeMemoized;
        final Reminder reminder;

        public Data(Reminder reminder) {
            this.reminder = reminder;
        }

        public Reminder getReminder() {
            return this.reminder;
        }

        /**
         * Writes the single reminder field, passing null instead of a marshaller when reminder is
         * null; Data is the only class in this file whose equals and hashCode also allow a null
         * child.
         */
        public m a() {
            return new m() {
                public void a(o writer) {
                    k_2 field = Data.FIELDS[0];
                    Reminder reminder = Data.this.reminder;
                    writer.f(field, reminder != null ? reminder.marshaller() : null);
                }
            };
        }

        /**
         * Two Data objects are equal when both reminders are null or when this reminder's equals
         * accepts the other's; a null reminder equals only another null.
         */
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            Data that = (Data) o;
            if (this.reminder == null) {
                if (that.reminder != null) {
                    z = false;
                }
                return z;
            } else if (this.reminder.equals(that.reminder)) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * With a null reminder the hash is 1000003 ^ 0 = 1000003; otherwise it is 1000003 XORed
         * with the reminder's hash. The flag is set after $hashCode is stored, so a reader that
         * sees the flag also sees the value.
         */
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.$hashCode = 1000003 ^ (this.reminder == null ? 0 : this.reminder.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{reminder=" + this.reminder + "}";
            }
            return this.$toString;
        }

        public static final class Mapper implements l_2<Data> {
            final Reminder.Mapper reminderMapper = new Reminder.Mapper();

            /**
             * Reads FIELDS[0] through a nested-object callback that hands the sub-reader to this
             * Mapper's single reminderMapper, so mapping a response reuses one Reminder.Mapper.
             */
            public Data a(n responseReader) {
                return new Data(responseReader.b(Data.FIELDS[0], new n.d_2<Reminder>() {
                    public Reminder a(n reader) {
                        return Mapper.this.reminderMapper.a(reader);
                    }
                }));
            }
        }
    }

    public static class Reminder {
        /**
         * Both the marshaller and the mapper reach these entries by index: 0 is __typename, 1 is
         * the ID-typed id (cast to k_2.c_2 at both ends), 2 is the int beforeTime, and 3 is the
         * event object. Reordering the array changes what each index refers to.
         */
        static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), k_2.h("beforeTime", "beforeTime", null, false, Collections.emptyList()), k_2.j("event", "event", null, false, Collections.emptyList())};
        final int beforeTime;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String id;
        final Event event;
        final String typename;

        /**
         * typename, id and event go through g_2.c with messages naming them; beforeTime is a
         * primitive int and is stored as given.
         */
        public Reminder(String typename, String id, int beforeTime, Event event) {
            this.typename = g_2.c(typename, "__typename == null");
            this.id = g_2.c(id, "id == null");
            this.beforeTime = beforeTime;
            this.event = g_2.c(event, "event == null");
        }

        public String getTypename() {
            return this.typename;
        }

        public String getId() {
            return this.id;
        }

        public int getBeforeTime() {
            return this.beforeTime;
        }

        public Event getEvent() {
            return this.event;
        }

        /**
         * Writes the four fields in the order of FIELDS, nesting the event's own marshaller under
         * FIELDS[3].
         */
        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(Reminder.FIELDS[0], Reminder.this.typename);
                    writer.b((k_2.c_2) Reminder.FIELDS[1], Reminder.this.id);
                    writer.a(Reminder.FIELDS[2], Reminder.this.beforeTime);
                    writer.f(Reminder.FIELDS[3], Reminder.this.event.marshaller());
                }
            };
        }

        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Reminder)) {
                return false;
            }
            Reminder that = (Reminder) o;
            // All four fields must match; beforeTime is compared with != because it is a
            // primitive, and the other three use equals.
            if (!this.typename.equals(that.typename) || !this.id.equals(that.id) || this.beforeTime != that.beforeTime || !this.event.equals(that.event)) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Uses the same mixing scheme as the other classes: start with typename's hash XOR
                // 1000003, then for each later field multiply by 1000003 and XOR in that field's
                // hash, with beforeTime used directly as its own int value. Int overflow wraps
                // silently, and equal objects still get equal hashes because equals compares these
                // same four fields.
                this.$hashCode = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.beforeTime) * 1000003) ^ this.event.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Reminder{__typename=" + this.typename + ", id=" + this.id + ", beforeTime=" + this.beforeTime + ", event=" + this.event + "}";
            }
            return this.$toString;
        }

        public static final class Mapper implements l_2<Reminder> {
            final Event.Mapper eventMapper = new Event.Mapper();

            public Reminder a(n responseReader) {
                // Java evaluates the constructor arguments left to right, so the reader sees
                // __typename, id, beforeTime and event in the order of FIELDS. beforeTime arrives
                // boxed from c() and is unboxed with intValue(), and event is read through a
                // callback that delegates to eventMapper.
                return new Reminder(responseReader.g(Reminder.FIELDS[0]), (String) responseReader.a((k_2.c_2) Reminder.FIELDS[1]), responseReader.c(Reminder.FIELDS[2]).intValue(), responseReader.b(Reminder.FIELDS[3], new n.d_2<Event>() {
                    public Event a(n reader) {
                        return Mapper.this.eventMapper.a(reader);
                    }
                }));
            }
        }
    }

    public static class Event {
        /**
         * The marshaller writes only FIELDS[0]; FIELDS[1], built with the type list ["Event"], is
         * used only by Mapper to get the type name that selects the fragments.
         */
        static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"Event"}))};
        final String typename;
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean hashCodeMemoized;
        private final Fragments fragments;

        public Event(String typename, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * The fragments write into the same writer right after __typename, so their fields sit
         * next to it at this level instead of under a nested object, just as the spread in the
         * query text does.
         */
        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(Event.FIELDS[0], Event.this.typename);
                    Event.this.fragments.marshaller().a(writer);
                }
            };
        }

        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Event)) {
                return false;
            }
            Event that = (Event) o;
            if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Event{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public static final class Mapper implements l_2<Event> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            /**
             * Reads __typename first, then calls e with FIELDS[1]; the callback receives a
             * conditionalType string and a reader, and both go to fragmentsMapper.map.
             */
            public Event a(n responseReader) {
                String __typename = responseReader.g(Event.FIELDS[0]);
                Fragments fragments = responseReader.e(Event.FIELDS[1], new n.a_2<Fragments>() {
                    public Fragments a(String conditionalType, n reader) {
                        return Mapper.this.fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new Event(__typename, fragments);
            }
        }

        /**
         * Wraps the one fragment spread on event; equals, hashCode and toString depend only on
         * reminderEventDetailsFragment.
         */
        public static class Fragments {
            final ReminderEventDetailsFragment reminderEventDetailsFragment;
            private transient volatile String $toString;
            private transient volatile int $hashCode;
            private transient volatile boolean hashCodeMemoized;

            public Fragments(ReminderEventDetailsFragment reminderEventDetailsFragment) {
                this.reminderEventDetailsFragment = g_2.c(reminderEventDetailsFragment, "reminderEventDetailsFragment == null");
            }

            public ReminderEventDetailsFragment getReminderEventDetailsFragment() {
                return this.reminderEventDetailsFragment;
            }

            public m marshaller() {
                return new m() {
                    public void a(o writer) {
                        ReminderEventDetailsFragment reminderEventDetailsFragment = Fragments.this.reminderEventDetailsFragment;
                        if (reminderEventDetailsFragment != null) {
                            reminderEventDetailsFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                // No null check on this side: the value has passed through g_2.c in the
                // constructor, and a Fragments object whose field is null would throw a
                // NullPointerException here.
                return this.reminderEventDetailsFragment.equals(((Fragments) o).reminderEventDetailsFragment);
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // A single field, so the hash is 1000003 XOR the fragment's hash, following
                    // the same scheme as Data.
                    this.$hashCode = 1000003 ^ this.reminderEventDetailsFragment.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{reminderEventDetailsFragment=" + this.reminderEventDetailsFragment + "}";
                }
                return this.$toString;
            }

            public static final class Mapper {
                final ReminderEventDetailsFragment.ReminderEventDetailsFragmentMapper reminderEventDetailsFragmentMapper = new ReminderEventDetailsFragment.ReminderEventDetailsFragmentMapper();

                /**
                 * A new Fragments is built on each call, and the one fragment mapper held in this
                 * Mapper is reused for every event it reads.
                 */
                public Fragments map(n reader, String conditionalType) {
                    ReminderEventDetailsFragment reminderEventDetailsFragment = null;
                    // Only read the fragment when the response type matches one of its possible types
                    if (ReminderEventDetailsFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        reminderEventDetailsFragment = this.reminderEventDetailsFragmentMapper.a(reader);
                    }
                    // When the type did not match, the local is still null at this point and goes
                    // through g_2.c here, and then a second time in the Fragments constructor.
                    return new Fragments(g_2.c(reminderEventDetailsFragment, "reminderEventDetailsFragment == null"));
                }
            }
        }
    }
}
