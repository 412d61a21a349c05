// Stand-in for the locale helper's OnLocaleChangedListener (com.akexorcist:localization, not served
// by any registry), under the obfuscated name the code uses.
package d.c.a.a;

/**
 * Told by {@link b_2} around the restart of an activity whose language was changed.
 */
public interface f_2 {
    /** Before the activity is recreated in the new language. */
    void n();

    /** After the activity was asked to recreate. */
    void i();
}
