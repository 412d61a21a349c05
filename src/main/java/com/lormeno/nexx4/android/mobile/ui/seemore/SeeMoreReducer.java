/*
 * Holds the state transitions for SeeMoreState and implements h_2 over it; SeeMoreReducerImpl
 * chooses which transition to run for each action. Each transition copies the current state
 * through toBuilder and changes one field, so earlier states are never modified.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore;

import d.k.a.h_2;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import java.util.ArrayList;
import java.util.List;

public abstract class SeeMoreReducer implements h_2<SeeMoreState> {
    public static SeeMoreReducer initialState() {
        return new SeeMoreReducerImpl();
    }

    /**
     * Gives an empty list, no page and row 0; reduce also uses this when it receives a null state.
     */
    SeeMoreState defaultState() {
        return SeeMoreState
            .builder()
            .setItems(new ArrayList<>())
            .setPage(null)
            .setSelectedRowPosition(0)
            .build();
    }

    /**
     * Ignores the current state entirely and returns fresh defaults.
     */
    SeeMoreState reset(SeeMoreState currentState) {
        return defaultState();
    }

    SeeMoreState setData(SeeMoreState currentState, List<FolderListNode> items) {
        return currentState.toBuilder().setItems(items).build();
    }

    SeeMoreState setPage(SeeMoreState currentState, PageInfo info) {
        return currentState.toBuilder().setPage(info).build();
    }

    SeeMoreState setSelectedRowPosition(SeeMoreState currentState, int rowPosition) {
        return currentState.toBuilder().setSelectedRowPosition(rowPosition).build();
    }
}
