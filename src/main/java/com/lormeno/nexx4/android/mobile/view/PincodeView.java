package com.lormeno.nexx4.android.mobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.utils.KeyboardUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import gr.wind.windvision.R;

/**
 * Custom view that can display a 4 digit PIN code.
 */
public class PincodeView extends LinearLayout {
    /**
     * Shown in each filled digit slot. PLACEHOLDER is shown in empty ones.
     */
    private static String BULLET = String.valueOf((char) 8226); //•
    private static String PLACEHOLDER = "-";

    @BindView(R.id.edittext_masterpincode_pincode)
    EditText editTextPincode;

    @BindView(R.id.textview_masterpincode_pin_1)
    TextView textViewPin1;
    @BindView(R.id.textview_masterpincode_pin_2)
    TextView textViewPin2;
    @BindView(R.id.textview_masterpincode_pin_3)
    TextView textViewPin3;
    @BindView(R.id.textview_masterpincode_pin_4)
    TextView textViewPin4;

    public PincodeView(Context context) {
        super(context);
        initView();
    }

    public PincodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PincodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_pincode, this);

        ButterKnife.bind(this);
    }

    /**
     * Returns an observable that signals all pin code changes. (EXCEPT pin code changes that we
     * set via setPin)
     */
    public Observable<String> observePin() {
        // isNotEditing reads the tag when each change arrives, so changes made inside setPin,
        // while the tag is set, fail that check.
        return RxTextView.textChanges(editTextPincode)
            .skip(1L)
            .filter(s -> isNotEditing(s))
            .map(CharSequence::toString);
    }

    /**
     * Clears the input form.
     */
    public void clearPin() {
        // Unlike setPin, the tag stays null here, so isNotEditing returns true for this change.
        // The four digit slots are not updated by this call.
        editTextPincode.setText("");
    }

    /**
     * Forces the keyboard to appear.
     */
    public void showKeyboard() {
        KeyboardUtils.showKeyboard(editTextPincode, getContext());
    }

    /**
     * Sets the input type of the pin code field.
     */
    public void setInputType(int type) {
        editTextPincode.setInputType(type);
    }

    /**
     * Sets the pin that should be displayed.
     *
     * @param pinCode PIN to display (maximum length of 4)
     */
    public void setPin(String pinCode) {
        // Set the edit field to be editing so we don't receive an event
        editTextPincode.setTag("editing");

        // Must happen between setting and clearing the tag so the resulting change event sees the
        // non-null tag.
        editTextPincode.setText(pinCode);
        // Puts the cursor after the last character. pinCode must be non-null.
        editTextPincode.setSelection(pinCode.length());

        editTextPincode.setTag(null);

        // For example, "12" shows bullet, bullet, -, -. Any length of 4 or more shows four
        // bullets.
        textViewPin1.setText(pinCode.length() >= 1 ? BULLET : PLACEHOLDER);
        textViewPin2.setText(pinCode.length() >= 2 ? BULLET : PLACEHOLDER);
        textViewPin3.setText(pinCode.length() >= 3 ? BULLET : PLACEHOLDER);
        textViewPin4.setText(pinCode.length() >= 4 ? BULLET : PLACEHOLDER);
    }

    /**
     * Ignores its argument and depends only on the tag set by setPin.
     */
    private boolean isNotEditing(CharSequence s) {
        return editTextPincode.getTag() == null;
    }
}
