// Bridge: obfuscated name d.d.a.h.e_2 over the served library Apollo Android 1.0.2
// (com.apollographql.apollo.api.InputType): the runtime calls marshaller(), which hands on to the
// generated a().
package d.d.a.h;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputType;

public interface e_2 extends InputType {
    /** The generated marshaller of this input object. */
    c_2 a();

    /** Called by the runtime; hands on to a(). */
    @Override
    default InputFieldMarshaller marshaller() {
        return a();
    }
}
