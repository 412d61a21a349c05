/*
 * Shows the channels of the current channel list as a grid of logo tiles, with a toolbar selector
 * for switching lists. onCreate injects the dependencies, tracks the screen and creates the
 * adapter. onViewCreated binds the views and lays out the grid. onActivityCreated then gets the
 * activity-scoped ChannelGridViewModel and renders every distinct ChannelGridState it emits: it
 * diffs the new channels against the adapter, applies the result and sets the toolbar to the list
 * name. Tapping a tile opens the channel guide and reports an analytics event through the
 * ViewModel.
 */
package com.lormeno.nexx4.android.mobile.ui.channelgrid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.analytics.ScreenTracker;
import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appconfig.device.ScreenInfo;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UiElementType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.channelgrid.adapters.ChannelLogoAdapter;
import com.lormeno.nexx4.android.mobile.ui.channelguide.ChannelGuideActivity;
import com.lormeno.nexx4.android.mobile.ui.channellist.selection.ChannelListSelectionDialogFragment;

import io.reactivex.Observable;

import gr.wind.windvision.R;

import java.util.List;

/**
 * This class displays all available channels in tiles.
 */
public class ChannelGridFragment extends MenuBaseFragment<ChannelGridViewModel, ChannelGridComponent> {

  /**
   * Created in onCreate, so it exists before setupViews attaches it and before renderState diffs
   * against it.
   */
  private ChannelLogoAdapter channelLogoAdapter;
  /**
   * Package-visible and unannotated so that ChannelGridFragmentInjector can assign it during
   * component.inject in onCreate; the other unannotated fields below are filled the same way.
   */
  SchedulerProvider schedulerProvider;
  /**
   * BindView fields are assigned by ChannelGridFragment_ViewBinding when ButterKnife.bind runs in
   * onViewCreated, and set back to null on unbind.
   */
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  ScreenInfo displayHelper;
  @BindView(R.id.recycler_view_channel_grid)
  RecyclerView recyclerView;
  ViewModelProvider.Factory viewModelFactory;
  ScreenTracker analyticsTracker;
  SettingsProvider appConfig;
  @BindView(R.id.toolbar_icon)
  View toolbarIcon;
  @BindView(R.id.textview_channel_grid_channellist)
  TextView toolBarChannelListSelector;

