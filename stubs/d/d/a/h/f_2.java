// Bridge: obfuscated name d.d.a.h.f_2 over the served library Apollo Android 1.0.2
// (com.apollographql.apollo.api.Mutation); the members are bridged in OperationBridge.
package d.d.a.h;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;

public interface f_2<D extends Operation.Data, T, V extends Operation.Variables> extends Mutation<D, T, V>, OperationBridge<D, T, V> {
}
