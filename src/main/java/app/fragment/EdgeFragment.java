/*
 * Holds a typename and a cursor string as final fields, read by EdgeFragmentMapper from FIELDS in
 * index order and written back by marshaller() in the same order. equals compares both strings,
 * and hashCode and toString are computed on first call and cached.
 */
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

public class EdgeFragment {
    static final k_2[] FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.k("cursor", "cursor", null, false, Collections.emptyList())};
    /**
     * Unmodifiable list of the seven edge type names this fragment lists.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"ChannelListChannelsEdge", "ContentFolderListContentFoldersEdge", "ContentFolderContentItemsEdge", "ChannelProductChannelsEdge", "ChannelsEdge", "RecordingsEdge", "MessagesEdge"}));
    private transient volatile int cachedHashCode;
    private transient volatile String cachedToString;
    final String cursor;
    private transient volatile boolean hashCodeComputed;
    final String typename;

    public static final class EdgeFragmentMapper implements l_2<EdgeFragment> {
        @Override
        public EdgeFragment a(n reader) {
            // Entry 0 feeds typename and entry 1 feeds cursor, matching the constructor's
            // parameter order.
            return new EdgeFragment(reader.g(EdgeFragment.FIELDS[0]), reader.g(EdgeFragment.FIELDS[1]));
        }
    }

    public EdgeFragment(String typename, String cursor) {
        this.typename = g_2.c(typename, "__typename == null");
        this.cursor = g_2.c(cursor, "cursor == null");
    }

    public String getCursor() {
        return this.cursor;
    }

    public m marshaller() {
        return new m() {
            @Override
            public void a(o writer) {
                writer.e(EdgeFragment.FIELDS[0], EdgeFragment.this.typename);
                writer.e(EdgeFragment.FIELDS[1], EdgeFragment.this.cursor);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EdgeFragment) {
            EdgeFragment that = (EdgeFragment) o;
            if (!this.typename.equals(that.typename) || !this.cursor.equals(that.cursor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // For hashes 1 and 1: (1 ^ 1000003) * 1000003 = 1000002 * 1000003, which wraps to
            // -722379962 in int arithmetic; XOR 1 gives -722379961.
            this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.cursor.hashCode();
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        if (this.cachedToString == null) {
            this.cachedToString = "EdgeFragment{__typename=" + this.typename + ", cursor=" + this.cursor + "}";
        }
        return this.cachedToString;
    }
}
