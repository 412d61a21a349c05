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
import java.util.Objects;

/**
 * GraphQL fragment languageInfo on Language: one language the service offers (id, title and code).
 */
public class LanguageInfo {
    /** The fields in the order the mapper and the marshaller address them by index. */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        k_2.k("title", "title", null, false, Collections.emptyList()),
        k_2.k("code", "code", null, false, Collections.emptyList())
    };

    /** The GraphQL text of the fragment, as the operation documents spell it out. */
    public static final String FRAGMENT_DEFINITION = "fragment languageInfo on Language {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  code\n"
            + "}";

    /** The concrete types the fragment applies to. */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Language"));

    final String typename;

    final String id;

    final String title;

    final String code;

    /** Required fields are checked for null; optional ones are kept as given. */
    public LanguageInfo(String typename, String id, String title, String code) {
        this.typename = g_2.c(typename, "__typename == null");
        this.id = g_2.c(id, "id == null");
        this.title = g_2.c(title, "title == null");
        this.code = g_2.c(code, "code == null");
    }

    /** The id field. */
    public String getId() {
        return this.id;
    }

    /** The title field. */
    public String getTitle() {
        return this.title;
    }

    /** The code field. */
    public String getCode() {
        return this.code;
    }

    /** Writes the fields back in FIELDS order. */
    public m marshaller() {
        return new m() {
            @Override
            public void a(o writer) {
                writer.e(FIELDS[0], LanguageInfo.this.typename);
                writer.b(FIELDS[1], LanguageInfo.this.id);
                writer.e(FIELDS[2], LanguageInfo.this.title);
                writer.e(FIELDS[3], LanguageInfo.this.code);
            }
        };
    }

    /** Equal when every field is equal. */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LanguageInfo)) {
            return false;
        }
        LanguageInfo that = (LanguageInfo) o;
        return Objects.equals(this.typename, that.typename)
            && Objects.equals(this.id, that.id)
            && Objects.equals(this.title, that.title)
            && Objects.equals(this.code, that.code);
    }

    /** Mixes the hash codes of every field. */
    @Override
    public int hashCode() {
        return Objects.hash(typename, id, title, code);
    }

    /** The fields by name, for logs. */
    @Override
    public String toString() {
        return "LanguageInfo{"
            + "__typename=" + typename
            + ", id=" + id
            + ", title=" + title
            + ", code=" + code
            + "}";
    }

    /** Reads the fragment from a response. */
    public static final class LanguageInfoMapper implements l_2<LanguageInfo> {
        @Override
        public LanguageInfo a(n reader) {
            final String typename = reader.g(LanguageInfo.FIELDS[0]);
            final String id = reader.a(LanguageInfo.FIELDS[1]);
            final String title = reader.g(LanguageInfo.FIELDS[2]);
            final String code = reader.g(LanguageInfo.FIELDS[3]);
            return new LanguageInfo(typename, id, title, code);
        }
    }
}
