// Bridge: obfuscated package h.a over the served library javax.inject 1 (javax.inject.Provider).
package h.a;

/**
 * The generated factories' second spelling of {@link javax.inject.Provider}; get() keeps its name.
 */
public interface Provider<T> extends javax.inject.Provider<T> {
}
