/*
 * Holds one event as an object with final fields, built from a reader and written back out through
 * a marshaller, with three nested wrapper types for its entitlements, parental rating and personal
 * info. ChannelEventMapper reads the twelve FIELDS entries in array order and passes the results
 * positionally to the constructor, calling the nested mappers through callbacks for entries 7 to
 * 9; marshaller() walks the same entries in the same order. Each nested wrapper stores a typename
 * plus a Fragments holder, filled only when the conditional type it receives is listed in the
 * matching fragment class's POSSIBLE_TYPES. equals, hashCode and toString cover all twelve fields,
 * and the hash and the text are cached per instance.
 */
package app.fragment;

import app.type.ScalarType;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.f_2;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ChannelEvent2 {
    /**
     * Entry order is a contract: the mapper reads and the marshaller writes by index (0
     * __typename, 1 id, 2 title, 3 start, 4 end, 5 blackout, 6 ppv, 7 eventEntitlements, 8
     * parentalRating, 9 personalEventInfo, 10 and 11 the start-over times), so inserting or
     * reordering an entry means updating every FIELDS[i] below. The fourth argument is true for
     * blackout, eventEntitlements, personalEventInfo and the two start-over times, the same fields
     * that equals and hashCode treat as possibly null. Entries 7 and 9 have a second name that
     * differs from the first, and entry 9 carries a map binding profileId to a Variable named
     * profileId.
     */
    static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), k_2.k("title", "title", null, false, Collections.emptyList()), k_2.e("start", "start", null, false, ScalarType.DATE, Collections.emptyList()), k_2.e("end", "end", null, false, ScalarType.DATE, Collections.emptyList()), k_2.d("blackout", "blackout", null, true, Collections.emptyList()), k_2.d("ppv", "ppv", null, false, Collections.emptyList()), k_2.j("eventEntitlements", "entitlements", null, true, Collections.emptyList()), k_2.j("parentalRating", "parentalRating", null, false, Collections.emptyList()), k_2.j("personalEventInfo", "personalInfo", new f_2(1).b("profileId", new f_2(2).b("kind", "Variable").b("variableName", "profileId").a()).a(), true, Collections.emptyList()), k_2.h("startOverTVBeforeTime", "startOverTVBeforeTime", null, true, Collections.emptyList()), k_2.h("startOverTVAfterTime", "startOverTVAfterTime", null, true, Collections.emptyList())};
    /**
     * Unmodifiable one-element list naming the type Event, so add or remove calls on it throw
     * UnsupportedOperationException.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Event"}));
    /**
     * The caches below are filled on the first hashCode() or toString() call; volatile makes a
     * value written by one thread visible to the others, and transient keeps them out of any Java
     * serialization.
     */
    private transient volatile int cachedHashCode;
    private transient volatile String cachedToString;
    /**
     * May be null; equals compares it null-aware and hashCode counts a null as 0.
     */
    final Boolean blackout;
    final Date end;
    final EventEntitlements eventEntitlements;
    /**
     * Set only after cachedHashCode has been written, so a true flag means the cached hash is
     * ready.
     */
    private transient volatile boolean hashCodeComputed;
    final String id;
    final ParentalRating2 parentalRating;
    final PersonalEventInfo personalEventInfo;
    /**
     * Primitive, so never null; equals compares it with == and hashCode folds it in through
     * Boolean's hash.
     */
    final boolean ppv;
    final Date start;
    /**
     * May be null, like startOverTVBeforeTime; both are written and read through the entries at
     * indexes 10 and 11.
     */
    final Integer startOverTVAfterTime;
    final Integer startOverTVBeforeTime;
    final String title;
    final String typename;

    /**
     * One instance of each nested mapper is created along with this mapper and reused for every
     * a(reader) call, so one ChannelEventMapper can read many events without allocating them
     * again.
     */
    public static final class ChannelEventMapper implements l_2<ChannelEvent2> {
        final EventEntitlements.EventEntitlementsMapper eventEntitlementsMapper = new EventEntitlements.EventEntitlementsMapper();
        final ParentalRating2.ParentalRatingMapper parentalRatingMapper = new ParentalRating2.ParentalRatingMapper();
        final PersonalEventInfo.PersonalEventInfoMapper personalEventInfoMapper = new PersonalEventInfo.PersonalEventInfoMapper();

        @Override
        public ChannelEvent2 a(n reader) {
            // Reads entries 0 to 11 in order and feeds the results straight into the constructor,
            // whose parameter order must match: g for the string entries 0 and 2, a with a k_2.c_2
            // cast for the ScalarType entries 1, 3 and 4 (results cast to String and Date), f for
            // 5 and 6, b with a callback for the object entries 7 to 9, and c for 10 and 11. The
            // Boolean read for entry 6 is unboxed into the primitive ppv parameter.
            return new ChannelEvent2(reader.g(ChannelEvent2.FIELDS[0]), (String) reader.a((k_2.c_2) ChannelEvent2.FIELDS[1]), reader.g(ChannelEvent2.FIELDS[2]), (Date) reader.a((k_2.c_2) ChannelEvent2.FIELDS[3]), (Date) reader.a((k_2.c_2) ChannelEvent2.FIELDS[4]), reader.f(ChannelEvent2.FIELDS[5]), reader.f(ChannelEvent2.FIELDS[6]), reader.b(ChannelEvent2.FIELDS[7], new n.d_2<EventEntitlements>() {
                @Override
                public EventEntitlements a(n reader) {
                    // The callback gets its own reader and hands it to the shared
                    // eventEntitlementsMapper of the enclosing ChannelEventMapper, reached through
                    // ChannelEventMapper.this.
                    return ChannelEventMapper.this.eventEntitlementsMapper.a(reader);
                }
            }), reader.b(ChannelEvent2.FIELDS[8], new n.d_2<ParentalRating2>() {
                @Override
                public ParentalRating2 a(n reader) {
                    // Same delegation for the parental rating, through the shared
                    // parentalRatingMapper.
                    return ChannelEventMapper.this.parentalRatingMapper.a(reader);
                }
            }), reader.b(ChannelEvent2.FIELDS[9], new n.d_2<PersonalEventInfo>() {
                @Override
                public PersonalEventInfo a(n reader) {
                    // Same delegation for the personal info, through the shared
                    // personalEventInfoMapper of the nested PersonalEventInfo type.
                    return ChannelEventMapper.this.personalEventInfoMapper.a(reader);
                }
            }), reader.c(ChannelEvent2.FIELDS[10]), reader.c(ChannelEvent2.FIELDS[11]));
        }
    }

    /**
     * Wraps a typename and a Fragments holder; EventEntitlementsMapper builds it, and marshaller()
     * writes it back using FIELDS[0] only, while reading uses both entries.
     */
    public static class EventEntitlements {
        /**
         * Both entries carry the name __typename: entry 0, built with k, supplies the typename
         * string, and entry 1, built with f and listing EventEntitlements, is the one passed to
         * reader.e together with the fragment callback.
         */
        static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"EventEntitlements"}))};
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeComputed;
        final Fragments fragments;
        final String typename;

        public static final class EventEntitlementsMapper implements l_2<EventEntitlements> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public EventEntitlements a(n reader) {
                // The typename is read first with FIELDS[0]; then reader.e gets FIELDS[1] and a
                // callback that receives the conditional type and a reader and forwards both, in
                // swapped order, to Fragments.Mapper.map.
                return new EventEntitlements(reader.g(EventEntitlements.FIELDS[0]), reader.e(EventEntitlements.FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return EventEntitlementsMapper.this.fragmentsMapper.map(reader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Holds a single EntitlementsFragment; the constructor and the mapper both pass it through
         * g_2.c with the message entitlementsFragment == null.
         */
        public static class Fragments {
            private transient volatile int cachedHashCode;
            private transient volatile String cachedToString;
            final EntitlementsFragment entitlementsFragment;
            private transient volatile boolean hashCodeComputed;

            public static final class Mapper {
                final EntitlementsFragment.EntitlementsFragmentMapper entitlementsFragmentMapper = new EntitlementsFragment.EntitlementsFragmentMapper();

                /**
                 * Builds the fragment only when conditionalType appears in
                 * EntitlementsFragment.POSSIBLE_TYPES; for any other type the local stays null,
                 * and that null is what reaches g_2.c here and again in the constructor.
                 */
                public Fragments map(n reader, String conditionalType) {
                    EntitlementsFragment entitlementsFragment = null;
                    if (EntitlementsFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        entitlementsFragment = this.entitlementsFragmentMapper.map(reader);
                    }
                    return new Fragments(g_2.c(entitlementsFragment, "entitlementsFragment == null"));
                }
            }

            public Fragments(EntitlementsFragment entitlementsFragment) {
                this.entitlementsFragment = g_2.c(entitlementsFragment, "entitlementsFragment == null");
            }

            /**
             * Writes nothing of its own: it hands the same writer to the fragment's marshaller,
             * calling marshal on it rather than a, and the null guard skips the call when the
             * field is null.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (Fragments.this.entitlementsFragment != null) {
                            Fragments.this.entitlementsFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public EntitlementsFragment getEntitlementsFragment() {
                return this.entitlementsFragment;
            }

            /**
             * The same as getEntitlementsFragment(), under the name the app's callers use.
             */
            public EntitlementsFragment eventEntitlementsFragment() {
                return getEntitlementsFragment();
            }

            /**
             * The same as getEntitlementsFragment(), under the name the app's callers use.
             */
            public EntitlementsFragment getEntitlements() {
                return getEntitlementsFragment();
            }

            /**
             * The same as getEntitlementsFragment(), under the name the app's callers use.
             */
            public EntitlementsFragment entitlementsFragment() {
                return getEntitlementsFragment();
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                // Two holders are equal when their wrapped fragments are equal by the fragment's
                // own equals; a null argument fails instanceof and gives false.
                if (o instanceof Fragments) {
                    return this.entitlementsFragment.equals(((Fragments) o).entitlementsFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Computed once, on the first call; for example a fragment hash of 1 gives 1000003
                // ^ 1 = 1000002. The value is stored before the flag, so with both fields volatile
                // a thread that sees hashCodeComputed true also sees the stored hash, and two
                // threads racing on the first call may each compute it.
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = 1000003 ^ this.entitlementsFragment.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                // Built on the first call and returned unchanged afterwards; the text embeds the
                // fragment's own toString().
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{entitlementsFragment=" + this.entitlementsFragment + "}";
                }
                return this.cachedToString;
            }
        }

        /**
         * Both arguments go through g_2.c with messages naming __typename and fragments before
         * being stored.
         */
        public EventEntitlements(String typename, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * The same as getFragments(), under the name the app's callers use.
         */
        public Fragments fragments() {
            return getFragments();
        }

        /**
         * Writes the typename with FIELDS[0], then runs the Fragments marshaller on the same
         * writer; FIELDS[1] has no write counterpart here. The typename goes first, matching the
         * read order in EventEntitlementsMapper.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(EventEntitlements.FIELDS[0], EventEntitlements.this.typename);
                    EventEntitlements.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Equal only when both typename and fragments match; anything that is not an
            // EventEntitlements, null included, fails instanceof and gives false.
            if (o instanceof EventEntitlements) {
                EventEntitlements that = (EventEntitlements) o;
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Starts from 1000003, XORs the typename hash, multiplies by 1000003, then XORs
                // the fragments hash. With both hashes 0 the result is 1000003 * 1000003 =
                // 1000006000009, which wraps in int arithmetic to -721379959.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "EventEntitlements{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Mirrors EventEntitlements for the parental rating, but its Fragments holds a
     * ParentalRatingInfo, and it is the one nested wrapper that ChannelEvent2 treats as required:
     * the outer constructor passes it through g_2.c and the outer marshaller calls its marshaller
     * without a null check.
     */
    public static class ParentalRating2 {
        /**
         * Entry 1 lists the type name ParentalRating, without the 2 of this class's name.
         */
        static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"ParentalRating"}))};
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeComputed;
        final Fragments fragments;
        final String typename;

        public static final class ParentalRatingMapper implements l_2<ParentalRating2> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public ParentalRating2 a(n reader) {
                // Same two-step read as EventEntitlementsMapper: the typename from FIELDS[0], then
                // reader.e on FIELDS[1] with a callback that forwards the conditional type to
                // Fragments.Mapper.map.
                return new ParentalRating2(reader.g(ParentalRating2.FIELDS[0]), reader.e(ParentalRating2.FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return ParentalRatingMapper.this.fragmentsMapper.map(reader, conditionalType);
                    }
                }));
            }
        }

        public static class Fragments {
            private transient volatile int cachedHashCode;
            private transient volatile String cachedToString;
            private transient volatile boolean hashCodeComputed;
            final ParentalRatingInfo parentalRatingInfo;

            public static final class Mapper {
                final ParentalRatingInfo.Mapper parentalRatingInfoMapper = new ParentalRatingInfo.Mapper();

                public Fragments map(n reader, String conditionalType) {
                    ParentalRatingInfo parentalRatingInfo = null;
                    // Fills the holder only when conditionalType is listed in
                    // ParentalRatingInfo.POSSIBLE_TYPES; otherwise null is what reaches g_2.c with
                    // the message parentalRatingInfo == null.
                    if (ParentalRatingInfo.POSSIBLE_TYPES.contains(conditionalType)) {
                        // Unlike the other two holders, this one calls a(reader) on the
                        // ParentalRatingInfo mapper, not map(reader).
                        parentalRatingInfo = this.parentalRatingInfoMapper.a(reader);
                    }
                    return new Fragments(g_2.c(parentalRatingInfo, "parentalRatingInfo == null"));
                }
            }

            public Fragments(ParentalRatingInfo parentalRatingInfo) {
                this.parentalRatingInfo = g_2.c(parentalRatingInfo, "parentalRatingInfo == null");
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (Fragments.this.parentalRatingInfo != null) {
                            // Delegates through a(writer) on the ParentalRatingInfo marshaller,
                            // where the other two holders call marshal(writer).
                            Fragments.this.parentalRatingInfo.marshaller().a(writer);
                        }
                    }
                };
            }

            public ParentalRatingInfo getParentalRatingInfo() {
                return this.parentalRatingInfo;
            }

            /**
             * The same as getParentalRatingInfo(), under the name the app's callers use.
             */
            public ParentalRatingInfo parentalRatingInfoFragment() {
                return getParentalRatingInfo();
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.parentalRatingInfo.equals(((Fragments) o).parentalRatingInfo);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Cached on first call; a ParentalRatingInfo hash of 1 gives 1000003 ^ 1 =
                    // 1000002.
                    this.cachedHashCode = 1000003 ^ this.parentalRatingInfo.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{parentalRatingInfo=" + this.parentalRatingInfo + "}";
                }
                return this.cachedToString;
            }
        }

        public ParentalRating2(String typename, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public String getTypename() {
            return this.typename;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    // Typename first with FIELDS[0], then the holder's fields through the same
                    // writer, in the same order the mapper reads them.
                    writer.e(ParentalRating2.FIELDS[0], ParentalRating2.this.typename);
                    ParentalRating2.this.fragments.marshaller().a(writer);
                }
            };
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ParentalRating2) {
                ParentalRating2 that = (ParentalRating2) o;
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same formula as EventEntitlements: start from 1000003, XOR the typename hash,
                // multiply by 1000003, then XOR the fragments hash.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // The text is labelled ParentalRating{, not the class name.
                this.cachedToString = "ParentalRating{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Nested class with the same simple name as the top-level app.fragment.PersonalEventInfo;
     * inside this class the simple name means the nested class itself, which is why its holder
     * spells the top-level type with its full package name.
     */
    public static class PersonalEventInfo {
        /**
         * Entry 1 lists the type name PersonalEventInfo; entry 0 again reads the typename string.
         */
        static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"PersonalEventInfo"}))};
        private transient volatile int cachedHashCode;
        private transient volatile String cachedToString;
        private transient volatile boolean hashCodeComputed;
        final Fragments fragments;
        final String typename;

        public static final class PersonalEventInfoMapper implements l_2<PersonalEventInfo> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public PersonalEventInfo a(n reader) {
                // Same two-step read as the other wrappers: the typename from FIELDS[0], then
                // reader.e on FIELDS[1] with a callback that passes the conditional type to
                // Fragments.Mapper.map.
                return new PersonalEventInfo(reader.g(PersonalEventInfo.FIELDS[0]), reader.e(PersonalEventInfo.FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return PersonalEventInfoMapper.this.fragmentsMapper.map(reader, conditionalType);
                    }
                }));
            }
        }

        public static class Fragments {
            private transient volatile int cachedHashCode;
            private transient volatile String cachedToString;
            private transient volatile boolean hashCodeComputed;
            /**
             * Fully qualified because the simple name here would mean the enclosing nested class,
             * not the top-level fragment.
             */
            final app.fragment.PersonalEventInfo personalEventInfoFragment;

            public static final class Mapper {
                final app.fragment.PersonalEventInfo.PersonalEventInfoMapper personalEventInfoMapper = new app.fragment.PersonalEventInfo.PersonalEventInfoMapper();

                public Fragments map(n reader, String conditionalType) {
                    app.fragment.PersonalEventInfo personalEventInfoFragment = null;
                    // Uses the top-level class's POSSIBLE_TYPES; for any conditional type not
                    // listed, null is what reaches g_2.c with the message
                    // personalEventInfoFragment == null.
                    if (app.fragment.PersonalEventInfo.POSSIBLE_TYPES.contains(conditionalType)) {
                        personalEventInfoFragment = this.personalEventInfoMapper.map(reader);
                    }
                    return new Fragments(g_2.c(personalEventInfoFragment, "personalEventInfoFragment == null"));
                }
            }

            public Fragments(app.fragment.PersonalEventInfo personalEventInfoFragment) {
                this.personalEventInfoFragment = g_2.c(personalEventInfoFragment, "personalEventInfoFragment == null");
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (Fragments.this.personalEventInfoFragment != null) {
                            // Delegates through marshal(writer) on the top-level fragment's
                            // marshaller, skipped when the field is null.
                            Fragments.this.personalEventInfoFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public app.fragment.PersonalEventInfo getPersonalEventInfoFragment() {
                return this.personalEventInfoFragment;
            }

            /**
             * The same as getPersonalEventInfoFragment(), under the name the app's callers use.
             */
            public app.fragment.PersonalEventInfo personalEventInfo() {
                return getPersonalEventInfoFragment();
            }

            /**
             * The same as getPersonalEventInfoFragment(), under the name the app's callers use.
             */
            public app.fragment.PersonalEventInfo getPersonalEventInfo() {
                return getPersonalEventInfoFragment();
            }

            /**
             * The same as getPersonalEventInfoFragment(), under the name the app's callers use.
             */
            public app.fragment.PersonalEventInfo personalEventInfoFragment() {
                return getPersonalEventInfoFragment();
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.personalEventInfoFragment.equals(((Fragments) o).personalEventInfoFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Cached on first call, with the same 1000003 ^ fragmentHash formula as the
                    // other holders.
                    this.cachedHashCode = 1000003 ^ this.personalEventInfoFragment.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{personalEventInfoFragment=" + this.personalEventInfoFragment + "}";
                }
                return this.cachedToString;
            }
        }

        public PersonalEventInfo(String typename, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    // Typename first with FIELDS[0], then the holder's fields through the same
                    // writer, mirroring the read order.
                    writer.e(PersonalEventInfo.FIELDS[0], PersonalEventInfo.this.typename);
                    PersonalEventInfo.this.fragments.marshaller().a(writer);
                }
            };
        }

        public Fragments getFragments() {
            return this.fragments;
        }

        /**
         * The same as getFragments(), under the name the app's callers use.
         */
        public Fragments fragments() {
            return getFragments();
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PersonalEventInfo) {
                PersonalEventInfo that = (PersonalEventInfo) o;
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same formula as the other wrappers, so a PersonalEventInfo and an
                // EventEntitlements with equal component hashes hash alike; equals still tells
                // them apart through instanceof.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "PersonalEventInfo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Parameters must arrive in FIELDS order, as ChannelEventMapper passes them. typename, id,
     * title, start, end and parentalRating go through g_2.c with messages naming them; blackout,
     * eventEntitlements, personalInfo and the two start-over times are stored as given and may be
     * null, and ppv is a primitive.
     */
    public ChannelEvent2(String typename, String id, String title, Date start, Date end, Boolean blackout, boolean ppv, EventEntitlements eventEntitlements, ParentalRating2 parentalRating, PersonalEventInfo personalInfo, Integer startOverTVBeforeTime, Integer startOverTVAfterTime) {
        this.typename = g_2.c(typename, "__typename == null");
        this.id = g_2.c(id, "id == null");
        this.title = g_2.c(title, "title == null");
        this.start = g_2.c(start, "start == null");
        this.end = g_2.c(end, "end == null");
        this.blackout = blackout;
        this.ppv = ppv;
        this.eventEntitlements = eventEntitlements;
        this.parentalRating = g_2.c(parentalRating, "parentalRating == null");
        // The parameter is named personalInfo, after the second name of FIELDS[9], while the field
        // keeps the first name, personalEventInfo.
        this.personalEventInfo = personalInfo;
        this.startOverTVBeforeTime = startOverTVBeforeTime;
        this.startOverTVAfterTime = startOverTVAfterTime;
    }

    public String getTypename() {
        return this.typename;
    }

    public String getId() {
        return this.id;
    }

    /**
     * The same as getId(), under the name the app's callers use.
     */
    public String id() {
        return getId();
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * The same as getTitle(), under the name the app's callers use.
     */
    public String title() {
        return getTitle();
    }

    public Date getStart() {
        return this.start;
    }

    /**
     * The same as getStart(), under the name the app's callers use.
     */
    public Date startTime() {
        return getStart();
    }

    /**
     * The same as getStart(), under the name the app's callers use.
     */
    public Date getStartTime() {
        return getStart();
    }

    /**
     * The same as getStart(), under the name the app's callers use.
     */
    public Date start() {
        return getStart();
    }

    public Date getEnd() {
        return this.end;
    }

    /**
     * The same as getEnd(), under the name the app's callers use.
     */
    public Date endTime() {
        return getEnd();
    }

    /**
     * The same as getEnd(), under the name the app's callers use.
     */
    public Date getEndTime() {
        return getEnd();
    }

    /**
     * The same as getEnd(), under the name the app's callers use.
     */
    public Date end() {
        return getEnd();
    }

    public Boolean getBlackout() {
        return this.blackout;
    }

    /**
     * The same as getBlackout(), under the name the app's callers use.
     */
    public Boolean blackout() {
        return getBlackout();
    }

    public boolean isPpv() {
        return this.ppv;
    }

    /**
     * The same as isPpv(), under the name the app's callers use.
     */
    public boolean ppv() {
        return isPpv();
    }

    /**
     * The same as ppv(), under the name the app's callers use.
     */
    public boolean getPpv() {
        return ppv();
    }

    public EventEntitlements getEventEntitlements() {
        return this.eventEntitlements;
    }

    /**
     * The same as getEventEntitlements(), under the name the app's callers use.
     */
    public EventEntitlements eventEntitlements() {
        return getEventEntitlements();
    }

    public ParentalRating2 getParentalRating() {
        return this.parentalRating;
    }

    /**
     * The same as getParentalRating(), under the name the app's callers use.
     */
    public ParentalRating2 parentalRating() {
        return getParentalRating();
    }

    public PersonalEventInfo getPersonalEventInfo() {
        return this.personalEventInfo;
    }

    /**
     * The same as getPersonalEventInfo(), under the name the app's callers use.
     */
    public PersonalEventInfo personalEventInfo() {
        return getPersonalEventInfo();
    }

    public Integer getStartOverTVBeforeTime() {
        return this.startOverTVBeforeTime;
    }

    public Integer getStartOverTVAfterTime() {
        return this.startOverTVAfterTime;
    }

    /**
     * Writes in the same index order the mapper reads, using the write call that pairs with each
     * entry: e for strings 0 and 2, b with a k_2.c_2 cast for the ScalarType entries 1, 3 and 4, d
     * for the flags 5 and 6, f for the object entries 7 to 9, and a for the Integers 10 and 11.
     */
    public m marshaller() {
        return new m() {
            @Override
            public void a(o writer) {
                writer.e(ChannelEvent2.FIELDS[0], ChannelEvent2.this.typename);
                writer.b((k_2.c_2) ChannelEvent2.FIELDS[1], ChannelEvent2.this.id);
                writer.e(ChannelEvent2.FIELDS[2], ChannelEvent2.this.title);
                writer.b((k_2.c_2) ChannelEvent2.FIELDS[3], ChannelEvent2.this.start);
                writer.b((k_2.c_2) ChannelEvent2.FIELDS[4], ChannelEvent2.this.end);
                writer.d(ChannelEvent2.FIELDS[5], ChannelEvent2.this.blackout);
                writer.d(ChannelEvent2.FIELDS[6], ChannelEvent2.this.ppv);
                // eventEntitlements and personalEventInfo may be null, so null is passed in place
                // of their marshaller; parentalRating at entry 8 is required and is marshalled
                // directly.
                writer.f(ChannelEvent2.FIELDS[7], ChannelEvent2.this.eventEntitlements != null ? ChannelEvent2.this.eventEntitlements.marshaller() : null);
                writer.f(ChannelEvent2.FIELDS[8], ChannelEvent2.this.parentalRating.marshaller());
                writer.f(ChannelEvent2.FIELDS[9], ChannelEvent2.this.personalEventInfo != null ? ChannelEvent2.this.personalEventInfo.marshaller() : null);
                writer.a(ChannelEvent2.FIELDS[10], ChannelEvent2.this.startOverTVBeforeTime);
                writer.a(ChannelEvent2.FIELDS[11], ChannelEvent2.this.startOverTVAfterTime);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        boolean z = false;
        if (o == this) {
            return true;
        }
        // Anything that is not a ChannelEvent2, null included, fails instanceof and falls through
        // to false.
        if (o instanceof ChannelEvent2) {
            ChannelEvent2 that = (ChannelEvent2) o;
            // Required fields are compared with equals directly; each nullable field uses (this !=
            // null ? this.equals(that) : that == null), so two nulls match and a null never
            // matches a value. The Date fields compare by their millisecond instant.
            if (this.typename.equals(that.typename) && this.id.equals(that.id) && this.title.equals(that.title) && this.start.equals(that.start) && this.end.equals(that.end) && (this.blackout != null ? this.blackout.equals(that.blackout) : that.blackout == null) && this.ppv == that.ppv && (this.eventEntitlements != null ? this.eventEntitlements.equals(that.eventEntitlements) : that.eventEntitlements == null) && this.parentalRating.equals(that.parentalRating) && (this.personalEventInfo != null ? this.personalEventInfo.equals(that.personalEventInfo) : that.personalEventInfo == null) && (this.startOverTVBeforeTime != null ? this.startOverTVBeforeTime.equals(that.startOverTVBeforeTime) : that.startOverTVBeforeTime == null)) {
                // The last field, startOverTVAfterTime, follows the same null-aware rule, spelled
                // out in branches that set z.
                if (this.startOverTVAfterTime == null) {
                    if (that.startOverTVAfterTime == null) {
                        z = true;
                    }
                } else if (this.startOverTVAfterTime.equals(that.startOverTVAfterTime)) {
                    z = true;
                }
                return z;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is computed only on the first call; cachedHashCode is stored before
        // hashCodeComputed so that other threads never see the flag set ahead of the value.
        if (!this.hashCodeComputed) {
            int result;
            int h;
            // Chains the five required fields: each step XORs one field's hash into the running
            // value and multiplies by 1000003, so the order of fields changes the result.
            int hashCode = (((((((((1000003 ^ this.typename.hashCode()) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.title.hashCode()) * 1000003) ^ this.start.hashCode()) * 1000003) ^ this.end.hashCode()) * 1000003;
            // A null blackout, like every other null nullable field below, contributes 0.
            if (this.blackout == null) {
                result = 0;
            } else {
                result = this.blackout.hashCode();
            }
            // XOR is commutative, so the swapped operand order still extends the same chain. ppv
            // enters through Boolean.valueOf(ppv).hashCode(), which is 1231 for true and 1237 for
            // false.
            int hashCode2 = (((Boolean.valueOf(this.ppv).hashCode() ^ ((result ^ hashCode) * 1000003)) * 1000003) ^ (this.eventEntitlements == null ? 0 : this.eventEntitlements.hashCode())) * 1000003;
            int hashCode3 = (((hashCode2 ^ this.parentalRating.hashCode()) * 1000003) ^ (this.personalEventInfo == null ? 0 : this.personalEventInfo.hashCode())) * 1000003;
            if (this.startOverTVBeforeTime == null) {
                h = 0;
            } else {
                h = this.startOverTVBeforeTime.hashCode();
            }
            // The final step XORs in startOverTVAfterTime with no trailing multiply.
            this.cachedHashCode = ((h ^ hashCode3) * 1000003) ^ (this.startOverTVAfterTime == null ? 0 : this.startOverTVAfterTime.hashCode());
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        if (this.cachedToString == null) {
            // The text begins ChannelEventFragment{, not the class name; the nested wrappers
            // appear through their own cached toString().
            this.cachedToString = "ChannelEventFragment{__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + ", start=" + this.start + ", end=" + this.end + ", blackout=" + this.blackout + ", ppv=" + this.ppv + ", eventEntitlements=" + this.eventEntitlements + ", parentalRating=" + this.parentalRating + ", personalEventInfo=" + this.personalEventInfo + ", startOverTVBeforeTime=" + this.startOverTVBeforeTime + ", startOverTVAfterTime=" + this.startOverTVAfterTime + "}";
        }
        return this.cachedToString;
    }
}
