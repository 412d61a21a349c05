/*
 * Declares the one callback that receives a list of metadata entries.
 */
package com.branovex.android.player;

import java.util.List;

public interface DashEventListener {
    void onMetadataReceived(List<com.google.android.exoplayer2.w0.a_2.b_2> entries);
}
