/*
 * Builds the row View for a single setting. Each supported SettingKey is paired with a view class
 * and a presenter or item, and those are built from the dependencies held in the fields. Every
 * call to createView makes new view and presenter instances. Nothing is cached, and apart from the
 * final fields the factory keeps no state. PRIVACY_TRACKING_BEHAVIOUR can give null. The MAIN_
 * keys have no case here and throw.
 */
package com.lormeno.nexx4.android.mobile.view.settings;

import android.content.Context;
import android.view.View;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.preferences2.PlayerPreferences;
import com.lormeno.nexx4.android.mobile.ui.callback.ViewStateListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.settings.accounts.items.AccountDetailItem;
import com.lormeno.nexx4.android.mobile.ui.settings.accounts.items.AccountEntryItem;
import com.lormeno.nexx4.android.mobile.ui.settings.accounts.items.AccountLinkItem;
import com.lormeno.nexx4.android.mobile.ui.settings.accounts.items.AccountNameItem;
import com.lormeno.nexx4.android.mobile.ui.settings.editfamily.MaskContentSwitchView;
import com.lormeno.nexx4.android.mobile.ui.settings.languages.subsections.LanguageChoicePresenter;
import com.lormeno.nexx4.android.mobile.ui.settings.languages.subsections.LanguageChoiceView;
import com.lormeno.nexx4.android.mobile.ui.settings.languages.subsections.LanguageSelectionPresenter;
import com.lormeno.nexx4.android.mobile.ui.settings.languages.subsections.LanguageSelectionView;
import com.lormeno.nexx4.android.mobile.ui.settings.languages.subsections.LanguageTitlePresenter;
import com.lormeno.nexx4.android.mobile.ui.settings.languages.subsections.LanguageUpdatePresenter;
import com.lormeno.nexx4.android.mobile.ui.settings.languages.subsections.ResetAudioSubtitleView;
import com.lormeno.nexx4.android.mobile.ui.settings.privacy.m.PrivacyStatementView;
import com.lormeno.nexx4.android.mobile.ui.settings.privacy.m.PrivacySwitchPresenter;
import com.lormeno.nexx4.android.mobile.ui.settings.privacy.m.PrivacyTextPresenter;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.PincodeSettingsItem;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.buttons.ChangePincodeSettingsItem;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.text.FamilyProfileSettingsItem;
import com.lormeno.nexx4.android.mobile.ui.settings.miscellaneous.switches.NowLineSwitchSetting;
import com.lormeno.nexx4.android.mobile.ui.settings.miscellaneous.switches.PreviewModeSwitchSetting;
import com.lormeno.nexx4.android.mobile.ui.settings.streaming.preferences.HighestQualityOnWifiSwitchItem;
import com.lormeno.nexx4.android.mobile.ui.settings.streaming.preferences.NotifyMobileDataUsedSwitchItem;
import com.lormeno.nexx4.android.mobile.ui.settings.streaming.preferences.StreamOnlyOnWifiSwitchItem;
import com.lormeno.nexx4.android.mobile.ui.settings.streaming.preferences.StreamingQualityItem;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.settings.DisplayBlockedChannelsSwitch;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.settings.ParentalRatingDialogView;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.settings.ParentalRatingSetting;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.settings.ProfileEditSwitchSetting;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.settings.ProfileEditTextSetting;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.settings.ProfileEditTextSettingView;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.settings.ProfileNameSetting;
import com.lormeno.nexx4.android.mobile.view.settings.button.SettingViewButton;
import com.lormeno.nexx4.android.mobile.view.settings.my_library.MyLibrarySettingAction;
import com.lormeno.nexx4.android.mobile.view.settings.my_library.MyLibrarySettingViewSwitch;
import com.lormeno.nexx4.android.mobile.view.settings.switchview.SettingViewSwitch;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingSectionTitle;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingViewText;

import d.k.a.l_2;

public class SettingViewFactory {
    private final l_2<AppState> state;
    private final NexxApiService repository;
    /**
     * Despite its name, this holds the SchedulerProvider from the constructor, and it is handed on
     * to the presenters that take one.
     */
    private final SchedulerProvider accountManager;
    private final PlayerPreferences streamingPreferences;
    private final SettingsProvider appPreferences;
    /**
     * This holds the Analytics instance and is protected, so subclasses can reach it. Only the
     * parental rating and the My Library adult-content cases pass it on.
     */
    protected final Analytics parentalStore;

    public SettingViewFactory(l_2<AppState> state, NexxApiService repository, SchedulerProvider accountManager, PlayerPreferences streamingPreferences, SettingsProvider appPreferences, Analytics parentalStore) {
        this.state = state;
        this.repository = repository;
        this.accountManager = accountManager;
        this.streamingPreferences = streamingPreferences;
        this.appPreferences = appPreferences;
        this.parentalStore = parentalStore;
    }

