/*
 * Component type that supplies the ConfirmPinPresenter; ConfirmPinComponentImpl implements it.
 */
package com.lormeno.nexx4.android.mobile.ui.confirmpin;

import com.lormeno.nexx4.android.mobile.ui.base.BaseComponent;

interface ConfirmPinComponent extends BaseComponent<ConfirmPinPresenter> {
}
