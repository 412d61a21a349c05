/*
 * Dialog over the player that lists the channel events of the current channel list and lets the
 * user switch channel. onAttach requires the host to implement PlayerChannelListener, and onCreate
 * injects the view model factory. onViewCreated binds views and configures the window and list.
 * onActivityCreated obtains ChannelListPresenter, selects the channel passed in the arguments and
 * subscribes renderState to its state stream. onResume and onPause start and stop the current
 * event updater. Picking an event informs the listener and the view model and then dismisses the
 * dialog.
 */
package com.lormeno.nexx4.android.mobile.ui.player.channellist;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.ChannelEventItem;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.models.ChannelEvent;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelScreen;
import com.lormeno.nexx4.android.mobile.ui.channellist.selection.ChannelListSelectionDialogFragment;
import com.lormeno.nexx4.android.mobile.ui.player.channellist.adapters.PlayerChannelEventAdapter;
import com.lormeno.nexx4.android.mobile.view.EndlessScrollListener;

import io.reactivex.Observable;

import gr.wind.windvision.R;

import java.util.concurrent.TimeUnit;
import timber.log.Timber;

/**
 * Dialog showing the channel list inside the player.
 */
public class PlayerChannelListDialogFragment extends ViewModelScreen<ChannelListPresenter, PlayerChannelListComponent> {

    @BindView(R.id.recyclerview_playerchannellist_channelevents)
    RecyclerView recyclerViewChannelEvents;

    @BindView(R.id.button_playerchannellist_close)
    ImageButton buttonClose;

    @BindView(R.id.textview_playerchannellist_channellistselector)
    TextView channelListSelector;

    /**
     * Written by PlayerChannelListFragmentInjector during component.inject in onCreate; it has to
     * be set before onActivityCreated reads it.
     */
    androidx.lifecycle.ViewModelProvider.Factory viewModelFactory;

    @BindView(R.id.relativelayout_playerchannellist_parent)
    RelativeLayout playerChannelListParent;

    /**
     * Assigned in onAttach from the host context; every channel change is reported through it.
     */
    private PlayerChannelListener listener;

    private LinearLayoutManager layoutManager;
    private PlayerChannelEventAdapter channelEventAdapter;

    @Override
    public void onResume() {
        // viewModel is assigned in onActivityCreated, which runs before onResume in the fragment
        // lifecycle.
        super.onResume();
        // start fetching current events
        viewModel.startCurrentEventUpdater();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        setupViews();

        Dialog dialog = getDialog();
        // The window stays non-focusable until the dialog is shown; the show listener then clears
        // the flag and removes itself, so this happens only once.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        // Copy the system UI visibility of the activity
        dialog.getWindow().getDecorView().setSystemUiVisibility(getActivity().getWindow().getDecorView().getSystemUiVisibility());

        // clear the not focusable flag from the window
        dialog.setOnShowListener((DialogInterface di) -> {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dialog.setOnShowListener(null);
        });

        // Insets pass through WindowInsetsListener to onWindowInsetsApplied, which defers the
        // padding update.
        playerChannelListParent.setOnApplyWindowInsetsListener(new WindowInsetsListener(this));
    }

    @Override
    protected PlayerChannelListComponent createComponent() {
        return DaggerPlayerChannelListComponent.builder()
            .applicationComponent(((Nexx4App) getActivity().getApplication()).getAppComponent())
            .build();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on viewModelFactory having been injected in onCreate.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ChannelListPresenter.class);

        // Start rendering the given channel id
        viewModel.selectChannel(getArguments().getString(ARG_CHANNEL_ID, null));

