/*
 * Shows a row that resets the audio and subtitle languages through LanguageUpdatePresenter. A
 * click while the setting is enabled asks for confirmation first. The constructor inflates the
 * layout, binds the label, then runs setup, which subscribes to clicks and sets the label text.
 * The context passed in must be an Activity, because both the dialog and the update cast it.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.languages.subsections;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.ui.base.BaseItemView;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;

import com.jakewharton.rxbinding2.view.RxView;

import gr.wind.windvision.R;

/**
 * Custom {@link android.view.View} for resetting the configured audio and subtitle
 * languages to the default.
 */
public class ResetAudioSubtitleView extends BaseItemView {

    protected final LanguageUpdatePresenter presenter;

    @BindView(R.id.textview_setting_label)
    TextView textViewLabel;

    // the context used to display dialogs
    private Context context;

    public ResetAudioSubtitleView(Context context,
                                  LanguageUpdatePresenter presenter) {
        super(context);

        this.presenter = presenter;
        this.context = context;

        inflate(getContext(), R.layout.item_setting_reset_audio_subtitle, this);

        // Binding must follow inflate and come before setup, since setSetting writes to
        // textViewLabel.
        ButterKnife.bind(this);

        setup();
    }

    private void setup() {
        subscribeToClicks();
        setSetting(presenter.getSetting());
    }

    private boolean isSettingEnabled(Object event) {
        // Checked on every click, so a later change to the enabled state takes effect without
        // resubscribing.
        return presenter.getSetting().isEnabled();
    }

    private void onResetClicked(Object event) {
        showResetDialog();
    }

    protected void subscribeToClicks() {
        addDisposable(RxView.clicks(this)
                .filter(this::isSettingEnabled) // filter out disabled settings
                .subscribe(this::onResetClicked));
    }

    private void onResetConfirmed(DialogInterface dialog, int which) {
        // The update starts before the dialog closes; this view neither waits for nor reports its
        // result.
        presenter.updateLanguage((Activity) context);

        dialog.dismiss();
    }

    private void showResetDialog() {
        DialogFactory.createConfirmationDialog(
                (Activity) context,
                R.string.languages_reset_audio_subtitle_languages_to_default,
                R.string.languages_popup_message_reset_audio_subtitle_languages_to_default,
                this::onResetConfirmed).show();
    }

    private void setSetting(SettingKey setting) {
        textViewLabel.setText(setting.getLabelResId());
    }
}
