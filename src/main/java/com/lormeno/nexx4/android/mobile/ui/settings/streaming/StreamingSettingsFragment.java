/*
 * Settings screen that lists the streaming options as a column of views inside a toolbar-topped
 * layout. Android lifecycle order drives the work. onAttach takes the parent listener as
 * navigator, onCreate injects the two factories, and onViewCreated binds the toolbar and content
 * container with ButterKnife. onActivityCreated then gets the view model and fills the container
 * with one view per setting that the view model returns. Remote control, casting, guest mode and
 * search are all turned off for this screen.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.streaming;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import gr.wind.windvision.R;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.ui.callback.ViewStateListener;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.SettingViewFactory;

import java.util.List;

public class StreamingSettingsFragment
      extends MenuBaseFragment<StreamingSettingsViewModel, StreamingSettingsComponent> {

   ViewModelProvider.Factory viewModelFactory;

   ViewStateListener navigator;

   SettingViewFactory itemFactory;

   @BindView(R.id.toolbar_settingsdetails_title)
   Toolbar toolbar;

   @BindView(R.id.settings_content_linearlayout)
   LinearLayout contentLinearLayout;

   /**
    * Creates StreamingSettingsFragment instance.
    *
    * @return StreamingSettingsFragment instance
    */
   public static StreamingSettingsFragment newInstance() {
      return new StreamingSettingsFragment();
   }

   @Override
   protected StreamingSettingsComponent createComponent() {
      return StreamingSettingsComponentImpl.builder().appComponent(getAppComponent()).build();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Injection has to run here, before onActivityCreated, because populateContent uses both
      // viewModelFactory and itemFactory.
      component.inject(this);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(gr.wind.windvision.R.layout.settings_details_screen, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ButterKnife.bind(this, view);
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      // The view model is scoped to the host activity, so fragments of the same activity share one
      // StreamingSettingsViewModel and it survives configuration changes.
      viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(StreamingSettingsViewModel.class);
      populateContent();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // getParentListener's result is cast to ViewStateListener, so the parent must implement it
      // or attach throws ClassCastException. The same navigator is passed to every setting view
      // that gets created.
      navigator = (ViewStateListener) getParentListener();
   }

   // Adds one view per configured streaming setting, only on first population
   private void populateContent() {
      // The toolbar is bound as optional and is null when the layout lacks it, so the title is set
      // only if it exists.
      if (toolbar != null) {
         toolbar.setTitle(SettingKey.MAIN_STREAMING.getLabelResId());
      }
      List<SettingKey> list = viewModel.getSettingItems();
      // Rows are added only while the container is empty, so a second call on the same view adds
      // no duplicate rows. An empty settings list leaves the container empty.
      if (contentLinearLayout.getChildCount() == 0 && !list.isEmpty()) {
         for (SettingKey setting : list) {
            contentLinearLayout.addView(itemFactory.createView(getActivity(), setting, navigator));
         }
      }
   }

   @Override
   protected boolean isRemoteControlSupported() {
      return false;
   }

   @Override
   protected boolean isCastingSupported() {
      return false;
   }

   @Override
   protected boolean isGuestModeSupported() {
      return false;
   }

   @Override
   protected boolean isSearchSupported() {
      return false;
   }
}
