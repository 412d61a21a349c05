/*
 * Declares the actions of the community-selection screen, each marked with a string.
 * DefaultCommunityReducer switches on these exact strings, so renaming one string here without
 * changing it there makes that action a silent no-op.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.communityselection;

import app.graphql.mutations.AvailableCommunitiesQuery;

import d.k.a.m.a_2;

@a_2
public interface CommunityActions {

    @a_2.a_3("CommunityActions_SET_AVAILABLE_COMMUNITIES")
    d.k.a.a_2 setAvailableCommunities(AvailableCommunitiesQuery.AvailableCommunitiesData data);

    @a_2.a_3("CommunityActions_CONFIRMING_COMMUNITY_FAILED")
    d.k.a.a_2 confirmingCommunityFailed();

    @a_2.a_3("CommunityActions_START_CONFIRMING_COMMUNITY")
    d.k.a.a_2 startConfirmingCommunity();

    /**
     * The community step is over: the screen's state goes back to its start.
     */
    @a_2.a_3("CommunityActions_RESET")
    d.k.a.a_2 finishSelection();

    /**
     * The reducer stores the id from this item's community fragment as the selected id and enables
     * continue.
     */
    @a_2.a_3("CommunityActions_SELECT_COMMUNITY")
    d.k.a.a_2 selectCommunity(AvailableCommunitiesQuery.CommunityItem payload);
}
