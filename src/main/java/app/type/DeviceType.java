/*
 * Lists device and browser kinds as constants whose raw strings equal their names, and converts
 * between the two. rawValue() returns the stored string, and safeValueOf maps a string back to a
 * constant, returning $UNKNOWN when nothing matches, so unmatched input does not throw.
 */
package app.type;

public enum DeviceType {
  NATIVE_STB("NATIVE_STB"),
  NATIVE_STB_LITE("NATIVE_STB_LITE"),
  NATIVE_STB_OTT("NATIVE_STB_OTT"),
  NATIVE_STB_LITE_OTT("NATIVE_STB_LITE_OTT"),
  ANDROID_STB("ANDROID_STB"),
  AMAZON_FIRE_TV("AMAZON_FIRE_TV"),
  IOS_PHONE("IOS_PHONE"),
  ANDROID_PHONE("ANDROID_PHONE"),
  IOS_TABLET("IOS_TABLET"),
  ANDROID_TABLET("ANDROID_TABLET"),
  CHROMECAST("CHROMECAST"),
  MACOS("MACOS"),
  WINDOWS_PC("WINDOWS_PC"),
  LINUX("LINUX"),
  WINDOWS_PC_EDGE("WINDOWS_PC_EDGE"),
  WINDOWS_PC_INTERNET_EXPLORER("WINDOWS_PC_INTERNET_EXPLORER"),
  WINDOWS_PC_CHROME("WINDOWS_PC_CHROME"),
  WINDOWS_PC_FIREFOX("WINDOWS_PC_FIREFOX"),
  MACOS_SAFARI("MACOS_SAFARI"),
  MACOS_CHROME("MACOS_CHROME"),
  MACOS_FIREFOX("MACOS_FIREFOX"),
  MACOS_EDGE("MACOS_EDGE"),
  LINUX_CHROME("LINUX_CHROME"),
  LINUX_FIREFOX("LINUX_FIREFOX"),
  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DeviceType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue ;
  }

  /**
   * Linear scan over values() with case-sensitive equals: "CHROMECAST" gives CHROMECAST, while
   * "chromecast", "" or null give $UNKNOWN. A new constant needs only its own entry with its raw
   * string to be found here.
   */
  public static DeviceType safeValueOf(String rawValue) {
    for (DeviceType e : values()) {
      if (e.rawValue.equals(rawValue)) {
        return e;
      }
    }
    return $UNKNOWN;
  }
}
