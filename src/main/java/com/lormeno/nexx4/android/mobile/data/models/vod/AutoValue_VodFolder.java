/*
 * Immutable single-field value wrapping a VodFolderFragment, with equality and hashing delegated
 * to that fragment. It is created through the nested Builder, which refuses a null fragment and
 * fails at build time if none was set. toBuilder starts a new Builder holding the current
 * fragment.
 */
package com.lormeno.nexx4.android.mobile.data.models.vod;

import app.fragment.VodFolderFragment;

final class AutoValue_VodFolder extends VodFolder {

  private final VodFolderFragment vodFolder;

  private AutoValue_VodFolder(
      VodFolderFragment vodFolder) {
    this.vodFolder = vodFolder;
  }

  @Override
  public VodFolderFragment vodFolder() {
    return vodFolder;
  }

  @Override
  public String toString() {
    return "VodFolder{"
        + "vodFolder=" + vodFolder
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VodFolder) {
      VodFolder that = (VodFolder) o;
      return this.vodFolder.equals(that.vodFolder());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // With one field the result is 1000003 ^ vodFolder.hashCode(); a fragment hash of 1 gives
    // 1000002.
    h$ ^= vodFolder.hashCode();
    return h$;
  }

  @Override
  public VodFolder.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends VodFolder.Builder {
    private VodFolderFragment vodFolder;
    Builder() {
    }
    private Builder(VodFolder source) {
      this.vodFolder = source.vodFolder();
    }
    @Override
    public VodFolder.Builder vodFolder(VodFolderFragment vodFolder) {
      if (vodFolder == null) {
        throw new NullPointerException("Null vodFolder");
      }
      this.vodFolder = vodFolder;
      return this;
    }
    @Override
    public VodFolder build() {
      // Only vodFolder is required, so the message is "Missing required properties: vodFolder"
      // when it was never set.
      String missing = "";
      if (this.vodFolder == null) {
        missing += " vodFolder";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VodFolder(
          this.vodFolder);
    }
  }

}
