/*
 * Base for the app's fragments that reports a 'back' analytics event linking the screen being left
 * to the screen shown next. setCurrentElement records a fragment's screen and passes it to the
 * analytics current screen. Through a static subject shared by every instance, it also hands the
 * screen to any back event still waiting. sendBackEvent waits for that screen or a 2-second
 * timeout. Activity results are forwarded to child fragments.
 */
package com.lormeno.nexx4.android.mobile.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lormeno.nexx4.android.mobile.Nexx4App;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.data.analytics.ContentType;
import com.lormeno.nexx4.android.mobile.data.analytics.ScreenName;
import com.lormeno.nexx4.android.mobile.data.analytics.TrackingEvent;
import com.lormeno.nexx4.android.mobile.data.analytics.UserActionType;
import com.lormeno.nexx4.android.mobile.data.analytics.UserEvent;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.Observable;

import gr.wind.windvision.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Base class for all fragments, handles sending the appropriate 'back' event on navigating back.
 */
public abstract class BaseFragment extends Fragment {

  // Shared by all fragments
  private static final PublishSubject<ScreenName> backSubject = PublishSubject.create();
  private ScreenName currentElement;

  /**
   * Sends a back event as soon as the next screen is set, or after 2 seconds when none is set.
   * The event carries the screen of this fragment and the next screen (null on timeout).
   */
  public void sendBackEvent() {
    // Read now so the event keeps this fragment's screen and label even if they change before it
    // fires; getString needs the fragment attached at this point.
    ScreenName current = currentElement;
    String hiddenName = getString(R.string.element_back);

    // take(1) keeps only the first emission of the two sources, so each call sends exactly one
    // event.
    Observable.merge(backSubject, Observable.timer(2000, TimeUnit.MILLISECONDS))
        .take(1)
        .subscribe(
            screenName -> {
              // The timer emits a Long, so a timeout yields null: leaving A with no screen set
              // within 2000 ms sends (A, null), while B set after 500 ms sends (A, B).
              ScreenName previous =
                  screenName instanceof ScreenName ? (ScreenName) screenName : null;
              Analytics analytics = Nexx4App.getInstance().getAppComponent().getAnalytics();
              TrackingEvent event =
                  TrackingEvent.create(
                      current,
                      previous,
                      UserActionType.SELECT.getTriggerName(),
                      ContentType.button,
                      hiddenName,
                      null,
                      null,
                      null);
              analytics.sendUserEvent(UserEvent.BACK, event,false);
            });
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  public void setCurrentElement(ScreenName currentElement) {
    this.currentElement = currentElement;
    // The subject does not replay, so only a sendBackEvent already waiting receives this screen.
    if (backSubject.hasObservers()) {
      backSubject.onNext(currentElement);
    }
    Nexx4App.getInstance().getAppComponent().getAnalytics().setCurrentScreen(currentElement);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Every child fragment gets the same result, whatever its request code.
    List<Fragment> fragments = getChildFragmentManager().getFragments();
    for (Fragment fragment : fragments) {
      fragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }
}
