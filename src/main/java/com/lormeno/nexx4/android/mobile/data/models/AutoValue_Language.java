/*
 * Converts a Language to and from a JSON object with three string properties, "id", "title" and
 * "code". All three go through one String adapter, taken from the supplied Gson instance on first
 * use and cached for read and write. Reading accepts the keys in any order and skips unknown ones.
 * Writing emits the three names in a fixed order.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Language extends $AutoValue_Language {

  AutoValue_Language(
      final String id,
      final String title,
      final String code) {
    super(id, title, code);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Language> {

    private final Gson gson;
    /**
     * Filled by whichever of read or write runs first. Being volatile, it is visible across
     * threads, and a race on first use just fetches it twice.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns null for a JSON null. Otherwise a property that is missing or null stays null, extra
     * keys are skipped whole, and a repeated key keeps its last value. Example:
     * {"code":"en","x":{"y":1}} yields id null, title null and code "en".
     */
    @SuppressWarnings("unchecked") @Override public Language read(
        JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String title = null;
      String code = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null is consumed before the switch, so the String adapter never sees a null token
        // and the field keeps its null default.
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

          case "title":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = (TypeAdapter) gson.getAdapter(String.class);
            }
            title = stringAdapter.read(jsonReader);
            continue;
          }

          case "code":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = (TypeAdapter) gson.getAdapter(String.class);
            }
            code = stringAdapter.read(jsonReader);
            continue;
          }

          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_Language(id, title, code);
    }

    /**
     * Writes JSON null for a null Language. Otherwise it always writes id, title and code in that
     * order, with null values written as explicit nulls unless the writer's serializeNulls setting
     * drops them.
     */
    @SuppressWarnings("unchecked") @Override public void write(JsonWriter jsonWriter, Language object) throws IOException {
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
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = (TypeAdapter) gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("code");
      if (object.code() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = (TypeAdapter) gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.code());
      }
      jsonWriter.endObject();
    }
  }
}
