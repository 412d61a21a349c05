/*
 * Describes one GraphQL mutation, ChangeChannelListName, and the typed objects its response is
 * built into and written back out from. A caller creates it through
 * builder().setInput(...).build() or the constructor, and the ChannelListUpdate ends up in
 * Variables, whose a() writes it under the key input and whose b() exposes it as a read-only map.
 * c() supplies the query text, and b() supplies a DataMapper that builds the nested result from
 * the n passed to its a method: Data holds ChangeChannelListName, which holds ChannelList2, whose
 * ChannelListFragments holds a ChannelListFragment. Each response class writes itself back through
 * a marshaller in the same nesting and memoizes its hashCode and toString.
 */
package app.cast;

import app.fragment.ChannelListFragment;
import app.type.ChannelListUpdate;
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
public final class ChangeChannelListNameMutation implements f_2<ChangeChannelListNameMutation.Data, ChangeChannelListNameMutation.Data, ChangeChannelListNameMutation.Variables> {
    /**
     * One shared instance, returned by name() for every mutation object; the name it gives also
     * heads the query text returned by c().
     */
    public static final h_2 operationName = new h_2() {
        public String name() {
            return "ChangeChannelListName";
        }
    };
    /**
     * Set once in the constructor and returned by e().
     */
    private final Variables variables;

    /**
     * Stores nothing but the input; setInput may be called any number of times and the last value
     * wins.
     */
    public static final class Builder {
        private ChannelListUpdate input;

        Builder() {
        }

        public Builder setInput(ChannelListUpdate input) {
            this.input = input;
            return this;
        }

        /**
         * Passes the stored input to g_2.c with the message "input == null" before constructing;
         * the builder is not reset, so two build() calls give two mutations sharing one
         * ChannelListUpdate object.
         */
        public ChangeChannelListNameMutation build() {
            g_2.c(this.input, "input == null");
            return new ChangeChannelListNameMutation(this.input);
        }
    }

