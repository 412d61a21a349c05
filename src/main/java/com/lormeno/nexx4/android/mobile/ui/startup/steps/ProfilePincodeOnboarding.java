/*
 * Profile pincode operations used during onboarding, each offered as a deferred Completable: one
 * changes a profile's pincode using the master pincode, one creates a profile pincode and one
 * deletes it. Each first requires a four-character pincode, then blocks on the matching
 * NexxApiService call and turns GraphQL errors into GraphQLMutationExceptions. On success it
 * builds a Profile from the returned profile fragment and passes a selectProfile action to
 * store.a. The step does no work in prepareStep or runStep, and isCompleted reads the household's
 * master pincode flag.
 */
package com.lormeno.nexx4.android.mobile.ui.startup.steps;

import android.app.Activity;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.models.Profile;
import com.lormeno.nexx4.android.mobile.exceptions.GraphQLMutationExceptions;
import com.lormeno.nexx4.android.mobile.ui.startup.profiles.edit.ProfileEditActions;

import app.graphql.mutation.ChangeProfilePinCodeMutation;
import app.graphql.mutation.CreateProfilePincodeMutation;
import app.graphql.mutation.DeleteProfilePincodeMutation;

import com.apollographql.apollo.api.Response;
import d.k.a.c_2;
import d.k.a.l_2;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Observable;

public class ProfilePincodeOnboarding extends BaseStep {

  private final l_2<AppState> store;
  private final NexxApiService profileRepository;

  private final ProfileEditActions profileAction = c_2.c(ProfileEditActions.class);

  public ProfilePincodeOnboarding(l_2<AppState> store, NexxApiService profileRepository) {
    this.store = store;
    this.profileRepository = profileRepository;
  }

  public Completable createSaveProfileStep(String profileId, String masterPincode, String pinCode) {
    // The argument order changes here: pinCode goes first, then profileId and masterPincode.
    return Completable.create(emitter -> saveProfilePincode(pinCode, profileId, masterPincode, emitter));
  }

  public Completable createVerifyStep(String profileId, String pinCode) {
    // Runs saveProfilePincodeV2, which sends the create mutation for the profile's pincode.
    return Completable.create(emitter -> saveProfilePincodeV2(pinCode, profileId, emitter));
  }

  public Completable createCheckStep(String profileId, String pinCode) {
    // Runs verifyProfilePincode, which sends the delete mutation for the profile's pincode.
    return Completable.create(emitter -> verifyProfilePincode(pinCode, profileId, emitter));
  }

  @Override
  public Observable<Boolean> prepareStep(Activity activity) {
    // Only returns the inherited subject; nothing is emitted and no screen is opened.
    return resultSubject;
  }

  @Override
  public void runStep(Activity activity) {

  }

  @Override
  public boolean isCompleted() {
    // Counts as done once the household's master pincode step has any non-null value; profile
    // state is not consulted.
    return store.getState().getUserState().getHousehold().householdOnboardingInfo().masterPincodeStepCompleted() != null;
  }

  private void saveProfilePincode(String pincode, String profileUuid, String masterPincode, CompletableEmitter emitter) {
    // Only the length is checked, so any four characters pass; the error goes through the emitter
    // and no request is sent.
    if (pincode.length() != 4) {
      emitter.onError(new IllegalStateException("pincode must be length of 4"));
      return;
    }

    Response<ChangeProfilePinCodeMutation.ChangeProfilePinCodeData> response =
        (Response) profileRepository.changeProfilePinCode(profileUuid, masterPincode, pincode).blockingSingle();
    if (response.hasErrors()) {
      emitter.onError(new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName()));
    } else {
      // Stays null when the payload is absent; in that case state is unchanged but the Completable
      // still completes.
      com.lormeno.nexx4.android.mobile.data.models.Profile updatedProfile = null;
      ChangeProfilePinCodeMutation.ChangeProfilePincodePayload changeProfilePincodePayload = response.data().getChangeProfilePincode();
      if (changeProfilePincodePayload != null) {
        updatedProfile = Profile.create(changeProfilePincodePayload.getProfile().fragments().profileFragment(), false);
        store.a(profileAction.selectProfile(updatedProfile));
      }

      emitter.onComplete();
    }
  }

  private void verifyProfilePincode(String pincode, String profileUuid, CompletableEmitter emitter) {
    if (pincode.length() != 4) {
      emitter.onError(new IllegalStateException("pincode must be length of 4"));
      return;
    }

    // Sends the delete mutation with the profile id and pincode; a reply that carries a payload
    // makes the returned profile the selected one.
    Response<DeleteProfilePincodeMutation.Data> response = (Response) profileRepository.deleteProfilePincode(profileUuid, pincode).blockingSingle();
    if (response.hasErrors()) {
      emitter.onError(new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName()));
    } else {
      DeleteProfilePincodeMutation.DeleteProfilePincode deleteProfilePincode = response.data().getDeleteProfilePincode();
      if (deleteProfilePincode != null) {
        com.lormeno.nexx4.android.mobile.data.models.Profile updatedProfile =
            Profile.create(deleteProfilePincode.getProfile().fragments().profileFragment(), false);
        store.a(profileAction.selectProfile(updatedProfile));
      }
      emitter.onComplete();
    }
  }

  private void saveProfilePincodeV2(String pincode, String profileId, CompletableEmitter emitter) {
    if (pincode.length() != 4) {
      emitter.onError(new IllegalStateException("pincode must be length of 4"));
      return;
    }

    Response<CreateProfilePincodeMutation.Data> response =
        (Response) profileRepository.createProfilePincode(profileId, pincode).blockingSingle();

    if (response.hasErrors()) {
      emitter.onError(new GraphQLMutationExceptions(response.errors(), response.operation().getClass().getSimpleName()));
    } else {
      // This payload is read through createProfilePincode() and profile() rather than get-prefixed
      // accessors.
      CreateProfilePincodeMutation.CreateProfilePincodeResult createProfilePincodeResult = response.data().createProfilePincode();

      if (createProfilePincodeResult != null) {
        Profile updatedProfile = Profile.create(createProfilePincodeResult.profile().fragments().profileFragment(), false);
        store.a(profileAction.selectProfile(updatedProfile));
      }
      emitter.onComplete();
    }
  }
}
