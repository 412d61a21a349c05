/*
 * Defines a GraphQL mutation that creates a personal channel list from a ChannelListInput and
 * turns the reply back into value objects. A caller builds the operation through builder() or the
 * constructor, and either way the input is wrapped in a variables object that e() hands out with
 * the query text from c() and the name from name(). The mapper returned by b() reads the reply
 * top-down: the data wrapper reads the createPersonalChannelList object, that object reads its
 * __typename and channelList, and channelList passes the fragment part to ChannelListFragment's
 * mapper. Each of the four value classes writes itself back out through a marshaller that visits
 * the same fields in the same order, and each lazily caches its hash code and string form.
 */
package app.cast;

import app.fragment.ChannelListFragment;
import app.type.ChannelListInput;
import d.d.a.h.g_2;
import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The first two type arguments are both the data class, so the conversion in d() can return its
 * argument unchanged.
 */
public final class CreatePersonalChannelListMutation implements d.d.a.h.f_2<CreatePersonalChannelListMutation.CreatePersonalChannelListData, CreatePersonalChannelListMutation.CreatePersonalChannelListData, CreatePersonalChannelListMutation.CreatePersonalChannelListVariables> {
    /**
     * Shared by all instances and returned by name(); the text matches the operation name in the
     * query text from c().
     */
    public static final h_2 OPERATION_NAME = new h_2() {
        public String name() {
            return "CreatePersonalChannelList";
        }
    };
    /**
     * Built once in the constructor and returned as-is by e(), so every caller sees the same
     * variables object.
     */
    private final CreatePersonalChannelListVariables variables;

    /**
     * Top-level reply holder whose only field is the object returned by the
     * createPersonalChannelList field.
     */
    public static class CreatePersonalChannelListData implements g_2.a_2 {
        /**
         * The argument map binds the field's input argument to the variable named "input". That
         * name must stay in step with the key in the variables map and with $input in the query
         * text, or the argument no longer lines up with the value that is sent.
         */
        static final k_2[] RESPONSE_FIELDS = new k_2[]{k_2.j("createPersonalChannelList", "createPersonalChannelList", new d.d.a.h.r.f_2(1).b("input", new d.d.a.h.r.f_2(2).b("kind", "Variable").b("variableName", "input").a()).a(), false, Collections.emptyList())};
        final CreatePersonalChannelList createPersonalChannelList;
        /**
         * Lazily filled caches for toString and hashCode. They are volatile, so a value written by
         * one thread is seen by others. If two threads race to fill a cache they compute the same
         * result, because the fields they read are final.
         */
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;

        /**
         * Entry point for turning a reply into data: it reads the single top-level field and
         * passes the nested object to the nested mapper it holds.
         */
        public static final class CreatePersonalChannelListDataMapper implements l_2<CreatePersonalChannelListData> {
            final CreatePersonalChannelList.CreatePersonalChannelListMapper createPersonalChannelListMapper = new CreatePersonalChannelList.CreatePersonalChannelListMapper();

            /**
             * Adapter that lets the reader call back into the held nested mapper when it reaches
             * the object field.
             */
            class CreatePersonalChannelListReader implements n.d_2<CreatePersonalChannelList> {
                CreatePersonalChannelListReader() {
                }

                public CreatePersonalChannelList a(n responseReader) {
                    return CreatePersonalChannelListDataMapper.this.createPersonalChannelListMapper.a(responseReader);
                }
            }

            public CreatePersonalChannelListData a(n responseReader) {
                // RESPONSE_FIELDS[0] tells the reader which field to read. The nested object is
                // built through CreatePersonalChannelListReader and then handed to the
                // constructor.
                return new CreatePersonalChannelListData(responseReader.b(CreatePersonalChannelListData.RESPONSE_FIELDS[0], new CreatePersonalChannelListReader()));
            }
        }

        public CreatePersonalChannelListData(CreatePersonalChannelList createPersonalChannelList) {
            // Stores what the check tagged "createPersonalChannelList == null" returns. equals,
            // hashCode and toString dereference this field with no further test.
            this.createPersonalChannelList = d.d.a.h.r.g_2.c(createPersonalChannelList, "createPersonalChannelList == null");
        }

