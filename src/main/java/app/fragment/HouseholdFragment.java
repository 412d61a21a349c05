/*
 * Turns one response record for a household into a tree of immutable values and writes that tree
 * back out, with a nested static class for each object field (Profiles2, Community2, Devices2,
 * OnboardingInfo and ProfileItem). Reading starts at HouseholdFragmentMapper.a, which walks the
 * FIELDS table in index order and hands each object field to the matching nested mapper. Each
 * nested mapper reads its own __typename, then lets a ...Fragments mapper build the embedded
 * fragment object chosen by the conditional type name. Writing runs the other way: each
 * marshaller() emits its FIELDS entries in the same order and calls its children's marshallers on
 * the same writer. Each value class (not the mappers) caches its hashCode and toString in volatile
 * transient fields on first use, so a value should not change once built.
 */
package app.fragment;

import app.type.ScalarType;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The top-level value. Its twelve FIELDS entries line up one to one with the twelve constructor
 * parameters and with the twelve writes in marshaller(), so a new field has to be added in the
 * same position in all three, and also in equals, hashCode and toString.
 */
public class HouseholdFragment {
    /**
     * Index order is also the read and write order: 0 __typename, 1 id (ScalarType.ID, used
     * through the k_2.c_2 cast), 2 to 5 the object fields profiles, community, devices and
     * onboardingInfo, 6 masterPincode, 7 and 8 two booleans, 9 the Integer count, 10 and 11 two
     * more booleans. Only the community and maxNumberOfConfirmedReplayChannels entries pass true
     * as the fourth factory argument, and they are the two fields the constructor stores without
     * g_2.c and that equals and hashCode check for null.
     */
    static final k_2[] FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), k_2.j("profiles", "profiles", null, false, Collections.emptyList()), k_2.j("community", "community", null, true, Collections.emptyList()), k_2.j("devices", "devices", null, false, Collections.emptyList()), k_2.j("onboardingInfo", "onboardingInfo", null, false, Collections.emptyList()), k_2.k("masterPincode", "masterPincode", null, false, Collections.emptyList()), k_2.d("trackViewingBehaviour", "trackViewingBehaviour", null, false, Collections.emptyList()), k_2.d("agreedToTermsAndConditions", "agreedToTermsAndConditions", null, false, Collections.emptyList()), k_2.h("maxNumberOfConfirmedReplayChannels", "maxNumberOfConfirmedReplayChannels", null, true, Collections.emptyList()), k_2.d("previewModeAllowed", "previewModeAllowed", null, false, Collections.emptyList()), k_2.d("canMoveOperatorChannelLists", "canMoveOperatorChannelLists", null, false, Collections.emptyList())};
    /**
     * Holds the single type name "Household" in an unmodifiable list, so callers can test
     * membership, as the ...Fragments mappers below do with other fragments' lists, but cannot add
     * to it.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Household"}));
    /**
     * Cached hash code, valid only once csh is true; transient keeps it out of Java serialization,
     * and volatile makes the written value visible to other threads.
     */
    private volatile transient int con;
    /**
     * Set only after con has been written; because both fields are volatile, a thread that reads
     * true here also sees the finished con. Two threads may both compute the hash before either
     * sets the flag, which only repeats the computation.
     */
    private volatile transient boolean csh;
    /**
     * Cached toString text; null means it has not been built yet.
     */
    private volatile transient String cst;
    /**
     * May be null: the constructor stores it without g_2.c, marshaller() writes null for it, and
     * equals and hashCode handle the null case.
     */
    final Community2 community;
    final Devices2 devices;
    final String id;
    final OnboardingInfo onboardingInfo;
    final Profiles2 profiles;
    /**
     * Like the other primitive booleans here, it comes from a Boolean that the mapper unboxes with
     * booleanValue().
     */
    final boolean trackViewingBehaviour;
    final String typename;
    /**
     * A boxed Integer that may be null; equals compares it null-safely and hashCode counts null as
     * 0.
     */
    final Integer maxNumberOfConfirmedReplayChannels;
    /**
     * Kept as text and printed in full by toString().
     */
    final String masterPincode;
    final boolean agreedToTermsAndConditions;
    final boolean previewModeAllowed;
    final boolean canMoveOperatorChannelLists;

    /**
     * Holds its own __typename and id, a list of ProfileItem values built one element at a time,
     * and a ProfilesFragments built from the same record when the conditional type matches.
     */
    public static class Profiles2 {
        /**
         * Index 3 reuses the __typename name but is built with k_2.f and a list of catalog type
         * names. The mapper passes this entry to the reader's e call, whose callback receives the
         * conditional type name and forwards it to ProfilesFragmentsMapper. Indices 0 to 2 are the
         * plain __typename, the id and the items list.
         */
        static final k_2[] FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()), k_2.i("items", "items", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"ProfileCatalog", "EventCatalog", "TrailerCatalog", "VODAssetEntitlementCatalog", "ProductCatalog", "DeviceCatalog", "StringCatalog", "LanguageCatalog", "CommunityCatalog", "ParentalRatingCatalog", "ChannelListCatalog", "ChannelProductCatalog", "ReminderCatalog", "GenreCatalog", "RecommendationListCatalog", "RecommendationList", "VODProductCatalog", "KeywordCatalog", "ActionCatalog"}))};
        private volatile transient int con;
        private volatile transient boolean csh;
        private volatile transient String cst;
        final String id;
        /**
         * The marshaller loop writes the elements back in list order.
         */
        final List<ProfileItem> items;
        final String typename;
        /**
         * Holds fragment data read from the same record rather than from a nested field;
         * marshaller() writes it into the same writer after items.
         */
        private final ProfilesFragments fragments;

        /**
         * Wraps a CatalogInfo that may be null, unlike the other ...Fragments classes in this
         * file, which pass their single value through g_2.c.
         */
        public static class ProfilesFragments {
            private volatile transient int con;
            final CatalogInfo catalogInfo;
            private volatile transient boolean csh;
            private volatile transient String cst;

            public static final class ProfilesFragmentsMapper {
                final CatalogInfo.Mapper catalogInfoMapper = new CatalogInfo.Mapper();

                /**
                 * Chooses by checking whether typeName is in CatalogInfo.POSSIBLE_TYPES. When the
                 * name is not listed it still returns a new ProfilesFragments, only with a null
                 * catalogInfo, so this path never hands Profiles2 a null fragments object.
                 */
                public ProfilesFragments map(n reader, String typeName) {
                    return new ProfilesFragments(CatalogInfo.POSSIBLE_TYPES.contains(typeName) ? this.catalogInfoMapper.a(reader) : null);
                }
            }

            public ProfilesFragments(CatalogInfo catalogInfo2) {
                this.catalogInfo = catalogInfo2;
            }

            public CatalogInfo getCatalogInfo() {
                return this.catalogInfo;
            }

            /**
             * Writes the CatalogInfo fields straight into the caller's writer, or writes nothing
             * when catalogInfo is null.
             */
            public m marshaller() {
                return new m() {
                    public void a(o writer) {
                        if (ProfilesFragments.this.catalogInfo != null) {
                            ProfilesFragments.this.catalogInfo.marshaller().a(writer);
                        }
                    }
                };
            }

            /**
             * Two instances are equal when both catalogInfo values are null, or when this one's
             * equals accepts the other's. z starts true, so the both-null case falls through to
             * true.
             */
            public boolean equals(Object obj) {
                boolean z = true;
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ProfilesFragments)) {
                    return false;
                }
                ProfilesFragments that = (ProfilesFragments) obj;
                if (this.catalogInfo != null) {
                    z = this.catalogInfo.equals(that.catalogInfo);
                } else if (that.catalogInfo != null) {
                    z = false;
                }
                return z;
            }

            /**
             * A null catalogInfo is hashed as 0, so a wrapper without a CatalogInfo always hashes
             * to 1000003 ^ 0 = 1000003.
             */
            public int hashCode() {
                if (!this.csh) {
                    int i = 0;
                    if (this.catalogInfo != null) {
                        i = this.catalogInfo.hashCode();
                    }
                    this.con = 1000003 ^ i;
                    this.csh = true;
                }
                return this.con;
            }

            /**
             * Built once and reused; a null catalogInfo prints as "Fragments{catalogInfo=null}".
             */
            public String toString() {
                if (this.cst == null) {
                    this.cst = "Fragments{catalogInfo=" + this.catalogInfo + "}";
                }
                return this.cst;
            }
        }

        /**
         * Both helper mappers are created once per ProfilesMapper and reused on every call to a.
         */
        public static final class ProfilesMapper implements l_2<Profiles2> {
            final ProfileItem.ProfileItemMapper profileItemMapper = new ProfileItem.ProfileItemMapper();
            final ProfilesFragments.ProfilesFragmentsMapper fragmentsMapper = new ProfilesFragments.ProfilesFragmentsMapper();

            /**
             * Reads in FIELDS order and passes the results straight to the constructor: typename
             * from index 0, id from index 1 cast to String, items from index 2 and fragments from
             * index 3.
             */
            public Profiles2 a(n responseReader) {
                return new Profiles2(responseReader.g(Profiles2.FIELDS[0]), (String) responseReader.a((k_2.c_2) Profiles2.FIELDS[1]), responseReader.d(Profiles2.FIELDS[2], new n.c_2() {
                    // The n.d_2 callback passed to each list item reader hands the object reader
                    // to profileItemMapper, so every ProfileItem in the list comes from
                    // ProfileItemMapper.a.
                    public ProfileItem a(n.b_2 listItemReader) {
                        return (ProfileItem) listItemReader.b(new n.d_2() {
                            public ProfileItem a(n reader) {
                                return ProfilesMapper.this.profileItemMapper.a(reader);
                            }
                        });
                    }
                }), (ProfilesFragments) responseReader.e(Profiles2.FIELDS[3], new n.a_2() {
                    // conditionalType is the type name the reader supplies for entry 3;
                    // ProfilesFragmentsMapper uses it to decide whether catalogInfo is built.
                    public ProfilesFragments a(String conditionalType, n reader) {
                        return ProfilesMapper.this.fragmentsMapper.map(reader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Each argument goes through g_2.c with a message naming its field. The argument order
         * matches FIELDS indices 0 to 3 and the order of the mapper's call.
         */
        public Profiles2(String typename2, String id, List<ProfileItem> items2, ProfilesFragments fragments) {
            this.typename = g_2.c(typename2, "__typename == null");
            this.id = g_2.c(id, "id == null");
            this.items = (List) g_2.c(items2, "items == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public List<ProfileItem> getItems() {
            return this.items;
        }

        public ProfilesFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, id and the items list in FIELDS order, then lets the fragments
         * marshaller add its fields to the same writer; FIELDS index 3 gets no entry of its own.
         */
        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(Profiles2.FIELDS[0], Profiles2.this.typename);
                    writer.b((k_2.c_2) Profiles2.FIELDS[1], Profiles2.this.id);
                    writer.c(Profiles2.FIELDS[2], Profiles2.this.items, new o.b_2() {
                        // Casts the raw list back to ProfileItem and gives each item's marshaller
                        // to the list item writer, in list order.
                        public void a(List list, o.a_2 listItemWriter) {
                            for (ProfileItem item : (List<ProfileItem>) list) {
                                listItemWriter.b(item.marshaller());
                            }
                        }
                    });
                    Profiles2.this.fragments.marshaller().a(writer);
                }
            };
        }

        /**
         * Compares all four fields with equals and no null checks; the constructor sets all four
         * through g_2.c.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Profiles2) {
                Profiles2 that = (Profiles2) o;
                return this.typename.equals(that.typename) && this.id.equals(that.id) && this.items.equals(that.items) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Folds the four field hashes in declaration order. It starts with typename ^ 1000003,
         * then for each later field multiplies by 1000003 and XORs in that field's hash; int
         * overflow wraps, as Java defines.
         */
        public int hashCode() {
            if (!this.csh) {
                this.con = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.items.hashCode()) * 1000003) ^ this.fragments.hashCode();
                this.csh = true;
            }
            return this.con;
        }

        /**
         * The cached text uses the label "Profiles", not the class name Profiles2.
         */
        public String toString() {
            if (this.cst == null) {
                this.cst = "Profiles{__typename=" + this.typename + ", id=" + this.id + ", items=" + this.items + ", fragments=" + this.fragments + "}";
            }
            return this.cst;
        }
    }

    /**
     * Holds only its __typename and a CommunityFragments read from the same record; a
     * HouseholdFragment may hold no Community2 at all.
     */
    public static class Community2 {
        /**
         * Index 1 repeats the __typename name and is built with k_2.f and the single type name
         * "Community"; CommunityMapper passes this entry to the reader's e call.
         */
        static final k_2[] FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"Community"}))};
        private volatile transient int con;
        private volatile transient boolean csh;
        private volatile transient String cst;
        final String typename;
        private final CommunityFragments fragments;

        /**
         * Wraps one CommunityInfo, which passes through g_2.c both in the mapper and in the
         * constructor.
         */
        public static class CommunityFragments {
            private volatile transient int con;
            final CommunityInfo communityInfo;
            private volatile transient boolean csh;
            private volatile transient String cst;

            public static final class CommunityFragmentsMapper {
                final CommunityInfo.CommunityInfoMapper communityInfoMapper = new CommunityInfo.CommunityInfoMapper();

                /**
                 * When typeName is not in CommunityInfo.POSSIBLE_TYPES, no CommunityInfo is built
                 * and null goes to g_2.c with the message "communityInfo == null".
                 */
                public CommunityFragments map(n reader, String typeName) {
                    return new CommunityFragments(g_2.c(CommunityInfo.POSSIBLE_TYPES.contains(typeName) ? this.communityInfoMapper.map(reader) : null, "communityInfo == null"));
                }
            }

            public CommunityFragments(CommunityInfo communityInfo2) {
                this.communityInfo = g_2.c(communityInfo2, "communityInfo == null");
            }

            public CommunityInfo getCommunityInfo() {
                return this.communityInfo;
            }

            /**
             * The same as getCommunityInfo(), under the name the app's callers use.
             */
            public CommunityInfo getCommunityFragment() {
                return getCommunityInfo();
            }

            public m marshaller() {
                return new m() {
                    public void a(o writer) {
                        // Calls marshal on the CommunityInfo marshaller, not a; it writes into the
                        // same writer that received the surrounding __typename.
                        if (CommunityFragments.this.communityInfo != null) {
                            CommunityFragments.this.communityInfo.marshaller().marshal(writer);
                        }
                    }
                };
            }

            /**
             * Compares communityInfo without a null check; the constructor sets it through g_2.c.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CommunityFragments) {
                    return this.communityInfo.equals(((CommunityFragments) o).communityInfo);
                }
                return false;
            }

            /**
             * With a single field the hash is communityInfo.hashCode() ^ 1000003; for example, a
             * CommunityInfo hash of 5 gives 1000006.
             */
            public int hashCode() {
                if (!this.csh) {
                    this.con = this.communityInfo.hashCode() ^ 1000003;
                    this.csh = true;
                }
                return this.con;
            }

            public String toString() {
                if (this.cst == null) {
                    this.cst = "Fragments{communityInfo=" + this.communityInfo + "}";
                }
                return this.cst;
            }
        }

        /**
         * Reads __typename from index 0, then the fragments through index 1, with a callback that
         * forwards the conditional type name to CommunityFragmentsMapper.
         */
        public static final class CommunityMapper implements l_2<Community2> {
            final CommunityFragments.CommunityFragmentsMapper fragmentsMapper = new CommunityFragments.CommunityFragmentsMapper();

            public Community2 a(n responseReader) {
                return new Community2(responseReader.g(Community2.FIELDS[0]), (CommunityFragments) responseReader.e(Community2.FIELDS[1], new n.a_2() {
                    public CommunityFragments a(String conditionalType, n reader) {
                        return CommunityMapper.this.fragmentsMapper.map(reader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Both arguments go through g_2.c with messages naming them; HouseholdFragment, by
         * contrast, stores its community field without that call.
         */
        public Community2(String typename2, CommunityFragments fragments) {
            this.typename = g_2.c(typename2, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public CommunityFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the fragment fields into the same writer; HouseholdFragment
         * passes this marshaller to its writer only when community is non-null.
         */
        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(Community2.FIELDS[0], Community2.this.typename);
                    Community2.this.fragments.marshaller().a(writer);
                }
            };
        }

        /**
         * True only when the other object is a Community2 with an equal typename and equal
         * fragments; z stays true unless one of the checks fails.
         */
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Community2) {
                Community2 that = (Community2) o;
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        /**
         * Worked example of the fold: if typename and fragments both hashed to 0, the result is (0
         * ^ 1000003) * 1000003 ^ 0 = 1000006000009, which wraps in int arithmetic to -721379959.
         */
        public int hashCode() {
            if (!this.csh) {
                this.con = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.csh = true;
            }
            return this.con;
        }

        /**
         * Built once and reused; the label is "Community", not Community2.
         */
        public String toString() {
            if (this.cst == null) {
                this.cst = "Community{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cst;
        }
    }

    /**
     * Same shape as Community2: a __typename plus a DevicesFragments read from the same record,
     * chosen by the conditional type.
     */
    public static class Devices2 {
        /**
         * Index 1 is built with k_2.f and the single type name "DeviceCatalog", and DevicesMapper
         * uses it for the conditional read.
         */
        static final k_2[] FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"DeviceCatalog"}))};
        private volatile transient int con;
        private volatile transient boolean csh;
        private volatile transient String cst;
        final String typename;
        private final DevicesFragments fragments;

        /**
         * Wraps one DeviceCatalogFragment, which passes through g_2.c in both the mapper and the
         * constructor.
         */
        public static class DevicesFragments {
            private volatile transient int con;
            private volatile transient boolean csh;
            final DeviceCatalogFragment deviceCatalogFragment;
            private volatile transient String cst;

            public static final class DevicesFragmentsMapper {
                final DeviceCatalogFragment.DeviceCatalogFragmentMapper deviceCatalogFragmentMapper = new DeviceCatalogFragment.DeviceCatalogFragmentMapper();

                /**
                 * A typeName missing from DeviceCatalogFragment.POSSIBLE_TYPES means no
                 * DeviceCatalogFragment is built; null then goes to g_2.c with the message
                 * "deviceCatalogFragment == null".
                 */
                public DevicesFragments map(n reader, String typeName) {
                    return new DevicesFragments(g_2.c(DeviceCatalogFragment.POSSIBLE_TYPES.contains(typeName) ? this.deviceCatalogFragmentMapper.map(reader) : null, "deviceCatalogFragment == null"));
                }
            }

            public DevicesFragments(DeviceCatalogFragment deviceCatalogFragment2) {
                this.deviceCatalogFragment = g_2.c(deviceCatalogFragment2, "deviceCatalogFragment == null");
            }

            public DeviceCatalogFragment getDeviceCatalogFragment() {
                return this.deviceCatalogFragment;
            }

            /**
             * The same as getDeviceCatalogFragment(), under the name the app's callers use.
             */
            public DeviceCatalogFragment deviceCatalogFragment() {
                return getDeviceCatalogFragment();
            }

            /**
             * Writes the DeviceCatalogFragment fields into the same writer as the surrounding
             * __typename, through its marshaller's marshal call.
             */
            public m marshaller() {
                return new m() {
                    public void a(o writer) {
                        if (DevicesFragments.this.deviceCatalogFragment != null) {
                            DevicesFragments.this.deviceCatalogFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            /**
             * Compares deviceCatalogFragment with no null check, since the constructor sets it
             * through g_2.c.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof DevicesFragments) {
                    return this.deviceCatalogFragment.equals(((DevicesFragments) o).deviceCatalogFragment);
                }
                return false;
            }

            /**
             * The same single-field hash as CommunityFragments: the wrapped value's hash XOR
             * 1000003, cached after the first call.
             */
            public int hashCode() {
                if (!this.csh) {
                    this.con = this.deviceCatalogFragment.hashCode() ^ 1000003;
                    this.csh = true;
                }
                return this.con;
            }

            public String toString() {
                if (this.cst == null) {
                    this.cst = "Fragments{deviceCatalogFragment=" + this.deviceCatalogFragment + "}";
                }
                return this.cst;
            }
        }

        public static final class DevicesMapper implements l_2<Devices2> {
            final DevicesFragments.DevicesFragmentsMapper fragmentsMapper = new DevicesFragments.DevicesFragmentsMapper();

            /**
             * Reads __typename from index 0, then lets DevicesFragmentsMapper build the fragments
             * from the conditional type name given for index 1.
             */
            public Devices2 a(n responseReader) {
                return new Devices2(responseReader.g(Devices2.FIELDS[0]), (DevicesFragments) responseReader.e(Devices2.FIELDS[1], new n.a_2() {
                    public DevicesFragments a(String conditionalType, n reader) {
                        return DevicesMapper.this.fragmentsMapper.map(reader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Both arguments go through g_2.c; HouseholdFragment also passes its Devices2 through
         * g_2.c, unlike its community.
         */
        public Devices2(String typename2, DevicesFragments fragments) {
            this.typename = g_2.c(typename2, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public DevicesFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then the fragment fields into the same writer; no separate entry is
         * written for index 1.
         */
        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(Devices2.FIELDS[0], Devices2.this.typename);
                    Devices2.this.fragments.marshaller().a(writer);
                }
            };
        }

        /**
         * Equal only to another Devices2 whose typename and fragments are both equal.
         */
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof Devices2) {
                Devices2 that = (Devices2) o;
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        /**
         * The two-field fold ((typename hash ^ 1000003) * 1000003) ^ fragments hash, computed once
         * and cached.
         */
        public int hashCode() {
            if (!this.csh) {
                this.con = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.csh = true;
            }
            return this.con;
        }

        /**
         * Built once and reused; the label is "Devices", not Devices2.
         */
        public String toString() {
            if (this.cst == null) {
                this.cst = "Devices{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cst;
        }
    }

    /**
     * Holds a __typename plus an OnboardingInfoFragments wrapping a
     * HouseholdOnboardingInfoFragment read from the same record.
     */
    public static class OnboardingInfo {
        /**
         * Index 1 is built with k_2.f and the single type name "HouseholdOnboardingInfo" for the
         * conditional read in OnboardingInfoMapper.
         */
        static final k_2[] FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"HouseholdOnboardingInfo"}))};
        private volatile transient int con;
        private volatile transient boolean csh;
        private volatile transient String cst;
        final String typename;
        private final OnboardingInfoFragments fragments;

        /**
         * Wraps one HouseholdOnboardingInfoFragment, which passes through g_2.c in both the mapper
         * and the constructor.
         */
        public static class OnboardingInfoFragments {
            private volatile transient int con;
            private volatile transient boolean csh;
            final HouseholdOnboardingInfoFragment householdOnboardingInfoFragment;
            private volatile transient String cst;

            public static final class OnboardingInfoFragmentsMapper {
                final HouseholdOnboardingInfoFragment.HouseholdOnboardingInfoFragmentMapper householdOnboardingInfoFragmentMapper = new HouseholdOnboardingInfoFragment.HouseholdOnboardingInfoFragmentMapper();

                /**
                 * Builds the fragment only when typeName is in
                 * HouseholdOnboardingInfoFragment.POSSIBLE_TYPES; otherwise null goes to g_2.c
                 * with the message "householdOnboardingInfoFragment == null".
                 */
                public OnboardingInfoFragments map(n reader, String typeName) {
                    return new OnboardingInfoFragments(g_2.c(HouseholdOnboardingInfoFragment.POSSIBLE_TYPES.contains(typeName) ? this.householdOnboardingInfoFragmentMapper.map(reader) : null, "householdOnboardingInfoFragment == null"));
                }
            }

            public OnboardingInfoFragments(HouseholdOnboardingInfoFragment householdOnboardingInfoFragment2) {
                this.householdOnboardingInfoFragment = g_2.c(householdOnboardingInfoFragment2, "householdOnboardingInfoFragment == null");
            }

            public HouseholdOnboardingInfoFragment getHouseholdOnboardingInfoFragment() {
                return this.householdOnboardingInfoFragment;
            }

            /**
             * Delegates to the fragment marshaller's marshal call on the same writer, so the
             * fragment fields sit beside __typename.
             */
            public m marshaller() {
                return new m() {
                    public void a(o writer) {
                        if (OnboardingInfoFragments.this.householdOnboardingInfoFragment != null) {
                            OnboardingInfoFragments.this.householdOnboardingInfoFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            /**
             * Compares the wrapped fragment with no null check, because the constructor sets it
             * through g_2.c.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof OnboardingInfoFragments) {
                    return this.householdOnboardingInfoFragment.equals(((OnboardingInfoFragments) o).householdOnboardingInfoFragment);
                }
                return false;
            }

            /**
             * Single-field hash: the wrapped fragment's hash XOR 1000003, cached after the first
             * call.
             */
            public int hashCode() {
                if (!this.csh) {
                    this.con = this.householdOnboardingInfoFragment.hashCode() ^ 1000003;
                    this.csh = true;
                }
                return this.con;
            }

            public String toString() {
                if (this.cst == null) {
                    this.cst = "Fragments{householdOnboardingInfoFragment=" + this.householdOnboardingInfoFragment + "}";
                }
                return this.cst;
            }
        }

        public static final class OnboardingInfoMapper implements l_2<OnboardingInfo> {
            final OnboardingInfoFragments.OnboardingInfoFragmentsMapper fragmentsMapper = new OnboardingInfoFragments.OnboardingInfoFragmentsMapper();

            /**
             * Reads __typename from index 0, then passes the conditional type name for index 1 to
             * OnboardingInfoFragmentsMapper.
             */
            public OnboardingInfo a(n responseReader) {
                return new OnboardingInfo(responseReader.g(OnboardingInfo.FIELDS[0]), (OnboardingInfoFragments) responseReader.e(OnboardingInfo.FIELDS[1], new n.a_2() {
                    public OnboardingInfoFragments a(String conditionalType, n reader) {
                        return OnboardingInfoMapper.this.fragmentsMapper.map(reader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Both arguments go through g_2.c with messages naming them.
         */
        public OnboardingInfo(String typename2, OnboardingInfoFragments fragments) {
            this.typename = g_2.c(typename2, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public OnboardingInfoFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename, then lets the fragments marshaller write into the same writer.
         */
        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(OnboardingInfo.FIELDS[0], OnboardingInfo.this.typename);
                    OnboardingInfo.this.fragments.marshaller().a(writer);
                }
            };
        }

        /**
         * Equal only to another OnboardingInfo whose typename and fragments are both equal.
         */
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof OnboardingInfo) {
                OnboardingInfo that = (OnboardingInfo) o;
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        /**
         * The same two-field multiply-and-XOR fold as Community2 and Devices2, computed once and
         * cached.
         */
        public int hashCode() {
            if (!this.csh) {
                this.con = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.csh = true;
            }
            return this.con;
        }

        /**
         * Built once and reused, with the label "OnboardingInfo".
         */
        public String toString() {
            if (this.cst == null) {
                this.cst = "OnboardingInfo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cst;
        }
    }

    /**
     * One element of Profiles2.items, built by ProfileItemMapper: a __typename and a
     * ProfileItemFragments wrapping a ProfileFragment.
     */
    public static class ProfileItem {
        /**
         * Index 1 is built with k_2.f and the single type name "Profile", and ProfileItemMapper
         * uses it for the conditional read.
         */
        static final k_2[] FIELDS = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"Profile"}))};
        private volatile transient int con;
        private volatile transient boolean csh;
        private volatile transient String cst;
        final String typename;
        private final ProfileItemFragments fragments;

        /**
         * Wraps one ProfileFragment, which passes through g_2.c in both the mapper and the
         * constructor.
         */
        public static class ProfileItemFragments {
            private volatile transient int con;
            private volatile transient boolean csh;
            final ProfileFragment profileFragment;
            private volatile transient String cst;

            public static final class ProfileItemFragmentsMapper {
                final ProfileFragment.ProfileFragmentMapper profileFragmentMapper = new ProfileFragment.ProfileFragmentMapper();

                /**
                 * Calls the ProfileFragment mapper's a method only when typeName is in
                 * ProfileFragment.POSSIBLE_TYPES; any other name sends null to g_2.c with the
                 * message "profileFragment == null".
                 */
                public ProfileItemFragments map(n reader, String typeName) {
                    return new ProfileItemFragments(g_2.c(ProfileFragment.POSSIBLE_TYPES.contains(typeName) ? this.profileFragmentMapper.a(reader) : null, "profileFragment == null"));
                }
            }

            public ProfileItemFragments(ProfileFragment profileFragment2) {
                this.profileFragment = g_2.c(profileFragment2, "profileFragment == null");
            }

            /**
             * Unlike the other wrappers in this file, it calls a, not marshal, on the
             * ProfileFragment marshaller, writing into the same writer as the item's __typename.
             */
            public m marshaller() {
                return new m() {
                    public void a(o writer) {
                        if (ProfileItemFragments.this.profileFragment != null) {
                            ProfileItemFragments.this.profileFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public ProfileFragment getProfileFragment() {
                return this.profileFragment;
            }

            /**
             * Compares profileFragment with no null check; the constructor sets it through g_2.c.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ProfileItemFragments) {
                    return this.profileFragment.equals(((ProfileItemFragments) o).profileFragment);
                }
                return false;
            }

            /**
             * Single-field hash: profileFragment's hash XOR 1000003, cached after the first call.
             */
            public int hashCode() {
                if (!this.csh) {
                    this.con = this.profileFragment.hashCode() ^ 1000003;
                    this.csh = true;
                }
                return this.con;
            }

            public String toString() {
                if (this.cst == null) {
                    this.cst = "Fragments{profileFragment=" + this.profileFragment + "}";
                }
                return this.cst;
            }
        }

        public static final class ProfileItemMapper implements l_2<ProfileItem> {
            final ProfileItemFragments.ProfileItemFragmentsMapper fragmentsMapper = new ProfileItemFragments.ProfileItemFragmentsMapper();

            /**
             * Called once for each list element through the callbacks in ProfilesMapper; reads
             * __typename from index 0, then the fragments through index 1.
             */
            public ProfileItem a(n responseReader) {
                return new ProfileItem(responseReader.g(ProfileItem.FIELDS[0]), (ProfileItemFragments) responseReader.e(ProfileItem.FIELDS[1], new n.a_2() {
                    public ProfileItemFragments a(String conditionalType, n reader) {
                        return ProfileItemMapper.this.fragmentsMapper.map(reader, conditionalType);
                    }
                }));
            }
        }

        /**
         * Both arguments go through g_2.c with messages naming them.
         */
        public ProfileItem(String typename2, ProfileItemFragments fragments) {
            this.typename = g_2.c(typename2, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public ProfileItemFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename and the fragment fields; Profiles2's list writer calls this marshaller
         * once for each item.
         */
        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(ProfileItem.FIELDS[0], ProfileItem.this.typename);
                    ProfileItem.this.fragments.marshaller().a(writer);
                }
            };
        }

        /**
         * Equal only to another ProfileItem whose typename and fragments are both equal;
         * List.equals in Profiles2 relies on this element by element.
         */
        public boolean equals(Object o) {
            boolean z = true;
            if (o == this) {
                return true;
            }
            if (o instanceof ProfileItem) {
                ProfileItem that = (ProfileItem) o;
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        /**
         * The two-field fold, cached after the first call; Profiles2 mixes it into its own hash
         * through items.hashCode().
         */
        public int hashCode() {
            if (!this.csh) {
                this.con = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.csh = true;
            }
            return this.con;
        }

        /**
         * Built once and reused; the label is "Item", not ProfileItem.
         */
        public String toString() {
            if (this.cst == null) {
                this.cst = "Item{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cst;
        }
    }

    /**
     * Entry point for reading a whole HouseholdFragment; its four nested mappers are created once
     * and reused on every call.
     */
    public static final class HouseholdFragmentMapper implements l_2<HouseholdFragment> {
        final Profiles2.ProfilesMapper profilesMapper = new Profiles2.ProfilesMapper();
        final Community2.CommunityMapper communityMapper = new Community2.CommunityMapper();
        final Devices2.DevicesMapper devicesMapper = new Devices2.DevicesMapper();
        final OnboardingInfo.OnboardingInfoMapper onboardingInfoMapper = new OnboardingInfo.OnboardingInfoMapper();

        /**
         * Builds the value in a single constructor call. Java evaluates the arguments left to
         * right, so the reader is queried in FIELDS index order 0 to 11, and reordering the
         * arguments would change the read order.
         */
        public HouseholdFragment a(n responseReader) {
            // Each object field uses the reader's b call with an n.d_2 callback that delegates to
            // the matching nested mapper. Indices 7, 8, 10 and 11 come from f and are unboxed with
            // booleanValue(), so a null Boolean there would throw NullPointerException. Index 9
            // comes from c and stays a possibly null Integer.
            return new HouseholdFragment(responseReader.g(HouseholdFragment.FIELDS[0]), (String) responseReader.a((k_2.c_2) HouseholdFragment.FIELDS[1]), (Profiles2) responseReader.b(HouseholdFragment.FIELDS[2], new n.d_2() {
                public Profiles2 a(n reader) {
                    return HouseholdFragmentMapper.this.profilesMapper.a(reader);
                }
            }), (Community2) responseReader.b(HouseholdFragment.FIELDS[3], new n.d_2() {
                public Community2 a(n reader) {
                    return HouseholdFragmentMapper.this.communityMapper.a(reader);
                }
            }), (Devices2) responseReader.b(HouseholdFragment.FIELDS[4], new n.d_2() {
                public Devices2 a(n reader) {
                    return HouseholdFragmentMapper.this.devicesMapper.a(reader);
                }
            }), (OnboardingInfo) responseReader.b(HouseholdFragment.FIELDS[5], new n.d_2() {
                public OnboardingInfo a(n reader) {
                    return HouseholdFragmentMapper.this.onboardingInfoMapper.a(reader);
                }
            }), responseReader.g(HouseholdFragment.FIELDS[6]), responseReader.f(HouseholdFragment.FIELDS[7]).booleanValue(), responseReader.f(HouseholdFragment.FIELDS[8]).booleanValue(), responseReader.c(HouseholdFragment.FIELDS[9]), responseReader.f(HouseholdFragment.FIELDS[10]).booleanValue(), responseReader.f(HouseholdFragment.FIELDS[11]).booleanValue());
        }
    }

    /**
     * Parameters follow FIELDS order, not the order in which the fields are declared. Required
     * references go through g_2.c with messages naming them, while community and
     * maxNumberOfConfirmedReplayChannels are stored without that call; primitives take no check.
     */
    public HouseholdFragment(String typename2, String id, Profiles2 profiles2, Community2 community2, Devices2 devices2, OnboardingInfo onboardingInfo2, String masterPincode2, boolean trackViewingBehaviour2, boolean agreedToTermsAndConditions2, Integer maxNumberOfConfirmedReplayChannels2, boolean previewModeAllowed, boolean canMoveOperatorChannelLists2) {
        this.typename = g_2.c(typename2, "__typename == null");
        this.id = g_2.c(id, "id == null");
        this.profiles = g_2.c(profiles2, "profiles == null");
        // Stored as given, so a null community from the mapper is kept.
        this.community = community2;
        this.devices = g_2.c(devices2, "devices == null");
        this.onboardingInfo = g_2.c(onboardingInfo2, "onboardingInfo == null");
        this.masterPincode = g_2.c(masterPincode2, "masterPincode == null");
        this.trackViewingBehaviour = trackViewingBehaviour2;
        this.agreedToTermsAndConditions = agreedToTermsAndConditions2;
        // Stored as given, null included.
        this.maxNumberOfConfirmedReplayChannels = maxNumberOfConfirmedReplayChannels2;
        this.previewModeAllowed = previewModeAllowed;
        this.canMoveOperatorChannelLists = canMoveOperatorChannelLists2;
    }

    public String getId() {
        return this.id;
    }

    public Profiles2 getProfiles() {
        return this.profiles;
    }

    /**
     * Can return null, since the constructor stores community unchecked.
     */
    public Community2 getCommunity() {
        return this.community;
    }

    public Devices2 getDevices() {
        return this.devices;
    }

    public OnboardingInfo getOnboardingInfo() {
        return this.onboardingInfo;
    }

    public String getMasterPincode() {
        return this.masterPincode;
    }

    public boolean getTrackViewingBehaviour() {
        return this.trackViewingBehaviour;
    }

    public boolean getAgreedToTermsAndConditions() {
        return this.agreedToTermsAndConditions;
    }

    /**
     * Can return null; the mapper reads this value without unboxing.
     */
    public Integer getMaxNumberOfConfirmedReplayChannels() {
        return this.maxNumberOfConfirmedReplayChannels;
    }

    public boolean getPreviewModeAllowed() {
        return this.previewModeAllowed;
    }

    public boolean getCanMoveOperatorChannelLists() {
        return this.canMoveOperatorChannelLists;
    }

    /**
     * Writes the twelve fields in FIELDS index order, matching the order in which the mapper reads
     * them.
     */
    public m marshaller() {
        return new m() {
            public void a(o writer) {
                writer.e(HouseholdFragment.FIELDS[0], HouseholdFragment.this.typename);
                writer.b((k_2.c_2) HouseholdFragment.FIELDS[1], HouseholdFragment.this.id);
                // Object fields are written as nested values by passing each child's marshaller.
                // For community, null is passed in place of a marshaller when no community is
                // held.
                writer.f(HouseholdFragment.FIELDS[2], HouseholdFragment.this.profiles.marshaller());
                writer.f(HouseholdFragment.FIELDS[3], HouseholdFragment.this.community != null ? HouseholdFragment.this.community.marshaller() : null);
                writer.f(HouseholdFragment.FIELDS[4], HouseholdFragment.this.devices.marshaller());
                writer.f(HouseholdFragment.FIELDS[5], HouseholdFragment.this.onboardingInfo.marshaller());
                writer.e(HouseholdFragment.FIELDS[6], HouseholdFragment.this.masterPincode);
                // The primitive booleans are boxed with Boolean.valueOf for the writer's d call.
                writer.d(HouseholdFragment.FIELDS[7], Boolean.valueOf(HouseholdFragment.this.trackViewingBehaviour));
                writer.d(HouseholdFragment.FIELDS[8], Boolean.valueOf(HouseholdFragment.this.agreedToTermsAndConditions));
                // Passes the boxed Integer as is, null included.
                writer.a(HouseholdFragment.FIELDS[9], HouseholdFragment.this.maxNumberOfConfirmedReplayChannels);
                writer.d(HouseholdFragment.FIELDS[10], Boolean.valueOf(HouseholdFragment.this.previewModeAllowed));
                writer.d(HouseholdFragment.FIELDS[11], Boolean.valueOf(HouseholdFragment.this.canMoveOperatorChannelLists));
            }
        };
    }

    /**
     * Checks fields in FIELDS order and returns at the first mismatch. Community and
     * maxNumberOfConfirmedReplayChannels count as equal when both are null, and a null on only one
     * side makes the objects unequal.
     */
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof HouseholdFragment) {
            HouseholdFragment that = (HouseholdFragment) o;
            if (this.typename.equals(that.typename) && this.id.equals(that.id) && this.profiles.equals(that.profiles)) {
                if (this.community != null) {
                    if (!this.community.equals(that.community)) {
                        return false;
                    }
                } else if (that.community != null) {
                    return false;
                }
                if (this.devices.equals(that.devices) && this.onboardingInfo.equals(that.onboardingInfo) && this.masterPincode.equals(that.masterPincode) && this.trackViewingBehaviour == that.trackViewingBehaviour && this.agreedToTermsAndConditions == that.agreedToTermsAndConditions) {
                    if (this.maxNumberOfConfirmedReplayChannels != null) {
                        if (!this.maxNumberOfConfirmedReplayChannels.equals(that.maxNumberOfConfirmedReplayChannels)) {
                            return false;
                        }
                    } else if (that.maxNumberOfConfirmedReplayChannels != null) {
                        return false;
                    }
                    // Once every earlier field has matched, the last two booleans decide the
                    // result.
                    if (this.previewModeAllowed != that.previewModeAllowed || this.canMoveOperatorChannelLists != that.canMoveOperatorChannelLists) {
                        z = false;
                    }
                    return z;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Cached like the nested classes' hashes; i holds the contribution of the nullable Integer.
     */
    public int hashCode() {
        int i = 0;
        if (!this.csh) {
            // The same multiply-and-XOR fold as the nested classes: booleans are hashed through
            // Boolean.valueOf(...).hashCode() and a null community counts as 0. The fold stops
            // after multiplying past the eighth boolean field so that the nullable Integer can be
            // mixed in below.
            int hashCode = (((((((((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.profiles.hashCode()) * 1000003) ^ (this.community == null ? 0 : this.community.hashCode())) * 1000003) ^ this.devices.hashCode()) * 1000003) ^ this.onboardingInfo.hashCode()) * 1000003) ^ this.masterPincode.hashCode()) * 1000003) ^ Boolean.valueOf(this.trackViewingBehaviour).hashCode()) * 1000003) ^ Boolean.valueOf(this.agreedToTermsAndConditions).hashCode()) * 1000003;
            // i stays 0 when the Integer is null, matching how a null community is treated above.
            if (this.maxNumberOfConfirmedReplayChannels != null) {
                i = this.maxNumberOfConfirmedReplayChannels.hashCode();
            }
            // Mixes in the Integer, then the last two booleans, and stores the result in con
            // before csh is set.
            this.con = ((((hashCode ^ i) * 1000003) ^ Boolean.valueOf(this.previewModeAllowed).hashCode()) * 1000003) ^ Boolean.valueOf(this.canMoveOperatorChannelLists).hashCode();
            this.csh = true;
        }
        return this.con;
    }

    /**
     * Built once and reused; the text includes masterPincode in full along with every other field.
     */
    public String toString() {
        if (this.cst == null) {
            this.cst = "HouseholdFragment{__typename=" + this.typename + ", id=" + this.id + ", profiles=" + this.profiles + ", community=" + this.community + ", devices=" + this.devices + ", onboardingInfo=" + this.onboardingInfo + ", masterPincode=" + this.masterPincode + ", trackViewingBehaviour=" + this.trackViewingBehaviour + ", agreedToTermsAndConditions=" + this.agreedToTermsAndConditions + ", maxNumberOfConfirmedReplayChannels=" + this.maxNumberOfConfirmedReplayChannels + ", previewModeAllowed=" + this.previewModeAllowed + ", canMoveOperatorChannelLists=" + this.canMoveOperatorChannelLists + "}";
        }
        return this.cst;
    }
}
