/*
 * Holds a fixed table of named int constants that callers read directly as static fields; there
 * are no methods, no instance state and no order of calls to respect. Every value shares the high
 * bits 0x7f08 and differs only in its low sixteen bits, and going down the file the values
 * strictly increase, so no two names share a value. The declaration order, and with it the
 * ascending values, also matches the names sorted by plain character comparison, with underscore
 * sorting after digits but before letters; for example abc_text_select_handle_right_mtrl_light at
 * 0x7f08005c comes just before abc_textfield_activated_mtrl_alpha at 0x7f08005d. Because each
 * field is a static final int initialised with a literal, the Java compiler copies the number into
 * any class that reads it, so a changed value reaches only callers that are recompiled.
 */
package app.res;

/**
 * Being final, the class cannot be extended, and since every member is static the fields are read
 * as DrawableIds.name without an instance. Each field is a compile-time constant, so it can serve
 * as a case label in a switch; two fields holding the same number could not both label one switch,
 * which the distinct values here allow.
 */
public final class DrawableIds {

    /**
     * Lowest value in the table, 0x7f08000d; from here the low half climbs through the abc_ block
     * up to 0x7f080062. The literal is positive as a Java int, since 0x7f08000d is below
     * Integer.MAX_VALUE at 0x7fffffff, so comparing or sorting these values never meets a sign
     * flip.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000d;

    public static final int abc_action_bar_item_background_material = 0x7f08000e;

    public static final int abc_btn_borderless_material = 0x7f08000f;

    public static final int abc_btn_check_material = 0x7f080010;

    /**
     * Numbering is not contiguous: 0x7f080011 lies between the previous value 0x7f080010 and this
     * one but belongs to no field in this class, so a value cannot be derived by adding one to its
     * neighbour.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080012;

    /**
     * Zero padding makes the _000 and _015 suffixes sort as strings the same way they sort as
     * numbers, so this entry at 0x7f080013 follows the _000 entry at 0x7f080012 directly.
     */
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080013;

    public static final int abc_btn_colored_material = 0x7f080014;

    public static final int abc_btn_default_mtrl_shape = 0x7f080015;

    public static final int abc_btn_radio_material = 0x7f080016;

    /**
     * Another value, 0x7f080017, is skipped between abc_btn_radio_material at 0x7f080016 and this
     * entry at 0x7f080018, the same pattern as the check-box pair above.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080018;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080019;

    /**
     * The five-digit suffixes 00001 and 00012 keep character order equal to numeric order, so the
     * pair stays adjacent at 0x7f08001a and 0x7f08001b.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08001a;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08001b;

    public static final int abc_cab_background_internal_bg = 0x7f08001c;

    public static final int abc_cab_background_top_material = 0x7f08001d;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001e;

    public static final int abc_control_background_material = 0x7f08001f;

    public static final int abc_dialog_material_background = 0x7f080020;

    public static final int abc_edit_text_material = 0x7f080021;

    public static final int abc_ic_ab_back_material = 0x7f080022;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080023;

    public static final int abc_ic_clear_material = 0x7f080024;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080025;

    public static final int abc_ic_go_search_api_material = 0x7f080026;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080027;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080028;

    public static final int abc_ic_menu_overflow_material = 0x7f080029;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08002a;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08002b;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002c;

    public static final int abc_ic_search_api_material = 0x7f08002d;

    public static final int abc_ic_star_black_16dp = 0x7f08002e;

    public static final int abc_ic_star_black_36dp = 0x7f08002f;

    public static final int abc_ic_star_black_48dp = 0x7f080030;

    public static final int abc_ic_star_half_black_16dp = 0x7f080031;

    public static final int abc_ic_star_half_black_36dp = 0x7f080032;

    public static final int abc_ic_star_half_black_48dp = 0x7f080033;

    public static final int abc_ic_voice_search_api_material = 0x7f080034;

    public static final int abc_item_background_holo_dark = 0x7f080035;

    public static final int abc_item_background_holo_light = 0x7f080036;

    public static final int abc_list_divider_material = 0x7f080037;

    public static final int abc_list_divider_mtrl_alpha = 0x7f080038;

    public static final int abc_list_focused_holo = 0x7f080039;

    public static final int abc_list_longpressed_holo = 0x7f08003a;

    public static final int abc_list_pressed_holo_dark = 0x7f08003b;

    public static final int abc_list_pressed_holo_light = 0x7f08003c;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003d;

    public static final int abc_list_selector_background_transition_holo_light = 0x7f08003e;

    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003f;

    public static final int abc_list_selector_disabled_holo_light = 0x7f080040;

    public static final int abc_list_selector_holo_dark = 0x7f080041;

    public static final int abc_list_selector_holo_light = 0x7f080042;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080043;

    public static final int abc_popup_background_mtrl_mult = 0x7f080044;

    /**
     * The three ratingbar entries sort as indicator, plain, small because i, m and s compare in
     * that order after the shared prefix, giving 0x7f080045, 0x7f080046 and 0x7f080047.
     */
    public static final int abc_ratingbar_indicator_material = 0x7f080045;

