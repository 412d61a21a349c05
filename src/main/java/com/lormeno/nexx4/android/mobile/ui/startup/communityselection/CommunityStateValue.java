/*
 * Concrete value class behind CommunitySelectionScreen, holding the list, the selected id and the
 * continue flag. Its builder either starts empty, through the package constructor used by builder,
 * or copies an existing state, through toBuilder. build rejects a missing list or flag, and the
 * list setter rejects null. equals and hashCode compare all three fields, with null allowed only
 * for the id; the state stream in CommunitySelectionViewModel relies on this to skip unchanged
 * states. toString feeds the debug log in CommunityActivity.render.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.communityselection;

import app.graphql.mutations.AvailableCommunitiesQuery;

import java.util.List;

final class CommunityStateValue extends CommunitySelectionScreen {

    private final List<AvailableCommunitiesQuery.CommunityItem> availableCommunities;
    private final String selectedCommunityId;
    private final boolean continueEnabled;

    private CommunityStateValue(List<AvailableCommunitiesQuery.CommunityItem> availableCommunities,
        String selectedCommunityId, boolean continueEnabled) {
        this.availableCommunities = availableCommunities;
        this.selectedCommunityId = selectedCommunityId;
        this.continueEnabled = continueEnabled;
    }

    @Override
    public List<AvailableCommunitiesQuery.CommunityItem> getAvailableCommunities() {
        return availableCommunities;
    }

    @Override
    public boolean isContinueEnabled() {
        return continueEnabled;
    }

    @Override
    public String getSelectedCommunityId() {
        return selectedCommunityId;
    }

    @Override
    public CommunityStateBuilder toBuilder() {
        return new CommunityStateValueBuilder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CommunitySelectionScreen) {
            CommunitySelectionScreen that = (CommunitySelectionScreen) o;
            // Accepts any CommunitySelectionScreen, not just this class; the list is compared
            // element-wise through List.equals, and a null id equals only a null id.
            return (this.availableCommunities.equals(that.getAvailableCommunities()))
                && ((this.selectedCommunityId == null) ? (that.getSelectedCommunityId() == null) : this.selectedCommunityId.equals(that.getSelectedCommunityId()))
                && (this.continueEnabled == that.isContinueEnabled());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XORing its hash, with int
        // overflow wrapping. For example, the first step gives 1 times 1000003, which is 1000003;
        // XORing an empty list's hash of 1 gives 1000002.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= availableCommunities.hashCode();
        h$ *= 1000003;
        h$ ^= (selectedCommunityId == null) ? 0 : selectedCommunityId.hashCode();
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h$ ^= continueEnabled ? 1231 : 1237;
        return h$;
    }

    @Override
    public String toString() {
        return "CommunityState{"
            + "availableCommunities=" + availableCommunities + ", "
            + "selectedCommunityId=" + selectedCommunityId + ", "
            + "continueEnabled=" + continueEnabled
            + "}";
    }

    static final class CommunityStateValueBuilder extends CommunityStateBuilder {

        private List<AvailableCommunitiesQuery.CommunityItem> availableCommunities;
        private String selectedCommunityId;
        /**
         * Boxed so that null can mean never set, which build checks.
         */
        private Boolean continueEnabled;

        CommunityStateValueBuilder() {
        }

        /**
         * Copies the list reference, not the list, so the copy and the source share the same list
         * object.
         */
        private CommunityStateValueBuilder(CommunitySelectionScreen source) {
            this.availableCommunities = source.getAvailableCommunities();
            this.selectedCommunityId = source.getSelectedCommunityId();
            this.continueEnabled = source.isContinueEnabled();
        }

        @Override
        public CommunityStateBuilder setAvailableCommunities(
            List<AvailableCommunitiesQuery.CommunityItem> availableCommunities) {
            if (availableCommunities == null) {
                throw new NullPointerException("Null availableCommunities");
            }
            this.availableCommunities = availableCommunities;
            return this;
        }

        @Override
        public CommunityStateBuilder setSelectedCommunityId(String selectedCommunityId) {
            this.selectedCommunityId = selectedCommunityId;
            return this;
        }

        @Override
        public CommunityStateBuilder setContinueEnabled(boolean continueEnabled) {
            this.continueEnabled = continueEnabled;
            return this;
        }

        @Override
        public CommunitySelectionScreen build() {
            // The names of missing fields are collected into one message; if neither required
            // field is set, the error reads "Missing required properties: availableCommunities
            // continueEnabled". The selected id is not checked, since it may be null.
            String missing = "";
            if (this.availableCommunities == null) {
                missing += " availableCommunities";
            }
            if (this.continueEnabled == null) {
                missing += " continueEnabled";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new CommunityStateValue(
                this.availableCommunities,
                this.selectedCommunityId,
                this.continueEnabled);
        }
    }

}
