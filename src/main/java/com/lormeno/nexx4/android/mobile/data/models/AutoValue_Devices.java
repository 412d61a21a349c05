/*
 * Serializes a Devices value, made of an id, a long itemCount and a list of Device, to and from a
 * JSON object. Results are built with a constructor that forwards all three values to its
 * superclass. Conversion of each element inside items is delegated to whatever adapter the
 * supplied Gson returns for Device, so nested devices go through Gson rather than through code
 * here. Delegate adapters are looked up lazily and cached in volatile fields that both directions
 * share.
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

/**
 * Arguments go to the superclass in the order id, itemCount, items, matching the constructor call
 * at the end of read.
 */
final class AutoValue_Devices extends $AutoValue_Devices {

    AutoValue_Devices(
        final String id,
        final long itemCount,
        final List<Device> items) {
        super(id, itemCount, items);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Devices> {
        private final Gson gson;
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Boxes and unboxes itemCount. The primitive value is written on every call, including 0.
         */
        private volatile TypeAdapter<Long> long__adapter;
        private volatile TypeAdapter<List<Device>> list__device_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final Devices object) throws IOException {
            // A null Devices serializes as JSON null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("id");
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("itemCount");
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
                this.long__adapter = long__adapter = this.gson.getAdapter(Long.class);
            }
            // itemCount is written independently of items; it is neither derived from nor compared
            // with the list size. For example, itemCount 5 with two items is written exactly as
            // given.
            long__adapter.write(jsonWriter, object.itemCount());
            jsonWriter.name("items");
            if (object.items() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<Device>> list__device_adapter = this.list__device_adapter;
                if (list__device_adapter == null) {
                    // The cast from the TypeAdapter<?> returned by a parameterized TypeToken
                    // lookup is unchecked, which is why the method suppresses that warning.
                    this.list__device_adapter = list__device_adapter = (TypeAdapter<List<Device>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Device.class));
                }
                list__device_adapter.write(jsonWriter, object.items());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Devices read(final JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            String id = null;
            // An absent or null itemCount reads as 0, and absent items reads as null rather than
            // an empty list.
            long itemCount = 0L;
            List<Device> items = null;
            while (jsonReader.hasNext()) {
                final String nextName = jsonReader.nextName();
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
                    case "itemCount":
                        TypeAdapter<Long> long__adapter = this.long__adapter;
                        if (long__adapter == null) {
                            this.long__adapter = long__adapter = this.gson.getAdapter(Long.class);
                        }
                        // Unboxes the Long from the delegate. Nulls are filtered out above, so
                        // only a present value reaches this line.
                        itemCount = long__adapter.read(jsonReader);
                        continue;
                    case "items":
                        TypeAdapter<List<Device>> list__device_adapter = this.list__device_adapter;
                        if (list__device_adapter == null) {
                            this.list__device_adapter = list__device_adapter = (TypeAdapter<List<Device>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, Device.class));
                        }
                        items = list__device_adapter.read(jsonReader);
                        continue;
                    default:
                        // Other keys are skipped, including any nested structures they hold.
                        jsonReader.skipValue();
                        continue;
                }
            }
            jsonReader.endObject();
            // For example, itemCount 3 with no other keys yields id null, itemCount 3 and items
            // null.
            return new AutoValue_Devices(id, itemCount, items);
        }
    }
}
