/*
 * Holds a page of profiles as an immutable value with value-based equality: an id, a count and the
 * list of profiles, plus a builder for creating and copying it. A null id or items is rejected
 * both by the constructor and by the builder setters, and build fails unless all three properties
 * were set. The list is stored as passed, so equality and hashing follow its contents.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import java.util.List;

abstract class $AutoValue_Profiles extends Profiles {
  private final String id;

  private final long itemCount;

  private final List<Profile> items;

  $AutoValue_Profiles(
      String id,
      long itemCount,
      List<Profile> items) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    // itemCount is stored independently; nothing here checks it against items.size().
    this.itemCount = itemCount;
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public long itemCount() {
    return itemCount;
  }

  @Override
  public List<Profile> items() {
    return items;
  }

  @Override
  public String toString() {
    return "Profiles{"
        + "id=" + id + ", "
        + "itemCount=" + itemCount + ", "
        + "items=" + items
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Profiles) {
      Profiles that = (Profiles) o;
      return (this.id.equals(that.id()))
           && (this.itemCount == that.itemCount())
           && (this.items.equals(that.items()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    // Folds the upper 32 bits into the lower ones before the implicit int narrowing of ^=, so both
    // halves affect the hash. For itemCount 5 the high part is 0, so 5 is mixed in unchanged.
    h$ ^= (itemCount >>> 32) ^ itemCount;
    h$ *= 1000003;
    h$ ^= items.hashCode();
    return h$;
  }

  @Override
  public Profiles.Builder toBuilder() {
    return new $AutoValue_Profiles.Builder(this);
  }

  static final class Builder extends Profiles.Builder {
    private String id;
    /**
     * Boxed so that null marks an unset count; otherwise a count of 0 could not be told apart from
     * a missing call.
     */
    private Long itemCount;
    private List<Profile> items;
    Builder() {
    }
    private Builder(Profiles source) {
      this.id = source.id();
      this.itemCount = source.itemCount();
      // Shares the source's list reference rather than copying it.
      this.items = source.items();
    }
    @Override
    public Profiles.Builder id(String id) {
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public Profiles.Builder itemCount(long itemCount) {
      this.itemCount = itemCount;
      return this;
    }
    @Override
    public Profiles.Builder items(List<Profile> items) {
      if (items == null) {
        throw new NullPointerException("Null items");
      }
      this.items = items;
      return this;
    }
    @Override
    public Profiles build() {
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.itemCount == null) {
        missing += " itemCount";
      }
      if (this.items == null) {
        missing += " items";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Profiles(
          this.id,
          this.itemCount,
          this.items);
    }
  }

}
