/*
 * Converts ProfilePreferences to and from a flat JSON object for Gson; it holds four language
 * strings, for first and second audio and for first and second subtitles. One String adapter,
 * fetched on first use and held in a volatile field, serves all four keys in both write and read.
 * Write emits the keys in a fixed order. Read accepts them in any order, skips unknown keys and
 * treats a JSON null the same as an absent key.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ProfilePreferences extends $AutoValue_ProfilePreferences {


  /**
   * The two audio and two subtitle parameters are all Strings, so their order must match the call
   * in read exactly. A swap would still compile and would exchange the languages.
   */
  AutoValue_ProfilePreferences(final String firstAudioLanguage, final String secondAudioLanguage,
      final String firstSubtitleLanguage, final String secondSubtitleLanguage) {
    super(firstAudioLanguage, secondAudioLanguage, firstSubtitleLanguage, secondSubtitleLanguage);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ProfilePreferences> {

    private final Gson gson;
    /**
     * Stays null until the first non-null string is written or read. If all four values are null,
     * write never fetches it.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * Emits all four keys even when their values are null. For example, if only firstAudioLanguage
     * is set, the output has that string plus three null values, subject to the writer's
     * serializeNulls setting.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final ProfilePreferences object)
        throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("firstAudioLanguage");
      if (object.firstAudioLanguage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        // The language value is passed through unchanged, and its format is not checked here.
        stringTypeAdapter.write(jsonWriter, object.firstAudioLanguage());
      }
      jsonWriter.name("secondAudioLanguage");
      if (object.secondAudioLanguage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter1 = this.stringAdapter;
        if (stringTypeAdapter1 == null) {
          stringTypeAdapter1 = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter1;
        }
        stringTypeAdapter1.write(jsonWriter, object.secondAudioLanguage());
      }
      jsonWriter.name("firstSubtitleLanguage");
      if (object.firstSubtitleLanguage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
        if (stringTypeAdapter2 == null) {
          stringTypeAdapter2 = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter2;
        }
        stringTypeAdapter2.write(jsonWriter, object.firstSubtitleLanguage());
      }
      jsonWriter.name("secondSubtitleLanguage");
      if (object.secondSubtitleLanguage() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter3 = this.stringAdapter;
        if (stringTypeAdapter3 == null) {
          stringTypeAdapter3 = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter3;
        }
        stringTypeAdapter3.write(jsonWriter, object.secondSubtitleLanguage());
      }
      jsonWriter.endObject();
    }

    /**
     * A top-level JSON null returns null instead of a ProfilePreferences with four null fields, so
     * callers must tell these two cases apart.
     */
    @SuppressWarnings("unchecked")
    @Override
    public ProfilePreferences read(final JsonReader jsonReader) throws java.io.IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String firstAudioLanguage = null;
      String secondAudioLanguage = null;
      String firstSubtitleLanguage = null;
      // All four default to null, which is also what an empty object {} produces.
      String secondSubtitleLanguage = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, so a null never overwrites an earlier value:
        // {"firstAudioLanguage":"x","firstAudioLanguage":null} still yields "x".
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "firstAudioLanguage": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            firstAudioLanguage = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "secondAudioLanguage": {
            TypeAdapter<String> stringTypeAdapter1 = this.stringAdapter;
            if (stringTypeAdapter1 == null) {
              stringTypeAdapter1 = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter1;
            }
            secondAudioLanguage = stringTypeAdapter1.read(jsonReader);
            break;
          }
          case "firstSubtitleLanguage": {
            TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
            if (stringTypeAdapter2 == null) {
              stringTypeAdapter2 = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter2;
            }
            firstSubtitleLanguage = stringTypeAdapter2.read(jsonReader);
            break;
          }
          case "secondSubtitleLanguage": {
            TypeAdapter<String> stringTypeAdapter3 = this.stringAdapter;
            if (stringTypeAdapter3 == null) {
              stringTypeAdapter3 = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter3;
            }
            secondSubtitleLanguage = stringTypeAdapter3.read(jsonReader);
            break;
          }
          // Skipping an unknown key together with its full value keeps the reader aligned on the
          // next name.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The arguments go in constructor order. For a repeated key, the last non-null value read is
      // the one used.
      return new AutoValue_ProfilePreferences(firstAudioLanguage, secondAudioLanguage,
          firstSubtitleLanguage, secondSubtitleLanguage);
    }
  }
}
