/*
 * Turns JSON lists of fingerprint instructions into timed display models and publishes the current
 * set through a BehaviorSubject. handleJson parses the text and adds one model, with a random
 * UUID, per instruction. Each model is then removed after its instruction's displayDuration in
 * seconds. Adding and removing both copy the current list, change the copy and emit it, so
 * subscribers always receive a new list.
 */
package com.lormeno.nexx4.android.mobile.ui.player.fingerprinting;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lormeno.nexx4.android.mobile.data.models.fingerprinting.FingerPrintingDisplayModel;
import com.lormeno.nexx4.android.mobile.data.models.fingerprinting.Instruction;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;

public class FingerPrintingController {

  /**
   * Created with an empty list, so a subscriber immediately gets the current set, even before any
   * instruction arrives.
   */
  private final BehaviorSubject<List<FingerPrintingDisplayModel>> displayModels;
  private final Gson gson;
  private final SchedulerProvider schedulers;

  public FingerPrintingController(Gson gson, SchedulerProvider schedulers) {
    this.gson = gson;
    this.schedulers = schedulers;
    displayModels = BehaviorSubject.createDefault(new ArrayList<>());
    init();
  }

  @SuppressLint("CheckResult")
  private void init() {
  }

  private void displayInstructions(List<Instruction> instructions) {
    if (instructions != null) {
      for (Instruction instruction : instructions) {
        addInstruction(instruction);
      }
    }
  }

  /**
   * Synchronized like addInstruction, because removals arrive from timer threads. Without the
   * lock, concurrent copy-and-emit steps could drop each other's changes.
   */
  private synchronized void removeModel(FingerPrintingDisplayModel displayModel, Long latestEpoch) {
    List<FingerPrintingDisplayModel> currentInstructions = new ArrayList<>(displayModels.getValue());
    currentInstructions.remove(displayModel);
    displayModels.onNext(currentInstructions);
  }

  private synchronized void addInstruction(Instruction instruction) {
    // The random UUID gives each model its own id, even when two instructions are identical.
    FingerPrintingDisplayModel displayModel = FingerPrintingDisplayModel.create(UUID.randomUUID().toString(), instruction);
    List<FingerPrintingDisplayModel> currentInstructions = new ArrayList<>(displayModels.getValue());
    currentInstructions.add(displayModel);
    displayModels.onNext(currentInstructions);
    scheduleRemoval(displayModel);
  }

  @SuppressLint("CheckResult")
  private void scheduleRemoval(FingerPrintingDisplayModel displayModel) {
    // The display duration is in seconds. A duration of 0 removes the model almost as soon as it
    // is added.
    Single.timer(displayModel.instruction().displayDuration(), TimeUnit.SECONDS)
        .observeOn(schedulers.computation())
        .subscribe(latestEpoch -> removeModel(displayModel, latestEpoch), Timber::e);
  }

  public void handleJson(String json) {
    try {
      // A null or empty json string parses to null, which displayInstructions ignores. Malformed
      // input is caught below and logged together with the raw text.
      List<Instruction> instructions = gson.fromJson(json, new TypeToken<List<Instruction>>() {
      }.getType());
      displayInstructions(instructions);
    } catch (Exception e) {
      Timber.e(e, "can't parse json: %s", json);
    }
  }

  /**
   * Exposed only as an Observable, so callers cannot push values into the subject.
   */
  public Observable<List<FingerPrintingDisplayModel>> getDisplayModels() {
    return displayModels;
  }
}
