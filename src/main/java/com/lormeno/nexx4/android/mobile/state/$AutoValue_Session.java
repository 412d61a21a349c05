/*
 * Holds one login session as ten properties in final fields and gives it value semantics: equals
 * and hashCode take all ten into account, so two sessions with the same user, tokens, device,
 * household, error, flag, locale, language and profile ids count as the same session. The nested
 * Builder gathers values through chained setters, and build() turns them into an AutoValueSession.
 * toBuilder() seeds a Builder from an existing session, so a caller can change one property and
 * build a new session while the old one stays as it was.
 */
package com.lormeno.nexx4.android.mobile.state;

import com.lormeno.nexx4.android.mobile.data.models.Device;
import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.exceptions.LoginException;
import java.util.List;

/**
 * Value fields, equals, hashCode and builder of UserSession; AutoValueSession adds the Gson
 * adapter. Every property may be null except loggedIn, which builder() presets.
 */
abstract class $AutoValue_Session extends UserSession {

  private final String userName;

  private final String refreshToken;

  private final Device device;

  private final Household household;

  private final LoginException error;

  private final String accessToken;

  /**
   * This field is a primitive, so it always has a value. The Builder keeps it as a Boolean so that
   * it can tell "never set" apart from false.
   */
  private final boolean loggedIn;

  private final String locale;

  private final String language;

  /**
   * The field keeps the list reference it was given, and nothing copies it here. Later changes to
   * that list therefore show up in getProfileIds(), equals and hashCode.
   */
  private final List<String> profileIds;

  /**
   * Takes the properties in the order AutoValueSession passes them.
   */
  $AutoValue_Session(
      String userName,
      String refreshToken,
      Device device,
      Household household,
      LoginException error,
      String accessToken,
      boolean loggedIn,
      String locale,
      String language,
      List<String> profileIds) {
    this.userName = userName;
    this.refreshToken = refreshToken;
    this.device = device;
    this.household = household;
    this.error = error;
    this.accessToken = accessToken;
    this.loggedIn = loggedIn;
    this.locale = locale;
    this.language = language;
    this.profileIds = profileIds;
  }

  @Override
  public String getUserName() {
    return userName;
  }

  @Override
  public String getRefreshToken() {
    return refreshToken;
  }

  @Override
  public Device getDevice() {
    return device;
  }

  @Override
  public Household getHousehold() {
    return household;
  }

  @Override
  public LoginException getError() {
    return error;
  }

  @Override
  public String getAccessToken() {
    return accessToken;
  }

  @Override
  public boolean isLoggedIn() {
    return loggedIn;
  }

  @Override
  public String getLocale() {
    return locale;
  }

  @Override
  public String getLanguage() {
    return language;
  }

  @Override
  public List<String> getProfileIds() {
    return profileIds;
  }

