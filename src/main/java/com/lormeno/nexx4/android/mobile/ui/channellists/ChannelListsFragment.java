/*
 * Shows the user's channel lists and lets them open the manage screen, add, rename, delete, select
 * and drag-reorder lists. onCreate injects dependencies and builds the touch helper and adapter,
 * onViewCreated binds and wires the views, and onActivityCreated obtains the view model, sets edit
 * mode from the arguments, subscribes renderState and refreshes. Every state emission redraws the
 * toolbar title, the action bar and the adapter. User actions go to the view model, whose state
 * flows back here, and a drag is committed only on drop.
 */
package com.lormeno.nexx4.android.mobile.ui.channellists;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.analytics.ScreenTracker;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.channellist.selection.ChannelListsState;
import com.lormeno.nexx4.android.mobile.ui.channellists.adapters.ChannelListDividerDecoration;
import com.lormeno.nexx4.android.mobile.ui.channellists.adapters.ChannelListTouchCallback;
import com.lormeno.nexx4.android.mobile.ui.channellists.adapters.ChannelListsAdapter;
import com.lormeno.nexx4.android.mobile.ui.channellists.edit.ChannelListEditWrapperActivity;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import com.jakewharton.rxbinding2.view.RxView;

import gr.wind.windvision.R;

import javax.inject.Inject;

