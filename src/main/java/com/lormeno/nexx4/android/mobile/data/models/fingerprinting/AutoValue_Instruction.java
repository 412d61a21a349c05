package com.lormeno.nexx4.android.mobile.data.models.fingerprinting;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Instruction extends $AutoValue_Instruction {

  AutoValue_Instruction(
      String channelId,
      long displayDuration,
      DisplayCharacteristics displayCharacteristics,
      String obfuscationSeed) {
    super(channelId, displayDuration, displayCharacteristics, obfuscationSeed);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Instruction> {
    private final Gson gson;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<DisplayCharacteristics> displayCharacteristics_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void write(JsonWriter jsonWriter, Instruction object) throws IOException {
      // A null instruction becomes a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("channelId");
      if (object.channelId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.channelId());
      }
      jsonWriter.name("displayDuration");
      // displayDuration is a primitive, so it is always written, boxed to Long, even when it is 0.
      TypeAdapter<Long> long__adapter = this.long__adapter;
      if (long__adapter == null) {
        this.long__adapter = long__adapter = gson.getAdapter(Long.class);
      }
      long__adapter.write(jsonWriter, object.displayDuration());
      jsonWriter.name("displayCharacteristics");
      if (object.displayCharacteristics() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DisplayCharacteristics> displayCharacteristics_adapter = this.displayCharacteristics_adapter;
        if (displayCharacteristics_adapter == null) {
          this.displayCharacteristics_adapter = displayCharacteristics_adapter = gson.getAdapter(DisplayCharacteristics.class);
        }
        displayCharacteristics_adapter.write(jsonWriter, object.displayCharacteristics());
      }
      jsonWriter.name("obfuscationSeed");
      if (object.obfuscationSeed() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter2 = this.string_adapter;
        if (string_adapter2 == null) {
          this.string_adapter = string_adapter2 = gson.getAdapter(String.class);
        }
        string_adapter2.write(jsonWriter, object.obfuscationSeed());
      }
      jsonWriter.endObject();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Instruction read(JsonReader jsonReader) throws IOException {
      // A JSON null gives back null rather than an Instruction.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String channelId_ = null;
      // Without a displayDuration key, or with a null value for it, the duration stays 0.
      long displayDuration_ = 0;
      DisplayCharacteristics displayCharacteristics_ = null;
      String obfuscationSeed_ = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Null values are skipped like missing keys. For the three reference properties this
        // leaves the local null, and the constructor then throws NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "channelId":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            channelId_ = string_adapter.read(jsonReader);
            continue;
          case "displayDuration":
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = gson.getAdapter(Long.class);
            }
            // The Long from the adapter is unboxed into the primitive local.
            displayDuration_ = long__adapter.read(jsonReader);
            continue;
          case "displayCharacteristics":
            TypeAdapter<DisplayCharacteristics> displayCharacteristics_adapter = this.displayCharacteristics_adapter;
            if (displayCharacteristics_adapter == null) {
              this.displayCharacteristics_adapter = displayCharacteristics_adapter = gson.getAdapter(DisplayCharacteristics.class);
            }
            // Reads the whole nested object, including its position, before moving on to the next
            // key.
            displayCharacteristics_ = displayCharacteristics_adapter.read(jsonReader);
            continue;
          case "obfuscationSeed":
            TypeAdapter<String> string_adapter2 = this.string_adapter;
            if (string_adapter2 == null) {
              this.string_adapter = string_adapter2 = gson.getAdapter(String.class);
            }
            obfuscationSeed_ = string_adapter2.read(jsonReader);
            continue;
          default:
            // Unrecognised keys are skipped along with their values.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Example: {"channelId":"c","displayDuration":3000} has no displayCharacteristics, so the
      // constructor throws NullPointerException with the message Null displayCharacteristics.
      return new AutoValue_Instruction(channelId_, displayDuration_, displayCharacteristics_, obfuscationSeed_);
    }
  }

}
