/*
 * Contract for injecting dependencies into VodContentFolderListFragment, extending ViewContract
 * with VodPresenter.
 */
package com.lormeno.nexx4.android.mobile.ui.vod;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

public interface VodContentFolderListComponent extends ViewContract<VodPresenter> {
    void injectFragment(VodContentFolderListFragment fragment);
}
