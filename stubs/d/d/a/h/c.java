// Bridge: obfuscated name d.d.a.h.c (the spelling one generated operation uses) for d.d.a.h.c_2,
// over the served library Apollo Android 1.0.2 (InputFieldMarshaller).
package d.d.a.h;

public interface c extends c_2 {
    /** Writes the variables through this spelling's writer view. */
    void a(d writer);

    /** Hands on to a(d). */
    @Override
    default void a(d_2 writer) {
        a(d.of(writer));
    }
}
