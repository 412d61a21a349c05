/*
 * Presents an error dialog with its frame, title bar and window background removed. onCreate
 * creates the presenter and takes its view model before any view exists. onViewCreated then
 * reports the view ready, binds the views and fills them through updateViews. There, the view
 * model's refreshing and pending-refresh flags decide whether the dialog can be closed and whether
 * the action button appears. onDestroy disposes the fragment's subscriptions, then finishes and
 * disposes the view model.
 */
package com.lormeno.nexx4.android.mobile.ui.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import gr.wind.windvision.R;

/**
 * Base dialog showing an error title and message with an optional action button. The texts and the theme
 * are read from the fragment arguments.
 */

public abstract class BaseErrorDialogFragment<
        VM extends BaseErrorViewModel,
        C extends ErrorDialogPresenter<VM>>
        extends DialogFragment {
    /**
     * These are the argument keys read by the private getters; a key that was never put yields
     * null from Bundle.getString.
     */
    private static final String ActionText = "ACTION_BUTTON";
    private static final String ErrorMessage = "ERROR_MESSAGE";
    private static final String ErrorTitle = "ERROR_TITLE";
    @BindView(R.id.imagebutton_error_dialog_close)
    ImageButton buttonClose;
    @BindView(R.id.textview_error_dialog_message)
    TextView title;
    @BindView(R.id.textview_error_dialog_detail)
    TextView message;
    @BindView(R.id.textview_error_dialog_button)
    Button actionButton;
    /**
     * This is created in onCreate, so addDisposable works only from that point on.
     */
    private CompositeDisposable disposables;
    protected C presenter;
    protected VM viewModel;

    private String getActionButtonText() {
        return getArguments().getString(ActionText);
    }
    private String getErrorMessage() { return getArguments().getString(ErrorMessage); }
    private String getErrorTitle() { return getArguments().getString(ErrorTitle); }

    private void updateViews() {
        // Hide the close button when the dialog may not be dismissed.
        if (!viewModel.getRefreshing()){
            buttonClose.setVisibility(View.INVISIBLE);
            // setCancelable(false) also ignores back presses and outside touches, so with the
            // close button hidden the dialog closes only through a dismiss() call.
            setCancelable(false);
        }

        // Set text
        title.setText(getErrorTitle());
        message.setText(getErrorMessage());

        // The button shows only when a label was supplied and the view model has a pending
        // refresh; otherwise GONE also removes its space from the layout.
        if (getActionButtonText() != null && viewModel.getPendingRefresh()) {
            actionButton.setText(getActionButtonText());
            actionButton.setVisibility(View.VISIBLE);
        } else {
            actionButton.setVisibility(View.GONE);
        }

        // Click listener
        buttonClose.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    protected abstract C createPresenter();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.onViewReady();

        // Binding must come before updateViews, which dereferences every bound view.
        ButterKnife.bind(this, view);

        updateViews();
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * This is valid only after onViewCreated has bound actionButton; before that the field is
     * null.
     */
    public void setActionButtonListener(View.OnClickListener clickListener) {
        actionButton.setOnClickListener(clickListener);
    }

    public void setMessageText(String errorMessage) {
        message.setText(errorMessage);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        presenter = createPresenter();
        viewModel = presenter.getViewModel();
        // style 2: dialog without frame
        setStyle(2, getArguments().getInt("ARG_THEME"));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to run before the dialog's content is set, so both window calls
        // happen before the layout is returned.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return inflater.inflate(R.layout.dialog_error, container);
    }

    @Override
    public void onDestroy() {
        // Unlike the activity base, the view model is finished on every destroy, not only when
        // finishing.
        disposables.dispose();
        viewModel.onFinishing();
        viewModel.dispose();
        super.onDestroy();
    }
}
