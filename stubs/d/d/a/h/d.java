// Bridge: obfuscated name d.d.a.h.d (the spelling one generated operation uses) for d.d.a.h.d_2,
// over the served library Apollo Android 1.0.2 (InputFieldWriter).
package d.d.a.h;

import com.apollographql.apollo.api.InputFieldWriter;

public interface d extends d_2 {
    /** Gives this spelling's view of a real writer. */
    static d of(InputFieldWriter writer) {
        return writer instanceof d ? (d) writer : new Writer(writer);
    }

    /** Hands every write on to a real writer. */
    final class Writer extends d_2.Writer implements d {
        Writer(InputFieldWriter writer) {
            super(writer);
        }
    }
}
