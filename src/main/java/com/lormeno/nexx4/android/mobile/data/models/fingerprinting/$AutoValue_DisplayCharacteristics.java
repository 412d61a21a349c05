/*
 * Base value class for a DisplayCharacteristics record: a position, a font size, and three strings
 * for font colour, background colour and transparency. Its constructor rejects null for every
 * reference field, so equals and hashCode call methods on them without guards.
 * AutoValue_DisplayCharacteristics extends it and adds the Gson adapter. The @SerializedName
 * annotations on the accessors give the JSON key for each property.
 */
package com.lormeno.nexx4.android.mobile.data.models.fingerprinting;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DisplayCharacteristics extends DisplayCharacteristics {

  private final Position position;

  private final int fontSize;

  private final String fontColor;

  private final String backgroundColor;

  private final String transparency;

  $AutoValue_DisplayCharacteristics(
      Position position,
      int fontSize,
      String fontColor,
      String backgroundColor,
      String transparency) {
    // Each reference argument is checked in turn, and the first null aborts construction with a
    // NullPointerException naming it. fontSize is a primitive, so 0 is accepted like any other
    // value.
    if (position == null) {
      throw new NullPointerException("Null position");
    }
    this.position = position;
    this.fontSize = fontSize;
    if (fontColor == null) {
      throw new NullPointerException("Null fontColor");
    }
    this.fontColor = fontColor;
    if (backgroundColor == null) {
      throw new NullPointerException("Null backgroundColor");
    }
    this.backgroundColor = backgroundColor;
    if (transparency == null) {
      throw new NullPointerException("Null transparency");
    }
    this.transparency = transparency;
  }

  @SerializedName("position")
  @Override
  public Position position() {
    return position;
  }

  @SerializedName("fontSize")
  @Override
  public int fontSize() {
    return fontSize;
  }

  @SerializedName("fontColor")
  @Override
  public String fontColor() {
    return fontColor;
  }

  @SerializedName("backgroundColor")
  @Override
  public String backgroundColor() {
    return backgroundColor;
  }

  @SerializedName("transparency")
  @Override
  public String transparency() {
    return transparency;
  }

  @Override
  public String toString() {
    return "DisplayCharacteristics{"
         + "position=" + position + ", "
         + "fontSize=" + fontSize + ", "
         + "fontColor=" + fontColor + ", "
         + "backgroundColor=" + backgroundColor + ", "
         + "transparency=" + transparency
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DisplayCharacteristics) {
      DisplayCharacteristics that = (DisplayCharacteristics) o;
      return (this.position.equals(that.position()))
           && (this.fontSize == that.fontSize())
           && (this.fontColor.equals(that.fontColor()))
           && (this.backgroundColor.equals(that.backgroundColor()))
           && (this.transparency.equals(that.transparency()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= position.hashCode();
    h$ *= 1000003;
    // The int is mixed in directly. Each step multiplies by 1000003 and XORs in the next field,
    // and overflow simply wraps, so the order of the fields changes the result.
    h$ ^= fontSize;
    h$ *= 1000003;
    h$ ^= fontColor.hashCode();
    h$ *= 1000003;
    h$ ^= backgroundColor.hashCode();
    h$ *= 1000003;
    h$ ^= transparency.hashCode();
    return h$;
  }

}
