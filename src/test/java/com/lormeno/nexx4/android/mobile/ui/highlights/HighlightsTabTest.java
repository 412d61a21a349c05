/*
 * Checks Home's highlights tab under Robolectric. Each test starts the local app, launches
 * sign-in, follows it until HomeActivity is created and polls that activity until its lists are
 * populated. The second test renders the header carousel into a bitmap with native graphics. It
 * then samples one pixel, placed using dimension resources, to check that nothing is drawn between
 * the first two page marks.
 */
package com.lormeno.nexx4.android.mobile.ui.highlights;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.core.content.ContextCompat;

import androidx.recyclerview.widget.RecyclerView;

import gr.wind.windvision.R;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.SignIn;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Home's first tab against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HighlightsTabTest {
    @After
    public void tearDown() {
        // Runs after each test, even a failing one, so no app started by a test remains for the
        // next.
        LocalApp.stop();
    }

    /** Home opens on highlights, which lists the stand-in's content folder rows. */
    @Test
    public void showsTheStandInsRows() throws Exception {
        LocalApp.start();
        SignIn start = SignIn.launch();
        ActivityController<HomeActivity> home = start.until(HomeActivity.class);
        // The list is looked up again on every poll, because it can be absent when HomeActivity
        // first exists; the null checks cover that.
        start.waitFor(() -> {
            RecyclerView rows = home.get().findViewById(R.id.highlights_recyclerview);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
        });
        RecyclerView rows = home.get().findViewById(R.id.highlights_recyclerview);
        assertTrue(rows.getAdapter().getItemCount() > 0);
    }

    /** The header carousel's page marks stand apart: halfway between the first two, neither mark is drawn. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void headerCarouselMarksStandApart() throws Exception {
        LocalApp.start();
        SignIn start = SignIn.launch();
        ActivityController<HomeActivity> home = start.until(HomeActivity.class);
        start.waitFor(() -> {
            RecyclerView carousel = home.get().findViewById(R.id.headerCarousel);
            // Waits for an item decoration and for laid-out children, so the width, height and
            // drawn content used below are in place.
            return carousel != null && carousel.getItemDecorationCount() > 0 && carousel.getChildCount() > 0;
        });
        RecyclerView carousel = home.get().findViewById(R.id.headerCarousel);
        Bitmap shot = Bitmap.createBitmap(carousel.getWidth(), carousel.getHeight(), Bitmap.Config.ARGB_8888);
        carousel.draw(new Canvas(shot));
        Resources res = carousel.getResources();
        int n = carousel.getAdapter().getItemCount();
        int length = res.getDimensionPixelSize(R.dimen.headercarousel_item_length);
        int padding = res.getDimensionPixelSize(R.dimen.headercarousel_item_padding);
        // Treats the marks as a centred row of n items of the given length with padding between
        // them, and takes the middle of the gap after the first; e.g. width 300, n 3, length 10,
        // padding 6: (300-30-12)/2 = 129, plus 10 plus 3 gives x = 142.
        int x = (carousel.getWidth() - n * length - (n - 1) * padding) / 2 + length + padding / 2;
        // Half the indicator strip's height above the bottom edge, moved down by half an item
        // length; e.g. height 200, strip 40, length 10 gives y = 200-20+5 = 185.
        int y = carousel.getHeight() - res.getDimensionPixelSize(R.dimen.headercarousel_indicators_height) / 2 + length / 2;
        List<Integer> marks = List.of(ContextCompat.getColor(home.get(), R.color.headercarousel_active_color),
                ContextCompat.getColor(home.get(), R.color.headercarousel_inactive_color));
        // The pixel must be neither the active nor the inactive colour, so a mark that reaches
        // into the gap fails the test.
        assertFalse(marks.contains(shot.getPixel(x, y)));
    }
}