public class ChannelListsFragment extends MenuBaseFragment<ChannelListsViewModel, ChannelListsComponent> implements ChannelListTouchCallback.ItemMoveListener {
    /**
     * Tag under which the hosting activity and onManageClicked attach this fragment; the
     * activity's refreshChannelLists finds it by this tag.
     */
    public static String channelListTag = "ChannelListsFragment_CHANNELLIST_TAG";
    /**
     * Argument key for the edit flag, written by newInstance and read in onActivityCreated.
     */
    public static String editModeEnabledKey = "ChannelListsFragment_EDIT_MODE_ENABLED";
    /**
     * ViewFlipper child indexes used by renderState: actionsDefaultChild outside edit mode,
     * actionsEditChild in edit mode.
     */
    public static int actionsDefaultChild = 0;
    public static int actionsEditChild = 1;

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    ScreenTracker analytics;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_icon)
    View toolbarIcon;
    @BindView(R.id.recycler_view_channellist_items)
    RecyclerView recyclerView;
    @BindView(R.id.textview_channellist_manage)
    TextView editButton;
    @BindView(R.id.textview_channellist_new)
    TextView addNewList;
    @BindView(R.id.view_flipper_actions)
    ViewFlipper viewFlipperActions;

    private ChannelListsAdapter channelListsAdapter;
    /**
     * Built in onCreate before the adapter, which receives it, and attached to the RecyclerView in
     * setupViews.
     */
    private ItemTouchHelper touchHelper;

    /**
     * Needs the adapter and touch helper from onCreate and the fields bound by ButterKnife just
     * before it runs.
     */
    private void setupViews() {
        toolbar.setTitle(R.string.screen_channelListsTitle);
        setupToolbar(toolbar, toolbarIcon);

        toolbar.setNavigationOnClickListener(this::onNavigateBack);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(channelListsAdapter);
        touchHelper.attachToRecyclerView(recyclerView);

        Drawable divider = ContextCompat.getDrawable(requireContext(), R.drawable.channel_list_divider);
        // The dimension is truncated to whole pixels and passed as the divider's first inset, with
        // 0 as the second.
        int inset = (int) ((getResources().getDimension(R.dimen.channellist_divider_padding_start)));
        ChannelListDividerDecoration decoration = new ChannelListDividerDecoration(inset, 0, divider);
        recyclerView.addItemDecoration(decoration);

        // RxView emits a placeholder Object per click, which the handlers below ignore.
        addDisposable(RxView.clicks(editButton).subscribe(this::onManageClicked));
        addDisposable(RxView.clicks(addNewList).subscribe(this::onAddNewListClicked));
    }

    private void onNavigateBack(final View v) {
        requireActivity().onBackPressed();
    }

    /**
     * Opens a new edit-mode instance of this fragment in fragment_wrapper_container and adds it to
     * the back stack, so Back returns to the view-mode list; the manage click is then logged.
     */
    private void onManageClicked(final Object o) {
        ChannelListsFragment fragment = newInstance(true, true);

        FragmentTransaction transaction = requireFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_wrapper_container, fragment, channelListTag);
        transaction.addToBackStack(channelListTag);
        transaction.commit();

        viewModel.selectItem(UserEvent.MANAGE_CHANNEL_LISTS, ScreenName.ChannelLists, ScreenName.ChannelLists, ContentType.button, getString(R.string.element_manage), null, null);
    }

    private void onAddNewListClicked(final Object o) {
        // Same entry point that onRenameList uses, here with a null id and false instead of a list
        // id and true.
        ChannelListEditWrapperActivity.start(getContext(), null, false);
    }

    /**
     * Values go into the arguments Bundle, which the framework keeps across fragment recreation,
     * so the edit flag is still there when onActivityCreated reads it.
     */
    public static ChannelListsFragment newInstance(boolean showBackIcon, boolean isEditMode) {
        ChannelListsFragment fragment = new ChannelListsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("SHOW_BACK_ICON", showBackIcon);
        bundle.putBoolean(editModeEnabledKey, isEditMode);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void renderState(ChannelListsState channelListsState) {
        // editMode is a nullable Boolean, and null counts as view mode.
        boolean isEditMode = channelListsState.editMode() != null && channelListsState.editMode();
        if (isEditMode) {
            toolbar.setTitle(R.string.screen_channelListsEditTitle);
            viewFlipperActions.setDisplayedChild(actionsEditChild);
        } else {
            toolbar.setTitle(R.string.screen_channelListsTitle);
            // Outside edit mode the actions are shown only when the settings enable editable
            // channel lists; otherwise the flipper is removed with GONE.
            if (viewModel.canShowActions()) {
                viewFlipperActions.setDisplayedChild(actionsDefaultChild);
            } else {
                viewFlipperActions.setVisibility(View.GONE);
            }
        }
        // Data, selection, edit mode and the household's move permission are handed over together,
        // so the adapter redraws from one consistent state.
        channelListsAdapter.update(
            channelListsState.data(),
            channelListsState.selectedChannelListId(),
            isEditMode,
            viewModel.canMoveChannelLists()
        );
        // Context help is offered only when at least one list exists.
        if (!channelListsState.data().isEmpty()) {
            // The context help needs the list laid out, so it is shown after the first layout pass.
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removing the listener first makes help show once per render rather than on
                    // every later layout pass.
                    recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showContextHelpWithListener(viewModel.getScreenTag(), ScreenName.ChannelLists, ChannelListsFragment.this);
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.channel_lists_screen, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setupViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        component.inject(this);
        analytics.trackScreen(getActivity(), "ChannelGrid", ChannelListsFragment.class.getSimpleName());

        // The callback reports drags back to this fragment through onItemMove and onItemDrop.
        ChannelListTouchCallback callback = new ChannelListTouchCallback(this);
        touchHelper = new ItemTouchHelper(callback);

        // These callbacks use viewModel, which is only assigned in onActivityCreated; rows exist
        // only after renderState has run, and that subscription is set up there, after the
        // assignment.
        channelListsAdapter = new ChannelListsAdapter(new ChannelListsAdapter.ChannelListsListener() {
            @Override
            public void onItemSelected(ChannelList channelList) {
                viewModel.updateChannelList(channelList);
            }

            @Override
            public void onDeleteList(String channelListId) {
                // Deletion waits for confirmation in a dialog; the dialog and button arguments are
                // passed on but not used.
                DialogFactory.createConfirmDialog(
                        getContext(),
                        R.string.popup_channelList_delete_confirmation_title,
                        R.string.popup_deleteChannelListConfirmation_message,
                        (dialog, which) -> deleteConfirmed(channelListId, dialog, which)
                ).show();
            }

            private void deleteConfirmed(final String channelListId, final DialogInterface dialog, final int which) {
                // getContext is read when the user confirms, and the view model casts it to
                // Activity if the server reports errors.
                viewModel.deleteChannelList(channelListId, getContext());
            }

            @Override
            public void onRenameList(String channelListId, String name) {
                // The name argument is not forwarded; the edit activity receives only the id and
                // true.
                ChannelListEditWrapperActivity.start(getContext(), channelListId, true);
            }

        }, touchHelper);

    }

    @Override
    protected boolean isCastingSupported() {
        return true;
    }

    @Override
    protected boolean isGuestModeSupported() {
        return true;
    }

    @Override
    protected boolean isRemoteControlSupported() {
        return true;
    }

    @Override
    protected boolean isSearchSupported() {
        return true;
    }

    @Override
    protected ChannelListsComponent createComponent() {
        return ChannelListsFragmentComponent
            .builder()
            .appComponent(((Nexx4App) requireActivity().getApplication()).getAppComponent())
            .build();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The view model is created here rather than in onCreate, so every use of viewModel must
        // happen at or after this point.
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChannelListsViewModel.class);
        viewModel.enablePrompt();
        // Edit mode from the arguments is written into the state before renderState is subscribed.
        viewModel.changeEditMode(requireArguments().getBoolean(editModeEnabledKey));

        addDisposable(viewModel.getChannelListsState().subscribe(this::renderState));

        subscribeToErrors();
        // Fetches the selected channel list and then the full set of lists.
        viewModel.refresh();
    }

    /**
     * Reloads only the set of lists, without fetching the selected list as refresh does; the
     * hosting activity calls it after an edit returns OK.
     */
    public void refresh2() {
        viewModel.loadChannelLists();
    }

    @Override
    public void onResume() {
        super.onResume();
        setCurrentElement(ScreenName.ChannelLists);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        channelListsAdapter.moveItem(fromPosition, toPosition);
        viewModel.startMove(fromPosition);
    }

    @Override
    public void onItemDrop(int fromPosition, int toPosition) {
        viewModel.moveChannelList(toPosition);
    }
}
