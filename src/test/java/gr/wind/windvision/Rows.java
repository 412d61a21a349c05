package gr.wind.windvision;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Test helper: an adapter's rows in a list laid out as the app's lists are (vertical, no item animator). */
public final class Rows {

    private Rows() {
    }

    /** A 600 px high list on a screen of its own, showing the adapter. */
    public static RecyclerView shown(RecyclerView.Adapter<?> adapter) {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setItemAnimator(null);
        list.setAdapter(adapter);
        activity.setContentView(list, new ViewGroup.LayoutParams(400, 600));
        return list;
    }

    /** Subscribed channels c0 … c(n-1), titled "Channel 0" … */
    public static List<Channel> channels(int n) {
        List<Channel> channels = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            channels.add(new Channel("c" + i, "Channel " + i, null, null, false, true, null));
        }
        return channels;
    }

    /** The channels' entries with no current event. */
    public static List<ChannelEvent> channelEvents(int n) {
        List<ChannelEvent> events = new ArrayList<>();
        channels(n).forEach(channel -> events.add(ChannelEvent.create(channel, null)));
        return events;
    }

    /** The adapter position of the list's last shown row after scrolling it to the end. */
    public static int lastAfterScrollingDown(RecyclerView list) {
        list.scrollBy(0, 100000);
        return list.getChildAdapterPosition(list.getChildAt(list.getChildCount() - 1));
    }
}
