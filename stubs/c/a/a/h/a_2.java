// Bridge: obfuscated name c.a.a.h.a_2 over the served library CustomActivityOnCrash 2.3.0
// (cat.ereza.customactivityoncrash.config.CaocConfig and its Builder).
package c.a.a.h;

import android.app.Activity;

import cat.ereza.customactivityoncrash.config.CaocConfig;

/**
 * CaocConfig under its obfuscated name; only its Builder is used.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * CaocConfig.Builder under its obfuscated member names.
     */
    public static final class a_3 {

        private final CaocConfig.Builder builder;

        private a_3(CaocConfig.Builder builder) {
            this.builder = builder;
        }

        /**
         * CaocConfig.Builder.create(): starts from the installed configuration.
         */
        public static a_3 b() {
            return new a_3(CaocConfig.Builder.create());
        }

        /**
         * showErrorDetails: whether the error screen offers the crash details (read back by the
         * error screen through CaocConfig.H()).
         */
        public a_3 d(boolean showErrorDetails) {
            builder.showErrorDetails(showErrorDetails);
            return this;
        }

        /**
         * errorActivity: the activity shown after a crash.
         */
        public a_3 c(Class<? extends Activity> errorActivityClass) {
            builder.errorActivity(errorActivityClass);
            return this;
        }

        /**
         * apply: installs the configuration.
         */
        public void a() {
            builder.apply();
        }
    }
}
