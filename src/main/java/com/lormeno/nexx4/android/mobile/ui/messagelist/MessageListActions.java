package com.lormeno.nexx4.android.mobile.ui.messagelist;

import d.k.a.m.a_2;
import app.cast.InboxMessagesQuery;

import java.util.List;

/**
 * Each key string must match a case in DefaultMessageListReducer. An unmatched key leaves the
 * state unchanged.
 */
@a_2
public interface MessageListActions {

    /**
     * Resets the message list
     *
     * @return {@link d.k.a.a_2} to reset to an empty messageList state
     */
    @a_2.a_3("MessageListActions_RESET")
    d.k.a.a_2 resetAction();

    /**
     *
     * @return {@link d.k.a.a_2} to set the inbox message list
     */
    @a_2.a_3("MessageListActions_SET_MESSAGE_LIST")
    d.k.a.a_2 setMessageListAction(List<InboxMessagesQuery.Edge> messageList);

    /**
     *
     * @return {@link d.k.a.a_2} to update the list of removed message ids
     */
    @a_2.a_3("MessageListActions_UPDATE_REMOVED_MESSAGES_LIST")
    d.k.a.a_2 updateRemovedMessagesAction(List<String> removedMessages);
}
