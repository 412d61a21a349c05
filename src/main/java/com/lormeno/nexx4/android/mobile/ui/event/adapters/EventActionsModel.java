/*
 * Epoxy model for the row of action buttons on the event screen. Each bind builds the action
 * handlers for the event through DetailActionsBuilder and installs a new ActionsAdapter in the
 * holder's horizontal RecyclerView. It then subscribes to the app store's reminder state, so every
 * distinct change rebuilds the actions. The subscription is kept in a field so that a rebind or an
 * unbind disposes it first, which leaves at most one live subscription per model.
 */
package com.lormeno.nexx4.android.mobile.ui.event.adapters;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.state.PlaybackQueue;
import com.lormeno.nexx4.android.mobile.data.models.actions.ActionFactory;
import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.EventDetails;
import com.lormeno.nexx4.android.mobile.di.factories.ReminderManager;
import com.lormeno.nexx4.android.mobile.utils.DetailActionsBuilder;
import com.lormeno.nexx4.android.mobile.utils.ProgramStatus;
import com.lormeno.nexx4.android.mobile.view.BindableEpoxyModel;

import app.fragment.EventDetailsFragment;

import d.k.a.n.d_2;

import gr.wind.windvision.R;

import timber.log.Timber;

import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class EventActionsModel extends EpoxyModelWithHolder<EventActionsModel.Holder> {

    /**
     * The listener, event and program status are assigned from outside before binding. bindActions
     * dereferences event directly, so it must not be null.
     */
    ActionsAdapter.ActionClickListener actionCallback;
    EventDetailsFragment event;
    ProgramStatus actionManager;

    private final ActionFactory actionFactory;
    private Object detailScreenActions;
    private Disposable reminderStateDisposable;

    /**
     * Reads the event action configuration and the action factory from the app component once,
     * when the model is created.
     */
    public EventActionsModel() {
        detailScreenActions = Nexx4App.getInstance().getAppComponent().getSettingsProvider().getUiConfig().getDetailScreenActions().getActions().getEvent();
        actionFactory = Nexx4App.getInstance().getAppComponent().getActionFactory();
    }

    @Override
    @SuppressLint("CheckResult")
    public void bind(Holder holder) {
        bindActions(holder);

        // The subscription is kept so it can be disposed on rebind and unbind.
        if (reminderStateDisposable != null) {
            reminderStateDisposable.dispose();
        }
        // Store emissions are mapped to the reminder state and deduplicated. The rebuild runs on
        // the main thread because it replaces the RecyclerView adapter.
        reminderStateDisposable = d_2.a(Nexx4App.getInstance().getAppComponent().getStore())
            .map(AppState::getReminderState)
            .distinctUntilChanged()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                playbackQueue -> onEventUpdate(holder, playbackQueue),
                Timber::e);
    }

    @Override
    public void unbind(Holder holder) {
        if (reminderStateDisposable != null) {
            reminderStateDisposable.dispose();
            reminderStateDisposable = null;
        }
        super.unbind(holder);
    }

    private void onEventUpdate(Holder holder, PlaybackQueue playbackQueue) {
        bindActions(holder);
    }

    /**
     * Recomputes everything on each call: a new handler list and a new adapter replace the
     * previous ones instead of updating them.
     */
    private void bindActions(Holder holder) {
        // A reminder counts as existing when the reminder state holds one for this event.
        boolean isReminderExist = ReminderManager.findReminderItem(Nexx4App.getInstance().getAppComponent().getStore(),
            event.getFragments().getEventInfo().getFragments().getChannelEvent().getId()) != null;

        EventDetails eventDetails = EventDetails.create(event);
        // Passes the program status, the reminder flag, the configured actions, the view's context
        // and the action factory to DetailActionsBuilder, which turns them into handlers.
        List<BaseActionHandler> actions =
            DetailActionsBuilder.buildActionHandlers(actionManager, isReminderExist, detailScreenActions, holder.view.getContext(), actionFactory, eventDetails);

        ActionsAdapter adapter = new ActionsAdapter(actions, actionCallback);
        holder.recyclerViewActions.setAdapter(adapter);

    }

    /**
     * Keeps the bound root view so that bindActions can take a context from it.
     */
    static class Holder extends BindableEpoxyModel {
        @BindView(R.id.recycler_view_event_actions)
        RecyclerView recyclerViewActions;
        View view;

        @Override
        protected void bind(View view) {
            super.bind(view);
            this.view = view;
            // Horizontal and not reversed, so the actions run in start-to-end order.
            LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerViewActions.setLayoutManager(layoutManager);
        }
    }
}
