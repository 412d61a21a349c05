/*
 * Maps one profile record, with its nested permissions, parental rating, onboarding and preference
 * records, between a field-by-field reader or writer and immutable Java objects. Each class keeps
 * a static FIELDS table, and its marshaller and mapper both walk that table by index in the same
 * order. ProfileFragmentMapper reads the top-level values and hands each nested object to the
 * mapper of its own class, which builds the object bottom-up through the constructors. Built
 * objects never change. Their toString and hashCode results are computed once on first use and
 * then reused.
 */
package app.fragment;

import app.type.ProfileType;
import app.type.ScalarType;
import d.d.a.h.k_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ProfileFragment {

    /**
     * Position in this table is the contract: the marshaller writes FIELDS[i] and
     * ProfileFragmentMapper reads FIELDS[i] for the same value, so reordering entries without
     * updating both sides mispairs names and values. The fourth argument is true only for pincode,
     * which is also the only constructor argument not passed through g_2.c.
     */
    static final k_2[] FIELDS = new k_2[] {
            k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
            k_2.k("name", "name", null, false, Collections.emptyList()),
            k_2.k("kind", "kind", null, false, Collections.emptyList()),
            k_2.k("pincode", "pincode", null, true, Collections.emptyList()),
            k_2.j("permissions", "permissions", null, false, Collections.emptyList()),
            k_2.j("onboardingInfo", "onboardingInfo", null, false, Collections.emptyList()),
            k_2.j("preferences", "preferences", null, false, Collections.emptyList())
    };

    /**
     * Fixed single-entry list holding the type name "Profile"; wrapping it with unmodifiableList
     * makes any add or remove through this reference throw UnsupportedOperationException.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
            "Profile"
    ));

    final String __typename;
    final String id;
    final String name;
    final ProfileType kind;
    final String pincode;
    final Permissions permissions;
    final OnboardingInfo onboardingInfo;
    final Preferences preferences;

    /**
     * Lazily built cache for toString; it stays correct because every field it reads is final and
     * set in the constructor.
     */
    private transient volatile String $toString;

    /**
     * Holds the computed hash only once $hashCodeMemoized is true; before that its default 0 is
     * meaningless, so it must never be read without checking the flag.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every argument except pincode goes through g_2.c with a message naming it, so pincode is the
     * only field this class expects to be null in practice; equals and hashCode treat only pincode
     * as nullable.
     */
    public ProfileFragment(String __typename, String id, String name, ProfileType kind, String pincode, Permissions permissions, OnboardingInfo onboardingInfo, Preferences preferences) {
        this.__typename = g_2.c(__typename, "__typename == null");
        this.id = g_2.c(id, "id == null");
        this.name = g_2.c(name, "name == null");
        this.kind = g_2.c(kind, "kind == null");
        this.pincode = pincode;
        this.permissions = g_2.c(permissions, "permissions == null");
        this.onboardingInfo = g_2.c(onboardingInfo, "onboardingInfo == null");
        this.preferences = g_2.c(preferences, "preferences == null");
    }

    public String id() {
        return this.id;
    }

    public String name() {
        return this.name;
    }

    public ProfileType kind() {
        return this.kind;
    }

    public String pincode() {
        return this.pincode;
    }

    public Permissions permissions() {
        return this.permissions;
    }

    public OnboardingInfo onboardingInfo() {
        return this.onboardingInfo;
    }

    public Preferences preferences() {
        return this.preferences;
    }

    /**
     * Each call returns a new writer callback that reads this object's final fields, so it can be
     * created before use and run more than once with the same output. Nested objects are written
     * by passing their own marshallers, which recurse the same way.
     */
    public m marshaller() {
        return new m() {
            @Override
            public void a(o writer) {
                writer.e(FIELDS[0], __typename);
                writer.b((k_2.c_2) FIELDS[1], id);
                writer.e(FIELDS[2], name);
                // The enum is written as its rawValue() string, the form ProfileFragmentMapper
                // later reads back as text and turns into a ProfileType again.
                writer.e(FIELDS[3], kind.rawValue());
                // pincode is passed even when it is null; the writer receives the null together
                // with the FIELDS entry built with true.
                writer.e(FIELDS[4], pincode);
                writer.f(FIELDS[5], permissions.marshaller());
                writer.f(FIELDS[6], onboardingInfo.marshaller());
                writer.f(FIELDS[7], preferences.marshaller());
            }
        };
    }

    @Override
    public String toString() {
        // Two threads may both see null and build the string twice; both produce the same text
        // from the same final fields, so either write is acceptable and no lock is needed.
        if ($toString == null) {
            $toString = "ProfileFragment{"
                    + "__typename=" + __typename + ", "
                    + "id=" + id + ", "
                    + "name=" + name + ", "
                    + "kind=" + kind + ", "
                    + "pincode=" + pincode + ", "
                    + "permissions=" + permissions + ", "
                    + "onboardingInfo=" + onboardingInfo + ", "
                    + "preferences=" + preferences
                    + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProfileFragment) {
            ProfileFragment that = (ProfileFragment) o;
            // Compares the same eight fields that hashCode mixes, keeping equal objects at equal
            // hashes; only pincode needs the null-aware branch, since the constructor route
            // requires the rest. A null argument fails instanceof and returns false.
            return this.__typename.equals(that.__typename)
                    && this.id.equals(that.id)
                    && this.name.equals(that.name)
                    && this.kind.equals(that.kind)
                    && ((this.pincode == null) ? (that.pincode == null) : this.pincode.equals(that.pincode))
                    && this.permissions.equals(that.permissions)
                    && this.onboardingInfo.equals(that.onboardingInfo)
                    && this.preferences.equals(that.preferences);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1 and, for each field in declaration order, multiplies by 1000003 then XORs
        // in that field's hash; int overflow simply wraps, which Java defines. Field order
        // matters: swapping two lines changes every result.
        if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= this.id.hashCode();
            h *= 1000003;
            h ^= this.name.hashCode();
            h *= 1000003;
            h ^= this.kind.hashCode();
            h *= 1000003;
            // A null pincode contributes 0, so a profile with no pincode still hashes consistently
            // with equals treating two nulls as equal.
            h ^= (pincode == null) ? 0 : pincode.hashCode();
            h *= 1000003;
            h ^= this.permissions.hashCode();
            h *= 1000003;
            h ^= this.onboardingInfo.hashCode();
            h *= 1000003;
            h ^= this.preferences.hashCode();
            // The hash is stored before the flag is set; because both fields are volatile, a
            // thread that sees the flag true also sees the stored hash. Reversing these two writes
            // could let another thread return 0.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public static class Permissions {

        /**
         * Index order again ties marshaller and PermissionsMapper together: 0 is the type name, 1
         * the nested rating object, 2 and 3 the two flags built with k_2.d.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.j("parentalRating", "parentalRating", null, false, Collections.emptyList()),
                k_2.d("maskContent", "maskContent", null, false, Collections.emptyList()),
                k_2.d("displayBlockedChannels", "displayBlockedChannels", null, false, Collections.emptyList())
        };

        final String __typename;
        final ParentalRating2 parentalRating;
        final boolean maskContent;
        final boolean displayBlockedChannels;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * The two flags are primitives, so they need no null check and cannot be absent; only the
         * type name and rating go through g_2.c.
         */
        public Permissions(String __typename, ParentalRating2 parentalRating, boolean maskContent, boolean displayBlockedChannels) {
            this.__typename = g_2.c(__typename, "__typename == null");
            this.parentalRating = g_2.c(parentalRating, "parentalRating == null");
            this.maskContent = maskContent;
            this.displayBlockedChannels = displayBlockedChannels;
        }

        public ParentalRating2 parentalRating() {
            return this.parentalRating;
        }

        public boolean maskContent() {
            return this.maskContent;
        }

        public boolean displayBlockedChannels() {
            return this.displayBlockedChannels;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], __typename);
                    // The rating is written through its own marshaller rather than as a flat
                    // value, matching the nested read in PermissionsMapper.
                    writer.f(FIELDS[1], parentalRating.marshaller());
                    writer.d(FIELDS[2], maskContent);
                    writer.d(FIELDS[3], displayBlockedChannels);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Permissions{"
                        + "__typename=" + __typename + ", "
                        + "parentalRating=" + parentalRating + ", "
                        + "maskContent=" + maskContent + ", "
                        + "displayBlockedChannels=" + displayBlockedChannels
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Permissions) {
                Permissions that = (Permissions) o;
                return this.__typename.equals(that.__typename)
                        && this.parentalRating.equals(that.parentalRating)
                        && this.maskContent == that.maskContent
                        && this.displayBlockedChannels == that.displayBlockedChannels;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Booleans are hashed through Boolean.hashCode, which gives 1231 for true and 1237 for
            // false, so the two flags shift the result differently by value.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.parentalRating.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.maskContent).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.displayBlockedChannels).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds one ParentalRatingMapper for its whole lifetime and reuses it for every nested
         * rating it reads.
         */
        public static final class PermissionsMapper implements d.d.a.h.l_2<Permissions> {
            final ProfileFragment.ParentalRating2.ParentalRatingMapper parentalRatingMapper
                    = new ProfileFragment.ParentalRating2.ParentalRatingMapper();

            @Override
            public Permissions a(n reader) {
                final String __typename = reader.g(FIELDS[0]);
                // The anonymous callback only forwards the nested reader to the shared
                // parentalRatingMapper; the result is the rating object the constructor then
                // requires.
                final ParentalRating2 parentalRating = reader.b(FIELDS[1], new n.d_2<ParentalRating2>() {
                    @Override
                    public ParentalRating2 a(n reader) {
                        return parentalRatingMapper.a(reader);
                    }
                });
                final boolean maskContent = reader.f(FIELDS[2]);
                final boolean displayBlockedChannels = reader.f(FIELDS[3]);
                return new Permissions(__typename, parentalRating, maskContent, displayBlockedChannels);
            }
        }
    }

    public static class ParentalRating2 {

        /**
         * Both entries use the name "__typename": the first reads it as plain text, the second,
         * built with k_2.f and the list holding "ParentalRating", is the one ParentalRatingMapper
         * reads with a type name passed to its callback.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.f("__typename", "__typename", Arrays.asList("ParentalRating"))
        };

        final String __typename;
        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ParentalRating2(String __typename, Fragments fragments) {
            this.__typename = g_2.c(__typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], __typename);
                    // The fragments write straight into the same writer with no field of their
                    // own, so their values sit beside __typename at this level rather than under a
                    // nested key.
                    fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ParentalRating{"
                        + "__typename=" + __typename + ", "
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
            if (o instanceof ParentalRating2) {
                ParentalRating2 that = (ParentalRating2) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Turns one reader position into a ParentalRating2 in two steps: the plain type name, then
         * the fragment part decided by the type name the reader reports.
         */
        public static final class ParentalRatingMapper implements d.d.a.h.l_2<ParentalRating2> {
            final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public ParentalRating2 a(n reader) {
                final String __typename = reader.g(FIELDS[0]);
                // The callback receives the type name as conditionalType and hands it to
                // readFragments, which decides whether the ParentalRatingInfo fragment is read at
                // all.
                final Fragments fragments = reader.e(FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return fragmentsMapper.readFragments(reader, conditionalType);
                    }
                });
                return new ParentalRating2(__typename, fragments);
            }
        }

        public static class Fragments {

            final ParentalRatingInfo parentalRatingInfo;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(ParentalRatingInfo parentalRatingInfo) {
                this.parentalRatingInfo = g_2.c(parentalRatingInfo, "parentalRatingInfo == null");
            }

            public ParentalRatingInfo parentalRatingInfo() {
                return this.parentalRatingInfo;
            }

            /**
             * The same as parentalRatingInfo(), under the name the app's callers use.
             */
            public ParentalRatingInfo parentalRatingInfoFragment() {
                return parentalRatingInfo();
            }

            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        final ParentalRatingInfo $parentalRatingInfo = parentalRatingInfo;
                        if ($parentalRatingInfo != null) {
                            $parentalRatingInfo.marshaller().a(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "parentalRatingInfo=" + parentalRatingInfo
                            + "}";
                }
                return $toString;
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

            @Override
            public int hashCode() {
                // With a single field the result is 1000003 XOR that field's hash; for example a
                // parentalRatingInfo hash of 5 gives 0xF4243 ^ 0x5 = 0xF4246, which is 1000006.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.parentalRatingInfo.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class FragmentsMapper {
                final ParentalRatingInfo.Mapper parentalRatingInfoMapper = new ParentalRatingInfo.Mapper();

                // The fragment is only read when the conditional type is one it applies to
                public Fragments readFragments(n reader, String conditionalType) {
                    ParentalRatingInfo parentalRatingInfo = null;
                    // When conditionalType is absent from ParentalRatingInfo.POSSIBLE_TYPES, the
                    // reader is not touched and parentalRatingInfo stays null.
                    if (ParentalRatingInfo.POSSIBLE_TYPES.contains(conditionalType)) {
                        parentalRatingInfo = parentalRatingInfoMapper.a(reader);
                    }
                    // The value, null on the skipped path, goes through g_2.c with the message
                    // "parentalRatingInfo == null" before reaching the constructor, which applies
                    // the same check again.
                    return new Fragments(g_2.c(parentalRatingInfo, "parentalRatingInfo == null"));
                }
            }
        }
    }

    public static class OnboardingInfo {

        /**
         * Both id and the date entry are built with k_2.e and a ScalarType; the date entry is the
         * only one built with true, and the constructor does not check it for null.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
                k_2.e("ageRatingStepCompleted", "ageRatingStepCompleted", null, true, ScalarType.DATE, Collections.emptyList())
        };

        final String __typename;
        final String id;
        final Date ageRatingStepCompleted;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public OnboardingInfo(String __typename, String id, Date ageRatingStepCompleted) {
            this.__typename = g_2.c(__typename, "__typename == null");
            this.id = g_2.c(id, "id == null");
            // ageRatingStepCompleted may be null, and equals and hashCode both handle that case.
            this.ageRatingStepCompleted = ageRatingStepCompleted;
        }

        public String id() {
            return this.id;
        }

        public Date ageRatingStepCompleted() {
            return this.ageRatingStepCompleted;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], __typename);
                    writer.b((k_2.c_2) FIELDS[1], id);
                    // The cast here and in OnboardingInfoMapper only works while FIELDS[2] stays
                    // an entry built with k_2.e; a cast that does not match the entry's runtime
                    // type throws ClassCastException.
                    writer.b((k_2.c_2) FIELDS[2], ageRatingStepCompleted);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "OnboardingInfo{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "ageRatingStepCompleted=" + ageRatingStepCompleted
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof OnboardingInfo) {
                OnboardingInfo that = (OnboardingInfo) o;
                // A null date equals only another null date; any non-null dates are compared with
                // Date.equals.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && ((this.ageRatingStepCompleted == null) ? (that.ageRatingStepCompleted == null) : this.ageRatingStepCompleted.equals(that.ageRatingStepCompleted));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                // A missing date contributes 0 to the mix, keeping the hash consistent with the
                // null-aware equals above.
                h ^= (ageRatingStepCompleted == null) ? 0 : ageRatingStepCompleted.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class OnboardingInfoMapper implements d.d.a.h.l_2<OnboardingInfo> {
            @Override
            public OnboardingInfo a(n reader) {
                final String __typename = reader.g(FIELDS[0]);
                // Each index cast to k_2.c_2 in this file holds an entry built with k_2.e and a
                // ScalarType; keep that pairing when editing FIELDS.
                final String id = reader.a((k_2.c_2) FIELDS[1]);
                final Date ageRatingStepCompleted = reader.a((k_2.c_2) FIELDS[2]);
                return new OnboardingInfo(__typename, id, ageRatingStepCompleted);
            }
        }
    }

    public static class Preferences {

        /**
         * Six text entries and two flag entries, all built with false; Preferences requires all
         * eight values, with the four language strings checked through g_2.c.
         */
        static final k_2[] FIELDS = new k_2[] {
                k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
                k_2.k("firstAudioLanguage", "firstAudioLanguage", null, false, Collections.emptyList()),
                k_2.k("secondAudioLanguage", "secondAudioLanguage", null, false, Collections.emptyList()),
                k_2.k("firstSubtitleLanguage", "firstSubtitleLanguage", null, false, Collections.emptyList()),
                k_2.k("secondSubtitleLanguage", "secondSubtitleLanguage", null, false, Collections.emptyList()),
                k_2.d("hardOfHearing", "hardOfHearing", null, false, Collections.emptyList()),
                k_2.d("visuallyImpaired", "visuallyImpaired", null, false, Collections.emptyList())
        };

        final String __typename;
        final String id;
        final String firstAudioLanguage;
        final String secondAudioLanguage;
        final String firstSubtitleLanguage;
        final String secondSubtitleLanguage;
        final boolean hardOfHearing;
        final boolean visuallyImpaired;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Each string argument goes through g_2.c, so a missing language value stops construction
         * here rather than surfacing later in equals or hashCode.
         */
        public Preferences(String __typename, String id, String firstAudioLanguage, String secondAudioLanguage, String firstSubtitleLanguage, String secondSubtitleLanguage, boolean hardOfHearing, boolean visuallyImpaired) {
            this.__typename = g_2.c(__typename, "__typename == null");
            this.id = g_2.c(id, "id == null");
            this.firstAudioLanguage = g_2.c(firstAudioLanguage, "firstAudioLanguage == null");
            this.secondAudioLanguage = g_2.c(secondAudioLanguage, "secondAudioLanguage == null");
            this.firstSubtitleLanguage = g_2.c(firstSubtitleLanguage, "firstSubtitleLanguage == null");
            this.secondSubtitleLanguage = g_2.c(secondSubtitleLanguage, "secondSubtitleLanguage == null");
            this.hardOfHearing = hardOfHearing;
            this.visuallyImpaired = visuallyImpaired;
        }

        public String firstAudioLanguage() {
            return this.firstAudioLanguage;
        }

        public String secondAudioLanguage() {
            return this.secondAudioLanguage;
        }

        public String firstSubtitleLanguage() {
            return this.firstSubtitleLanguage;
        }

        public String secondSubtitleLanguage() {
            return this.secondSubtitleLanguage;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], __typename);
                    writer.b((k_2.c_2) FIELDS[1], id);
                    writer.e(FIELDS[2], firstAudioLanguage);
                    writer.e(FIELDS[3], secondAudioLanguage);
                    writer.e(FIELDS[4], firstSubtitleLanguage);
                    writer.e(FIELDS[5], secondSubtitleLanguage);
                    writer.d(FIELDS[6], hardOfHearing);
                    writer.d(FIELDS[7], visuallyImpaired);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Preferences{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "firstAudioLanguage=" + firstAudioLanguage + ", "
                        + "secondAudioLanguage=" + secondAudioLanguage + ", "
                        + "firstSubtitleLanguage=" + firstSubtitleLanguage + ", "
                        + "secondSubtitleLanguage=" + secondSubtitleLanguage + ", "
                        + "hardOfHearing=" + hardOfHearing + ", "
                        + "visuallyImpaired=" + visuallyImpaired
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Preferences) {
                Preferences that = (Preferences) o;
                // Every string is compared with equals directly, relying on the constructor having
                // rejected nulls through g_2.c; the flags use ==.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id)
                        && this.firstAudioLanguage.equals(that.firstAudioLanguage)
                        && this.secondAudioLanguage.equals(that.secondAudioLanguage)
                        && this.firstSubtitleLanguage.equals(that.firstSubtitleLanguage)
                        && this.secondSubtitleLanguage.equals(that.secondSubtitleLanguage)
                        && this.hardOfHearing == that.hardOfHearing
                        && this.visuallyImpaired == that.visuallyImpaired;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.id.hashCode();
                h *= 1000003;
                h ^= this.firstAudioLanguage.hashCode();
                h *= 1000003;
                h ^= this.secondAudioLanguage.hashCode();
                h *= 1000003;
                h ^= this.firstSubtitleLanguage.hashCode();
                h *= 1000003;
                h ^= this.secondSubtitleLanguage.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.hardOfHearing).hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(this.visuallyImpaired).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads the eight values in FIELDS order and passes them straight to the constructor; it
         * keeps no state and can be shared across calls.
         */
        public static final class PreferencesMapper implements d.d.a.h.l_2<Preferences> {
            @Override
            public Preferences a(n reader) {
                final String __typename = reader.g(FIELDS[0]);
                final String id = reader.a((k_2.c_2) FIELDS[1]);
                final String firstAudioLanguage = reader.g(FIELDS[2]);
                final String secondAudioLanguage = reader.g(FIELDS[3]);
                final String firstSubtitleLanguage = reader.g(FIELDS[4]);
                final String secondSubtitleLanguage = reader.g(FIELDS[5]);
                final boolean hardOfHearing = reader.f(FIELDS[6]);
                final boolean visuallyImpaired = reader.f(FIELDS[7]);
                return new Preferences(__typename, id, firstAudioLanguage, secondAudioLanguage, firstSubtitleLanguage, secondSubtitleLanguage, hardOfHearing, visuallyImpaired);
            }
        }
    }

    /**
     * Holds one mapper per nested class and reuses them for every profile it reads; each is called
     * from a callback passed to the reader.
     */
    public static final class ProfileFragmentMapper implements d.d.a.h.l_2<ProfileFragment> {
        final Permissions.PermissionsMapper permissionsMapper = new Permissions.PermissionsMapper();

        final OnboardingInfo.OnboardingInfoMapper onboardingInfoMapper = new OnboardingInfo.OnboardingInfoMapper();

        final Preferences.PreferencesMapper preferencesMapper = new Preferences.PreferencesMapper();

        @Override
        public ProfileFragment a(n reader) {
            // Values are read in the same index order the marshaller writes them.
            final String __typename = reader.g(FIELDS[0]);
            final String id = reader.a((k_2.c_2) FIELDS[1]);
            final String name = reader.g(FIELDS[2]);
            // The kind arrives as text, the same rawValue() form the marshaller writes, and is
            // turned back into a ProfileType below.
            final String typeStr = reader.g(FIELDS[3]);
            final ProfileType type;
            if (typeStr != null) {
                // safeValueOf only runs for non-null text, so a null is never passed to it.
                type = ProfileType.safeValueOf(typeStr);
            } else {
                // A missing kind stays null and reaches the constructor, which passes it through
                // g_2.c with the message "kind == null".
                type = null;
            }
            final String pincode = reader.g(FIELDS[4]);
            // Each nested object is read through its own callback, which forwards the nested
            // reader to the matching mapper held by this instance.
            final Permissions permissions = reader.b(FIELDS[5], new n.d_2<Permissions>() {
                @Override
                public Permissions a(n reader) {
                    return permissionsMapper.a(reader);
                }
            });
            final OnboardingInfo onboardingInfo = reader.b(FIELDS[6], new n.d_2<OnboardingInfo>() {
                @Override
                public OnboardingInfo a(n reader) {
                    return onboardingInfoMapper.a(reader);
                }
            });
            final Preferences preferences = reader.b(FIELDS[7], new n.d_2<Preferences>() {
                @Override
                public Preferences a(n reader) {
                    return preferencesMapper.a(reader);
                }
            });
            // The local named type is passed as the kind argument; pincode is the one value passed
            // without a null check in the constructor.
            return new ProfileFragment(__typename, id, name, type, pincode, permissions, onboardingInfo, preferences);
        }
    }
}
