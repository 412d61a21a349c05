/*
 * Routes each incoming action by the string in action.a to a transition helper in
 * MessageListReducer. A null incoming state is first replaced by an empty one, and any unmatched
 * string returns the state unchanged.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist;

import app.cast.InboxMessagesQuery;

import d.k.a.a_2;

import java.util.List;

class DefaultMessageListReducer extends MessageListReducer {

    DefaultMessageListReducer() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public MessageListState a(MessageListState state, a_2 action) {
        if (state == null) {
            state = emptyState();
        }
        switch (action.a) {
            case "MessageListActions_RESET":
                return reset(state);
            case "MessageListActions_SET_MESSAGE_LIST":
                // The cast is unchecked, so a payload of the wrong element type only fails when an
                // element is later read.
                return addOrReplaceMessages(state, (List<InboxMessagesQuery.Edge>) action.b(0));
            case "MessageListActions_UPDATE_REMOVED_MESSAGES_LIST":
                return updateRemovedMessages(state, (List<String>) action.b(0));
            default:
                return state;
        }
    }
}
