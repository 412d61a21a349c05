// Bridge: obfuscated name c.a.a.h.CaocConfig over the served library CustomActivityOnCrash 2.3.0
// (cat.ereza.customactivityoncrash.config.CaocConfig), as handed out by
// app.resources.CustomActivityOnCrash.
package c.a.a.h;

/**
 * The crash configuration read from the error activity's intent.
 */
public final class CaocConfig {

    private final cat.ereza.customactivityoncrash.config.CaocConfig config;

    /**
     * Wraps the library's configuration.
     */
    public CaocConfig(cat.ereza.customactivityoncrash.config.CaocConfig config) {
        this.config = config;
    }

    /**
     * isShowErrorDetails: whether the error screen offers the crash details.
     */
    public boolean H() {
        return config.isShowErrorDetails();
    }

    /**
     * The library's configuration.
     */
    public cat.ereza.customactivityoncrash.config.CaocConfig unwrap() {
        return config;
    }
}
