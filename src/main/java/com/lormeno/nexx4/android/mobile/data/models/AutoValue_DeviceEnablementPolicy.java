/*
 * Reads and writes DeviceEnablementPolicy values as flat JSON objects with the keys id, title,
 * shortTitle, enabled and enabledUntil. Results are built with a constructor that passes all five
 * values to its superclass. The adapter keeps a Gson reference and lazily caches three delegates
 * that write and read reuse: one String adapter shared by the three text keys, one for Boolean and
 * one for Date. Writing emits all five keys in that order. Reading accepts any order, skips
 * unknown keys and keeps defaults for absent or null ones.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

/**
 * The argument order must match the call at the end of read. There, title and shortTitle are both
 * Strings and would be swapped without any error if reordered.
 */
final class AutoValue_DeviceEnablementPolicy extends $AutoValue_DeviceEnablementPolicy {

    AutoValue_DeviceEnablementPolicy(
        final String id,
        final String title,
        final String shortTitle,
        final boolean enabled,
        final Date enabledUntil) {
        super(id, title, shortTitle, enabled, enabledUntil);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<DeviceEnablementPolicy> {
        private final Gson gson;
        /**
         * Used by id, title and shortTitle. It is null until first use and then kept, so later
         * calls skip the lookup.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Boolean> boolean__adapter;
        /**
         * How a Date looks in JSON is decided by the adapter the Gson instance returns for Date,
         * not by code here.
         */
        private volatile TypeAdapter<Date> date_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(final JsonWriter jsonWriter, final DeviceEnablementPolicy object) throws IOException {
            // A null policy is written as JSON null, not as an object with null members.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // An absent String is written as an explicit null after its key, so the key is still
            // present in the output.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("title");
            if (object.title() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter2 = this.string_adapter;
                if (string_adapter2 == null) {
                    this.string_adapter = string_adapter2 = this.gson.getAdapter(String.class);
                }
                string_adapter2.write(jsonWriter, object.title());
            }
            jsonWriter.name("shortTitle");
            if (object.shortTitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter2 = this.string_adapter;
                if (string_adapter2 == null) {
                    this.string_adapter = string_adapter2 = this.gson.getAdapter(String.class);
                }
                string_adapter2.write(jsonWriter, object.shortTitle());
            }
            // enabled is primitive, so it is written on every call, as false when not set.
            jsonWriter.name("enabled");
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
                this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
            }
            boolean__adapter.write(jsonWriter, object.enabled());
            jsonWriter.name("enabledUntil");
            if (object.enabledUntil() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> date_adapter = this.date_adapter;
                if (date_adapter == null) {
                    this.date_adapter = date_adapter = this.gson.getAdapter(Date.class);
                }
                date_adapter.write(jsonWriter, object.enabledUntil());
            }
            jsonWriter.endObject();
        }

        @Override
        public DeviceEnablementPolicy read(final JsonReader jsonReader) throws IOException {
            // Returns null for a JSON null and consumes the token so the enclosing reader stays
            // aligned.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String id = null;
            String title = null;
            String shortTitle = null;
            // A missing or null enabled stays false, and a missing enabledUntil stays null.
            boolean enabled = false;
            Date enabledUntil = null;
            while (jsonReader.hasNext()) {
                final String nextName = jsonReader.nextName();
                // Skipping nulls here means a present null and an absent key produce the same
                // result.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (nextName) {
                    case "id":
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        id = string_adapter.read(jsonReader);
                        continue;
                    case "title":
                        TypeAdapter<String> string_adapter2 = this.string_adapter;
                        if (string_adapter2 == null) {
                            this.string_adapter = string_adapter2 = this.gson.getAdapter(String.class);
                        }
                        title = string_adapter2.read(jsonReader);
                        continue;
                    case "shortTitle":
                        TypeAdapter<String> string_adapter3 = this.string_adapter;
                        if (string_adapter3 == null) {
                            this.string_adapter = string_adapter3 = this.gson.getAdapter(String.class);
                        }
                        shortTitle = string_adapter3.read(jsonReader);
                        continue;
                    case "enabled":
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
                        }
                        // Unboxes the Boolean read by the delegate. Only non-null values reach
                        // this line.
                        enabled = boolean__adapter.read(jsonReader);
                        continue;
                    case "enabledUntil":
                        TypeAdapter<Date> date_adapter = this.date_adapter;
                        if (date_adapter == null) {
                            this.date_adapter = date_adapter = this.gson.getAdapter(Date.class);
                        }
                        enabledUntil = date_adapter.read(jsonReader);
                        continue;
                    default:
                        // Unrecognised keys are skipped whole. If a known key repeats, the last
                        // value overwrites the earlier ones.
                        jsonReader.skipValue();
                        continue;
                }
            }
            jsonReader.endObject();
            // For example, id "p", enabled true and x 5 yields id p, title and shortTitle null,
            // enabled true, enabledUntil null.
            return new AutoValue_DeviceEnablementPolicy(id, title, shortTitle, enabled, enabledUntil);
        }
    }
}
