// Bridge: obfuscated name d.d.a.h.r.f_2 over the served library Apollo Android 1.0.2
// (com.apollographql.apollo.api.internal.UnmodifiableMapBuilder).
package d.d.a.h.r;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import java.util.Map;

public class f_2<K, V> extends UnmodifiableMapBuilder<K, V> {
    /** A builder sized for the given number of entries. */
    public f_2(int initialCapacity) {
        super(initialCapacity);
    }

    /** UnmodifiableMapBuilder.put. */
    public f_2<K, V> b(K key, V value) {
        put(key, value);
        return this;
    }

    /**
     * UnmodifiableMapBuilder.build. Typed as the argument maps of ResponseField: the generated code
     * builds them with a diamond, which infers Object keys.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> a() {
        return (Map<String, Object>) build();
    }
}
