/*
 * Immutable single-field value wrapping a VodProductFragment; equals, hashCode and toString all go
 * through that one fragment. The nested Builder rejects null in its setter and throws
 * IllegalStateException from build when nothing was set. toBuilder copies the current fragment
 * into a new Builder.
 */
package com.lormeno.nexx4.android.mobile.data.models.vod;

import app.fragment.VodProductFragment;

final class AutoValue_VodProduct extends VodProduct {

  private final VodProductFragment vodProduct;

  private AutoValue_VodProduct(
      VodProductFragment vodProduct) {
    this.vodProduct = vodProduct;
  }

  @Override
  public VodProductFragment vodProduct() {
    return vodProduct;
  }

  @Override
  public String toString() {
    return "VodProduct{"
        + "vodProduct=" + vodProduct
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VodProduct) {
      VodProduct that = (VodProduct) o;
      // Any VodProduct with an equal fragment counts as equal, whatever its concrete class.
      return this.vodProduct.equals(that.vodProduct());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A fragment hash of 0 leaves the result at 1000003.
    h$ ^= vodProduct.hashCode();
    return h$;
  }

  @Override
  public VodProduct.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends VodProduct.Builder {
    private VodProductFragment vodProduct;
    Builder() {
    }
    private Builder(VodProduct source) {
      this.vodProduct = source.vodProduct();
    }
    @Override
    public VodProduct.Builder vodProduct(VodProductFragment vodProduct) {
      if (vodProduct == null) {
        throw new NullPointerException("Null vodProduct");
      }
      this.vodProduct = vodProduct;
      return this;
    }
    @Override
    public VodProduct build() {
      String missing = "";
      // When no fragment was set, build fails here instead of creating a value with a null field.
      if (this.vodProduct == null) {
        missing += " vodProduct";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_VodProduct(
          this.vodProduct);
    }
  }

}
