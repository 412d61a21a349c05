/*
 * Immutable list of a household's profiles, with an id and the server's item count. Each non-null
 * item of the household's profiles connection becomes a Profile. Then an extra parent profile is
 * derived from the first item and appended, so the list holds one more entry than the non-null
 * items. getUpdatedProfiles returns a copy in which one onboarding info is applied to every
 * profile.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.fragment.CatalogInfo;
import app.fragment.HouseholdFragment;
import app.fragment.ProfileFragment;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class Profiles {

    public static Builder builder() {
        return new $AutoValue_Profiles.Builder();
    }

    public static Profiles create(String id, long itemCount, List<Profile> items) {
        return builder()
            .id(id)
            .itemCount(itemCount)
            .items(items)
            .build();
    }

    public static TypeAdapter<Profiles> typeAdapter(Gson gson) {
        return new AutoValue_Profiles.GsonTypeAdapter(gson);
    }

    @Nullable
    public static Profiles create(HouseholdFragment.Profiles2 profiles) {
        if (profiles == null) {
            return null;
        }

        // Without catalog info there is no item count, so null is returned.
        final CatalogInfo catalogInfo = profiles.getFragments().getCatalogInfo();
        if (catalogInfo != null) {
            final List<Profile> profileList = new ArrayList<>();

            for (HouseholdFragment.ProfileItem profileItem : profiles.getItems()) {
                if (profileItem != null) {
                    // Regular profiles get the parent flag false, and their active flag follows
                    // their kind.
                    profileList
                        .add(Profile.create(profileItem.getFragments().getProfileFragment(), false));
                }
            }

            // The first item's fragment serves both as the source of the parent profile and as the
            // id of the whole list.
            final ProfileFragment profileFragment =
                profiles.getItems().get(0).getFragments().getProfileFragment();

            // Example: items FAMILY and kid give three profiles: family, kid, and a parent copy of
            // the family fragment with kind OTHER.
            profileList.add(createParentProfile(profileFragment));

            // itemCount comes from catalog info and does not include the added parent profile; a
            // count of 2 stays 2 while the list holds 3 entries.
            return create(profileFragment.id(), catalogInfo.getItemCount(), profileList);
        }

        return null;
    }

    private static Profile createParentProfile(ProfileFragment profileFragment) {
        // Passes active false and parent true, so the copy gets the parent name and kind OTHER.
        return Profile.create(profileFragment, false, true);
    }

    public static Profiles getUpdatedProfiles(Profiles profiles, ProfileOnboardingInfo profileOnboardingInfo) {
        final List<Profile> list = new ArrayList<>();

        for (Profile profile : profiles.items()) {
            // Every profile, including the parent copy, receives the same onboarding info; the id
            // and item count are kept.
            list.add(profile.toBuilder().profileOnboardingInfo(profileOnboardingInfo).build());
        }

        return create(profiles.id(), profiles.itemCount(), list);
    }

    public abstract String id();

    public abstract long itemCount();

    public abstract List<Profile> items();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(String id);

        public abstract Builder itemCount(long itemCount);

        public abstract Builder items(List<Profile> items);

        public abstract Profiles build();
    }

}
