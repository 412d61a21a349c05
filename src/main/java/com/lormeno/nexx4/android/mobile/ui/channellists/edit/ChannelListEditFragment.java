/*
 * Hosts the channel-list editor: a toolbar and a reorderable RecyclerView whose rows add, remove
 * and drag channels, plus a header that opens a rename dialog. onCreate injects dependencies and
 * builds the adapter and touch helper, and onViewCreated binds the views and attaches both.
 * onActivityCreated fetches the activity-scoped ChannelListEditPresenter, seeds it from the
 * arguments, refreshes it and subscribes renderState to its states. Row edits go straight to the
 * presenter and then re-sync the adapter from the presenter's lists.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists.edit;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.analytics.ScreenTracker;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.channellists.adapters.ChannelListDividerDecoration;
import com.lormeno.nexx4.android.mobile.ui.channellists.adapters.ChannelListEditAdapter;
import com.lormeno.nexx4.android.mobile.ui.channellists.adapters.ChannelListTouchCallback;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import gr.wind.windvision.R;

import javax.inject.Inject;

/** Fragment that provides a channel list creation/editing interface to the user */
public class ChannelListEditFragment extends MenuBaseFragment<ChannelListEditPresenter, ChannelListEditComponent>
    implements ChannelListTouchCallback.ItemMoveListener {

  /**
   * Also used by ChannelListEditWrapperActivity as the intent extra key for the list id, so both
   * read the same value.
   */
  public static String channelIdKey = "CHANNEL_LIST_EDIT_CHANNEL_ID";
  public static String editModeEnabledKey = "ChannelListEditFragment_EDIT_MODE_ENABLED";

  @Inject ScreenTracker analyticsTracker;

  @Inject ViewModelProvider.Factory viewModelFactory;

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @BindView(R.id.toolbar_icon)
  View toolbarIcon;

  @BindView(R.id.recycler_view_channels)
  RecyclerView recyclerView;

  private ChannelListEditAdapter adapter;
  private ItemTouchHelper itemTouchHelper;

  /**
   * Stores the values in the arguments bundle so they survive fragment re-creation; getChannelId
   * and isEditModeEnabled read them back.
   */
  public static ChannelListEditFragment newInstance(boolean showBackIcon,
      String channelListId, boolean isEditModeEnabled) {
    ChannelListEditFragment fragment = new ChannelListEditFragment();
    Bundle args = new Bundle();
    args.putBoolean("SHOW_BACK_ICON", showBackIcon);
    args.putString(channelIdKey, channelListId);
    args.putBoolean(editModeEnabledKey, isEditModeEnabled);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Runs for each emitted state. The title is set only when the list has a name. "channelListEdit"
   * help shows once added channels have loaded and some are selected. "channelListCreate" help
   * shows once all channels have loaded, some remain unselected and the new-list flag is false.
   * The adapter is always refreshed from the presenter's lists rather than from the state.
   */
  private void renderState(ChannelListEditState state) {
    if (state.channelList() != null && state.channelList().name() != null) {
      toolbar.setTitle(state.channelList().name());
    }
    if (state.addedChannelsLoaded()) {
      if (!viewModel.getSelectedChannels().isEmpty()) {
        // show contextual help
        showContextHelpWithListener("channelListEdit", ScreenName.ChannelLists, this);
      }
    }
    if (state.allChannelsLoaded()) {
      if (viewModel.getUnselectedChannels().size() > 0 && !viewModel.isNewList()) {
        // show contextual help
        showContextHelpWithListener("channelListCreate", ScreenName.ChannelLists, this);
      }
    }

    adapter.update(viewModel.getAllChannels(), viewModel.getSelectedChannels(), state.channelList().name(), false);
  }

  private String getChannelId() {
    return requireArguments().getString(channelIdKey);
  }

  private boolean isEditModeEnabled() {
    return requireArguments().getBoolean(editModeEnabledKey);
  }

  /**
   * Depends on onCreate having created adapter and itemTouchHelper. The title stays blank until
   * renderState supplies the list name.
   */
  private void setupViews() {
    setupToolbar(toolbar, toolbarIcon);
    toolbar.setNavigationOnClickListener(this::onNavigationClick);
    toolbar.setTitle("");
    Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.channel_list_divider);
    ChannelListDividerDecoration dividerDecoration =
        new ChannelListDividerDecoration((int) getResources().getDimension(R.dimen.channellist_divider_padding_start), 0, drawable);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(dividerDecoration);

    itemTouchHelper.attachToRecyclerView(recyclerView);
  }

  private void onNavigationClick(View view) {
    requireActivity().onBackPressed();
  }

  /**
   * Callback of the delete-confirmation dialog that handleBackPress shows when no channels are
   * selected.
   */
  private void onExitConfirmed(DialogInterface dialog, int id) {
    if (viewModel.isNewList()) {
      viewModel.delete(getActivity());
    }
    else {
      dialog.dismiss();
      requireActivity().finish();
    }
  }

  @Override public void onResume() {
    super.onResume();
    setCurrentElement(ScreenName.ChannelLists);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    ButterKnife.bind(this, view);
    setupViews();
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Scoped to the activity, so this fragment shares the presenter instance held by the
    // activity's ViewModel store. The id, the new-list flag and, when edit mode is off, a default
    // name are set before refresh().
    viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(ChannelListEditPresenter.class);
    viewModel.setChannelListId(getChannelId());
    viewModel.setNewList(isEditModeEnabled());
    if (!isEditModeEnabled()) {
      viewModel.setListName(getResources().getString(R.string.channelList_edit_default_channelList_name));
    }
    viewModel.refresh();

    addDisposable(viewModel.observeState()
        .subscribe(this::renderState));
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come first: it fills analyticsTracker, which the next line uses.
    component.inject(this);

    analyticsTracker.trackScreen(getActivity(), "ChannelGrid", ChannelListEditFragment.class.getSimpleName());

    // The callback reports drags to onItemMove here. The same helper goes to the adapter and is
    // attached to the recycler view in setupViews.
    ChannelListTouchCallback callback = new ChannelListTouchCallback(this);
    itemTouchHelper = new ItemTouchHelper(callback);

    adapter = new ChannelListEditAdapter(new ChannelListEditAdapter.ChannelEditListener() {
      private void renameList(String name) {
        viewModel.rename(getActivity(), name);
      }

      @Override public void onDelete(Channel channelVapor) {
        // removeChannel yields a row index. The removal animation and full refresh run only when
        // that index is not -1.
        final int index = viewModel.removeChannel(channelVapor);
        adapter.update(viewModel.getAllChannels(), viewModel.getSelectedChannels(), true);

        if (index != -1) {
          adapter.notifyItemRemoved(index);
          adapter.notifyDataSetChanged();
        }
      }

      @Override public void onAdd(Channel channelVapor) {
        final int index = viewModel.addChannel(channelVapor);
        adapter.update(viewModel.getAllChannels(), viewModel.getSelectedChannels(), true);

        adapter.notifyItemInserted(index);
        adapter.notifyDataSetChanged();
      }

      // The same minimum and maximum name lengths feed the hint text (as strings) and the dialog.
      // The entered name reaches viewModel.rename through renameList.
      @Override public void onHeaderClick() {
        String hintText =
            getResources().getString(R.string.channelList_edit_popup_changeName_hint,
                viewModel.getMinNameLength() + "", viewModel.getMaxNameLength() + "");

        DialogFactory.createEditTextDialog(getActivity(), R.string.channelList_edit_nameHeader, hintText,
            viewModel.getListName(), this::renameList, viewModel.getMinNameLength(), viewModel.getMaxNameLength()).show();
      }
    }, itemTouchHelper);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    setHasOptionsMenu(true);
    return inflater.inflate(R.layout.channel_list_edit_screen, container, false);
  }

  @Override protected boolean isSearchSupported() {
    return true;
  }

  @Override protected boolean isGuestModeSupported() {
    return true;
  }

  @Override protected boolean isCastingSupported() {
    return true;
  }

  @Override protected boolean isRemoteControlSupported() {
    return true;
  }

  @Override protected ChannelListEditComponent createComponent() {
    return DaggerChannelListEditComponent.builder()
        .appComponent(((Nexx4App) requireActivity().getApplication()).getAppComponent())
        .build();
  }

  /**
   * Adapter positions count the header as row 0. For example, dragging adapter row 3 to row 1
   * moves presenter channel 2 to 0, while the adapter is notified with the raw positions.
   */
  @Override
  public void onItemMove(int adapterPositionFrom, int adapterPositionTo) {
    //account for header within the adapter!
    viewModel.moveChannel(adapterPositionFrom - 1, adapterPositionTo - 1);
    adapter.notifyItemMoved(adapterPositionFrom, adapterPositionTo);
  }

  /**
   * No work is needed on drop because every step of the drag already updated the presenter in
   * onItemMove.
   */
  @Override
  public void onItemDrop(int adapterPositionFrom, int adapterPositionTo) {
  }

  /**
   * Invoked by the host activity's onBackPressed. With at least one selected channel the list is
   * saved; with none, a confirmation dialog leads to onExitConfirmed.
   */
  public void handleBackPress() {
    if (viewModel.getSelectedChannels().size() > 0) {
      viewModel.save(getActivity());
    }
    else {
      DialogFactory.createDeleteConfirmDialog(getActivity(), viewModel.getListName(),
          R.string.channelList_edit_popup_backpress_confirmationMessage, this::onExitConfirmed).show();
    }
  }
}
