// Stand-in for Reductor's @ActionCreator annotations (com.yheriatovych:reductor, not served by any
// registry), under the obfuscated names most action-creator interfaces use.
package d.k.a.m;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an action-creator interface for {@link d.k.a.c_2}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface a_2 {

    /**
     * The action type a creator method makes; read at run time by {@link d.k.a.c_2}.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.METHOD)
    @interface a_3 {
        /** The action's type string. */
        String value();
    }
}
