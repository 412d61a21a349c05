// Bridge: obfuscated name d.d.a.h.l_2 over the served library Apollo Android 1.0.2
// (com.apollographql.apollo.api.ResponseFieldMapper): the runtime calls map(..), which hands on to
// the generated a(..).
package d.d.a.h;

import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;

public interface l_2<T> extends ResponseFieldMapper<T> {
    /** Builds the value from the generated code's reader view. */
    T a(n reader);

    /** Called by the runtime; hands on to a(..). */
    @Override
    default T map(ResponseReader reader) {
        return a(n.of(reader));
    }
}
