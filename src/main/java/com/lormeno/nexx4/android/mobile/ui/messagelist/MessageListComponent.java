/*
 * Component contract that injects MessageListFragment and is typed on MessageListViewModel through
 * ViewContract.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

public interface MessageListComponent extends ViewContract<MessageListViewModel> {
    void inject(MessageListFragment fragment);
}
