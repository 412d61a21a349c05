package com.lormeno.nexx4.android.mobile.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.ui.contextsensitivehelp.ContextSensitiveHelpDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A Fragment implementation which ties a ViewModel and a Component to it.
 *
 * @param <VM> viewModel type for the fragment
 * @param <C> component type for the fragment
 */
public abstract class ViewModelScreen<VM extends BaseLifecycleViewModel, C extends ViewContract<VM>>
    extends DialogFragment {

  /**
   * Neither field is assigned here; subclasses must set viewModel before showContextHelp is
   * called.
   */
  protected C component;
  protected VM viewModel;

  // Subscriptions that are disposed in l1().
  private CompositeDisposable disposables;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  /** Adds a subscription that is disposed in {@link #l1()}. */
  protected void addDisposable(Disposable disposable) {
    // The set is created in g1, so adding a subscription before g1 throws a NullPointerException.
    disposables.add(disposable);
  }

  /** Shows the context help for the key when the view model allows it and the view exists. */
  protected void showContextHelp(String key, ScreenName screen) {
    if (viewModel.shouldShowSearchPrompt(key) && getView() != null && getActivity() != null
        && !getActivity().isFinishing() && !getActivity().isDestroyed()) {

      ContextSensitiveHelpDialog.show(getActivity(), key, screen);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A new set on every g1, since l1 disposes the previous one.
    this.disposables = new CompositeDisposable();
    this.component = createComponent();
  }

  /**
   * Create the component for this specific screen.
   *
   * @return component for the view
   */
  protected abstract C createComponent();

  @Override
  public void onDestroy() {
    // Subscriptions are disposed before super.l1() runs.
    this.disposables.dispose();
    super.onDestroy();
  }
}
