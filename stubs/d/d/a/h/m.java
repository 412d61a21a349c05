// Bridge: obfuscated name d.d.a.h.m over the served library Apollo Android 1.0.2
// (com.apollographql.apollo.api.ResponseFieldMarshaller): the runtime calls marshal(..), which
// hands on to the generated a(..).
package d.d.a.h;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public interface m extends ResponseFieldMarshaller {
    /** Writes the fields through the generated code's writer view. */
    void a(o writer);

    /** Called by the runtime; hands on to a(..). */
    @Override
    default void marshal(ResponseWriter writer) {
        a(o.of(writer));
    }
}
