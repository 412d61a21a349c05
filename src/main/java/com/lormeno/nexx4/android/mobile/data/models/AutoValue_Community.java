/*
 * Converts Community values to and from JSON objects with the string fields id, title and
 * description, for use by Gson. write emits the three names in that fixed order and writes JSON
 * null for a null object or field. read accepts the names in any order, skips unknown names and
 * null values, and passes whatever it found to the constructor, leaving absent fields null. One
 * String adapter is fetched from the Gson instance on first use and cached for both directions.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Community extends $AutoValue_Community {

  /**
   * Passes the three strings straight to the superclass; read can hand it nulls for fields absent
   * from the JSON.
   */
  AutoValue_Community(
      String id,
      String title,
      String description) {
    super(id, title, description);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Community> {
    private final Gson gson;
    /**
     * Fetched lazily, and volatile makes a cached adapter visible across threads. A race only
     * means more than one lookup, since each path copies the field into a local before use.
     */
    private volatile TypeAdapter<String> stringAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, Community object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the field once into a local so that the null check and the write use the same
        // reference, even if another thread sets the field meanwhile.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.title());
      }
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.description());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Community read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null Community rather than an object with null fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String description_ = null;
      String id_ = null;
      String title_ = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null members are consumed and ignored, so {"id":null} leaves id_ null just as if the
        // name were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Names match exactly and case-sensitively; if a name repeats, the later value overwrites
        // the earlier one.
        switch (_name) {
            case "description" : {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            description_ = stringAdapter.read(jsonReader);
            break;
          } 
            case "id" : {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            id_ = stringAdapter.read(jsonReader);
            break;
          } 
            case "title" : {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            title_ = stringAdapter.read(jsonReader);
            break;
          } 
          default : {
            // Unknown members are skipped whole, nested objects or arrays included, so extra
            // fields in the JSON don't break parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Community(id_, title_, description_);
    }
  }

}
