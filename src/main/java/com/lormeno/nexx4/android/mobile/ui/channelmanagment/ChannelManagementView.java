/*
 * Screen view that lists channels with replay toggles and a confirmed-count label, built on
 * ChannelManagementViewModel. Toggles from ChannelReplayManagementAdapter go to the view model as
 * actions; the resulting state comes back through observeState into onStateChanged, which reports
 * to the ChannelManagementListener, recounts confirmed channels and refreshes the adapter.
 * Counting runs on the state's computation thread, so label and dialog updates are posted to the
 * UI thread through activity. channelsChanged and the view model's selectAllEnabled flag decide
 * when the limit dialog may appear and when the adapter is rebuilt.
 */
package com.lormeno.nexx4.android.mobile.ui.channelmanagment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.models.Channel;
import com.lormeno.nexx4.android.mobile.ui.base.BaseComponent;
import com.lormeno.nexx4.android.mobile.ui.base.BaseItemView;
import com.lormeno.nexx4.android.mobile.ui.channelmanagment.adapter.ChannelReplayManagementAdapter;
import com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement.ChannelManagementMode;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;

import gr.wind.windvision.R;

public class ChannelManagementView extends BaseItemView {

    @BindView(R.id.recycler_view_channel_managment_list) RecyclerView recyclerView;

    @BindView(R.id.total_channel_enabled_counter) TextView totalChannelEnabledCounter;

    Activity activity;

    private LinearLayoutManager layoutManager;

    private ChannelReplayManagementAdapter adapter;

    private ChannelManagementViewModel viewModel;

    private ChannelManagementMode mode;

    private ChannelManagementListener listener;

    /**
     * True once the user toggles a single channel; cleared by setSelectAll, so only manual toggles
     * can raise the over-limit dialog.
     */
    private boolean channelsChanged;

    public ChannelManagementView(Context context, ChannelManagementMode mode, ChannelManagementListener listener) {
        super(context);
        BaseComponent<ChannelManagementViewModel> component = ChannelManagementComponentImpl.newBuilder()
                .appComponent(Nexx4App.getInstance().getAppComponent())
                .build();
        this.mode = mode;
        this.listener = listener;
        viewModel = component.getViewModel();

        // The context must be an Activity; otherwise this cast throws.
        activity = (Activity) context;

        inflate(context, R.layout.channel_managment_view, this);
        ButterKnife.bind(this);
        setUp();
    }

    private void setUp() {
        channelsChanged = false;
        viewModel.setMode(mode);
        adapter = new ChannelReplayManagementAdapter((listPosition, channel, isChecked, recommended) ->
                onChannelReplayToggled(listPosition, channel, isChecked, recommended),
                viewModel.hasReplayStepCompleted(),
                viewModel.getMaxReplayChannels(),
                mode);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        addDisposable(viewModel.observeState().subscribe(this::onStateChanged));

        // A maximum of 0 hides the counter, matching countEnabledChannels, which skips counting
        // then.
        if (viewModel.getMaxReplayChannels() == 0) {
            totalChannelEnabledCounter.setVisibility(GONE);
        } else {
            totalChannelEnabledCounter.setVisibility(VISIBLE);
        }
    }

    private void onChannelReplayToggled(final int listPosition, final Channel channel, final boolean isChecked, boolean recommended) {
        channelsChanged = true;

        // Clearing the flag makes the next onStateChanged skip the full adapter refresh; that
        // handler re-arms it.
        viewModel.setSelectAllEnabled(false);
        viewModel.setSelectedChannel(channel);
        viewModel.setSelectedPosition(listPosition);

        // Checking a recommended channel dispatches select-all instead of a single-channel change.
        if (isChecked && recommended) {
            viewModel.setSelectAll(true);
        } else {
            viewModel.setChannelEnabled(channel, isChecked);
        }
    }

    private void refreshAdapterSelection() {
        adapter.notifyItemChanged(viewModel.getSelectedPosition());
    }

    /**
     * Callback of the over-limit dialog: unconfirms the last toggled channel, marks confirmation
     * required and redraws only that row.
     */
    private void resetReplayConfirmations(DialogInterface dialog, int ignored) {
        // Unconfirm the channel that was toggled last
        Channel channel = viewModel.getSelectedChannel();
        if (channel != null) {
            channel.isChannelReplayConfirmed = false;
            channel.isUserUpdateChannelReplayConfirmed = false;
        }
        listener.setConfirmationRequired(true);
        // Adapter changes must run on the UI thread.
        activity.runOnUiThread(this::refreshAdapterSelection);
        dialog.dismiss();
    }

