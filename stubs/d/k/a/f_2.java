// Stand-in for Reductor's Dispatcher (com.yheriatovych:reductor, not served by any registry), under
// the obfuscated name the code's middlewares use.
package d.k.a;

/**
 * One link of the store's dispatch chain: the next middleware, or at the end the reducer.
 */
public interface f_2 {
    /** Hands the action on. */
    void a(Object action);
}
