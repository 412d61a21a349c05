/*
 * Converts Device values to and from JSON objects using Gson streaming, with one JSON key per
 * property. Instances are built through a constructor that hands all twelve values to its
 * superclass unchanged. The nested adapter holds a Gson instance and asks it for a delegate
 * adapter for each property type the first time that type is needed. It caches each delegate in a
 * volatile field that writing and reading share. Writing emits every key in a fixed order, with
 * explicit nulls for absent references. Reading accepts keys in any order, skips unknown keys and
 * leaves missing or null entries at their defaults before it calls the constructor.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import app.graphql.UserQuery;
import app.type.DeviceType;
import app.type.RatingScope;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;
import java.util.List;

/**
 * The constructor only forwards its arguments, in the same order, to $AutoValue_Device. That order
 * must match both the superclass and the constructor call at the end of read, where several
 * neighbouring arguments share a type and would swap silently if reordered.
 */
final class AutoValue_Device extends $AutoValue_Device {

    AutoValue_Device(
        final String id,
        final DeviceType deviceType,
        final Language language,
        final String name,
        final boolean renameable,
        final Date registrationTime,
        final boolean removable,
        final Date removableFrom,
        final boolean previewModeEnabled,
        final List<DeviceEnablementPolicy> deviceEnablementPolicies,
        final List<RatingScope> eventLoggingOptions,
        final UserQuery.QuickGuideVideo quickGuideVideo) {
        super(id, deviceType, language, name, renameable, registrationTime, removable, removableFrom, previewModeEnabled, deviceEnablementPolicies, eventLoggingOptions, quickGuideVideo);
    }

    /**
     * Every delegate lookup goes through the Gson passed to the constructor, so each property's
     * JSON form is whatever that Gson instance provides for the property's type.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<Device> {
        private final Gson gson;
        /**
         * Each delegate field is null until first needed and then holds the result of
         * gson.getAdapter. Being volatile, a value stored by one thread is visible to others. If
         * two threads race, both may do the lookup and the last store is kept. This one is shared
         * by id and name.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<DeviceType> deviceType_adapter;
        private volatile TypeAdapter<Language> language_adapter;
        /**
         * Shared by renameable, removable and previewModeEnabled, in both write and read.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;
        /**
         * Shared by registrationTime and removableFrom.
         */
        private volatile TypeAdapter<Date> date_adapter;
        /**
         * A separate field is needed for each parameterized list because the element type differs,
         * so one cached List adapter could not serve both lists.
         */
        private volatile TypeAdapter<List<DeviceEnablementPolicy>> list__deviceEnablementPolicy_adapter;
        private volatile TypeAdapter<List<RatingScope>> list__eventLoggingOption_adapter;
        private volatile TypeAdapter<UserQuery.QuickGuideVideo> quickGuideVideo_adapter;

