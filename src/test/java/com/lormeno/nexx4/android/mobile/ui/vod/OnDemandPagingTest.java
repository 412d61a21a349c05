package com.lormeno.nexx4.android.mobile.ui.vod;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.view.BaseListAdapter;

import gr.wind.windvision.LocalApp;
import gr.wind.windvision.R;
import gr.wind.windvision.SignIn;
import gr.wind.windvision.Tabs;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

import standin.backend.StandInServer;
import standin.backend.state.Model;
import standin.backend.state.Store;

/** Paging of the on-demand tab's folders and rows against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class OnDemandPagingTest {
    @After
    public void tearDown() {
        LocalApp.stop();
    }

    /**
     * With a backend page of two, the tab asks for the page after the last cursor once the list nears its end: it
     * ends up with every root folder, and the first row with every item of its folder.
     */
    @Test
    public void loadsThePagesAfterTheFirst() throws Exception {
        LocalApp.start();
        Store store = StandInServer.running().store();
        List<Model.VodFolder> roots = store.vodFolders.stream()
                .filter(f -> store.vodFolders.stream().noneMatch(p -> p.items.contains(f.id)))
                .collect(Collectors.toList());
        SignIn app = Tabs.home();
        RecyclerView rows = Tabs.open(app, HomeMenuTab.VideoOnDemand).findViewById(R.id.vod_catalogue_recyclerView);

        app.waitFor(() -> shown(rows) == roots.size());
        app.waitFor(() -> rows.getChildCount() > 0 && shown(rows.getChildAt(0).findViewById(R.id.row_recycler_view))
                == roots.get(0).items.size());
        assertEquals(roots.size(), shown(rows));
    }

    /** The number of items the list's adapter holds (its loading placeholder left out), or -1 before it has one. */
    private static int shown(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : ((BaseListAdapter<?, ?, ?>) list.getAdapter()).getItems().size();
    }
}
