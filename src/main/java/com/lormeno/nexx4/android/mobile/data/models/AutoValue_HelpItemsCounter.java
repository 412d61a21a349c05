/*
 * Converts a HelpItemsCounter to and from a JSON object with one property, "helpItemsCounter",
 * whose value is a map from string keys to maps from string keys to integers. The nested adapter
 * class does both directions. It reads that one property, builds the concrete class through its
 * package-private constructor, and writes the same property back. Read and write share one map
 * adapter, which is fetched from the Gson instance the first time either of them needs it.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

final class AutoValue_HelpItemsCounter extends $AutoValue_HelpItemsCounter {

  AutoValue_HelpItemsCounter(
      final Map<String, Map<String, Integer>> helpItemsCounter) {
    super(helpItemsCounter);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<HelpItemsCounter> {

    private final Gson gson;
    /**
     * Filled lazily by read or write. Because it is volatile, a value stored on one thread is seen
     * by others. If two threads use it first at the same moment, each may fetch an adapter, and
     * the last store stays.
     */
    private volatile TypeAdapter<Map<String, Map<String, Integer>>> mapStringMapStringIntegerAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns null for a JSON null. Otherwise it returns a new instance whose map is null if the
     * key is absent or null. Other keys are skipped, and a repeated key keeps the last value. For
     * {"helpItemsCounter":{"tips":{"a":2}}} the map holds tips -> {a=2}.
     */
    @SuppressWarnings("unchecked") @Override public HelpItemsCounter read(
        JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Map<String, Map<String, Integer>> helpItemsCounter = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "helpItemsCounter":
          {
            TypeAdapter<Map<String, Map<String, Integer>>> mapStringMapStringIntegerAdapter = this.mapStringMapStringIntegerAdapter;
            if (mapStringMapStringIntegerAdapter == null) {
              // The nested Map<String, Map<String, Integer>> type is built at runtime, and the raw
              // cast fits Gson's wildcard-typed result to the field.
              this.mapStringMapStringIntegerAdapter = mapStringMapStringIntegerAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, TypeToken.getParameterized(Map.class, String.class, Integer.class).getType()));
            }
            helpItemsCounter = mapStringMapStringIntegerAdapter.read(jsonReader);
            continue;
          }
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_HelpItemsCounter(helpItemsCounter);
    }

    @SuppressWarnings("unchecked") @Override public void write(JsonWriter jsonWriter, HelpItemsCounter object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("helpItemsCounter");
      if (object.helpItemsCounter() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Map<String, Map<String, Integer>>> mapStringMapStringIntegerAdapter = this.mapStringMapStringIntegerAdapter;
        if (mapStringMapStringIntegerAdapter == null) {
          this.mapStringMapStringIntegerAdapter = mapStringMapStringIntegerAdapter = (TypeAdapter) gson.getAdapter(TypeToken.getParameterized(Map.class, String.class, TypeToken.getParameterized(Map.class, String.class, Integer.class).getType()));
        }
        mapStringMapStringIntegerAdapter.write(jsonWriter, object.helpItemsCounter());
      }
      jsonWriter.endObject();
    }
  }
}