    private void updateCounter(int enabledCounter, int maxReplayChannels) {
        if (enabledCounter > maxReplayChannels && channelsChanged) {
            DialogFactory.createOkDialog(activity,
                    R.string.channelReplayManagement_popup_title_max_channels_reached,
                    R.string.channelReplayManagement_popup_message_max_channels_reached,
                    this::resetReplayConfirmations).show();
        } else {
            // Shows confirmed over maximum, for example 3 of 5 as 3/5.
            totalChannelEnabledCounter.setText(enabledCounter + "/" + maxReplayChannels);
        }
    }

    private void countEnabledChannels(ChannelManagementState data, int maxReplayChannels) {
        // Nothing to count without a maximum or without channels
        if (maxReplayChannels == 0 || data.getChannels().size() == 0) {
            return;
        }
        int counter = 0;

        for (Channel channel : data.getChannels()) {
            boolean isConfirmed = false;
            boolean isCounted = true;
            if (channel.isChannelReplayConfirmed != null) {
                isConfirmed = channel.isChannelReplayConfirmed;

            }

            // Only complete-row-enabled channels with entitlements are counted, and in both
            // branches a channel adds to counter only when confirmed, matching what
            // saveReplayPermissions sends.
            if (channel.isCompleteRowEnabled() && channel.entitlements != null) {
                if (channelsChanged) {
                    if (!isConfirmed && counter >= viewModel.getMaxReplayChannels()) {
                        isCounted = false;
                    }
                } else {
                    isCounted = isConfirmed;
                }
                if (isConfirmed && isCounted) {
                    counter++;
                }
            }
        }
        // True while within the limit: with a maximum of 5, six confirmed channels pass false.
        listener.setConfirmationRequired(counter <= maxReplayChannels);

        // Copied into an effectively final local for the lambda.
        int finalCounter = counter;
        activity.runOnUiThread(() -> updateCounter(finalCounter, maxReplayChannels));
    }

    private void onStateChanged(ChannelManagementState data) {
        boolean isConfirmed = false;

        // A loaded query with no edges triggers the no-channels error.
        if (data.getData() != null) {
            if (data.getData().channels().edges().size() <= 0) {
                viewModel.showNoChannels();
            }
        }

        // If we have max channels and recommended channels,
        // we need to determine if recommended channels are confirmed
        if (viewModel.getMaxReplayChannels() > 0) {
            // isConfirmed ends true if any recommended channel is confirmed.
            for (Channel channel : data.getChannels()) {
                if (data.getRecommendedChannelsId() != null
                        && data.getRecommendedChannelsId().containsKey(channel.id)
                        && channel.isChannelReplayConfirmed != null
                        && channel.isChannelReplayConfirmed) {
                    isConfirmed = true;
                }
            }
        }
        listener.onSelectionChanged(data.isAllChannelEnabled(), isConfirmed,
                data.getRecommendedChannelsId() != null ? data.getRecommendedChannelsId().size() : -1);

        countEnabledChannels(data, viewModel.getMaxReplayChannels());

        // Rebuilds the adapter only when there are channels and no single toggle preceded this
        // state; otherwise the flag is re-armed for the next emission.
        if (data.getChannels().size() > 0 && viewModel.isSelectAllEnabled()) {
            adapter.setChannels(data.getChannels());
        } else {
            viewModel.setSelectAllEnabled(true);
        }
    }

    /**
     * The context must be an AppCompatActivity; disabling the flag makes the next state emission
     * skip the adapter rebuild.
     */
    public void onConfirmClicked() {
        viewModel.setSelectAllEnabled(false);
        // save data
        viewModel.saveReplayPermissions((AppCompatActivity) getContext());
    }

    /**
     * Bulk selection resets channelsChanged so exceeding the limit here shows no dialog. With a
     * maximum set, select all goes to viewModel.deselectAll, which dispatches the
     * select-recommended action, so only entitled recommended channels are confirmed.
     */
    public void setSelectAll(boolean selectAll) {
        channelsChanged = false;
        if (selectAll && viewModel.getMaxReplayChannels() > 0) {
            viewModel.deselectAll();
        } else {
            viewModel.setSelectAll(selectAll);
        }
    }
}
