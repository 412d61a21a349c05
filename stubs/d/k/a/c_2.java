// Stand-in for Reductor's Actions (com.yheriatovych:reductor, not served by any registry), under the
// obfuscated name most of the code uses; written from the code's action-creator interfaces.
package d.k.a;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Makes an action creator from an interface whose methods carry an action annotation
 * ({@code @d.k.a.m.a_2.a_3("TYPE")} or {@code @d.k.a.m.ActionCreator.Action("TYPE")}): each call
 * returns an {@link Action} of that type whose values are the call's arguments.
 */
public class c_2 {

    /** Static members only. */
    c_2() {
    }

    /** Reductor's Actions.from: the action creator for the interface. */
    public static <T> T c(Class<T> creator) {
        Object proxy = Proxy.newProxyInstance(creator.getClassLoader(), new Class<?>[] {creator},
                (self, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return objectMethod(creator, self, method, args);
                    }
                    return new Action(typeOf(method), args);
                });
        return creator.cast(proxy);
    }

    /** The type string from the method's action annotation. */
    private static String typeOf(Method method) {
        d.k.a.m.a_2.a_3 obfuscated = method.getAnnotation(d.k.a.m.a_2.a_3.class);
        if (obfuscated != null) {
            return obfuscated.value();
        }
        d.k.a.m.ActionCreator.Action named = method.getAnnotation(d.k.a.m.ActionCreator.Action.class);
        if (named != null) {
            return named.value();
        }
        throw new IllegalStateException(method + " has no action annotation");
    }

    /** equals, hashCode and toString of the proxy itself. */
    private static Object objectMethod(Class<?> creator, Object self, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return self == args[0];
            case "hashCode":
                return System.identityHashCode(self);
            default:
                return "ActionCreator(" + creator.getName() + ")";
        }
    }
}
