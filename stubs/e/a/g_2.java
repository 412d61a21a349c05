// Bridge: obfuscated name e.a.g_2 over the served library Dagger 2.27 (dagger.internal.Preconditions).
package e.a;

/**
 * The generated components' name for Dagger's {@link dagger.internal.Preconditions}; each member
 * hands on to the real one.
 */
public class g_2 {

    /** Static members only. */
    protected g_2() {
    }

    /** Dagger's checkBuilderRequirement: throws when a builder left a required module unset. */
    public static <T> void a(T requirement, Class<T> clazz) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    /** Dagger's checkNotNull(reference): returns the reference or throws NullPointerException. */
    public static <T> T b(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    /** Dagger's checkNotNull(reference, message): as b, with the message given. */
    public static <T> T c(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }
}