    public static final int abc_ratingbar_material = 0x7f080046;

    public static final int abc_ratingbar_small_material = 0x7f080047;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080048;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080049;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004a;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004b;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004c;

    public static final int abc_seekbar_thumb_material = 0x7f08004d;

    public static final int abc_seekbar_tick_mark_material = 0x7f08004e;

    public static final int abc_seekbar_track_material = 0x7f08004f;

    public static final int abc_spinner_mtrl_am_alpha = 0x7f080050;

    public static final int abc_spinner_textfield_background_material = 0x7f080051;

    public static final int abc_switch_thumb_material = 0x7f080052;

    public static final int abc_switch_track_mtrl_alpha = 0x7f080053;

    public static final int abc_tab_indicator_material = 0x7f080054;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080055;

    public static final int abc_text_cursor_material = 0x7f080056;

    /**
     * The six selection handle entries form left, middle and right pairs with dark one below
     * light, for example left at 0x7f080057 and 0x7f080058; that pairing holds only because dark
     * sorts before light.
     */
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080057;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080058;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080059;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08005a;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f08005b;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7f08005c;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005d;

    public static final int abc_textfield_default_mtrl_alpha = 0x7f08005e;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005f;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080060;

    public static final int abc_textfield_search_material = 0x7f080061;

    /**
     * Last entry of the abc_ block at 0x7f080062; the next field jumps to 0x7f08011a, and no value
     * between them is defined by this class.
     */
    public static final int abc_vector_test = 0x7f080062;

    public static final int ic_audiotrack_dark = 0x7f08011a;

    public static final int ic_audiotrack_light = 0x7f08011b;

    public static final int ic_dialog_close_dark = 0x7f08011e;

    public static final int ic_dialog_close_light = 0x7f08011f;

    /**
     * The sixteen collapse frames 00 through 15 run without gaps from 0x7f080121 to 0x7f080130, so
     * frame n equals 0x7f080121 plus n; for frame 07 that is 0x7f080121 + 7 = 0x7f080128, matching
     * the field below. Nothing in the class enforces that spacing, so code that computes an ID
     * from a frame number instead of naming the field depends on it.
     */
    public static final int ic_group_collapse_00 = 0x7f080121;

    public static final int ic_group_collapse_01 = 0x7f080122;

    public static final int ic_group_collapse_02 = 0x7f080123;

    public static final int ic_group_collapse_03 = 0x7f080124;

    public static final int ic_group_collapse_04 = 0x7f080125;

    public static final int ic_group_collapse_05 = 0x7f080126;

    public static final int ic_group_collapse_06 = 0x7f080127;

    public static final int ic_group_collapse_07 = 0x7f080128;

    public static final int ic_group_collapse_08 = 0x7f080129;

    public static final int ic_group_collapse_09 = 0x7f08012a;

    public static final int ic_group_collapse_10 = 0x7f08012b;

    public static final int ic_group_collapse_11 = 0x7f08012c;

    public static final int ic_group_collapse_12 = 0x7f08012d;

    public static final int ic_group_collapse_13 = 0x7f08012e;

    public static final int ic_group_collapse_14 = 0x7f08012f;

    public static final int ic_group_collapse_15 = 0x7f080130;

