/*
 * Holds an immutable pair of an action string and an untyped params value. It compares by value
 * and has a fluent Builder. The constructor rejects nulls, so both fields are always set. The
 * @SerializedName annotations on the accessors give the JSON keys. The Builder collects the two
 * values, and build() checks both before creating the concrete AutoValue_CastAction subclass.
 */
package com.lormeno.nexx4.android.mobile.casting.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CastAction extends CastAction {

  private final String action;
  private final Object params;

  /**
   * Both null checks run before the object escapes, so every instance has non-null fields; equals
   * and hashCode rely on this and dereference them without guards.
   */
  $AutoValue_CastAction(
      String action,
      Object params) {
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    if (params == null) {
      throw new NullPointerException("Null params");
    }
    this.params = params;
  }

  @SerializedName("action")
  @Override
  public String action() {
    return action;
  }

  @SerializedName("params")
  @Override
  public Object params() {
    return params;
  }

  @Override
  public String toString() {
    return "CastAction{"
        + "action=" + action + ", "
        + "params=" + params
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CastAction, not only this class, and compares through the other side's
    // accessors, so two objects with equal action and params are equal whatever their concrete
    // class.
    if (o instanceof CastAction) {
      CastAction that = (CastAction) o;
      return (this.action.equals(that.action()))
           && (this.params.equals(that.params()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by the constant and XORs in
    // that field's hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.action.hashCode();
    h$ *= 1000003;
    h$ ^= this.params.hashCode();
    return h$;
  }

  static final class Builder extends CastAction.Builder {
    private String action;
    private Object params;
    Builder() {
    }
    @Override
    public CastAction.Builder action(String action) {
      if (action == null) {
        throw new NullPointerException("Null action");
      }
      this.action = action;
      return this;
    }
    @Override
    public CastAction.Builder params(Object params) {
      if (params == null) {
        throw new NullPointerException("Null params");
      }
      this.params = params;
      return this;
    }
    @Override
    public CastAction build() {
      // Gathers every unset property into one message: calling build() with neither value set
      // throws "Missing required properties: action params".
      String missing = "";
      if (this.action == null) {
        missing += " action";
      }
      if (this.params == null) {
        missing += " params";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CastAction(
          this.action,
          this.params);
    }
  }

}
