/*
 * Immutable FingerPrintingDisplayModel that pairs a String id with an Instruction and has
 * value-based equals, hashCode and toString. Instances are made only through the nested Builder,
 * and toBuilder() can seed a Builder from an existing model so one field can be changed. The
 * Builder's setters and build() together keep both fields non-null, which the unguarded equals and
 * hashCode depend on.
 */
package com.lormeno.nexx4.android.mobile.data.models.fingerprinting;

final class AutoValue_FingerPrintingDisplayModel extends FingerPrintingDisplayModel {

  private final String id;

  private final Instruction instruction;

  /**
   * Performs no checks of its own, since the Builder is its only caller.
   */
  private AutoValue_FingerPrintingDisplayModel(
      String id,
      Instruction instruction) {
    this.id = id;
    this.instruction = instruction;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public Instruction instruction() {
    return instruction;
  }

  @Override
  public String toString() {
    return "FingerPrintingDisplayModel{"
        + "id=" + id
        + ", instruction=" + instruction
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FingerPrintingDisplayModel) {
      FingerPrintingDisplayModel that = (FingerPrintingDisplayModel) o;
      return this.id.equals(that.id())
          && this.instruction.equals(that.instruction());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= id.hashCode();
    h$ *= 1000003;
    h$ ^= instruction.hashCode();
    return h$;
  }

  @Override
  public FingerPrintingDisplayModel.Builder toBuilder() {
    return new AutoValue_FingerPrintingDisplayModel.Builder(this);
  }

  static final class Builder extends FingerPrintingDisplayModel.Builder {
    private String id;
    private Instruction instruction;
    Builder() {
    }
    /**
     * Copies both values, so the new Builder starts complete and build() succeeds without further
     * setter calls.
     */
    private Builder(FingerPrintingDisplayModel source) {
      this.id = source.id();
      this.instruction = source.instruction();
    }
    @Override
    public FingerPrintingDisplayModel.Builder id(String id) {
      // Null is rejected when set, so the only way to reach build() with a null field is never to
      // call this setter.
      if (id == null) {
        throw new NullPointerException("Null id");
      }
      this.id = id;
      return this;
    }
    @Override
    public FingerPrintingDisplayModel.Builder instruction(Instruction instruction) {
      if (instruction == null) {
        throw new NullPointerException("Null instruction");
      }
      this.instruction = instruction;
      return this;
    }
    @Override
    public FingerPrintingDisplayModel build() {
      // Names of unset properties are appended in order, so calling build() on a fresh Builder
      // throws "Missing required properties: id instruction".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (this.instruction == null) {
        missing += " instruction";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_FingerPrintingDisplayModel(
          this.id,
          this.instruction);
    }
  }

}
