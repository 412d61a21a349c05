/*
 * Startup screen where the user picks a language. onCreate binds the views, injects the factory,
 * obtains LanguageViewModel, and then draws each LanguageState from observeState() into the list
 * and the Continue button. Row taps and Continue clicks go back to the view model, which updates
 * the shared app state or moves on to the next startup step.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.languageselection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.LanguageInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.models.Language;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.ui.startup.languageselection.adapters.LanguagesAdapter;

import gr.wind.windvision.R;
import timber.log.Timber;

public class LanguageActivity extends ViewModelActivity<LanguageViewModel, LanguageComponent> {

  @BindView(R.id.recyclerview_languages_communities)
  RecyclerView recyclerView;

  @BindView(R.id.bottom_bar_btn_right)
  Button buttonContinue;

  @BindView(R.id.textview_initialsetup_title)
  TextView textViewInfo;

  /**
   * Set by LanguageActivityInjector during component.inject and null before that.
   */
  ViewModelProvider.Factory viewModelFactory;

  private LanguagesAdapter languagesAdapter;

  @Override
  protected boolean showsToolbar() {
    return false;
  }

  @Override
  protected boolean isDrawerEnabled() {
    return false;
  }

  @Override
  protected boolean isSearchEnabled() {
    return false;
  }

  @Override
  protected boolean isNetworkAware() {
    return true;
  }

  @Override
  protected boolean isBottomNavEnabled() {
    return false;
  }

  @Override
  protected LanguageComponent createComponent() {
    return DaggerLanguageActivityComponent.builder()
        .applicationComponent(((Nexx4App) getApplication()).getAppComponent())
        .build();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout has to be in place before ButterKnife.bind, which looks up the annotated views in
    // it.
    setContentView(R.layout.languages_communities_screen);
    ButterKnife.bind(this);
    // Has to come before the ViewModelProviders call, which needs viewModelFactory already set.
    component.inject(this);
    // get the view model
    viewModel = ViewModelProviders.of(this, viewModelFactory).get(LanguageViewModel.class);
    setUpViews();

    // Runs only on a fresh start; after recreation the selection already held in app state is kept
    // and not reset to the first language.
    if (savedInstanceState == null) {
      viewModel.selectDefaultLanguage();
    }

    // Subscribed after setUpViews so that languagesAdapter exists when showState receives the
    // first state.
    addDisposable(viewModel.observeState().subscribe(this::showState));
  }

  private void proceedToNextScreen() {
    viewModel.continueToNextScreen(this);
  }

  private void setUpViews() {
    textViewInfo.setText(R.string.initial_languageSelectionTitle);

    addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(buttonContinue).subscribe(this::onContinueButtonClicked));

    // Row taps reach onLanguageSelected, which forwards the choice to the view model.
    languagesAdapter = new LanguagesAdapter(4, this::onLanguageSelected);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(languagesAdapter);
  }

  private void onContinueButtonClicked(Object o) {
    proceedToNextScreen();
  }

  private void onLanguageSelected(LanguageInfo languageInfo) {
    viewModel.selectLanguage(languageInfo);
  }

  private void showState(LanguageState state) {
    Timber.d("showState(): " + state.toString());

    // Passes the full list and the selection wrapped by Language.create on every state. Continue
    // stays disabled until the reducer has recorded a selection.
    languagesAdapter.setLanguages(
        state.getAvailableLanguages(), Language.create(state.getSelectedLanguage()));
    buttonContinue.setEnabled(state.isContinueEnabled());
  }

  /**
   * Entry point for other screens; opens this activity from the given context with an explicit
   * intent.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, LanguageActivity.class);
    context.startActivity(intent);
  }
}
