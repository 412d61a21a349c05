/*
 * Spannable builder that can append text preceded by a one-character image.
 */
package com.lormeno.nexx4.android.mobile.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

public class ImageSpanTextBuilder extends SpannableStringBuilder {

  private int spanFlags;

  public ImageSpanTextBuilder() {
    super("");

    // Exclusive-exclusive flags keep text typed at either edge of the span outside it.
    this.spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
  }

  private void applySpan(Object what, int start, int end) {
    this.setSpan(what, start, end, spanFlags);
  }

  /**
   * Returns this builder's own type so calls can be chained.
   */
  @Override
  public ImageSpanTextBuilder append(CharSequence text) {

    super.append(text);

    return this;
  }

  /**
   * A "." is prepended as the character the image replaces, and only that character is spanned.
   * For example, length 5 plus ".ab" gives length 8 and a span from 5 to 6.
   */
  public ImageSpanTextBuilder appendImageSpan(CharSequence text, ImageSpan imageSpan) {
    CharSequence imageAppended = "." + text;
    this.append(imageAppended);
    this.applySpan(imageSpan, this.length() - imageAppended.length(),
        this.length() - imageAppended.length() + 1);

    return this;
  }
}
