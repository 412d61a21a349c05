// Bridge: obfuscated package e.a over the served library Dagger 2.27 (dagger.internal.Preconditions).
package e.a;

/**
 * The generated components' second spelling of Dagger's {@link dagger.internal.Preconditions}:
 * the real member names, plus the obfuscated a, b and c inherited from {@link g_2}.
 */
public final class Preconditions extends g_2 {

    /** Static members only. */
    private Preconditions() {
    }

    /** Returns the reference or throws NullPointerException. */
    public static <T> T checkNotNull(T reference) {
        return dagger.internal.Preconditions.checkNotNull(reference);
    }

    /** Returns the reference or throws NullPointerException with the message given. */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        return dagger.internal.Preconditions.checkNotNull(reference, errorMessage);
    }

    /** Throws when a builder left a required module or component unset. */
    public static <T> void checkBuilderRequirement(T requirement, Class<T> clazz) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
