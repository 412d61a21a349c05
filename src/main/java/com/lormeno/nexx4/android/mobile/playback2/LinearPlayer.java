package com.lormeno.nexx4.android.mobile.playback2;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.lormeno.nexx4.android.mobile.appconfig.SettingsProvider;
import com.lormeno.nexx4.android.mobile.appstate.AppState;
import com.lormeno.nexx4.android.mobile.actions.StartupActions;
import com.lormeno.nexx4.android.mobile.data.NexxApiService;
import com.lormeno.nexx4.android.mobile.data.analytics.Analytics;
import com.lormeno.nexx4.android.mobile.playback3.PlaybackListener;
import com.lormeno.nexx4.android.mobile.scheduler.SchedulerProvider;

import app.type.PlayerAction;

import d.k.a.c_2;
import d.k.a.l_2;

import io.reactivex.Observable;

/**
 * Linear playback on VodPlayerPresenter with a start offset of 0.0.
 */
public class LinearPlayer extends VodPlayerPresenter
{
	private StartupActions eventLogger = c_2.c(StartupActions.class);

	/**
	 * Create a new linear player
	 *
	 * @param store     The wrapped application state store
	 * @param schedulers The asynchronous schedulers
	 * @param appConfig  The application configuration provider
	 * @param analytics  The analytics logging provider
	 * @param activity   The current view activity
	 * @param parent     The root layout for the player
	 * @param contentId  The identifier of the item being played
	 * @param serviceId  The identifier of the service being played
	 * @param variant The playback variant if multiple alternative exist
	 * @param pipStartTimeout The observable providing the start of the playback window
	 * @param pipStopTimeout The observable providing the end of the playback window
	 */
	public LinearPlayer(
			l_2<AppState> store,
			NexxApiService repository,
			SchedulerProvider schedulers,
			SettingsProvider appConfig,
			Analytics analytics,
			PlaybackListener playbackTracker,
			Activity activity,
			RelativeLayout parent,
			String contentId,
			String serviceId,
			String variant,
			Observable<Long> pipStartTimeout,
			Observable<Long> pipStopTimeout)
	{
		super(
				store,
				repository,
				schedulers,
				appConfig,
				analytics,
				playbackTracker,
				activity,
				parent,
				contentId,
				serviceId,
				0.0,
				variant,
				pipStartTimeout,
				pipStopTimeout);

		// Starts uninitialized.
		this.isInitialized = false;
	}

	/**
	 * Same controls as prepareResume, with restart turned off.
	 */
	@Override
	protected void resumePlayback()
	{
		prepareResume();
		store.a(uiActions.setRestartEnabled(false));
	}

	/**
	 * Whatever the action, the quick start guide is marked as viewed before the next startup step for
	 * nextStepTarget is dispatched.
	 */
	@Override
	protected void handleControlAction(PlayerAction action)
	{
		repository.setQuickStartGuideViewed();
		store.a(eventLogger.nextStep(activity));
	}
}
