/*
 * Injection contract for MessageDetailWrapperActivity, adding inject to the ViewContract typed on
 * its view model.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.wrapperActivity;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

public interface MessageDetailWrapperActivityComponent
    extends ViewContract<MessageDetailWrapperViewModel> {

  void inject(MessageDetailWrapperActivity activity);
}
