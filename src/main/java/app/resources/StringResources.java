/*
 * Holds int identifiers for user-facing strings, grouped by name prefix, for code that looks up
 * text by id. Every field is public static final and the class is final, so callers can only read
 * the constants. Most values are set where they are declared, but six are assigned in the static
 * block instead.
 */
package app.resources;

/**
 * Within each group, values step by one in the alphabetical order of the names; for example,
 * abc_action_bar_home_description is 2131886086 and abc_action_bar_up_description is 2131886087.
 */
public final class StringResources {
    public static final int abc_action_bar_home_description = 2131886086;
    
    public static final int abc_action_bar_up_description = 2131886087;
    
    public static final int abc_action_menu_overflow_description = 2131886088;
    
    public static final int abc_action_mode_done = 2131886089;
    
    public static final int abc_activity_chooser_view_see_all = 2131886090;
    
    public static final int abc_activitychooserview_choose_application = 2131886091;
    
    public static final int abc_capital_off = 2131886092;
    
    public static final int abc_capital_on = 2131886093;
    
    public static final int abc_menu_alt_shortcut_label = 2131886094;
    
    public static final int abc_menu_ctrl_shortcut_label = 2131886095;
    
    public static final int abc_menu_delete_shortcut_label = 2131886096;
    
    public static final int abc_menu_enter_shortcut_label = 2131886097;
    
    public static final int abc_menu_function_shortcut_label = 2131886098;
    
    public static final int abc_menu_meta_shortcut_label = 2131886099;
    
    public static final int abc_menu_shift_shortcut_label = 2131886100;
    
    public static final int abc_menu_space_shortcut_label = 2131886101;
    
    public static final int abc_menu_sym_shortcut_label = 2131886102;
    
    public static final int abc_prepend_shortcut_label = 2131886103;
    
    public static final int abc_search_hint = 2131886104;
    
    public static final int abc_searchview_description_clear = 2131886105;
    
    public static final int abc_searchview_description_query = 2131886106;
    
    public static final int abc_searchview_description_search = 2131886107;
    
    public static final int abc_searchview_description_submit = 2131886108;
    
    public static final int abc_searchview_description_voice = 2131886109;
    
    public static final int abc_shareactionprovider_share_with = 2131886110;
    
    public static final int abc_shareactionprovider_share_with_application = 2131886111;
    
    public static final int abc_toolbar_collapse_description = 2131886112;
    
    /**
     * Once the static block has run, the customactivityoncrash group covers 2131886358 to
     * 2131886366 with no gaps: 358 and 359 are set here, 360 to 364 in the block, 365 further
     * down, and 366 in the block again.
     */
    public static final int customactivityoncrash_error_activity_close_app = 2131886358;
    
    public static final int customactivityoncrash_error_activity_error_details = 2131886359;
    
    /**
     * This is a blank final: it is declared without a value and assigned exactly once in the
     * static block, which the language requires before class initialization completes.
     */
    public static final int customactivityoncrash_error_activity_error_details_clipboard_label;
    
    public static final int customactivityoncrash_error_activity_error_details_close;
    
    public static final int customactivityoncrash_error_activity_error_details_copied;
    
    public static final int customactivityoncrash_error_activity_error_details_copy;
    
    public static final int customactivityoncrash_error_activity_error_details_title;
    
    public static final int customactivityoncrash_error_activity_error_occurred_explanation = 2131886365;
    
    public static final int customactivityoncrash_error_activity_restart_app;
    
    public static final int search_menu_title = 2131887190;
    
    public static final int status_bar_notification_info_overflow = 2131887215;

    static {
        // These six fields get their values here rather than in their declarations, so they are
        // not constant variables. Unlike the other fields, they cannot be used as switch case
        // labels, and readers obtain their values when the class initializes.
        customactivityoncrash_error_activity_error_details_clipboard_label = 2131886360;
        customactivityoncrash_error_activity_error_details_close = 2131886361;
        customactivityoncrash_error_activity_error_details_copied = 2131886362;
        customactivityoncrash_error_activity_error_details_copy = 2131886363;
        customactivityoncrash_error_activity_error_details_title = 2131886364;
        customactivityoncrash_error_activity_restart_app = 2131886366;
    }
}
