// Bridge: obfuscated name d.d.a.h.b_2 for com.apollographql.apollo.api.Input of the served library
// Apollo Android 1.0.2. The real class is final and never reaches the runtime (variables go out
// through valueMap and the marshaller), so this holds the same two fields under the generated names.
package d.d.a.h;

public class b_2<V> {
    /** Input.value: the value, possibly null. */
    public final V a;

    /** Input.defined: whether the variable is sent at all. */
    public final boolean b;

    /** A variable with the given value and definedness. */
    protected b_2(V value, boolean defined) {
        this.a = value;
        this.b = defined;
    }

    /** Input.absent(): a variable that is not sent. */
    public static <V> b_2<V> a() {
        return new b_2<>(null, false);
    }

    /** Input.fromNullable(v): a variable that is sent, null included. */
    public static <V> b_2<V> b(V value) {
        return new b_2<>(value, true);
    }
}
