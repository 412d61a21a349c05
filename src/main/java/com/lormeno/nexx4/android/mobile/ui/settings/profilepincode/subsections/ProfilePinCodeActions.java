/*
 * Declares the pin screen's actions; each annotation value is the exact name that
 * DefaultProfilePinCodeReducer switches on, so renaming one here breaks its case there.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.subsections;

import d.k.a.m.a_2;

@a_2
public interface ProfilePinCodeActions {

    @a_2.a_3("ProfilePincodeActions_RESET")
    d.k.a.a_2 reset();

    @a_2.a_3("ProfilePincodeActions_PINCODE_ENTERED")
    d.k.a.a_2 pincodeEntered(String pincode);

    @a_2.a_3("ProfilePincodeActions_CHANGE_PINCODE_ENTERED")
    d.k.a.a_2 changePincodeEntered(String pincode);
}