  /**
   * Needs the bound views and the injected displayHelper, which is why it is called from
   * onViewCreated only after ButterKnife.bind.
   */
  private void setupViews() {
    // setup toolbar

    toolbar.setTitle(R.string.screen_channelGuideTitle);

    setupToolbar(toolbar, toolbarIcon);

    toolBarChannelListSelector
        .setOnClickListener(this::onChannelListSelectorClick);

    // Divides the width from displayHelper by the minimum tile width, which is taken in pixels and
    // divided by the density. The cast truncates: a width of 360 with a 240 px minimum at density
    // 2 gives 360 / 120 = 3 columns, and a width of 400 also gives 3.
    int columns =
        (int) (displayHelper.getWidthDp(getActivity())
            / (getResources().getDimension(R.dimen.channel_grid_item_min_width)
            / displayHelper.getDensity()));

    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), columns));
    // With no item animator, applied diffs update the tiles without item animations.
    recyclerView.setItemAnimator(null);
    recyclerView.setAdapter(channelLogoAdapter);
  }

  /**
   * Opens the list selection dialog tagged with this screen's name, then reports the action as a
   * titlebar option leading to the channel lists screen.
   */
  private void onChannelListSelectorClick(View v) {
    ChannelListSelectionDialogFragment
        .show(getActivity(), ScreenName.ChannelGrid.name());

    viewModel.selectItem(UserEvent.MANAGE_CHANNEL_LISTS, ScreenName.ChannelGrid,
        ScreenName.ChannelLists,
        ContentType.option, getString(R.string.element_channel_lists), UiElementType.titlebar, null);
  }

  @Override
  protected boolean isSearchSupported() {
    return true;
  }

  @Override
  protected boolean isRemoteControlSupported() {
    return true;
  }

  @Override
  protected boolean isCastingSupported() {
    return true;
  }

  @Override
  protected boolean isGuestModeSupported() {
    return true;
  }

  /**
   * Passed to the adapter as its click callback in onCreate; forwards the channel's id, title,
   * subscribed and blocked flags to the guide before logging the navigation.
   */
  private void onChannelClicked(Channel channel) {
    ChannelGuideActivity.startChannelGuide(getActivity(), channel.id(),
        channel.title(), channel.subscribed, channel.blocked());
    viewModel.selectItem(UserEvent.TO_CHANNEL_GUIDE, ScreenName.ChannelGrid,
        ScreenName.ChannelGuide, ContentType.channel, null, null, null);

  }

  /**
   * Delegates to the adapter, which returns the diff result together with the list it was computed
   * for, so both reach renderChannels as one value.
   */
  private Pair<DiffUtil.DiffResult, List<Channel>> buildChannelPairs(ChannelGridState state) {
    return channelLogoAdapter.calculateDiff(state.getChannels());
  }

  private void renderChannels(ChannelGridState state,
                              Pair<DiffUtil.DiffResult, List<Channel>> myTestList) {
    // The ViewModel's loaded flag is handed over with the diff, so the adapter sees whether more
    // pages are still being fetched.
    channelLogoAdapter.applyDiffResult(myTestList.first, myTestList.second,
        viewModel.isLoaded());

    // Context help is offered only once a list is known and has at least one channel, so it does
    // not appear on an empty or reset grid.
    if (state.getChannelList() != null && !state.getChannels().isEmpty()) {
      showContextHelpWithListener("channelGrid", ScreenName.ChannelGrid, this);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    setCurrentElement(ScreenName.ChannelGrid);
  }

  /**
   * creates an instance of {@link ChannelGridFragment}.
   *
   * @param showBackIcon if true, then a back icon will be show in the action bar.
   * @return a new instance of the channel grid fragment
   */
  public static ChannelGridFragment newInstance(boolean showBackIcon) {
    ChannelGridFragment fragment = new ChannelGridFragment();
    Bundle args = new Bundle();
    // Fragment arguments survive recreation of the fragment, so the flag stays with it.
    args.putBoolean("SHOW_BACK_ICON", showBackIcon);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Runs for each emitted state. The callable that computes the diff is subscribed on the
   * main-thread scheduler, its result is delivered on the computation scheduler, and the
   * disposable is tracked so the work ends with the fragment.
   */
  private void renderState(ChannelGridState state) {
    addDisposable(Observable
        .fromCallable(() -> buildChannelPairs(state))
        .subscribeOn(schedulerProvider.mainThread())
        .observeOn(schedulerProvider.computation())
        .subscribe(pair -> renderChannels(state, pair)));

    ChannelList channelList = state.getChannelList();
    // With no list selected, the selector text is cleared to null.
    toolBarChannelListSelector.setText(channelList != null ? channelList.name() : null);


  }


  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Binding must come before setupViews, which reads the bound views.
    ButterKnife.bind(this, view);

    setupViews();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Scoping the ViewModel to the activity makes the same instance, with its loading already
    // started in its constructor, survive recreation of this fragment.
    viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(ChannelGridViewModel.class);
    // observeState2 already drops equal consecutive states, so renderState runs only when the
    // channel list or the channels change.
    addDisposable(viewModel
        .observeState2()
        .observeOn(schedulerProvider.computation())
        .subscribe(this::renderState));
    subscribeToErrors();
  }


  @Override
  protected ChannelGridComponent createComponent() {

    // Casts the application to Nexx4App to reach its AppComponent; the resulting component
    // supplies the fields set in onCreate.
    return DaggerChannelGridComponent.builder()
        .appComponent(((Nexx4App) getActivity().getApplication()).getAppComponent())
        .build();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Fills the unannotated dependency fields; analyticsTracker is used on the next line and
    // displayHelper later in setupViews, so this must come first.
    component.inject(this);
    analyticsTracker
        .trackScreen(getActivity(), "ChannelGrid",
            ChannelGridFragment.class.getSimpleName());
    // The adapter receives onChannelClicked as its tile click callback.
    channelLogoAdapter = new ChannelLogoAdapter(this::onChannelClicked);
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState
  ) {
    // Lets this fragment take part in the options menu, where the search, remote control and
    // casting support flags above apply.
    setHasOptionsMenu(true);

    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.channel_grid_screen, container, false);
  }
}
