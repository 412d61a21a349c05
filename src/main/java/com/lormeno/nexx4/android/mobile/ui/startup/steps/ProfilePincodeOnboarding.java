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

import d.d.a.h.j_2;
import d.k.a.c_2;
import d.k.a.l_2;

import g.b.a_2;
import g.b.b_2;
import g.b.k_2;

/**
 * Profile pincode operations. No screen is started and runStep does nothing, so callers must
 * subscribe to the create methods themselves.
 */
public class ProfilePincodeOnboarding extends BaseStep {

  private final l_2<AppState> store;
  private final NexxApiService profileRepository;

  private final ProfileEditActions profileAction = c_2.c(ProfileEditActions.class);

  public ProfilePincodeOnboarding(l_2<AppState> store, NexxApiService profileRepository) {
    this.store = store;
    this.profileRepository = profileRepository;
  }

  /**
   * The arguments reach saveProfilePincode in a different order: pinCode, profileId,
   * masterPincode.
   */
  public a_2 createSaveProfileStep(String profileId, String masterPincode, String pinCode) {
    return a_2.g(emitter -> saveProfilePincode(pinCode, profileId, masterPincode, emitter));
  }

  /**
   * Runs saveProfilePincodeV2, which takes pinCode before profileId and needs no master pincode.
   */
  public a_2 createVerifyStep(String profileId, String pinCode) {
    return a_2.g(emitter -> saveProfilePincodeV2(pinCode, profileId, emitter));
  }

  /**
   * Runs verifyProfilePincode, whose response type is DeleteProfilePincodeMutation data.
   */
  public a_2 createCheckStep(String profileId, String pinCode) {
    return a_2.g(emitter -> verifyProfilePincode(pinCode, profileId, emitter));
  }

  @Override
  public k_2<Boolean> prepareStep(Activity activity) {
    // Returns resultSubject without emitting anything on it here.
    return resultSubject;
  }

  @Override
  public void runStep(Activity activity) {

  }

  @Override
  public boolean isCompleted() {
    // Completion reads the household's master pincode flag, the same as MasterPincodeOnboarding,
    // not a per-profile value.
    return store.getState().getUserState().getHousehold().householdOnboardingInfo().masterPincodeStepCompleted() != null;
  }

  private void saveProfilePincode(String pincode, String profileUuid, String masterPincode, b_2 emitter) {
    // Exactly four characters are required. A null pincode throws NullPointerException before any
    // request.
    if (pincode.length() != 4) {
      emitter.a(new IllegalStateException("pincode must be length of 4"));
      return;
    }

    j_2<ChangeProfilePinCodeMutation.ChangeProfilePinCodeData> response =
        (j_2) profileRepository.getLanguageOptions(profileUuid, masterPincode, pincode).h();
    if (response.e()) {
      emitter.a(new GraphQLMutationExceptions(response.d(), response.f().getClass().getSimpleName()));
    } else {
      com.lormeno.nexx4.android.mobile.data.models.Profile updatedProfile = null;
      ChangeProfilePinCodeMutation.ChangeProfilePincodePayload changeProfilePincodePayload = response.b().getChangeProfilePincode();
      if (changeProfilePincodePayload != null) {
        updatedProfile = Profile.create(changeProfilePincodePayload.getProfile().fragments().profileFragment(), false);
        // The returned profile becomes the selected profile. A null payload keeps the current
        // selection but still completes.
        store.a(profileAction.selectProfile(updatedProfile));
      }

      emitter.b();
    }
  }

  private void verifyProfilePincode(String pincode, String profileUuid, b_2 emitter) {
    if (pincode.length() != 4) {
      emitter.a(new IllegalStateException("pincode must be length of 4"));
      return;
    }

    j_2<DeleteProfilePincodeMutation.Data> response = (j_2) profileRepository.getPosterUrls(profileUuid, pincode).h();
    if (response.e()) {
      emitter.a(new GraphQLMutationExceptions(response.d(), response.f().getClass().getSimpleName()));
    } else {
      DeleteProfilePincodeMutation.DeleteProfilePincode deleteProfilePincode = response.b().getDeleteProfilePincode();
      if (deleteProfilePincode != null) {
        com.lormeno.nexx4.android.mobile.data.models.Profile updatedProfile =
            Profile.create(deleteProfilePincode.getProfile().fragments().profileFragment(), false);
        // The returned profile becomes the selected profile. A null payload keeps the current
        // selection but still completes.
        store.a(profileAction.selectProfile(updatedProfile));
      }
      emitter.b();
    }
  }

  private void saveProfilePincodeV2(String pincode, String profileId, b_2 emitter) {
    if (pincode.length() != 4) {
      emitter.a(new IllegalStateException("pincode must be length of 4"));
      return;
    }

    j_2<CreateProfilePincodeMutation.Data> response =
        (j_2) profileRepository.getFavorites(profileId, pincode).h();

    if (response.e()) {
      emitter.a(new GraphQLMutationExceptions(response.d(), response.f().getClass().getSimpleName()));
    } else {
      CreateProfilePincodeMutation.CreateProfilePincodeResult createProfilePincodeResult = response.b().createProfilePincode2();

      if (createProfilePincodeResult != null) {
        // The returned profile becomes the selected profile. A null result keeps the current
        // selection but still completes.
        Profile updatedProfile = Profile.create(createProfilePincodeResult.profile().fragments().profileFragment(), false);
        store.a(profileAction.selectProfile(updatedProfile));
      }
      emitter.b();
    }
  }
}
