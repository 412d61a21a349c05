// Stand-in for Reductor's Action (com.yheriatovych:reductor, not served by any registry), under the
// obfuscated name the code uses; written from the code's reducers and middlewares.
package d.k.a;

import java.util.Arrays;

/**
 * A dispatched action: a type string and the arguments of the action-creator call that made it.
 * Every action the code makes is an {@link Action}, which extends this class.
 */
public class a_2 {
    /** The action's type, the value of the creator method's action annotation. */
    public final String a;

    /** The creator call's arguments, in the order declared. */
    private final Object[] values;

    /** Made only through {@link Action}. */
    a_2(String type, Object[] values) {
        this.a = type;
        this.values = values == null ? new Object[0] : values;
    }

    /** The creator call's argument at the given position, cast to what the caller expects. */
    @SuppressWarnings("unchecked")
    public <T> T b(int index) {
        return (T) values[index];
    }

    /** Type and arguments, for logs. */
    @Override
    public String toString() {
        return a + Arrays.toString(values);
    }
}
