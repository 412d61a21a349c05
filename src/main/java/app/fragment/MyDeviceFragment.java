/*
 * Models one device record: a required __typename, an optional fingerprintId, an optional list of
 * RatingScope event-logging options, and a DeviceFragments holder. MyDeviceFragmentMapper reads
 * the FIELDS entries in index order into the constructor. marshaller() writes the first three back
 * in the same order, converting each option to its raw value, then delegates to DeviceFragments.
 * Hash and text are cached on first use in volatile fields, so the stored list must not change
 * afterwards.
 */
package app.fragment;

import app.type.RatingScope;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MyDeviceFragment {
    public static final List<String> POSSIBLE_TYPES;
    /**
     * Index layout: 0 __typename, 1 fingerprintId, 2 eventLoggingOptions, 3 the type-conditioned
     * __typename entry for "Device". The mapper reads all four; the marshaller writes only 0 to 2
     * and leaves the rest to DeviceFragments.
     */
    static final k_2[] FIELDS;
    /**
     * Stored as given by the caller, so it may be null. It is converted to raw values on write and
     * rebuilt with RatingScope.safeValueOf on read.
     */
    final List<RatingScope> eventLoggingOptions;
    final String fingerprintId;
    private final MyDeviceFragment.DeviceFragments fragments;
    private transient volatile int hashCode;
    private transient volatile boolean hashCodeMemoized;
    private transient volatile String toString;
    final String typename;

    static {
        k_2[] fields = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.k("fingerprintId", "fingerprintId", null, true, Collections.emptyList()), k_2.i("eventLoggingOptions", "eventLoggingOptions", null, true, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"Device"}))};
        FIELDS = fields;
        POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Device"}));
    }

    /**
     * Only typename and fragments go through g_2.c. fingerprintId and the options list are stored
     * unchecked, and the list is kept by reference.
     */
    public MyDeviceFragment(String typename, String fingerprintId, List<RatingScope> eventLoggingOptions, MyDeviceFragment.DeviceFragments fragments) {
        this.typename = g_2.c(typename, "__typename == null");
        this.fingerprintId = fingerprintId;
        this.eventLoggingOptions = eventLoggingOptions;
        this.fragments = g_2.c(fragments, "fragments == null");
    }

    /**
     * Checks typename, then fingerprintId and the options list with null-equals-null semantics,
     * then fragments. These are the four values hashCode mixes, in the same order.
     */
    public boolean equals(Object other) {
        boolean result = true;
        if(other == this) {
            result = true;
        } else {
            if(other instanceof MyDeviceFragment) {
                MyDeviceFragment that = (MyDeviceFragment)other;
                if(this.typename.equals(that.typename)) {
                    String thisFingerprintId = this.fingerprintId;
                    String thatFingerprintId = that.fingerprintId;
                    if(thisFingerprintId == null) {
                        if(thatFingerprintId != null) {
                            return false;
                        }
                    } else if(!thisFingerprintId.equals(thatFingerprintId)) {
                        return false;
                    }

                    List<RatingScope> thisOptions = this.eventLoggingOptions;
                    List<RatingScope> thatOptions = that.eventLoggingOptions;
                    if(thisOptions == null) {
                        if(thatOptions != null) {
                            return false;
                        }
                    } else if(!thisOptions.equals(thatOptions)) {
                        return false;
                    }

                    if(this.fragments.equals(that.fragments)) {
                        return result;
                    }
                }

                return false;
            }

            result = false;
        }

        return result;
    }

    public List<RatingScope> eventLoggingOptions() {
        return this.eventLoggingOptions;
    }

    public String fingerprintId() {
        return this.fingerprintId;
    }

    public MyDeviceFragment.DeviceFragments fragments() {
        return this.fragments;
    }

    /**
     * Computed once and cached. A null fingerprintId or options list contributes 0; each step XORs
     * in the next hash and multiplies by 1000003, with int overflow wrapping. For example, with
     * typename hash h and all other hashes 0, the result is (((h XOR 1000003) times 1000003) times
     * 1000003) times 1000003, wrapped to int at each multiply.
     */
    public int hashCode() {
        if(!this.hashCodeMemoized) {
            int typenameHash = this.typename.hashCode();
            String fingerprintId = this.fingerprintId;
            int fingerprintIdHash;
            int eventLoggingOptionsHash = 0;
            if(fingerprintId == null) {
                fingerprintIdHash = 0;
            } else {
                fingerprintIdHash = fingerprintId.hashCode();
            }

            List<RatingScope> eventLoggingOptions = this.eventLoggingOptions;
            if(eventLoggingOptions != null) {
                eventLoggingOptionsHash = eventLoggingOptions.hashCode();
            }

            this.hashCode = (((typenameHash ^ 1000003) * 1000003 ^ fingerprintIdHash) * 1000003 ^ eventLoggingOptionsHash) * 1000003 ^ this.fragments.hashCode();
            this.hashCodeMemoized = true;
        }

        return this.hashCode;
    }

    /**
     * Writes fields 0 to 2 in index order, then the fragment holder's output; fields[3] is only
     * used by the mapper.
     */
    public m marshaller() {
        return new m() {
            public void a(o writer) {
                k_2[] fields = MyDeviceFragment.FIELDS;
                writer.e(fields[0], MyDeviceFragment.this.typename);
                writer.e(fields[1], MyDeviceFragment.this.fingerprintId);
                writer.c(fields[2], MyDeviceFragment.this.eventLoggingOptions, new o.b_2() {
                    public void a(List list, o.a_2 itemWriter) {
                        Iterator iterator = list.iterator();

                        while(iterator.hasNext()) {
                            // Each entry must be non-null, since rawValue() is called on it
                            // directly. Entries are written in list order as their raw values.
                            RatingScope option = (RatingScope)iterator.next();
                            itemWriter.a(option.rawValue());
                        }

                    }
                });
                MyDeviceFragment.this.fragments.marshaller().a(writer);
            }
        };
    }

    public String toString() {
        if(this.toString == null) {
            StringBuilder builder = new StringBuilder();
            builder.append("MyDeviceFragment{");
            builder.append("__typename=");
            builder.append(this.typename);
            builder.append(", ");
            builder.append("fingerprintId=");
            builder.append(this.fingerprintId);
            builder.append(", ");
            builder.append("eventLoggingOptions=");
            builder.append(this.eventLoggingOptions);
            builder.append(", ");
            builder.append("fragments=");
            builder.append(this.fragments);
            builder.append("}");
            this.toString = builder.toString();
        }

        return this.toString;
    }

    /**
     * Wraps the single DeviceFragment attached to the device. Its constructor checks the value, so
     * equals and hashCode dereference it directly.
     */
    public static class DeviceFragments {
        final DeviceFragment deviceFragment;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        private transient volatile String toString;

        public DeviceFragments(DeviceFragment deviceFragment) {
            this.deviceFragment = g_2.c(deviceFragment, "deviceFragment == null");
        }

        public DeviceFragment deviceFragment() {
            return this.deviceFragment;
        }

        public boolean equals(Object other) {
            boolean result = true;
            if(other != this) {
                boolean matches;
                if(other instanceof MyDeviceFragment.DeviceFragments) {
                    MyDeviceFragment.DeviceFragments that = (MyDeviceFragment.DeviceFragments)other;
                    if(this.deviceFragment.equals(that.deviceFragment)) {
                        matches = result;
                    } else {
                        matches = false;
                    }
                } else {
                    matches = false;
                }

                result = matches;
            }

            return result;
        }

        public int hashCode() {
            if(!this.hashCodeMemoized) {
                // One mixing step: 1000003 XOR the wrapped fragment's hash, so a fragment hash of
                // 0 yields 1000003.
                this.hashCode = 1000003 ^ this.deviceFragment.hashCode();
                this.hashCodeMemoized = true;
            }

            return this.hashCode;
        }

        /**
         * Delegates writing entirely to the wrapped DeviceFragment; the null test repeats the
         * constructor's check.
         */
        public m marshaller() {
            return new m() {
                public void a(o writer) {
                    DeviceFragment fragment = DeviceFragments.this.deviceFragment;
                    if(fragment != null) {
                        fragment.marshaller().a(writer);
                    }

                }
            };
        }

        public String toString() {
            if(this.toString == null) {
                StringBuilder builder = new StringBuilder();
                builder.append("Fragments{");
                builder.append("deviceFragment=");
                builder.append(this.deviceFragment);
                builder.append("}");
                this.toString = builder.toString();
            }

            return this.toString;
        }

        public static final class DeviceFragmentsMapper {
            final DeviceFragment.DeviceFragmentMapper deviceFragmentMapper = new DeviceFragment.DeviceFragmentMapper();

            public MyDeviceFragment.DeviceFragments map(n reader, String typename) {
                // the fragment is only read when the concrete type matches it
                DeviceFragment fragment;
                if(DeviceFragment.POSSIBLE_TYPES.contains(typename)) {
                    fragment = this.deviceFragmentMapper.a(reader);
                } else {
                    fragment = null;
                }

                // A type name outside DeviceFragment.POSSIBLE_TYPES leaves fragment null, which is
                // passed on with the "deviceFragment == null" message.
                return new MyDeviceFragment.DeviceFragments(g_2.c(fragment, "deviceFragment == null"));
            }
        }
    }

    /**
     * Rebuilds a MyDeviceFragment from a reader using the same FIELDS indexes the marshaller
     * writes. One DeviceFragmentsMapper is kept and reused across reads.
     */
    public static final class MyDeviceFragmentMapper implements l_2<MyDeviceFragment> {
        final MyDeviceFragment.DeviceFragments.DeviceFragmentsMapper fragmentsMapper = new MyDeviceFragment.DeviceFragments.DeviceFragmentsMapper();

        public MyDeviceFragment a(n reader) {
            k_2[] fields = MyDeviceFragment.FIELDS;
            String typename = reader.g(fields[0]);
            String fingerprintId = reader.g(fields[1]);
            // Each list item is read as a String and turned into a RatingScope by safeValueOf, the
            // counterpart of the rawValue() call in the marshaller.
            List eventLoggingOptions = reader.d(fields[2], new n.c_2<RatingScope>() {
                public RatingScope a(n.b_2 itemReader) {
                    return RatingScope.safeValueOf(itemReader.a());
                }
            });
            // The fields[3] callback receives the concrete type name, and DeviceFragmentsMapper
            // uses it to decide whether DeviceFragment applies.
            MyDeviceFragment.DeviceFragments fragments = reader.e(fields[3], new n.a_2<MyDeviceFragment.DeviceFragments>() {
                public MyDeviceFragment.DeviceFragments a(String conditionalTypename, n fragmentReader) {
                    return MyDeviceFragmentMapper.this.fragmentsMapper.map(fragmentReader, conditionalTypename);
                }
            });
            // All four values go to the constructor unchanged, so a null typename or fragments
            // reaches its checks.
            return new MyDeviceFragment(typename, fingerprintId, eventLoggingOptions, fragments);
        }
    }
}
