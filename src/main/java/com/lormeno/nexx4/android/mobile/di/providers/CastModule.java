/*
 * Decides whether a CastContext exists on this device and maps CastHandler to CastSession.
 * provideCastContext returns null on television or leanback devices, when Play services report
 * anything other than success, or when getSharedInstance throws. CastContextFactory forwards that
 * null unchecked.
 */
package com.lormeno.nexx4.android.mobile.di.providers;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.cast.framework.CastContext;
import com.lormeno.nexx4.android.mobile.casting.CastHandler;
import com.lormeno.nexx4.android.mobile.casting.CastSession;

public class CastModule {
  private boolean isTelevisionDevice(Context context) {
    return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION)
        || context.getPackageManager().hasSystemFeature("android.software.leanback");
  }

  // Casting is unavailable on TV devices and when Play services are not usable.
  CastContext provideCastContext(Context context) {

    // The TV check runs first, so Play services are never queried on a TV. A result of 0 is
    // ConnectionResult.SUCCESS; any other status disables casting.
    if (isTelevisionDevice(context)
        || com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != 0) {
      return null;
    }

    try {
      return CastContext.getSharedInstance(context);
    } catch (Exception e)  {
      e.printStackTrace();
      return null;
    }
  }

  CastSession bindCastManager(CastHandler castHandler) {
    return castHandler;
  }
}
