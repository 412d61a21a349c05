/*
 * Dialog that lists the user's channel lists, lets the user pick one or open channel-list
 * management, and logs analytics for both actions. show() creates the fragment with the source
 * screen name and theme in its arguments. onCreate applies the theme, and onCreateView removes the
 * title and makes the background transparent. onViewCreated then binds the views, wires the
 * adapter, subscribes to the presenter's state stream and starts the load. States reach the
 * adapter through observeState, a pick goes to the presenter and closes the dialog, and on
 * dismissal the presenter is told to reset.
 */
package com.lormeno.nexx4.android.mobile.ui.channellist.selection;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.ChannelList;
import com.lormeno.nexx4.android.mobile.ui.base.BaseDialogFragment;
import com.lormeno.nexx4.android.mobile.ui.channellist.selection.adapters.ChannelListAdapter;
import com.lormeno.nexx4.android.mobile.ui.channellists.ChannelListManageActivity;

import gr.wind.windvision.R;

public class ChannelListSelectionDialogFragment extends BaseDialogFragment<ChannelListSelectionPresenter, ChannelListSelectionComponent> implements DialogInterface.OnDismissListener {

    private ChannelListAdapter channelListAdapter;
    @BindView(R.id.recyclerview_channellistselector_channellists)
    RecyclerView recyclerViewChannelLists;
    @BindView(R.id.imagebutton_channellistselector_close)
    ImageButton buttonClose;
    @BindView(R.id.textview_channellistselector_add)
    TextView textViewAdd;
    @BindView(R.id.relativelayout_channellist_selector_parent)
    RelativeLayout channelListSelectorParent;

    private void setupViews() {
        // The adapter calls back with the tapped ChannelList.
        channelListAdapter = new ChannelListAdapter(this::onChannelListSelected);
        recyclerViewChannelLists.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewChannelLists.setAdapter(channelListAdapter);
        buttonClose.setOnClickListener(this::onCloseClicked);
        // Without the editable-list feature, the add link is hidden and never gets a click
        // listener.
        if (viewModel.canEditChannelLists()) {
            textViewAdd.setOnClickListener(this::onAddClicked);
        } else {
            textViewAdd.setVisibility(View.GONE);
        }
    }

    private void onChannelListSelected(ChannelList channelList) {
        viewModel.selectChannelList(channelList);
        // The source screen is passed as both the from and the to screen.
        viewModel.trackSelection(UserEvent.SELECT_CHANNEL_LIST, viewModel.getSourceType(), viewModel.getSourceType(),
                ContentType.option, channelList.id());
        // Closes right after the pick. Dismissal then reaches onDismiss, which calls the
        // presenter's reset.
        dismiss();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onAddClicked(View v) {
        // Unlike a pick, this does not dismiss the dialog.
        ChannelListManageActivity.start(getActivity(), true);
        viewModel.trackSelection(UserEvent.MANAGE_CHANNEL_LISTS, ScreenName.ChannelLists, ScreenName.ChannelLists,
                ContentType.button, getString(R.string.element_manage));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before setupViews, which uses the bound fields. Otherwise they would still be
        // null.
        ButterKnife.bind(this, view);
        setupViews();

        // Must be set before any tracking call, because getSourceType reads this value.
        viewModel.setSourceState(getArguments().getString(ChannelListSelectionDialogFragment.SOURCE_STATE_EXTRA));
        // Every emitted state is pushed into the adapter through onStateChanged.
        addDisposable(viewModel.observeState()
                .subscribe(this::onStateChanged));
        maintainImmersedMode(channelListSelectorParent, viewModel.getNavigator().computation());
        // Starts fetching channel groups for the current profile.
        viewModel.subscribe();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // A cancel also goes through dismiss, so it ends the same way as the close button.
        dismiss();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        viewModel.reset();
    }

    /**
     * Argument key for the source screen name that onViewCreated reads back.
     */
    private static final String SOURCE_STATE_EXTRA = "SOURCE_STATE_EXTRA";

    public static void show(Activity activity, String sourceState) {
        show(activity, sourceState, R.style.AppTheme);
    }

    public static void show(Activity activity, String sourceState, int themeResId) {
        ChannelListSelectionDialogFragment fragment = ChannelListSelectionDialogFragment.newInstance(sourceState, themeResId);
        // The cast means a host that is not an AppCompatActivity throws ClassCastException.
        fragment.show(((AppCompatActivity) activity).getSupportFragmentManager(), "ChannelListSelector");
    }

    private static ChannelListSelectionDialogFragment newInstance(String sourceState, int themeResId) {
        ChannelListSelectionDialogFragment channelListSelectionDialogFragment = new ChannelListSelectionDialogFragment();
        Bundle b = new Bundle();
        // onCreate reads ARG_THEME for setStyle, and onCreateView reads it to decide the
        // navigation bar color.
        b.putInt("ARG_THEME", themeResId);
        b.putString(SOURCE_STATE_EXTRA, sourceState);
        channelListSelectionDialogFragment.setArguments(b);
        return channelListSelectionDialogFragment;
    }

    @Override
    protected ChannelListSelectionComponent createViewModelHolder() {
        // Uses the application's AppComponent, so getActivity() must be non-null when this runs.
        return ChannelListSelectionComponentImpl.builder()
                .setAppComponent(((Nexx4App) getActivity().getApplication()).getAppComponent())
                .build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // requestFeature must be called before content is added to the window, which is why it
        // comes before the inflate.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // The navigation bar is colored only for the default AppTheme and only on API 21 and up,
        // where setNavigationBarColor exists.
        if ((getArguments().getInt("ARG_THEME") == R.style.AppTheme) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getDialog().getWindow().setNavigationBarColor(getResources().getColor(R.color.channellistselector_top_background_gradient_start_color));
        }
        return inflater.inflate(R.layout.view_channel_list_selector, container);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 2: dialog style without frame
        setStyle(2, getArguments().getInt("ARG_THEME"));
    }

    private void onStateChanged(ChannelListsState state) {
        // The adapter receives the full list and the selected id on every distinct state.
        channelListAdapter.updateChannelLists(state.data(), state.selectedChannelListId());
    }
}
