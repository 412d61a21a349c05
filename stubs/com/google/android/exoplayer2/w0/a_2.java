// Stand-in for ExoPlayer 2.11 metadata.Metadata under its obfuscated name w0.a_2 (only 2.14.2 is served, whose API the
// player SDK does not match): a list of metadata entries.
package com.google.android.exoplayer2.w0;

import java.util.Arrays;

public final class a_2 {

    /** A metadata entry. */
    public interface b_2 {
    }

    private final b_2[] entries;

    /** Metadata of the given entries. */
    public a_2(b_2... entries) {
        this.entries = entries.clone();
    }

    /** The entry at index. */
    public b_2 c(int index) {
        return entries[index];
    }

    /** The number of entries. */
    public int d() {
        return entries.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && Arrays.equals(entries, ((a_2) other).entries);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(entries);
    }
}
