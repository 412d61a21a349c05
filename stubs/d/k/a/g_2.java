// Stand-in for Reductor's Middleware (com.yheriatovych:reductor, not served by any registry), under
// the obfuscated name the code's middlewares use.
package d.k.a;

/**
 * Wraps the store's dispatch: sees each action before the next link and decides whether to pass
 * it on.
 */
public interface g_2<S> {
    /** Returns this middleware's link, which calls next for the actions it passes on. */
    f_2 a(l_2<S> store, f_2 next);
}
