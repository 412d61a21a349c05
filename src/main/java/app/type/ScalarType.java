/*
 * Lists the two scalar kinds used by the input types, with each constant overriding javaType and
 * typeName; the input classes pass ScalarType.ID to writer.b for each of their ID fields.
 */
package app.type;

import d.d.a.h.p;
import java.util.Date;

/**
 * Scalar types mapped to their Java types.
 */
public enum ScalarType implements p {
  DATE() {
    @Override
    public Class javaType() {
      return Date.class;
    }

    @Override
    public String typeName() {
      return "Date";
    }
  },

  ID() {
    @Override
    public Class javaType() {
      return String.class;
    }

    @Override
    public String typeName() {
      return "ID";
    }
  };

  @Override
  public abstract Class javaType();

  @Override
  public abstract String typeName();
}
