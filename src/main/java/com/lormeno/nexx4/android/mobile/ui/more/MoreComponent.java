package com.lormeno.nexx4.android.mobile.ui.more;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

/**
 * The more component binding class.
 */
public interface MoreComponent extends ViewContract<MorePresenter> {

    /**
     * Fills the fragment's injected fields; call this before they are read.
     */
    void inject(MoreFragment target);
}
