/*
 * Shows the terms and conditions text from a raw HTML resource in a transparent web view.
 * onCreateView turns on the options menu and inflates the layout. onViewCreated binds the web view
 * and loads the page. onCreateOptionsMenu adds the search and casting menu only when search is
 * configured.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.termsconditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.utils.WebViewLoader;

import gr.wind.windvision.R;

public class TermsAndConditionsFragment extends Fragment {

   @BindView(R.id.settings_terms)
   WebView termsAndConditionsWebView;

   private void setupWebView() {
      //make webview transparent
      termsAndConditionsWebView.setBackgroundColor(0);

      // Needs the web view to be bound already, which is why this runs only from onViewCreated
      // after ButterKnife.bind.
      WebViewLoader.loadRawHtml(termsAndConditionsWebView, R.raw.terms_conditions);
   }

   public static TermsAndConditionsFragment newInstance() {
      TermsAndConditionsFragment fragment = new TermsAndConditionsFragment();

      // The bundle is empty, and this fragment reads no arguments from it.
      Bundle args = new Bundle();
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);

      ButterKnife.bind(this, view);

      setupWebView();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      // Reads the setting through the application singleton each time the menu is created.
      if (Nexx4App.getInstance().getAppComponent().getSettingsProvider().isSearchConfigured()) {
         // Inflate the menu; this adds items to the action bar if it is present.
         inflater.inflate(R.menu.menu_search_casting, menu);
      }

      super.onCreateOptionsMenu(menu, inflater);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Without this call, onCreateOptionsMenu would not be invoked.
      setHasOptionsMenu(true);

      // Inflate the layout for this fragment
      return inflater.inflate(R.layout.settings_termsconditions_screen, container, false);
   }
}
