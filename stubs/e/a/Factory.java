// Bridge: obfuscated package e.a over the served library Dagger 2.27 (dagger.internal.Factory).
package e.a;

/**
 * The generated factories' second spelling of Dagger's {@link dagger.internal.Factory}; a factory
 * that implements it is a real Dagger factory and a {@link javax.inject.Provider}.
 */
public interface Factory<T> extends dagger.internal.Factory<T> {
}
