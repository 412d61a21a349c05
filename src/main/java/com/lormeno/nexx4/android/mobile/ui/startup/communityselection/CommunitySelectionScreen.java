/*
 * Immutable state of the community screen: the list of available communities, the selected id and
 * whether continue is enabled. builder creates a CommunityStateValueBuilder, and toBuilder copies
 * the current values into one so that the reducer can change single fields. The list and the
 * continue flag are required by build, while the selected id may be null.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.communityselection;

import app.graphql.mutations.AvailableCommunitiesQuery;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class CommunitySelectionScreen {

    public static CommunityStateBuilder builder() {
        return new CommunityStateValue.CommunityStateValueBuilder();
    }

    public abstract List<AvailableCommunitiesQuery.CommunityItem> getAvailableCommunities();

    public abstract boolean isContinueEnabled();

    /**
     * Null when no community has been selected, as in the initial state.
     */
    public abstract String getSelectedCommunityId();

    public abstract CommunityStateBuilder toBuilder();

    @AutoValue.Builder
    public abstract static class CommunityStateBuilder {

        public abstract CommunityStateBuilder setAvailableCommunities(
            List<AvailableCommunitiesQuery.CommunityItem> availableCommunities);

        public abstract CommunityStateBuilder setSelectedCommunityId(String selectedCommunityId);

        public abstract CommunityStateBuilder setContinueEnabled(boolean continueEnabled);

        public abstract CommunitySelectionScreen build();
    }
}
