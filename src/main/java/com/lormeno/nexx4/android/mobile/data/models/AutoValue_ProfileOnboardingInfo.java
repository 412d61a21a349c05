/*
 * Converts ProfileOnboardingInfo to and from a two-key JSON object, with id and
 * ageRatingCompleted, for Gson. The Date goes through whatever adapter the Gson instance supplies
 * for java.util.Date, so its JSON form and its parsing depend on that Gson's date configuration. A
 * value round-trips only when it is written and read by Gson instances configured the same way.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class AutoValue_ProfileOnboardingInfo extends $AutoValue_ProfileOnboardingInfo {

  /**
   * Takes id and the completion Date in the order that read passes them.
   */
  AutoValue_ProfileOnboardingInfo(final String id, final Date ageRatingCompleted) {
    super(id, ageRatingCompleted);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProfileOnboardingInfo> {

    private final Gson gson;
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Fetched on first use, like the String adapter. It stays null until the first non-null Date
     * is written or read.
     */
    private volatile TypeAdapter<Date> dateAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ProfileOnboardingInfo object)
        throws IOException {
      // A null object becomes a JSON null, and a null ageRatingCompleted is written as a null
      // value under its key.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("ageRatingCompleted");
      if (object.ageRatingCompleted() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Date> dateTypeAdapter = this.dateAdapter;
        if (dateTypeAdapter == null) {
          dateTypeAdapter = gson.getAdapter(Date.class);
          this.dateAdapter = dateTypeAdapter;
        }
        dateTypeAdapter.write(jsonWriter, object.ageRatingCompleted());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public ProfileOnboardingInfo read(final JsonReader jsonReader) throws java.io.IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      // Stays null when the key is missing or null, so input such as {"id":"x"} yields a null
      // ageRatingCompleted.
      Date ageRatingCompleted = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            id = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "ageRatingCompleted": {
            TypeAdapter<Date> dateTypeAdapter = this.dateAdapter;
            if (dateTypeAdapter == null) {
              dateTypeAdapter = gson.getAdapter(Date.class);
              this.dateAdapter = dateTypeAdapter;
            }
            ageRatingCompleted = dateTypeAdapter.read(jsonReader);
            break;
          }
          // Other keys are skipped whole, so extra fields do not stop parsing.
          default:
            jsonReader.skipValue();
        }
      }
      // Closing the object leaves the reader just after it, so any enclosing reader can continue.
      jsonReader.endObject();
      return new AutoValue_ProfileOnboardingInfo(id, ageRatingCompleted);
    }
  }
}
