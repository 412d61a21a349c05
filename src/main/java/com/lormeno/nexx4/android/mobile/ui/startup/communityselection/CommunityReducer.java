/*
 * Computes the community screen's next state from the current state and an action's payload. Every
 * method returns a new state built from a copy of the current one and leaves the input untouched.
 * create returns DefaultCommunityReducer, which chooses among these methods by action type. The
 * initial state has an empty list, no selected id and continue disabled. Selecting a community or
 * failing a confirm enables continue, and starting a confirm disables it, so the button stays off
 * while a request is in flight.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.communityselection;

import app.graphql.mutations.AvailableCommunitiesQuery;

import d.k.a.h_2;

import java.util.ArrayList;
import java.util.List;

public abstract class CommunityReducer implements h_2<CommunitySelectionScreen> {
    public static CommunityReducer create() {
        return new DefaultCommunityReducer();
    }

    /**
     * The current state is ignored: RESET always yields a fresh initial state, dropping the list
     * and the selection.
     */
    CommunitySelectionScreen reset(CommunitySelectionScreen currentState) {
        return initialState();
    }

    CommunitySelectionScreen setAvailableCommunitiesState(CommunitySelectionScreen currentState, AvailableCommunitiesQuery.AvailableCommunitiesData payload) {

        // Starts empty, so a payload with no communities block still produces a state with an
        // empty list rather than no list.
        List<AvailableCommunitiesQuery.CommunityItem> availableCommunities = new ArrayList<>();
        if (payload.getAvailableCommunities() != null) {
            availableCommunities = payload.getAvailableCommunities().getItems();
        }

        return currentState.toBuilder()
            .setAvailableCommunities(availableCommunities)
            .build();
    }

    /**
     * Only the id is kept, not the item; the list itself is unchanged.
     */
    CommunitySelectionScreen selectCommunityState(CommunitySelectionScreen currentState, AvailableCommunitiesQuery.CommunityItem payload) {
        return currentState.toBuilder()
            .setSelectedCommunityId(payload.getFragments().getCommunityFragment().getId())
            .setContinueEnabled(true)
            .build();
    }

    CommunitySelectionScreen onStartConfirming(CommunitySelectionScreen currentState) {
        return currentState.toBuilder()
            .setContinueEnabled(false)
            .build();
    }

    CommunitySelectionScreen onConfirmingFailed(CommunitySelectionScreen currentState) {
        return currentState.toBuilder()
            .setContinueEnabled(true)
            .build();
    }

    /**
     * No selected id is set, so it stays null until a community is chosen.
     */
    CommunitySelectionScreen initialState() {
        return CommunitySelectionScreen.builder()
            .setAvailableCommunities(new ArrayList<>())
            .setContinueEnabled(false)
            .build();
    }
}