    /**
     * Expand frames follow straight after the last collapse frame, from 0x7f080131 to 0x7f080140,
     * so frame n is 0x7f080131 plus n; frame 12 gives 0x7f080131 + 12 = 0x7f08013d.
     */
    public static final int ic_group_expand_00 = 0x7f080131;

    public static final int ic_group_expand_01 = 0x7f080132;

    public static final int ic_group_expand_02 = 0x7f080133;

    public static final int ic_group_expand_03 = 0x7f080134;

    public static final int ic_group_expand_04 = 0x7f080135;

    public static final int ic_group_expand_05 = 0x7f080136;

    public static final int ic_group_expand_06 = 0x7f080137;

    public static final int ic_group_expand_07 = 0x7f080138;

    public static final int ic_group_expand_08 = 0x7f080139;

    public static final int ic_group_expand_09 = 0x7f08013a;

    public static final int ic_group_expand_10 = 0x7f08013b;

    public static final int ic_group_expand_11 = 0x7f08013c;

    public static final int ic_group_expand_12 = 0x7f08013d;

    public static final int ic_group_expand_13 = 0x7f08013e;

    public static final int ic_group_expand_14 = 0x7f08013f;

    public static final int ic_group_expand_15 = 0x7f080140;

    /**
     * Pause, play and stop each come as a dark and light pair on neighbouring values, dark first,
     * from 0x7f080145 up to 0x7f08014a.
     */
    public static final int ic_media_pause_dark = 0x7f080145;

    public static final int ic_media_pause_light = 0x7f080146;

    public static final int ic_media_play_dark = 0x7f080147;

    public static final int ic_media_play_light = 0x7f080148;

    public static final int ic_media_stop_dark = 0x7f080149;

    public static final int ic_media_stop_light = 0x7f08014a;

    /**
     * The connected frames 00 through 30 form thirty-one dark and light pairs on sixty-two
     * consecutive values, so the dark value of frame n is 0x7f08014d plus 2n and its light value
     * is one higher; frame 10 gives 0x7f08014d + 20 = 0x7f080161 for dark and 0x7f080162 for
     * light, as declared below.
     */
    public static final int ic_mr_button_connected_00_dark = 0x7f08014d;

    public static final int ic_mr_button_connected_00_light = 0x7f08014e;

    public static final int ic_mr_button_connected_01_dark = 0x7f08014f;

    public static final int ic_mr_button_connected_01_light = 0x7f080150;

    public static final int ic_mr_button_connected_02_dark = 0x7f080151;

    public static final int ic_mr_button_connected_02_light = 0x7f080152;

    public static final int ic_mr_button_connected_03_dark = 0x7f080153;

    public static final int ic_mr_button_connected_03_light = 0x7f080154;

    public static final int ic_mr_button_connected_04_dark = 0x7f080155;

    public static final int ic_mr_button_connected_04_light = 0x7f080156;

    public static final int ic_mr_button_connected_05_dark = 0x7f080157;

    public static final int ic_mr_button_connected_05_light = 0x7f080158;

    public static final int ic_mr_button_connected_06_dark = 0x7f080159;

    public static final int ic_mr_button_connected_06_light = 0x7f08015a;

    public static final int ic_mr_button_connected_07_dark = 0x7f08015b;

    public static final int ic_mr_button_connected_07_light = 0x7f08015c;

    public static final int ic_mr_button_connected_08_dark = 0x7f08015d;

    public static final int ic_mr_button_connected_08_light = 0x7f08015e;

    public static final int ic_mr_button_connected_09_dark = 0x7f08015f;

    public static final int ic_mr_button_connected_09_light = 0x7f080160;

    public static final int ic_mr_button_connected_10_dark = 0x7f080161;

    public static final int ic_mr_button_connected_10_light = 0x7f080162;

    public static final int ic_mr_button_connected_11_dark = 0x7f080163;

    public static final int ic_mr_button_connected_11_light = 0x7f080164;

    public static final int ic_mr_button_connected_12_dark = 0x7f080165;

    public static final int ic_mr_button_connected_12_light = 0x7f080166;

    public static final int ic_mr_button_connected_13_dark = 0x7f080167;

