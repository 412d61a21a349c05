/*
 * Immutable value class for ChannelListsState, holding the channel lists, the selected list id and
 * an edit-mode flag. Instances come only from the nested Builder, either empty through
 * ChannelListsState.builder() or copied from an existing state through toBuilder(). Reducers
 * therefore change one property by copying and rebuilding. equals and hashCode cover all three
 * properties and treat a null id or flag as a value, which lets the presenter's
 * distinctUntilChanged skip repeated states.
 */
package com.lormeno.nexx4.android.mobile.ui.channellist.selection;

import com.lormeno.nexx4.android.mobile.data.models.ChannelList;

import java.util.List;

final class AutoValue_ChannelListsState extends ChannelListsState {

  /**
   * Never null, because setData and build() both reject a null list.
   */
  private final List<ChannelList> data;

  private final String selectedChannelListId;

  /**
   * Boxed, so it can be null. A state built without setEditMode holds null here, not false.
   */
  private final Boolean editMode;

  private AutoValue_ChannelListsState(
      List<ChannelList> data,
      String selectedChannelListId,
      Boolean editMode) {
    this.data = data;
    this.selectedChannelListId = selectedChannelListId;
    this.editMode = editMode;
  }

  @Override
  public List<ChannelList> data() {
    return data;
  }

  @Override
  public Boolean editMode() {
    return editMode;
  }

  @Override
  public String selectedChannelListId() {
    return selectedChannelListId;
  }

  @Override
  public String toString() {
    return "ChannelListsState{"
        + "data=" + data + ", "
        + "selectedChannelListId=" + selectedChannelListId + ", "
        + "editMode=" + editMode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ChannelListsState) {
      ChannelListsState that = (ChannelListsState) o;
      // data is compared directly because it is never null. The other two properties accept null
      // on both sides: two states with equal lists, null ids and null flags are equal.
      return this.data.equals(that.data())
          && (this.selectedChannelListId == null ? that.selectedChannelListId() == null : this.selectedChannelListId.equals(that.selectedChannelListId()))
          && (this.editMode == null ? that.editMode() == null : this.editMode.equals(that.editMode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property, multiplies by 1000003 and XORs in its hash. Equal states
    // give equal hashes, and a null property adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= data.hashCode();
    h$ *= 1000003;
    h$ ^= (selectedChannelListId == null) ? 0 : selectedChannelListId.hashCode();
    h$ *= 1000003;
    h$ ^= (editMode == null) ? 0 : editMode.hashCode();
    return h$;
  }

  @Override
  public ChannelListsState.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends ChannelListsState.Builder {
    private List<ChannelList> data;
    private String selectedChannelListId;
    private Boolean editMode;
    Builder() {
    }
    /**
     * Copies all three values from source, so calling build() with no setters yields a state equal
     * to source.
     */
    private Builder(ChannelListsState source) {
      this.data = source.data();
      this.selectedChannelListId = source.selectedChannelListId();
      this.editMode = source.editMode();
    }
    @Override
    public ChannelListsState.Builder setData(List<ChannelList> data) {
      if (data == null) {
        throw new NullPointerException("Null data");
      }
      this.data = data;
      return this;
    }
    @Override
    public ChannelListsState.Builder setSelectedChannelListId(String selectedChannelListId) {
      this.selectedChannelListId = selectedChannelListId;
      return this;
    }
    @Override
    public ChannelListsState.Builder setEditMode(Boolean editMode) {
      this.editMode = editMode;
      return this;
    }
    @Override
    public ChannelListsState build() {
      // data is the only required property. A fresh Builder built without setData fails here with
      // "Missing required properties: data".
      String missing = "";
      if (this.data == null) {
        missing += " data";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ChannelListsState(
          this.data,
          this.selectedChannelListId,
          this.editMode);
    }
  }

}
