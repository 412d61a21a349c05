// Stand-in for Reductor's Reducer (com.yheriatovych:reductor, not served by any registry), under the
// real class name some files use.
package d.k.a;

/**
 * Computes the next state from the current one and an action. A null state means the first run,
 * and the reducer then starts from its initial state.
 */
public interface Reducer<S> {
    /** The state after the action; the same instance when the action changes nothing. */
    S reduce(S state, Action action);
}