    public static final int ic_mr_button_connected_13_light = 0x7f080168;

    public static final int ic_mr_button_connected_14_dark = 0x7f080169;

    public static final int ic_mr_button_connected_14_light = 0x7f08016a;

    public static final int ic_mr_button_connected_15_dark = 0x7f08016b;

    public static final int ic_mr_button_connected_15_light = 0x7f08016c;

    public static final int ic_mr_button_connected_16_dark = 0x7f08016d;

    public static final int ic_mr_button_connected_16_light = 0x7f08016e;

    public static final int ic_mr_button_connected_17_dark = 0x7f08016f;

    public static final int ic_mr_button_connected_17_light = 0x7f080170;

    public static final int ic_mr_button_connected_18_dark = 0x7f080171;

    public static final int ic_mr_button_connected_18_light = 0x7f080172;

    public static final int ic_mr_button_connected_19_dark = 0x7f080173;

    public static final int ic_mr_button_connected_19_light = 0x7f080174;

    public static final int ic_mr_button_connected_20_dark = 0x7f080175;

    public static final int ic_mr_button_connected_20_light = 0x7f080176;

    public static final int ic_mr_button_connected_21_dark = 0x7f080177;

    public static final int ic_mr_button_connected_21_light = 0x7f080178;

    public static final int ic_mr_button_connected_22_dark = 0x7f080179;

    public static final int ic_mr_button_connected_22_light = 0x7f08017a;

    public static final int ic_mr_button_connected_23_dark = 0x7f08017b;

    public static final int ic_mr_button_connected_23_light = 0x7f08017c;

    public static final int ic_mr_button_connected_24_dark = 0x7f08017d;

    public static final int ic_mr_button_connected_24_light = 0x7f08017e;

    public static final int ic_mr_button_connected_25_dark = 0x7f08017f;

    public static final int ic_mr_button_connected_25_light = 0x7f080180;

    public static final int ic_mr_button_connected_26_dark = 0x7f080181;

    public static final int ic_mr_button_connected_26_light = 0x7f080182;

    public static final int ic_mr_button_connected_27_dark = 0x7f080183;

    public static final int ic_mr_button_connected_27_light = 0x7f080184;

    public static final int ic_mr_button_connected_28_dark = 0x7f080185;

    public static final int ic_mr_button_connected_28_light = 0x7f080186;

    public static final int ic_mr_button_connected_29_dark = 0x7f080187;

    public static final int ic_mr_button_connected_29_light = 0x7f080188;

    public static final int ic_mr_button_connected_30_dark = 0x7f080189;

    public static final int ic_mr_button_connected_30_light = 0x7f08018a;

    /**
     * Connecting comes after connected because e precedes i at the first differing character. The
     * same pairing restarts at 0x7f08018b: dark for frame n is 0x7f08018b plus 2n, so frame 30
     * gives 0x7f08018b + 60 = 0x7f0801c7 and light 0x7f0801c8.
     */
    public static final int ic_mr_button_connecting_00_dark = 0x7f08018b;

    public static final int ic_mr_button_connecting_00_light = 0x7f08018c;

    public static final int ic_mr_button_connecting_01_dark = 0x7f08018d;

    public static final int ic_mr_button_connecting_01_light = 0x7f08018e;

    public static final int ic_mr_button_connecting_02_dark = 0x7f08018f;

    public static final int ic_mr_button_connecting_02_light = 0x7f080190;

    public static final int ic_mr_button_connecting_03_dark = 0x7f080191;

    public static final int ic_mr_button_connecting_03_light = 0x7f080192;

    public static final int ic_mr_button_connecting_04_dark = 0x7f080193;

    public static final int ic_mr_button_connecting_04_light = 0x7f080194;

    public static final int ic_mr_button_connecting_05_dark = 0x7f080195;

    public static final int ic_mr_button_connecting_05_light = 0x7f080196;

    public static final int ic_mr_button_connecting_06_dark = 0x7f080197;

    public static final int ic_mr_button_connecting_06_light = 0x7f080198;

    public static final int ic_mr_button_connecting_07_dark = 0x7f080199;

    public static final int ic_mr_button_connecting_07_light = 0x7f08019a;

