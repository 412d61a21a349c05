/*
 * Abstract value type for a grid position given as a column and a row. create(column, row) chains
 * builder().column().row().build() and does no range check of its own.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Cell {

    public static Cell create(int column, int row) {
        return builder()
                .column(column)
                .row(row)
                .build();
    }

    public abstract int column();

    public abstract int row();

    public static Builder builder() {
        return new AutoValue_Cell.Builder();
    }


    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Cell build();

        public abstract Builder column(int column);

        public abstract Builder row(int row);

    }
}
