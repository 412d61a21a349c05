// Bridge: obfuscated name d.d.a.h.o over the served library Apollo Android 1.0.2
// (com.apollographql.apollo.api.ResponseWriter). The generated marshallers write through the
// obfuscated members below; each hands on to the real writer that the runtime supplies.
package d.d.a.h;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.ScalarType;

import java.util.List;

public interface o extends ResponseWriter {

    /** Gives the generated code's view of a real writer (the writer itself when it is one already). */
    static o of(ResponseWriter writer) {
        return writer instanceof o ? (o) writer : new Writer(writer);
    }

    /** ResponseWriter.writeInt. */
    default void a(k_2 field, Integer value) {
        writeInt(field.field, value);
    }

    /** ResponseWriter.writeCustom. */
    default void b(k_2 field, Object value) {
        writeCustom((ResponseField.CustomTypeField) field.field, value);
    }

    /** ResponseWriter.writeList. */
    default <T> void c(k_2 field, List<T> values, b_2<T> listWriter) {
        writeList(field.field, values, listWriter);
    }

    /** ResponseWriter.writeBoolean. */
    default void d(k_2 field, Boolean value) {
        writeBoolean(field.field, value);
    }

    /** ResponseWriter.writeString. */
    default void e(k_2 field, String value) {
        writeString(field.field, value);
    }

    /** ResponseWriter.writeObject. */
    default void f(k_2 field, ResponseFieldMarshaller marshaller) {
        writeObject(field.field, marshaller);
    }

    /** ResponseWriter.ListItemWriter: writes one list item. */
    interface a_2 extends ResponseWriter.ListItemWriter {
        /** Gives the generated code's view of a real list item writer. */
        static a_2 of(ResponseWriter.ListItemWriter writer) {
            return writer instanceof a_2 ? (a_2) writer : new ItemWriter(writer);
        }

        /** ListItemWriter.writeString. */
        default void a(String value) {
            writeString(value);
        }

        /** ListItemWriter.writeObject. */
        default void b(ResponseFieldMarshaller marshaller) {
            writeObject(marshaller);
        }
    }

    /** ResponseWriter.ListWriter: writes the items of a list field. */
    interface b_2<T> extends ResponseWriter.ListWriter<T> {
        /** Writes the items. */
        void a(List<T> items, a_2 listItemWriter);

        /** Called by the runtime; hands on to a(..). */
        @Override
        default void write(List<T> items, ResponseWriter.ListItemWriter listItemWriter) {
            a(items, a_2.of(listItemWriter));
        }
    }

    /** ResponseWriter.ListItemWriter in the spelling one generated operation uses. */
    interface a extends a_2 {
        /** Gives this spelling's view of a real list item writer. */
        static a of(ResponseWriter.ListItemWriter writer) {
            return writer instanceof a ? (a) writer : new PlainItemWriter(writer);
        }
    }

    /** ResponseWriter.ListWriter in the spelling one generated operation uses. */
    interface b<T> extends b_2<T> {
        /** Writes the items. */
        void a(List<T> items, a listItemWriter);

        /** Hands on to a(List, a). */
        @Override
        default void a(List<T> items, a_2 listItemWriter) {
            a(items, a.of(listItemWriter));
        }
    }

    /** Hands every write on to a real writer. */
    final class Writer implements o {
        private final ResponseWriter writer;

        Writer(ResponseWriter writer) {
            this.writer = writer;
        }

        /** Hands on to the real writer. */
        @Override
        public void writeString(ResponseField field, String value) {
            writer.writeString(field, value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeInt(ResponseField field, Integer value) {
            writer.writeInt(field, value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeLong(ResponseField field, Long value) {
            writer.writeLong(field, value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeDouble(ResponseField field, Double value) {
            writer.writeDouble(field, value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeBoolean(ResponseField field, Boolean value) {
            writer.writeBoolean(field, value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeCustom(ResponseField.CustomTypeField field, Object value) {
            writer.writeCustom(field, value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeObject(ResponseField field, ResponseFieldMarshaller marshaller) {
            writer.writeObject(field, marshaller);
        }

        /** Hands on to the real writer. */
        @Override
        public <T> void writeList(ResponseField field, List<T> values, ListWriter<T> listWriter) {
            writer.writeList(field, values, listWriter);
        }
    }

    /** Hands every write on to a real list item writer, in the plain spelling. */
    final class PlainItemWriter extends ItemWriter implements a {
        PlainItemWriter(ResponseWriter.ListItemWriter writer) {
            super(writer);
        }
    }

    /** Hands every write on to a real list item writer. */
    class ItemWriter implements a_2 {
        private final ResponseWriter.ListItemWriter writer;

        ItemWriter(ResponseWriter.ListItemWriter writer) {
            this.writer = writer;
        }

        /** Hands on to the real writer. */
        @Override
        public void writeString(String value) {
            writer.writeString(value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeInt(Integer value) {
            writer.writeInt(value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeLong(Long value) {
            writer.writeLong(value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeDouble(Double value) {
            writer.writeDouble(value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeBoolean(Boolean value) {
            writer.writeBoolean(value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeCustom(ScalarType scalarType, Object value) {
            writer.writeCustom(scalarType, value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeObject(ResponseFieldMarshaller marshaller) {
            writer.writeObject(marshaller);
        }

        /** Hands on to the real writer. */
        @Override
        public <T> void writeList(List<T> items, ListWriter<T> listWriter) {
            writer.writeList(items, listWriter);
        }
    }
}
