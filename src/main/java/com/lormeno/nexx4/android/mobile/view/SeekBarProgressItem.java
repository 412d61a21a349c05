/*
 * Immutable value pairing a colour with a seek-bar percentage. AutoValue generates the
 * implementation, equals, hashCode and the builder, whose build() throws unless both properties
 * were set.
 */
package com.lormeno.nexx4.android.mobile.view;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SeekBarProgressItem {

    public static SeekBarProgressItemBuilder newBuilder() {
        return new AutoValue_SeekBarProgressItem.Builder();
    }

    public abstract int getColor();

    public abstract float getProgressItemPercentage();

    @AutoValue.Builder
    public abstract static class SeekBarProgressItemBuilder {
        public abstract SeekBarProgressItemBuilder setColor(int color);

        public abstract SeekBarProgressItemBuilder setProgressItemPercentage(float itemPercentage);

        public abstract SeekBarProgressItem build();
    }

}
