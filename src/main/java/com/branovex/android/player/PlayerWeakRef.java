/*
 * Passes metadata to the player's event dispatcher while holding the player only through a
 * WeakReference, so this callback does not keep the player alive. Once the player is collected, or
 * when metadata is null, a dispatches nothing.
 */
package com.branovex.android.player;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

class PlayerWeakRef implements com.google.android.exoplayer2.w0.f_2 {
    private WeakReference<PlayerController> playerRef;

    PlayerWeakRef(PlayerController player) {
        playerRef = new WeakReference<PlayerController>(player);
    }

    @Override
    public void a(com.google.android.exoplayer2.w0.a_2 metadata) {
        PlayerController player = playerRef.get();
        if(player != null) {
            if(metadata == null) {
                return;
            }
              // Entries are copied into a list, using d as the loop bound and c(i) for each item;
              // an empty list is not dispatched.
              List<com.google.android.exoplayer2.w0.a_2.b_2> entries = new ArrayList<>();
             for (int i = 0; i < metadata.d(); i++) {
                    entries.add(metadata.c(i));
             }
            if(!entries.isEmpty()) {
                player.getEventDispatcher().onMetadata(entries);
            }

        }
    }
}
