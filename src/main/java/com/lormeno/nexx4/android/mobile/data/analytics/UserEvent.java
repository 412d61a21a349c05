/*
 * Names of user and system events used for logging, each paired with the text label returned by
 * getEventName. Labels are fixed strings, not derived from the constant names, so renaming a
 * constant leaves its label unchanged, and there is no lookup from a label back to a constant.
 */
package com.lormeno.nexx4.android.mobile.data.analytics;

/**
 * Event names used for logging.
 */
public enum UserEvent {
    /**
     * The early single-word labels are lowercase verbs, such as create for CREATE.
     */
    CREATE("create"),
    CHANGE("change"),
    DELETE("delete"),
    REGISTER("register"),
    UNREGISTER("unregister"),
    START("start"),
    BUFFER("buffer"),
    PLAY("play"),
    PAUSE("pause"),
    STOP("stop"),
    WAIT("wait"),
    PLAN("plan"),
    CANCEL("cancel"),
    FIRE("fire"),
    SNOOZE("snooze"),
    TUNE("tune"),
    /**
     * Two labels in this group are camelCase: FIRST_INSTALL gives firstInstall and PAGEVIEW gives
     * pageView.
     */
    FIRST_INSTALL("firstInstall"),
    FAVORISE("favorise"),
    DEFAVORISE("defavorise"),
    RATE("rate"),
    LIKE("like"),
    DISLIKE("dislike"),
    SHARE("share"),
    EXECUTE("execute"),
    PRODUCE("produce"),
    PAGEVIEW("pageView"),
    /**
     * From here on labels are lowercase, and multi-word ones are separated by spaces, for example
     * open deeplink.
     */
    OPEN_DEEPLINK("open deeplink"),
    CLOSE_MESSAGE("close message"),
    DELETE_MESSAGE("delete message"),
    OPEN_MESSAGE("open message"),
    SET_REMINDER("set reminder"),
    CANCEL_REMINDER("cancel reminder"),
    DISMISS_REMINDER("dismiss reminder"),
    TUNE_FROM_REMINDER("tune from reminder"),
    RECORD_FROM_REMINDER("record from reminder"),
    SNOOZE_REMINDER("snooze reminder"),
    ADD_FAVORITE("add favorite"),
    CANCEL_DOWNLOAD("cancel download"),
    CANCEL_RECORDING("cancel recording"),
    DELETE_RECORDING("delete recording"),
    PLAY_TRAILER("play trailer"),
    PLAY_LIVE("play live"),
    DELETE_DOWNLOAD("delete download"),
    RECORD("record"),
    REMOVE_FAVORITE("remove favorite"),
    RESTART("restart"),
    START_DOWNLOAD("start download"),
    VIEW_FROM_START("view from start"),
    CONTINUE_WATCHING("continue watching"),
    TO_HOME("to home"),
    TO_MY_LIBRARY("to my library"),
    TO_NOW("to now"),
    TO_ON_DEMAND_CATALOGUE("to on demand catalogue"),
    TO_SEARCH("to search"),
    TO_REMOTE_CONTROL("to remote control"),
    TO_DETAILED_INFO("to detailed info"),
    TO_VERTICAL_TV_GUIDE("to vertical tv guide"),
    TO_GRID_TV_GUIDE("to grid tv guide"),
    TO_SETTINGS("to settings"),
    TO_CHANNEL_GRID("to channel grid"),
    TO_MORE("to more"),
    TO_INBOX("to inbox"),
    TO_CHANNEL_LISTS("to channel lists"),
    TO_RADIO("to radio"),
    TO_MY_ACCOUNT("to my account"),
    TO_FAQ("to faq"),
    OPEN_FULL_SYNOPSIS("open full synopsis"),
    CLOSE_FULL_SYNOPSIS("close full synopsis"),
    ZAP("zap"),
    SUBSCRIBE("subscribe"),
    SELECT_CHANNEL_LIST("select channel list"),
    MANAGE_CHANNEL_LISTS("manage channel lists"),
    TO_FULLSCREEN("to fullscreen"),
    CLEAR_SEARCH_HISTORY("clear search history"),
    CHANNEL_LIST_CREATED("channel list created"),
    CHANNEL_LIST_DELETED("channel list deleted"),
    CHANNEL_LIST_CHANGED("channel list changed"),
    SELECT_DATE("select date"),
    /**
     * The label is select timeslot, written as one word even though the constant splits TIME_SLOT.
     */
    SELECT_TIME_SLOT("select timeslot"),
    TO_CHANNEL_GUIDE("to channel guide"),
    AUDIO_CHANGED("audio changed"),
    SUBTITLES_CHANGED("subtitles changed"),
    QUALITY_CHANGED("quality changed"),
    BINGE_WATCH("binge watch"),
    USER_LOGIN("user login"),
    SIGN_UP("sign up"),
    INSTALL_COMPLETED("install completed"),
    START_APP("start app"),
    TO_FOREGROUND("to foreground"),
    TO_BACKGROUND("to background"),
    HELP_NEXT("help next"),
    HELP_PREVIOUS("help previous"),
    HELP_CLOSE("help close"),
    BACK("back"),
    ACKNOWLEDGE_ERROR("acknowledge error"),
    LOGOUT("logout"),
    TO_PROFILE_SETTINGS("to profile settings"),
    SELECT_PROFILE("select profile"),
    ENABLE_CHROMECAST("enable chromecast"),
    DISABLE_CHROMECAST("disable chromecast"),
    SHOW_BLOCKING_ERROR("show blocking error"),
    DISPLAY_ADULT_CONTENT("display adult content"),
    DISPLAY_REGULAR_CONTENT("display regular content"),
    HOW_TO_VIEW("how to view"),
    CAST("cast"),
    TEXT("text"),
    TRENDING("trending");

    /**
     * Set once in the constructor and not changed anywhere in this enum.
     */
    private String eventName;

    private UserEvent(String eventName) {
        this.eventName = eventName;
    }

    /**
     * Returns the label, not name(): TO_MY_LIBRARY gives to my library while name() gives
     * TO_MY_LIBRARY.
     */
    public String getEventName() {
        return eventName;
    }



}
