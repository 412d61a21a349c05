/*
 * Hosts the see-more screen. start packs the folder ids, the name, the search content type, the
 * source state and optional page access data into intent extras, and onCreate reads them back to
 * create a SeeMorePagerFragment in the container. onCreate binds views, then injects the view
 * model factory through SeeMoreComponent, then gets SeeMoreViewModel, so the factory is set before
 * it is used. Back presses and PIN confirmation results go to the pager fragment, which the
 * activity keeps in pagerFragment.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.models.PageAccess;
import com.lormeno.nexx4.android.mobile.ui.base.ViewModelActivity;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.seemore.pager.SeeMorePagerFragment;

import app.type.ContentType;

import gr.wind.windvision.R;

public class SeeMoreActivity extends ViewModelActivity<SeeMoreViewModel, SeeMoreComponent> {

    /**
     * Set by ButterKnife.bind in onCreate; it is the container whose id receives the pager
     * fragment.
     */
    @BindView(R.id.container)
    FrameLayout seeMoreContainer;

    /**
     * Package-private so SeeMoreActivityInjector can assign it; it stays null until
     * component.inject runs in onCreate.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Holds either the fragment created on first launch or the one the fragment manager restored,
     * found by tag; onActivityResult and onBackPressed both rely on it.
     */
    SeeMorePagerFragment pagerFragment;

    // EXTRAS
    private boolean isVodFolderClicked() {
        return getIntent().getBooleanExtra("VOD_FOLDER_CLICKED", false);
    }

    /**
     * start always adds several extras, so getExtras is non-null for intents that start builds.
     */
    private String getFolderId() {
        return getIntent().getExtras().getString("FOLDER_ID_EXTRA");
    }

    private String getFolderRootId() {
        return getIntent().getExtras().getString("FOLDER_ROOT_ID");
    }

    private String getFolderName() {
        return getIntent().getExtras().getString("FOLDER_NAME_EXTRA");
    }

    /**
     * When start received a null page, these four extras are absent, so the rank reads 0, the
     * booleans read false and the channel id reads null.
     */
    private int getSeeMoreParentalRank() {
        return getIntent().getExtras().getInt("SEE_MORE_PARENTAL_RANK");
    }

    private boolean isSeeMoreAdult() {
        return getIntent().getExtras().getBoolean("SEE_MORE_ADULT");
    }

    private String getSeeMoreChannelId() {
        return getIntent().getExtras().getString("SEE_MORE_CHANNEL_ID");
    }

    private boolean isSeeMoreChannelBlocked() {
        return getIntent().getExtras().getBoolean("SEE_MORE_CHANNEL_BLOCKED");
    }

    private String getSourceState() {
        return getIntent().getExtras().getString("SOURCE_STATE_EXTRA");
    }

    private ContentType getSearchContentType() {
        // Rebuilds the enum from the ordinal that start stored, and falls back to EVENTS when the
        // extra is missing.
        return ContentType.values()[getIntent().getIntExtra("SeeMoreActivity_EXTRA_SEARCH_CONTENT_TYPE", ContentType.EVENTS.ordinal())];
    }

    @Override
    protected SeeMoreComponent createComponent() {
        return SeeMoreComponentImpl
            .builder()
            .appComponent(((Nexx4App) getApplication()).getAppComponent())
            .build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request codes 1009 and 1010 with RESULT_OK lead to playback; every other result is
        // handled only by the superclass call above.
        if ((requestCode == 1009 || requestCode == 1010)) {
            if (resultCode == RESULT_OK) {
                String selectedElementId = data.getStringExtra(ConfirmPinActivity.FOLDER_ID_EXTRA);
                String selectedElementTitle = data.getStringExtra("FOLDER_NAME_EXTRA");
                // Read through get and cast so that a missing rank stays null instead of
                // defaulting to 0; the adult flag defaults to false.
                Integer selectedElementRatingValue = (Integer) data.getExtras().get("SERIES_RANK");
                boolean selectedElementIsAdult = data.getExtras().getBoolean("SERIES_ADULT");

                // Playback is tagged with the search content type read in onCreate.
                this.pagerFragment.startPlayback(selectedElementId, selectedElementTitle,
                    searchSource, selectedElementRatingValue, selectedElementIsAdult);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so leaving the screen is entirely up to the fragment's
        // navigateBack.
        pagerFragment.navigateBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generic_container_layout);
        ButterKnife.bind(this);
        // Must run before the ViewModelProviders call, which needs viewModelFactory to be set.
        component.inject(this);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SeeMoreViewModel.class);

        this.searchSource = getSearchContentType();

        setupFragment(savedInstanceState);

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

    private void setupFragment(Bundle savedInstanceState) {
        // On first creation a new fragment is added under TAG_SEE_MORE. After recreation the
        // fragment manager has already restored it, so it is looked up by the same tag instead of
        // adding a second one.
        if (savedInstanceState == null) {
            pagerFragment = SeeMorePagerFragment.newInstance(getFolderRootId(), getFolderId(), getFolderName(), true, isVodFolderClicked(),
                getSourceState(), getSeeMoreParentalRank(), isSeeMoreAdult(), getSeeMoreChannelId(), isSeeMoreChannelBlocked());
            replaceFragmentWithTag(R.id.container, pagerFragment, "TAG_SEE_MORE");
        } else {
            pagerFragment = (SeeMorePagerFragment) getSupportFragmentManager().findFragmentByTag("TAG_SEE_MORE");
        }
    }

    /**
     * Launches the {@link SeeMoreActivity}
     *
     * @param context     activity context
     * @param isVodClick  flag for when a vod item is clicked
     * @param rootId      parent id
     * @param folderId    current folder id
     * @param folderName  name of the folder that is clicked
     * @param contentType content type of the search
     * @param state       current state
     * @param page        the {@link PageAccess} item for this category
     */
    public static void start(Context context, boolean isVodClick, String rootId, String folderId, String folderName,
                             ContentType contentType, String state, PageAccess page) {
        // The context must be an Activity, because it is cast before startActivityForResult is
        // called with request code 2001.
        Intent seeMoreIntent = new Intent(context, SeeMoreActivity.class);

        seeMoreIntent.putExtra("FOLDER_ROOT_ID", rootId);
        seeMoreIntent.putExtra("VOD_FOLDER_CLICKED", isVodClick);
        seeMoreIntent.putExtra("FOLDER_ID_EXTRA", folderId);
        seeMoreIntent.putExtra("FOLDER_NAME_EXTRA", folderName);
        // Sent as the ordinal and turned back into the enum by getSearchContentType.
        seeMoreIntent.putExtra("SeeMoreActivity_EXTRA_SEARCH_CONTENT_TYPE", contentType.ordinal());
        seeMoreIntent.putExtra("SOURCE_STATE_EXTRA", state);

        // put page access extras
        if (page != null) {
            // Page access extras are optional; getSeeMoreParentalRank and the getters after it
            // show the defaults used when they are left out.
            seeMoreIntent.putExtra("SEE_MORE_PARENTAL_RANK", page.getAgeRating());
            seeMoreIntent.putExtra("SEE_MORE_ADULT", page.isAdult());
            seeMoreIntent.putExtra("SEE_MORE_CHANNEL_ID", page.getChannelId());
            seeMoreIntent.putExtra("SEE_MORE_CHANNEL_BLOCKED", page.isChannelBlocked());
        }

        ((Activity) context).startActivityForResult(seeMoreIntent, 2001);
    }
}
