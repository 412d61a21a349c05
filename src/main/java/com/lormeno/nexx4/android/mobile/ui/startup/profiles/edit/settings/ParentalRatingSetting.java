/*
 * Backs the parental rating row of the profile edit screen. observeTitle shows the rating title
 * from the edit state, getRatingOptions loads the available ratings and builds dialog labels with
 * the current rating's index, selectRating puts a chosen rating into the edit state, and
 * saveRating sends the edited profile and rating ids, checks the result, reloads the user and
 * stores it. The ratings field ties these together: buildOptions fills it and selectRating indexes
 * into it, so a load must come before a selection.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.settings;

import android.util.Pair;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.UserActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.data.models.ParentalRating;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.ProfileEditActions;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.text.SettingTextAction;

import app.graphql.mutations.AvailableParentalRatingsQuery;
import app.graphql.mutations.ChangeProfilePermissionsMutation;
import app.graphql.UserQuery;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;

public class ParentalRatingSetting extends SettingTextAction {

    private final ProfileEditActions actions = c_2.c(ProfileEditActions.class);

    private final UserActions userActions = c_2.c(UserActions.class);

    private final l_2<AppState> store;
    private final SchedulerProvider schedulers;
    private final Analytics analytics;

    private final NexxApiService profileManager;
    /**
     * Filled in the same order as the option labels, so a dialog index maps straight to a rating
     * here.
     */
    private List<ParentalRating> ratings = new ArrayList<>();

    public ParentalRatingSetting(SettingKey key,
            l_2<AppState> store,
            NexxApiService profileManager,
            SchedulerProvider schedulers,
            Analytics analytics) {
        super(key);
        this.store = store;
        this.profileManager = profileManager;
        this.schedulers = schedulers;
        this.analytics = analytics;
    }


    @Override
    public Observable<String> observeTitle() {
        // A missing edit state or rating throws NullPointerException, caught so the title is the
        // empty string; distinctUntilChanged skips repeated titles.
        return d_2.a(store)
                .map(appState -> {
                    String value = "";
                    try {
                        value = appState.getViewState().getProfileEditState().parentalRating().title();
                    } catch (NullPointerException ignore) {
                    }
                    return value;
                })
                .distinctUntilChanged();
    }

    @Override
    public void performClick() {

    }

    Observable<Pair<CharSequence[], Integer>> getRatingOptions() {
        // map sits above observeOn, so buildOptions, which rewrites ratings, runs on the io
        // scheduler while callers receive the pair on computation.
        return profileManager.getSubscriptions()
                .map(this::buildOptions)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation());
    }

    private Pair<CharSequence[], Integer> buildOptions(
            AvailableParentalRatingsQuery.Data data) {
        AvailableParentalRatingsQuery.AvailableParentalRatings categories = data.getAvailableParentalRatings();
        // With no ratings object the dialog gets no options and index 0, and ratings keeps
        // whatever an earlier load put there.
        if (categories == null) {
            return Pair.create(new CharSequence[0], 0);
        }
        ratings.clear();
        List<CharSequence> stringOptions = new ArrayList<>();
        // Stays null when the edit state has no rating; then no item matches and index 0 is
        // checked.
        String currentRatingId = null;
        try {
            currentRatingId = store
                    .getState()
                    .getViewState()
                    .getProfileEditState()
                    .parentalRating()
                    .id();
        } catch (NullPointerException ignore) {
        }
        int selectedIndex = 0;
        // For example, items with ids A, B and C and a current id B give three labels and
        // selectedIndex 1; a current id not among them leaves 0, and with duplicate ids the last
        // match wins.
        for (int i = 0; i < categories.getItems().size(); i++) {
            AvailableParentalRatingsQuery.AvailableParentalRatings.Item item = categories
                    .getItems()
                    .get(i);
            ParentalRating rating = ParentalRating.create(item);
            ratings.add(rating);
            // The description is used as the label when present, otherwise the title.
            stringOptions.add(rating.description() != null ? rating.description() : rating.title());
            String newRatingId = null;
            try {
                newRatingId = rating.id();
            } catch (NullPointerException ignore) {
            }
            if (currentRatingId != null && newRatingId != null && newRatingId.equals(
                    currentRatingId)) {
                selectedIndex = i;
            }
        }

        return Pair.create(stringOptions.toArray(new CharSequence[stringOptions.size()]),
                selectedIndex);
    }

    void selectRating(
            int index) {
        // index must come from the last built options, since ratings.get throws
        // IndexOutOfBoundsException for anything outside that list.
        store.a(actions.setParentalRating(ratings.get(index)));
    }

    Completable saveRating() {
        // Both ids are read at call time from the edit state, so selectRating must come first; a
        // missing profile or rating throws NullPointerException before the Completable exists.
        String profileId = store
                .getState()
                .getViewState()
                .getProfileEditState()
                .profile()
                .id();
        String parentalRatingId = store
                .getState()
                .getViewState()
                .getProfileEditState()
                .parentalRating()
                .id();
        // singleOrError fails when the chain yields no user response or more than one; requests
        // run on io and completion is observed on computation.
        return profileManager.getSeriesList(profileId, parentalRatingId)
                .flatMap(this::handleUpdateResult)
                .doOnNext(this::onRatingUpdated)
                .singleOrError()
                .toCompletable()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.computation());
    }

    private ObservableSource<? extends Response> handleUpdateResult(Response response) {
        // An error list fails the chain with GraphQLMutationExceptions, which
        // ParentalRatingDialogView shows; a null permission change fails with a plain Exception;
        // otherwise the user is fetched again.
        if (response.hasErrors()) {
            return Observable
                    .error(new GraphQLMutationExceptions(response.errors(),
                            response
                                    .operation()
                                    .getClass()
                                    .getSimpleName()));
        } else {
            ChangeProfilePermissionsMutation.Data data =
                    (ChangeProfilePermissionsMutation.Data) response.data();
            if (data.getChangeProfilePermissions() == null) {
                return Observable
                        .error(new Exception("Changing parental rating failed"));
            }
            return profileManager.getUser();
        }
    }

    private void onRatingUpdated(Response response) {
        // The active profile is captured before setUserData and handed back through
        // setActiveProfile right after it, so this read must stay before the user data update.
        Profile selectedProfile = store
                .getState()
                .getUserState()
                .getProfile();
        store.a(userActions.setUserData((UserQuery.Data) response.data()));
        store.a(userActions.setActiveProfile(selectedProfile));
        // The analytics call receives the user state after both store updates.
        analytics.logErrorEvent(UserEvent.CHANGE, store.getState().getUserState());
    }
}
