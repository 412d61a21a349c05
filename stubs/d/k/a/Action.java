// Stand-in for Reductor's Action (com.yheriatovych:reductor, not served by any registry), under the
// real class name some files use; written from the code's reducers.
package d.k.a;

/**
 * The action made by {@link c_2}/{@link Actions}. It is also an {@link a_2}, so reducers written
 * against either name read the same object.
 */
public final class Action extends a_2 {
    /** The action's type, the same string as {@link #a}. */
    public final String type;

    /** An action of the given type carrying the given arguments. */
    Action(String type, Object[] values) {
        super(type, values);
        this.type = type;
    }

    /** The argument at the given position, as {@link #b(int)}. */
    public <T> T getValue(int index) {
        return b(index);
    }
}
