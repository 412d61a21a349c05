/*
 * Full-screen dialog that lists a series' episodes and lets the user play one, open the series
 * details, or let a timer start the next episode. The host activity must implement Listener to
 * receive playEpisode calls, and may implement DialogInterface.OnDismissListener to hear of
 * dismissal. On view creation the fragment has its BingeWatchPresenter load the series once and
 * binds each emitted PlayerBingeState into a PlayerBingeController. Episode taps, season picks and
 * paging arrive through the listener callbacks and go to the presenter.
 */
package com.lormeno.nexx4.android.mobile.ui.player.binge;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.contentfolder.VodSeriesDetailsEpisodesQuery;
import app.contentfolder.VodSeriesDetailsQuery;
import app.fragment.SeasonInfoFragment;
import app.fragment.VodSeriesDetailsFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.DiffResult;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.SeasonSelectorItem;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.eventseries.SeriesRowItem;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.listeners.EpisodeListListener;
import com.lormeno.nexx4.android.mobile.listeners.SeriesDetailsListener;
import com.lormeno.nexx4.android.mobile.ui.base.BaseDialogFragment;
import com.lormeno.nexx4.android.mobile.ui.player.binge.adapters.PlayerBingeController;
import com.lormeno.nexx4.android.mobile.ui.vod.vod_series.VodSeriesDetailsScreenActivity;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;
import com.lormeno.nexx4.android.mobile.view.contentfolderlist_adapters.view_holders.ContentFolderListViewHolder;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListAdapter;
import com.lormeno.nexx4.android.mobile.view.folder.ListEntry;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import io.reactivex.Observable;

import gr.wind.windvision.R;
import timber.log.Timber;

/**
 * Dialog showing the episodes of the currently playing series, with optional auto play of the next episode.
 */