    public static final int ic_mr_button_connecting_08_dark = 0x7f08019b;

    public static final int ic_mr_button_connecting_08_light = 0x7f08019c;

    public static final int ic_mr_button_connecting_09_dark = 0x7f08019d;

    public static final int ic_mr_button_connecting_09_light = 0x7f08019e;

    public static final int ic_mr_button_connecting_10_dark = 0x7f08019f;

    public static final int ic_mr_button_connecting_10_light = 0x7f0801a0;

    public static final int ic_mr_button_connecting_11_dark = 0x7f0801a1;

    public static final int ic_mr_button_connecting_11_light = 0x7f0801a2;

    public static final int ic_mr_button_connecting_12_dark = 0x7f0801a3;

    public static final int ic_mr_button_connecting_12_light = 0x7f0801a4;

    public static final int ic_mr_button_connecting_13_dark = 0x7f0801a5;

    public static final int ic_mr_button_connecting_13_light = 0x7f0801a6;

    public static final int ic_mr_button_connecting_14_dark = 0x7f0801a7;

    public static final int ic_mr_button_connecting_14_light = 0x7f0801a8;

    public static final int ic_mr_button_connecting_15_dark = 0x7f0801a9;

    public static final int ic_mr_button_connecting_15_light = 0x7f0801aa;

    public static final int ic_mr_button_connecting_16_dark = 0x7f0801ab;

    public static final int ic_mr_button_connecting_16_light = 0x7f0801ac;

    public static final int ic_mr_button_connecting_17_dark = 0x7f0801ad;

    public static final int ic_mr_button_connecting_17_light = 0x7f0801ae;

    public static final int ic_mr_button_connecting_18_dark = 0x7f0801af;

    public static final int ic_mr_button_connecting_18_light = 0x7f0801b0;

    public static final int ic_mr_button_connecting_19_dark = 0x7f0801b1;

    public static final int ic_mr_button_connecting_19_light = 0x7f0801b2;

    public static final int ic_mr_button_connecting_20_dark = 0x7f0801b3;

    public static final int ic_mr_button_connecting_20_light = 0x7f0801b4;

    public static final int ic_mr_button_connecting_21_dark = 0x7f0801b5;

    public static final int ic_mr_button_connecting_21_light = 0x7f0801b6;

    public static final int ic_mr_button_connecting_22_dark = 0x7f0801b7;

    public static final int ic_mr_button_connecting_22_light = 0x7f0801b8;

    public static final int ic_mr_button_connecting_23_dark = 0x7f0801b9;

    public static final int ic_mr_button_connecting_23_light = 0x7f0801ba;

    public static final int ic_mr_button_connecting_24_dark = 0x7f0801bb;

    public static final int ic_mr_button_connecting_24_light = 0x7f0801bc;

    public static final int ic_mr_button_connecting_25_dark = 0x7f0801bd;

    public static final int ic_mr_button_connecting_25_light = 0x7f0801be;

    public static final int ic_mr_button_connecting_26_dark = 0x7f0801bf;

    public static final int ic_mr_button_connecting_26_light = 0x7f0801c0;

    public static final int ic_mr_button_connecting_27_dark = 0x7f0801c1;

    public static final int ic_mr_button_connecting_27_light = 0x7f0801c2;

    public static final int ic_mr_button_connecting_28_dark = 0x7f0801c3;

    public static final int ic_mr_button_connecting_28_light = 0x7f0801c4;

    public static final int ic_mr_button_connecting_29_dark = 0x7f0801c5;

    public static final int ic_mr_button_connecting_29_light = 0x7f0801c6;

    public static final int ic_mr_button_connecting_30_dark = 0x7f0801c7;

    public static final int ic_mr_button_connecting_30_light = 0x7f0801c8;

    /**
     * Disabled sorts before disconnected because a precedes c after the shared dis, which places
     * the dark entries at 0x7f0801c9 and 0x7f0801cb.
     */
    public static final int ic_mr_button_disabled_dark = 0x7f0801c9;

    public static final int ic_mr_button_disabled_light = 0x7f0801ca;

    public static final int ic_mr_button_disconnected_dark = 0x7f0801cb;

    public static final int ic_mr_button_disconnected_light = 0x7f0801cc;

