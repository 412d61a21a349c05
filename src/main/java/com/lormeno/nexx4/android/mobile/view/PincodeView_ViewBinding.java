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

        // All five IDs must exist in view_pincode, which PincodeView inflates before binding.
        target.editTextPincode = Utils.d(source, R.id.edittext_masterpincode_pincode,
            "field 'editTextPincode'", EditText.class);
        target.textViewPin1 = Utils.d(source, R.id.textview_masterpincode_pin_1, "field 'textViewPin1'",
            TextView.class);
        target.textViewPin2 = Utils.d(source, R.id.textview_masterpincode_pin_2, "field 'textViewPin2'",
            TextView.class);
        target.textViewPin3 = Utils.d(source, R.id.textview_masterpincode_pin_3, "field 'textViewPin3'",
            TextView.class);
        target.textViewPin4 = Utils.d(source, R.id.textview_masterpincode_pin_4, "field 'textViewPin4'",
            TextView.class);
    }
}
