/*
 * Writes the factory straight into the activity's package-visible field, which is why this class
 * must stay in the activity's package.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist.messagedetail.wrapperActivity;

import androidx.lifecycle.ViewModelProvider;

public final class MessageDetailWrapperActivityInjector {

  public static void setViewModelFactory(MessageDetailWrapperActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
