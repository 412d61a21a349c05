/*
 * Concrete Profiles value type plus a Gson TypeAdapter that maps it to a JSON object with id,
 * itemCount and items keys. Construction just forwards the three values to $AutoValue_Profiles.
 * The adapter takes String, Long and List<Profile> adapters from its Gson on first use and caches
 * them in volatile fields that read and write share. Each element of items is handled by whatever
 * adapter Gson supplies for Profile.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_Profiles extends $AutoValue_Profiles {
  AutoValue_Profiles(final String id, final long itemCount, final List<Profile> items) {
    super(id, itemCount, items);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Profiles> {
    private final Gson gson;

    private volatile TypeAdapter<String> stringAdapter;

    private volatile TypeAdapter<Long> longAdapter;

    /**
     * This adapter is requested through a parameterized TypeToken because List<Profile> has no
     * Class literal; its unchecked cast is why both methods suppress warnings.
     */
    private volatile TypeAdapter<List<Profile>> listProfileAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Profiles read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object gives back a null Profiles.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Absent or null keys leave id and items null and itemCount 0.
      String id = null;
      long itemCount = 0L;
      List<Profile> items = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped; for example {"itemCount":null,"items":null} yields
        // itemCount 0 and items null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id": {
            TypeAdapter<String> adapter = this.stringAdapter;
            if (adapter == null) {
              this.stringAdapter = adapter = gson.getAdapter(String.class);
            }
            id = adapter.read(jsonReader);
            break;
          }
          case "itemCount": {
            TypeAdapter<Long> adapter = this.longAdapter;
            if (adapter == null) {
              this.longAdapter = adapter = gson.getAdapter(Long.class);
            }
            // itemCount is kept as sent and is not checked against the size of items.
            itemCount = adapter.read(jsonReader).longValue();
            break;
          }
          case "items": {
            TypeAdapter<List<Profile>> adapter = this.listProfileAdapter;
            if (adapter == null) {
              this.listProfileAdapter = adapter = (TypeAdapter<List<Profile>>) gson.getAdapter(TypeToken.getParameterized(List.class, Profile.class));
            }
            items = adapter.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped so unexpected fields do not fail the read.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Profiles(
          id,
          itemCount,
          items);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Profiles object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      // A null id is written with nullValue() and bypasses the String adapter.
      if (object.id() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<String> adapter = this.stringAdapter;
        if (adapter == null) {
          this.stringAdapter = adapter = gson.getAdapter(String.class);
        }
        adapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("itemCount");
      // itemCount is a primitive, so it is always written, boxed to Long for the adapter.
      TypeAdapter<Long> adapter = this.longAdapter;
      if (adapter == null) {
        this.longAdapter = adapter = gson.getAdapter(Long.class);
      }
      adapter.write(jsonWriter, object.itemCount());
      jsonWriter.name("items");
      if (object.items() == null) {
        jsonWriter.nullValue();
      }
      else {
        // It is named adapter1 because adapter is already declared in this scope for itemCount.
        TypeAdapter<List<Profile>> adapter1 = this.listProfileAdapter;
        if (adapter1 == null) {
          this.listProfileAdapter = adapter1 = (TypeAdapter<List<Profile>>) gson.getAdapter(TypeToken.getParameterized(List.class, Profile.class));
        }
        adapter1.write(jsonWriter, object.items());
      }
      jsonWriter.endObject();
    }

  }
}
