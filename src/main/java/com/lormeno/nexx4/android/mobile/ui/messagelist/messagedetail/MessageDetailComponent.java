/*
 * Component through which the message detail fragment receives its dependencies, extending
 * ViewContract for MessageDetailPresenter.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

public interface MessageDetailComponent extends ViewContract<MessageDetailPresenter> {

  void inject(MessageDetailFragment messageDetailFragment);

}
