// Bridge: obfuscated name d.d.a.h.k_2 over the served library Apollo Android 1.0.2
// (com.apollographql.apollo.api.ResponseField). The real class can only be built through its own
// factories, so this type holds the real field and the reader and writer bridges hand it on.
package d.d.a.h;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class k_2 {
    /** The real field that the Apollo runtime reads and writes. */
    public final ResponseField field;

    /** Wraps a real field built by one of the factories below. */
    protected k_2(ResponseField field) {
        this.field = field;
    }

    /** Turns the generated code's condition list (real conditions or b_2 wrappers) into real conditions. */
    @SuppressWarnings("unchecked")
    static List<ResponseField.Condition> conditions(List<?> conditions) {
        List<ResponseField.Condition> out = new ArrayList<>();
        if (conditions != null) {
            for (Object c : conditions) {
                out.add(c instanceof b_2 ? ((b_2) c).condition : (ResponseField.Condition) c);
            }
        }
        return out;
    }

    /** The generated code's argument maps, typed as the real factories want them. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> arguments(Map<?, ?> arguments) {
        return (Map<String, Object>) arguments;
    }

    /** ResponseField.forBoolean. */
    public static k_2 d(String responseName, String fieldName, Map<?, ?> arguments, boolean optional, List<?> conditions) {
        return new k_2(ResponseField.forBoolean(responseName, fieldName, arguments(arguments), optional, conditions(conditions)));
    }

    /** ResponseField.forCustomType (a c_2, typed as the generated field arrays hold it). */
    public static k_2 e(String responseName, String fieldName, Map<?, ?> arguments, boolean optional, ScalarType scalarType, List<?> conditions) {
        return new c_2(ResponseField.forCustomType(responseName, fieldName, arguments(arguments), optional, scalarType, conditions(conditions)));
    }

    /** ResponseField.forFragment. */
    public static k_2 f(String responseName, String fieldName, List<String> typeConditions) {
        return new k_2(ResponseField.forFragment(responseName, fieldName, typeConditions));
    }

    /** ResponseField.forInlineFragment. */
    public static k_2 g(String responseName, String fieldName, List<String> typeConditions) {
        return new k_2(ResponseField.forInlineFragment(responseName, fieldName, typeConditions));
    }

    /** ResponseField.forInt. */
    public static k_2 h(String responseName, String fieldName, Map<?, ?> arguments, boolean optional, List<?> conditions) {
        return new k_2(ResponseField.forInt(responseName, fieldName, arguments(arguments), optional, conditions(conditions)));
    }

    /** ResponseField.forList. */
    public static k_2 i(String responseName, String fieldName, Map<?, ?> arguments, boolean optional, List<?> conditions) {
        return new k_2(ResponseField.forList(responseName, fieldName, arguments(arguments), optional, conditions(conditions)));
    }

    /** ResponseField.forObject. */
    public static k_2 j(String responseName, String fieldName, Map<?, ?> arguments, boolean optional, List<?> conditions) {
        return new k_2(ResponseField.forObject(responseName, fieldName, arguments(arguments), optional, conditions(conditions)));
    }

    /** ResponseField.forString. */
    public static k_2 k(String responseName, String fieldName, Map<?, ?> arguments, boolean optional, List<?> conditions) {
        return new k_2(ResponseField.forString(responseName, fieldName, arguments(arguments), optional, conditions(conditions)));
    }

    /** ResponseField.CustomTypeField: a field whose value goes through a ScalarType adapter. */
    public static class c_2 extends k_2 {
        /** Wraps a real custom-type field. */
        protected c_2(ResponseField.CustomTypeField field) {
            super(field);
        }
    }

    /** ResponseField.Condition: an @include/@skip condition on a field. */
    public static class b_2 {
        /** The real condition. */
        public final ResponseField.Condition condition;

        /** Wraps a real condition. */
        protected b_2(ResponseField.Condition condition) {
            this.condition = condition;
        }

        /** Condition.booleanCondition: the field depends on a boolean variable. */
        public static b_2 a(String variableName, boolean inverted) {
            return new b_2(ResponseField.Condition.booleanCondition(variableName, inverted));
        }
    }
}
