/*
 * Watches media routes and connected displays to decide whether playback may use a secondary
 * display. A DisplayRouteCallback registered on the MediaRouter rebuilds a DisplayInfo snapshot on
 * each route selection or change. The snapshot comes from the selected route's playback type and
 * the usable displays reported by DisplayManagerCompat, and it is forwarded to the
 * PlayerController only when it differs from the previous one. isDisplayUsageAllowed then checks
 * such a snapshot against an integer setting bitmask and the presence of a DrmConfig.
 */
package com.branovex.android.player;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.MediaRouter;
import android.os.Build;
import android.view.Display;

import androidx.core.hardware.display.DisplayManagerCompat;

import com.branovex.android.drm.DrmConfig;
import com.branovex.common.LogHub;
import com.branovex.utils.Logger;

import java.util.ArrayList;
import java.util.List;

class DisplayHelper {

    static DisplayRouteCallback createRouteCallback(Context context, PlayerController player) {
        return new DisplayRouteCallback(context, player);
    }

    /**
     * Pushes the current state once, right after registering, so the controller learns about an
     * already-connected display without waiting for a route event; a null callback makes this
     * method and removeRouteCallback no-ops.
     */
    static void addRouteCallback(Context context, DisplayRouteCallback routeCallback) {
        if (routeCallback == null) {
            return;
        }
        MediaRouter router = (MediaRouter) context.getSystemService(Context.MEDIA_ROUTER_SERVICE);
        // Route type mask covering live audio, live video, remote display and user routes
        router.addCallback(8388615, routeCallback);
        routeCallback.updateDisplayInfo(null);
    }

    static void removeRouteCallback(Context context, DisplayRouteCallback routeCallback) {
        if (routeCallback == null) {
            return;
        }
        MediaRouter router = (MediaRouter) context.getSystemService(Context.MEDIA_ROUTER_SERVICE);
        router.removeCallback(routeCallback);
    }

    /**
     * displayInfo must be non-null. Example: setting 6, a DrmConfig present, 2 displays, 1
     * presentation display and secure false pass none of the checks below, so the method logs and
     * returns false.
     */
    static boolean isDisplayUsageAllowed(DisplayInfo displayInfo, int setting, DrmConfig drmConfig) {
        LogHub.broadcastInt("CL-Display-Setting", setting);
        LogHub.broadcastInt("CL-Display-Count", displayInfo.displayCount);
        LogHub.broadcastInt("CL-Presentation-Display-Count", displayInfo.presentationDisplayCount);
        LogHub.broadcastFlag("CL-Display-Remote", displayInfo.remote);
        LogHub.broadcastFlag("CL-Display-Secure", displayInfo.secure);

        if (displayInfo.presentationDisplayCount == 0 || displayInfo.displayCount == 1) {
            return true;
        } else {
            if ((setting & 8) > 0) {
                // All secondary displays are allowed
                return true;
            }
            if (drmConfig == null && (setting & 2) > 0) {
                // Unprotected content is allowed on a secondary display
                return true;
            }
            if ((setting & 4) > 0) {
                if (displayInfo.secure) {
                    // Secure secondary displays are allowed
                    return true;
                }
            }
            // Final check which means we return that the display usage is not accepted
            String message = "Secondary display usage not permitted! SDK-Setting: " + setting + " Number of displays: " + displayInfo.displayCount
                    + " Number of presentation displays: " + displayInfo.presentationDisplayCount + " DRM-Configuration: " + (drmConfig != null)
                    + " Display marked as secure: " + displayInfo.secure;
            Logger.warn("DisplayHelper", message);
            LogHub.broadcastMessage("DisplayHelper", message);
            return false;
        }
    }

