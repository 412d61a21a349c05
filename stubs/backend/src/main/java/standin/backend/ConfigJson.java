// Stand-in for the app's backend (not served by any registry): the app-config JSON the app downloads.
package standin.backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

/**
 * The app configuration: appconfig.json (its keys are those of the app's config/models classes) with
 * "${base}" replaced by the stand-in's base URL, so every URL in it points at loopback. Its version
 * is a hash of the template, so the app downloads it again only when it changes.
 */
public final class ConfigJson {

    private static final String TEMPLATE = load();

    private ConfigJson() {
    }

    /** Reads the template from the class path. */
    private static String load() {
        try (InputStream in = ConfigJson.class.getResourceAsStream("/standin/appconfig.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The configuration with loopback URLs. */
    public static String render(String base) {
        return TEMPLATE.replace("${base}", base);
    }

    /** The configuration's version: the first 16 hex digits of the template's SHA-256. */
    public static String version() {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(TEMPLATE.getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(hash).substring(0, 16);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
