/*
 * Holds a series' typename, id and optional title as read from a GraphQL response;
 * SeriesInfoFragmentMapper reads the three fields in FIELDS order, and the marshaller writes them
 * back in that same order.
 */
package app.fragment;

import app.type.ScalarType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SeriesInfoFragment {
    public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
    "SeriesInfo"));
    /**
     * Only title is optional (flag true); the id travels as the ID custom scalar but is kept here
     * as a String.
     */
    static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, ScalarType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String seriesId;

    final String title;

    // Lazily computed and cached
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * typename and id are required and checked; title may be null.
     */
    public SeriesInfoFragment(String typename, String seriesId,
            String title) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.seriesId = Utils.checkNotNull(seriesId, "id == null");
        this.title = title;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
            writer.writeString(FIELDS[0], SeriesInfoFragment.this.typename);
            writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], SeriesInfoFragment.this.seriesId);
            writer.writeString(FIELDS[2], SeriesInfoFragment.this.title);
        }
        };
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * The same as getTitle(), under the name the app's callers use.
     */
    public String title() {
        return getTitle();
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "SeriesInfoFragment{"
                + "__typename=" + this.typename + ", "
                + "id=" + this.seriesId + ", "
                + "title=" + this.title
                + "}";
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SeriesInfoFragment) {
            SeriesInfoFragment that = (SeriesInfoFragment) o;
            // title is compared null-safely, so two series without a title can still be equal.
            return this.typename.equals(that.typename)
                && this.seriesId.equals(that.seriesId)
                && ((this.title == null) ? (that.title == null) : this.title.equals(that.title));
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.seriesId.hashCode();
            h *= 1000003;
            // With a null title this XOR adds 0, so the result is just the value left after the
            // third multiply by 1000003.
            h ^= (this.title == null) ? 0 : this.title.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    public static final class SeriesInfoFragmentMapper implements ResponseFieldMapper<SeriesInfoFragment> {
        @Override
        public SeriesInfoFragment map(ResponseReader reader) {
            final String typename = reader.readString(FIELDS[0]);
            final String seriesId = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
            final String title = reader.readString(FIELDS[2]);
            return new SeriesInfoFragment(typename, seriesId, title);
        }
    }
}
