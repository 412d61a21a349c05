/*
 * AutoValue value type for the message list screen: the loaded inbox edges plus the ids of removed
 * messages. builder starts an empty Builder, and toBuilder starts one prefilled from a state.
 * build throws if either list is unset.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist;

import com.google.auto.value.AutoValue;

import app.cast.InboxMessagesQuery;

import java.util.List;

@AutoValue
public abstract class MessageListState {
    public abstract List<InboxMessagesQuery.Edge> messageList();
    public abstract List<String> removedMessagesList();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValueMessageListState.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setMessageList(List<InboxMessagesQuery.Edge> messageList);
        public abstract Builder setRemovedMessagesList(List<String> removedMessages);
        public abstract MessageListState build();
    }
}
