/*
 * Immutable, parcelable set of subtitle rendering attributes: colors, edge and text styles,
 * typeface, text size and unit, margins, window padding, and paired boolean has* flags. Instances
 * are built only from a Parcel via CREATOR, so writeToParcel and the Parcel constructor must keep
 * the same field order. A separate group of public static defaults holds process-wide values that
 * any code can reassign.
 */
package com.branovex.android.subtitle;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

public class SubtitleStyle implements Parcelable {

    /**
     * Static and non-final, so an assignment anywhere changes the value every later reader sees;
     * the Parcel constructor copies none of these into instances.
     */
    public static float defaultTextScale = 1;
    public static int defaultForegroundColor = Color.WHITE;
    public static int defaultBackgroundColor = Color.TRANSPARENT;
    public static int defaultWindowColor = Color.TRANSPARENT;
    public static int defaultEdgeColor = Color.TRANSPARENT;
    public static int defaultEdgeType = 0;
    public static int defaultTextStyle = 2;
    public static int defaultTextSizeType = 0;
    public static int defaultWindowStyle = Typeface.NORMAL;
    public static int defaultMarginTop = 0;
    public static int defaultMarginRight = 0;
    public static int defaultMarginBottom = 0;
    public static int defaultMarginLeft = 0;
    public static boolean defaultEmbeddedFonts = false;
    public static Typeface defaultTypeface = Typeface.DEFAULT;

    /**
     * Final and set only in the Parcel constructor, so a style never changes after it is read.
     */
    public final int foregroundColor;
    public final int backgroundColor;
    public final int windowColor;
    public final int edgeColor;
    public final int edgeType;
    public final int textStyle;
    public final int windowStyle;
    public final int fontStyle;
    public final Typeface typeface;
    public final float textSize;
    public final int textSizeUnit;
    public final boolean hasForegroundColor;
    public final boolean hasBackgroundColor;
    public final boolean hasWindowColor;
    public final boolean hasEdgeColor;
    public final boolean hasEdgeType;
    public final boolean hasTypeface;
    public final boolean hasTextSize;
    public final boolean hasTextSizeUnit;
    public final boolean hasBold;
    public final boolean hasItalic;
    public final int marginTop;
    public final int marginRight;
    public final int marginBottom;
    public final int marginLeft;
    public final int windowPadding;
    public final boolean embeddedFonts;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match is required, so an instance of any other class never equals a
        // SubtitleStyle.
        if (o == null || SubtitleStyle.class != o.getClass()) return false;

        SubtitleStyle that = (SubtitleStyle) o;

