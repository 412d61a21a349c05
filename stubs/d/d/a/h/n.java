// Bridge: obfuscated name d.d.a.h.n over the served library Apollo Android 1.0.2
// (com.apollographql.apollo.api.ResponseReader). The generated mappers read through the
// obfuscated members below; each hands on to the real reader that the runtime supplies.
package d.d.a.h;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;

public interface n extends ResponseReader {

    /** Gives the generated code's view of a real reader (the reader itself when it is one already). */
    static n of(ResponseReader reader) {
        return reader instanceof n ? (n) reader : new Reader(reader);
    }

    /** ResponseReader.readCustomType. */
    default <T> T a(k_2 field) {
        return readCustomType((ResponseField.CustomTypeField) field.field);
    }

    /** ResponseReader.readObject. */
    default <T> T b(k_2 field, d_2<T> objectReader) {
        return readObject(field.field, objectReader);
    }

    /** ResponseReader.readInt. */
    default Integer c(k_2 field) {
        return readInt(field.field);
    }

    /** ResponseReader.readList. */
    default <T> List<T> d(k_2 field, c_2<T> listReader) {
        return readList(field.field, listReader);
    }

    /** ResponseReader.readConditional. */
    default <T> T e(k_2 field, a_2<T> conditionalTypeReader) {
        return readConditional(field.field, conditionalTypeReader);
    }

    /** ResponseReader.readBoolean. */
    default Boolean f(k_2 field) {
        return readBoolean(field.field);
    }

    /** ResponseReader.readString. */
    default String g(k_2 field) {
        return readString(field.field);
    }

    /** ResponseReader.ConditionalTypeReader: reads a fragment once the concrete type name is known. */
    interface a_2<T> extends ResponseReader.ConditionalTypeReader<T> {
        /** Reads the value for the given concrete type. */
        T a(String conditionalType, n reader);

        /** Called by the runtime; hands on to a(..). */
        @Override
        default T read(String conditionalType, ResponseReader reader) {
            return a(conditionalType, of(reader));
        }
    }

    /** ResponseReader.ListItemReader: reads one list item. */
    interface b_2 extends ResponseReader.ListItemReader {
        /** Gives the generated code's view of a real list item reader. */
        static b_2 of(ResponseReader.ListItemReader reader) {
            return reader instanceof b_2 ? (b_2) reader : new ItemReader(reader);
        }

        /** ListItemReader.readString. */
        default String a() {
            return readString();
        }

        /** ListItemReader.readObject. */
        default <T> T b(d_2<T> objectReader) {
            return readObject(objectReader);
        }
    }

    /** ResponseReader.ListReader: reads the items of a list field. */
    interface c_2<T> extends ResponseReader.ListReader<T> {
        /** Reads one item. */
        T a(b_2 listItemReader);

        /** Called by the runtime; hands on to a(..). */
        @Override
        default T read(ResponseReader.ListItemReader reader) {
            return a(b_2.of(reader));
        }
    }

    /** ResponseReader.ObjectReader: reads a nested object. */
    interface d_2<T> extends ResponseReader.ObjectReader<T> {
        /** Reads the object. */
        T a(n reader);

        /** Called by the runtime; hands on to a(..). */
        @Override
        default T read(ResponseReader reader) {
            return a(of(reader));
        }
    }

    /** ResponseReader.ConditionalTypeReader in the spelling one generated operation uses. */
    interface a<T> extends a_2<T> {
    }

    /** ResponseReader.ListItemReader in the spelling one generated operation uses. */
    interface b extends b_2 {
        /** Gives this spelling's view of a real list item reader. */
        static b of(ResponseReader.ListItemReader reader) {
            return reader instanceof b ? (b) reader : new PlainItemReader(reader);
        }
    }

    /** ResponseReader.ListReader in the spelling one generated operation uses. */
    interface c<T> extends c_2<T> {
        /** Reads one item. */
        T a(b listItemReader);

        /** Hands on to a(b). */
        @Override
        default T a(b_2 listItemReader) {
            return a(b.of(listItemReader));
        }
    }

    /** ResponseReader.ObjectReader in the spelling one generated operation uses. */
    interface d<T> extends d_2<T> {
    }

    /** Hands every read on to a real reader. */
    final class Reader implements n {
        private final ResponseReader reader;

        Reader(ResponseReader reader) {
            this.reader = reader;
        }

        /** Hands on to the real reader. */
        @Override
        public String readString(ResponseField field) {
            return reader.readString(field);
        }

        /** Hands on to the real reader. */
        @Override
        public Integer readInt(ResponseField field) {
            return reader.readInt(field);
        }

        /** Hands on to the real reader. */
        @Override
        public Long readLong(ResponseField field) {
            return reader.readLong(field);
        }

        /** Hands on to the real reader. */
        @Override
        public Double readDouble(ResponseField field) {
            return reader.readDouble(field);
        }

        /** Hands on to the real reader. */
        @Override
        public Boolean readBoolean(ResponseField field) {
            return reader.readBoolean(field);
        }

        /** Hands on to the real reader. */
        @Override
        public <T> T readObject(ResponseField field, ObjectReader<T> objectReader) {
            return reader.readObject(field, objectReader);
        }

        /** Hands on to the real reader. */
        @Override
        public <T> List<T> readList(ResponseField field, ListReader<T> listReader) {
            return reader.readList(field, listReader);
        }

        /** Hands on to the real reader. */
        @Override
        public <T> T readCustomType(ResponseField.CustomTypeField field) {
            return reader.readCustomType(field);
        }

        /** Hands on to the real reader. */
        @Override
        public <T> T readConditional(ResponseField field, ConditionalTypeReader<T> conditionalTypeReader) {
            return reader.readConditional(field, conditionalTypeReader);
        }
    }

    /** Hands every read on to a real list item reader, in the plain spelling. */
    final class PlainItemReader extends ItemReader implements b {
        PlainItemReader(ResponseReader.ListItemReader reader) {
            super(reader);
        }
    }

    /** Hands every read on to a real list item reader. */
    class ItemReader implements b_2 {
        private final ResponseReader.ListItemReader reader;

        ItemReader(ResponseReader.ListItemReader reader) {
            this.reader = reader;
        }

        /** Hands on to the real reader. */
        @Override
        public String readString() {
            return reader.readString();
        }

        /** Hands on to the real reader. */
        @Override
        public Integer readInt() {
            return reader.readInt();
        }

        /** Hands on to the real reader. */
        @Override
        public Long readLong() {
            return reader.readLong();
        }

        /** Hands on to the real reader. */
        @Override
        public Double readDouble() {
            return reader.readDouble();
        }

        /** Hands on to the real reader. */
        @Override
        public Boolean readBoolean() {
            return reader.readBoolean();
        }

        /** Hands on to the real reader. */
        @Override
        public <T> T readCustomType(ScalarType scalarType) {
            return reader.readCustomType(scalarType);
        }

        /** Hands on to the real reader. */
        @Override
        public <T> T readObject(ObjectReader<T> objectReader) {
            return reader.readObject(objectReader);
        }

        /** Hands on to the real reader. */
        @Override
        public <T> List<T> readList(ListReader<T> listReader) {
            return reader.readList(listReader);
        }
    }
}
