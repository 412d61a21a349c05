package com.lormeno.nexx4.android.mobile.ui.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModelProvider;

import app.type.ProfileType;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.base.MenuBaseFragment;
import com.lormeno.nexx4.android.mobile.ui.home.HomeActivity;
import com.lormeno.nexx4.android.mobile.ui.home.HomeMenuTab;
import com.lormeno.nexx4.android.mobile.utils.DialogFactory;
import com.lormeno.nexx4.android.mobile.view.MoreItemView;

import gr.wind.windvision.R;

import java.util.List;

/**
 * More screen: an optional user row, then the hidden tabs and the configuration tabs, each shown
 * as a MoreItemView row.
 */
public class MoreFragment extends MenuBaseFragment<MorePresenter, MoreComponent> implements View.OnClickListener {

    ViewModelProvider.Factory viewModelFactory;

    SchedulerProvider appSchedulers;

    @BindView(R.id.more_user)
    LinearLayout moreUser;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_icon)
    View toolbarIcon;

    @BindView(R.id.more_linearlayout)
    LinearLayout moreLinearLayout;

    @BindView(R.id.more_configuration_linearlayout)
    LinearLayout moreConfigurationLinearLayout;

    private void setupMenuItems() {
        toolbar.setTitle(R.string.screen_moreTitle);
        setupToolbar(toolbar, toolbarIcon);
        updateUserSection();
        // A null or empty hidden list hides its section. The configuration list gets no null
        // check, so getTabs must not return null.
        List<HomeMenuTab> hiddenList = viewModel.getHiddenTabs();
        if (hiddenList != null && hiddenList.size() > 0) {
            for (int i = 0; i < hiddenList.size(); i++) {
                MoreItemView moreItemView = new MoreItemView(getContext());
                // Hidden tabs are bound with {true, false}; configuration tabs below use {false,
                // true}.
                moreItemView.bind(this, hiddenList.get(i), new boolean[] { true, false });
                moreLinearLayout.addView(moreItemView);
                // Add unread messages count to messages menu item
                if (hiddenList.get(i).getId().equals(HomeMenuTab.Messages.getId())) {
                    // Each Messages row gets one badge subscription, registered through
                    // addDisposable. The row is matched by id against HomeMenuTab.Messages.
                    addDisposable(viewModel.getBadgeCount()
                        .subscribeOn(appSchedulers.io())
                        .observeOn(appSchedulers.computation())
                        .subscribe(moreItemView::setUnreadMessageCount));
                }
            }
            moreLinearLayout.setVisibility(View.VISIBLE);
        } else {
            moreLinearLayout.setVisibility(View.GONE);
        }

        List<HomeMenuTab> configurationList = viewModel.getTabs();
        if (configurationList.size() > 0) {
            for (int i = 0; i < configurationList.size(); i++) {
                MoreItemView moreItemView = new MoreItemView(getContext());
                moreItemView.bind(this, configurationList.get(i), new boolean[] { false, true });
                moreConfigurationLinearLayout.addView(moreItemView);
            }
            moreConfigurationLinearLayout.setVisibility(View.VISIBLE);
        } else {
            moreConfigurationLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A null tab makes MoreWrapperActivity show the profile selector.
     */
    private void onUserClick(View v) {
        MoreWrapperActivity.start(getActivity(), null, true);
    }

    /**
     * The flag is stored under "SHOW_BACK_ICON".
     */
    public static MoreFragment newInstance(boolean showBackButton) {
        MoreFragment moreFragment = new MoreFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("SHOW_BACK_ICON", showBackButton);
        moreFragment.setArguments(bundle);
        return moreFragment;
    }

    /**
     * FAMILY profiles get the family avatar; every other kind gets the parent avatar.
     */
    private void bindUserInfo() {
        ImageView imageViewMoreIcon = (ImageView) moreUser.findViewById(R.id.imageview_more_icon);
        TextView textViewMoreTitle = (TextView) moreUser.findViewById(R.id.textview_more_title);
        if (viewModel.getCurrentProfile().kind().equals(ProfileType.FAMILY)) {
            imageViewMoreIcon.setImageResource(R.drawable.more_avatar_family);
        } else {
            imageViewMoreIcon.setImageResource(R.drawable.more_avatar_parent);
        }

        textViewMoreTitle.setText(viewModel.getCurrentProfile().name());
    }

    /**
     * The user row is shown, and its click handler set, only in offline mode.
     */
    private void updateUserSection() {
        if (viewModel.isOfflineMode()) {
            bindUserInfo();
            moreUser.setVisibility(View.VISIBLE);
            moreUser.setOnClickListener(MoreFragment.this::onUserClick);
        } else {
            moreUser.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        updateUserSection();
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before setupMenuItems writes to them; setupMenuItems also reads
        // viewModel, which is assigned on the next line.
        ButterKnife.bind(this, view);
        viewModel = ViewModelProviders.of(getActivity(), viewModelFactory).get(MorePresenter.class);
        setupMenuItems();
    }

    @Override
    protected MoreComponent createComponent() {
        return DaggerMoreFragmentComponent.builder()
                .appComponent(((Nexx4App) getActivity().getApplication()).getAppComponent()).build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.more_screen, container, false);
    }

    @Override
    public void onClick(View v) {

        // homeMenuTab is non-null only for a MoreItemView, so the cast in the last branch always
        // holds. External tabs with a URL open it with ACTION_VIEW. Null tabs, dummy entries and
        // external tabs without a URL get the not-implemented dialog.
        HomeMenuTab homeMenuTab = v instanceof MoreItemView ? ((MoreItemView) v).getHomeMenuTab() : null;

        if (homeMenuTab != null && homeMenuTab.isExternal() && homeMenuTab.getExternalUrl() != null) {
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(homeMenuTab.getExternalUrl()));
            startActivity(intent);
        } else if (homeMenuTab == null || homeMenuTab.isDummyEntry() || homeMenuTab.isExternal()) {
            DialogFactory.createSimpleDialog(getActivity(),
                    getString(R.string.not_yet_implemented_popup_title),
                    getString(R.string.not_yet_implemented_popup_description)).show();
        } else {
            MoreWrapperActivity.start(getActivity(), ((MoreItemView) v).getHomeMenuTab(), true);

            ((HomeActivity) getActivity()).logTabSelected(homeMenuTab);
        }
    }

    @Override
    protected boolean isCastingSupported() {
        return true;
    }

    @Override
    protected boolean isSearchSupported() {
        return true;
    }

    @Override
    protected boolean isRemoteControlSupported() {
        return true;
    }

    @Override
    protected boolean isGuestModeSupported() {
        return true;
    }
}
