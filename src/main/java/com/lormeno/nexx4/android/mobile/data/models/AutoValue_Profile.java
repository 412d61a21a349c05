/*
 * Converts Profile values to and from JSON for Gson, covering three Strings, a ProfileType, three
 * nested objects and two flags. Each non-primitive field is handed to whatever adapter the Gson
 * instance returns for its class, so nested Permissions, ProfileOnboardingInfo and
 * ProfilePreferences follow that Gson's registrations. Each delegate adapter is fetched on first
 * use and kept in a volatile field that write and read share. The keys write emits are the ones
 * read recognises, and the constructor's argument order is the order read passes at its end.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.type.ProfileType;

import java.io.IOException;

final class AutoValue_Profile extends $AutoValue_Profile {

  /**
   * Forwards all nine values unchanged to $AutoValue_Profile. The two booleans come last, and read
   * passes them by position, so reordering them here would swap the active and fake-parent flags
   * without a compile error.
   */
  AutoValue_Profile(final String id, final String name, final String pincode, final ProfileType kind,
      final Profile.Permissions permissions, final ProfileOnboardingInfo profileOnboardingInfo,
      final ProfilePreferences profilePreferences, final boolean isActiveProfile,
      final boolean isFakeParentProfile) {
    super(id, name, pincode, kind, permissions, profileOnboardingInfo, profilePreferences,
        isActiveProfile, isFakeParentProfile);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Profile> {

    private final Gson gson;
    /**
     * Shared by id, name and pincode.
     */
    private volatile TypeAdapter<String> stringAdapter;
    /**
     * Delegate for the kind field. How a ProfileType is spelled in JSON is decided by the adapter
     * gson returns for that class.
     */
    private volatile TypeAdapter<ProfileType> profileKindAdapter;
    private volatile TypeAdapter<Profile.Permissions> permissionsAdapter;
    private volatile TypeAdapter<ProfileOnboardingInfo> profileOnboardingInfoAdapter;
    private volatile TypeAdapter<ProfilePreferences> profilePreferencesAdapter;
    /**
     * One Boolean adapter serves both isActiveProfile and isFakeParentProfile.
     */
    private volatile TypeAdapter<Boolean> booleanAdapter;

    public GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    /**
     * Writes the nine keys in declaration order. A null reference field becomes a JSON null here
     * rather than being skipped, and the two booleans are always written.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final Profile object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Each reference field repeats the same pattern. It emits the key, then writes either null
      // or the value through its cached delegate, fetching and storing the delegate only when the
      // field is still null.
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local. If two threads both see null, each fetches
        // an adapter from gson and the later assignment remains.
        TypeAdapter<String> stringTypeAdapter = this.stringAdapter;
        if (stringTypeAdapter == null) {
          stringTypeAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter;
        }
        stringTypeAdapter.write(jsonWriter, object.id());
      }
      jsonWriter.name("name");
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter1 = this.stringAdapter;
        if (stringTypeAdapter1 == null) {
          stringTypeAdapter1 = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter1;
        }
        stringTypeAdapter1.write(jsonWriter, object.name());
      }
      jsonWriter.name("pincode");
      if (object.pincode() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
        if (stringTypeAdapter2 == null) {
          stringTypeAdapter2 = gson.getAdapter(String.class);
          this.stringAdapter = stringTypeAdapter2;
        }
        // pincode is written as a plain JSON string, like the other text fields.
        stringTypeAdapter2.write(jsonWriter, object.pincode());
      }
      jsonWriter.name("kind");
      if (object.kind() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ProfileType> profileKindTypeAdapter = this.profileKindAdapter;
        if (profileKindTypeAdapter == null) {
          profileKindTypeAdapter = gson.getAdapter(ProfileType.class);
          this.profileKindAdapter = profileKindTypeAdapter;
        }
        profileKindTypeAdapter.write(jsonWriter, object.kind());
      }
      jsonWriter.name("permissions");
      if (object.permissions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Profile.Permissions> permissionsTypeAdapter = this.permissionsAdapter;
        if (permissionsTypeAdapter == null) {
          permissionsTypeAdapter = gson.getAdapter(Profile.Permissions.class);
          this.permissionsAdapter = permissionsTypeAdapter;
        }
        // The nested value is written in place by gson's adapter for Profile.Permissions, and its
        // JSON shape depends on that adapter.
        permissionsTypeAdapter.write(jsonWriter, object.permissions());
      }
      jsonWriter.name("profileOnboardingInfo");
      if (object.profileOnboardingInfo() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ProfileOnboardingInfo> profileOnboardingInfoTypeAdapter =
            this.profileOnboardingInfoAdapter;
        if (profileOnboardingInfoTypeAdapter == null) {
          profileOnboardingInfoTypeAdapter = gson.getAdapter(ProfileOnboardingInfo.class);
          this.profileOnboardingInfoAdapter = profileOnboardingInfoTypeAdapter;
        }
        profileOnboardingInfoTypeAdapter.write(jsonWriter, object.profileOnboardingInfo());
      }
      jsonWriter.name("profilePreferences");
      if (object.profilePreferences() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<ProfilePreferences> profilePreferencesTypeAdapter =
            this.profilePreferencesAdapter;
        if (profilePreferencesTypeAdapter == null) {
          profilePreferencesTypeAdapter = gson.getAdapter(ProfilePreferences.class);
          this.profilePreferencesAdapter = profilePreferencesTypeAdapter;
        }
        profilePreferencesTypeAdapter.write(jsonWriter, object.profilePreferences());
      }
      jsonWriter.name("isActiveProfile");
      TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
      if (booleanTypeAdapter == null) {
        booleanTypeAdapter = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanTypeAdapter;
      }
      // The primitive flags have no null branch, so false is written explicitly, as in
      // "isFakeParentProfile":false.
      booleanTypeAdapter.write(jsonWriter, object.isActiveProfile());
      jsonWriter.name("isFakeParentProfile");
      TypeAdapter<Boolean> booleanTypeAdapter1 = this.booleanAdapter;
      if (booleanTypeAdapter1 == null) {
        booleanTypeAdapter1 = gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanTypeAdapter1;
      }
      booleanTypeAdapter1.write(jsonWriter, object.isFakeParentProfile());
      jsonWriter.endObject();
    }

    /**
     * Parses one Profile object with its keys in any order. A top-level JSON null returns null.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Profile read(final JsonReader jsonReader) throws java.io.IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String id = null;
      String name = null;
      String pincode = null;
      // kind and the three nested objects stay null when their keys are absent or null, so code
      // that uses the built Profile must allow null for them.
      ProfileType kind = null;
      Profile.Permissions permissions = null;
      ProfileOnboardingInfo profileOnboardingInfo = null;
      ProfilePreferences profilePreferences = null;
      // Both flags default to false, so input that lacks isActiveProfile, such as {"id":"a"},
      // produces a Profile that is not active.
      boolean isActiveProfile = false;
      boolean isFakeParentProfile = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped before the switch. This keeps the defaults in place and keeps
        // the Boolean results below from being unboxed from null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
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
          case "name": {
            TypeAdapter<String> stringTypeAdapter1 = this.stringAdapter;
            if (stringTypeAdapter1 == null) {
              stringTypeAdapter1 = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter1;
            }
            name = stringTypeAdapter1.read(jsonReader);
            break;
          }
          case "pincode": {
            TypeAdapter<String> stringTypeAdapter2 = this.stringAdapter;
            if (stringTypeAdapter2 == null) {
              stringTypeAdapter2 = gson.getAdapter(String.class);
              this.stringAdapter = stringTypeAdapter2;
            }
            pincode = stringTypeAdapter2.read(jsonReader);
            break;
          }
          case "kind": {
            TypeAdapter<ProfileType> profileKindTypeAdapter = this.profileKindAdapter;
            if (profileKindTypeAdapter == null) {
              profileKindTypeAdapter = gson.getAdapter(ProfileType.class);
              this.profileKindAdapter = profileKindTypeAdapter;
            }
            kind = profileKindTypeAdapter.read(jsonReader);
            break;
          }
          case "permissions": {
            TypeAdapter<Profile.Permissions> permissionsTypeAdapter =
                this.permissionsAdapter;
            if (permissionsTypeAdapter == null) {
              permissionsTypeAdapter = gson.getAdapter(Profile.Permissions.class);
              this.permissionsAdapter = permissionsTypeAdapter;
            }
            // Nested values are read by the same gson, so the nested adapter must consume all of
            // its own tokens for the loop to resume at the next key.
            permissions = permissionsTypeAdapter.read(jsonReader);
            break;
          }
          case "profileOnboardingInfo": {
            TypeAdapter<ProfileOnboardingInfo> profileOnboardingInfoTypeAdapter =
                this.profileOnboardingInfoAdapter;
            if (profileOnboardingInfoTypeAdapter == null) {
              profileOnboardingInfoTypeAdapter = gson.getAdapter(ProfileOnboardingInfo.class);
              this.profileOnboardingInfoAdapter = profileOnboardingInfoTypeAdapter;
            }
            profileOnboardingInfo = profileOnboardingInfoTypeAdapter.read(jsonReader);
            break;
          }
          case "profilePreferences": {
            TypeAdapter<ProfilePreferences> profilePreferencesTypeAdapter =
                this.profilePreferencesAdapter;
            if (profilePreferencesTypeAdapter == null) {
              profilePreferencesTypeAdapter = gson.getAdapter(ProfilePreferences.class);
              this.profilePreferencesAdapter = profilePreferencesTypeAdapter;
            }
            profilePreferences = profilePreferencesTypeAdapter.read(jsonReader);
            break;
          }
          case "isActiveProfile": {
            TypeAdapter<Boolean> booleanTypeAdapter = this.booleanAdapter;
            if (booleanTypeAdapter == null) {
              booleanTypeAdapter = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanTypeAdapter;
            }
            isActiveProfile = booleanTypeAdapter.read(jsonReader);
            break;
          }
          case "isFakeParentProfile": {
            TypeAdapter<Boolean> booleanTypeAdapter1 = this.booleanAdapter;
            if (booleanTypeAdapter1 == null) {
              booleanTypeAdapter1 = gson.getAdapter(Boolean.class);
              this.booleanAdapter = booleanTypeAdapter1;
            }
            isFakeParentProfile = booleanTypeAdapter1.read(jsonReader);
            break;
          }
          // Unrecognised keys are skipped together with their whole value, so added fields in the
          // input do not make the read fail.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // The nine locals are passed by position in constructor order. For a duplicate key, the last
      // non-null value read is the one used.
      return new AutoValue_Profile(id, name, pincode, kind, permissions, profileOnboardingInfo,
          profilePreferences, isActiveProfile, isFakeParentProfile);
    }
  }
}
