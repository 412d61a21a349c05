// Stand-in for Reductor's Store (com.yheriatovych:reductor, not served by any registry), under the
// obfuscated name the code uses; written from the code's callers.
package d.k.a;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the app state. Each action goes through the middlewares in the order given, then the
 * reducer computes the next state and every listener is told.
 */
public final class l_2<S> {
    /** The type of the action that computes the initial state from a null one. */
    static final String INIT = "@@reductor/INIT";

    private final Reducer<S> reducer;
    private final List<StateChangeListener<S>> listeners = new CopyOnWriteArrayList<>();
    private final f_2 chain;
    private volatile S state;

    private l_2(Reducer<S> reducer, g_2<S>[] middlewares) {
        this.reducer = reducer;
        this.state = reducer.reduce(null, new Action(INIT, null));
        f_2 next = this::reduce;
        for (int i = middlewares.length - 1; i >= 0; i--) {
            next = middlewares[i].a(this, next);
        }
        this.chain = next;
    }

    /** Reductor's Store.create: a store whose first state is the reducer's state for null. */
    @SafeVarargs
    public static <S> l_2<S> e(Reducer<S> reducer, g_2<S>... middlewares) {
        return new l_2<>(reducer, middlewares == null ? new g_2[0] : middlewares);
    }

    /** The end of the chain: reduces an action and tells the listeners, one action at a time. */
    private void reduce(Object action) {
        if (!(action instanceof Action)) {
            return;
        }
        synchronized (this) {
            state = reducer.reduce(state, (Action) action);
            for (StateChangeListener<S> listener : listeners) {
                listener.onStateChanged(state);
            }
        }
    }

    /** The state after the last dispatched action. */
    public S getState() {
        return state;
    }

    /** Reductor's Store.dispatch: runs the action through the middlewares and the reducer. */
    public void a(Object action) {
        chain.a(action);
    }

    /** Reductor's Store.dispatch under its real name, as some callers write it. */
    public void dispatch(Object action) {
        a(action);
    }

    /** Calls the listener with the new state after each dispatched action, until cancelled. */
    public Cancelable subscribe(StateChangeListener<S> listener) {
        listeners.add(listener);
        return () -> listeners.remove(listener);
    }

    /** Gets the state after each dispatched action. */
    public interface StateChangeListener<S> {
        /** Called on the dispatching thread after the reducer ran. */
        void onStateChanged(S state);
    }

    /** Stops a subscription. */
    public interface Cancelable {
        /** The listener gets no further calls. */
        void cancel();
    }
}
