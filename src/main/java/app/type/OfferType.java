/*
 * Maps raw offer strings to constants, each raw value matching its constant's own name, with
 * $UNKNOWN as the fallback.
 */
package app.type;

public enum OfferType {
  RENTAL("RENTAL"),
  PURCHASE("PURCHASE"),
  SUBSCRIPTION("SUBSCRIPTION"),
  SUBSCRIPTION_UPSELLABLE("SUBSCRIPTION_UPSELLABLE"),
  FREE("FREE"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  OfferType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Returns the first constant whose raw value equals the input exactly; null or unlisted input,
   * e.g. "rental", gives $UNKNOWN.
   */
  public static OfferType safeValueOf(String rawValue) {
    for (OfferType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
