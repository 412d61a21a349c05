/*
 * State transitions for MessageListState; DefaultMessageListReducer, which create returns, picks
 * which one applies to each action. Every helper returns a new state and leaves the given one
 * untouched.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist;

import d.k.a.h_2;
import app.cast.InboxMessagesQuery;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageListReducer implements h_2<MessageListState> {
    public static MessageListReducer create() {
        return new DefaultMessageListReducer();
    }

    MessageListState emptyState() {
        return MessageListState.builder()
                .setMessageList(new ArrayList<>())
                .setRemovedMessagesList(new ArrayList<>())
                .build();
    }

    /**
     * The previous state is ignored.
     */
    MessageListState reset(MessageListState state) {
        return emptyState();
    }

    /**
     * Merges a page into the list by message id. Example: existing [A(1), B(2)] and incoming
     * [B'(2), C(3), A] give [A, B', C]: A is skipped as an equal edge, B' replaces B, and C is
     * appended.
     */
    MessageListState addOrReplaceMessages(MessageListState state, List<InboxMessagesQuery.Edge> messages) {
        List<InboxMessagesQuery.Edge> newMessageList = new ArrayList<>(state.messageList());

        // Iterates over a copy of the incoming list; a null list throws NullPointerException.
        for (InboxMessagesQuery.Edge message : new ArrayList<>(messages)) {
            if (!newMessageList.contains(message)) {
                boolean isMessageUpdated = false;
                // The loop does not stop at a match, so every row with that id is replaced.
                for (int i = 0; i < newMessageList.size(); i++) {
                    if (newMessageList.get(i).getNode().getFragments().getSimpleMessageFragment().getId().equals(message.getNode().getFragments().getSimpleMessageFragment().getId())) { // same id message
                        newMessageList.set(i, message);
                        isMessageUpdated = true;
                    }
                }
                if (!isMessageUpdated) {
                    newMessageList.add(message);
                }
            }
        }

        return state.toBuilder()
                .setMessageList(newMessageList)
                .build();
    }

    MessageListState updateRemovedMessages(MessageListState state, List<String> removedMessages) {
        // Replaces the removed ids as a whole, so callers must pass the full list.
        return state.toBuilder()
                .setRemovedMessagesList(removedMessages)
                .build();
    }
}
