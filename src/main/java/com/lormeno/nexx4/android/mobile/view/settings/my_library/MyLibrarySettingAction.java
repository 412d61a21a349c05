/*
 * Backs a library switch that filters for adult content. observeState maps each AppState from
 * settingState to its getOnlyShowAdultContent flag, falls back to false when the chain cannot be
 * read, and drops repeated values. Turning the switch on does not change state here and opens the
 * PIN confirmation screen instead. Turning it off passes the result of
 * libraryViewModel.setOnlyShowAdultContent(false) to settingState.a and logs a regular-content
 * selection.
 */
package com.lormeno.nexx4.android.mobile.view.settings.my_library;

import android.app.Activity;
import android.content.Context;

import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;
import com.lormeno.nexx4.android.mobile.ui.confirmpin.ConfirmPinActivity;
import com.lormeno.nexx4.android.mobile.ui.mylibrary.MyLibraryActions;
import com.lormeno.nexx4.android.mobile.view.settings.SettingKey;
import com.lormeno.nexx4.android.mobile.view.settings.switchview.SettingSwitchAction;

import d.k.a.c_2;
import d.k.a.l_2;
import d.k.a.n.d_2;

import io.reactivex.Observable;

public class MyLibrarySettingAction extends SettingSwitchAction {

   private final MyLibraryActions libraryViewModel = c_2.c(MyLibraryActions.class);
   private final l_2<AppState> settingState;
   private final Analytics tracker;

   public MyLibrarySettingAction(SettingKey setting,
                                 l_2<AppState> settingState,
                                 Analytics tracker) {
      super(setting);
      this.settingState = settingState;
      this.tracker = tracker;
   }

   private void openPinConfirm(Activity activity) {
      // Opens ConfirmPinActivity with the fixed value 1014. applyState casts its Context to
      // Activity before calling this, so a switch-on request made with a Context that is not an
      // Activity fails with a ClassCastException.
      ConfirmPinActivity.startWithIntent(activity, ConfirmPinActivity.createIntent(activity), 1014);
   }

   @Override public Observable<Boolean> observeState() {
      return d_2.a(settingState)
          .map(appState -> {
             Boolean filter = Boolean.FALSE;
             // A NullPointerException from a missing view state or library state is swallowed and
             // filter stays FALSE, so an incomplete state reads as the switch being off.
             try {
                filter = appState.getViewState()
                    .getMyLibraryState()
                    .getOnlyShowAdultContent();
             } catch (NullPointerException ignore) {
             }
             return filter;
          }).distinctUntilChanged();
   }

   @Override public void applyState(boolean state, Context context) {

      if (state) {
         openPinConfirm((Activity) context);
      } else {
         settingState.a(libraryViewModel.setOnlyShowAdultContent(state));

         if (state) {
            trackSelection(UserEvent.DISPLAY_ADULT_CONTENT);
         } else {
            trackSelection(UserEvent.DISPLAY_REGULAR_CONTENT);
         }
      }
   }

   public void trackSelection(UserEvent userEvent) {
      // Both screen fields are MyLibrary and the content type is fixed to option; the remaining
      // four fields are passed as null.
      TrackingEvent trackingEvent = TrackingEvent.create(ScreenName.MyLibrary, ScreenName.MyLibrary,
          UserActionType.SELECT.getTriggerName(), ContentType.option, null,
          null, null, null);
      tracker.logUiAction(userEvent, trackingEvent, false);
   }

}
