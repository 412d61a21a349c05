package com.lormeno.nexx4.android.mobile.data.analytics;

/**
 * Element type for TrackingEvent. The constants are lowercase, so name() returns, for example,
 * "ondemandvideo".
 */
public enum ContentType {
  ad, // an advertisement
  article, // an article
  action, // an action instruction
  app, // app related info
  button, // a button
  cast, // a cast member
  channel,
  channelpackage,
  concurrentstream,
  deeplink,
  event,
  input, // user input field
  interactivefeature, // interactive feature
  message, // a message
  ondemandpackage,
  ondemandvideo,
  option, // an option
  profile, // a user profile
  promotion, // a promotion
  recording, // a recording
  synopsis,
  video, // a video on the player
}