    /**
     * The channelList object of the response, keeping its __typename string and a
     * ChannelListFragments with the fragment data.
     */
    public static class ChannelList2 {
        /**
         * fields[0] describes __typename; fields[1] also names __typename but carries the list
         * holding "ChannelList", the type the query's fragment is declared on. The mapper and
         * marshaller index into this array, so the order must stay as is.
         */
        static final k_2[] fields = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"ChannelList"}))};
        /**
         * hashCodeMemo is written before this flag and both are volatile, so a thread that sees
         * the flag true also sees the stored hash; typename and fragments are final, so the cached
         * value stays valid.
         */
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeMemo;
        /**
         * Built on the first toString call; threads racing on it may each build it, but they
         * produce the same text.
         */
        private transient volatile String toStringMemo;
        final String typename;
        private final ChannelListFragments fragments;

        public static final class ChannelListMapper implements l_2<ChannelList2> {
            final ChannelListFragments.ChannelListFragmentsMapper fragmentsMapper = new ChannelListFragments.ChannelListFragmentsMapper();

            /**
             * Reads __typename via reader.g with fields[0], then passes fields[1] and a callback
             * to reader.e; the callback gets a type name and hands it to readFragment, so the
             * fragment is chosen by that name.
             */
            public ChannelList2 a(n reader) {
                return new ChannelList2(reader.g(ChannelList2.fields[0]), reader.e(ChannelList2.fields[1], new n.a_2<ChannelListFragments>() {
                    public ChannelListFragments a(String typename, n reader) {
                        return ChannelListMapper.this.fragmentsMapper.readFragment(reader, typename);
                    }
                }));
            }
        }

        /**
         * Groups the data selected by ...channelListFragment in the query text.
         */
        public static class ChannelListFragments {
            final ChannelListFragment channelListFragment;
            private transient volatile boolean hashCodeComputed;
            private transient volatile int hashCodeMemo;
            private transient volatile String toStringMemo;

            public static final class ChannelListFragmentsMapper {
                final ChannelListFragment.ChannelListMapper channelListFragmentMapper = new ChannelListFragment.ChannelListMapper();

                public ChannelListFragments readFragment(n reader, String typename) {
                    // A ChannelListFragment is read only when typename is in
                    // ChannelListFragment.POSSIBLE_TYPES; otherwise null is what reaches g_2.c
                    // with the message "channelListFragment == null".
                    ChannelListFragment channelListFragment = ChannelListFragment.POSSIBLE_TYPES.contains(typename) ? this.channelListFragmentMapper.a(reader) : null;
                    return new ChannelListFragments(g_2.c(channelListFragment, "channelListFragment == null"));
                }
            }

            public ChannelListFragments(ChannelListFragment channelListFragment) {
                this.channelListFragment = g_2.c(channelListFragment, "channelListFragment == null");
            }

            public ChannelListFragment getChannelListFragment() {
                return this.channelListFragment;
            }

            /**
             * Writes nothing of its own and hands the writer to the fragment's marshaller, so the
             * fragment's fields land at the same level as the enclosing __typename.
             */
            public m marshaller() {
                return new m() {
                    public void a(o writer) {
                        if (ChannelListFragments.this.channelListFragment != null) {
                            ChannelListFragments.this.channelListFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ChannelListFragments) {
                    return this.channelListFragment.equals(((ChannelListFragments) o).channelListFragment);
                }
                return false;
            }

            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Example: a fragment hash of 5 gives 1000003 ^ 5 = 1000006.
                    this.hashCodeMemo = 1000003 ^ this.channelListFragment.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.hashCodeMemo;
            }

            public String toString() {
                if (this.toStringMemo == null) {
                    this.toStringMemo = "Fragments{channelListFragment=" + this.channelListFragment + "}";
                }
                return this.toStringMemo;
            }
        }

        /**
         * Each argument goes through g_2.c with a message naming it before being stored.
         */
        public ChannelList2(String typename, ChannelListFragments fragments) {
            this.typename = g_2.c(typename, "__typename == null");
            this.fragments = g_2.c(fragments, "fragments == null");
        }

        public ChannelListFragments getFragments() {
            return this.fragments;
        }

        /**
         * Writes __typename with fields[0], then lets the fragments write into the same writer;
         * fields[1] is used only when reading.
         */
        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(ChannelList2.fields[0], ChannelList2.this.typename);
                    ChannelList2.this.fragments.marshaller().a(writer);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ChannelList2) {
                ChannelList2 that = (ChannelList2) o;
                if (this.typename.equals(that.typename) && this.fragments.equals(that.fragments)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Worked number: a typename hash of 1 gives 1 ^ 1000003 = 1000002, and 1000002 *
                // 1000003 wraps in int arithmetic to -722379962, which is then XORed with the
                // fragments hash.
                this.hashCodeMemo = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeMemo;
        }

        public String toString() {
            if (this.toStringMemo == null) {
                this.toStringMemo = "ChannelList{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringMemo;
        }
    }

    /**
     * The changeChannelListName object of the response: __typename plus the nested channelList.
     */
    public static class ChangeChannelListName {
        static final k_2[] fields = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.j("channelList", "channelList", null, false, Collections.emptyList())};
        final ChannelList2 channelList;
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeMemo;
        private transient volatile String toStringMemo;
        final String typename;

        public static final class ChangeChannelListNameMapper implements l_2<ChangeChannelListName> {
            final ChannelList2.ChannelListMapper channelListMapper = new ChannelList2.ChannelListMapper();

            /**
             * Reads __typename via fields[0], then hands fields[1] and a callback to reader.b; the
             * callback runs the ChannelListMapper held in this mapper on the reader it receives.
             */
            public ChangeChannelListName a(n reader) {
                return new ChangeChannelListName(reader.g(ChangeChannelListName.fields[0]), reader.b(ChangeChannelListName.fields[1], new n.d_2<ChannelList2>() {
                    public ChannelList2 a(n reader) {
                        return ChangeChannelListNameMapper.this.channelListMapper.a(reader);
                    }
                }));
            }
        }

        public ChangeChannelListName(String typename, ChannelList2 channelList) {
            this.typename = g_2.c(typename, "__typename == null");
            this.channelList = g_2.c(channelList, "channelList == null");
        }

        public ChannelList2 getChannelList() {
            return this.channelList;
        }

        /**
         * Unlike ChannelList2, the child is written through writer.f under its own field
         * descriptor fields[1] as a nested object, not merged into this level.
         */
        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(ChangeChannelListName.fields[0], ChangeChannelListName.this.typename);
                    writer.f(ChangeChannelListName.fields[1], ChangeChannelListName.this.channelList.marshaller());
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ChangeChannelListName) {
                ChangeChannelListName that = (ChangeChannelListName) o;
                if (this.typename.equals(that.typename) && this.channelList.equals(that.channelList)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCodeMemo = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.channelList.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeMemo;
        }

        public String toString() {
            if (this.toStringMemo == null) {
                this.toStringMemo = "ChangeChannelListName{__typename=" + this.typename + ", channelList=" + this.channelList + "}";
            }
            return this.toStringMemo;
        }
    }

    /**
     * Root of the response, holding the single changeChannelListName result.
     */
    public static class Data implements a_2 {
        /**
         * The argument map names the argument input and points it at the variable input, mirroring
         * changeChannelListName(input: $input) in the query text.
         */
        static final k_2[] fields = new k_2[]{k_2.j("changeChannelListName", "changeChannelListName", new d.d.a.h.r.f_2<>(1).b("input", new d.d.a.h.r.f_2<>(2).b("kind", "Variable").b("variableName", "input").a()).a(), false, Collections.emptyList())};
        final ChangeChannelListName changeChannelListName;
        private transient volatile boolean hashCodeComputed;
        private transient volatile int hashCodeMemo;
        private transient volatile String toStringMemo;

        public static final class DataMapper implements l_2<Data> {
            final ChangeChannelListName.ChangeChannelListNameMapper changeChannelListNameMapper = new ChangeChannelListName.ChangeChannelListNameMapper();

            public Data a(n reader) {
                return new Data(reader.b(Data.fields[0], new n.d_2<ChangeChannelListName>() {
                    public ChangeChannelListName a(n reader) {
                        return DataMapper.this.changeChannelListNameMapper.a(reader);
                    }
                }));
            }
        }

        public Data(ChangeChannelListName changeChannelListName) {
            this.changeChannelListName = g_2.c(changeChannelListName, "changeChannelListName == null");
        }

        public ChangeChannelListName getChangeChannelListName() {
            return this.changeChannelListName;
        }

        /**
         * Marshalling starts here, passing the child's marshaller to writer.f, which leads the
         * nested writes down to the fragment.
         */
        public m a() {
            return new m() {
                public void a(o writer) {
                    writer.f(Data.fields[0], Data.this.changeChannelListName.marshaller());
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                return this.changeChannelListName.equals(((Data) o).changeChannelListName);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.hashCodeMemo = 1000003 ^ this.changeChannelListName.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeMemo;
        }

        public String toString() {
            if (this.toStringMemo == null) {
                this.toStringMemo = "Data{changeChannelListName=" + this.changeChannelListName + "}";
            }
            return this.toStringMemo;
        }
    }

    /**
     * Carries the variables in two forms: a() writes them through a writer, b() exposes them as a
     * map keyed by variable name.
     */
    public static final class Variables extends b_2 {
        private final ChannelListUpdate input;
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * No null check here; the mutation's constructor runs it before creating Variables.
         */
        Variables(ChannelListUpdate input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        public c_2 a() {
            return new c_2() {
                public void a(d_2 writer) {
                    // The value written is what input.a() returns, not the ChannelListUpdate
                    // itself; the key must match $input in the query text.
                    writer.d("input", Variables.this.input.a());
                }
            };
        }

        /**
         * A read-only view: a put through it throws UnsupportedOperationException, while reads
         * still reflect the map filled in the constructor.
         */
        public Map<String, Object> b() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * The same g_2.c check runs whether the caller comes through the builder or straight to this
     * constructor.
     */
    public ChangeChannelListNameMutation(ChannelListUpdate input) {
        g_2.c(input, "input == null");
        this.variables = new Variables(input);
    }

    public h_2 name() {
        return operationName;
    }

    /**
     * Returns a fixed 64-character hexadecimal string, the same for every instance.
     */
    public String a() {
        return "0c4530d7e1b5db4e2659a92332dc652e943b62e9be45f1b06799c37cf18a35f0";
    }

    /**
     * The GraphQL text for this operation; the __typename, channelList and fragment names in it
     * must stay in step with the fields arrays and mappers above.
     */
    public String c() {
        return "mutation ChangeChannelListName($input: ChangeChannelListNameInput!) {\n  changeChannelListName(input: $input) {\n    __typename\n    channelList {\n      __typename\n      ...channelListFragment\n    }\n  }\n}\nfragment channelListFragment on ChannelList {\n  __typename\n  id\n  name\n  kind\n}";
    }

    public Data d(Data data) {
        return data;
    }

    public Variables e() {
        return this.variables;
    }

    /**
     * Each call creates a new DataMapper, which in turn creates its own chain of child mappers
     * down to the fragment mapper.
     */
    public l_2<Data> b() {
        return new Data.DataMapper();
    }

    /**
     * The builder's constructor is package-private, so outside app.cast this is the only way to
     * get one.
     */
    public static Builder builder() {
        return new Builder();
    }
}
