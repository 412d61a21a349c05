// Stand-in for Reductor's rx2 RxStore (com.yheriatovych:reductor-rxjava2, not served by any
// registry), under the real class name some files use. The work is done by {@link d_2}.
package d.k.a.n;

import d.k.a.l_2;

import io.reactivex.Observable;

/**
 * Reductor's RxStore under its real name.
 */
public final class RxStore {

    /** Static members only. */
    private RxStore() {
    }

    /** The store's states as a stream, as {@link d_2#a(l_2)}. */
    public static <S> Observable<S> asObservable(l_2<S> store) {
        return d_2.a(store);
    }
}
