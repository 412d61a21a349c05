package app.fragment;

import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * GraphQL fragment householdOnboardingInfo on ChangeHouseholdOnboardingInfoPayload: the household
 * onboarding steps after a change (the 2 keeps it apart from the app model
 * HouseholdOnboardingInfo).
 */
public class HouseholdOnboardingInfo2 {
    /** The fields in the order the mapper and the marshaller address them by index. */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.j("onboardingInfo", "onboardingInfo", null, true, Collections.emptyList())
    };

    /** The GraphQL text of the fragment, as the operation documents spell it out. */
    public static final String FRAGMENT_DEFINITION = "fragment householdOnboardingInfo on ChangeHouseholdOnboardingInfoPayload {\n"
            + "  __typename\n"
            + "  onboardingInfo {\n"
            + "    __typename\n"
            + "    ...householdOnboardingInfoFragment\n"
            + "  }\n"
            + "}";

    /** The concrete types the fragment applies to. */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("ChangeHouseholdOnboardingInfoPayload"));

    final String typename;

    final OnboardingInfo onboardingInfo;

    /** Required fields are checked for null; optional ones are kept as given. */
    public HouseholdOnboardingInfo2(String typename, OnboardingInfo onboardingInfo) {
        this.typename = g_2.c(typename, "__typename == null");
        this.onboardingInfo = onboardingInfo;
    }

    /** The onboardingInfo field, null when the response has none. */
    public OnboardingInfo getOnboardingInfo() {
        return this.onboardingInfo;
    }

    /** Writes the fields back in FIELDS order. */
    public m marshaller() {
        return new m() {
            @Override
            public void a(o writer) {
                writer.e(FIELDS[0], HouseholdOnboardingInfo2.this.typename);
                writer.f(FIELDS[1], HouseholdOnboardingInfo2.this.onboardingInfo != null ? HouseholdOnboardingInfo2.this.onboardingInfo.marshaller() : null);
            }
        };
    }

    /** Equal when every field is equal. */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HouseholdOnboardingInfo2)) {
            return false;
        }
        HouseholdOnboardingInfo2 that = (HouseholdOnboardingInfo2) o;
        return Objects.equals(this.typename, that.typename)
            && Objects.equals(this.onboardingInfo, that.onboardingInfo);
    }

    /** Mixes the hash codes of every field. */
    @Override
    public int hashCode() {
        return Objects.hash(typename, onboardingInfo);
    }

    /** The fields by name, for logs. */
    @Override
    public String toString() {
        return "HouseholdOnboardingInfo2{"
            + "__typename=" + typename
            + ", onboardingInfo=" + onboardingInfo
            + "}";
    }

    /** Reads the fragment from a response. */
    public static final class HouseholdOnboardingInfoMapper implements l_2<HouseholdOnboardingInfo2> {
        final OnboardingInfo.Mapper onboardingInfoMapper = new OnboardingInfo.Mapper();

        @Override
        public HouseholdOnboardingInfo2 a(n reader) {
            final String typename = reader.g(HouseholdOnboardingInfo2.FIELDS[0]);
            final OnboardingInfo onboardingInfo = reader.b(HouseholdOnboardingInfo2.FIELDS[1], new n.d_2<OnboardingInfo>() {
                @Override
                public OnboardingInfo a(n reader) {
                    return onboardingInfoMapper.a(reader);
                }
            });
            return new HouseholdOnboardingInfo2(typename, onboardingInfo);
        }
    }

    /** The onboarding steps of the household. */
    public static class OnboardingInfo {
        /** The fields in the order the mapper and the marshaller address them by index. */
        static final k_2[] FIELDS = new k_2[] {
            k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            k_2.f("__typename", "__typename", Arrays.asList("HouseholdOnboardingInfo"))
        };

        final String typename;

        final Fragments fragments;

        /** Required fields are checked for null; optional ones are kept as given. */
        public OnboardingInfo(String typename, Fragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        /** The fragments field. */
        public Fragments getFragments() {
            return this.fragments;
        }

        /** Writes the fields back in FIELDS order. */
        public m marshaller() {
            return new m() {
                @Override
                public void a(o writer) {
                    writer.e(FIELDS[0], OnboardingInfo.this.typename);
                    OnboardingInfo.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /** Equal when every field is equal. */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof OnboardingInfo)) {
                return false;
            }
            OnboardingInfo that = (OnboardingInfo) o;
            return Objects.equals(this.typename, that.typename)
                && Objects.equals(this.fragments, that.fragments);
        }

        /** Mixes the hash codes of every field. */
        @Override
        public int hashCode() {
            return Objects.hash(typename, fragments);
        }

        /** The fields by name, for logs. */
        @Override
        public String toString() {
            return "OnboardingInfo{"
                + "__typename=" + typename
                + ", fragments=" + fragments
                + "}";
        }

        /** Reads the object from a response. */
        public static final class Mapper implements l_2<OnboardingInfo> {
            final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public OnboardingInfo a(n reader) {
                final String typename = reader.g(OnboardingInfo.FIELDS[0]);
                final Fragments fragments = reader.e(OnboardingInfo.FIELDS[1], new n.a_2<Fragments>() {
                    @Override
                    public Fragments a(String conditionalType, n reader) {
                        return fragmentsMapper.map(reader, conditionalType);
                    }
                });
                return new OnboardingInfo(typename, fragments);
            }
        }

        /**
         * The fragments spread into this object; each is present when the concrete type is one it
         * applies to.
         */
        public static class Fragments {
            final HouseholdOnboardingInfoFragment householdOnboardingInfoFragment;

            /** Required fragments are checked for null; optional ones are kept as given. */
            public Fragments(HouseholdOnboardingInfoFragment householdOnboardingInfoFragment) {
                this.householdOnboardingInfoFragment = g_2.c(householdOnboardingInfoFragment, "householdOnboardingInfoFragment == null");
            }

            /** The householdOnboardingInfoFragment fragment. */
            public HouseholdOnboardingInfoFragment getHouseholdOnboardingInfoFragment() {
                return this.householdOnboardingInfoFragment;
            }

            /**
             * Writes each present fragment into the same writer, at the level of the enclosing
             * object.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void a(o writer) {
                        if (householdOnboardingInfoFragment != null) {
                            householdOnboardingInfoFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            /** Equal when every fragment is equal. */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                Fragments that = (Fragments) o;
                return Objects.equals(this.householdOnboardingInfoFragment, that.householdOnboardingInfoFragment);
            }

            /** Mixes the hash codes of every fragment. */
            @Override
            public int hashCode() {
                return Objects.hash(householdOnboardingInfoFragment);
            }

            /** The fragments by name, for logs. */
            @Override
            public String toString() {
                return "Fragments{"
                    + "householdOnboardingInfoFragment=" + householdOnboardingInfoFragment
                    + "}";
            }

            /** Reads each fragment whose possible types hold the concrete type name. */
            public static final class Mapper {
                final HouseholdOnboardingInfoFragment.HouseholdOnboardingInfoFragmentMapper householdOnboardingInfoFragmentMapper = new HouseholdOnboardingInfoFragment.HouseholdOnboardingInfoFragmentMapper();

                /** Reads the fragments of an object whose __typename is conditionalType. */
                public Fragments map(n reader, String conditionalType) {
                    final HouseholdOnboardingInfoFragment householdOnboardingInfoFragment = HouseholdOnboardingInfoFragment.POSSIBLE_TYPES.contains(conditionalType) ? householdOnboardingInfoFragmentMapper.map(reader) : null;
                    return new Fragments(householdOnboardingInfoFragment);
                }
            }
        }
    }
}
