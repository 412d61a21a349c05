/*
 * Concrete DisplayCharacteristics type plus its Gson TypeAdapter, which turns a JSON object into
 * an instance and back. write() emits the five properties in a fixed order and hands position to
 * Gson's Position adapter. read() walks the object key by key, collects values into locals, and
 * calls the constructor once at the end. Adapters are looked up lazily from the Gson instance and
 * cached in volatile fields shared by every call on this adapter.
 */
package com.lormeno.nexx4.android.mobile.data.models.fingerprinting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DisplayCharacteristics extends $AutoValue_DisplayCharacteristics {

  AutoValue_DisplayCharacteristics(
      Position position,
      int fontSize,
      String fontColor,
      String backgroundColor,
      String transparency) {
    super(position, fontSize, fontColor, backgroundColor, transparency);
  }

  /**
   * Caches one adapter per property type, and string_adapter is reused for all three string
   * properties.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<DisplayCharacteristics> {
    private final Gson gson;
    /**
     * Volatile so that a lookup stored by one thread is seen by others. Concurrent first calls may
     * each fetch the adapter from Gson and store it, with the later store replacing the earlier
     * one.
     */
    private volatile TypeAdapter<Position> position_adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter jsonWriter, DisplayCharacteristics object) throws IOException {
      // A null object is written as a JSON null rather than as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("position");
      if (object.position() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Position> position_adapter = this.position_adapter;
        if (position_adapter == null) {
          this.position_adapter = position_adapter = gson.getAdapter(Position.class);
        }
        position_adapter.write(jsonWriter, object.position());
      }
      jsonWriter.name("fontSize");
      // fontSize is a primitive, so it has no null branch and is boxed to Integer for the adapter.
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.fontSize());
      jsonWriter.name("fontColor");
      if (object.fontColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.fontColor());
      }
      jsonWriter.name("backgroundColor");
      if (object.backgroundColor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.backgroundColor());
      }
      jsonWriter.name("transparency");
      if (object.transparency() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.transparency());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public DisplayCharacteristics read(JsonReader jsonReader) throws IOException {
      // A JSON null yields a null DisplayCharacteristics instead of an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Locals start at 0 or null, and any key absent from the JSON keeps that default when the
      // constructor runs.
      int fontSize_ = 0;
      Position position_ = null;
      String fontColor_ = null;
      String backgroundColor_ = null;
      String transparency_ = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // A key with a null value is consumed and ignored, so it counts as absent. For the string
        // and position properties, that later makes the constructor throw NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "position":
            TypeAdapter<Position> position_adapter = this.position_adapter;
            if (position_adapter == null) {
              this.position_adapter = position_adapter = gson.getAdapter(Position.class);
            }
            position_ = position_adapter.read(jsonReader);
            continue;
          case "fontSize":
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            // The Integer from the adapter is unboxed. As for every property, a later duplicate
            // key overwrites an earlier one.
            fontSize_ = int__adapter.read(jsonReader);
            continue;
          case "fontColor":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            fontColor_ = string_adapter.read(jsonReader);
            continue;
          case "backgroundColor":
            TypeAdapter<String> string_adapter2 = this.string_adapter;
            if (string_adapter2 == null) {
              this.string_adapter = string_adapter2 = gson.getAdapter(String.class);
            }
            backgroundColor_ = string_adapter2.read(jsonReader);
            continue;
          case "transparency":
            TypeAdapter<String> string_adapter3 = this.string_adapter;
            if (string_adapter3 == null) {
              this.string_adapter = string_adapter3 = gson.getAdapter(String.class);
            }
            transparency_ = string_adapter3.read(jsonReader);
            continue;
          default:
            // Unknown keys have their whole value skipped, nested objects included, so extra
            // fields in the JSON are tolerated.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Example: {"position":{"top":1,"left":2},"fontColor":"a"} leaves backgroundColor null, so
      // this call throws NullPointerException with the message Null backgroundColor.
      return new AutoValue_DisplayCharacteristics(position_, fontSize_, fontColor_, backgroundColor_, transparency_);
    }
  }

}
