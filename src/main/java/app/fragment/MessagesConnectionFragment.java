/*
 * Models a GraphQL MessagesConnection result as an immutable value holding its __typename, id,
 * nested page info and total unread count. Mapper builds it from a response reader by reading the
 * FIELDS entries in index order and handing pageInfo to PageInfo.Mapper. That mapper reads the
 * page's __typename and then lets Fragments.Mapper read PageInfoFragment only when the reported
 * type matches. marshaller() walks the same path outward, writing through the same FIELDS indices,
 * and each nested object supplies its own marshaller. Each class caches its hashCode and toString
 * in volatile fields, which stays consistent because every data field is final.
 */
package app.fragment;

import app.type.ScalarType;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MessagesConnectionFragment  {
    /**
     * Mapper and marshaller() both address these entries by literal index (0 typename, 1 id, 2
     * pageInfo, 3 totalUnreadCount), so reordering or inserting an entry shifts every read and
     * write that uses those indices.
     */
    static final d.d.a.h.k_2[] FIELDS = {
            d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            d.d.a.h.k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
            d.d.a.h.k_2.j("pageInfo", "pageInfo", null, false, Collections.emptyList()),
            d.d.a.h.k_2.h("totalUnreadCount", "totalUnreadCount", null, false, Collections.emptyList())
    };

    /**
     * Only the single type name MessagesConnection is listed, and the list is wrapped
     * unmodifiable, so callers cannot add type names to it at run time.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"MessagesConnection"}));

    final String typename;

    final String id;

    final PageInfo pageInfo;

    final int totalUnreadCount;

    // toString and hashCode are computed once and cached
    private transient volatile String toStringCache;

    /**
     * Meaningful only once hashCodeComputed is true; a separate flag is needed because 0 is a
     * valid hash and cannot itself mark "not yet computed".
     */
    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * All four data fields are final and set only here, which is what keeps the cached hash and
     * string valid for the object's whole life; typename, id and pageInfo each pass through g_2.c
     * with a message naming the field, while the int count is stored directly.
     */
    public MessagesConnectionFragment(String typename, String id, PageInfo pageInfo, int totalUnreadCount) {
        this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
        this.id = d.d.a.h.r.g_2.c(id, "id == null");
        this.pageInfo = d.d.a.h.r.g_2.c(pageInfo, "pageInfo == null");
        this.totalUnreadCount = totalUnreadCount;
    }

    public d.d.a.h.m marshaller() {
        return new d.d.a.h.m() {
            @Override
            public void a(d.d.a.h.o writer) {
                // Writes in the same index order that Mapper reads, so a value written here can be
                // read back field for field.
                writer.e(MessagesConnectionFragment.FIELDS[0], MessagesConnectionFragment.this.typename);
                // The cast requires FIELDS[1] to be a k_2.c_2 at run time, otherwise marshalling
                // throws ClassCastException; that entry is the one built with k_2.e and
                // ScalarType.ID.
                writer.b((d.d.a.h.k_2.c_2) FIELDS[1], MessagesConnectionFragment.this.id);
                // pageInfo is given its own marshaller, so the nested object writes its __typename
                // and its fragment's fields itself.
                writer.f(MessagesConnectionFragment.FIELDS[2], MessagesConnectionFragment.this.pageInfo.marshaller());
                writer.a(MessagesConnectionFragment.FIELDS[3], MessagesConnectionFragment.this.totalUnreadCount);
            }
        };
    }

    public PageInfo getPageInfo() {
        return this.pageInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof rejects null and unrelated types; the comparison then covers the same four
        // fields that hashCode mixes, so equal objects always get equal hashes.
        if (!(o instanceof MessagesConnectionFragment)) {
            return false;
        }
        MessagesConnectionFragment that = (MessagesConnectionFragment) o;
        return this.typename.equals(that.typename) && this.id.equals(that.id) && this.pageInfo.equals(that.pageInfo) && this.totalUnreadCount == that.totalUnreadCount;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Each field is folded in as (h ^ next) * 1000003 with silent int overflow; for
            // example a typename hash of 1 gives (1 ^ 1000003) * 1000003 = 1000002 * 1000003,
            // which wraps to an int before id is mixed in, and totalUnreadCount is XORed last with
            // no final multiply.
            this.hashCodeCache = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ this.pageInfo.hashCode()) * 1000003) ^ this.totalUnreadCount;
            // The cache is written before the volatile flag, so a thread that sees the flag true
            // also sees the stored hash; a race only makes a second thread compute and store it
            // again.
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    @Override
    public String toString() {
        // A null cache means the string has not been built yet; concurrent callers may each build
        // and store it.
        if (this.toStringCache == null) {
            this.toStringCache = "MessagesConnectionFragment{__typename=" + this.typename + ", id=" + this.id + ", pageInfo=" + this.pageInfo + ", totalUnreadCount=" + this.totalUnreadCount + "}";
        }
        return this.toStringCache;
    }

    /**
     * Only __typename is held directly; the page data itself lives in the PageInfoFragment carried
     * by fragments.
     */
    public static class PageInfo {
        /**
         * Entry 0 reads __typename as a plain value; entry 1, built with k_2.f over the type list
         * PageInfo, is the one Mapper hands to reader.e to obtain the conditional type for the
         * fragments.
         */
        static final d.d.a.h.k_2[] FIELDS = {
                d.d.a.h.k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
                d.d.a.h.k_2.f("__typename", "__typename", Arrays.asList(new String[]{"PageInfo"}))
        };

        final String typename;

        private final PageInfo.Fragments fragments;

        private transient volatile String toStringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * Holds the one fragment spread onto PageInfo; its marshaller writes that fragment's
         * fields straight into the parent PageInfo's writer.
         */
        public static class Fragments {
            final PageInfoFragment pageInfoFragment;

            private transient volatile String toStringCache;

            private transient volatile int hashCodeCache;

            private transient volatile boolean hashCodeComputed;

            public Fragments(PageInfoFragment pageInfoFragment) {
                this.pageInfoFragment = d.d.a.h.r.g_2.c(pageInfoFragment, "pageInfoFragment == null");
            }

            public d.d.a.h.m marshaller() {
                return new d.d.a.h.m() {
                    @Override
                    public void a(d.d.a.h.o writer) {
                        if (Fragments.this.pageInfoFragment != null) {
                            Fragments.this.pageInfoFragment.marshaller().a(writer);
                        }
                    }
                };
            }

            public PageInfoFragment getPageInfoFragment() {
                return this.pageInfoFragment;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                Fragments that = (Fragments) o;
                return this.pageInfoFragment.equals(that.pageInfoFragment);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.hashCodeCache = 1000003 ^ this.pageInfoFragment.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            @Override
            public String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = "Fragments{pageInfoFragment=" + this.pageInfoFragment + "}";
                }
                return this.toStringCache;
            }

            public static final class Mapper {
                final PageInfoFragment.PageInfoFragmentMapper pageInfoFragmentFieldMapper = new PageInfoFragment.PageInfoFragmentMapper();

                // Reads the fragment only when the response type matches its type condition
                public Fragments map(d.d.a.h.n reader, String conditionalType) {
                    PageInfoFragment pageInfoFragment = null;
                    // When conditionalType is not in PageInfoFragment.POSSIBLE_TYPES the fragment
                    // mapper is never called, so null reaches g_2.c and then the Fragments
                    // constructor.
                    if (PageInfoFragment.POSSIBLE_TYPES.contains(conditionalType)) {
                        pageInfoFragment = this.pageInfoFragmentFieldMapper.a(reader);
                    }
                    return new Fragments(d.d.a.h.r.g_2.c(pageInfoFragment, "pageInfoFragment == null"));
                }
            }
        }

        public PageInfo(String typename, PageInfo.Fragments fragments) {
            this.typename = d.d.a.h.r.g_2.c(typename, "__typename == null");
            this.fragments = d.d.a.h.r.g_2.c(fragments, "fragments == null");
        }

        public PageInfo.Fragments getFragments() {
            return this.fragments;
        }

        public d.d.a.h.m marshaller() {
            return new d.d.a.h.m() {
                @Override
                public void a(d.d.a.h.o writer) {
                    writer.e(PageInfo.FIELDS[0], PageInfo.this.typename);
                    // Fragment fields go through the same writer right after __typename, so they
                    // sit beside it rather than under a field entry of their own.
                    PageInfo.this.fragments.marshaller().a(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof PageInfo)) {
                return false;
            }
            PageInfo that = (PageInfo) o;
            return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same fold as the outer class with two fields: (typename hash ^ 1000003) *
                // 1000003, then XOR with the fragments hash.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "PageInfo{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.toStringCache;
        }

        public static final class Mapper implements d.d.a.h.l_2<PageInfo> {
            final PageInfo.Fragments.Mapper fragmentsFieldMapper = new PageInfo.Fragments.Mapper();

            @Override
            public PageInfo a(d.d.a.h.n reader) {
                // reader.e gets FIELDS[1] and a callback taking the conditional type and a reader;
                // the callback forwards both to Fragments.Mapper.map with the reader first.
                return new PageInfo(reader.g(PageInfo.FIELDS[0]), reader.e(PageInfo.FIELDS[1], new d.d.a.h.n.a_2<PageInfo.Fragments>() {
                    @Override
                    public PageInfo.Fragments a(String conditionalType, d.d.a.h.n _reader) {
                        return Mapper.this.fragmentsFieldMapper.map(_reader, conditionalType);
                    }
                }));
            }
        }
    }

    public static final class Mapper implements d.d.a.h.l_2<MessagesConnectionFragment> {
        /**
         * One PageInfo.Mapper is created per Mapper instance and reused for every pageInfo this
         * mapper reads.
         */
        final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();

        @Override
        public MessagesConnectionFragment a(d.d.a.h.n reader) {
            final d.d.a.h.n responseReader = reader;
            // Java evaluates constructor arguments left to right, so the reader is asked for
            // FIELDS 0, 1, 2 and 3 in that order; pageInfo arrives through a callback that
            // forwards to pageInfoFieldMapper.
            return new MessagesConnectionFragment(responseReader.g(MessagesConnectionFragment.FIELDS[0]), (String) responseReader.a((d.d.a.h.k_2.c_2) MessagesConnectionFragment.FIELDS[1]), responseReader.b(MessagesConnectionFragment.FIELDS[2], new d.d.a.h.n.d_2<PageInfo>() {
                @Override
                public PageInfo a(d.d.a.h.n reader) {
                    return Mapper.this.pageInfoFieldMapper.a(reader);
                }
            }), responseReader.c(MessagesConnectionFragment.FIELDS[3]));
        }
    }
}
