/*
 * Hosts one settings detail page on its own screen. start puts a SettingKey into the launching
 * intent under EXTRA_SETTING, and onCreate reads it back to title the toolbar and to place the
 * fragment that SettingsFragmentFactory builds for that key into fragment_setting. As a
 * ViewStateListener, the activity opens a further instance of itself for a changed key.
 */
package com.lormeno.nexx4.android.mobile.ui.settings.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.ui.callback.ViewStateListener;
import com.lormeno.nexx4.android.mobile.ui.base.BaseActivity;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.SettingsFragmentFactory;

import gr.wind.windvision.R;

public class SettingsDetailsActivity extends BaseActivity<SettingsDetailsViewModel, SettingsDetailsComponent> implements ViewStateListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private void setupToolbar() {
        // Requires the extra written by start; without it, settingKey is null and getLabelResId
        // throws a NullPointerException.
        SettingKey settingKey = (SettingKey) getIntent().getSerializableExtra("EXTRA_SETTING");
        toolbar.setTitle(settingKey.getLabelResId());
        setupToolbar(toolbar, true);
        getSupportFragmentManager()
                .beginTransaction().replace(R.id.fragment_setting, SettingsFragmentFactory.createFragment(settingKey))
                .commit();
    }

    public static void start(Context context, SettingKey settingKey) {
        Intent intent = new Intent(context, SettingsDetailsActivity.class);
        intent.putExtra("EXTRA_SETTING", settingKey);
        context.startActivity(intent);
    }

    @Override
    public void onStateChanged(SettingKey settingKey, boolean isAltKey, boolean pin) {
        // For the profile PIN-code key with its flag off, this screen finishes, yet a new one is
        // still started below for that key. Every other key only starts a new screen on top.
        if (settingKey == SettingKey.PROFILEEDIT_CHANGE_PROFILE_PINCODE && !settingKey.isFlagEnabled()) {
            finish();
        }
        SettingsDetailsActivity.start(this, settingKey);
    }

    @Override
    protected SettingsDetailsComponent createPresenter() {
        return SettingsDetailsComponentImpl.builder()
                .setAppComponent(((Nexx4App) getApplication()).getAppComponent())
                .build();
    }

    public void setToolbarVisible(boolean visible) {
        toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_details_activity);
        // Binding must follow setContentView because the toolbar is looked up in the inflated
        // layout. Injection and setupToolbar come after it because setupToolbar uses that field.
        ButterKnife.bind(this);
        presenter.injectSettingsDetails(this);

        setupToolbar();
    }

    @Override
    protected boolean showsToolbar() {
        return true;
    }

    @Override
    protected boolean isDrawerEnabled() {
        return true;
    }

    @Override
    protected boolean isSearchEnabled() {
        return true;
    }

    @Override
    protected boolean isNetworkAware() {
        return true;
    }

    @Override
    protected boolean isBottomNavEnabled() {
        return true;
    }
}
