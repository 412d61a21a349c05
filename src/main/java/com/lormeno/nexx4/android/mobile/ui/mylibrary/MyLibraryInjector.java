/*
 * Contract for injecting a MyLibraryFragment, extending ViewContract with MyLibraryPresenter as
 * its type argument.
 */
package com.lormeno.nexx4.android.mobile.ui.mylibrary;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

/**
 * Interface for MyLibrary
 */
public interface MyLibraryInjector extends ViewContract<MyLibraryPresenter> {

  void inject(MyLibraryFragment fragment);
}
