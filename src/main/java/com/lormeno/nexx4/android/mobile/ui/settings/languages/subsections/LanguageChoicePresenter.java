package com.lormeno.nexx4.android.mobile.ui.settings.languages.subsections;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.config.models.LanguagesConfig;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.models.ProfilePreferences;
import com.lormeno.nexx4.android.mobile.errors.GraphQLErrorHandler;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.utils.LanguageCodes;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingTextAction;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import app.graphql.mutation.ChangeProfilePreferencesMutation;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

import gr.wind.windvision.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The presenter implementation that retrieves the value for
 * a specific audio or subtitle language combination, and UI choices.
 * A possible updated user selection will be stored using a {@link NexxApiService}.
 */
public class LanguageChoicePresenter extends SettingTextAction {
    private final l_2<AppState> stateStore;

    // The specific setting for this selection
    private final SettingKey settingType;
    private Context context;

    // Primary repository instance for updating user selections.
    private final NexxApiService profileRepository;
    private final SchedulerProvider schedulers;

    private final UserActions userActions = c_2.c(UserActions.class);


    // Configured language choices
    private final LanguagesConfig languagesConfig;
    /**
     * These are language codes in config order. Dialog indexes map straight into these lists, so
     * buildChoices must keep the same order.
     */
    private List<String> audioChoices;
    private List<String> subtitleChoices;

    // Cached selected value when choices are displayed
    // This determines whether or not the user has changed
    // the selection
    private String selectedLanguage;

    public LanguageChoicePresenter(Context context,
                                   SettingKey settingType,
                                   l_2<AppState> stateStore,
                                   SettingsProvider settingsProvider,
                                   NexxApiService profileRepository,
                                   SchedulerProvider schedulers) {
        super(settingType);

        this.context = context;

        this.stateStore = stateStore;
        this.profileRepository = profileRepository;

        this.schedulers = schedulers;

        this.settingType = settingType;

        languagesConfig = settingsProvider.getLanguagesConfig();

        this.audioChoices = languagesConfig.getAudioChoices();
        this.subtitleChoices = languagesConfig.getSubtitleChoices();
    }

    /**
     * Returns the observable string value for a given language type.
     */
    @Override
    public Observable<String> observeTitle() {
        // Nothing is emitted while no profile is loaded. Each emission re-resolves the title and,
        // as a side effect, refreshes selectedLanguage. isChanged and the checked entry in
        // buildChoices depend on this having run first.
        return d_2.a(stateStore)
                .map(AppState::getUserState)
                .filter(userState -> userState.getProfile() != null)
                .map(userState -> userState.getProfile().profilePreferences())
                .map(this::resolveLanguageValue);
    }

    @Override
    public void performClick() {
        // do nothing here
    }

    /**
     * Resolves the essential language value from the given profile preferences based
     * on the {@link SettingKey} given. This method translates the
     * language code into a human readable format
     */
    private String resolveLanguageValue(ProfilePreferences preferences) {

        // Example: if firstAudioLanguage is "", the user's current language title is shown and its
        // code is selected. If it is "none", the localized none label is shown.
        String language = "";

        switch (settingType) {
            case LANGUAGE_FIRST_AUDIO_LANGUAGE:
                // An empty preference falls back to the current language of the profile
                if (isLanguageEmpty(preferences.firstAudioLanguage())) {
                    language = currentLanguageTitle();
                } else {
                    selectedLanguage = preferences.firstAudioLanguage();
                    language = localizedLanguageName(preferences.firstAudioLanguage());
                }
                break;
            case LANGUAGE_SECOND_AUDIO_LANGUAGE:
                // An empty preference falls back to the current language of the profile
                if (isLanguageEmpty(preferences.secondAudioLanguage())) {
                    language = currentLanguageTitle();
                } else {
                    selectedLanguage = preferences.secondAudioLanguage();
                    language = localizedLanguageName(preferences.secondAudioLanguage());
                }
                break;
            case LANGUAGE_FIRST_SUBTITLE_LANGUAGE:
                // An empty preference falls back to the current language of the profile
                if (isLanguageEmpty(preferences.firstSubtitleLanguage())) {
                    language = currentLanguageTitle();
                } else {
                    selectedLanguage = preferences.firstSubtitleLanguage();
                    language = localizedLanguageName(preferences.firstSubtitleLanguage());
                }
                break;
            case LANGUAGE_SECOND_SUBTITLE_LANGUAGE:
                // An empty preference falls back to the current language of the profile
                if (isLanguageEmpty(preferences.secondSubtitleLanguage())) {
                    language = currentLanguageTitle();
                } else {
                    selectedLanguage = preferences.secondSubtitleLanguage();
                    language = localizedLanguageName(preferences.secondSubtitleLanguage());
                }
                break;
            default:
                // Only the four language keys are valid here. Any other SettingKey fails on the
                // first emission.
                throw new IllegalStateException("setting " + settingType.getId() + " not found");
        }
        return language;
    }

    /**
     * Used as the implied selection when a stored preference is empty.
     */
    private String currentLanguageCode() {
        AppState appState = stateStore.getState();
        return appState.getUserState().getDevice().language().code();
    }

    private String currentLanguageTitle() {
        AppState appState = stateStore.getState();
        return appState.getUserState().getDevice().language().title();
    }

