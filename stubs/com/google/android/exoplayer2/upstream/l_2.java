// Stand-in for ExoPlayer 2.11 upstream.DefaultAllocator under its obfuscated name l_2 (only 2.14.2 is served, whose
// API the player SDK does not match). The playback engine is not rebuilt, so nothing allocates media buffers: the
// allocator keeps its size settings and counts no allocations.
package com.google.android.exoplayer2.upstream;

public final class l_2 implements e_2 {

    private final boolean trimOnReset;
    private final int individualAllocationSize;
    private int targetBufferSize;
    private int allocatedBytes;

    /** An allocator of buffers of individualAllocationSize bytes. */
    public l_2(boolean trimOnReset, int individualAllocationSize) {
        this.trimOnReset = trimOnReset;
        this.individualAllocationSize = individualAllocationSize;
    }

    @Override
    public synchronized int d() {
        return allocatedBytes;
    }

    /** Resets the allocator; with trimOnReset the target size is dropped too. */
    public synchronized void g() {
        if (trimOnReset) {
            targetBufferSize = 0;
        }
    }

    /** Sets the number of bytes the allocator aims to keep. */
    public synchronized void h(int targetBufferSize) {
        this.targetBufferSize = targetBufferSize;
    }
}
