/*
 * Immutable implementation of MessageListState that holds the loaded inbox edges and the ids of
 * removed messages. Instances are made only by the nested Builder, and its build rejects missing
 * lists, so both fields are never null. toBuilder starts a Builder from an existing state, so one
 * list can be swapped while the other is kept. Equality and hashing use both lists, so two states
 * with equal lists count as the same state.
 */
package com.lormeno.nexx4.android.mobile.ui.messagelist;

import app.cast.InboxMessagesQuery;

import java.util.List;

final class AutoValueMessageListState extends MessageListState {

  private final List<InboxMessagesQuery.Edge> messageList;
  private final List<String> removedMessagesList;

  @Override
  public List<InboxMessagesQuery.Edge> messageList() {
    return messageList;
  }

  @Override
  public List<String> removedMessagesList() {
    return removedMessagesList;
  }

  @Override
  public Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any MessageListState, not only this class, and compares the two lists through its
    // accessors.
    if (o instanceof MessageListState) {
      MessageListState that = (MessageListState) o;
      return (this.messageList.equals(that.messageList()))
           && (this.removedMessagesList.equals(that.removedMessagesList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two list hashes as h = ((1000003 ^ m) * 1000003) ^ r, where m and r are the list
    // hash codes; int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.messageList.hashCode();
    h *= 1000003;
    h ^= this.removedMessagesList.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "MessageListState{"
        + "messageList=" + messageList + ", "
        + "removedMessagesList=" + removedMessagesList
        + "}";
  }

  private AutoValueMessageListState(
      List<InboxMessagesQuery.Edge> messageList,
      List<String> removedMessagesList) {
    this.messageList = messageList;
    this.removedMessagesList = removedMessagesList;
  }

  static final class Builder extends MessageListState.Builder {
    private List<InboxMessagesQuery.Edge> messageList;
    private List<String> removedMessagesList;
    Builder() {
    }
    /**
     * Copies the two list references from source, not their contents, so the new builder shares
     * them until a setter replaces one.
     */
    private Builder(MessageListState source) {
      this.messageList = source.messageList();
      this.removedMessagesList = source.removedMessagesList();
    }
    @Override
    public MessageListState.Builder setMessageList(List<InboxMessagesQuery.Edge> messageList) {
      if (messageList == null) {
        throw new NullPointerException("Null messageList");
      }
      this.messageList = messageList;
      return this;
    }
    @Override
    public MessageListState.Builder setRemovedMessagesList(List<String> removedMessagesList) {
      if (removedMessagesList == null) {
        throw new NullPointerException("Null removedMessagesList");
      }
      this.removedMessagesList = removedMessagesList;
      return this;
    }
    @Override
    public MessageListState build() {
      // Collects the name of each unset property so one exception lists them all, e.g. "
      // messageList removedMessagesList" when neither was set.
      String missing = "";
      if (this.messageList == null) {
        missing += " messageList";
      }
      if (this.removedMessagesList == null) {
        missing += " removedMessagesList";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValueMessageListState(
          this.messageList,
          this.removedMessagesList);
    }
  }

}
