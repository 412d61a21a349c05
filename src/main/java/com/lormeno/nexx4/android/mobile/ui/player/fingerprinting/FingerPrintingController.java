package com.lormeno.nexx4.android.mobile.ui.player.fingerprinting;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lormeno.nexx4.android.mobile.data.models.fingerprinting.FingerPrintingDisplayModel;
import com.lormeno.nexx4.android.mobile.data.models.fingerprinting.Instruction;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import g.b.g0.a_2;
import g.b.k_2;
import g.b.r;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Parses fingerprint instructions from JSON and holds the models currently displayed. Each model
 * is removed after its own duration.
 */
public class FingerPrintingController {

  private final a_2<List<FingerPrintingDisplayModel>> displayModels;
  private final Gson gson;
  private final SchedulerProvider schedulers;

  public FingerPrintingController(Gson gson, SchedulerProvider schedulers) {
    this.gson = gson;
    this.schedulers = schedulers;
    displayModels = a_2.D0(new ArrayList<>());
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
   * Works on a copy, so the list read from displayModels is never changed in place.
   */
  private void removeModel(FingerPrintingDisplayModel displayModel, Long latestEpoch) {
    List<FingerPrintingDisplayModel> currentInstructions = new ArrayList<>(displayModels.E0());
    currentInstructions.remove(displayModel);
    displayModels.e(currentInstructions);
  }

  private void addInstruction(Instruction instruction) {
    // A random UUID per model keeps repeated instructions as separate entries, each with its own
    // removal.
    FingerPrintingDisplayModel displayModel = FingerPrintingDisplayModel.create(UUID.randomUUID().toString(), instruction);
    List<FingerPrintingDisplayModel> currentInstructions = new ArrayList<>(displayModels.E0());
    currentInstructions.add(displayModel);
    displayModels.e(currentInstructions);
    scheduleRemoval(displayModel);
  }

  @SuppressLint("CheckResult")
  private void scheduleRemoval(FingerPrintingDisplayModel displayModel) {
    // displayDuration is counted in seconds, and removal runs on the computation scheduler.
    r.t(displayModel.instruction().displayDuration(), TimeUnit.SECONDS)
        .l(schedulers.computation())
        .q(latestEpoch -> removeModel(displayModel, latestEpoch), l.a.a_2::e);
  }

  public void handleJson(String json) {
    try {
      // Any parse failure is logged together with the raw JSON and then dropped. A null result
      // from gson is ignored by displayInstructions.
      List<Instruction> instructions = gson.fromJson(json, new TypeToken<List<Instruction>>() {
      }.getType());
      displayInstructions(instructions);
    } catch (Exception e) {
      l.a.a_2.f(e, "can't parse json: %s", json);
    }
  }

  public k_2<List<FingerPrintingDisplayModel>> getDisplayModels() {
    return displayModels;
  }
}
