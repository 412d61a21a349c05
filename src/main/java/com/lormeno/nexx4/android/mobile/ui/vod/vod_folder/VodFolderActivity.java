/*
 * Shows the contents of one VOD folder in a full-screen activity. start puts the folder id and
 * name into intent extras; onCreate sets the layout, binds views, injects dependencies, builds
 * VodFolderViewModel through the injected factory, and places a VodContentFolderListFragment in
 * the container. Back presses, and successful results for request code 2001, are handed to that
 * fragment.
 */
package com.lormeno.nexx4.android.mobile.ui.vod.vod_folder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.ui.vod.VodContentFolderListFragment;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import gr.wind.windvision.R;

public class VodFolderActivity extends ViewModelActivity<VodFolderViewModel, VodFolderComponent> {

  @BindView(R.id.container)
  FrameLayout contentFolderListContainer;

  ViewModelProvider.Factory viewModelFactory;
  SchedulerProvider dependencyFactory;

  /**
   * Created once in onCreate; onBackPressed and onActivityResult dereference it without a null
   * check.
   */
  VodContentFolderListFragment contentFolderListFragment;


  /**
   * Assumes the activity was launched with extras, as start does; a null extras bundle would throw
   * here.
   */
  private String getFolderId() {
    return getIntent().getExtras().getString("FOLDER_ID_EXTRA");
  }

  private String getFolderName() {
    return getIntent().getExtras().getString("FOLDER_NAME_EXTRA");
  }

  private void showFolderList(String folderId, String folderName) {
    // Reuses the existing fragment on later calls, so the id and name passed in only take effect
    // the first time.
    if (contentFolderListFragment == null) {
      contentFolderListFragment = VodContentFolderListFragment.newInstance(folderId, true, folderName);
    }
    replaceFragment(R.id.container, contentFolderListFragment);
  }

  /**
   * context must be an Activity, since it is cast to start this screen for a result with request
   * code 2000.
   */
  public static void start(Context context, String id, String name) {
    Intent intent = new Intent(context, VodFolderActivity.class);
    intent.putExtra("FOLDER_ID_EXTRA", id);
    intent.putExtra("FOLDER_NAME_EXTRA", name);
    ((Activity) context).startActivityForResult(intent, 2000);
  }

  @Override
  protected VodFolderComponent createComponent() {
    return VodFolderComponentImpl
        .builder()
        .appComponent(((Nexx4App) getApplication()).getAppComponent())
        .build();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK reply to request code 2001 reloads the list; every other result is ignored.
    if (requestCode == 2001
        && resultCode == Activity.RESULT_OK) {
      contentFolderListFragment.refresh();
    }
  }

  @Override
  protected boolean showsToolbar() {
    return true;
  }

  @Override
  protected boolean isDrawerEnabled() {
    return false;
  }

  @Override
  protected boolean isSearchEnabled() {
    return true;
  }

  @Override
  protected boolean isNetworkAware() {
    return false;
  }

  @Override
  protected boolean isBottomNavEnabled() {
    return false;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.generic_container_layout);
    ButterKnife.bind(this);
    // Must come before the next line, because injection is what sets viewModelFactory.
    component.inject(this);
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(VodFolderViewModel.class);
    showFolderList(getFolderId(), getFolderName());
  }

  @Override
  public void onBackPressed() {
    // super is not called, so whether back leaves the screen is decided entirely by the fragment.
    contentFolderListFragment.navigateBack();
  }

}
