/*
 * Ties an activity to the view model its presenter supplies: onCreate builds the presenter and
 * takes its view model, onPostCreate reports the view ready, and onDestroy always disposes it.
 */
package com.lormeno.nexx4.android.mobile.ui.base;

import android.os.Bundle;

public abstract class BaseActivity<VM extends BaseViewModel, C extends BaseComponent<VM>>
        extends ActivityBase {
    protected VM viewModel;
    protected C presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        viewModel = presenter.getViewModel();
    }

    @Override
    protected void onDestroy() {
        // onFinishing runs only when the activity is really finishing, not when it is being
        // recreated.
        if (isFinishing()) {
            viewModel.onFinishing();
        }

        viewModel.dispose();

        super.onDestroy();
    }

    protected abstract C createPresenter();

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        viewModel.onViewReady();
    }
}
