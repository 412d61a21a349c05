/*
 * Shows one tab of a see-more pager as a grid of content-folder items and loads more pages as the
 * user scrolls. The parent SeeMorePagerFragment supplies the click listener and the first page for
 * this tab, which it has already fetched. onCreate injects dependencies and attaches the listener,
 * onViewCreated builds the adapter, grid and scroll listener, and onActivityCreated gets the view
 * model and binds the first page. The view model holds the per-position span levels and the paging
 * cursor that the span lookup and the load-more callback read.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore.item;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.AppConstants;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appconfig.device.ScreenInfo;
import com.lormeno.nexx4.android.mobile.data.NotificationIconType;
import com.lormeno.nexx4.android.mobile.data.models.vod.ContentFolderListNode;
import com.lormeno.nexx4.android.mobile.data.models.vod.RowItem;
import com.lormeno.nexx4.android.mobile.listeners.ContentItemInteractionListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.seemore.pager.SeeMorePagerFragment;
import com.lormeno.nexx4.android.mobile.utils.DeviceUtils;
import com.lormeno.nexx4.android.mobile.view.EndlessScrollListener;
import com.lormeno.nexx4.android.mobile.view.GridSpacingItemDecoration;
import com.lormeno.nexx4.android.mobile.view.folder.RowListAdapter;
import com.lormeno.nexx4.android.mobile.view.folder.RowListEntry;

import app.contentfolder.ContentFolderQuery;
import app.fragment.ContentFolderItemsFragment;
import app.type.Kind;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SeeMoreItemFragment extends MenuBaseFragment<SeeMoreItemViewModel, SeeMoreItemComponent> {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Inject
    SchedulerProvider schedulerProvider;

    @Inject
    ScreenInfo screenHelper;

    @BindView(R.id.see_more_recyclerview)
    RecyclerView seeMoreRecyclerView;

    private GridLayoutManager layoutManager;

    private SeeMorePagerFragment pagerFragment;
    private RowListAdapter adapter;
    private int tabIndex;

    private ContentItemInteractionListener listener;

    private boolean isTablet;

    // Set when a folder is bound, so later pages get the same notification icon as the first.
    private boolean isReminderFolder;

    /**
     * Maps the span level the view model recorded for a position to a span count: defaultLevel
     * takes the landscape span resource and any other level takes the portrait one. It relies on a
     * level existing for every adapter position, which bindFolderNode and appendPage record item
     * by item.
     */
    private int getSpanArea(int position) {

        int value = viewModel.getSpanAreaByIndex().get(position);

        if (value == AppConstants.defaultLevel) {
            return getActivity().getResources().getInteger(R.integer.see_more_landscape_image_span_area);
        } else {
            return getActivity().getResources().getInteger(R.integer.see_more_portrait_image_span_area);
        }
    }

    // Column count is derived from how many item widths fit on the screen.
    private int calculateColumnCount() {

        // The scaled item height is truncated to whole pixels before one grid spacing is added,
        // giving the pixels one item needs.
        float imageWidth = (int) (getActivity().getResources().getDimension(R.dimen.contentfolderlist_item_height) *
            AppConstants.secondaryScale) + getResources().getDimensionPixelSize(R.dimen.nowtvtablet_grid_spacing);

        float itemWidth = imageWidth / screenHelper.getDensity();

        // For example, 300 px at density 2.0 is 150 dp, so a 600 dp wide screen fits 4 items. A
        // tablet doubles that to 8 columns, and a phone adds 3 to get 7. The result is the grid's
        // total span count.
        return isTablet ? (int) (screenHelper.getWidthDp(getActivity()) / itemWidth) * 2 : (int) (screenHelper.getWidthDp(getActivity()) / itemWidth) + 3;
    }

    private void setupViews() {

        isTablet = DeviceUtils.isTablet(getActivity());

        // The order matters: isTablet is set first for calculateColumnCount, and the span lookup
        // and scroll listener attach to the layout manager that setupRecyclerView creates.
        setupRecyclerView();
        setupSpanSizeLookup();
        setupScrollListener();
    }

    public static SeeMoreItemFragment newInstance(int tabIndex) {

        SeeMoreItemFragment fragment = new SeeMoreItemFragment();

        Bundle args = new Bundle();
        // onCreate reads this key back; without arguments, tabIndex stays 0.
        args.putInt("SEE_MORE_TAB_INDEX", tabIndex);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Fails at once with a message naming the parent if it does not implement
     * ContentItemInteractionListener, instead of failing later on a click.
     */
    private void attachInteractionListener(Fragment fragment) {

        try {

            listener = (ContentItemInteractionListener) fragment;

        } catch (ClassCastException e) {

            throw new ClassCastException(fragment.toString() +
                " must implement ContentItemInteractionListener");
        }
    }

    /**
     * Shows the first page that the pager already fetched. It stores the folder id and cursor for
     * later fetches and clears the span levels. It then turns each edge into a row item and
     * records its span level in the order the adapter receives it. A null node leaves the grid
     * empty and no cursor set.
     */
    private void bindFolderNode(ContentFolderListNode folderNode) {
        if (folderNode == null) {
            return;
        }

        ContentFolderItemsFragment itemFragment = folderNode.folderItem().getItems().getFragments().getContentFolderItemsFragment();
        ContentFolderItemsFragment.PageInfo pageInfo = itemFragment.getPageInfo();
        viewModel.setFolderId(folderNode.folderItem().getId());
        isReminderFolder = folderNode.folderItem().getKind() == Kind.REMINDERS;
        viewModel.setPageState(pageInfo);
        // Reset comes before the loop so span positions restart at 0, matching the adapter's
        // replaced item list.
        viewModel.reset();

        List<RowListEntry> items = new ArrayList<>();

        for (ContentFolderItemsFragment.Edge edge : itemFragment.getEdges()) {
            RowItem item = null;
            if (folderNode.folderItem().getKind() == Kind.REMINDERS)
                item = RowItem.create(edge.getNode(), Collections.singletonList(NotificationIconType.reminder.name()));
            else
                item = RowItem.create(edge.getNode());

            items.add(item);
            viewModel.recordSpanArea(item);
        }

        adapter.setItems(items);

    }

    private void setupSpanSizeLookup() {

        // Called during layout, so it reads the view model's span map at that time, not when it is
        // installed here.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                return getSpanArea(position);
            }
        });
    }

    private void setupRecyclerView() {

        // listener is already set, since onCreate runs before onViewCreated.
        adapter = new RowListAdapter(getActivity(), listener);

        adapter.initDelegates();

        layoutManager = new GridLayoutManager(getActivity(), calculateColumnCount());

        int spacing = getResources().getDimensionPixelSize(R.dimen.nowtvtablet_grid_spacing);

        seeMoreRecyclerView.addItemDecoration(
            new GridSpacingItemDecoration(0, 0, 0, spacing));
        seeMoreRecyclerView.setLayoutManager(layoutManager);
        seeMoreRecyclerView.setAdapter(adapter);
    }

    private void setupScrollListener() {

        seeMoreRecyclerView.clearOnScrollListeners();
        seeMoreRecyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager, 2) {
            @Override
            public void onIdle(RecyclerView view) {

            }

            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

                // Fetches only while the last page info reports another page. The work runs on the
                // background scheduler, results come back on the UI scheduler, errors are only
                // logged, and the subscription is registered with addDisposable.
                if (viewModel.getPageState().hasNextPage()) {

                    addDisposable(viewModel.fetchItems()
                        .subscribeOn(schedulerProvider.background())
                        .observeOn(schedulerProvider.ui())
                        .subscribe(data -> appendPage(data), Timber::e));
                }
            }

            // A null content folder is ignored and leaves the cursor unchanged, so a later scroll
            // can request the same page again. Each edge gets the reminder icon if the bound
            // folder was a reminder folder, and its span level is recorded at the next index.
            private void appendPage(ContentFolderQuery.Data data) {

                if (data.getContentFolder() != null) {

                    ContentFolderItemsFragment itemFragment =
                        data.getContentFolder()
                            .getItems()
                            .getFragments()
                            .getContentFolderItemsFragment();

                    List<RowListEntry> items = new ArrayList<>();

                    for (ContentFolderItemsFragment.Edge edge : itemFragment.getEdges()) {

                        RowItem item = isReminderFolder
                            ? RowItem.create(edge.getNode(), Collections.singletonList(NotificationIconType.reminder.name()))
                            : RowItem.create(edge.getNode());

                        items.add(item);
                        viewModel.recordSpanArea(item);
                    }

                    adapter.addItems(items);

                    // The cursor is updated after the items are added, so the next fetchItems call
                    // starts after this page's end cursor.
                    viewModel.setPageState(
                        data.getContentFolder()
                            .getItems()
                            .getFragments()
                            .getContentFolderItemsFragment()
                            .getPageInfo());
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Binding must come before setupViews, which uses seeMoreRecyclerView.
        ButterKnife.bind(this, view);

        setupViews();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // The view model is created after onViewCreated. setupViews does not read it, and the span
        // lookup and scroll callback use it only later.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SeeMoreItemViewModel.class);
        viewModel.setTabIndex(tabIndex);
        bindFolderNode(pagerFragment.getFolderNode(viewModel.getTabIndex()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        component.inject(this);

        // The parent is cast directly, so a parent of any other fragment type throws
        // ClassCastException here.
        pagerFragment = ((SeeMorePagerFragment) getParentFragment());
        attachInteractionListener(pagerFragment);

        if (getArguments() != null) {
            tabIndex = getArguments().getInt("SEE_MORE_TAB_INDEX");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        setHasOptionsMenu(false);
        return inflater.inflate(R.layout.see_more_item, container, false);
    }

    /**
     * These flags tell the menu base: casting, search and remote control are off, and guest mode
     * is on.
     */
    @Override
    protected boolean isCastingSupported() {

        return false;
    }

    @Override
    protected boolean isSearchSupported() {

        return false;
    }

    @Override
    protected boolean isRemoteControlSupported() {

        return false;
    }

    @Override
    protected boolean isGuestModeSupported() {

        return true;
    }

    @Override
    protected SeeMoreItemComponent createComponent() {

        return SeeMoreItemComponentImpl.builder()
            .setAppComponent(((Nexx4App) getActivity().getApplication()).getAppComponent())
            .build();
    }
}
