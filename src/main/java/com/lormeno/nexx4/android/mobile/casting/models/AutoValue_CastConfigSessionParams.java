/*
 * Defines the immutable CastConfigSessionParams value, holding three strings, and a Gson
 * TypeAdapter whose JSON keys are device_id, user_id and token rather than the accessor names.
 * read collects the values and builds the value once after the object closes. write emits all
 * three keys in that order. A single String adapter, fetched lazily from the shared Gson instance,
 * serves all three fields.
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

final class AutoValue_CastConfigSessionParams extends $AutoValue_CastConfigSessionParams {

  AutoValue_CastConfigSessionParams(
      String deviceId,
      String userId,
      String token) {
    super(deviceId, userId, token);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CastConfigSessionParams> {
    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public CastConfigSessionParams read(JsonReader reader) throws IOException {
      // A JSON null in place of the object returns null.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // None of the fields has a non-null default, so any key that is absent or null leaves its
      // field null.
      String deviceId = null;
      String userId = null;
      String token = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          // Only the snake_case key matches here. For example, {"deviceId":"a","user_id":"b"}
          // yields deviceId null and userId "b", because "deviceId" falls through to the default
          // branch.
          case "device_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            deviceId = string_adapter.read(reader);
            continue;
          }
          case "user_id": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            userId = string_adapter.read(reader);
            continue;
          }
          case "token": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            token = string_adapter.read(reader);
            continue;
          }
          // Unknown keys, including camelCase spellings of the three names, are skipped. A
          // repeated key keeps its last value.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_CastConfigSessionParams(deviceId, userId, token);
    }

    @Override
    public void write(JsonWriter writer, CastConfigSessionParams object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // write uses the same snake_case names as read, so output from this adapter read back
      // through it restores all three fields.
      writer.name("device_id");
      // Null fields are written as null. Whether such a key appears in the output depends on the
      // writer's serializeNulls setting.
      if (object.deviceId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.deviceId());
      }
      writer.name("user_id");
      if (object.userId() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.userId());
      }
      writer.name("token");
      if (object.token() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.token());
      }
      writer.endObject();
    }
  }

}
