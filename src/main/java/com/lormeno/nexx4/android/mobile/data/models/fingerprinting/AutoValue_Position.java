/*
 * Concrete Position type with a Gson TypeAdapter that maps it to and from a JSON object with
 * integer keys top and left. Both properties share one lazily fetched Integer adapter held in a
 * volatile field. write() emits top then left. read() accepts the keys in any order and defaults
 * either one to 0 when it is absent or null.
 */
package com.lormeno.nexx4.android.mobile.data.models.fingerprinting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Position extends $AutoValue_Position {

  AutoValue_Position(
      int top,
      int left) {
    super(top, left);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Position> {
    private final Gson gson;
    private volatile TypeAdapter<Integer> int__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter jsonWriter, Position object) throws IOException {
      // A null Position is written as a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("top");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.top());
      jsonWriter.name("left");
      // Re-reads the cached field, which the top branch has just filled, so Gson is not asked
      // again.
      TypeAdapter<Integer> int__adapter2 = this.int__adapter;
      if (int__adapter2 == null) {
        this.int__adapter = int__adapter2 = gson.getAdapter(Integer.class);
      }
      int__adapter2.write(jsonWriter, object.left());
      jsonWriter.endObject();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Position read(JsonReader jsonReader) throws IOException {
      // A JSON null reads back as a null Position, not as one at 0,0.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      int top_ = 0;
      int left_ = 0;
      // Example: {"left":7,"z":true} sets left_ to 7, skips z, and leaves top_ at 0, giving
      // Position{top=0, left=7}.
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "top":
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // Unboxes the Integer, and a repeated top key keeps the last value read.
            top_ = int__adapter.read(jsonReader);
            continue;
          case "left":
            TypeAdapter<Integer> int__adapter2 = this.int__adapter;
            if (int__adapter2 == null) {
              this.int__adapter = int__adapter2 = gson.getAdapter(Integer.class);
            }
            left_ = int__adapter2.read(jsonReader);
            continue;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_Position(top_, left_);
    }
  }

}
