// Bridge: obfuscated name e.a.d_2 over the served library Dagger 2.27 (dagger.internal.Factory).
package e.a;

/**
 * The generated factories' name for Dagger's {@link dagger.internal.Factory}; a factory that
 * implements it is a real Dagger factory and a {@link javax.inject.Provider}.
 */
public interface d_2<T> extends dagger.internal.Factory<T> {
}
