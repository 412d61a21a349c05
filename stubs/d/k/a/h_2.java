// Stand-in for Reductor's Reducer (com.yheriatovych:reductor, not served by any registry), under the
// obfuscated name most reducers use.
package d.k.a;

/**
 * A {@link Reducer} as the code's reducers write it: most override {@link #a}, those written
 * against the real name override {@link #reduce}. An implementation overrides one of the two and
 * gets the other.
 */
public interface h_2<S> extends Reducer<S> {
    /** The state after the action; the same instance when the action changes nothing. */
    default S a(S state, a_2 action) {
        // Every action is made by c_2 as an Action.
        return reduce(state, (Action) action);
    }

    /** The same reduction under the real name, so an h_2 can stand where a Reducer is asked for. */
    @Override
    default S reduce(S state, Action action) {
        return a(state, action);
    }
}
