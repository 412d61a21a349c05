// Bridge: obfuscated name g.a.a.a.f_2 over the served library ViewPump 2.0.3
// (io.github.inflationx.viewpump.ViewPump and its Builder).
package g.a.a.a;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

/**
 * ViewPump's static entry points under the obfuscated names the application calls.
 */
public final class f_2 {

    private f_2() {
    }

    /**
     * ViewPump.builder().
     */
    public static a_2 c() {
        return new a_2(ViewPump.builder());
    }

    /**
     * ViewPump.init(viewPump).
     */
    public static void e(ViewPump viewPump) {
        ViewPump.init(viewPump);
    }

    /**
     * ViewPump.Builder under its obfuscated member names.
     */
    public static final class a_2 {

        private final ViewPump.Builder builder;

        a_2(ViewPump.Builder builder) {
            this.builder = builder;
        }

        /**
         * addInterceptor.
         */
        public a_2 a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        /**
         * build.
         */
        public ViewPump b() {
            return builder.build();
        }
    }
}
