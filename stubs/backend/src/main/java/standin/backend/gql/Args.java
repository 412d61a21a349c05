// Stand-in for the app's backend (not served by any registry): typed access to a field's arguments.
package standin.backend.gql;

import java.time.Instant;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The arguments of one selected field (or of one input object), read by name. */
final class Args {

    /** The raw values, as graphql-java coerced them. */
    final Map<String, Object> values;

    /** Wraps coerced argument values; null means none. */
    Args(Map<String, Object> values) {
        this.values = values == null ? Collections.emptyMap() : values;
    }

    /** Whether the argument or input field was given (even as null). */
    boolean has(String name) {
        return values.containsKey(name);
    }

    /** A string or ID value, or null. */
    String str(String name) {
        Object v = values.get(name);
        return v == null ? null : v.toString();
    }

    /** An integer value, or null. */
    Integer integer(String name) {
        Object v = values.get(name);
        return v == null ? null : ((Number) v).intValue();
    }

    /** A boolean value, or null. */
    Boolean bool(String name) {
        return (Boolean) values.get(name);
    }

    /** A Date value, or null. */
    Instant instant(String name) {
        return (Instant) values.get(name);
    }

    /** A list value, or an empty list. */
    @SuppressWarnings("unchecked")
    <T> List<T> list(String name) {
        Object v = values.get(name);
        return v == null ? Collections.emptyList() : (List<T>) v;
    }

    /** An input-object value (the "input" argument by default), or empty arguments. */
    @SuppressWarnings("unchecked")
    Args in(String name) {
        return new Args((Map<String, Object>) values.get(name));
    }

    /** The "input" argument. */
    Args in() {
        return in("input");
    }
}
