// Stand-in for the app's backend (not served by any registry): one GraphQL object value of a response.
package standin.backend.gql;

import java.util.LinkedHashMap;

/**
 * An object in a GraphQL answer: its concrete type name under "__typename" and its fields. A field
 * holds a plain value, or a {@link Fn} that computes it from the field's arguments when selected.
 */
final class Node extends LinkedHashMap<String, Object> {

    /** A field computed on selection from its arguments. */
    @FunctionalInterface
    interface Fn {
        /** Computes the field's value. */
        Object get(Args args);
    }

    /** An object of the given concrete type; a non-null id is put under "id". */
    Node(String type, String id) {
        put("__typename", type);
        if (id != null) {
            put("id", id);
        }
    }

    /** Sets a plain field. */
    Node f(String name, Object value) {
        put(name, value);
        return this;
    }

    /** Sets a field computed on selection. */
    Node fn(String name, Fn fn) {
        put(name, fn);
        return this;
    }

    /** The concrete type name. */
    String type() {
        return (String) get("__typename");
    }
}
