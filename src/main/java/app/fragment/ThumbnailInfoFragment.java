/*
 * Holds an image's typename, id, url, height and width. ThumbnailInfoMapper reads them from a
 * response and marshaller() writes them back, both going through FIELDS by index in the same
 * order. equals compares all five values; hashCode and toString are computed on first use and
 * cached in volatile fields.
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

public class ThumbnailInfoFragment {

    /**
     * The index order typename, id, url, height, width is what marshaller and mapper rely on. id
     * is declared with ScalarType.ID, and url is the only entry with the true flag.
     */
    static final k_2[] FIELDS = {
            k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
            k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
            k_2.k("url", "url", null, true, Collections.emptyList()),
            k_2.h("height", "height", null, false, Collections.emptyList()),
            k_2.h("width", "width", null, false, Collections.emptyList())
    };

    public static final List<String> POSSIBLE_TYPES = Collections
            .unmodifiableList(Arrays.asList(
                    "Image"
            ));

    final String typename;

    final String id;

    final String url;

    final int height;

    final int width;

    public ThumbnailInfoFragment(String typename, String id, String url, int height, int width) {
        this.typename = g_2.c(typename, "__typename == null");
        this.id = g_2.c(id, "id == null");
        // url is the one reference field stored without g_2.c, so it may be null; equals and
        // hashCode both handle null.
        this.url = url;
        this.height = height;
        this.width = width;
    }

    /**
     * The url of the image.
     */
    public String url() {
        return this.url;
    }

    /**
     * The same as url(), under the name the app's callers use.
     */
    public String getUrl() {
        return url();
    }

    /**
     * The height of the image.
     */
    public int height() {
        return this.height;
    }

    /**
     * The same as height(), under the name the app's callers use.
     */
    public int getHeight() {
        return height();
    }

    /**
     * The width of the image.
     */
    public int width() {
        return this.width;
    }

    /**
     * The same as width(), under the name the app's callers use.
     */
    public int getWidth() {
        return width();
    }

    public m marshaller() {
        return new m() {
            @Override
            public void a(o writer) {
                writer.e(FIELDS[0], ThumbnailInfoFragment.this.typename);
                // The id entry, built with ScalarType.ID, is cast to k_2.c_2 both here and when
                // the mapper reads it.
                writer.b((k_2.c_2) FIELDS[1], ThumbnailInfoFragment.this.id);
                writer.e(FIELDS[2], ThumbnailInfoFragment.this.url);
                writer.a(FIELDS[3], ThumbnailInfoFragment.this.height);
                writer.a(FIELDS[4], ThumbnailInfoFragment.this.width);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ThumbnailInfoFragment) {
            ThumbnailInfoFragment that = (ThumbnailInfoFragment) o;
            return this.typename.equals(that.typename)
                    && this.id.equals(that.id)
                    && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
                    && this.height == that.height
                    && this.width == that.width;
        }
        return false;
    }

    private transient volatile String stringCache;

    @Override
    public String toString() {
        if (stringCache == null) {
            stringCache = "ThumbnailInfo{"
                    + "__typename=" + typename + ", "
                    + "id=" + id + ", "
                    + "url=" + url + ", "
                    + "height=" + height + ", "
                    + "width=" + width
                    + "}";
        }
        return stringCache;
    }

    @Override
    public int hashCode() {
        // The ints are XORed in as their own values, for example height 480 XORs 480 into h; a
        // null url contributes 0.
        if (!hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            h ^= (url == null) ? 0 : url.hashCode();
            h *= 1000003;
            h ^= height;
            h *= 1000003;
            h ^= width;
            hashCode = h;
            hashCodeComputed = true;
        }
        return hashCode;
    }

    private transient volatile boolean hashCodeComputed;

    private transient volatile int hashCode;

    public static final class ThumbnailInfoMapper implements l_2<ThumbnailInfoFragment> {
        @Override
        public ThumbnailInfoFragment a(n reader) {
            final String typename = reader.g(FIELDS[0]);
            // reader.a returns Object for the scalar entry, which is why the result is cast to
            // String.
            final String id = (String) reader.a((k_2.c_2) FIELDS[1]);
            final String url = reader.g(FIELDS[2]);
            // height and width are read as int, so the constructor receives primitives, not
            // nullable values.
            final int height = reader.c(FIELDS[3]);
            final int width = reader.c(FIELDS[4]);
            return new ThumbnailInfoFragment(typename, id, url, height, width);
        }
    }
}
