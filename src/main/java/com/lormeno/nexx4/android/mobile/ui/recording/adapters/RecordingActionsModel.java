/*
 * Epoxy model that shows a recording's actions as a horizontal list. On bind it builds action
 * handlers from the recording, its program status, whether a reminder exists for its channel
 * event, and the configured recording actions, then sets them in a fresh ActionsAdapter. It also
 * subscribes to the app store's reminder state and rebuilds the list each time that state changes,
 * so a holder's subscription outlives the bind call.
 */
package com.lormeno.nexx4.android.mobile.ui.recording.adapters;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.models.actions.ActionFactory;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.RecordingDetails;
import com.lormeno.nexx4.android.mobile.di.factories.ReminderManager;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.PlaybackQueue;
import com.lormeno.nexx4.android.mobile.ui.event.adapters.ActionsAdapter;
import com.lormeno.nexx4.android.mobile.utils.DetailActionsBuilder;
import com.lormeno.nexx4.android.mobile.utils.ProgramStatus;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;

import gr.wind.windvision.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

import app.fragment.RecordingDetailsFragment;
import d.k.a.n.RxStore;

public abstract class RecordingActionsModel extends EpoxyModelWithHolder<RecordingActionsModel.Holder> {

    /**
     * These fields are set through RecordingActionsEpoxyModel's setters and read at every
     * populateActions call, including the calls triggered later by reminder-state changes.
     */
    RecordingDetailsFragment recordingDetails;

    ActionsAdapter.ActionClickListener listener;

    ProgramStatus recordingType;

    /**
     * The recording part of the configured detail-screen actions, passed unchanged to
     * DetailActionsBuilder.
     */
    private Object detailScreenActions;
    private final ActionFactory actionFactory;

    /**
     * Reads config and the action factory from the application component, so the app must be
     * initialized before any instance is created.
     */
    public RecordingActionsModel() {
        detailScreenActions = Nexx4App.getInstance().getAppComponent().getConfigManager().getConfig()
                .getDetailScreenActions().getActions().getRecording();
        actionFactory = Nexx4App.getInstance().getAppComponent().getActionFactory();
    }

    /**
     * Rebuilds from the model's current fields; the emitted reminder state itself is not read.
     */
    private void refreshActions(Holder holder, PlaybackQueue queue) {
        populateActions(holder);
    }

    /**
     * The event chain is walked without null checks, so recordingDetails and each nested fragment
     * must be non-null by bind time. Each call sets a new ActionsAdapter in place of the
     * previous one.
     */
    private void populateActions(RecordingActionsModel.Holder holder) {
        // The reminder flag comes from a store lookup by the recording's channel event id.
        boolean reminderExists = ReminderManager.findReminderItem(Nexx4App.getInstance().getAppComponent().getStore(),
                recordingDetails.event().fragments().channelEventFragment().getId()) != null;
        RecordingDetails recordingDetailsForActions = RecordingDetails.create(recordingDetails);

        List<BaseActionHandler> actions = DetailActionsBuilder.buildActionHandlers(
                recordingType, reminderExists, detailScreenActions, holder.itemView.getContext(),
                actionFactory, recordingDetailsForActions);

        ActionsAdapter actionsAdapter = new ActionsAdapter(actions, listener);
        holder.recyclerViewActions.setAdapter(actionsAdapter);
    }

    @SuppressLint("CheckResult")
    @Override
    public void bind(Holder holder) {
        populateActions(holder);
        // Rebuild the actions whenever the reminder state changes.
        if (holder.disposable != null) {
            // Disposing first keeps one subscription per holder; without it, a recycled holder
            // bound to a new model would also keep refreshing with the old model's fields.
            holder.disposable.dispose();
        }
        // distinctUntilChanged skips store updates that leave the reminder state equal, so
        // unrelated state changes don't rebuild the adapter; results arrive on the main thread,
        // where the RecyclerView may be touched.
        holder.disposable = RxStore.asObservable(Nexx4App.getInstance().getAppComponent().getStore())
                .map(AppState::getReminderState)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queue -> refreshActions(holder, queue),
                        Timber::e);
    }

    static class Holder extends BindableEpoxyModel {

        @BindView(R.id.recycler_view_event_actions)
        RecyclerView recyclerViewActions;
        View itemView;
        Disposable disposable;

        @Override
        protected void bind(View itemView) {
            super.bind(itemView);
            // Stored so that populateActions can take a Context from the bound view.
            this.itemView = itemView;
            // Horizontal and not reversed, so actions are laid out in a single row from the start
            // edge.
            LinearLayoutManager layoutmanager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerViewActions.setLayoutManager(layoutmanager);
        }
    }
}
