// Bridge: obfuscated name d.d.a.h.r.f (the spelling one generated operation uses) for
// d.d.a.h.r.f_2, over the served library Apollo Android 1.0.2 (UnmodifiableMapBuilder).
package d.d.a.h.r;

public class f<K, V> extends f_2<K, V> {
    /** A builder sized for the given number of entries. */
    public f(int initialCapacity) {
        super(initialCapacity);
    }
}
