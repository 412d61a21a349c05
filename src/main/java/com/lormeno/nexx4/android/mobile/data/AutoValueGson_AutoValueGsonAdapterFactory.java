/*
 * Tells Gson which type adapter to use for the casting, data, fingerprinting, notification and
 * session model classes listed below. create takes the raw class of the requested type and tests
 * it against a fixed list of classes in turn. The first listed class that the raw type is
 * assignable to wins, and that class's static typeAdapter(gson) supplies the adapter. A type
 * matching none of them gets null, which tells Gson to ask its next registered factory.
 */
package com.lormeno.nexx4.android.mobile.data;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.lormeno.nexx4.android.mobile.casting.CastingConfig;
import com.lormeno.nexx4.android.mobile.casting.models.CastAction;
import com.lormeno.nexx4.android.mobile.casting.models.CastConfig;
import com.lormeno.nexx4.android.mobile.casting.models.CastConfigBlackout;
import com.lormeno.nexx4.android.mobile.casting.models.CastConfigPlayback;
import com.lormeno.nexx4.android.mobile.casting.models.CastConfigSessionParams;
import com.lormeno.nexx4.android.mobile.data.models.Community;
import com.lormeno.nexx4.android.mobile.data.models.Device;
import com.lormeno.nexx4.android.mobile.data.models.DeviceEnablementPolicy;
import com.lormeno.nexx4.android.mobile.data.models.Devices;
import com.lormeno.nexx4.android.mobile.data.models.HelpItemsCounter;
import com.lormeno.nexx4.android.mobile.data.models.Household;
import com.lormeno.nexx4.android.mobile.data.models.HouseholdOnboardingInfo;
import com.lormeno.nexx4.android.mobile.data.models.Language;
import com.lormeno.nexx4.android.mobile.data.models.ParentalRating;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.data.models.ProfileOnboardingInfo;
import com.lormeno.nexx4.android.mobile.data.models.ProfilePreferences;
import com.lormeno.nexx4.android.mobile.data.models.Profiles;
import com.lormeno.nexx4.android.mobile.data.models.actions.VodAssetDetails;
import com.lormeno.nexx4.android.mobile.data.models.fingerprinting.DisplayCharacteristics;
import com.lormeno.nexx4.android.mobile.data.models.fingerprinting.Instruction;
import com.lormeno.nexx4.android.mobile.data.models.fingerprinting.Position;
import com.lormeno.nexx4.android.mobile.data.models.vod.VodAsset;
import com.lormeno.nexx4.android.mobile.feature.notification.NotificationItem;
import com.lormeno.nexx4.android.mobile.state.UserSession;

public final class AutoValueGson_AutoValueGsonAdapterFactory extends AutoValueGsonAdapterFactory {
  /**
   * The raw TypeAdapter casts are needed because each typeAdapter returns an adapter for its own
   * model type rather than for T. The cast is unchecked and rests on the isAssignableFrom test
   * just before it.
   */
  @SuppressWarnings("rawtypes")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Only the raw class is checked, so generic parameters play no part. For example, a request
    // for List<Device> has raw type List, matches nothing here and falls through to null.
    Class<?> rawType = (Class<?>) type.getRawType();
    // isAssignableFrom matches the listed class and any subclass of it, so a subclass of
    // CastAction also receives CastAction's adapter. Order matters only where one listed class
    // extends another, because the first match returns.
    if (CastAction.class.isAssignableFrom(rawType)) {
      // Gson caches the adapter it gets per type, so for a given Gson instance this
      // typeAdapter(gson) call normally runs once per requested type.
      return (TypeAdapter<T>) (TypeAdapter) CastAction.typeAdapter(gson);
    }
    if (CastConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) CastConfig.typeAdapter(gson);
    }
    if (CastConfigBlackout.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) CastConfigBlackout.typeAdapter(gson);
    }
    if (CastingConfig.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) CastingConfig.typeAdapter(gson);
    }
    if (CastConfigPlayback.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) CastConfigPlayback.typeAdapter(gson);
    }
    if (CastConfigSessionParams.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) CastConfigSessionParams.typeAdapter(gson);
    }
    if (Community.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) Community.typeAdapter(gson);
    }
    if (Device.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) Device.typeAdapter(gson);
    }
    if (DeviceEnablementPolicy.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) DeviceEnablementPolicy.typeAdapter(gson);
    }
    if (Devices.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) Devices.typeAdapter(gson);
    }
    if (DisplayCharacteristics.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) DisplayCharacteristics.typeAdapter(gson);
    }
    if (HelpItemsCounter.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) HelpItemsCounter.typeAdapter(gson);
    }
    if (Household.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) Household.typeAdapter(gson);
    }
    if (HouseholdOnboardingInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) HouseholdOnboardingInfo.typeAdapter(gson);
    }
    if (Instruction.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) Instruction.typeAdapter(gson);
    }
    if (Language.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) Language.typeAdapter(gson);
    }
    if (NotificationItem.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) NotificationItem.typeAdapter(gson);
    }
    if (ParentalRating.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) ParentalRating.typeAdapter(gson);
    }
    if (Position.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) Position.typeAdapter(gson);
    }
    if (Profile.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) Profile.typeAdapter(gson);
    }
    // A nested type needs its own entry. Profile.Permissions is a separate class, so the Profile
    // check above catches it only if Permissions extends Profile.
    if (Profile.Permissions.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) Profile.Permissions.typeAdapter(gson);
    }
    if (ProfileOnboardingInfo.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) ProfileOnboardingInfo.typeAdapter(gson);
    }
    if (ProfilePreferences.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) ProfilePreferences.typeAdapter(gson);
    }
    if (Profiles.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) Profiles.typeAdapter(gson);
    }
    if (UserSession.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) UserSession.typeAdapter(gson);
    }
    if (VodAsset.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) VodAsset.typeAdapter(gson);
    }
    if (VodAssetDetails.class.isAssignableFrom(rawType)) {
      return (TypeAdapter<T>) (TypeAdapter) VodAssetDetails.typeAdapter(gson);
    }
    // Returning null instead of throwing lets Gson fall back to its other factories, including its
    // reflective adapter, for any type not listed above.
    return null;
  }
}
