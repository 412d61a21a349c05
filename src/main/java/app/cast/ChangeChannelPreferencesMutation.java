/*
 * Describes the GraphQL mutation ChangeChannelPreferences and the typed objects its response is
 * built into and written back out from. It takes two variables, a ProfileLanguageInput named input
 * and a profileId string; Variables writes input through input.a() and profileId as ScalarType.ID,
 * and exposes both in a read-only map. The DataMapper from b() builds the nested result: Data
 * holds ChangeChannelPreferences, which holds Channel2, whose optional PersonalInfo wraps a
 * PlayerPersonalChannelInfoFragment inside PersonalInfoFragments. profileId serves twice, as a
 * variable and as the argument of personalInfo, so the channel's personal info is selected for
 * that profile. Every response class memoizes hashCode and toString.
 */
package app.cast;

import app.fragment.PlayerPersonalChannelInfoFragment;
import app.type.ProfileLanguageInput;
import app.type.ScalarType;
import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.f_2;
import d.d.a.h.g_2.a_2;
import d.d.a.h.g_2.b_2;
import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Data fills both response type parameters, which is why d() can return its argument unchanged.
 */
public final class ChangeChannelPreferencesMutation implements f_2<ChangeChannelPreferencesMutation.Data, ChangeChannelPreferencesMutation.Data, ChangeChannelPreferencesMutation.Variables> {
    /**
     * One shared name object, returned by name() for every instance; "ChangeChannelPreferences" is
     * also the operation name in the query text.
     */
    public static final h_2 operationName = new h_2() {
        public String name() {
            return "ChangeChannelPreferences";
        }
    };
    private final Variables variables;

    /**
     * Holds both values unchecked until build(); each setter overwrites the earlier value and
     * returns the builder for chaining.
     */
    public static final class Builder {
        private ProfileLanguageInput input;
        private String profileId;

        Builder() {
        }

        public Builder setInput(ProfileLanguageInput input) {
            this.input = input;
            return this;
        }

        public Builder setProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        /**
         * input is passed to g_2.c before profileId, so it is checked first, each with a message
         * naming it.
         */
        public ChangeChannelPreferencesMutation build() {
            g_2.c(this.input, "input == null");
            g_2.c(this.profileId, "profileId == null");
            return new ChangeChannelPreferencesMutation(this.input, this.profileId);
        }
    }

