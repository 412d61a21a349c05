/*
 * Callback for a tap on a profile row, given the tapped view and its list position.
 */
package com.lormeno.nexx4.android.mobile.ui.profileselector;

import android.view.View;

public interface ProfileItemClickListener {

  void onItemClick(View v, int position);

}
