/*
 * Immutable AutoValue model of a community with an id, title and description. It can be built
 * directly, read by Gson through the generated type adapter, or created from a household GraphQL
 * fragment, where a null community input gives null.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.fragment.HouseholdFragment;

@AutoValue
public abstract class Community {
    public static Builder builder() {
        return new $AutoValue_Community.Builder();
    }

    public abstract String id();
    public abstract String title();
    public abstract String description();

    /**
     * Returns a builder prefilled with this instance's values, for copying with changes.
     */
    public abstract Builder toBuilder();

    /**
     * Gson type adapter for this class, for registration with a Gson adapter factory or builder.
     */
    public static TypeAdapter<Community> typeAdapter(Gson gson) {
        return new AutoValue_Community.GsonTypeAdapter(gson);
    }
    public static Community create(String id, String title, String description) {
        return Community.builder().id(id).title(title).description(description).build();
    }

    /**
     * Returns null for a null input; otherwise reads id, title and description from the nested
     * community fragment and builds through create().
     */
    public static Community create(HouseholdFragment.Community2 community){

        if (null == community) {
            return null;
        }

        String description = community.getFragments().getCommunityFragment().getDescription();

        return create(
                community.getFragments().getCommunityFragment().getId(),
                community.getFragments().getCommunityFragment().getTitle(),
                description);

    }

    @AutoValue.Builder
    public abstract static class Builder{
        public abstract Builder id(String id);
        public abstract Builder title(String title);
        public abstract Builder description(String description);

        public abstract Community build();
    }

}
