/*
 * Defines the immutable CastConfigBlackout value, holding a channel id and two int bounds, plus a
 * Gson TypeAdapter that reads and writes it as a JSON object with keys channelId, start and end.
 * read collects values into locals and constructs the value once after the closing brace. write
 * emits all three keys in that order. The String and Integer adapters are fetched lazily from the
 * shared Gson instance and cached for later calls.
 */
package com.lormeno.nexx4.android.mobile.casting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

final class AutoValue_CastConfigBlackout extends $AutoValue_CastConfigBlackout {

  AutoValue_CastConfigBlackout(
      String channelId,
      int start,
      int end) {
    super(channelId, start, end);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CastConfigBlackout> {
    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * One cached Integer adapter serves both start and end.
     */
    private volatile TypeAdapter<Integer> int__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public CastConfigBlackout read(JsonReader reader) throws IOException {
      // A JSON null in place of the whole object returns null.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Missing keys leave channelId null and start and end at 0. For example,
      // {"channelId":"x","start":null} yields start 0 and end 0, because the null value is skipped
      // below.
      String channelId = null;
      int start = 0;
      int end = 0;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // Unrecognised keys are skipped with their values, and a repeated key keeps its last
        // value.
        switch (_name) {
          case "channelId": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            channelId = string_adapter.read(reader);
            continue;
          }
          case "start": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
            }
            // Unboxing into the int local cannot meet a null here, because null values were
            // consumed before the switch.
            start = int__adapter.read(reader);
            continue;
          }
          case "end": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
            }
            end = int__adapter.read(reader);
            continue;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_CastConfigBlackout(channelId, start, end);
    }

    @Override
    public void write(JsonWriter writer, CastConfigBlackout object) throws IOException {
      // A null blackout is written as JSON null. Otherwise start and end are always written as
      // numbers, and a null channelId is written as null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("channelId");
      if (object.channelId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.channelId());
      }
      writer.name("start");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
      }
      int__adapter.write(writer, object.start());
      writer.name("end");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
      }
      int__adapter.write(writer, object.end());
      writer.endObject();
    }
  }

}