        if (foregroundColor != that.foregroundColor) return false;
        if (backgroundColor != that.backgroundColor) return false;
        if (windowColor != that.windowColor) return false;
        if (edgeColor != that.edgeColor) return false;
        if (edgeType != that.edgeType) return false;
        if (textStyle != that.textStyle) return false;
        if (windowStyle != that.windowStyle) return false;
        if (fontStyle != that.fontStyle) return false;
        // Float.compare treats -0.0f and +0.0f as different and NaN as equal to itself, unlike ==.
        if (Float.compare(that.textSize, textSize) != 0) return false;
        if (textSizeUnit != that.textSizeUnit) return false;
        if (hasForegroundColor != that.hasForegroundColor) return false;
        if (hasBackgroundColor != that.hasBackgroundColor) return false;
        if (hasWindowColor != that.hasWindowColor) return false;
        if (hasEdgeColor != that.hasEdgeColor) return false;
        if (hasEdgeType != that.hasEdgeType) return false;
        if (hasTypeface != that.hasTypeface) return false;
        if (hasTextSize != that.hasTextSize) return false;
        if (hasTextSizeUnit != that.hasTextSizeUnit) return false;
        if (hasBold != that.hasBold) return false;
        if (hasItalic != that.hasItalic) return false;
        if (marginTop != that.marginTop) return false;
        if (marginRight != that.marginRight) return false;
        if (marginBottom != that.marginBottom) return false;
        if (marginLeft != that.marginLeft) return false;
        if (windowPadding != that.windowPadding) return false;
        if (embeddedFonts != that.embeddedFonts) return false;
        // Typeface is compared last through its equals; it is the only reference-typed field in
        // the comparison.
        return typeface.equals(that.typeface);
    }

    @Override
    public int hashCode() {
        // Folds with multiplier 31 over the same fields equals checks, so equal styles hash alike.
        int result = foregroundColor;
        result = 31 * result + backgroundColor;
        result = 31 * result + windowColor;
        result = 31 * result + edgeColor;
        result = 31 * result + edgeType;
        result = 31 * result + textStyle;
        result = 31 * result + windowStyle;
        result = 31 * result + fontStyle;
        result = 31 * result + typeface.hashCode();
        // -0.0f compares equal to +0.0f here, so both hash to 0 while equals keeps them apart,
        // which is allowed since unequal objects may share a hash.
        result = 31 * result + (textSize != +0.0f ? Float.floatToIntBits(textSize) : 0);
        result = 31 * result + textSizeUnit;
        result = 31 * result + (hasForegroundColor ? 1 : 0);
        result = 31 * result + (hasBackgroundColor ? 1 : 0);
        result = 31 * result + (hasWindowColor ? 1 : 0);
        result = 31 * result + (hasEdgeColor ? 1 : 0);
        result = 31 * result + (hasEdgeType ? 1 : 0);
        result = 31 * result + (hasTypeface ? 1 : 0);
        result = 31 * result + (hasTextSize ? 1 : 0);
        result = 31 * result + (hasTextSizeUnit ? 1 : 0);
        result = 31 * result + (hasBold ? 1 : 0);
        result = 31 * result + (hasItalic ? 1 : 0);
        result = 31 * result + marginTop;
        result = 31 * result + marginRight;
        result = 31 * result + marginBottom;
        result = 31 * result + marginLeft;
        result = 31 * result + windowPadding;
        result = 31 * result + (embeddedFonts ? 1 : 0);
        return result;
    }

    //
    // Parcelable support
    //

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Field order here is the wire format: the Parcel constructor reads the same sequence, and
        // any added, removed or reordered field must change both together or later fields are read
        // from the wrong bytes.
        out.writeInt(foregroundColor);
        out.writeInt(backgroundColor);
        out.writeInt(windowColor);
        out.writeInt(edgeColor);
        out.writeInt(edgeType);
        out.writeInt(textStyle);
        out.writeInt(windowStyle);
        out.writeInt(fontStyle);
        // Only the typeface's style int is written, not its family; the Parcel constructor
        // rebuilds it with Typeface.create(null, style), giving the default family in that style,
        // so a bold serif comes back as default bold.
        out.writeInt(typeface.getStyle());
        out.writeFloat(textSize);
        out.writeInt(textSizeUnit);
        // Booleans travel as single bytes, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        out.writeByte((byte) (hasForegroundColor ? 1 : 0));
        out.writeByte((byte) (hasBackgroundColor ? 1 : 0));
        out.writeByte((byte) (hasWindowColor ? 1 : 0));
        out.writeByte((byte) (hasEdgeColor ? 1 : 0));
        out.writeByte((byte) (hasEdgeType ? 1 : 0));
        out.writeByte((byte) (hasTypeface ? 1 : 0));
        out.writeByte((byte) (hasTextSize ? 1 : 0));
        out.writeByte((byte) (hasTextSizeUnit ? 1 : 0));
        out.writeByte((byte) (hasBold ? 1 : 0));
        out.writeByte((byte) (hasItalic ? 1 : 0));

        out.writeInt(marginTop);
        out.writeInt(marginRight);
        out.writeInt(marginBottom);
        out.writeInt(marginLeft);
        out.writeInt(windowPadding);

        out.writeByte((byte) (embeddedFonts ? 1 : 0));
    }

    /**
     * Required by the Parcelable contract: Android finds this static field by name to rebuild
     * instances, and newArray supplies typed arrays for parcelled collections.
     */
    public static final Creator<SubtitleStyle> CREATOR
            = new Creator<SubtitleStyle>() {

        @Override
        public SubtitleStyle createFromParcel(Parcel parcel) {
            return new SubtitleStyle(parcel);
        }

        @Override
        public SubtitleStyle[] newArray(int size) {
            return new SubtitleStyle[size];
        }
    };

    protected SubtitleStyle(Parcel in) {
        this.foregroundColor = in.readInt();
        this.backgroundColor = in.readInt();
        this.windowColor = in.readInt();
        this.edgeColor = in.readInt();
        this.edgeType = in.readInt();
        this.textStyle = in.readInt();
        this.windowStyle = in.readInt();
        this.fontStyle = in.readInt();
        // The cast on null selects the Typeface overload of create; without it the call would be
        // ambiguous between the String and Typeface overloads.
        this.typeface = Typeface.create((Typeface) null, in.readInt());
        this.textSize = in.readFloat();
        this.textSizeUnit = in.readInt();
        this.hasForegroundColor = in.readByte() != 0;
        this.hasBackgroundColor = in.readByte() != 0;
        this.hasWindowColor = in.readByte() != 0;
        this.hasEdgeColor = in.readByte() != 0;
        this.hasEdgeType = in.readByte() != 0;
        this.hasTypeface = in.readByte() != 0;
        this.hasTextSize = in.readByte() != 0;
        this.hasTextSizeUnit = in.readByte() != 0;
        this.hasBold = in.readByte() != 0;
        this.hasItalic = in.readByte() != 0;

        this.marginTop = in.readInt();
        this.marginRight = in.readInt();
        this.marginBottom = in.readInt();
        this.marginLeft = in.readInt();
        this.windowPadding = in.readInt();

        // The embeddedFonts byte is read last because it was written last, after the five margin
        // and padding ints.
        this.embeddedFonts = in.readByte() != 0;
    }
}
