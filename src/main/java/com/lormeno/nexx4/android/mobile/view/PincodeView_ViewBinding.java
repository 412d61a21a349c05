/*
 * Binds the PIN entry field and the four digit slots, found by id in the source view, to the
 * PincodeView's fields, and clears all five on unbind. Every lookup is typed and throws with the
 * field name if its id is missing or its view is not of the expected class.
 */
package com.lormeno.nexx4.android.mobile.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import gr.wind.windvision.R;

public class PincodeView_ViewBinding implements Unbinder {
    private PincodeView target;

    public PincodeView_ViewBinding(PincodeView target, View source) {
        this.target = target;

        // The edit text receives the input, while the four text views show a bullet or placeholder
        // per position as set by setPin.
        target.editTextPincode = Utils.findRequiredViewAsType(source, R.id.edittext_masterpincode_pincode,
            "field 'editTextPincode'", EditText.class);
        // One slot per PIN position, 1 through 4, in order.
        target.textViewPin1 = Utils.findRequiredViewAsType(source, R.id.textview_masterpincode_pin_1, "field 'textViewPin1'",
            TextView.class);
        target.textViewPin2 = Utils.findRequiredViewAsType(source, R.id.textview_masterpincode_pin_2, "field 'textViewPin2'",
            TextView.class);
        target.textViewPin3 = Utils.findRequiredViewAsType(source, R.id.textview_masterpincode_pin_3, "field 'textViewPin3'",
            TextView.class);
        target.textViewPin4 = Utils.findRequiredViewAsType(source, R.id.textview_masterpincode_pin_4, "field 'textViewPin4'",
            TextView.class);
    }

    /**
     * Clears the bound views; a second call throws because target is already null.
     */
    @Override
    public void unbind() {
        PincodeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the edit text along with the slots, so observePin and setPin cannot work after
        // unbinding.
        target.editTextPincode = null;
        target.textViewPin1 = null;
        target.textViewPin2 = null;
        target.textViewPin3 = null;
        target.textViewPin4 = null;
    }
}
