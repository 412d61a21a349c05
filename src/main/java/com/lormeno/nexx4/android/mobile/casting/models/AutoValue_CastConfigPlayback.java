/*
 * Defines the immutable CastConfigPlayback value, with two lists of strings and two flags, and a
 * Gson TypeAdapter that maps it to a JSON object. The object's keys are audioLanguagePreference,
 * subtitleLanguagePreference, hardOfHearing and visuallyImpaired. read gathers keys in any order
 * into locals and builds the value once at the end. write emits the four keys in a fixed order.
 * Two adapters are cached lazily: one List<String> adapter shared by both lists and one Boolean
 * adapter shared by both flags.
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
import java.util.List;

final class AutoValue_CastConfigPlayback extends $AutoValue_CastConfigPlayback {

  AutoValue_CastConfigPlayback(
      List<String> audioLanguagePreference,
      List<String> subtitleLanguagePreference,
      boolean hardOfHearing,
      boolean visuallyImpaired) {
    super(audioLanguagePreference, subtitleLanguagePreference, hardOfHearing, visuallyImpaired);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CastConfigPlayback> {
    private final Gson gson;
    /**
     * The list adapter is obtained through a parameterized TypeToken, because List.class alone
     * loses the String element type, and the resulting cast is unchecked. Both language lists go
     * through this single adapter.
     */
    private volatile TypeAdapter<List<String>> list__string_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public CastConfigPlayback read(JsonReader reader) throws IOException {
      // A JSON null for the whole value returns null.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // Absent keys leave the lists null, not empty, and the flags false. For example,
      // {"hardOfHearing":true} yields null for both lists and visuallyImpaired false.
      List<String> audioLanguagePreference = null;
      List<String> subtitleLanguagePreference = null;
      boolean hardOfHearing = false;
      boolean visuallyImpaired = false;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // An explicit null is consumed and ignored. So {"audioLanguagePreference":null} gives a
        // null list, exactly as if the key were missing.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "audioLanguagePreference": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class));
            }
            // The list keeps the element order of the JSON array, so ["deu","eng"] yields "deu" at
            // index 0.
            audioLanguagePreference = list__string_adapter.read(reader);
            continue;
          }
          case "subtitleLanguagePreference": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class));
            }
            subtitleLanguagePreference = list__string_adapter.read(reader);
            continue;
          }
          case "hardOfHearing": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
            }
            hardOfHearing = boolean__adapter.read(reader);
            continue;
          }
          case "visuallyImpaired": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
            }
            visuallyImpaired = boolean__adapter.read(reader);
            continue;
          }
          // Unknown keys are skipped with their values, and a repeated key keeps its last value.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_CastConfigPlayback(audioLanguagePreference, subtitleLanguagePreference, hardOfHearing, visuallyImpaired);
    }

    @Override
    public void write(JsonWriter writer, CastConfigPlayback object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      writer.name("audioLanguagePreference");
      // A null list is written as null, while an empty list is written as []. Reading [] back
      // gives an empty list, so a round trip keeps null and empty apart.
      if (object.audioLanguagePreference() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(writer, object.audioLanguagePreference());
      }
      writer.name("subtitleLanguagePreference");
      if (object.subtitleLanguagePreference() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(writer, object.subtitleLanguagePreference());
      }
      writer.name("hardOfHearing");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
      }
      // Both flags are always written, so false appears explicitly in the output.
      boolean__adapter.write(writer, object.hardOfHearing());
      writer.name("visuallyImpaired");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(writer, object.visuallyImpaired());
      writer.endObject();
    }
  }

}
