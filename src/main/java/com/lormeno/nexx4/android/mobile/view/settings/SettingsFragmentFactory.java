/*
 * Maps a SettingKey to a new Fragment for the matching settings screen, using a static switch over
 * the enum. Some targets receive the key's string ID or a mode argument. Only
 * PROFILEEDIT_CHANGE_PROFILE_PINCODE reads state, the shared flag on its enum constant, and it
 * clears that flag when it uses it. Keys with no case throw IllegalStateException.
 */
package com.lormeno.nexx4.android.mobile.view.settings;

import androidx.fragment.app.Fragment;

import com.lormeno.nexx4.android.mobile.ui.settings.about.AboutFragment;
import com.lormeno.nexx4.android.mobile.ui.settings.account.channelmanagment.ChannelReplayManagementFragment;
import com.lormeno.nexx4.android.mobile.ui.settings.accounts.AccountsSettingsFragment;
import com.lormeno.nexx4.android.mobile.ui.settings.editfamily.EditProfileFragment;
import com.lormeno.nexx4.android.mobile.ui.settings.languages.LanguageSettingsFragment;
import com.lormeno.nexx4.android.mobile.ui.settings.miscellaneous.MiscellaneousSettingsFragment;
import com.lormeno.nexx4.android.mobile.ui.settings.privacy.PrivacyFragment;
import com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.confirmprofilepin.ConfirmPinFragment;
import com.lormeno.nexx4.android.mobile.ui.settings.profilepincode.subsections.ProfilePinCodeFragment;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.ProfilesSettingsFragment;
import com.lormeno.nexx4.android.mobile.ui.settings.profiles.subsections.blocked_channels.ChannelBlockingFragment;
import com.lormeno.nexx4.android.mobile.ui.settings.streaming.StreamingSettingsFragment;
import com.lormeno.nexx4.android.mobile.ui.settings.streaming.qualityedit.StreamingQualityEditFragment;
import com.lormeno.nexx4.android.mobile.ui.settings.termsconditions.TermsAndConditionsFragment;
import com.lormeno.nexx4.android.mobile.ui.startup.channelmanagement.ChannelManagementMode;
import com.lormeno.nexx4.android.mobile.ui.startup.devicemanagement.DeviceManagementSettingsFragment;

public class SettingsFragmentFactory {

    /**
     * setting must be non-null, because switching on null throws NullPointerException. A new
     * fragment instance is returned on each call.
     */
    public static Fragment createFragment(SettingKey setting) {
        switch (setting) {
            case MAIN_LANGUAGES:
                return LanguageSettingsFragment.newInstance();
            case MAIN_ABOUT:
                return AboutFragment.newInstance();
            case MAIN_PROFILES:
                return ProfilesSettingsFragment.newInstance();
            case MAIN_PRIVACY:
                return PrivacyFragment.newInstance();
            case MAIN_TERMS_CONDITIONS:
                return TermsAndConditionsFragment.newInstance();
            case MAIN_STREAMING:
                return StreamingSettingsFragment.newInstance();
            case MAIN_DEVICE_MANAGEMENT:
                // The same fragment serves both device-management entries. The boolean is false
                // here and true for DEVICE_MANAGEMENT below.
                return DeviceManagementSettingsFragment.newInstance(false);
            case MAIN_MISCELLANEOUS:
                return MiscellaneousSettingsFragment.newInstance();

            case CHANNEL_REPLAY_MANAGEMENT:
                return ChannelReplayManagementFragment.newInstance(ChannelManagementMode.SETTINGS);

            case MAIN_ACCOUNTS:
                return AccountsSettingsFragment.newInstance();

            case STREAMING_QUALITY:
                return StreamingQualityEditFragment.newInstance();

            case DEVICE_MANAGEMENT:
                return DeviceManagementSettingsFragment.newInstance(true);

            case PROFILE_FAMILY:
                // The fragment gets the key's string ID, here "family", and not the enum.
                return EditProfileFragment.newInstance(setting.getId());

            case PROFILEEDIT_CREATE_PROFILE_PINCODE:
                return ProfilePinCodeFragment.newInstance(setting.getId());

            case PROFILEEDIT_CHANGE_PROFILE_PINCODE:
                // The flag works once. When it has been set, this call clears it before returning
                // ConfirmPinFragment, so the next call returns ProfilePinCodeFragment unless
                // setFlagEnabled(true) runs again. The flag lives on the enum constant, so setting
                // it anywhere affects this branch.
                if (setting.isFlagEnabled()) {
                    setting.setFlagEnabled(false);
                    return ConfirmPinFragment.newInstance(setting.getId());
                } else {
                    return ProfilePinCodeFragment.newInstance(setting.getId());
                }

            case PROFILEEDIT_DELETE_PROFILE_PINCODE:
                // Deleting always goes through ConfirmPinFragment and does not look at the flag.
                return ConfirmPinFragment.newInstance(setting.getId());

            case PROFILE_EDIT_BLOCKED_CHANNELS:
                return ChannelBlockingFragment.newInstance();

            default:
                // This is reached by every key without a case above, such as MAIN_LOGOUT,
                // MAIN_MQTT_DASHBOARD, CHANGE_MASTER_PINCODE and the plain row keys.
                throw new IllegalStateException(setting.getId() + " not supported");
        }
    }
}
