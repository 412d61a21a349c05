package gr.wind.windvision.host;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The browser engine's part of a WebView under Robolectric, which loads no pages: fetches over HTTP the page the
 * WebView was last asked to load (ShadowWebView's last URL), holds its form's fields and submit buttons, and posts
 * the form to its action as a browser does, offering each redirect to the WebView's own WebViewClient, which may
 * take it (as the sign-in screen takes the app's OAuth redirect and exchanges its code).
 */
public final class WebForm {
    /** A form, input or button tag: its name, attributes and the text after it. */
    private static final Pattern TAG = Pattern.compile("<(form|input|button)\\b([^>]*)>([^<]*)", Pattern.CASE_INSENSITIVE);
    /** One quoted attribute of a tag. */
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)=\"([^\"]*)\"");

    /** The WebView that shows the page, and the URL it was asked to load. */
    private final WebView view;
    private final String loaded;
    /** The form's resolved action. */
    private URI action;
    /** The form's fields by name, in page order, with their values. */
    private final Map<String, String> fields = new LinkedHashMap<>();
    /** The type of each field a person sees (not hidden), by name. */
    private final Map<String, String> shown = new LinkedHashMap<>();
    /** The texts of the submit buttons. */
    private final List<String> buttons = new ArrayList<>();

    private WebForm(WebView view, String loaded) {
        this.view = view;
        this.loaded = loaded;
    }

    /**
     * The page a WebView was last asked to load: the current one while that stays the same, else fetched as an
     * engine does, telling the WebView's client that the page finished; null when it loaded no http page.
     */
    public static WebForm of(WebView view, WebForm current) throws IOException {
        String url = view == null ? null : shadowOf(view).getLastLoadedUrl();
        if (url == null || !url.startsWith("http")) {
            return null;
        } else if (current != null && current.view == view && url.equals(current.loaded)) {
            return current;
        }
        WebForm form = new WebForm(view, url);
        form.navigate(URI.create(url), null);
        shadowOf(view).getWebViewClient().onPageFinished(view, url);
        return form;
    }

    /** Types text into the field of that name that a person sees; false when the page shows no such field. */
    public boolean type(String name, String text) {
        return shown.containsKey(name) && fields.replace(name, text) != null;
    }

    /** Posts the form by the button with that text (case ignored); false when the page has no such button. */
    public boolean submit(String button) throws IOException {
        StringJoiner body = new StringJoiner("&");
        fields.forEach((name, value) -> body.add(URLEncoder.encode(name, StandardCharsets.UTF_8) + "="
                + URLEncoder.encode(value, StandardCharsets.UTF_8)));
        return buttons.stream().anyMatch(button::equalsIgnoreCase) && navigate(action, body.toString());
    }

    /**
     * Requests a URL (a POST when there is a body) and follows its redirects, each offered first to the WebView's
     * client, where one it takes ends the navigation; a page that comes in gives this form its fields.
     */
    private boolean navigate(URI url, String post) throws IOException {
        HttpURLConnection http = (HttpURLConnection) url.toURL().openConnection();
        http.setInstanceFollowRedirects(false);
        if (post != null) {
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(post.getBytes(StandardCharsets.UTF_8));
            }
        }
        String location = http.getHeaderField("Location");
        if (http.getResponseCode() / 100 != 3 || location == null) {
            read(url, new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            return true;
        }
        URI next = url.resolve(location);
        if (shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, redirect(Uri.parse(next.toString())))) {
            return true;
        } else if (!next.getScheme().startsWith("http")) {
            throw new IOException("the WebView can't load " + next);
        }
        return navigate(next, null);
    }

    /** Reads the page's form: its action, fields and submit buttons. */
    private void read(URI url, String html) {
        action = url;
        fields.clear();
        shown.clear();
        buttons.clear();
        for (Matcher tag = TAG.matcher(html); tag.find(); ) {
            Map<String, String> a = new LinkedHashMap<>();
            for (Matcher m = ATTRIBUTE.matcher(tag.group(2)); m.find(); ) {
                a.put(m.group(1).toLowerCase(), m.group(2).replace("&quot;", "\"").replace("&lt;", "<").replace("&amp;", "&"));
            }
            String kind = tag.group(1).toLowerCase();
            String type = a.getOrDefault("type", kind.equals("button") ? "submit" : "text").toLowerCase();
            if (kind.equals("form")) {
                action = url.resolve(a.getOrDefault("action", ""));
            } else if (type.equals("submit")) {
                buttons.add(kind.equals("button") ? tag.group(3).trim() : a.getOrDefault("value", "Submit"));
            } else if (a.containsKey("name")) {
                fields.put(a.get("name"), a.getOrDefault("value", ""));
                if (!type.equals("hidden")) {
                    shown.put(a.get("name"), type);
                }
            }
        }
    }

    /** The request an engine hands to shouldOverrideUrlLoading for a server redirect in the main frame. */
    private static WebResourceRequest redirect(Uri url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return url; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** The page as the host prints it: each field a person sees (passwords as stars), then each submit button. */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        shown.forEach((name, type) -> out.append("\n    ").append(name).append(" <input type=").append(type).append("> \"")
                .append(type.equals("password") ? "*".repeat(fields.get(name).length()) : fields.get(name)).append('"'));
        buttons.forEach(text -> out.append("\n    - <button> \"").append(text).append('"'));
        return out.toString();
    }
}