    /**
     * Unlike its neighbours this name has a single entry with no dark or light partner, at
     * 0x7f0801cd; the next field starts at 0x7f0801d2.
     */
    public static final int ic_mr_button_grey = 0x7f0801cd;

    /**
     * Here values do not alternate dark and light per icon: speaker dark at 0x7f0801d2 is followed
     * by both speaker_group entries and only then speaker light at 0x7f0801d5, because
     * speaker_group sorts between speaker_dark and speaker_light. Light equals dark plus one for
     * tv but not for speaker.
     */
    public static final int ic_vol_type_speaker_dark = 0x7f0801d2;

    public static final int ic_vol_type_speaker_group_dark = 0x7f0801d3;

    public static final int ic_vol_type_speaker_group_light = 0x7f0801d4;

    public static final int ic_vol_type_speaker_light = 0x7f0801d5;

    public static final int ic_vol_type_tv_dark = 0x7f0801d6;

    public static final int ic_vol_type_tv_light = 0x7f0801d7;

    /**
     * The mr_ block starts at 0x7f080266 and runs unbroken to 0x7f080279; mr_button_connected_dark
     * comes before mr_button_dark since c precedes d.
     */
    public static final int mr_button_connected_dark = 0x7f080266;

    public static final int mr_button_connected_light = 0x7f080267;

    public static final int mr_button_connecting_dark = 0x7f080268;

    public static final int mr_button_connecting_light = 0x7f080269;

    public static final int mr_button_dark = 0x7f08026a;

    public static final int mr_button_light = 0x7f08026b;

    public static final int mr_dialog_close_dark = 0x7f08026c;

    public static final int mr_dialog_close_light = 0x7f08026d;

    public static final int mr_dialog_material_background_dark = 0x7f08026e;

    public static final int mr_dialog_material_background_light = 0x7f08026f;

    /**
     * Within the mr_ block only the group collapse and expand names come without dark and light
     * variants, at 0x7f080270 and 0x7f080271.
     */
    public static final int mr_group_collapse = 0x7f080270;

    public static final int mr_group_expand = 0x7f080271;

    public static final int mr_media_pause_dark = 0x7f080272;

    public static final int mr_media_pause_light = 0x7f080273;

    public static final int mr_media_play_dark = 0x7f080274;

    public static final int mr_media_play_light = 0x7f080275;

    public static final int mr_media_stop_dark = 0x7f080276;

    public static final int mr_media_stop_light = 0x7f080277;

    public static final int mr_vol_type_audiotrack_dark = 0x7f080278;

    public static final int mr_vol_type_audiotrack_light = 0x7f080279;

    /**
     * Entries here run from 0x7f080284 to 0x7f080290 with 0x7f08028b unassigned between
     * notification_bg_normal_pressed and notification_icon_background; a shorter name sorts before
     * any longer name it prefixes, so notification_bg precedes notification_bg_low, which precedes
     * notification_bg_low_normal.
     */
    public static final int notification_action_background = 0x7f080284;

    public static final int notification_bg = 0x7f080285;

    public static final int notification_bg_low = 0x7f080286;

    public static final int notification_bg_low_normal = 0x7f080287;

    public static final int notification_bg_low_pressed = 0x7f080288;

    public static final int notification_bg_normal = 0x7f080289;

    public static final int notification_bg_normal_pressed = 0x7f08028a;

    public static final int notification_icon_background = 0x7f08028c;

    public static final int notification_template_icon_bg = 0x7f08028d;

    public static final int notification_template_icon_low_bg = 0x7f08028e;

    public static final int notification_tile_bg = 0x7f08028f;

    /**
     * notify_panel sorts after every notification_ name because y follows i, placing it at
     * 0x7f080290 after notification_tile_bg.
     */
    public static final int notify_panel_notification_icon_bg = 0x7f080290;

    /**
     * Highest values in the table, 0x7f080311 and 0x7f080312; a new field whose name sorts after
     * tooltip_frame_light would need a larger value to keep the ascending order described above.
     */
    public static final int tooltip_frame_dark = 0x7f080311;

    public static final int tooltip_frame_light = 0x7f080312;
}