public class PlayerBingeFragment extends BaseDialogFragment<BingeWatchPresenter, PlayerBingeComponent>
    implements EpisodeListListener, SeriesDetailsListener {

  /**
   * Filled by ButterKnife.bind in onViewCreated through PlayerBingeFragment_ViewBinding, and set
   * back to null on unbind.
   */
  @BindView(R.id.series_title) TextView seriesTitle;
  @BindView(R.id.button_playersettings_close) ImageButton buttonClose;
  @BindView(R.id.recycler_view_player_binge) RecyclerView recyclerViewPlayerbinge;

  @BindView(R.id.relativelayout_playerbinge_parent) RelativeLayout playerBingeParent;

  private LinearLayoutManager layoutManager;
  private PlayerBingeController controller;
  /**
   * Host activity cast in onAttach; it receives the play requests from episode taps and from auto
   * play ticks.
   */
  private Listener listener;
  private String seriesId;

  private void setupRecyclerView() {
    // The controller gets this fragment, the screen width and the start padding in pixels; its
    // adapter backs the recycler view.
    controller =
        new PlayerBingeController(this, DeviceUtils.getScreenWidth(getActivity()),
            getResources().getDimensionPixelSize(R.dimen.player_binge_series_episodes_recyclerview_padding_start));

    // Vertical scrolling is switched off here, so the list does not scroll vertically under the
    // user's drag.
    layoutManager = new LinearLayoutManager(getActivity()) {
      @Override public boolean canScrollVertically() {
        return false;
      }
    };

    recyclerViewPlayerbinge.setLayoutManager(layoutManager);
    recyclerViewPlayerbinge.setAdapter(controller.getAdapter());
    recyclerViewPlayerbinge.setFocusable(false);

    buttonClose.setOnClickListener(this::onCloseClicked);
  }

  private void onCloseClicked(View v) {
    dismiss();
  }

  /**
   * Each tick asks the presenter to play the next episode through the host listener. When it
   * reports success, onDismiss runs, so the timer is cleared and the activity is told.
   */
  private void onAutoPlayTimerTick(Long time) {
    if (viewModel.playNextEpisode(listener)) onDismiss(getDialog());
  }

  /**
   * Registered in bindState as a model build listener on the adapter, so it runs after model
   * builds rather than on a tap. The "playerBingeWatching" help is shown only when
   * consumeFirstCheck returns true.
   */
  private void onEpisodeWatchClicked(DiffResult model) {
    if (viewModel.consumeFirstCheck("playerBingeWatching")) {
      showContextHelp("playerBingeWatching", ScreenName.FSV);
    }
  }

  private static PlayerBingeFragment newInstance() {
    final PlayerBingeFragment playerBingeSeriesFragment = new PlayerBingeFragment();
    final Bundle args = new Bundle();
    playerBingeSeriesFragment.setArguments(args);
    return playerBingeSeriesFragment;
  }

  /**
   * The activity must be an AppCompatActivity, otherwise the cast throws ClassCastException; it
   * must also implement Listener, which onAttach checks.
   */
  public static void show(Activity activity) {
    newInstance().show(((AppCompatActivity) activity).getSupportFragmentManager(), "PlayerBingeFragment");
  }

  private void bindState(final PlayerBingeState state) {
    // Nothing is drawn until both the episodes data and the series info are present, so a state
    // carrying only one of them is skipped.
    if (state.getData() == null || state.getSeriesInfo() == null) return;

    VodSeriesDetailsEpisodesQuery.VodSeries2 episodes = state.getData().getVodSeries();
    VodSeriesDetailsQuery.VodSeries seriesData = state.getSeriesInfo();

    if (seriesData != null) {
      seriesTitle.setText(seriesData.getTitle());
    }

    if (episodes != null) {
      // Episodes are bound only when the data carries a VodSeries; otherwise only the title is
      // updated.
      controller.setData(episodes, seriesData);
      controller.getAdapter().addModelBuildListener(model -> onEpisodeWatchClicked(model));
    }
  }


  /**
   * Start the {@link VodSeriesDetailsScreenActivity} for the current series.
   *
   * @param cursor   The cursor of the episode for which you load the details.
   */
  private void openSeriesDetails(String cursor) {
    Intent intent = new Intent(getActivity(), VodSeriesDetailsScreenActivity.class);
    // If a details activity already runs in the task, CLEAR_TOP closes the activities above it
    // rather than stacking another one on top.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("SERIES_ID_EXTRA", seriesId);
    intent.putExtra("SERIES_EPISODE_CURSOR_EXTRA", cursor);

    startActivity(intent);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);

    seriesId = viewModel.getSeriesName();
    // The series is loaded only once per viewModel. A recreated view for an already initialised
    // presenter does not reload it.
    if (seriesId != null && !viewModel.isInitialized()) {
      viewModel.setAwaitingInitialState(true);
      viewModel.loadSeriesObservable(seriesId, viewModel.getSettings().eventDetailsBackgroundSize(getActivity())).subscribe();
    }

    if (savedInstanceState != null) {
      viewModel.setLoading(true);
      viewModel.refreshEpisodes();
    }

    // This must run before the state subscription below, because bindState uses controller, which
    // is null until this point if the stream emits at once.
    setupRecyclerView();

    addDisposable(viewModel.getStateStream()
        .subscribe(this::bindState));

    // The timer starts only if the presenter reports more episodes at view creation; a later
    // change does not start it from here.
    if (viewModel.hasMoreEpisodes()) {
      addDisposable(viewModel.startAutoPlayTimer()
          .subscribe(this::onAutoPlayTimerTick));
    }

    maintainImmersedMode(playerBingeParent, viewModel.getSchedulers().ui());
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  /**
   * The activity's application must be Nexx4App; each call builds a new component over its
   * AppComponent.
   */
  @Override protected PlayerBingeComponent createViewModelHolder() {
    return DaggerPlayerBingeComponent.builder()
        .appComponent(((Nexx4App) getActivity().getApplication()).getAppComponent())
        .build();
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // A host that does not implement Listener fails here with a ClassCastException naming the
      // context.
      listener = (Listener) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(context.toString() + " must implement PlayerBingeFragment.Listener");
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NO_FRAME, R.style.AppTheme_StatusNavigationTranslucent);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The title feature is removed before the layout is inflated, because Window features must be
    // requested before content is set; color 0 gives a transparent background.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    return inflater.inflate(R.layout.view_player_binge, container);
  }

  @Override public void onDestroy() {
    super.onDestroy();
  }

  @Override public void onActionClicked(BaseActionHandler actionHandler) {
    actionHandler.executeAction();
  }

  @Override public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    // Stops the auto play timer on every dismissal path, including the direct calls from the timer
    // tick, closeBinge and episode taps.
    viewModel.clearAutoPlayTimer();

    Activity activity = getActivity();
    if (activity instanceof DialogInterface.OnDismissListener) {
      ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
    }
  }

  @Override public void onCastClicked(String personId) {

  }

  @Override public void onSeasonSelected(ListEntry selectedItem) {
    // selectedItem must be a SeasonSelectorItem, otherwise the cast throws.
    SeasonInfoFragment season = ((SeasonSelectorItem) selectedItem).seasonInfo();
    // Comparing intValue avoids comparing Integer identities. For example, with season 2 current,
    // tapping season 2 does nothing, while tapping season 3 shows loading, requests season 3 and
    // stores it as current.
    if (viewModel.getCurrentAsset() == null
        || viewModel.getCurrentAsset().getNumber().intValue() != season.getNumber().intValue()) {
      viewModel.setLoading(true);
      viewModel.selectAsset(season);
      viewModel.setCurrentAsset(season);
    }
  }

  @Override public void onDescriptionCollapsing(boolean isCollapsing) {

  }

  private void closeBinge() {
    onDismiss(getDialog());
    getActivity().finish();
  }

  @Override public void onRowItemSelected(RowListEntry row) {
    SeriesRowItem vodAsset = (SeriesRowItem) row;
    // Selecting a row only hands it to the presenter; playback starts from onRowItemDeselected,
    // which onEpisodeClicked calls.
    viewModel.onRowItemLoaded(vodAsset);
  }

  @Override public void onRowItemDeselected(RowListEntry row) {
    SeriesRowItem vodAsset = (SeriesRowItem) row;
    final String cursor = vodAsset.cursor();

    // Rows of other typenames are ignored. A VODAsset with a details fragment and at least one
    // entitlement item is played. One with no details fragment or no entitlement closes the dialog
    // and the host activity, then opens the series details at its cursor.
    if (vodAsset.rowItem().typename().equals("VODAsset")) {
      VodSeriesDetailsFragment vod = vodAsset.rowItem().fragments().vodSeriesDetailsFragment();
      if (vod != null
          && vod.fragments().vodAssetDetailsFragment().getVodAssetEntitlements().getFragments().getVodAssetDetailsEntitlementsFragment()
              .getItems().size() > 0) {
        String vodId = vod.fragments().vodAssetDetailsFragment().id();
        // The first entitlement item's id becomes the stream id, which is passed to the listener
        // as videoType.
        String streamId = vod.fragments().vodAssetDetailsFragment().getVodAssetEntitlements().getFragments()
            .getVodAssetDetailsEntitlementsFragment().getItems().get(0).getFragments().getVodAssetEntitlementFragment().id();

        // The resume position defaults to 0 when there is no personal info or no bookmark; the
        // bookmark position is multiplied by 1000 when handed over, so 90 becomes 90000.
        long position = 0L;
        if (vod.fragments().vodAssetDetailsFragment().getPersonalVODInfo() != null &&
            vod.fragments().vodAssetDetailsFragment().getPersonalVODInfo().fragments().personalVodInfoFragment().bookmark() != null) {
          position = vod.fragments().vodAssetDetailsFragment().getPersonalVODInfo().fragments().personalVodInfoFragment().bookmark()
              .fragments().getBookmarkInfo().position();
        }

        onDismiss(getDialog());
        viewModel.openAsset(cursor);
        listener.playEpisode(vodId, streamId, false, position * 1000);

        viewModel.trackSelect(UserEvent.BINGE_WATCH, ScreenName.FSV, ContentType.ondemandvideo,
            VodAsset.create(vod.fragments().vodAssetDetailsFragment(), null));
      } else {
        closeBinge();
        openSeriesDetails(cursor);

        if (vod != null) {
          viewModel.trackSelect(UserEvent.TO_DETAILED_INFO, ScreenName.DetailedInfo, ContentType.ondemandvideo,
              VodAsset.create(vod.fragments().vodAssetDetailsFragment(), null));
        }
      }
    }
  }

  /**
   * A tapped episode card plays that episode, or opens the series details when it has no
   * entitlement.
   */
  @Override public void onEpisodeClicked(RowListEntry row) {
    onRowItemDeselected(row);
  }

  @Override public void onEpisodeScrolledDown(BindableEpoxyModel model, int position, int offsetFromEnd) {
    // Scrolling to the end asks the presenter for the next page; the callback below asks for the
    // previous page.
    viewModel.loadNextPage();
  }

  @Override public void onEpisodeScrolledUp(BindableEpoxyModel model, int position, int offsetFromEnd) {
    viewModel.loadPreviousPage();
  }

  @Override public Observable<RowListEntry> rowItemUpdates() {
    return viewModel.getRowItemStream();
  }

  @Override public Observable<Integer> scrollPositionUpdates() {
    return viewModel.getEpisodeIndexStream();
  }

  @Override public Observable<Integer> focusPositionUpdates() {
    return viewModel.getEpisodeIdStream();
  }

  @Override public Observable<Boolean> loadingUpdates() {
    return viewModel.getLoadingStream();
  }

  @Override public void bindFolder(ContentFolderListViewHolder holder, FolderListAdapter adapter,
      PageInfo pageInfo, String folderListId) {
    // Fetches only when the page reports a next page, on the io scheduler, and binds the rows on
    // the UI scheduler; errors are only logged, and the subscription goes through addDisposable.
    if (pageInfo.hasNextPage()) {
      addDisposable(viewModel.fetchContentFolder(folderListId, pageInfo.getEndCursor())
          .subscribeOn(viewModel.getSchedulers().io())
          .observeOn(viewModel.getSchedulers().ui())
          .subscribe(autoIpvodDataItemsStream -> adapter.bindRowItems(autoIpvodDataItemsStream, holder),
              Timber::e));
    }
  }

  public interface Listener {
    /**
     * Called with the VOD id, the first entitlement id, false for forward, and the bookmark
     * position multiplied by 1000.
     */
    void playEpisode(String id, String videoType, boolean forward, long resumePosition);
  }
}
