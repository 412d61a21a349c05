/*
 * Passes its two values to the abstract parent, which does all field storage and validation. The
 * nested Gson TypeAdapter writes a CastAction as a JSON object with "action" and "params" keys and
 * reads such an object back. It fetches a String adapter and an Object adapter from the supplied
 * Gson on first use and caches them in volatile fields. Reading ends by calling this constructor,
 * so the parent's null checks also apply to incoming JSON.
 */
package com.lormeno.nexx4.android.mobile.casting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CastAction extends $AutoValue_CastAction {

  AutoValue_CastAction(
      String action,
      Object params) {
    super(action, params);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CastAction> {

    private final Gson gson;
    /**
     * Both fields start null and are filled on first use; volatile makes a cached adapter written
     * by one thread visible to others, and if two threads race, each calls getAdapter and stores a
     * result.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Object> object_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, CastAction object) throws IOException {
      // A null CastAction is written as a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("action");
      // Instances built through the parent constructor never return null here, so these null
      // branches only apply to other CastAction implementations.
      if (object.action() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            string_adapter = gson.getAdapter(String.class);
            this.string_adapter = string_adapter;
          }
          string_adapter.write(jsonWriter, object.action());
      }
      jsonWriter.name("params");
      if (object.params() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Object> object_adapter = this.object_adapter;
          if (object_adapter == null) {
            object_adapter = gson.getAdapter(Object.class);
            this.object_adapter = object_adapter;
          }
          object_adapter.write(jsonWriter, object.params());
      }
      jsonWriter.endObject();
    }

    @Override
    public CastAction read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null CastAction after consuming the token.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String action_ = null;
      Object params_ = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A property with an explicit null is consumed and skipped, leaving its local null,
        // exactly as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "action": {
        TypeAdapter<String> string_adapter = this.string_adapter;
          if (string_adapter == null) {
            string_adapter = gson.getAdapter(String.class);
            this.string_adapter = string_adapter;
          }
          action_ = string_adapter.read(jsonReader);
            continue;
          }
          case "params": {
        TypeAdapter<Object> object_adapter = this.object_adapter;
          if (object_adapter == null) {
            object_adapter = gson.getAdapter(Object.class);
            this.object_adapter = object_adapter;
          }
          // params takes whatever Gson's Object adapter produces for that JSON value.
          params_ = object_adapter.read(jsonReader);
            continue;
          }
          // Unknown keys have their values skipped, so extra fields in the incoming JSON are
          // ignored.
          default: {
  						jsonReader.skipValue();
            continue;
          }
        }
      }
      jsonReader.endObject();
      // If action or params was absent or null, the parent constructor throws
      // NullPointerException: {"action":"play"} fails with "Null params".
      return new AutoValue_CastAction(action_, params_);
    }
  }

}
