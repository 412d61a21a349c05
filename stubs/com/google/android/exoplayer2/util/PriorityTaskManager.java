// Stand-in for ExoPlayer 2.11 util.PriorityTaskManager (only 2.14.2 is served, whose API the player SDK does
// not match): counts the tasks running per priority.
package com.google.android.exoplayer2.util;

import java.util.ArrayList;
import java.util.List;

public final class PriorityTaskManager {

    private final List<Integer> priorities = new ArrayList<>();

    /** Registers a task with the given priority. */
    public synchronized void a(int priority) {
        priorities.add(priority);
    }

    /** Unregisters one task with the given priority and wakes waiting tasks. */
    public synchronized void b(int priority) {
        priorities.remove(Integer.valueOf(priority));
        notifyAll();
    }
}
