// Bridge: obfuscated name d.d.a.h.d_2 over the served library Apollo Android 1.0.2
// (com.apollographql.apollo.api.InputFieldWriter). The generated variable marshallers write
// through the obfuscated members below; each hands on to the real writer the runtime supplies.
package d.d.a.h;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.ScalarType;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

public interface d_2 extends InputFieldWriter {
    // The generated marshallers declare no IOException, so the obfuscated members carry a write
    // failure as UncheckedIOException; c_2 and b_2 give it back to the runtime as IOException.

    /** Gives the generated code's view of a real writer (the writer itself when it is one already). */
    static d_2 of(InputFieldWriter writer) {
        return writer instanceof d_2 ? (d_2) writer : new Writer(writer);
    }

    /** InputFieldWriter.writeInt. */
    default void a(String fieldName, Integer value) {
        try {
            writeInt(fieldName, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** InputFieldWriter.writeCustom. */
    default void b(String fieldName, ScalarType scalarType, Object value) {
        try {
            writeCustom(fieldName, scalarType, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** InputFieldWriter.writeList. */
    default void c(String fieldName, b_2 listWriter) {
        try {
            writeList(fieldName, listWriter);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** InputFieldWriter.writeObject. */
    default void d(String fieldName, InputFieldMarshaller marshaller) {
        try {
            writeObject(fieldName, marshaller);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** InputFieldWriter.writeDouble. */
    default void e(String fieldName, Double value) {
        try {
            writeDouble(fieldName, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** InputFieldWriter.writeString. */
    default void f(String fieldName, String value) {
        try {
            writeString(fieldName, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** InputFieldWriter.writeBoolean. */
    default void g(String fieldName, Boolean value) {
        try {
            writeBoolean(fieldName, value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** InputFieldWriter.ListItemWriter: writes one list item. */
    interface a_2 extends InputFieldWriter.ListItemWriter {
        /** Gives the generated code's view of a real list item writer. */
        static a_2 of(InputFieldWriter.ListItemWriter writer) {
            return writer instanceof a_2 ? (a_2) writer : new ItemWriter(writer);
        }

        /** ListItemWriter.writeString. */
        default void a(String value) {
            try {
                writeString(value);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        /** ListItemWriter.writeInt. */
        default void b(Integer value) {
            try {
                writeInt(value);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        /** ListItemWriter.writeObject. */
        default void c(InputFieldMarshaller marshaller) {
            try {
                writeObject(marshaller);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        /** ListItemWriter.writeCustom. */
        default void d(ScalarType scalarType, Object value) {
            try {
                writeCustom(scalarType, value);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** InputFieldWriter.ListWriter: writes the items of a list variable. */
    interface b_2 extends InputFieldWriter.ListWriter {
        /** Writes the items. */
        void a(a_2 listItemWriter);

        /** Called by the runtime; hands on to a(..), giving back a write failure as it came. */
        @Override
        default void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            try {
                a(a_2.of(listItemWriter));
            } catch (UncheckedIOException e) {
                throw e.getCause();
            }
        }
    }

    /** Hands every write on to a real writer. */
    class Writer implements d_2 {
        private final InputFieldWriter writer;

        Writer(InputFieldWriter writer) {
            this.writer = writer;
        }

        /** Hands on to the real writer. */
        @Override
        public void writeString(String fieldName, String value) throws IOException {
            writer.writeString(fieldName, value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeInt(String fieldName, Integer value) throws IOException {
            writer.writeInt(fieldName, value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeLong(String fieldName, Long value) throws IOException {
            writer.writeLong(fieldName, value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeDouble(String fieldName, Double value) throws IOException {
            writer.writeDouble(fieldName, value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeNumber(String fieldName, Number value) throws IOException {
            writer.writeNumber(fieldName, value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeBoolean(String fieldName, Boolean value) throws IOException {
            writer.writeBoolean(fieldName, value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeCustom(String fieldName, ScalarType scalarType, Object value) throws IOException {
            writer.writeCustom(fieldName, scalarType, value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeObject(String fieldName, InputFieldMarshaller marshaller) throws IOException {
            writer.writeObject(fieldName, marshaller);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeList(String fieldName, ListWriter listWriter) throws IOException {
            writer.writeList(fieldName, listWriter);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeMap(String fieldName, Map<String, Object> value) throws IOException {
            writer.writeMap(fieldName, value);
        }
    }

    /** Hands every write on to a real list item writer. */
    final class ItemWriter implements a_2 {
        private final InputFieldWriter.ListItemWriter writer;

        ItemWriter(InputFieldWriter.ListItemWriter writer) {
            this.writer = writer;
        }

        /** Hands on to the real writer. */
        @Override
        public void writeString(String value) throws IOException {
            writer.writeString(value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeInt(Integer value) throws IOException {
            writer.writeInt(value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeLong(Long value) throws IOException {
            writer.writeLong(value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeDouble(Double value) throws IOException {
            writer.writeDouble(value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeNumber(Number value) throws IOException {
            writer.writeNumber(value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeBoolean(Boolean value) throws IOException {
            writer.writeBoolean(value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeCustom(ScalarType scalarType, Object value) throws IOException {
            writer.writeCustom(scalarType, value);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeObject(InputFieldMarshaller marshaller) throws IOException {
            writer.writeObject(marshaller);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeList(ListWriter listWriter) throws IOException {
            writer.writeList(listWriter);
        }

        /** Hands on to the real writer. */
        @Override
        public void writeMap(Map<String, Object> value) throws IOException {
            writer.writeMap(value);
        }
    }
}
