// Bridge: obfuscated name d.d.a.h.p over the served library Apollo Android 1.0.2
// (com.apollographql.apollo.api.ScalarType); typeName() and javaType() are the real members.
package d.d.a.h;

import com.apollographql.apollo.api.ScalarType;

public interface p extends ScalarType {
}