        public GsonTypeAdapter(final Gson gson) {
            this.gson = gson;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(final JsonWriter jsonWriter, final Device object) throws IOException {
            // A null Device becomes a bare JSON null rather than an empty object, and no delegate
            // adapter is looked up.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in the same fixed order on every call. The reader does not rely on
            // this order.
            jsonWriter.beginObject();
            jsonWriter.name("id");
            // Null reference properties get an explicit null after their name instead of being
            // left out, so the key still appears in the output.
            if (object.id() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is copied into a local once, so the null check and the write
                // both use the same adapter even if another thread stores one in between.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.id());
            }
            jsonWriter.name("deviceType");
            if (object.deviceType() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<DeviceType> deviceType_adapter = this.deviceType_adapter;
                if (deviceType_adapter == null) {
                    this.deviceType_adapter = deviceType_adapter = this.gson.getAdapter(DeviceType.class);
                }
                deviceType_adapter.write(jsonWriter, object.deviceType());
            }
            jsonWriter.name("language");
            if (object.language() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Language> language_adapter = this.language_adapter;
                if (language_adapter == null) {
                    this.language_adapter = language_adapter = this.gson.getAdapter(Language.class);
                }
                language_adapter.write(jsonWriter, object.language());
            }
            jsonWriter.name("name");
            if (object.name() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                }
                string_adapter.write(jsonWriter, object.name());
            }
            jsonWriter.name("renameable");
            // Primitive booleans have no null case, so renameable, removable and
            // previewModeEnabled are written on every call, even when false. They are boxed to
            // Boolean for the shared adapter.
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
                this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
            }
            boolean__adapter.write(jsonWriter, object.renameable());
            jsonWriter.name("registrationTime");
            if (object.registrationTime() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> date_adapter = this.date_adapter;
                if (date_adapter == null) {
                    this.date_adapter = date_adapter = this.gson.getAdapter(Date.class);
                }
                date_adapter.write(jsonWriter, object.registrationTime());
            }
            jsonWriter.name("removable");
            boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
                this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
            }
            boolean__adapter.write(jsonWriter, object.removable());
            jsonWriter.name("removableFrom");
            if (object.removableFrom() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Date> date_adapter = this.date_adapter;
                if (date_adapter == null) {
                    this.date_adapter = date_adapter = this.gson.getAdapter(Date.class);
                }
                date_adapter.write(jsonWriter, object.removableFrom());
            }
            jsonWriter.name("previewModeEnabled");
            boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
                this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
            }
            boolean__adapter.write(jsonWriter, object.previewModeEnabled());
            jsonWriter.name("deviceEnablementPolicies");
            if (object.deviceEnablementPolicies() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<DeviceEnablementPolicy>> list__deviceEnablementPolicy_adapter = this.list__deviceEnablementPolicy_adapter;
                if (list__deviceEnablementPolicy_adapter == null) {
                    // getAdapter with a parameterized TypeToken returns TypeAdapter<?>, so this
                    // cast is unchecked, which is why the method suppresses that warning. List
                    // elements are written by whatever adapter this Gson supplies for
                    // DeviceEnablementPolicy.
                    this.list__deviceEnablementPolicy_adapter = list__deviceEnablementPolicy_adapter = (TypeAdapter<List<DeviceEnablementPolicy>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DeviceEnablementPolicy.class));
                }
                list__deviceEnablementPolicy_adapter.write(jsonWriter, object.deviceEnablementPolicies());
            }
            jsonWriter.name("eventLoggingOptions");
            if (object.eventLoggingOptions() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<RatingScope>> list__eventLoggingOption_adapter = this.list__eventLoggingOption_adapter;
                if (list__eventLoggingOption_adapter == null) {
                    // eventLoggingOptions holds RatingScope elements, so its list adapter is built
                    // for List<RatingScope>.
                    this.list__eventLoggingOption_adapter = list__eventLoggingOption_adapter = (TypeAdapter<List<RatingScope>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, RatingScope.class));
                }
                list__eventLoggingOption_adapter.write(jsonWriter, object.eventLoggingOptions());
            }
            jsonWriter.name("quickGuideVideo");
            if (object.quickGuideVideo() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<UserQuery.QuickGuideVideo> quickGuideVideo_adapter = this.quickGuideVideo_adapter;
                if (quickGuideVideo_adapter == null) {
                    // The shape of the nested video object is decided entirely by the adapter this
                    // Gson returns for UserQuery.QuickGuideVideo.
                    this.quickGuideVideo_adapter = quickGuideVideo_adapter = this.gson.getAdapter(UserQuery.QuickGuideVideo.class);
                }
                quickGuideVideo_adapter.write(jsonWriter, object.quickGuideVideo());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Device read(final JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null Device. The token is consumed with nextNull so
            // the reader moves past it and stays aligned for the enclosing structure.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // These defaults apply to any key that is absent or null: null for references and
            // false for booleans. For example, a missing renameable reads as false rather than
            // causing a failure.
            String id = null;
            DeviceType deviceType = null;
            Language language = null;
            String name = null;
            boolean renameable = false;
            Date registrationTime = null;
            boolean removable = false;
            Date removableFrom = null;
            boolean previewModeEnabled = false;
            List<DeviceEnablementPolicy> deviceEnablementPolicies = null;
            List<RatingScope> eventLoggingOptions = null;
            UserQuery.QuickGuideVideo quickGuideVideo = null;
            // Duplicate keys are accepted. Each occurrence overwrites the local, so the last value
            // wins; for example, two id entries "a" then "b" give id b.
            while (jsonReader.hasNext()) {
                final String nextName = jsonReader.nextName();
                // A null value is consumed and skipped before dispatch, so a present null and a
                // missing key give the same result. This also means the Boolean unboxing below
                // only receives non-null values; for example, renameable: null leaves renameable
                // false.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Key matching is exact and case-sensitive, so "Name" falls to the default branch
                // and is skipped.
                switch (nextName) {
                    case "id":
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
                        }
                        id = string_adapter.read(jsonReader);
                        continue;
                    case "deviceType":
                        TypeAdapter<DeviceType> deviceType_adapter = this.deviceType_adapter;
                        if (deviceType_adapter == null) {
                            this.deviceType_adapter = deviceType_adapter = this.gson.getAdapter(DeviceType.class);
                        }
                        deviceType = deviceType_adapter.read(jsonReader);
                        continue;
                    case "language":
                        TypeAdapter<Language> language_adapter = this.language_adapter;
                        if (language_adapter == null) {
                            this.language_adapter = language_adapter = this.gson.getAdapter(Language.class);
                        }
                        language = language_adapter.read(jsonReader);
                        continue;
                    case "name":
                        TypeAdapter<String> string_adapter2 = this.string_adapter;
                        if (string_adapter2 == null) {
                            this.string_adapter = string_adapter2 = this.gson.getAdapter(String.class);
                        }
                        name = string_adapter2.read(jsonReader);
                        continue;
                    case "renameable":
                        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
                        if (boolean__adapter == null) {
                            this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
                        }
                        // The Boolean from the delegate is unboxed into the primitive local. Only
                        // non-null values reach this line because of the null check above.
                        renameable = boolean__adapter.read(jsonReader);
                        continue;
                    case "registrationTime":
                        TypeAdapter<Date> date_adapter = this.date_adapter;
                        if (date_adapter == null) {
                            this.date_adapter = date_adapter = this.gson.getAdapter(Date.class);
                        }
                        registrationTime = date_adapter.read(jsonReader);
                        continue;
                    case "removable":
                        TypeAdapter<Boolean> boolean__adapter2 = this.boolean__adapter;
                        if (boolean__adapter2 == null) {
                            this.boolean__adapter = boolean__adapter2 = this.gson.getAdapter(Boolean.class);
                        }
                        removable = boolean__adapter2.read(jsonReader);
                        continue;
                    case "removableFrom":
                        TypeAdapter<Date> date_adapter2 = this.date_adapter;
                        if (date_adapter2 == null) {
                            this.date_adapter = date_adapter2 = this.gson.getAdapter(Date.class);
                        }
                        removableFrom = date_adapter2.read(jsonReader);
                        continue;
                    case "previewModeEnabled":
                        TypeAdapter<Boolean> boolean__adapter3 = this.boolean__adapter;
                        if (boolean__adapter3 == null) {
                            this.boolean__adapter = boolean__adapter3 = this.gson.getAdapter(Boolean.class);
                        }
                        previewModeEnabled = boolean__adapter3.read(jsonReader);
                        continue;
                    case "deviceEnablementPolicies":
                        TypeAdapter<List<DeviceEnablementPolicy>> list__deviceEnablementPolicy_adapter = this.list__deviceEnablementPolicy_adapter;
                        if (list__deviceEnablementPolicy_adapter == null) {
                            this.list__deviceEnablementPolicy_adapter = list__deviceEnablementPolicy_adapter = (TypeAdapter<List<DeviceEnablementPolicy>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DeviceEnablementPolicy.class));
                        }
                        deviceEnablementPolicies = list__deviceEnablementPolicy_adapter.read(jsonReader);
                        continue;
                    case "eventLoggingOptions":
                        TypeAdapter<List<RatingScope>> list__eventLoggingOption_adapter = this.list__eventLoggingOption_adapter;
                        if (list__eventLoggingOption_adapter == null) {
                            this.list__eventLoggingOption_adapter = list__eventLoggingOption_adapter = (TypeAdapter<List<RatingScope>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, RatingScope.class));
                        }
                        eventLoggingOptions = list__eventLoggingOption_adapter.read(jsonReader);
                        continue;
                    case "quickGuideVideo":
                        TypeAdapter<UserQuery.QuickGuideVideo> quickGuideVideo_adapter = this.quickGuideVideo_adapter;
                        if (quickGuideVideo_adapter == null) {
                            this.quickGuideVideo_adapter = quickGuideVideo_adapter = this.gson.getAdapter(UserQuery.QuickGuideVideo.class);
                        }
                        quickGuideVideo = quickGuideVideo_adapter.read(jsonReader);
                        continue;
                    default:
                        // For unknown keys, skipValue discards the whole value, including nested
                        // objects or arrays, so parsing continues with the next key. For example,
                        // id "d1" plus extra {"a":1} yields id d1 with extra ignored.
                        jsonReader.skipValue();
                        continue;
                }
            }
            jsonReader.endObject();
            // No key is required. An empty object {} produces a Device with every reference null
            // and every boolean false, all passed in the declared constructor order.
            return new AutoValue_Device(id, deviceType, language, name, renameable, registrationTime, removable, removableFrom, previewModeEnabled, deviceEnablementPolicies, eventLoggingOptions, quickGuideVideo);
        }
    }
}
