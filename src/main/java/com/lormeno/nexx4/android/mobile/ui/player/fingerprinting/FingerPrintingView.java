/*
 * Shows a username label over the player. It takes its styling and position from a fingerprint
 * instruction's display characteristics. All of that is applied in onAttachedToWindow, once the
 * view has layout params from its parent. The label is measured at its natural size and moved back
 * inside the parent's width and height.
 */
package com.lormeno.nexx4.android.mobile.ui.player.fingerprinting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.data.models.fingerprinting.DisplayCharacteristics;
import com.lormeno.nexx4.android.mobile.data.models.fingerprinting.Instruction;

import gr.wind.windvision.R;

import timber.log.Timber;

@SuppressLint("ViewConstructor")
public class FingerPrintingView extends RelativeLayout {

  @BindView(R.id.fingerprinting_label)
  TextView label;

  private final DisplayCharacteristics displayCharacteristics;
  private final String text;
  private final int parentWidth;
  private final int parentHeight;

  /**
   * The username becomes the label text. The parent's size is passed in because positioning
   * happens before this view is laid out.
   */
  public FingerPrintingView(Context context, Instruction instruction, String username, int parentWidth, int parentHeight) {
    super(context);
    displayCharacteristics = instruction.displayCharacteristics();
    text = username;
    this.parentWidth = parentWidth;
    this.parentHeight = parentHeight;

    RelativeLayout.inflate(getContext(), R.layout.view_fingerprinting, this);
    ButterKnife.bind(this);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();

    label.setText(text);

    try {
      // An invalid color string is logged, and the label keeps its layout color.
      int color = Color.parseColor(displayCharacteristics.backgroundColor());
      label.setBackgroundColor(color);
    } catch (IllegalArgumentException e) {
      Timber.w("unknown fingerprint backgroundColor: " + displayCharacteristics.backgroundColor());
    }

    try {
      int color = Color.parseColor(displayCharacteristics.fontColor());
      label.setTextColor(color);
    } catch (IllegalArgumentException e) {
      Timber.w("unknown fingerprint fontColor: " + displayCharacteristics.fontColor());
    }

    label.setTextSize(TypedValue.COMPLEX_UNIT_SP, displayCharacteristics.fontSize());

    try {
      // Transparency is a whole-number percent. For example, "40" gives alpha 0.4.
      float transparency = Integer.parseInt(displayCharacteristics.transparency()) / 100f; // 0.0 = transparent, 1.0 = opaque
      label.setAlpha(transparency);
    } catch (NumberFormatException e) {
      Timber.w("Transparency is not a number (value=" + displayCharacteristics.transparency() + ")");
    }

    // measure(0, 0) uses unspecified specs, which gives the label's natural width and height.
    label.measure(0, 0);

    int h = label.getMeasuredHeight();
    int w = label.getMeasuredWidth();

    // find a coordinate within the bounds of the parent view

    int left = displayCharacteristics.position().left();
    // Steps left back by one label width until the label fits. For example, with parentWidth 1000,
    // w 300 and left 900, one step gives 600, which fits because 600 is not above 700.
    while (left > parentWidth - w) {
      left -= w;
    }
    // Clamps the result to 0 when the label is wider or taller than the parent, since the loop can
    // then go negative. The top edge below works the same way.
    left = Math.max(0, left);

    int top = displayCharacteristics.position().top();
    while (top > parentHeight - h) {
      top -= h;
    }
    top = Math.max(0, top);

    RelativeLayout.LayoutParams arg = (LayoutParams) getLayoutParams();
    arg.leftMargin = left;
    arg.topMargin = top;
    setLayoutParams(arg);

    // Made visible only after its position is set.
    setVisibility(View.VISIBLE);
  }
}
