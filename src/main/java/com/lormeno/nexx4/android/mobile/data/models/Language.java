/*
 * Immutable language value with id, title and code, built through an AutoValue builder. The
 * GraphQL overloads chain together: a device language wrapper is unwrapped to its LanguageInfo
 * fragment, and that fragment is mapped by the three-string create. A null input at either stage
 * yields null.
 */
package com.lormeno.nexx4.android.mobile.data.models;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import app.fragment.DeviceFragment;
import app.fragment.LanguageInfo;

@AutoValue
public abstract class Language {

    public static Builder builder() {
        return new $AutoValue_Language.Builder();
    }

    /**
     * All three strings are non-nullable properties, so a null from the source makes the builder
     * throw.
     */
    public static Language create(String id, String title, String code) {
        return builder()
            .id(id)
            .title(title)
            .code(code)
            .build();
    }

    public static TypeAdapter<Language> typeAdapter(Gson gson) {
        return new AutoValue_Language.GsonTypeAdapter(gson);
    }

    public static Language create(DeviceFragment.Language2 language) {
        // Only the wrapper is checked here; the delegate handles a null LanguageInfo by returning
        // null as well.
        if (language != null) {
            return create(language.getFragments().getLanguageInfo());
        }

        return null;
    }

    public static Language create(LanguageInfo languageInfo) {
        if (languageInfo != null) {
            return create(languageInfo.getId(), languageInfo.getTitle(), languageInfo.getCode());
        }

        return null;
    }

    public abstract String id();

    public abstract String title();

    public abstract String code();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(String id);

        public abstract Builder title(String title);

        public abstract Builder code(String code);

        public abstract Language build();
    }

}