    /**
     * Builds the choices for an available value (supported languages) based on
     * the list provided.
     * <p>
     * We also keep track of the index that matches the current selection for
     * selection decoration purposes.
     */
    private Pair<CharSequence[], Integer> buildChoices(List<String> choiceIds) {
        // A null list yields null, not an empty pair.
        if (choiceIds == null) {
            return null;
        }

        List<String> choiceList = new ArrayList<>(choiceIds.size());

        // -1 means no entry matches, so the dialog opens with nothing checked. Only the first
        // case-insensitive match counts. Example: [eng, ENG, gre] with selection "eng" gives index
        // 0.
        int selectionIndex = -1;
        for (int i = 0; i < choiceIds.size(); i++) {
            String id = choiceIds.get(i);
            choiceList.add(localizedLanguageName(id));

            if (selectionIndex == -1 && id.equalsIgnoreCase(selectedLanguage)) {
                selectionIndex = i;
            }
        }

        return Pair.create(choiceList.toArray(new CharSequence[choiceList.size()]), selectionIndex);
    }

    /**
     * languageCode must not be null. Any code other than "" and "none" is resolved through
     * LanguageCodes.
     */
    private String localizedLanguageName(String languageCode) {

        // an empty value has no name
        if (languageCode.equals("")) {
            return "";
        }

        // "none" is shown with its localized label
        if (languageCode.equalsIgnoreCase("none")) {
            return context.getResources().getString(R.string.languages_name_none_language);
        }

        return LanguageCodes.getLanguageName(languageCode);
    }

    /**
     * Will return a pair of CharSequence array, and a selected index integer.
     * The array can be presented in a dialog list, and the selected index is used for
     * single selection.
     * <p>
     * For audio and first subtitle, the choices are always given; for the second
     * subtitle an empty list is given when the first subtitle language is "none".
     */
    public Observable<Pair<CharSequence[], Integer>> observeChoices() {
        // push an empty choice list when the first subtitle language is none
        return Observable.just(
                settingType == SettingKey.LANGUAGE_FIRST_AUDIO_LANGUAGE || settingType == SettingKey.LANGUAGE_SECOND_AUDIO_LANGUAGE ?
                        buildChoices(audioChoices) :
                        settingType == SettingKey.LANGUAGE_SECOND_SUBTITLE_LANGUAGE && stateStore.getState().getUserState().getProfile().profilePreferences().firstSubtitleLanguage().equalsIgnoreCase("none") ?
                                Pair.create(new CharSequence[0], 0) :
                                buildChoices(subtitleChoices));
    }

    /**
     * Returns whether or not a given index position differs from the current,
     * translated user selection.
     */
    boolean isChanged(int index) {
        // index must be a position in the list observeChoices built for this key, and
        // selectedLanguage must already be set by a title emission.
        if (settingType == SettingKey.LANGUAGE_FIRST_AUDIO_LANGUAGE || settingType == SettingKey.LANGUAGE_SECOND_AUDIO_LANGUAGE) {
            return !selectedLanguage.equalsIgnoreCase(audioChoices.get(index));
        } else {
            return !selectedLanguage.equalsIgnoreCase(subtitleChoices.get(index));
        }
    }

    /**
     * Saves a given selection based on the index parameter. The appropriate {@link SettingKey}
     * is brought in context here, and checked which exact configuration value should be used for
     * the selection to take place.
     */
    void saveSelection(Context context, int index) {
        // Each setting key calls its own repository method. All four take the profile id and the
        // chosen language code.
        String profileId = stateStore.getState().getUserState().getProfileId();
        Observable<? extends Response> observable = null;

        // Audio keys read the code from audioChoices and subtitle keys from subtitleChoices, using
        // the same index the dialog returned.
        switch (settingType) {
            case LANGUAGE_FIRST_AUDIO_LANGUAGE:
                observable = profileRepository.getBackdrops(profileId, audioChoices.get(index));
                break;
            case LANGUAGE_SECOND_AUDIO_LANGUAGE:
                observable = profileRepository.getVodStream(profileId, audioChoices.get(index));
                break;
            case LANGUAGE_FIRST_SUBTITLE_LANGUAGE:
                observable = profileRepository.getTvShowDetails(profileId, subtitleChoices.get(index));
                break;
            case LANGUAGE_SECOND_SUBTITLE_LANGUAGE:
                observable = profileRepository.getPromotions(profileId, subtitleChoices.get(index));
                break;
        }

        // Nothing is written locally here. The new profile arrives through handleUpdateResult and
        // reaches the title through the state store.
        addDisposable(observable
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation())
                .subscribe(response -> handleUpdateResult(context, response)));
    }

    private void handleUpdateResult(Context context, Response response) {
        // The first branch only shows errors against the Settings screen and leaves the stored
        // profile unchanged. The second branch stores the returned profile, which observeTitle
        // reads.
        if (response.hasErrors()) {
            GraphQLErrorHandler.showErrors(
                    (Activity) context,
                    response.errors(),
                    response.operation().getClass().getSimpleName(),
                    ScreenName.Settings);
        } else {
            ChangeProfilePreferencesMutation.ChangeProfilePreferencesResult result =
                    ((ChangeProfilePreferencesMutation.Data) response.data()).changeProfilePreferences();

            stateStore.a(
                    userActions.setProfile(result.profile().fragments().profileInfo()));
        }
    }

    /**
     * Only an empty string counts as empty, and null returns false. Side effect: an empty value
     * sets selectedLanguage to the user's current language code, so that entry is checked.
     */
    private boolean isLanguageEmpty(String lang) {
        if (lang != null && lang.equals("")) {
            selectedLanguage = currentLanguageCode();
            return true;
        } else {
            return false;
        }
    }

}
