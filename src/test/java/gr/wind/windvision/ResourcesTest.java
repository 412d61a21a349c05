/*
 * Inflates every layout under src/main/res/layout with the app theme on an application started by
 * LocalApp, and gathers each failure so that one run reports them all. It skips a layout when a
 * dotted tag in it names a class Class.forName cannot load, when it is the guide screen, or when
 * it holds a fragment tag. Separately, it checks each id in stable-ids.txt against the generated R
 * field, and the code's id tables against R's same-named fields.
 */
package gr.wind.windvision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** The app's layouts inflate with its theme, and the resource ids the code hard-codes hold. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ResourcesTest {
    /**
     * Matches an opening tag whose name contains a dot, that is, a fully qualified view class,
     * which ends up in group 1. For example, "<androidx.recyclerview.widget.RecyclerView "
     * matches, but "<TextView>" has no dot and is ignored.
     */
    private static final Pattern VIEW_TAG = Pattern.compile("<([a-zA-Z][\\w.]*\\.[\\w.]+)[\\s>/]");
    /** Its guide view reads the downloaded app config, which only the running program has. */
    private static final String NEEDS_APP_CONFIG = "horizontaltvguide_screen";
    /** A {@code <fragment>} inflates only in its activity, so such layouts are left to their screens' tests. */
    private static final String FRAGMENT_TAG = "<fragment";

    @After
    public void stopBackend() {
        LocalApp.stop();
    }

    @Test
    public void layoutsOfCompiledViewsInflateWithAppTheme() throws Exception {
        Context context = new ContextThemeWrapper(LocalApp.start(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (File file : new File("src/main/res/layout").listFiles()) {
            String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            if (!viewClassesCompiled(xml) || file.getName().startsWith(NEEDS_APP_CONFIG) || xml.contains(FRAGMENT_TAG)) {
                continue;
            }
            String name = file.getName().replace(".xml", "");
            // Resolves the layout's generated id by reflection from the file name with ".xml"
            // removed.
            int id = R.layout.class.getField(name).getInt(null);
            try {
                // a <merge> layout inflates into its parent
                boolean merge = xml.contains("<merge");
                // The FrameLayout still supplies layout params to a root that is not attached.
                assertNotNull(inflater.inflate(id, new FrameLayout(context), merge));
                inflated++;
            } catch (RuntimeException e) {
                // Catching here keeps one broken layout from hiding the failures of the rest.
                failures.add(name + ": " + e);
            }
        }
        // Comparing against an empty list makes the assertion message print every failure.
        assertEquals(new ArrayList<String>(), failures);
        // Fails if the skip rules or the directory listing let too few layouts through.
        assertTrue("inflated " + inflated, inflated > 100);
    }

    /** Layouts whose custom views are still out of the build wait for them. */
    private static boolean viewClassesCompiled(String xml) {
        Matcher m = VIEW_TAG.matcher(xml);
        while (m.find()) {
            try {
                Class.forName(m.group(1));
            } catch (ClassNotFoundException e) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void pinnedIdsHold() throws Exception {
        // Given "gr.wind.windvision:id/webview_login = 0x…", group 1 is "id", group 2 is the field
        // name and group 3 the hex value. parseUnsignedInt also accepts values at or above
        // 0x80000000, where parseInt would overflow.
        Pattern line = Pattern.compile("gr\\.wind\\.windvision:(\\w+)/(\\w+) = 0x([0-9a-f]+)");
        int checked = 0;
        for (String l : Files.readAllLines(new File("src/main/stable-ids.txt").toPath())) {
            Matcher m = line.matcher(l);
            if (m.matches()) {
                // "R$" plus the type names the nested class, for example R$id.
                Class<?> type = Class.forName("gr.wind.windvision.R$" + m.group(1));
                assertEquals(l, Integer.parseUnsignedInt(m.group(3), 16), type.getField(m.group(2)).getInt(null));
                checked++;
            }
        }
        // Fails if the file's format changes so that almost no lines match.
        assertTrue(checked > 400);
        // the code's own tables of those ids
        for (Class<?> table : new Class<?>[] {com.branovex.sdk.subtitles.ViewIds.class,
                com.branovex.plugins.ResourceIds.class, app.res.DrawableIds.class,
                app.resources.StringResources.class}) {
            // DrawableIds is checked against R.drawable, StringResources against R.string, and the
            // other two tables against R.id.
            String type = table == app.res.DrawableIds.class ? "drawable"
                    : table == app.resources.StringResources.class ? "string" : "id";
            for (java.lang.reflect.Field field : table.getFields()) {
                // A table field with no same-named R field throws NoSuchFieldException, which
                // fails the test.
                int expected = Class.forName("gr.wind.windvision.R$" + type).getField(field.getName()).getInt(null);
                assertEquals(table.getSimpleName() + "." + field.getName(), expected, field.getInt(null));
            }
        }
    }
}
