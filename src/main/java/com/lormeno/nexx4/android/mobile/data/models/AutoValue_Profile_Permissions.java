/*
 * Concrete Profile.Permissions value type plus a Gson TypeAdapter that turns it into, and reads it
 * back from, a JSON object with the keys parentalRating, displayBlockedChannels and maskContent.
 * The constructor only forwards the three values to the $AutoValue_Profile_Permissions superclass,
 * which holds them. The adapter gets its delegate adapters from the Gson passed in, and only when
 * it first needs them. It caches them in volatile fields that read and write share, so later calls
 * reuse the same instances.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Profile_Permissions extends $AutoValue_Profile_Permissions {
  AutoValue_Profile_Permissions(
      final ParentalRating parentalRating,
      final boolean displayBlockedChannels,
      final boolean maskContent) {
    super(parentalRating, displayBlockedChannels, maskContent);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Profile.Permissions> {
    private final Gson gson;

    /**
     * One Boolean adapter serves both flags. Volatile makes a lookup by one thread visible to the
     * others, and two threads racing here at most call getAdapter twice.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    private volatile TypeAdapter<ParentalRating> parentalRatingAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Profile.Permissions read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object yields a null Permissions, not an instance filled with
      // defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the defaults for keys that are absent or null: no rating, and both flags false.
      ParentalRating parentalRating = null;
      boolean displayBlockedChannels = false;
      boolean maskContent = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is consumed and ignored, so the field keeps its default; for
        // example {"maskContent":null} reads as maskContent false.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "parentalRating": {
            TypeAdapter<ParentalRating> adapter = this.parentalRatingAdapter;
            if (adapter == null) {
              this.parentalRatingAdapter = adapter = gson.getAdapter(ParentalRating.class);
            }
            parentalRating = adapter.read(jsonReader);
            break;
          }
          case "displayBlockedChannels": {
            TypeAdapter<Boolean> adapter = this.booleanAdapter;
            if (adapter == null) {
              this.booleanAdapter = adapter = gson.getAdapter(Boolean.class);
            }
            // Unboxing cannot meet null here, because null values were already skipped above.
            displayBlockedChannels = adapter.read(jsonReader).booleanValue();
            break;
          }
          case "maskContent": {
            TypeAdapter<Boolean> adapter = this.booleanAdapter;
            if (adapter == null) {
              this.booleanAdapter = adapter = gson.getAdapter(Boolean.class);
            }
            maskContent = adapter.read(jsonReader).booleanValue();
            break;
          }
          // Unknown keys are consumed with skipValue, so extra fields do not break parsing.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Profile_Permissions(
          parentalRating,
          displayBlockedChannels,
          maskContent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Profile.Permissions object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("parentalRating");
      // A null rating is passed straight to nullValue() and never reaches the ParentalRating
      // adapter.
      if (object.parentalRating() == null) {
        jsonWriter.nullValue();
      }
      else {
        TypeAdapter<ParentalRating> adapter = this.parentalRatingAdapter;
        if (adapter == null) {
          this.parentalRatingAdapter = adapter = gson.getAdapter(ParentalRating.class);
        }
        adapter.write(jsonWriter, object.parentalRating());
      }
      jsonWriter.name("displayBlockedChannels");
      // The two flags are primitives, so they are always written and a later read restores them
      // exactly.
      TypeAdapter<Boolean> adapter = this.booleanAdapter;
      if (adapter == null) {
        this.booleanAdapter = adapter = gson.getAdapter(Boolean.class);
      }
      adapter.write(jsonWriter, object.displayBlockedChannels());
      jsonWriter.name("maskContent");
      TypeAdapter<Boolean> adapter1 = this.booleanAdapter;
      if (adapter1 == null) {
        this.booleanAdapter = adapter1 = gson.getAdapter(Boolean.class);
      }
      adapter1.write(jsonWriter, object.maskContent());
      jsonWriter.endObject();
    }

  }
}
