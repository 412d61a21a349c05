package com.lormeno.nexx4.android.mobile.ui.highlights;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import gr.wind.windvision.R;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.SignIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

/** Home's first tab against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class HighlightsTabTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /** Home opens on highlights, which lists the stand-in's content folder rows. */
    @Test
    public void showsTheStandInsRows() throws Exception {
        LocalApp.start();
        SignIn start = SignIn.launch();
        ActivityController<HomeActivity> home = start.until(HomeActivity.class);
        start.waitFor(() -> {
            RecyclerView rows = home.get().findViewById(R.id.highlights_recyclerview);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0;
        });
        RecyclerView rows = home.get().findViewById(R.id.highlights_recyclerview);
        assertTrue(rows.getAdapter().getItemCount() > 0);
    }
}
