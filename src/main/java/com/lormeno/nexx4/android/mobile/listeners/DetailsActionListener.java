package com.lormeno.nexx4.android.mobile.listeners;

import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.ui.event.adapters.ActionsAdapter;
import com.lormeno.nexx4.android.mobile.ui.vod.HasJsonObject;

/**
 * Host of a details screen: receives the taps on the rows of the screen (action buttons,
 * description, cast members, related content and its "see all").
 */
public interface DetailsActionListener extends ActionsAdapter.ActionClickListener {

    /**
     * The description was expanded or collapsed.
     */
    void onDescriptionCollapsing(boolean isCollapsing);

    /**
     * A cast member was tapped; keyword is the member's name.
     */
    void onCastClicked(String keyword);

    /**
     * A related content item was selected; contentType names its kind for the analytics event.
     */
    void trackContentSelected(HasJsonObject content, ContentType contentType);

    /**
     * "See all" of the related content row at position was tapped.
     */
    void onSeeMoreClicked(int position);
}
