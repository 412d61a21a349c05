/*
 * Converts ParentalRating values to and from JSON objects for Gson, using the keys id, title,
 * description, rank, adult and iconUrl. The constructor only forwards its six values to
 * $AutoValue_ParentalRating, and the nested GsonTypeAdapter builds instances while reading. Write
 * and read share delegate adapters that are fetched on first use and kept in volatile fields. The
 * keys that write emits are the ones read recognises, so a written value reads back field by field
 * when the same Gson configuration is used.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ParentalRating extends $AutoValue_ParentalRating {

  /**
   * The argument order here must match the call at the end of read. Swapping two String parameters
   * would still compile, but it would silently move values between fields.
   */
  AutoValue_ParentalRating(
      final String id, final String title, final String description, final long rank,
      final boolean adult, final String iconUrl) {
    super(id, title, description, rank, adult, iconUrl);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ParentalRating> {

    private final Gson gson;
    /**
     * One String adapter serves id, title, description and iconUrl. Because the field is volatile,
     * a stored adapter is visible to other threads. If two threads both find it null, each fetches
     * one from gson and the later store remains.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes all six keys in a fixed order and emits a null value for each null String field;
     * whether those null keys appear in the output depends on the writer's serializeNulls setting.
     * rank and adult are primitives, so they are always written, boxed through the Long and
     * Boolean adapters.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final ParentalRating object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local, so the null check and the later use see
        // the same adapter.
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("title");
      if (object.title() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter1 = this.stringAdapter;
        if (stringTypeAdapter1 == null) {
          stringTypeAdapter1 = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter1;
        }
        stringTypeAdapter1.write(jsonWriter, object.title());
      }
      jsonWriter.name("description");
      if (object.description() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
        if (stringTypeAdapter2 == null) {
          stringTypeAdapter2 = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter2;
        }
        stringTypeAdapter2.write(jsonWriter, object.description());
      }
      jsonWriter.name("rank");
      TypeAdapter<Long> longTypeAdapter = this.longAdapter;
      if (longTypeAdapter == null) {
        longTypeAdapter = gson.getAdapter(Long.class);
        this.longAdapter = longTypeAdapter;
      }
      // A rank of 0 is written as 0, not omitted. After reading, it looks the same as a missing
      // rank, which also yields 0.
      longTypeAdapter.write(jsonWriter, object.rank());
      jsonWriter.name("adult");
      TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
      if (booleanTypeAdapter == null) {
        booleanTypeAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanTypeAdapter;
      }
      booleanTypeAdapter.write(jsonWriter, object.adult());
      jsonWriter.name("iconUrl");
      if (object.iconUrl() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter3 = this.stringAdapter;
        if (stringTypeAdapter3 == null) {
          stringTypeAdapter3 = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter3;
        }
        stringTypeAdapter3.write(jsonWriter, object.iconUrl());
      }
      jsonWriter.endObject();
    }

    /**
     * Reads one object with its keys in any order. A JSON null in place of the whole object
     * returns null rather than an instance.
     */
    @SuppressWarnings("unchecked")
    @Override
    public ParentalRating read(final JsonReader jsonReader) throws java.io.IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String title = null;
      String description = null;
      // These defaults apply to absent keys. For example, {"title":"PG"} yields rank 0, adult
      // false and null for the other Strings.
      long rank = 0;
      boolean adult = false;
      String iconUrl = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so the default stays. This also
        // keeps the Long and Boolean results below from ever being null when they are unboxed into
        // rank and adult.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // A repeated key overwrites the earlier value, so the last non-null occurrence wins.
        switch (_name) {
          case "id": {
            TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
            if (stringTypeAdapter == null) {
              stringTypeAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter;
            }
            id = stringTypeAdapter.read(jsonReader);
            break;
          }
          case "title": {
            TypeAdapter<String> stringTypeAdapter1 = this.stringAdapter;
            if (stringTypeAdapter1 == null) {
              stringTypeAdapter1 = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter1;
            }
            title = stringTypeAdapter1.read(jsonReader);
            break;
          }
          case "description": {
            TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
            if (stringTypeAdapter2 == null) {
              stringTypeAdapter2 = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter2;
            }
            description = stringTypeAdapter2.read(jsonReader);
            break;
          }
          case "rank": {
            TypeAdapter<Long> longTypeAdapter = this.longAdapter;
            if (longTypeAdapter == null) {
              longTypeAdapter = gson.getAdapter(Long.class);
              this.longAdapter = longTypeAdapter;
            }
            rank = longTypeAdapter.read(jsonReader);
            break;
          }
          case "adult": {
            TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
            if (booleanTypeAdapter == null) {
              booleanTypeAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanTypeAdapter;
            }
            adult = booleanTypeAdapter.read(jsonReader);
            break;
          }
          case "iconUrl": {
            TypeAdapter<String> stringTypeAdapter3 = this.stringAdapter;
            if (stringTypeAdapter3 == null) {
              stringTypeAdapter3 = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter3;
            }
            iconUrl = stringTypeAdapter3.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, including nested objects or
          // arrays, so extra fields do not break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      // The reader is closed on this object after the loop, leaving it positioned for whatever
      // encloses the object.
      jsonReader.endObject();
      return new AutoValue_ParentalRating(id, title, description, rank, adult, iconUrl);
    }
  }
}
