/*
 * Converts HouseholdOnboardingInfo to and from a JSON object with a string "id" and four Date
 * properties. Reading collects the properties in any order into locals and builds the concrete
 * class when the object ends. Writing emits all five names in a fixed order. How each Date looks
 * in JSON is decided entirely by the Date adapter of the supplied Gson instance. A round trip
 * therefore needs the reader and the writer configured alike.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class AutoValue_HouseholdOnboardingInfo extends $AutoValue_HouseholdOnboardingInfo {

  AutoValue_HouseholdOnboardingInfo(
      final String id,
      final Date communityStepCompleted,
      final Date masterPincodeStepCompleted,
      final Date privacyStepCompleted,
      final Date replayStepCompleted) {
    super(id, communityStepCompleted, masterPincodeStepCompleted, privacyStepCompleted, replayStepCompleted);
  }

  /**
   * Holds two lazily filled adapter caches that read and write share, one for the id string and
   * one for all four dates.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<HouseholdOnboardingInfo> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * One Date adapter serves all four timestamps. Its format follows the Gson configuration, for
     * example GsonBuilder.setDateFormat.
     */
    private volatile TypeAdapter<Date> dateAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns null for a JSON null. Otherwise each date stays null unless its key arrives with a
     * non-null value, so null means only that the key was absent or null in the JSON. Unknown keys
     * are skipped and a repeated key keeps its last value. Example:
     * {"id":"x","privacyStepCompleted":<date>,"foo":true} sets only id and privacyStepCompleted.
     */
    @SuppressWarnings("unchecked") @Override public HouseholdOnboardingInfo read(
        JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      Date communityStepCompleted = null;
      Date masterPincodeStepCompleted = null;
      Date privacyStepCompleted = null;
      Date replayStepCompleted = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null is consumed before the switch, so the String and Date adapters never receive a
        // null token.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = (TypeAdapter) gson.getAdapter(String.class);
            }
            id = stringAdapter.read(jsonReader);
            continue;
          }

          case "communityStepCompleted":
          {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = (TypeAdapter) gson.getAdapter(Date.class);
            }
            communityStepCompleted = dateAdapter.read(jsonReader);
            continue;
          }

          case "masterPincodeStepCompleted":
          {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = (TypeAdapter) gson.getAdapter(Date.class);
            }
            masterPincodeStepCompleted = dateAdapter.read(jsonReader);
            continue;
          }

          case "privacyStepCompleted":
          {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = (TypeAdapter) gson.getAdapter(Date.class);
            }
            privacyStepCompleted = dateAdapter.read(jsonReader);
            continue;
          }

          case "replayStepCompleted":
          {
            TypeAdapter<Date> dateAdapter = this.dateAdapter;
            if (dateAdapter == null) {
              this.dateAdapter = dateAdapter = (TypeAdapter) gson.getAdapter(Date.class);
            }
            replayStepCompleted = dateAdapter.read(jsonReader);
            continue;
          }

          default:
            jsonReader.skipValue();
        }
      }
      // Fails if the object has not been fully consumed, before the instance is built from
      // whatever was collected.
      jsonReader.endObject();
      return new AutoValue_HouseholdOnboardingInfo(id, communityStepCompleted, masterPincodeStepCompleted, privacyStepCompleted, replayStepCompleted);
    }

    /**
     * Writes JSON null for a null object. Otherwise it always writes id, communityStepCompleted,
     * masterPincodeStepCompleted, privacyStepCompleted and replayStepCompleted in that order. A
     * null value is written as an explicit null, which a JsonWriter with serializeNulls off drops
     * along with its name.
     */
    @SuppressWarnings("unchecked") @Override public void write(JsonWriter jsonWriter, HouseholdOnboardingInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = (TypeAdapter) gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("communityStepCompleted");
      if (object.communityStepCompleted() == null) {
        jsonWriter.nullValue();
      } else {
        // The first non-null date fills the shared cache, and every later date, on write or read,
        // reuses it.
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = (TypeAdapter) gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.communityStepCompleted());
      }
      jsonWriter.name("masterPincodeStepCompleted");
      if (object.masterPincodeStepCompleted() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = (TypeAdapter) gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.masterPincodeStepCompleted());
      }
      jsonWriter.name("privacyStepCompleted");
      if (object.privacyStepCompleted() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = (TypeAdapter) gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.privacyStepCompleted());
      }
      jsonWriter.name("replayStepCompleted");
      if (object.replayStepCompleted() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateAdapter = this.dateAdapter;
        if (dateAdapter == null) {
          this.dateAdapter = dateAdapter = (TypeAdapter) gson.getAdapter(Date.class);
        }
        dateAdapter.write(jsonWriter, object.replayStepCompleted());
      }
      jsonWriter.endObject();
    }
  }
}
