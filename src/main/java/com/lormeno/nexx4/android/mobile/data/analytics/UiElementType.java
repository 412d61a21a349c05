package com.lormeno.nexx4.android.mobile.data.analytics;

/**
 * Action type for TrackingEvent. The constants are lowercase single tokens, so name() returns them
 * unchanged, for example "whatsonnowbanner". Renaming one changes that text.
 */
public enum UiElementType {
  banner, // a banner
  bingewatchingbanner, // a banner for binge watching
  carousel, // a carousel of assets
  column, // a column
  errornotification, // an error notification
  errorpopup, // a popup with error message
  grid, // a grid
  help, // a 'how to instruction box'
  manageseries, // the Manage Series menu
  menubar, // the menu bar
  messagenotification, // a general message notification
  morescreen, // the 'more' screen
  promopopup, // a promotion popup
  recordingconflict, // the recording conflict popup
  recordingsettings, // the recording settings popup
  reminderpopup, // the popup reminder
  row, // a row
  startupmessage, // a general message at startup
  titlebar, // the title bar
  virtualbanner, // a virtual channel's banner
  whatsonnowbanner, // a banner to highlight what is running now
}
