// Bridge: obfuscated name d.d.a.h.g_2 over the served library Apollo Android 1.0.2
// (com.apollographql.apollo.api.Operation): its constant and nested Data and Variables types. The
// operation members themselves are bridged in OperationBridge.
package d.d.a.h;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.ResponseFieldMarshaller;

import java.util.Collections;
import java.util.Map;

public interface g_2 {
    /** Operation.EMPTY_VARIABLES: the variables of an operation that takes none. */
    b_2 a = new b_2();

    /** Operation.Data: the root of a response. */
    interface a_2 extends Operation.Data {
        /** The generated marshaller that writes the data back (e.g. into the cache). */
        m a();

        /** Called by the runtime; hands on to a(). */
        @Override
        default ResponseFieldMarshaller marshaller() {
            return a();
        }
    }

    /** Operation.Variables: the variables of an operation. */
    class b_2 extends Operation.Variables {
        /** Variables with nothing in them; generated subclasses fill valueMap and the marshaller. */
        public b_2() {
        }

        /** The generated marshaller of the variables; writes nothing unless overridden. */
        public c_2 a() {
            return writer -> {
            };
        }

        /** The generated variable map; empty unless overridden. */
        public Map<String, Object> b() {
            return Collections.emptyMap();
        }

        /** Called by the runtime; hands on to a(). */
        @Override
        public InputFieldMarshaller marshaller() {
            return a();
        }

        /** Called by the runtime; hands on to b(). */
        @Override
        public Map<String, Object> valueMap() {
            return b();
        }
    }
}