        // The subscription is registered with addDisposable so it is tracked with the fragment's
        // other subscriptions.
        addDisposable(viewModel.stateObservable()
            .subscribe(this::renderState)
        );
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            listener = (PlayerChannelListener) context;
        } catch (ClassCastException e) {
            // A host that does not implement PlayerChannelListener fails at attach time with a
            // message naming the required interface.
            throw new ClassCastException(context.toString() + " must implement PlayerChannelListDialogFragment.Listener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(2, R.style.AppTheme_StatusNavigationTranslucent);
        // Injection runs here so that the factory exists before onActivityCreated builds the view
        // model.
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to run before the dialog's content is set, which happens after
        // onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return inflater.inflate(R.layout.view_player_channel_list, container);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        androidx.fragment.app.FragmentActivity activity = getActivity();
        // The dismissal is forwarded only when the host activity implements OnDismissListener;
        // otherwise nothing further happens.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);
        }
    }

    @Override
    public void onPause() {
        // Stops the updater started in onResume.
        super.onPause();
        // stop fetching the current events
        viewModel.stopCurrentEventUpdater();
    }

    private void setupViews() {
        channelEventAdapter = new PlayerChannelEventAdapter(this::onChannelEventSelected);
        // Context help is offered from layout passes, only when the view exists and the list has
        // items. This can fire on each such pass.
        layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                super.onLayoutChildren(recycler, state);
                // The help is offered only while the fragment still has a view and the list is not
                // empty; an empty layout pass shows nothing.
                if (PlayerChannelListDialogFragment.this.getView() != null && state.getItemCount() > 0) {
                    PlayerChannelListDialogFragment.this.showContextHelp("playerChannelList", ScreenName.ChannelLists);
                }
            }
        };
        recyclerViewChannelEvents.setLayoutManager(layoutManager);
        recyclerViewChannelEvents.setItemAnimator(null);
        recyclerViewChannelEvents.setAdapter(channelEventAdapter);

        channelListSelector.setOnClickListener(this::onChannelListSelectorClicked);

        buttonClose.setOnClickListener(this::onCloseClicked);

        setupScrollListener();
    }

    private static final String ARG_CHANNEL_ID = "ARG_CHANNEL_ID";

    /**
     * The listener is told about the channel first, then the view model selects its channel, and
     * only then is the dialog dismissed.
     */
    private void onChannelEventSelected(ChannelEvent channelEvent) {
        listener.onChannelSelected(channelEvent.channel().id);
        viewModel.selectChannel(channelEvent.channel().id);
        dismiss();
    }

    private void onChannelListSelectorClicked(View channelListSelectorView) {
        // open the channel list selection dialog
        ChannelListSelectionDialogFragment.show((Activity) getContext(), ScreenName.FSV.name(), R.style.AppTheme_StatusNavigationTranslucent);
    }

    private void onCloseClicked(View closeButtonView) {
        dismiss();
    }

    private void applySystemWindowPadding(WindowInsets windowInsets, Long tick) {
        // Padding is applied only while the activity's decor view lacks SYSTEM_UI_FLAG_FULLSCREEN;
        // in fullscreen the earlier padding is left unchanged, not reset. The tick value is
        // unused.
        if ((getActivity().getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            Timber.d("onSystemUiVisibilityChange(): setting padding");
            playerChannelListParent.setPadding(
                windowInsets.getSystemWindowInsetLeft(),
                windowInsets.getSystemWindowInsetTop(),
                windowInsets.getSystemWindowInsetRight(),
                windowInsets.getSystemWindowInsetBottom()
            );
        }
    }

    private WindowInsets handleWindowInsets(View v, WindowInsets windowInsets) {
        Timber.d("onSystemUiVisibilityChange(): onApplyWindowInsets");
        // A zero-delay timer observed on the UI scheduler applies the padding in a later UI step
        // rather than inside the insets dispatch; the subscription is tracked through
        // addDisposable.
        addDisposable(
            Observable.timer(0L, TimeUnit.MILLISECONDS)
                .observeOn(viewModel.getSchedulers().ui())
                .subscribe(l -> applySystemWindowPadding(windowInsets, l))
        );
        // The insets are returned unchanged, without being consumed.
        return windowInsets;
    }

    /**
     * Private, so show is the only way to open the dialog with a channel id argument.
     */
    private static PlayerChannelListDialogFragment newInstance(String channelId) {
        PlayerChannelListDialogFragment fragment = new PlayerChannelListDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CHANNEL_ID, channelId);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupScrollListener() {
        // Earlier scroll listeners are removed first, so running setup again does not stack paging
        // listeners.
        recyclerViewChannelEvents.clearOnScrollListeners();
        recyclerViewChannelEvents.addOnScrollListener(new EndlessScrollListener(
            layoutManager,
            2
        ) {
            @Override
            public void onIdle(RecyclerView recyclerView) {
                // No-op
            }

            @Override
            public void onLoadMore(int totalItemsCount, int threshold, RecyclerView recyclerView) {
                // Another page is fetched only when page info exists and reports a next page; with
                // null page info scrolling loads nothing.
                if (viewModel.getPageInfo() != null && viewModel.getPageInfo().hasNextPage()) {
                    viewModel.fetchEvents(false);
                }
            }
        });
    }

    public static void show(Activity activity, String channelId) {
        // The activity must be an AppCompatActivity, or the cast throws; the dialog is added under
        // a fixed tag.
        newInstance(channelId).show(((androidx.appcompat.app.AppCompatActivity) activity).getSupportFragmentManager(), "PlayerChannelListDialogFragment");
    }

    private void renderState(ChannelListState state) {

        final ChannelList channelList = state.getChannelList();
        // A null channel list clears the selector text.
        channelListSelector.setText(channelList != null ? channelList.name() : null);

        // The second argument is true only when another page is known to exist.
        channelEventAdapter.updateItems(
            ChannelEventItem.fromChannelEvents(state.getChannels(), state.getSelectedEvent()),
            viewModel.getPageInfo() != null && viewModel.getPageInfo().hasNextPage()
        );

        // canLoad allows a single scroll: the first render with a non-null index puts that item at
        // the top, for example index 5 at offset 0, and then clears the flag so later renders
        // don't jump. A null index leaves canLoad set for the next render.
        if (viewModel.getCanLoad()) {
            Integer index = state.getSelectedIndex();
            if (index != null) {
                layoutManager.scrollToPositionWithOffset(index, 0);
                viewModel.setCanLoad(false);
            }
        }

        ChannelEvent channelEvent = state.getSelectedEvent();
        // Whenever the state has auto-scroll set and a selected event, each render reports that
        // event's channel to the listener again.
        if (state.isAutoScroll() && channelEvent != null) {
            listener.onChannelSelected(channelEvent.channel().id());
        }
    }

    /**
     * Public entry point called by WindowInsetsListener; the deferred padding work happens in
     * handleWindowInsets.
     */
    public WindowInsets onWindowInsetsApplied(View v, WindowInsets windowInsets) {
        return handleWindowInsets(v, windowInsets);
    }

    public interface PlayerChannelListener {
        void onChannelSelected(String channelId);
    }
}