    /**
     * The channel object of the response; unlike the other result classes, its second field may be
     * null.
     */
    public static class Channel2 {
        /**
         * fields[1] describes personalInfo with an argument map that points profileId at the
         * variable profileId, mirroring personalInfo(profileId: $profileId) in the query text.
         */
        static final k_2[] fields = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.j("personalInfo", "personalInfo", new d.d.a.h.r.f_2<>(1).b("profileId", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "profileId").a()).a(), true, Collections.emptyList())};
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeMemo;
        private transient volatile String toStringMemo;
        final String typename;
        final PersonalInfo personalInfo;

        public static final class ChannelMapper implements l_2<Channel2> {
            final PersonalInfo.PersonalInfoMapper personalInfoMapper = new PersonalInfo.PersonalInfoMapper();

            /**
             * Reads __typename with fields[0]; personalInfo is whatever reader.b returns for
             * fields[1], and the callback running PersonalInfoMapper is reached only through that
             * call.
             */
            public Channel2 a(n reader) {
                return new Channel2(reader.g(Channel2.fields[0]), reader.b(Channel2.fields[1], new n.d_2<PersonalInfo>() {
                    public PersonalInfo a(n reader) {
                        return ChannelMapper.this.personalInfoMapper.a(reader);
                    }
                }));
            }
        }

        /**
         * Only typename goes through g_2.c; personalInfo is stored as given, null included.
         */
        public Channel2(String typename, PersonalInfo personalInfo) {
            this.typename = g_2.c(typename, "__typename == null");
            this.personalInfo = personalInfo;
        }

        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(Channel2.fields[0], Channel2.this.typename);
                    // When personalInfo is null, null is passed to writer.f in place of a
                    // marshaller.
                    writer.f(Channel2.fields[1], Channel2.this.personalInfo != null ? Channel2.this.personalInfo.marshaller() : null);
                }
            };
        }

        /**
         * Equal when typenames match and personalInfo is either null on both sides or equal; null
         * on just one side gives false.
         */
        public boolean equals(Object o) {
            boolean z = false;
            if (o == this) {
                return true;
            }
            if (o instanceof Channel2) {
                Channel2 that = (Channel2) o;
                if (this.typename.equals(that.typename)) {
                    if (this.personalInfo == null) {
                        if (that.personalInfo == null) {
                            z = true;
                        }
                    } else if (this.personalInfo.equals(that.personalInfo)) {
                        z = true;
                    }
                }
                return z;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // A null personalInfo contributes 0, so for a typename hash of 1 the result is
                // just -722379962, the wrapped value of (1 ^ 1000003) * 1000003.
                this.hashCodeMemo = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.personalInfo == null ? 0 : this.personalInfo.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCodeMemo;
        }

        public String toString() {
            if (this.toStringMemo == null) {
                // A null personalInfo shows up as the text "null" through StringBuilder.append.
                StringBuilder append = new StringBuilder().append("Channel{__typename=").append(this.typename).append(", personalInfo=").append(this.personalInfo).append("}");
                this.toStringMemo = append.toString();
            }
            return this.toStringMemo;
        }
    }

    /**
     * The changeChannelPreferences result: __typename plus a channel that, unlike personalInfo
     * below it, goes through g_2.c.
     */
    public static class ChangeChannelPreferences {
        static final k_2[] fields = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.j("channel", "channel", null, false, Collections.emptyList())};
        final Channel2 channel;
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeMemo;
        private transient volatile String toStringMemo;
        final String typename;

        public static final class ChangeChannelPreferencesMapper implements l_2<ChangeChannelPreferences> {
            final Channel2.ChannelMapper channelMapper = new Channel2.ChannelMapper();

            /**
             * Reads __typename, then the channel through reader.b with a callback into this
             * mapper's ChannelMapper.
             */
            public ChangeChannelPreferences a(n reader) {
                return new ChangeChannelPreferences(reader.g(ChangeChannelPreferences.fields[0]), reader.b(ChangeChannelPreferences.fields[1], new n.d_2<Channel2>() {
                    public Channel2 a(n reader) {
                        return ChangeChannelPreferencesMapper.this.channelMapper.a(reader);
                    }
                }));
            }
        }

        public ChangeChannelPreferences(String typename, Channel2 channel) {
            this.typename = g_2.c(typename, "__typename == null");
            this.channel = g_2.c(channel, "channel == null");
        }

        /**
         * Writes __typename, then the channel as a nested object under fields[1].
         */
        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(ChangeChannelPreferences.fields[0], ChangeChannelPreferences.this.typename);
                    writer.f(ChangeChannelPreferences.fields[1], ChangeChannelPreferences.this.channel.marshaller());
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ChangeChannelPreferences) {
                ChangeChannelPreferences that = (ChangeChannelPreferences) o;
                if (this.typename.equals(that.typename) && this.channel.equals(that.channel)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCodeMemo = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.channel.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeMemo;
        }

        public String toString() {
            if (this.toStringMemo == null) {
                this.toStringMemo = "ChangeChannelPreferences{__typename=" + this.typename + ", channel=" + this.channel + "}";
            }
            return this.toStringMemo;
        }
    }

    /**
     * Root of the response, holding the single changeChannelPreferences result.
     */
    public static class Data implements a_2 {
        /**
         * Points the input argument at the variable input, mirroring
         * changeChannelPreferences(input: $input); profileId is bound not here but in
         * Channel2.fields.
         */
        static final k_2[] fields = new k_2[]{k_2.j("changeChannelPreferences", "changeChannelPreferences", new d.d.a.h.r.f_2<>(1).b("input", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "input").a()).a(), false, Collections.emptyList())};
        final ChangeChannelPreferences changeChannelPreferences;
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeMemo;
        private transient volatile String toStringMemo;

        public static final class DataMapper implements l_2<Data> {
            final ChangeChannelPreferences.ChangeChannelPreferencesMapper changeChannelPreferencesMapper = new ChangeChannelPreferences.ChangeChannelPreferencesMapper();

            public Data a(n reader) {
                return new Data(reader.b(Data.fields[0], new n.d_2<ChangeChannelPreferences>() {
                    public ChangeChannelPreferences a(n reader) {
                        return DataMapper.this.changeChannelPreferencesMapper.a(reader);
                    }
                }));
            }
        }

        public Data(ChangeChannelPreferences changeChannelPreferences) {
            this.changeChannelPreferences = g_2.c(changeChannelPreferences, "changeChannelPreferences == null");
        }

        /**
         * Marshalling starts here and proceeds through ChangeChannelPreferences and Channel2 down
         * to PersonalInfoFragments.
         */
        public m a() {
            return new m() {
                public void a(o writer) {
                    writer.f(Data.fields[0], Data.this.changeChannelPreferences.marshaller());
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                return this.changeChannelPreferences.equals(((Data) o).changeChannelPreferences);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Example: a child hash of 0 leaves the constant as is, giving 1000003.
                this.hashCodeMemo = 1000003 ^ this.changeChannelPreferences.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeMemo;
        }

        public String toString() {
            if (this.toStringMemo == null) {
                this.toStringMemo = "Data{changeChannelPreferences=" + this.changeChannelPreferences + "}";
            }
            return this.toStringMemo;
        }
    }

    /**
     * The personal info of a channel: __typename plus PersonalInfoFragments with the fragment
     * data.
     */
    public static class PersonalInfo {
        /**
         * fields[1] carries the list holding "PersonalChannelInfo", the type the query's fragments
         * are declared on; reads and writes depend on this order.
         */
        static final k_2[] fields = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"PersonalChannelInfo"}))};
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeMemo;
        private transient volatile String toStringMemo;
        final String typename;
        private final PersonalInfoFragments fragments;

        public static final class PersonalInfoMapper implements l_2<PersonalInfo> {
            final PersonalInfoFragments.PersonalInfoFragmentsMapper fragmentsMapper = new PersonalInfoFragments.PersonalInfoFragmentsMapper();

            public PersonalInfo a(n reader) {
                // The callback given to reader.e receives a type name and hands it to
                // readFragment, which picks the fragment by that name.
                return new PersonalInfo(reader.g(PersonalInfo.fields[0]), reader.e(PersonalInfo.fields[1], new n.a_2<PersonalInfoFragments>() {
                    public PersonalInfoFragments a(String typename, n reader) {
                        return PersonalInfoMapper.this.fragmentsMapper.readFragment(reader, typename);
                    }
                }));
            }
        }

        public static class PersonalInfoFragments {
            final PlayerPersonalChannelInfoFragment playerPersonalChannelInfoFragment;
            private transient volatile boolean hashCodeComputed;
            private transient volatile int hashCodeMemo;
            private transient volatile String toStringMemo;

            public static final class PersonalInfoFragmentsMapper {
                final PlayerPersonalChannelInfoFragment.PlayerPersonalChannelInfoMapper playerPersonalChannelInfoFragmentMapper = new PlayerPersonalChannelInfoFragment.PlayerPersonalChannelInfoMapper();

                public PersonalInfoFragments readFragment(n reader, String conditionalType) {
                    // The fragment is read through map only when conditionalType is in
                    // PlayerPersonalChannelInfoFragment.POSSIBLE_TYPES; otherwise null reaches
                    // g_2.c with the message "playerPersonalChannelInfoFragment == null".
                    PlayerPersonalChannelInfoFragment playerPersonalChannelInfoFragment = PlayerPersonalChannelInfoFragment.POSSIBLE_TYPES.contains(conditionalType) ? this.playerPersonalChannelInfoFragmentMapper.map(reader) : null;
                    return new PersonalInfoFragments(g_2.c(playerPersonalChannelInfoFragment, "playerPersonalChannelInfoFragment == null"));
                }
            }

            public PersonalInfoFragments(PlayerPersonalChannelInfoFragment playerPersonalChannelInfoFragment) {
                this.playerPersonalChannelInfoFragment = g_2.c(playerPersonalChannelInfoFragment, "playerPersonalChannelInfoFragment == null");
            }

            /**
             * Hands the writer to the fragment's own marshaller, called through marshal rather
             * than a, so the fragment's fields land at the same level as PersonalInfo's
             * __typename.
             */
            public m marshaller() {
                return new m() {
                    public void a(o writer) {
                        if (PersonalInfoFragments.this.playerPersonalChannelInfoFragment != null) {
                            PersonalInfoFragments.this.playerPersonalChannelInfoFragment.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof PersonalInfoFragments) {
                    return this.playerPersonalChannelInfoFragment.equals(((PersonalInfoFragments) o).playerPersonalChannelInfoFragment);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCodeMemo = 1000003 ^ this.playerPersonalChannelInfoFragment.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.hashCodeMemo;
            }

            public String toString() {
                if (this.toStringMemo == null) {
                    this.toStringMemo = "Fragments{playerPersonalChannelInfoFragment=" + this.playerPersonalChannelInfoFragment + "}";
                }
                return this.toStringMemo;
            }
        }

        public PersonalInfo(String typename, PersonalInfoFragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        /**
         * Writes __typename with fields[0], then lets the fragments write into the same writer;
         * fields[1] is used only when reading.
         */
        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(PersonalInfo.fields[0], PersonalInfo.this.typename);
                    PersonalInfo.this.fragments.marshaller().a(writer);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PersonalInfo) {
                PersonalInfo that = (PersonalInfo) o;
                if (this.typename.equals(that.typename) && this.fragments.equals(that.fragments)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same formula as Channel2, but with no null branch, since the constructor routes
                // fragments through g_2.c.
                this.hashCodeMemo = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeMemo;
        }

        public String toString() {
            if (this.toStringMemo == null) {
                this.toStringMemo = "PersonalInfo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringMemo;
        }
    }

    /**
     * Holds the two variables; a() writes them and b() returns them as a map keyed by variable
     * name.
     */
    public static final class Variables extends b_2 {
        /**
         * LinkedHashMap keeps the order input, then profileId, the same order a() writes them in.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final ProfileLanguageInput input;
        private final String profileId;

        /**
         * No null checks here; the mutation's constructor runs them before creating Variables.
         */
        Variables(ProfileLanguageInput input, String profileId) {
            this.input = input;
            this.profileId = profileId;
            this.valueMap.put("input", input);
            this.valueMap.put("profileId", profileId);
        }

        public c_2 a() {
            return new c_2() {
                public void a(d_2 writer) {
                    writer.d("input", Variables.this.input.a());
                    // profileId is written with ScalarType.ID, matching $profileId: ID! in the
                    // query text, while input is written as what input.a() returns.
                    writer.b("profileId", ScalarType.ID, Variables.this.profileId);
                }
            };
        }

        /**
         * A read-only view over valueMap; attempts to modify it throw
         * UnsupportedOperationException.
         */
        public Map<String, Object> b() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Checks input and profileId through g_2.c, then wraps both in Variables; build() reaches here
     * after running the same checks.
     */
    public ChangeChannelPreferencesMutation(ProfileLanguageInput input, String profileId) {
        g_2.c(input, "input == null");
        g_2.c(profileId, "profileId == null");
        this.variables = new Variables(input, profileId);
    }

    public h_2 name() {
        return operationName;
    }

    /**
     * Returns a fixed 64-character hexadecimal string, the same for every instance.
     */
    public String a() {
        return "5ed526389cec130f113c4fd361aaa758db4243462e5344ddb51be86caf164cb4";
    }

    /**
     * In this text playerPersonalChannelInfoFragment spreads basicPersonalChannelInfoFragment, and
     * both are declared on PersonalChannelInfo, the type named in PersonalInfo.fields[1].
     */
    public String c() {
        return "mutation ChangeChannelPreferences($input: ChangeChannelPreferencesInput!, $profileId: ID!) {\n  changeChannelPreferences(input: $input) {\n    __typename\n    channel {\n      __typename\n      personalInfo(profileId: $profileId) {\n        __typename\n        ...playerPersonalChannelInfoFragment\n      }\n    }\n  }\n}\nfragment playerPersonalChannelInfoFragment on PersonalChannelInfo {\n  __typename\n  ...basicPersonalChannelInfoFragment\n  audioLanguage\n  subtitleLanguage\n}\nfragment basicPersonalChannelInfoFragment on PersonalChannelInfo {\n  __typename\n  id\n  blocked\n}";
    }

    public Data d(Data data) {
        return data;
    }

    public Variables e() {
        return this.variables;
    }

    /**
     * Returns a fresh DataMapper, with its own chain of child mappers, on every call.
     */
    public l_2<Data> b() {
        return new Data.DataMapper();
    }

    /**
     * The builder's constructor is package-private, so code outside app.cast gets one only here.
     */
    public static Builder builder() {
        return new Builder();
    }
}
