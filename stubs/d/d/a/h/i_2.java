// Bridge: obfuscated name d.d.a.h.i_2 over the served library Apollo Android 1.0.2
// (com.apollographql.apollo.api.Query); the members are bridged in OperationBridge.
package d.d.a.h;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;

public interface i_2<D extends Operation.Data, T, V extends Operation.Variables> extends Query<D, T, V>, OperationBridge<D, T, V> {
}
