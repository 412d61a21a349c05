/*
 * Declares the three actions the pincode screen sends; each annotation string matches a case in
 * MasterPincodeReducerImpl.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.masterpincode;

import d.k.a.m.a_2;

@a_2
public interface MasterPincodeActions {

    /**
     * Action fired when entering a pincode.
     */
    @a_2.a_3("MasterPincodeActions_PINCODE_ENTERED")
    d.k.a.a_2 enterPincode(final String pincode);

    @a_2.a_3("MasterPincodeActions_SET_INFO")
    d.k.a.a_2 setInfo(int info, int reEnterInfo);

    @a_2.a_3("MasterPincodeActions_RESET")
    d.k.a.a_2 reset();
}
