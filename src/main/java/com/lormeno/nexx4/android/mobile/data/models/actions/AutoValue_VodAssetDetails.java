/*
 * Reads and writes VodAssetDetails as a JSON object through Gson, with four members:
 * entitlementsFragment, personalInfo, vodAssetDetailsFragment and hasEntitlements. The outer class
 * only forwards constructor arguments to its superclass; the nested GsonTypeAdapter does the work.
 * Writing emits the members in a fixed order, while reading accepts them in any order into locals
 * and constructs one instance at the end. Adapters for the member types are fetched from the Gson
 * instance on first use and cached in fields that write and read share.
 */
package com.lormeno.nexx4.android.mobile.data.models.actions;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.fragment.VodAssetDetailsEntitlementsFragment;
import app.fragment.VodAssetDetailsFragment;

import java.io.IOException;

final class AutoValue_VodAssetDetails extends $AutoValue_VodAssetDetails {

  /**
   * Used by read(); passes all four values to the superclass unchanged.
   */
  AutoValue_VodAssetDetails(
      VodAssetDetailsEntitlementsFragment entitlementsFragment,
      VodAssetDetailsFragment.PersonalVODInfo personalInfo,
      VodAssetDetailsFragment vodAssetDetailsFragment,
      boolean hasEntitlements) {
    super(entitlementsFragment, personalInfo, vodAssetDetailsFragment, hasEntitlements);
  }

  /**
   * Its only state is the Gson instance and the cached adapters, so one adapter object can serve
   * repeated reads and writes.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<VodAssetDetails> {
    private final Gson gson;
    /**
     * volatile so an adapter cached by one thread is visible to others; two threads may both call
     * gson.getAdapter before either stores, which only repeats the lookup.
     */
    private volatile TypeAdapter<VodAssetDetailsEntitlementsFragment> vodAssetDetailsEntitlementsFragment_adapter;
    private volatile TypeAdapter<VodAssetDetailsFragment.PersonalVODInfo> personalVODInfo_adapter;
    private volatile TypeAdapter<VodAssetDetailsFragment> vodAssetDetailsFragment_adapter;
    private volatile TypeAdapter<Boolean> boolean__adapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, VodAssetDetails object) throws IOException {
      // A null value is written as a JSON null rather than an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("entitlementsFragment");
      // Each object member that is null is written as a JSON null under its name instead of going
      // through its adapter.
      if (object.entitlementsFragment() == null) {
        jsonWriter.nullValue();
      } else {
        // Reads the field once into a local so the null check and the later call use the same
        // adapter.
        TypeAdapter<VodAssetDetailsEntitlementsFragment> vodAssetDetailsEntitlementsFragment_adapter = this.vodAssetDetailsEntitlementsFragment_adapter;
        if (vodAssetDetailsEntitlementsFragment_adapter == null) {
          this.vodAssetDetailsEntitlementsFragment_adapter = vodAssetDetailsEntitlementsFragment_adapter = gson.getAdapter(VodAssetDetailsEntitlementsFragment.class);
        }
        vodAssetDetailsEntitlementsFragment_adapter.write(jsonWriter, object.entitlementsFragment());
      }
      jsonWriter.name("personalInfo");
      if (object.personalInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<VodAssetDetailsFragment.PersonalVODInfo> personalVODInfo_adapter = this.personalVODInfo_adapter;
        if (personalVODInfo_adapter == null) {
          this.personalVODInfo_adapter = personalVODInfo_adapter = gson.getAdapter(VodAssetDetailsFragment.PersonalVODInfo.class);
        }
        personalVODInfo_adapter.write(jsonWriter, object.personalInfo());
      }
      jsonWriter.name("vodAssetDetailsFragment");
      if (object.vodAssetDetailsFragment() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<VodAssetDetailsFragment> vodAssetDetailsFragment_adapter = this.vodAssetDetailsFragment_adapter;
        if (vodAssetDetailsFragment_adapter == null) {
          this.vodAssetDetailsFragment_adapter = vodAssetDetailsFragment_adapter = gson.getAdapter(VodAssetDetailsFragment.class);
        }
        vodAssetDetailsFragment_adapter.write(jsonWriter, object.vodAssetDetailsFragment());
      }
      // hasEntitlements is a primitive, so it is always written, boxed into a Boolean for the
      // cached adapter.
      jsonWriter.name("hasEntitlements");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.hasEntitlements());
      jsonWriter.endObject();
    }

    @Override
    public VodAssetDetails read(JsonReader jsonReader) throws IOException {
      VodAssetDetails result = null;
      // A JSON null at this position yields null instead of an instance.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      VodAssetDetailsEntitlementsFragment entitlementsFragment = null;
      VodAssetDetailsFragment.PersonalVODInfo personalInfo = null;
      VodAssetDetailsFragment vodAssetDetailsFragment = null;
      // Defaults for any member that is absent, null or unrecognised: null for the three objects
      // and false for hasEntitlements; for example "{}" reaches the constructor as three nulls and
      // false.
      boolean hasEntitlements = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null member value is consumed and ignored, leaving the default in place; this is also
        // why the Boolean unboxed for hasEntitlements below is never null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // If a name repeats, the later value overwrites the earlier one.
        switch (_name) {
          case "entitlementsFragment":
            TypeAdapter<VodAssetDetailsEntitlementsFragment> vodAssetDetailsEntitlementsFragment_adapter = this.vodAssetDetailsEntitlementsFragment_adapter;
            if (vodAssetDetailsEntitlementsFragment_adapter == null) {
              this.vodAssetDetailsEntitlementsFragment_adapter = vodAssetDetailsEntitlementsFragment_adapter = gson.getAdapter(VodAssetDetailsEntitlementsFragment.class);
            }
            entitlementsFragment = vodAssetDetailsEntitlementsFragment_adapter.read(jsonReader);
            break;
          case "personalInfo":
            TypeAdapter<VodAssetDetailsFragment.PersonalVODInfo> personalVODInfo_adapter = this.personalVODInfo_adapter;
            if (personalVODInfo_adapter == null) {
              this.personalVODInfo_adapter = personalVODInfo_adapter = gson.getAdapter(VodAssetDetailsFragment.PersonalVODInfo.class);
            }
            personalInfo = personalVODInfo_adapter.read(jsonReader);
            break;
          case "vodAssetDetailsFragment":
            TypeAdapter<VodAssetDetailsFragment> vodAssetDetailsFragment_adapter = this.vodAssetDetailsFragment_adapter;
            if (vodAssetDetailsFragment_adapter == null) {
              this.vodAssetDetailsFragment_adapter = vodAssetDetailsFragment_adapter = gson.getAdapter(VodAssetDetailsFragment.class);
            }
            vodAssetDetailsFragment = vodAssetDetailsFragment_adapter.read(jsonReader);
            break;
          case "hasEntitlements":
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            hasEntitlements = boolean__adapter.read(jsonReader);
            break;
          // Unknown names are skipped together with their whole value, so extra members do not
          // fail the read.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The instance is constructed only after endObject(), so an object that ends early fails in
      // the reader before anything is built.
      result = new AutoValue_VodAssetDetails(entitlementsFragment, personalInfo, vodAssetDetailsFragment, hasEntitlements);
      return result;
    }
  }

}
