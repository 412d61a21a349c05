/*
 * Converts UserSession values to and from a JSON object through Gson, and decodes each object into
 * an AutoValueSession. write emits all ten keys every time, null values included. read takes the
 * keys in any order, skips unknown keys and null values, and passes the results to the constructor
 * in its fixed positional order. Several JSON keys carry a getter of another name, so read and
 * write must keep the same key-to-position pairing for a session to survive a round trip. Adapters
 * for the field types are fetched from the shared Gson on first use and cached in the adapter.
 */
package com.lormeno.nexx4.android.mobile.state;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.lormeno.nexx4.android.mobile.data.models.Device;
import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.exceptions.LoginException;

import java.io.IOException;
import java.util.List;

/**
 * Decoded session value; it declares no fields of its own and passes all ten arguments to its
 * generated superclass unchanged.
 */
final class AutoValueSession extends $AutoValue_Session {
  /**
   * Arguments are positional and five of them are plain strings, so swapping two of those still
   * compiles but silently moves a value into another property.
   */
  AutoValueSession(final String user, final String refreshToken,
                          final Device device,
                          final Household household, final LoginException error,
                          final String accessToken, final boolean isLoggedIn,
                          final String locale, final String language,
                          final List<String> profileIds) {
    super(user, refreshToken, device, household, error, accessToken,
        isLoggedIn, locale, language, profileIds);
  }

