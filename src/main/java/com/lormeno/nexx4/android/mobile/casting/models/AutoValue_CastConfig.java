/*
 * Defines the concrete immutable CastConfig value and a Gson TypeAdapter that turns it into a JSON
 * object with eight keys and back. The constructor passes every field up to $AutoValue_CastConfig
 * in the same order that GsonTypeAdapter.read supplies them. read collects values into local
 * variables as keys arrive and builds the value once at the end. write emits all eight keys in a
 * fixed order. Adapters for each field type are taken from the shared Gson instance on first use
 * and cached in volatile fields that read and write both use. So nested playback, blackout and
 * customData values go through whatever adapters that Gson instance has registered for their
 * types.
 */
package com.lormeno.nexx4.android.mobile.casting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;
import com.lormeno.nexx4.android.mobile.casting.CastingConfig;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.List;

final class AutoValue_CastConfig extends $AutoValue_CastConfig {

  AutoValue_CastConfig(
      String language,
      boolean showStatistics,
      boolean ampmDateFormat,
      int bannerTimeout,
      long ageRating,
      CastConfigPlayback playback,
      List<CastConfigBlackout> blackout,
      CastingConfig customData) {
    super(language, showStatistics, ampmDateFormat, bannerTimeout, ageRating, playback, blackout, customData);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CastConfig> {
    private final Gson gson;
    /**
     * Each cached adapter starts null and is filled on first use. volatile makes a stored adapter
     * visible to other threads, and a race between threads only repeats the getAdapter lookup
     * before one result is kept.
     */
    private volatile TypeAdapter<String> string_adapter;
    /**
     * One Boolean adapter serves both showStatistics and ampmDateFormat, in read and in write.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    private volatile TypeAdapter<Long> long__adapter;
    private volatile TypeAdapter<CastConfigPlayback> castConfigPlayback_adapter;
    private volatile TypeAdapter<List<CastConfigBlackout>> list__castConfigBlackout_adapter;
    private volatile TypeAdapter<CastingConfig> castConfigCustomData_adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public CastConfig read(JsonReader reader) throws IOException {
      // A JSON null in place of the whole object yields a null CastConfig instead of an exception.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      // These are the values used for keys absent from the JSON. For example, {"language":"de"}
      // gives showStatistics false, bannerTimeout 0, ageRating 0L, and null playback, blackout and
      // customData.
      String language = null;
      boolean showStatistics = false;
      boolean ampmDateFormat = false;
      int bannerTimeout = 0;
      long ageRating = 0L;
      CastConfigPlayback playback = null;
      List<CastConfigBlackout> blackout = null;
      CastingConfig customData = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // An explicit null value is consumed and ignored, so the field keeps its default. This
        // also means the unboxing of the Boolean, Integer and Long results below never meets a
        // null. For example, {"bannerTimeout":null} leaves bannerTimeout at 0.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        // Keys may arrive in any order. A repeated key overwrites the earlier value, so its last
        // occurrence wins.
        switch (_name) {
          case "language": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            language = string_adapter.read(reader);
            continue;
          }
          case "showStatistics": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
            }
            showStatistics = boolean__adapter.read(reader);
            continue;
          }
          case "ampmDateFormat": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
            }
            ampmDateFormat = boolean__adapter.read(reader);
            continue;
          }
          case "bannerTimeout": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
            }
            bannerTimeout = int__adapter.read(reader);
            continue;
          }
          case "ageRating": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = this.gson.getAdapter(Long.class);
            }
            ageRating = long__adapter.read(reader);
            continue;
          }
          case "playback": {
            TypeAdapter<CastConfigPlayback> castConfigPlayback_adapter = this.castConfigPlayback_adapter;
            if (castConfigPlayback_adapter == null) {
              this.castConfigPlayback_adapter = castConfigPlayback_adapter = this.gson.getAdapter(CastConfigPlayback.class);
            }
            playback = castConfigPlayback_adapter.read(reader);
            continue;
          }
          case "blackout": {
            TypeAdapter<List<CastConfigBlackout>> list__castConfigBlackout_adapter = this.list__castConfigBlackout_adapter;
            if (list__castConfigBlackout_adapter == null) {
              // A class literal cannot carry List's element type, so a parameterized TypeToken
              // asks Gson for an adapter of List<CastConfigBlackout>. The cast is unchecked but
              // matches the requested type.
              this.list__castConfigBlackout_adapter = list__castConfigBlackout_adapter = (TypeAdapter<List<CastConfigBlackout>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, CastConfigBlackout.class));
            }
            blackout = list__castConfigBlackout_adapter.read(reader);
            continue;
          }
          case "customData": {
            TypeAdapter<CastingConfig> castConfigCustomData_adapter = this.castConfigCustomData_adapter;
            if (castConfigCustomData_adapter == null) {
              this.castConfigCustomData_adapter = castConfigCustomData_adapter = this.gson.getAdapter(CastingConfig.class);
            }
            customData = castConfigCustomData_adapter.read(reader);
            continue;
          }
          // An unrecognised key is skipped together with its whole value, nested objects included,
          // so extra keys do not make the read fail.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // The value is constructed only after every key has been read, so if a nested read throws,
      // no partly filled CastConfig is created.
      return new AutoValue_CastConfig(language, showStatistics, ampmDateFormat, bannerTimeout, ageRating, playback, blackout, customData);
    }

    @Override
    public void write(JsonWriter writer, CastConfig object) throws IOException {
      // Mirrors read: a null CastConfig is written as JSON null.
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // Every key is written even when its value is null. Whether a key with a null value actually
      // appears in the output depends on the writer's serializeNulls setting.
      writer.name("language");
      if (object.language() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(writer, object.language());
      }
      writer.name("showStatistics");
      // Primitive fields are boxed and always written, so false and 0 appear in the output. read
      // treats a missing key the same as these values.
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(writer, object.showStatistics());
      writer.name("ampmDateFormat");
      boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(writer, object.ampmDateFormat());
      writer.name("bannerTimeout");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
      }
      int__adapter.write(writer, object.bannerTimeout());
      writer.name("ageRating");
      TypeAdapter<Long> long__adapter = this.long__adapter;
      if (long__adapter == null) {
        this.long__adapter = long__adapter = this.gson.getAdapter(Long.class);
      }
      long__adapter.write(writer, object.ageRating());
      writer.name("playback");
      if (object.playback() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<CastConfigPlayback> castConfigPlayback_adapter = this.castConfigPlayback_adapter;
        if (castConfigPlayback_adapter == null) {
          this.castConfigPlayback_adapter = castConfigPlayback_adapter = this.gson.getAdapter(CastConfigPlayback.class);
        }
        castConfigPlayback_adapter.write(writer, object.playback());
      }
      writer.name("blackout");
      if (object.blackout() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<List<CastConfigBlackout>> list__castConfigBlackout_adapter = this.list__castConfigBlackout_adapter;
        if (list__castConfigBlackout_adapter == null) {
          this.list__castConfigBlackout_adapter = list__castConfigBlackout_adapter = (TypeAdapter<List<CastConfigBlackout>>) this.gson.getAdapter(com.google.gson.reflect.TypeToken.getParameterized(List.class, CastConfigBlackout.class));
        }
        list__castConfigBlackout_adapter.write(writer, object.blackout());
      }
      writer.name("customData");
      if (object.customData() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<CastingConfig> castConfigCustomData_adapter = this.castConfigCustomData_adapter;
        if (castConfigCustomData_adapter == null) {
          this.castConfigCustomData_adapter = castConfigCustomData_adapter = this.gson.getAdapter(CastingConfig.class);
        }
        castConfigCustomData_adapter.write(writer, object.customData());
      }
      writer.endObject();
    }
  }

}
