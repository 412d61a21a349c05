/*
 * Converts a Household to and from a JSON object with twelve properties: two strings, four nested
 * objects, five booleans and one optional integer. Reading takes the properties in whatever order
 * they arrive, collects them in local variables and builds the concrete class once the object
 * closes. Writing emits all twelve names in a fixed order. Nested objects, strings and numbers are
 * handled by the adapters the shared Gson instance supplies for those types. Each of those
 * adapters is fetched once and cached in a field that read and write both use.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Household extends $AutoValue_Household {

  /**
   * Passes all twelve values to the superclass unchanged, with no checks here, so read can hand
   * over null for any reference-typed property.
   */
  AutoValue_Household(
      final String id,
      final Profiles profiles,
      final Devices devices,
      final Community community,
      final HouseholdOnboardingInfo householdOnboardingInfo,
      final String masterPincode,
      final boolean trackViewingBehaviour,
      final boolean agreedToTermsAndConditions,
      final boolean displayNonAdultContent,
      final boolean previewModeAllowed,
      final boolean canMoveOperatorChannelLists,
      final Integer maxNumberOfConfirmedReplayChannels) {
    super(id, profiles, devices, community, householdOnboardingInfo, masterPincode, trackViewingBehaviour, agreedToTermsAndConditions, displayNonAdultContent, previewModeAllowed, canMoveOperatorChannelLists, maxNumberOfConfirmedReplayChannels);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Household> {

    /**
     * The source of every delegated adapter, so how nested types and strings are converted depends
     * on how this instance was configured.
     */
    private final Gson gson;
    /**
     * Shared by id and masterPincode. Like the other cache fields, it starts null and is filled on
     * first use. Because it is volatile, other threads see the stored adapter, and a race on first
     * use only fetches the adapter twice.
     */
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Profiles> profilesAdapter;
    private volatile TypeAdapter<Devices> devicesAdapter;
    private volatile TypeAdapter<Community> communityAdapter;
    private volatile TypeAdapter<HouseholdOnboardingInfo> householdOnboardingInfoAdapter;
    /**
     * One Boolean adapter serves all five boolean properties. Its values are unboxed into
     * primitives on read and boxed again on write.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<Integer> integerAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    /**
     * Returns null for a JSON null. Otherwise each property starts at a default: null for the
     * strings, nested objects and the integer, and false for each boolean. A name present with a
     * non-null value overwrites its default, and a repeated name keeps the last value. Unknown
     * names have their whole value skipped, nested content included, so the loop stays aligned.
     * Example: {"id":"h1","previewModeAllowed":true,"extra":[1]} gives id "h1" and
     * previewModeAllowed true; the other four booleans are false and the other references are
     * null.
     */
    @SuppressWarnings("unchecked") @Override public Household read(
        JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      Profiles profiles = null;
      Devices devices = null;
      Community community = null;
      HouseholdOnboardingInfo householdOnboardingInfo = null;
      String masterPincode = null;
      boolean trackViewingBehaviour = false;
      boolean agreedToTermsAndConditions = false;
      boolean displayNonAdultContent = false;
      boolean previewModeAllowed = false;
      boolean canMoveOperatorChannelLists = false;
      Integer maxNumberOfConfirmedReplayChannels = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null is consumed before the switch. This lets a null boolean keep false instead of
        // unboxing a null Boolean, and a null reference keep its null default.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "id":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = (TypeAdapter) gson.getAdapter(String.class);
            }
            id = stringAdapter.read(jsonReader);
            continue;
          }

          case "profiles":
          {
            TypeAdapter<Profiles> profilesAdapter = this.profilesAdapter;
            if (profilesAdapter == null) {
              this.profilesAdapter = profilesAdapter = (TypeAdapter) gson.getAdapter(Profiles.class);
            }
            profiles = profilesAdapter.read(jsonReader);
            continue;
          }

          case "devices":
          {
            TypeAdapter<Devices> devicesAdapter = this.devicesAdapter;
            if (devicesAdapter == null) {
              this.devicesAdapter = devicesAdapter = (TypeAdapter) gson.getAdapter(Devices.class);
            }
            devices = devicesAdapter.read(jsonReader);
            continue;
          }

          case "community":
          {
            TypeAdapter<Community> communityAdapter = this.communityAdapter;
            if (communityAdapter == null) {
              this.communityAdapter = communityAdapter = (TypeAdapter) gson.getAdapter(Community.class);
            }
            community = communityAdapter.read(jsonReader);
            continue;
          }

          case "householdOnboardingInfo":
          {
            TypeAdapter<HouseholdOnboardingInfo> householdOnboardingInfoAdapter = this.householdOnboardingInfoAdapter;
            if (householdOnboardingInfoAdapter == null) {
              this.householdOnboardingInfoAdapter = householdOnboardingInfoAdapter = (TypeAdapter) gson.getAdapter(HouseholdOnboardingInfo.class);
            }
            householdOnboardingInfo = householdOnboardingInfoAdapter.read(jsonReader);
            continue;
          }

          case "masterPincode":
          {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = (TypeAdapter) gson.getAdapter(String.class);
            }
            masterPincode = stringAdapter.read(jsonReader);
            continue;
          }

          // A missing boolean and one sent as false both end up false, so the built Household
          // cannot tell them apart.
          case "trackViewingBehaviour":
          {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = (TypeAdapter) gson.getAdapter(Boolean.class);
            }
            trackViewingBehaviour = booleanAdapter.read(jsonReader);
            continue;
          }

          case "agreedToTermsAndConditions":
          {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = (TypeAdapter) gson.getAdapter(Boolean.class);
            }
            agreedToTermsAndConditions = booleanAdapter.read(jsonReader);
            continue;
          }

          case "displayNonAdultContent":
          {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = (TypeAdapter) gson.getAdapter(Boolean.class);
            }
            displayNonAdultContent = booleanAdapter.read(jsonReader);
            continue;
          }

          case "previewModeAllowed":
          {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = (TypeAdapter) gson.getAdapter(Boolean.class);
            }
            previewModeAllowed = booleanAdapter.read(jsonReader);
            continue;
          }

          case "canMoveOperatorChannelLists":
          {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = (TypeAdapter) gson.getAdapter(Boolean.class);
            }
            canMoveOperatorChannelLists = booleanAdapter.read(jsonReader);
            continue;
          }

          // Kept as Integer rather than int, so an absent or null value stays null here instead of
          // collapsing to 0 as the booleans collapse to false.
          case "maxNumberOfConfirmedReplayChannels":
          {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = (TypeAdapter) gson.getAdapter(Integer.class);
            }
            maxNumberOfConfirmedReplayChannels = integerAdapter.read(jsonReader);
            continue;
          }

          default:
            jsonReader.skipValue();
        }
      }
      // Fails if the object has not been fully consumed. Only then is the instance built from the
      // collected locals.
      jsonReader.endObject();
      return new AutoValue_Household(id, profiles, devices, community, householdOnboardingInfo, masterPincode, trackViewingBehaviour, agreedToTermsAndConditions, displayNonAdultContent, previewModeAllowed, canMoveOperatorChannelLists, maxNumberOfConfirmedReplayChannels);
    }

    /**
     * Writes JSON null for a null Household. Otherwise it writes all twelve names in declaration
     * order, whatever order they were read in. A null reference property is written as an explicit
     * null. If the JsonWriter has serializeNulls turned off, it drops that name and its null
     * together.
     */
    @SuppressWarnings("unchecked") @Override public void write(JsonWriter jsonWriter, Household object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = (TypeAdapter) gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("profiles");
      if (object.profiles() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Profiles> profilesAdapter = this.profilesAdapter;
        if (profilesAdapter == null) {
          this.profilesAdapter = profilesAdapter = (TypeAdapter) gson.getAdapter(Profiles.class);
        }
        profilesAdapter.write(jsonWriter, object.profiles());
      }
      jsonWriter.name("devices");
      if (object.devices() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Devices> devicesAdapter = this.devicesAdapter;
        if (devicesAdapter == null) {
          this.devicesAdapter = devicesAdapter = (TypeAdapter) gson.getAdapter(Devices.class);
        }
        devicesAdapter.write(jsonWriter, object.devices());
      }
      jsonWriter.name("community");
      if (object.community() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Community> communityAdapter = this.communityAdapter;
        if (communityAdapter == null) {
          this.communityAdapter = communityAdapter = (TypeAdapter) gson.getAdapter(Community.class);
        }
        communityAdapter.write(jsonWriter, object.community());
      }
      jsonWriter.name("householdOnboardingInfo");
      if (object.householdOnboardingInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<HouseholdOnboardingInfo> householdOnboardingInfoAdapter = this.householdOnboardingInfoAdapter;
        if (householdOnboardingInfoAdapter == null) {
          this.householdOnboardingInfoAdapter = householdOnboardingInfoAdapter = (TypeAdapter) gson.getAdapter(HouseholdOnboardingInfo.class);
        }
        householdOnboardingInfoAdapter.write(jsonWriter, object.householdOnboardingInfo());
      }
      jsonWriter.name("masterPincode");
      if (object.masterPincode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = (TypeAdapter) gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.masterPincode());
      }
      // The booleans have no null branch because the accessors return primitives, so all five
      // always appear in the output, each boxed before it reaches the shared adapter.
      jsonWriter.name("trackViewingBehaviour");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = (TypeAdapter) gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.trackViewingBehaviour());
      jsonWriter.name("agreedToTermsAndConditions");
      // Each boolean block re-reads the cache field into its own local. After the first block has
      // filled the field, the later null checks find it set and skip the lookup.
      TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
      if (booleanAdapter1 == null) {
        this.booleanAdapter = booleanAdapter1 = (TypeAdapter) gson.getAdapter(Boolean.class);
      }
      booleanAdapter1.write(jsonWriter, object.agreedToTermsAndConditions());
      jsonWriter.name("displayNonAdultContent");
      TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
      if (booleanAdapter2 == null) {
        this.booleanAdapter = booleanAdapter2 = (TypeAdapter) gson.getAdapter(Boolean.class);
      }
      booleanAdapter2.write(jsonWriter, object.displayNonAdultContent());
      jsonWriter.name("previewModeAllowed");
      TypeAdapter<Boolean> booleanAdapter3 = this.booleanAdapter;
      if (booleanAdapter3 == null) {
        this.booleanAdapter = booleanAdapter3 = (TypeAdapter) gson.getAdapter(Boolean.class);
      }
      booleanAdapter3.write(jsonWriter, object.previewModeAllowed());
      jsonWriter.name("canMoveOperatorChannelLists");
      TypeAdapter<Boolean> booleanAdapter4 = this.booleanAdapter;
      if (booleanAdapter4 == null) {
        this.booleanAdapter = booleanAdapter4 = (TypeAdapter) gson.getAdapter(Boolean.class);
      }
      booleanAdapter4.write(jsonWriter, object.canMoveOperatorChannelLists());
      jsonWriter.name("maxNumberOfConfirmedReplayChannels");
      // Like the references above, a missing integer is written as JSON null. Read turns that null
      // back into null, so the value survives a round trip.
      if (object.maxNumberOfConfirmedReplayChannels() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integerAdapter = this.integerAdapter;
        if (integerAdapter == null) {
          this.integerAdapter = integerAdapter = (TypeAdapter) gson.getAdapter(Integer.class);
        }
        integerAdapter.write(jsonWriter, object.maxNumberOfConfirmedReplayChannels());
      }
      jsonWriter.endObject();
    }
  }
}
