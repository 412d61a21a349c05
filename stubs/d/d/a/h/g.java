// Bridge: obfuscated name d.d.a.h.g (the spelling one generated operation uses) for d.d.a.h.g_2,
// over the served library Apollo Android 1.0.2 (Operation.Data and Operation.Variables).
package d.d.a.h;

public interface g {
    /** Operation.Data. */
    interface a extends g_2.a_2 {
    }

    /** Operation.Variables. */
    class b extends g_2.b_2 {
    }
}
