// Stand-in for Reductor's rx2 RxStore (com.yheriatovych:reductor-rxjava2, not served by any
// registry), under the obfuscated name most of the code uses; built on the served RxJava 2.
package d.k.a.n;

import d.k.a.l_2;

import io.reactivex.Observable;

/**
 * The store's states as an RxJava stream.
 */
public final class d_2 {

    /** Static members only. */
    private d_2() {
    }

    /**
     * RxStore.asObservable: emits the current state on subscribe, then the state after each
     * dispatched action, until disposed.
     */
    public static <S> Observable<S> a(l_2<S> store) {
        return Observable.create(emitter -> {
            emitter.onNext(store.getState());
            l_2.Cancelable subscription = store.subscribe(emitter::onNext);
            emitter.setCancellable(subscription::cancel);
        });
    }
}