  /**
   * One instance serves both read and write, and the two methods share the adapter fields below,
   * which are filled lazily.
   */
  public static final class SessionTypeAdapter extends TypeAdapter<UserSession> {
    private final Gson gson;
    /**
     * Shared by all five string keys. The fields are volatile so an adapter cached by one thread
     * is seen by others; if two threads race, each repeats the getAdapter lookup and the later
     * store wins.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Device> deviceAdapter;
    private volatile TypeAdapter<Household> householdAdapter;
    private volatile TypeAdapter<LoginException> loginExceptionAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<List<String>> stringListAdapter;

    public SessionTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Decodes one JSON object, or JSON null to a null session. A key that is absent, or present
     * with a null value, leaves its local at its starting value: null for objects, false for the
     * flag. For example {"id":"a","guestMode":null,"extra":1} yields user "a", not logged in, and
     * every other property null. A key repeated in the object is read each time, so its last value
     * wins.
     */
    @Override
    @SuppressWarnings("unchecked")
    public UserSession read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      // beginObject throws if the next token is not an object, such as a bare string, so malformed
      // input fails here rather than yielding a session.
      jsonReader.beginObject();
      String id = null;
      String firstName = null;
      Device device = null;
      Household household = null;
      LoginException loginException = null;
      String fingerPrintId = null;
      // Starts false, so a missing or null "guestMode" key decodes as not logged in.
      boolean guestMode = false;
      String guestDeviceId = null;
      String mqttBrokerUrl = null;
      List<String> mqttTopics = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped before the switch. Besides keeping the starting
        // values, this keeps the Boolean read below from ever unboxing null into guestMode.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // The cached adapter is read into a local once, so the volatile field is touched once
          // per value and getAdapter runs only while the cache is empty; every case repeats this
          // pattern.
          case "id": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            id = stringAdapter.read(jsonReader);
            break;
          }
          case "firstName": {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              stringAdapter1 = this.stringAdapter = gson.getAdapter(String.class);
            }
            firstName = stringAdapter1.read(jsonReader);
            break;
          }
          case "device": {
            TypeAdapter<Device> deviceAdapter = this.deviceAdapter;
            if (deviceAdapter == null) {
              deviceAdapter = this.deviceAdapter = gson.getAdapter(Device.class);
            }
            device = deviceAdapter.read(jsonReader);
            break;
          }
          case "household": {
            TypeAdapter<Household> householdAdapter = this.householdAdapter;
            if (householdAdapter == null) {
              householdAdapter = this.householdAdapter = gson.getAdapter(Household.class);
            }
            household = householdAdapter.read(jsonReader);
            break;
          }
          case "loginException": {
            TypeAdapter<LoginException> loginExceptionAdapter = this.loginExceptionAdapter;
            if (loginExceptionAdapter == null) {
              loginExceptionAdapter = this.loginExceptionAdapter = gson.getAdapter(LoginException.class);
            }
            loginException = loginExceptionAdapter.read(jsonReader);
            break;
          }
          case "fingerPrintId": {
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              stringAdapter2 = this.stringAdapter = gson.getAdapter(String.class);
            }
            fingerPrintId = stringAdapter2.read(jsonReader);
            break;
          }
          case "guestMode":{
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              booleanAdapter = this.booleanAdapter = gson.getAdapter(Boolean.class);
            }
            // Unboxing cannot meet null here, because null values were skipped above.
            guestMode = booleanAdapter.read(jsonReader);
            break;
          }
          case "guestDeviceId": {
            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
              stringAdapter3 = this.stringAdapter = gson.getAdapter(String.class);
            }
            guestDeviceId = stringAdapter3.read(jsonReader);
            break;
          }
          case "mqttBrokerUrl": {
            TypeAdapter<String> stringAdapter4 = this.stringAdapter;
            if (stringAdapter4 == null) {
              stringAdapter4 = this.stringAdapter = gson.getAdapter(String.class);
            }
            mqttBrokerUrl = stringAdapter4.read(jsonReader);
            break;
          }
          case "mqttTopics": {
            TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
            if (stringListAdapter == null) {
              // getAdapter with a TypeToken returns a wildcard-typed adapter, hence the unchecked
              // cast that the method-level SuppressWarnings covers.
              stringListAdapter = this.stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            mqttTopics = stringListAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped, nested objects and arrays included, so extra fields in the
          // stored JSON do not break decoding.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Position maps keys to properties: "id" becomes the user, "firstName" the refresh token,
      // "fingerPrintId" the access token, "guestMode" the logged-in flag, "guestDeviceId" the
      // locale, "mqttBrokerUrl" the language and "mqttTopics" the profile ids.
      return new AutoValueSession(id, firstName, device, household, loginException, fingerPrintId, guestMode, guestDeviceId, mqttBrokerUrl, mqttTopics);
    }

    /**
     * Encodes a session as one JSON object, or JSON null for a null session. Null properties are
     * written as explicit JSON nulls rather than left out, so the output always has the same ten
     * keys in the same order.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, UserSession object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Key names here must match the case labels in read; renaming one side alone drops that
      // property on the next decode, because read skips keys it does not recognise.
      jsonWriter.name("id");
      if (object.getUserName() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.getUserName());
      }
      jsonWriter.name("firstName");
      if (object.getRefreshToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          stringAdapter1 = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter1.write(jsonWriter, object.getRefreshToken());
      }
      jsonWriter.name("device");
      if (object.getDevice() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Device> deviceAdapter = this.deviceAdapter;
        if (deviceAdapter == null) {
          deviceAdapter = this.deviceAdapter = gson.getAdapter(Device.class);
        }
        deviceAdapter.write(jsonWriter, object.getDevice());
      }
      jsonWriter.name("household");
      if (object.getHousehold() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Household> householdAdapter = this.householdAdapter;
        if (householdAdapter == null) {
          householdAdapter = this.householdAdapter = gson.getAdapter(Household.class);
        }
        householdAdapter.write(jsonWriter, object.getHousehold());
      }
      jsonWriter.name("loginException");
      if (object.getError() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LoginException> loginExceptionAdapter = this.loginExceptionAdapter;
        if (loginExceptionAdapter == null) {
          loginExceptionAdapter = this.loginExceptionAdapter = gson.getAdapter(LoginException.class);
        }
        loginExceptionAdapter.write(jsonWriter, object.getError());
      }
      jsonWriter.name("fingerPrintId");
      if (object.getAccessToken() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter2 = this.stringAdapter;
        if (stringAdapter2 == null) {
          stringAdapter2 = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter2.write(jsonWriter, object.getAccessToken());
      }
      // There is no null branch here, because isLoggedIn is boxed straight from a boolean, so this
      // key is never null in the output.
      jsonWriter.name("guestMode");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = this.booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isLoggedIn());
      jsonWriter.name("guestDeviceId");
      if (object.getLocale() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter3 = this.stringAdapter;
        if (stringAdapter3 == null) {
          stringAdapter3 = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter3.write(jsonWriter, object.getLocale());
      }
      jsonWriter.name("mqttBrokerUrl");
      if (object.getLanguage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter4 = this.stringAdapter;
        if (stringAdapter4 == null) {
          stringAdapter4 = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter4.write(jsonWriter, object.getLanguage());
      }
      // An empty profile-id list is written as [] and reads back as an empty list, not as null.
      jsonWriter.name("mqttTopics");
      if (object.getProfileIds() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> stringListAdapter = this.stringListAdapter;
        if (stringListAdapter == null) {
          stringListAdapter = this.stringListAdapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        stringListAdapter.write(jsonWriter, object.getProfileIds());
      }
      jsonWriter.endObject();
    }
  }
}
