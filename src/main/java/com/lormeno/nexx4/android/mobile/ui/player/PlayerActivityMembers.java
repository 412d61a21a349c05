/*
 * Static setters that write injected dependencies directly into PlayerActivity's fields, which
 * must therefore be visible to this package. PlayerActivityComponent calls each one once per
 * inject call, and each call overwrites whatever the field held before.
 */
package com.lormeno.nexx4.android.mobile.ui.player;

import androidx.lifecycle.ViewModelProvider;

import com.lormeno.nexx4.android.mobile.casting.CastSession;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;
import com.lormeno.nexx4.android.mobile.ui.player.fingerprinting.FingerPrintingController;
import com.lormeno.nexx4.android.mobile.utils.AccessManager;

/**
 * The setters do no null checks of their own; PlayerActivityComponent checks each value before
 * passing it in.
 */
public final class PlayerActivityMembers {
  public static void setPlayerStatus(PlayerActivity instance, AccessManager playerStatus) {
    instance.accessManager = playerStatus;
  }

  public static void setCastingController(PlayerActivity instance, CastSession castingController) {
    instance.castSession = castingController;
  }

  public static void setFingerprintingHandler(PlayerActivity instance,
      FingerPrintingController fingerprintingHandler) {
    instance.fingerprintingHandler = fingerprintingHandler;
  }

  public static void setPlayerMonitor(PlayerActivity instance, SchedulerProvider playerMonitor) {
    instance.playerMonitor = playerMonitor;
  }

  public static void setViewModelFactory(PlayerActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