        /**
         * Writes the single object field through the nested object's own marshaller, mirroring the
         * read path in the mapper.
         */
        public m a() {
            return new m() {
                public void a(o writer) {
                    writer.f(CreatePersonalChannelListData.RESPONSE_FIELDS[0], CreatePersonalChannelListData.this.createPersonalChannelList.marshaller());
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof CreatePersonalChannelListData)) {
                return false;
            }
            // Equality rests only on the nested object, the sole data field; the cached hash and
            // string take no part.
            return this.createPersonalChannelList.equals(((CreatePersonalChannelListData) o).createPersonalChannelList);
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Worked value: if the nested object's hash is 0, the result is 1000003 ^ 0 =
                // 1000003. The flag is set after the hash is stored, so a thread that sees the
                // flag also sees the hash.
                this.cachedHashCode = 1000003 ^ this.createPersonalChannelList.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                // The label reads "Data", not the class name. The string is built once and reused,
                // which depends on the field being final.
                this.cachedToString = "Data{createPersonalChannelList=" + this.createPersonalChannelList + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Payload of the mutation: the reply's __typename plus the created channel list.
     */
    public static class CreatePersonalChannelList {
        /**
         * Index 0 is __typename, read as a plain string, and index 1 is the channelList object.
         * The mapper reads and the marshaller writes in this index order.
         */
        static final k_2[] RESPONSE_FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.j("channelList", "channelList", null, false, Collections.emptyList())};
        final ChannelList2 channelList;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;

        public static final class CreatePersonalChannelListMapper implements l_2<CreatePersonalChannelList> {
            final ChannelList2.ChannelListMapper channelListMapper = new ChannelList2.ChannelListMapper();

            public CreatePersonalChannelList a(n responseReader) {
                // Reads __typename first and then channelList, passing the nested object to
                // ChannelList2's mapper through an anonymous callback.
                return new CreatePersonalChannelList(responseReader.g(CreatePersonalChannelList.RESPONSE_FIELDS[0]), responseReader.b(CreatePersonalChannelList.RESPONSE_FIELDS[1], new n.d_2<ChannelList2>() {
                    public ChannelList2 a(n responseReader) {
                        return CreatePersonalChannelListMapper.this.channelListMapper.a(responseReader);
                    }
                }));
            }
        }

        /**
         * Both values pass through checks tagged "__typename == null" and "channelList == null",
         * and later methods use them with no further null test.
         */
        public CreatePersonalChannelList(String typename, ChannelList2 channelList) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.channelList = d.d.a.h.r.g_2.c(channelList, "channelList == null");
        }

