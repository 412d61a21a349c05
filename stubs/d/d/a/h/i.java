// Bridge: obfuscated name d.d.a.h.i (the spelling one generated operation uses) for d.d.a.h.i_2,
// over the served library Apollo Android 1.0.2 (Query).
package d.d.a.h;

import com.apollographql.apollo.api.Operation;

public interface i<D extends Operation.Data, T, V extends Operation.Variables> extends i_2<D, T, V> {
}
