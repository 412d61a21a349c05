// Bridge: obfuscated name d.d.a.h.c_2 over the served library Apollo Android 1.0.2
// (com.apollographql.apollo.api.InputFieldMarshaller): the runtime calls marshal(..), which hands
// on to the generated a(..).
package d.d.a.h;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;
import java.io.UncheckedIOException;

public interface c_2 extends InputFieldMarshaller {
    /** Writes the variables through the generated code's writer view. */
    void a(d_2 writer);

    /** Called by the runtime; hands on to a(..), giving back a write failure as it came. */
    @Override
    default void marshal(InputFieldWriter writer) throws IOException {
        try {
            a(d_2.of(writer));
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }
}