    /**
     * setting must be non-null, because a switch on a null enum throws NullPointerException. The
     * listener reaches only the items that take one, such as the language choice rows, streaming
     * quality, the family and pincode entries and the account links. Switch rows get
     * setting.hasInfo() as their third argument, and of the keys below only
     * PRIVACY_TRACKING_BEHAVIOUR has that set to true.
     */
    public View createView(Context context, SettingKey setting, ViewStateListener listener) {
        switch (setting) {
            case LANGUAGE_INTERFACE_LANGUAGE:
                // The presenter gets the literal constant, which in this case equals setting, so
                // the key it reports matches the row that was asked for.
                return new LanguageSelectionView(context, new LanguageSelectionPresenter(SettingKey.LANGUAGE_INTERFACE_LANGUAGE, state, repository, accountManager));
            case LANGUAGE_SETTINGS_SECTION_TITLE:
                return new SettingSectionTitle(context, new LanguageTitlePresenter(context, SettingKey.LANGUAGE_SETTINGS_SECTION_TITLE, state));
            case LANGUAGE_FIRST_AUDIO_LANGUAGE:
                // The four language choice cases differ only in the key they pass, which tells the
                // presenter which of the audio or subtitle slots it edits. The listener is given
                // to the view, not to the presenter.
                return new LanguageChoiceView(context, new LanguageChoicePresenter(context, SettingKey.LANGUAGE_FIRST_AUDIO_LANGUAGE, state, appPreferences, repository, accountManager), listener);
            case LANGUAGE_SECOND_AUDIO_LANGUAGE:
                return new LanguageChoiceView(context, new LanguageChoicePresenter(context, SettingKey.LANGUAGE_SECOND_AUDIO_LANGUAGE, state, appPreferences, repository, accountManager), listener);
            case LANGUAGE_FIRST_SUBTITLE_LANGUAGE:
                return new LanguageChoiceView(context, new LanguageChoicePresenter(context, SettingKey.LANGUAGE_FIRST_SUBTITLE_LANGUAGE, state, appPreferences, repository, accountManager), listener);
            case LANGUAGE_SECOND_SUBTITLE_LANGUAGE:
                return new LanguageChoiceView(context, new LanguageChoicePresenter(context, SettingKey.LANGUAGE_SECOND_SUBTITLE_LANGUAGE, state, appPreferences, repository, accountManager), listener);
            case RESET_AUDIO_AND_SUBTITLES:
                // Here setting is passed instead of the literal constant. The value is the same,
                // RESET_AUDIO_AND_SUBTITLES.
                return new ResetAudioSubtitleView(context, new LanguageUpdatePresenter(setting, state, repository, accountManager));

            case MISCELLANEOUS_NOW_LINE:
                return new SettingViewSwitch(context, new NowLineSwitchSetting(repository), setting.hasInfo());
            case MISCELLANEOUS_PREVIEW_MODE:
                return new SettingViewSwitch(context, new PreviewModeSwitchSetting(state, repository, accountManager), setting.hasInfo());

            case PRIVACY_TRACKING_BEHAVIOUR:
                // When appPreferences reports the disagree button as hidden, no row is built and
                // null is returned, so callers must skip null results rather than add them to a
                // layout.
                if (!appPreferences.isTrackViewingDisagreeButtonHidden()) {
                    return new SettingViewSwitch(context, new PrivacySwitchPresenter(SettingKey.PRIVACY_TRACKING_BEHAVIOUR, state, repository, accountManager), setting.hasInfo());
                } else {
                    return null;
                }
            case PRIVACY_PRIVACY_STATEMENT:
                return new PrivacyStatementView(context, new PrivacyTextPresenter(SettingKey.PRIVACY_PRIVACY_STATEMENT, state));
            case STREAMING_QUALITY:
                // STREAMING_QUALITY also maps to StreamingQualityEditFragment in
                // SettingsFragmentFactory. The item gets the listener and the PlayerPreferences.
                return new SettingViewText(context, new StreamingQualityItem(listener, streamingPreferences));
            case STREAMING_USE_HIGHEST_QUALITY_ON_WIFI:
                // The three Wi-Fi and mobile-data switches each take only the PlayerPreferences,
                // with no state or repository.
                return new SettingViewSwitch(context,  new HighestQualityOnWifiSwitchItem(streamingPreferences), setting.hasInfo());
            case STREAMING_ONLY_STREAM_ON_WIFI:
                return new SettingViewSwitch(context,  new StreamOnlyOnWifiSwitchItem(streamingPreferences), setting.hasInfo());
            case STREAMING_NOTIFY_MOBILE_DATA_USED:
                return new SettingViewSwitch(context,  new NotifyMobileDataUsedSwitchItem(streamingPreferences), setting.hasInfo());

            case PROFILE_FAMILY:
                // PROFILE_FAMILY also has a screen in SettingsFragmentFactory,
                // EditProfileFragment, which is given the ID "family".
                return new SettingViewText(context, new FamilyProfileSettingsItem(SettingKey.PROFILE_FAMILY, state, listener));
            case CHANGE_MASTER_PINCODE:
                // This is the only item here that also takes the context. CHANGE_MASTER_PINCODE
                // has no case in SettingsFragmentFactory, which throws for it.
                return new SettingViewText(context, new PincodeSettingsItem(context, SettingKey.CHANGE_MASTER_PINCODE, listener));

            case PROFILEEDIT_PROFILE_NAME:
                return new SettingViewText(context, new ProfileNameSetting(SettingKey.PROFILEEDIT_PROFILE_NAME, state));
            case PROFILEEDIT_PARENTAL_RATING:
                // This is one of only two cases, together with MY_LIBRARY_DISPLAY_ADULT_CONTENT,
                // that hand parentalStore on.
                return new ParentalRatingDialogView(context, new ParentalRatingSetting(SettingKey.PROFILEEDIT_PARENTAL_RATING, state, repository, accountManager, parentalStore));
            case PROFILEEDIT_KIDS_PROFILE:
                // The kids-profile switch takes only the key and the state, with no repository or
                // SchedulerProvider.
                return new SettingViewSwitch(context, new ProfileEditSwitchSetting(SettingKey.PROFILEEDIT_KIDS_PROFILE, state), setting.hasInfo());
            case PROFILEEDIT_DISPLAY_BLOCKED_CHANNELS:
                return new SettingViewSwitch(context, new DisplayBlockedChannelsSwitch(SettingKey.PROFILEEDIT_DISPLAY_BLOCKED_CHANNELS, state, repository, accountManager), setting.hasInfo());
            case PROFILE_EDIT_BLOCKED_CHANNELS:
                // ProfileEditTextSetting gets nothing but the key. The listener goes to the view,
                // and this key maps to ChannelBlockingFragment in SettingsFragmentFactory.
                return new ProfileEditTextSettingView(context, new ProfileEditTextSetting(SettingKey.PROFILE_EDIT_BLOCKED_CHANNELS), listener);
            case PROFILE_EDIT_MASK_CONTENT:
                return new SettingViewSwitch(context, new MaskContentSwitchView(setting, state, repository, accountManager), setting.hasInfo());

            case DEVICE_MANAGEMENT:
                // DEVICE_MANAGEMENT and CHANNEL_REPLAY_MANAGEMENT both have screens in
                // SettingsFragmentFactory: DeviceManagementSettingsFragment with true, and
                // ChannelReplayManagementFragment in SETTINGS mode.
                return new SettingViewText(context, new AccountEntryItem(listener, SettingKey.DEVICE_MANAGEMENT, state));
            case CHANNEL_REPLAY_MANAGEMENT:
                return new SettingViewText(context, new AccountLinkItem(listener, SettingKey.CHANNEL_REPLAY_MANAGEMENT, state));

            case LOGGED_IN_AS:
                return new SettingViewText(context, new AccountDetailItem(SettingKey.LOGGED_IN_AS, state, accountManager));
            case DEVICE_NAME:
                // Like LOGGED_IN_AS, this gets the state and the SchedulerProvider but no
                // listener.
                return new SettingViewText(context, new AccountNameItem(setting, state, accountManager));

            case PROFILEEDIT_CREATE_PROFILE_PINCODE:
                // The three pincode buttons share ChangePincodeSettingsItem and differ only in
                // key. SettingsFragmentFactory turns that key into a ProfilePinCodeFragment or a
                // ConfirmPinFragment.
                return new SettingViewButton(context, new ChangePincodeSettingsItem(listener, SettingKey.PROFILEEDIT_CREATE_PROFILE_PINCODE));
            case PROFILEEDIT_CHANGE_PROFILE_PINCODE:
                return new SettingViewButton(context, new ChangePincodeSettingsItem(listener, SettingKey.PROFILEEDIT_CHANGE_PROFILE_PINCODE));
            case PROFILEEDIT_DELETE_PROFILE_PINCODE:
                return new SettingViewButton(context, new ChangePincodeSettingsItem(listener, SettingKey.PROFILEEDIT_DELETE_PROFILE_PINCODE));
            case MY_LIBRARY_DISPLAY_ADULT_CONTENT:
                // This uses a dedicated switch view rather than SettingViewSwitch, but it takes
                // the same context, action and hasInfo triple.
                return new MyLibrarySettingViewSwitch(
                    context,
                    new MyLibrarySettingAction(SettingKey.MY_LIBRARY_DISPLAY_ADULT_CONTENT, state, parentalStore),
                        setting.hasInfo()
                );
            default:
                // Of the SettingKey constants, only the MAIN_ keys reach this, because every other
                // constant has a case above.
                throw new IllegalStateException("setting " + setting.getId() + " not found");
        }
    }
}
