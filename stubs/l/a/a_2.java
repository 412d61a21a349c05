// Bridge: obfuscated name l.a.a_2 over the served library Timber 4.7.1 (timber.log.Timber).
package l.a;

import timber.log.Timber;

/**
 * The code's name for {@link Timber}; each static member hands on to the planted trees.
 */
public final class a_2 {

    /** Static members only. */
    private a_2() {
    }

    /** Timber.d: a debug message, formatted with the arguments. */
    public static void a(String message, Object... args) {
        Timber.d(message, args);
    }

    /** Timber.w(Throwable): a warning carrying only the throwable. */
    public static void b(Throwable t) {
        Timber.w(t);
    }

    /** Timber.w(Throwable, String): a warning with the throwable and a message. */
    public static void c(Throwable t, String message, Object... args) {
        Timber.w(t, message, args);
    }

    /** Timber.w(String): a warning message, formatted with the arguments. */
    public static void d(String message, Object... args) {
        Timber.w(message, args);
    }

    /** Timber.e(Throwable): an error carrying only the throwable. */
    public static void e(Throwable t) {
        Timber.e(t);
    }

    /** Timber.e(Throwable, String): an error with the throwable and a message. */
    public static void f(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    /** Timber.plant: adds a tree that receives every later log call. */
    public static void g(Timber.Tree tree) {
        Timber.plant(tree);
    }

    /** Timber.tag: the tag applies to the next call made on the returned tree. */
    public static Tagged h(String tag) {
        return new Tagged(Timber.tag(tag));
    }

    /**
     * The tree returned by {@link #h(String)}, under the member name the code calls on it.
     */
    public static final class Tagged {
        private final Timber.Tree tree;

        Tagged(Timber.Tree tree) {
            this.tree = tree;
        }

        /** Tree.d: a debug message under the tag, formatted with the arguments. */
        public void a(String message, Object... args) {
            tree.d(message, args);
        }
    }
}
