// Bridge: obfuscated name d.d.a.h.b (the spelling one generated operation uses) for d.d.a.h.b_2,
// over the served library Apollo Android 1.0.2 (Input).
package d.d.a.h;

public class b<V> extends b_2<V> {
    /** Same as b_2. */
    protected b(V value, boolean defined) {
        super(value, defined);
    }

    /** Input.absent(). */
    public static <V> b<V> a() {
        return new b<>(null, false);
    }

    /** Input.fromNullable(v). */
    public static <V> b<V> b(V value) {
        return new b<>(value, true);
    }
}