        /**
         * Writes __typename as a string and then channelList through its own marshaller, in the
         * same order the mapper reads them.
         */
        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(CreatePersonalChannelList.RESPONSE_FIELDS[0], CreatePersonalChannelList.this.typename);
                    writer.f(CreatePersonalChannelList.RESPONSE_FIELDS[1], CreatePersonalChannelList.this.channelList.marshaller());
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof CreatePersonalChannelList)) {
                return false;
            }
            CreatePersonalChannelList that = (CreatePersonalChannelList) o;
            return this.typename.equals(that.typename) && this.channelList.equals(that.channelList);
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Combines the two hashes in field order. With a typename hash of 1 and a
                // channelList hash of 0: 1 ^ 1000003 = 1000002, times 1000003 overflows int and
                // wraps, then ^ 0 leaves the wrapped product.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.channelList.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "CreatePersonalChannelList{__typename=" + this.typename + ", channelList=" + this.channelList + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * The created channel list: its __typename plus, grouped in ChannelListFragments, the part
     * selected by channelListFragment in the query text.
     */
    public static class ChannelList2 {
        /**
         * Index 0 reads __typename. Index 1 is a second entry over __typename that carries the
         * type condition ChannelList; the mapper passes it to the reader together with the
         * fragment callback.
         */
        static final k_2[] RESPONSE_FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"ChannelList"}))};
        final ChannelListFragments fragments;
        private transient volatile String cachedToString;
        private transient volatile int cachedHashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;

        public static final class ChannelListMapper implements l_2<ChannelList2> {
            final ChannelListFragments.ChannelListFragmentsMapper fragmentsMapper = new ChannelListFragments.ChannelListFragmentsMapper();

            /**
             * Callback that receives the conditional type name and the reader, and forwards both
             * to the fragments mapper.
             */
            class ChannelListFragmentsReader implements n.a_2<ChannelListFragments> {
                ChannelListFragmentsReader() {
                }

                public ChannelListFragments a(String conditionalType, n responseReader) {
                    return ChannelListMapper.this.fragmentsMapper.map(responseReader, conditionalType);
                }
            }

            public ChannelList2 a(n responseReader) {
                // The typename is read before the fragment part, whose holder comes from
                // ChannelListFragmentsReader.
                return new ChannelList2(responseReader.g(ChannelList2.RESPONSE_FIELDS[0]), responseReader.e(ChannelList2.RESPONSE_FIELDS[1], new ChannelListFragmentsReader()));
            }
        }

        /**
         * Holder for the channelListFragment spread on the channel list.
         */
        public static class ChannelListFragments {
            final ChannelListFragment channelListFragment;
            private transient volatile String cachedToString;
            private transient volatile int cachedHashCode;
            private transient volatile boolean hashCodeMemoized;

            public static final class ChannelListFragmentsMapper {
                final ChannelListFragment.ChannelListMapper channelListFragmentMapper = new ChannelListFragment.ChannelListMapper();

                public ChannelListFragments map(n responseReader, String conditionalType) {
                    // The fragment is mapped only when conditionalType is in
                    // ChannelListFragment.POSSIBLE_TYPES. For any other type, null reaches the
                    // check tagged "channelListFragment == null".
                    ChannelListFragment channelListFragment = ChannelListFragment.POSSIBLE_TYPES.contains(conditionalType) ? this.channelListFragmentMapper.a(responseReader) : null;
                    return new ChannelListFragments(d.d.a.h.r.g_2.c(channelListFragment, "channelListFragment == null"));
                }
            }

            public ChannelListFragments(ChannelListFragment channelListFragment) {
                // Runs the same check again, so direct construction is treated the same way as
                // mapping.
                this.channelListFragment = d.d.a.h.r.g_2.c(channelListFragment, "channelListFragment == null");
            }

            /**
             * Writes the fragment's own fields straight into the enclosing object's writer rather
             * than as a nested field, since a fragment spread adds its fields to the object it is
             * spread on.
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
                if (!(o instanceof ChannelListFragments)) {
                    return false;
                }
                return this.channelListFragment.equals(((ChannelListFragments) o).channelListFragment);
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Worked value: a fragment hash of 0 gives 1000003 ^ 0 = 1000003.
                    this.cachedHashCode = 1000003 ^ this.channelListFragment.hashCode();
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{channelListFragment=" + this.channelListFragment + "}";
                }
                return this.cachedToString;
            }
        }

        public ChannelList2(String typename, ChannelListFragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    writer.e(ChannelList2.RESPONSE_FIELDS[0], ChannelList2.this.typename);
                    // The fragment's fields go into this same writer right after __typename, with
                    // no field entry of their own.
                    ChannelList2.this.fragments.marshaller().a(writer);
                }
            };
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof ChannelList2)) {
                return false;
            }
            ChannelList2 that = (ChannelList2) o;
            return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "ChannelList{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Collects the input. build() runs it through the check tagged "input == null" and hands it to
     * the public constructor, which checks it again.
     */
    public static final class CreatePersonalChannelListBuilder {
        private ChannelListInput input;

        /**
         * Package-private, so code outside the package obtains a builder through builder().
         */
        CreatePersonalChannelListBuilder() {
        }

        public CreatePersonalChannelListBuilder setInput(ChannelListInput input) {
            this.input = input;
            return this;
        }

        public CreatePersonalChannelListMutation build() {
            d.d.a.h.r.g_2.c(this.input, "input == null");
            return new CreatePersonalChannelListMutation(this.input);
        }
    }

    public static final class CreatePersonalChannelListVariables extends g_2.b_2 {
        /**
         * Insertion-ordered map from variable name to value, holding only the "input" entry. b()
         * exposes it as a read-only view.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final ChannelListInput input;

        CreatePersonalChannelListVariables(ChannelListInput input) {
            this.input = input;
            // The key must match $input in the query text and the variableName in RESPONSE_FIELDS
            // of the data class.
            this.valueMap.put("input", input);
        }

        public Map<String, Object> b() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the request variables: the value under "input" is whatever the input's own a()
         * method returns.
         */
        public d.d.a.h.c_2 a() {
            return new d.d.a.h.c_2() {
                public void a(d.d.a.h.d_2 writer) {
                    writer.d("input", CreatePersonalChannelListVariables.this.input.a());
                }
            };
        }
    }

    /**
     * Same route as the builder: the input passes the check tagged "input == null" before the
     * variables object wraps it.
     */
    public CreatePersonalChannelListMutation(ChannelListInput input) {
        d.d.a.h.r.g_2.c(input, "input == null");
        this.variables = new CreatePersonalChannelListVariables(input);
    }

    /**
     * Fixed 64-character hexadecimal constant for this operation, kept next to the query text from
     * c().
     */
    public String a() {
        return "321f37c001c80e4440dee72b3f72daeaa4b71c3562cecae51c63e52f0749d0f1";
    }

    public String c() {
        // Full GraphQL document for this operation: the mutation and the channelListFragment it
        // spreads. Its variable, field and fragment names must stay in step with RESPONSE_FIELDS,
        // the variables map and ChannelListFragment.
        return "mutation CreatePersonalChannelList($input: CreatePersonalChannelListInput!) {\n  createPersonalChannelList(input: $input) {\n    __typename\n    channelList {\n      __typename\n      ...channelListFragment\n    }\n  }\n}\nfragment channelListFragment on ChannelList {\n  __typename\n  id\n  name\n  kind\n}";
    }

    public CreatePersonalChannelListVariables e() {
        return this.variables;
    }

    /**
     * Returns a new data mapper on every call; it is the entry point for reading a reply.
     */
    public l_2<CreatePersonalChannelListData> b() {
        return new CreatePersonalChannelListData.CreatePersonalChannelListDataMapper();
    }

    /**
     * Identity, because the data type and the returned type are the same class.
     */
    public CreatePersonalChannelListData d(CreatePersonalChannelListData data) {
        return data;
    }

    /**
     * Starts a builder with no input set; call setInput before build().
     */
    public static CreatePersonalChannelListBuilder builder() {
        return new CreatePersonalChannelListBuilder();
    }

    public h_2 name() {
        return OPERATION_NAME;
    }
}
