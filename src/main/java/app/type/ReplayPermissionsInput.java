/*
 * Wraps a required list of per-channel replay settings and writes it under the key
 * "householdConfirmedReplayPermissions", which differs from the field name. a() passes a list
 * callback to writer.c. That callback walks the list in order and hands each item's own a() result
 * to the list writer, or null for a null item.
 */
package app.type;

import d.d.a.h.r.g_2;
import java.util.List;

/**
 * Input type used to trigger a change in replay permissions for the household
 */
public final class ReplayPermissionsInput implements d.d.a.h.e_2 {
  /**
   * Stored as given, without a copy. equals reads the list live while the hash is cached on first
   * use, so the list should not change after build.
   */
  private final List<ChannelEnabledInput> replayPermissions;

  private volatile transient boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  ReplayPermissionsInput(List<ChannelEnabledInput> replayPermissions) {
    this.replayPermissions = replayPermissions;
  }

  @Override
  public d.d.a.h.c_2 a() {
    return new d.d.a.h.c_2() {
      @Override
      public void a(d.d.a.h.d_2 writer) {
        writer.c("householdConfirmedReplayPermissions", new d.d.a.h.d_2.b_2() {
          @Override
          public void a(d.d.a.h.d_2.a_2 listItemWriter) {
            for (ChannelEnabledInput replayPermissionsItem : replayPermissions) {
              listItemWriter.c(replayPermissionsItem != null ? replayPermissionsItem.a() : null);
            }
          }
        });
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof ReplayPermissionsInput) {
      ReplayPermissionsInput that = (ReplayPermissionsInput) o;
      // Delegates to List.equals, so item order matters and items are compared with
      // ChannelEnabledInput.equals.
      return this.replayPermissions.equals(that.replayPermissions);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= replayPermissions.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static ReplayPermissionsInputBuilder builder() {
    return new ReplayPermissionsInputBuilder();
  }

  public static final class ReplayPermissionsInputBuilder {
    private List<ChannelEnabledInput> replayPermissions;

    ReplayPermissionsInputBuilder() {
    }

    public ReplayPermissionsInputBuilder replayPermissions(
        List<ChannelEnabledInput> replayPermissions) {
      this.replayPermissions = replayPermissions;
      return this;
    }

    public ReplayPermissionsInput build() {
      // The message names the written key rather than the field name.
      g_2.c(replayPermissions, "householdConfirmedReplayPermissions == null");
      return new ReplayPermissionsInput(replayPermissions);
    }
  }
}
