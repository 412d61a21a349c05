// Stand-in for Reductor's Actions (com.yheriatovych:reductor, not served by any registry), under the
// real class name some files use. The work is done by {@link c_2}.
package d.k.a;

/**
 * Reductor's Actions under its real name.
 */
public final class Actions extends c_2 {

    /** Static members only. */
    private Actions() {
    }

    /** The action creator for the interface, as {@link c_2#c(Class)}. */
    public static <T> T from(Class<T> creator) {
        return c(creator);
    }
}
