package app.fragment;

import app.type.LimitType;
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
 * GraphQL fragment quotaInfo on Quota: the recording quota of the household, read by the my-library
 * screens and returned by the recording mutations.
 */
public class QuotaInfo {
    /** The fields in the order the mapper and the marshaller address them by index. */
    static final k_2[] FIELDS = new k_2[] {
        k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
        k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
        k_2.h("used", "used", null, false, Collections.emptyList()),
        k_2.h("allowed", "allowed", null, false, Collections.emptyList()),
        k_2.k("kind", "kind", null, false, Collections.emptyList())
    };

    /** The GraphQL text of the fragment, as the operation documents spell it out. */
    public static final String FRAGMENT_DEFINITION = "fragment quotaInfo on Quota {\n"
            + "  __typename\n"
            + "  id\n"
            + "  used\n"
            + "  allowed\n"
            + "  kind\n"
            + "}";

    /** The concrete types the fragment applies to. */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Quota"));

    final String typename;

    final String id;

    final int used;

    final int allowed;

    final LimitType kind;

    /** Required fields are checked for null; optional ones are kept as given. */
    public QuotaInfo(String typename, String id, int used, int allowed, LimitType kind) {
        this.typename = g_2.c(typename, "__typename == null");
        this.id = g_2.c(id, "id == null");
        this.used = used;
        this.allowed = allowed;
        this.kind = g_2.c(kind, "kind == null");
    }

    /** The id field. */
    public String id() {
        return this.id;
    }

    /** The used field. */
    public int used() {
        return this.used;
    }

    /** The allowed field. */
    public int allowed() {
        return this.allowed;
    }

    /** What the quota limits (the kind field): recording duration or storage. */
    public LimitType limitType() {
        return this.kind;
    }

    /** The part of the quota not used yet: allowed minus used. */
    public int available() {
        return this.allowed - this.used;
    }

    /** Writes the fields back in FIELDS order. */
    public m marshaller() {
        return new m() {
            @Override
            public void a(o writer) {
                writer.e(FIELDS[0], QuotaInfo.this.typename);
                writer.b(FIELDS[1], QuotaInfo.this.id);
                writer.a(FIELDS[2], QuotaInfo.this.used);
                writer.a(FIELDS[3], QuotaInfo.this.allowed);
                writer.e(FIELDS[4], QuotaInfo.this.kind != null ? QuotaInfo.this.kind.rawValue() : null);
            }
        };
    }

    /** Equal when every field is equal. */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof QuotaInfo)) {
            return false;
        }
        QuotaInfo that = (QuotaInfo) o;
        return Objects.equals(this.typename, that.typename)
            && Objects.equals(this.id, that.id)
            && Objects.equals(this.used, that.used)
            && Objects.equals(this.allowed, that.allowed)
            && Objects.equals(this.kind, that.kind);
    }

    /** Mixes the hash codes of every field. */
    @Override
    public int hashCode() {
        return Objects.hash(typename, id, used, allowed, kind);
    }

    /** The fields by name, for logs. */
    @Override
    public String toString() {
        return "QuotaInfo{"
            + "__typename=" + typename
            + ", id=" + id
            + ", used=" + used
            + ", allowed=" + allowed
            + ", kind=" + kind
            + "}";
    }

    /** Reads the fragment from a response. */
    public static final class Mapper implements l_2<QuotaInfo> {
        @Override
        public QuotaInfo a(n reader) {
            final String typename = reader.g(QuotaInfo.FIELDS[0]);
            final String id = reader.a(QuotaInfo.FIELDS[1]);
            final int used = reader.c(QuotaInfo.FIELDS[2]);
            final int allowed = reader.c(QuotaInfo.FIELDS[3]);
            final String kindRaw = reader.g(QuotaInfo.FIELDS[4]);
            final LimitType kind = kindRaw != null ? LimitType.safeValueOf(kindRaw) : null;
            return new QuotaInfo(typename, id, used, allowed, kind);
        }
    }
}