    /**
     * Drops displays with a zero dimension, using the real size on API 17+ and the rect size
     * before that; the Point and Rect are reused and overwritten for each display. Returns a new
     * list, possibly empty.
     */
    private static List<Display> filterUsableDisplays(Display[] displays) {
        List<Display> result = new ArrayList<>();
        final Point prefetchFallbackSize = new Point();
        final Rect rect = new Rect();
        for (Display display : displays) {
            // Skip displays that report an empty size
            boolean validDisplay = true;
            if (Build.VERSION.SDK_INT >= 17) {
                display.getRealSize(prefetchFallbackSize);
                if (prefetchFallbackSize.x == 0 || prefetchFallbackSize.y == 0) {
                    validDisplay = false;
                    Logger.info("DisplayHelper", "Exclude Display '" + display.getName() + "' from check cause the real display size is reported as 0x0");
                }
            } else {
                display.getRectSize(rect);
                if (rect.width() == 0 || rect.height() == 0) {
                    validDisplay = false;
                    Logger.info("DisplayHelper", "Exclude Display from check cause the display rect size is reported as " + rect);
                }
            }
            if (validDisplay) {
                result.add(display);
            }
        }
        return result;
    }

    static class DisplayRouteCallback extends MediaRouter.SimpleCallback {

        private final Context context;
        private final PlayerController playerController;
        private DisplayInfo lastDisplayInfo;

        public DisplayRouteCallback(Context context, PlayerController playerController) {
            this.context = context;
            this.playerController = playerController;
            lastDisplayInfo = null;
        }

        @Override
        public void onRouteSelected(MediaRouter router, int type, MediaRouter.RouteInfo info) {
            // The selected route is passed in directly, while onRouteChanged below looks up the
            // currently selected route again.
            updateDisplayInfo(info);
        }

        @Override
        public void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo info) {
            updateDisplayInfo(null);
        }

        /**
         * Resolves a null route to the selected route for the same type mask, builds a snapshot
         * and notifies only on a change; the first call always notifies because lastDisplayInfo
         * starts null. lastDisplayInfo is overwritten even when there is no controller.
         */
        private void updateDisplayInfo(MediaRouter.RouteInfo route) {
            if (route == null) {
                MediaRouter router = (MediaRouter) context.getSystemService(Context.MEDIA_ROUTER_SERVICE);
                route = router.getSelectedRoute(8388615);
            }
            DisplayInfo displayInfo = buildDisplayInfo(route);
            if (lastDisplayInfo == null || !lastDisplayInfo.equals(displayInfo)) {
                // Update listener
                if (playerController != null) {
                    playerController.onDisplayChanged(displayInfo);
                }
            }
            lastDisplayInfo = displayInfo;
        }

        private DisplayInfo buildDisplayInfo(MediaRouter.RouteInfo route) {
            if (route == null) {
                // With no route the snapshot reports one display and no presentation display,
                // which isDisplayUsageAllowed always accepts.
                return new DisplayInfo(false, false, 1, 0);
            }
            DisplayManagerCompat dm = DisplayManagerCompat.getInstance(context);
            List<Display> displays = filterUsableDisplays(dm.getDisplays());
            List<Display> presentationDisplays = filterUsableDisplays(dm.getDisplays(DisplayManagerCompat.DISPLAY_CATEGORY_PRESENTATION));
            boolean remote = (route.getPlaybackType() & MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE) != 0;
            // Below API 17 this stays false, so a setting that relies only on value 4 never allows
            // a secondary display there.
            boolean validSecureDisplays = false;
            if (Build.VERSION.SDK_INT >= 17) {
                validSecureDisplays = allDisplaysValid(displays);
            }
            return new DisplayInfo(remote, // isRemotePlayback
                    validSecureDisplays,
                    displays.size(),
                    presentationDisplays.size());
        }

        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        private boolean allDisplaysValid(List<Display> displays) {
            for (Display display : displays) {
                if (Build.VERSION.SDK_INT >= 17) {
                    final int flags = display.getFlags();
                    boolean secure = (flags & Display.FLAG_SECURE) != 0;
                    boolean protectedBuffers = (flags & Display.FLAG_SUPPORTS_PROTECTED_BUFFERS) != 0;

                    // A display counts as secure only if it is flagged secure and supports protected buffers
                    if (!(secure && protectedBuffers)) {
                        return false;
                    }
                }
            }
            return true;
        }
    }
}
