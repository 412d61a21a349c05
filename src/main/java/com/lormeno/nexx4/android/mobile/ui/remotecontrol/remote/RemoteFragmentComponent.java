/*
 * Component contract whose inject fills a RemoteFragment's injected fields; it also extends
 * ViewContract typed to RemoteViewModel.
 */
package com.lormeno.nexx4.android.mobile.ui.remotecontrol.remote;

import com.lormeno.nexx4.android.mobile.ui.base.ViewContract;

interface RemoteFragmentComponent extends ViewContract<RemoteViewModel> {

    void inject(RemoteFragment remote);
}
