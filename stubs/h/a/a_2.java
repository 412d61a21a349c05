// Bridge: obfuscated name h.a.a_2 over the served library javax.inject 1 (javax.inject.Provider).
package h.a;

/**
 * The generated factories' name for {@link javax.inject.Provider}; get() keeps its name.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