  @Override
  public String toString() {
    return "UserSession{"
        + "userName=" + userName + ", "
        + "refreshToken=" + refreshToken + ", "
        + "device=" + device + ", "
        + "household=" + household + ", "
        + "error=" + error + ", "
        + "accessToken=" + accessToken + ", "
        + "loggedIn=" + loggedIn + ", "
        + "locale=" + locale + ", "
        + "language=" + language + ", "
        + "profileIds=" + profileIds
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison reads the other object's getters, so it works against any UserSession and not
    // only this class. Each reference property matches only when both are null or when equals
    // holds between them.
    if (o instanceof UserSession) {
      UserSession that = (UserSession) o;
      return (this.userName == null ? that.getUserName() == null : this.userName.equals(that.getUserName()))
          && (this.refreshToken == null ? that.getRefreshToken() == null : this.refreshToken.equals(that.getRefreshToken()))
          && (this.device == null ? that.getDevice() == null : this.device.equals(that.getDevice()))
          && (this.household == null ? that.getHousehold() == null : this.household.equals(that.getHousehold()))
          && (this.error == null ? that.getError() == null : this.error.equals(that.getError()))
          && (this.accessToken == null ? that.getAccessToken() == null : this.accessToken.equals(that.getAccessToken()))
          && this.loggedIn == that.isLoggedIn()
          && (this.locale == null ? that.getLocale() == null : this.locale.equals(that.getLocale()))
          && (this.language == null ? that.getLanguage() == null : this.language.equals(that.getLanguage()))
          && (this.profileIds == null ? that.getProfileIds() == null : this.profileIds.equals(that.getProfileIds()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1. For each property in declaration order it multiplies by 1000003, with
    // int overflow wrapping, and then XORs in that property's hash, using 0 for null. Example: a
    // userName of "a" (hash 97) gives 1000003 ^ 97 = 999970 after the first step.
    int h = 1;
    h *= 1000003;
    h ^= (userName == null) ? 0 : userName.hashCode();
    h *= 1000003;
    h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
    h *= 1000003;
    h ^= (device == null) ? 0 : device.hashCode();
    h *= 1000003;
    h ^= (household == null) ? 0 : household.hashCode();
    h *= 1000003;
    h ^= (error == null) ? 0 : error.hashCode();
    h *= 1000003;
    h ^= (accessToken == null) ? 0 : accessToken.hashCode();
    h *= 1000003;
    // True adds 1231 and false adds 1237, the same values Boolean.hashCode gives, so the flag
    // still changes the hash.
    h ^= this.loggedIn ? 1231 : 1237;
    h *= 1000003;
    h ^= (locale == null) ? 0 : locale.hashCode();
    h *= 1000003;
    h ^= (language == null) ? 0 : language.hashCode();
    h *= 1000003;
    h ^= (profileIds == null) ? 0 : profileIds.hashCode();
    return h;
  }

  @Override
  public UserSession.Builder toBuilder() {
    // The new Builder carries every current value, including loggedIn, so calling build() on it
    // with no changes succeeds and returns an equal session.
    return new Builder(this);
  }

  /**
   * Collects the properties; build() reports every required one left unset.
   */
  static final class Builder extends UserSession.Builder {
    /**
     * Every field starts as null. For the reference properties null is also an allowed final
     * value, which is why build() checks only loggedIn.
     */
    private String userName;
    private String refreshToken;
    private Device device;
    private Household household;
    private LoginException error;
    private String accessToken;
    private Boolean loggedIn;
    private String locale;
    private String language;
    private List<String> profileIds;

    Builder() {
    }

    /** Starts from every value of the source. */
    private Builder(UserSession source) {
      this.userName = source.getUserName();
      this.refreshToken = source.getRefreshToken();
      this.device = source.getDevice();
      this.household = source.getHousehold();
      this.error = source.getError();
      this.accessToken = source.getAccessToken();
      // Autoboxing the source's primitive makes loggedIn non-null here, which meets the only check
      // in build().
      this.loggedIn = source.isLoggedIn();
      this.locale = source.getLocale();
      this.language = source.getLanguage();
      this.profileIds = source.getProfileIds();
    }

    @Override
    public UserSession.Builder setUserName(String userName) {
      this.userName = userName;
      return this;
    }

    @Override
    public UserSession.Builder setRefreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
      return this;
    }

    @Override
    public UserSession.Builder setDevice(Device device) {
      this.device = device;
      return this;
    }

    @Override
    public UserSession.Builder setHousehold(Household household) {
      this.household = household;
      return this;
    }

    @Override
    public UserSession.Builder setError(LoginException error) {
      this.error = error;
      return this;
    }

    @Override
    public UserSession.Builder setAccessToken(String accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    @Override
    public UserSession.Builder setLoggedIn(boolean loggedIn) {
      // After this call the field is non-null whether the value is true or false, and that is all
      // build() requires.
      this.loggedIn = loggedIn;
      return this;
    }

    @Override
    public UserSession.Builder setLocale(String locale) {
      this.locale = locale;
      return this;
    }

    @Override
    public UserSession.Builder setLanguage(String language) {
      this.language = language;
      return this;
    }

    @Override
    public UserSession.Builder setProfileIds(List<String> profileIds) {
      this.profileIds = profileIds;
      return this;
    }

    @Override
    public UserSession build() {
      // The missing string collects the names of unset required properties, each with a leading
      // space. Here only loggedIn can appear, giving "Missing required properties: loggedIn" when
      // setLoggedIn was never called.
      String missing = "";
      if (this.loggedIn == null) {
        missing += " loggedIn";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.loggedIn unboxes into the primitive parameter, which cannot fail because the check
      // above has already ruled out null.
      return new AutoValueSession(
          this.userName,
          this.refreshToken,
          this.device,
          this.household,
          this.error,
          this.accessToken,
          this.loggedIn,
          this.locale,
          this.language,
          this.profileIds);
    }
  }
}
