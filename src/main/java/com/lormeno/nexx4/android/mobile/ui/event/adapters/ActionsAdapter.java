/*
 * Fills a RecyclerView with one ActionView per BaseActionHandler and passes each row's click to an
 * ActionClickListener. Progress pushed through setProgress goes into a BehaviorSubject. A bound
 * CancelDownloadActionHandler row subscribes to that subject, so its view follows the latest
 * value. The subscription sits in a CompositeDisposable, which is cleared whenever such a row is
 * rebound and when the adapter detaches from its RecyclerView.
 */
package com.lormeno.nexx4.android.mobile.ui.event.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormeno.nexx4.android.mobile.data.models.actions.BaseActionHandler;
import com.lormeno.nexx4.android.mobile.data.models.actions.handlers.CancelDownloadActionHandler;
import com.lormeno.nexx4.android.mobile.view.ActionView;

import gr.wind.windvision.R;

import java.util.List;

public class ActionsAdapter extends RecyclerView.Adapter<ActionsAdapter.ActionViewHolder> {

    private List<BaseActionHandler> actions;
    private final ActionClickListener listener;
    /**
     * Replays the most recent progress to each new subscriber, so a row bound after setProgress
     * shows the current value at once.
     */
    private final io.reactivex.subjects.BehaviorSubject<Integer> progressSubject = io.reactivex.subjects.BehaviorSubject.create();
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public ActionsAdapter(List<BaseActionHandler> actions, ActionClickListener listener) {
        this.actions = actions;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ActionViewHolder holder, int position) {
        BaseActionHandler action = actions.get(position);
        holder.actionView.bindAction(action, v -> onHandlerClicked(action, v));

        if (action instanceof CancelDownloadActionHandler) {
            // Clearing first keeps at most one progress subscription, tied to the last bound
            // cancel-download row; an earlier holder stops getting updates.
            disposables.clear();
            disposables.add(progressSubject.subscribe(
                progress -> holder.actionView.setProgress(progress)
            ));
        }
    }

    private void onHandlerClicked(BaseActionHandler handler, View view) {
        listener.onActionClicked(handler);
    }

    @Override
    public ActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActionViewHolder(
            LayoutInflater.from(parent.getContext())
                .inflate(R.layout.event_item_action, parent, false)
        );
    }

    public void setProgress(int progress) {
        progressSubject.onNext(progress);
        // Only values at or beyond the ends of the range, such as 0 or 100, rebind every row; a
        // value like 42 updates the subscribed view through the subject alone.
        if (progress <= 0 || progress >= 100) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Drops the progress subscription so the subject no longer reaches a holder of the
        // detached list.
        disposables.clear();
    }

    public interface ActionClickListener {
        void onActionClicked(BaseActionHandler handler);
    }

    static class ActionViewHolder extends RecyclerView.ViewHolder {
        ActionView actionView;

        ActionViewHolder(View itemView) {
            super(itemView);
            actionView = (ActionView) itemView;
        }
    }
}
