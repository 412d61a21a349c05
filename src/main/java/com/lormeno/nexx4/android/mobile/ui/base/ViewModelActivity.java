/*
 * Activity counterpart of MenuBaseFragment: onCreate builds the component through createComponent
 * after the parent's setup, and subclasses assign viewModel. viewModel must be set before state is
 * saved or refresh is called, because both use it without a null check. Saving state re-enables
 * the view model's prompt, and refresh suppresses it. Context help opens only while the activity
 * is neither finishing nor destroyed.
 */
package com.lormeno.nexx4.android.mobile.ui.base;

import android.os.Bundle;

import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.ui.contextsensitivehelp.ContextSensitiveHelpDialog;
import com.lormeno.nexx4.android.mobile.ui.contextsensitivehelp.ContextHelpListener;

public abstract class ViewModelActivity<VM extends BaseLifecycleViewModel, C extends ViewContract<VM>>
    extends ActivityBase
    implements ContextHelpListener {

  protected C component;
  protected VM viewModel;

  protected abstract C createComponent();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    component = createComponent();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    viewModel.enablePrompt();
  }

  @Override
  public void refresh() {
    viewModel.suppressPrompt();
  }

  protected void showContextHelp(String key, ScreenName screen, ContextHelpListener helpListener) {
    if (!isFinishing() && !isDestroyed()) {
      ContextSensitiveHelpDialog.show(this, key, screen).setListener(helpListener);
    }
  }
}
