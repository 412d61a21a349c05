// Bridge: obfuscated name d.d.a.h.h_2 over the served library Apollo Android 1.0.2
// (com.apollographql.apollo.api.OperationName); name() is the real member.
package d.d.a.h;

import com.apollographql.apollo.api.OperationName;

public interface h_2 extends OperationName {
}
