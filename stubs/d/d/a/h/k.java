// Bridge: obfuscated name d.d.a.h.k (the spelling one generated operation uses) for d.d.a.h.k_2,
// over the served library Apollo Android 1.0.2 (ResponseField).
package d.d.a.h;

import com.apollographql.apollo.api.ScalarType;

import java.util.List;
import java.util.Map;

public class k extends k_2 {
    /** Takes over a field built by k_2. */
    protected k(k_2 field) {
        super(field.field);
    }

    /** ResponseField.forCustomType. */
    public static c e(String responseName, String fieldName, Map<?, ?> arguments, boolean optional, ScalarType scalarType, List<?> conditions) {
        return new c((k_2.c_2) k_2.e(responseName, fieldName, arguments, optional, scalarType, conditions));
    }

    /** ResponseField.forFragment. */
    public static k f(String responseName, String fieldName, List<String> typeConditions) {
        return new k(k_2.f(responseName, fieldName, typeConditions));
    }

    /** ResponseField.forList. */
    public static k i(String responseName, String fieldName, Map<?, ?> arguments, boolean optional, List<?> conditions) {
        return new k(k_2.i(responseName, fieldName, arguments, optional, conditions));
    }

    /** ResponseField.forObject. */
    public static k j(String responseName, String fieldName, Map<?, ?> arguments, boolean optional, List<?> conditions) {
        return new k(k_2.j(responseName, fieldName, arguments, optional, conditions));
    }

    /** ResponseField.forString. */
    public static k k(String responseName, String fieldName, Map<?, ?> arguments, boolean optional, List<?> conditions) {
        return new k(k_2.k(responseName, fieldName, arguments, optional, conditions));
    }

    /** ResponseField.CustomTypeField. */
    public static class c extends k {
        /** Takes over a custom-type field built by k_2. */
        protected c(k_2.c_2 field) {
            super(field);
        }
    }
}
