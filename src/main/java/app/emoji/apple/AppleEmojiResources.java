/*
 * Holds named int ids as public static final fields of a final class that has no methods, so code
 * gets a value by naming a field. Fields with a literal in their declaration are compile-time
 * constants. The blank finals, most of the emoji_apple_ names, get their values only when the
 * static block at the end runs during class initialization. In every stretch traced here, sorting
 * the field names by character code also sorts their values, which climb by one between
 * neighbouring names. Declaration order does not follow that sort, so a value is found from its
 * sorted neighbours, not from the line above.
 */
package app.emoji.apple;

/**
 * The class holds only static members and no instance state. With no constructor declared, Java
 * still supplies a default public one, and `final` only stops subclassing. Nothing else in the
 * class reads or writes these fields, so the assignments below are their only writes.
 */
public final class AppleEmojiResources {

        /**
         * The hex literals from here to abc_vector_test climb by one per line, from 0x7f080006
         * (2131230726) to 0x7f080058 (2131230808): 82 steps over the 82 lines that follow. The
         * names are also in character-code order. A name inserted between two others in this run
         * would therefore move every later literal up by one to keep both orders in step.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080006;
        public static final int abc_action_bar_item_background_material = 0x7f080007;
        public static final int abc_btn_borderless_material = 0x7f080008;
        public static final int abc_btn_check_material = 0x7f080009;
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000a;
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000b;
        public static final int abc_btn_colored_material = 0x7f08000c;
        public static final int abc_btn_default_mtrl_shape = 0x7f08000d;
        public static final int abc_btn_radio_material = 0x7f08000e;
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08000f;
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080010;
        /**
         * These two names differ only in their last digits, and "00001" sorts before "00012" as
         * text. That matches the literals 0x7f080011 and 0x7f080012, so the order is by character,
         * not by any number read from the name.
         */
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080011;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080012;
        public static final int abc_cab_background_internal_bg = 0x7f080013;
        public static final int abc_cab_background_top_material = 0x7f080014;
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f080015;
        public static final int abc_control_background_material = 0x7f080016;
        public static final int abc_dialog_material_background = 0x7f080017;
        public static final int abc_edit_text_material = 0x7f080018;
        public static final int abc_ic_ab_back_material = 0x7f080019;
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001a;
        public static final int abc_ic_clear_material = 0x7f08001b;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001c;
        public static final int abc_ic_go_search_api_material = 0x7f08001d;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001e;
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08001f;
        public static final int abc_ic_menu_overflow_material = 0x7f080020;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080021;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080022;
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080023;
        public static final int abc_ic_search_api_material = 0x7f080024;
        public static final int abc_ic_star_black_16dp = 0x7f080025;
        public static final int abc_ic_star_black_36dp = 0x7f080026;
        public static final int abc_ic_star_black_48dp = 0x7f080027;
        public static final int abc_ic_star_half_black_16dp = 0x7f080028;
        public static final int abc_ic_star_half_black_36dp = 0x7f080029;
        public static final int abc_ic_star_half_black_48dp = 0x7f08002a;
        public static final int abc_ic_voice_search_api_material = 0x7f08002b;
        /**
         * The _dark and _light pair take 0x7f08002c and 0x7f08002d because 'd' sorts before 'l'.
         * The same dark-then-light order repeats in the pairs below.
         */
        public static final int abc_item_background_holo_dark = 0x7f08002c;
        public static final int abc_item_background_holo_light = 0x7f08002d;
        public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;
        public static final int abc_list_focused_holo = 0x7f08002f;
        public static final int abc_list_longpressed_holo = 0x7f080030;
        public static final int abc_list_pressed_holo_dark = 0x7f080031;
        public static final int abc_list_pressed_holo_light = 0x7f080032;
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;
        public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;
        public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;
        public static final int abc_list_selector_disabled_holo_light = 0x7f080036;
        public static final int abc_list_selector_holo_dark = 0x7f080037;
        public static final int abc_list_selector_holo_light = 0x7f080038;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;
        public static final int abc_popup_background_mtrl_mult = 0x7f08003a;
        public static final int abc_ratingbar_indicator_material = 0x7f08003b;
        public static final int abc_ratingbar_material = 0x7f08003c;
        public static final int abc_ratingbar_small_material = 0x7f08003d;
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;
        public static final int abc_seekbar_thumb_material = 0x7f080043;
        public static final int abc_seekbar_tick_mark_material = 0x7f080044;
        public static final int abc_seekbar_track_material = 0x7f080045;
        public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;
        public static final int abc_spinner_textfield_background_material = 0x7f080047;
        public static final int abc_switch_thumb_material = 0x7f080048;
        public static final int abc_switch_track_mtrl_alpha = 0x7f080049;
        public static final int abc_tab_indicator_material = 0x7f08004a;
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;
        public static final int abc_text_cursor_material = 0x7f08004c;
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004d;
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004e;
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08004f;
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080050;
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080051;
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f080052;
        /**
         * abc_textfield_activated_mtrl_alpha (0x7f080053) follows
         * abc_text_select_handle_right_mtrl_light (0x7f080052). At the first differing character,
         * '_' (0x5F) sorts before 'f' (0x66), so the order is by raw character code rather than
         * dictionary order.
         */
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f080053;
        public static final int abc_textfield_default_mtrl_alpha = 0x7f080054;
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080055;
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080056;
        public static final int abc_textfield_search_material = 0x7f080057;
        /**
         * Last of the hex run; 0x7f080058 is 2131230808 in decimal. No field in this class holds
         * any value from 0x7f080059 to 0x7f0800dd, so the next value here jumps straight to
         * 0x7f0800de.
         */
        public static final int abc_vector_test = 0x7f080058;
        /**
         * Holds 0x7f0800de (2131230942), the value just below emoji_activity, because "emji" sorts
         * before "emoji" ('j' is 0x6A, 'o' is 0x6F). Its spelling differs from the emoji_flags
         * field declared far below, which is a separate field with its own value, 2131232807.
         */
        public static final int emji_flags = 0x7f0800de;
        /**
         * Holds 0x7f0800df (2131230943). The static block's first assignment, emoji_apple_1f004 =
         * 2131230944, is 0x7f0800e0, the next value. So this hex part and the decimal part form
         * one run, with "emoji_activity" sorting before "emoji_apple" because 'c' precedes 'p'.
         */
        public static final int emoji_activity = 0x7f0800df;
        // The emoji ids below are assigned in the class's static initializer.
        public static final int emoji_apple_1f004;
        /**
         * Java requires each blank final static field like this one to be assigned exactly once by
         * the end of the static initializer. A declaration added without a matching assignment
         * fails to compile, and so does a second assignment to the same field.
         */
        public static final int emoji_apple_1f0cf;
        public static final int emoji_apple_1f170;
        public static final int emoji_apple_1f171;
        public static final int emoji_apple_1f17e;
        public static final int emoji_apple_1f17f;
        public static final int emoji_apple_1f18e;
        /**
         * The static block gives emoji_apple_1f18e 2131230950 and this field 2131230951, one
         * apart, even though the hex in the names skips 18f and 190. A value comes from the name's
         * place among the declared names, not from the hex written in the name.
         */
        public static final int emoji_apple_1f191;
        public static final int emoji_apple_1f192;
        public static final int emoji_apple_1f193;
        public static final int emoji_apple_1f194;
        public static final int emoji_apple_1f195;
        public static final int emoji_apple_1f196;
        public static final int emoji_apple_1f197;
        public static final int emoji_apple_1f198;
        public static final int emoji_apple_1f199;
        public static final int emoji_apple_1f19a;
        /**
         * Names with two hex parts joined by an underscore run from here to
         * emoji_apple_1f1ff_1f1fc. The static block gives them 2131230961 through 2131231217, one
         * apart in declaration order: 257 values for 257 names. They follow emoji_apple_1f19a
         * (2131230960) because the fourth hex character is 'e' here against '9' there.
         */
        public static final int emoji_apple_1f1e6_1f1e8;
        public static final int emoji_apple_1f1e6_1f1e9;
        public static final int emoji_apple_1f1e6_1f1ea;
        public static final int emoji_apple_1f1e6_1f1eb;
        public static final int emoji_apple_1f1e6_1f1ec;
        public static final int emoji_apple_1f1e6_1f1ee;
        public static final int emoji_apple_1f1e6_1f1f1;
        public static final int emoji_apple_1f1e6_1f1f2;
        public static final int emoji_apple_1f1e6_1f1f4;
        public static final int emoji_apple_1f1e6_1f1f6;
        public static final int emoji_apple_1f1e6_1f1f7;
        public static final int emoji_apple_1f1e6_1f1f8;
        public static final int emoji_apple_1f1e6_1f1f9;
        public static final int emoji_apple_1f1e6_1f1fa;
        public static final int emoji_apple_1f1e6_1f1fc;
        public static final int emoji_apple_1f1e6_1f1fd;
        public static final int emoji_apple_1f1e6_1f1ff;
        /**
         * The first hex part decides the order before the second does. emoji_apple_1f1e6_1f1ff
         * ends the 1f1e6 group at 2131230977, and this name starts the 1f1e7 group at 2131230978,
         * even though its second part, 1f1e6, is lower.
         */
        public static final int emoji_apple_1f1e7_1f1e6;
        public static final int emoji_apple_1f1e7_1f1e7;
        public static final int emoji_apple_1f1e7_1f1e9;
        public static final int emoji_apple_1f1e7_1f1ea;
        public static final int emoji_apple_1f1e7_1f1eb;
        public static final int emoji_apple_1f1e7_1f1ec;
        public static final int emoji_apple_1f1e7_1f1ed;
        public static final int emoji_apple_1f1e7_1f1ee;
        public static final int emoji_apple_1f1e7_1f1ef;
        public static final int emoji_apple_1f1e7_1f1f1;
        public static final int emoji_apple_1f1e7_1f1f2;
        public static final int emoji_apple_1f1e7_1f1f3;
        public static final int emoji_apple_1f1e7_1f1f4;
        public static final int emoji_apple_1f1e7_1f1f6;
        public static final int emoji_apple_1f1e7_1f1f7;
        public static final int emoji_apple_1f1e7_1f1f8;
        public static final int emoji_apple_1f1e7_1f1f9;
        public static final int emoji_apple_1f1e7_1f1fb;
        public static final int emoji_apple_1f1e7_1f1fc;
        public static final int emoji_apple_1f1e7_1f1fe;
        public static final int emoji_apple_1f1e7_1f1ff;
        public static final int emoji_apple_1f1e8_1f1e6;
        public static final int emoji_apple_1f1e8_1f1e8;
        public static final int emoji_apple_1f1e8_1f1e9;
        public static final int emoji_apple_1f1e8_1f1eb;
        public static final int emoji_apple_1f1e8_1f1ec;
        public static final int emoji_apple_1f1e8_1f1ed;
        public static final int emoji_apple_1f1e8_1f1ee;
        public static final int emoji_apple_1f1e8_1f1f0;
        public static final int emoji_apple_1f1e8_1f1f1;
        public static final int emoji_apple_1f1e8_1f1f2;
        public static final int emoji_apple_1f1e8_1f1f3;
        public static final int emoji_apple_1f1e8_1f1f4;
        public static final int emoji_apple_1f1e8_1f1f5;
        public static final int emoji_apple_1f1e8_1f1f7;
        public static final int emoji_apple_1f1e8_1f1fa;
        public static final int emoji_apple_1f1e8_1f1fb;
        public static final int emoji_apple_1f1e8_1f1fc;
        public static final int emoji_apple_1f1e8_1f1fd;
        public static final int emoji_apple_1f1e8_1f1fe;
        public static final int emoji_apple_1f1e8_1f1ff;
        public static final int emoji_apple_1f1e9_1f1ea;
        public static final int emoji_apple_1f1e9_1f1ec;
        public static final int emoji_apple_1f1e9_1f1ef;
        public static final int emoji_apple_1f1e9_1f1f0;
        public static final int emoji_apple_1f1e9_1f1f2;
        public static final int emoji_apple_1f1e9_1f1f4;
        public static final int emoji_apple_1f1e9_1f1ff;
        public static final int emoji_apple_1f1ea_1f1e6;
        public static final int emoji_apple_1f1ea_1f1e8;
        public static final int emoji_apple_1f1ea_1f1ea;
        public static final int emoji_apple_1f1ea_1f1ec;
        public static final int emoji_apple_1f1ea_1f1ed;
        public static final int emoji_apple_1f1ea_1f1f7;
        public static final int emoji_apple_1f1ea_1f1f8;
        public static final int emoji_apple_1f1ea_1f1f9;
        public static final int emoji_apple_1f1ea_1f1fa;
        public static final int emoji_apple_1f1eb_1f1ee;
        public static final int emoji_apple_1f1eb_1f1ef;
        public static final int emoji_apple_1f1eb_1f1f0;
        public static final int emoji_apple_1f1eb_1f1f2;
        public static final int emoji_apple_1f1eb_1f1f4;
        public static final int emoji_apple_1f1eb_1f1f7;
        public static final int emoji_apple_1f1ec_1f1e6;
        public static final int emoji_apple_1f1ec_1f1e7;
        public static final int emoji_apple_1f1ec_1f1e9;
        public static final int emoji_apple_1f1ec_1f1ea;
        public static final int emoji_apple_1f1ec_1f1eb;
        public static final int emoji_apple_1f1ec_1f1ec;
        public static final int emoji_apple_1f1ec_1f1ed;
        public static final int emoji_apple_1f1ec_1f1ee;
        public static final int emoji_apple_1f1ec_1f1f1;
        public static final int emoji_apple_1f1ec_1f1f2;
        public static final int emoji_apple_1f1ec_1f1f3;
        public static final int emoji_apple_1f1ec_1f1f5;
        public static final int emoji_apple_1f1ec_1f1f6;
        public static final int emoji_apple_1f1ec_1f1f7;
        public static final int emoji_apple_1f1ec_1f1f8;
        public static final int emoji_apple_1f1ec_1f1f9;
        public static final int emoji_apple_1f1ec_1f1fa;
        public static final int emoji_apple_1f1ec_1f1fc;
        public static final int emoji_apple_1f1ec_1f1fe;
        public static final int emoji_apple_1f1ed_1f1f0;
        public static final int emoji_apple_1f1ed_1f1f2;
        public static final int emoji_apple_1f1ed_1f1f3;
        public static final int emoji_apple_1f1ed_1f1f7;
        public static final int emoji_apple_1f1ed_1f1f9;
        public static final int emoji_apple_1f1ed_1f1fa;
        public static final int emoji_apple_1f1ee_1f1e8;
        public static final int emoji_apple_1f1ee_1f1e9;
        public static final int emoji_apple_1f1ee_1f1ea;
        public static final int emoji_apple_1f1ee_1f1f1;
        public static final int emoji_apple_1f1ee_1f1f2;
        public static final int emoji_apple_1f1ee_1f1f3;
        public static final int emoji_apple_1f1ee_1f1f4;
        public static final int emoji_apple_1f1ee_1f1f6;
        public static final int emoji_apple_1f1ee_1f1f7;
        public static final int emoji_apple_1f1ee_1f1f8;
        public static final int emoji_apple_1f1ee_1f1f9;
        public static final int emoji_apple_1f1ef_1f1ea;
        public static final int emoji_apple_1f1ef_1f1f2;
        public static final int emoji_apple_1f1ef_1f1f4;
        public static final int emoji_apple_1f1ef_1f1f5;
        public static final int emoji_apple_1f1f0_1f1ea;
        public static final int emoji_apple_1f1f0_1f1ec;
        public static final int emoji_apple_1f1f0_1f1ed;
        public static final int emoji_apple_1f1f0_1f1ee;
        public static final int emoji_apple_1f1f0_1f1f2;
        public static final int emoji_apple_1f1f0_1f1f3;
        public static final int emoji_apple_1f1f0_1f1f5;
        public static final int emoji_apple_1f1f0_1f1f7;
        public static final int emoji_apple_1f1f0_1f1fc;
        public static final int emoji_apple_1f1f0_1f1fe;
        public static final int emoji_apple_1f1f0_1f1ff;
        public static final int emoji_apple_1f1f1_1f1e6;
        public static final int emoji_apple_1f1f1_1f1e7;
        public static final int emoji_apple_1f1f1_1f1e8;
        public static final int emoji_apple_1f1f1_1f1ee;
        public static final int emoji_apple_1f1f1_1f1f0;
        public static final int emoji_apple_1f1f1_1f1f7;
        public static final int emoji_apple_1f1f1_1f1f8;
        public static final int emoji_apple_1f1f1_1f1f9;
        public static final int emoji_apple_1f1f1_1f1fa;
        public static final int emoji_apple_1f1f1_1f1fb;
        public static final int emoji_apple_1f1f1_1f1fe;
        public static final int emoji_apple_1f1f2_1f1e6;
        public static final int emoji_apple_1f1f2_1f1e8;
        public static final int emoji_apple_1f1f2_1f1e9;
        public static final int emoji_apple_1f1f2_1f1ea;
        public static final int emoji_apple_1f1f2_1f1eb;
        public static final int emoji_apple_1f1f2_1f1ec;
        public static final int emoji_apple_1f1f2_1f1ed;
        public static final int emoji_apple_1f1f2_1f1f0;
        public static final int emoji_apple_1f1f2_1f1f1;
        public static final int emoji_apple_1f1f2_1f1f2;
        public static final int emoji_apple_1f1f2_1f1f3;
        public static final int emoji_apple_1f1f2_1f1f4;
        public static final int emoji_apple_1f1f2_1f1f5;
        public static final int emoji_apple_1f1f2_1f1f6;
        public static final int emoji_apple_1f1f2_1f1f7;
        public static final int emoji_apple_1f1f2_1f1f8;
        public static final int emoji_apple_1f1f2_1f1f9;
        public static final int emoji_apple_1f1f2_1f1fa;
        public static final int emoji_apple_1f1f2_1f1fb;
        public static final int emoji_apple_1f1f2_1f1fc;
        public static final int emoji_apple_1f1f2_1f1fd;
        public static final int emoji_apple_1f1f2_1f1fe;
        public static final int emoji_apple_1f1f2_1f1ff;
        public static final int emoji_apple_1f1f3_1f1e6;
        public static final int emoji_apple_1f1f3_1f1e8;
        public static final int emoji_apple_1f1f3_1f1ea;
        public static final int emoji_apple_1f1f3_1f1eb;
        public static final int emoji_apple_1f1f3_1f1ec;
        public static final int emoji_apple_1f1f3_1f1ee;
        public static final int emoji_apple_1f1f3_1f1f1;
        public static final int emoji_apple_1f1f3_1f1f4;
        public static final int emoji_apple_1f1f3_1f1f5;
        public static final int emoji_apple_1f1f3_1f1f7;
        public static final int emoji_apple_1f1f3_1f1fa;
        public static final int emoji_apple_1f1f3_1f1ff;
        /**
         * The only name here whose first part is 1f1f4 still takes exactly one value.
         * emoji_apple_1f1f3_1f1ff holds 2131231137, this field 2131231138 and
         * emoji_apple_1f1f5_1f1e6 2131231139, so a one-name group leaves no hole.
         */
        public static final int emoji_apple_1f1f4_1f1f2;
        public static final int emoji_apple_1f1f5_1f1e6;
        public static final int emoji_apple_1f1f5_1f1ea;
        public static final int emoji_apple_1f1f5_1f1eb;
        public static final int emoji_apple_1f1f5_1f1ec;
        public static final int emoji_apple_1f1f5_1f1ed;
        public static final int emoji_apple_1f1f5_1f1f0;
        public static final int emoji_apple_1f1f5_1f1f1;
        public static final int emoji_apple_1f1f5_1f1f2;
        public static final int emoji_apple_1f1f5_1f1f3;
        public static final int emoji_apple_1f1f5_1f1f7;
        public static final int emoji_apple_1f1f5_1f1f8;
        public static final int emoji_apple_1f1f5_1f1f9;
        public static final int emoji_apple_1f1f5_1f1fc;
        public static final int emoji_apple_1f1f5_1f1fe;
        public static final int emoji_apple_1f1f6_1f1e6;
        public static final int emoji_apple_1f1f7_1f1ea;
        public static final int emoji_apple_1f1f7_1f1f4;
        public static final int emoji_apple_1f1f7_1f1f8;
        public static final int emoji_apple_1f1f7_1f1fa;
        public static final int emoji_apple_1f1f7_1f1fc;
        public static final int emoji_apple_1f1f8_1f1e6;
        public static final int emoji_apple_1f1f8_1f1e7;
        public static final int emoji_apple_1f1f8_1f1e8;
        public static final int emoji_apple_1f1f8_1f1e9;
        public static final int emoji_apple_1f1f8_1f1ea;
        public static final int emoji_apple_1f1f8_1f1ec;
        public static final int emoji_apple_1f1f8_1f1ed;
        public static final int emoji_apple_1f1f8_1f1ee;
        public static final int emoji_apple_1f1f8_1f1ef;
        public static final int emoji_apple_1f1f8_1f1f0;
        public static final int emoji_apple_1f1f8_1f1f1;
        public static final int emoji_apple_1f1f8_1f1f2;
        public static final int emoji_apple_1f1f8_1f1f3;
        public static final int emoji_apple_1f1f8_1f1f4;
        public static final int emoji_apple_1f1f8_1f1f7;
        public static final int emoji_apple_1f1f8_1f1f8;
        public static final int emoji_apple_1f1f8_1f1f9;
        public static final int emoji_apple_1f1f8_1f1fb;
        public static final int emoji_apple_1f1f8_1f1fd;
        public static final int emoji_apple_1f1f8_1f1fe;
        public static final int emoji_apple_1f1f8_1f1ff;
        public static final int emoji_apple_1f1f9_1f1e6;
        public static final int emoji_apple_1f1f9_1f1e8;
        public static final int emoji_apple_1f1f9_1f1e9;
        public static final int emoji_apple_1f1f9_1f1eb;
        public static final int emoji_apple_1f1f9_1f1ec;
        public static final int emoji_apple_1f1f9_1f1ed;
        public static final int emoji_apple_1f1f9_1f1ef;
        public static final int emoji_apple_1f1f9_1f1f0;
        public static final int emoji_apple_1f1f9_1f1f1;
        public static final int emoji_apple_1f1f9_1f1f2;
        public static final int emoji_apple_1f1f9_1f1f3;
        public static final int emoji_apple_1f1f9_1f1f4;
        public static final int emoji_apple_1f1f9_1f1f7;
        public static final int emoji_apple_1f1f9_1f1f9;
        public static final int emoji_apple_1f1f9_1f1fb;
        public static final int emoji_apple_1f1f9_1f1fc;
        public static final int emoji_apple_1f1f9_1f1ff;
        public static final int emoji_apple_1f1fa_1f1e6;
        public static final int emoji_apple_1f1fa_1f1ec;
        public static final int emoji_apple_1f1fa_1f1f2;
        public static final int emoji_apple_1f1fa_1f1f8;
        public static final int emoji_apple_1f1fa_1f1fe;
        public static final int emoji_apple_1f1fa_1f1ff;
        public static final int emoji_apple_1f1fb_1f1e6;
        public static final int emoji_apple_1f1fb_1f1e8;
        public static final int emoji_apple_1f1fb_1f1ea;
        public static final int emoji_apple_1f1fb_1f1ec;

    /**
     * The pair-named run continues despite the change of indentation. This field gets 2131231207
     * in the static block, one above emoji_apple_1f1fb_1f1ec at 2131231206.
     */
    public static final int emoji_apple_1f1fb_1f1ee;
    public static final int emoji_apple_1f1fb_1f1f3;
    public static final int emoji_apple_1f1fb_1f1fa;
    public static final int emoji_apple_1f1fc_1f1eb;
    public static final int emoji_apple_1f1fc_1f1f8;
    public static final int emoji_apple_1f1fd_1f1f0;
    public static final int emoji_apple_1f1fe_1f1ea;
    public static final int emoji_apple_1f1fe_1f1f9;
    public static final int emoji_apple_1f1ff_1f1e6;
    public static final int emoji_apple_1f1ff_1f1f2;
    public static final int emoji_apple_1f1ff_1f1fc;
    /**
     * The pair-named run ends at emoji_apple_1f1ff_1f1fc with 2131231217, and this name takes
     * 2131231218. The jump in the written hex from 1f1ff to 1f201 adds nothing to the spacing.
     */
    public static final int emoji_apple_1f201;
    public static final int emoji_apple_1f202;
    public static final int emoji_apple_1f21a;
    public static final int emoji_apple_1f22f;
    public static final int emoji_apple_1f232;
    public static final int emoji_apple_1f233;
    public static final int emoji_apple_1f234;
    public static final int emoji_apple_1f235;
    public static final int emoji_apple_1f236;
    public static final int emoji_apple_1f237;
    public static final int emoji_apple_1f238;
    public static final int emoji_apple_1f239;
    public static final int emoji_apple_1f23a;
    public static final int emoji_apple_1f250;
    public static final int emoji_apple_1f251;
    public static final int emoji_apple_1f300;
    public static final int emoji_apple_1f301;
    public static final int emoji_apple_1f302;
    /**
     * Unlike its neighbours, this field carries its value in the declaration, so the static block
     * must not assign it. 2131231236 lies between emoji_apple_1f302 (2131231235) and
     * emoji_apple_1f304 (2131231237). As a constant variable, its uses are fixed at compile time
     * in the classes that read it, so a class compiled against an older literal keeps that old
     * value until it is recompiled.
     */
    public static final int emoji_apple_1f303 = 2131231236;
    public static final int emoji_apple_1f304;
    public static final int emoji_apple_1f305;
    public static final int emoji_apple_1f306;
    public static final int emoji_apple_1f307;
    public static final int emoji_apple_1f308;
    public static final int emoji_apple_1f309;
    public static final int emoji_apple_1f30a;
    public static final int emoji_apple_1f30b;
    public static final int emoji_apple_1f30c;
    public static final int emoji_apple_1f30d;
    public static final int emoji_apple_1f30e;
    public static final int emoji_apple_1f30f;
    public static final int emoji_apple_1f310;
    public static final int emoji_apple_1f311;
    public static final int emoji_apple_1f312;
    public static final int emoji_apple_1f313;
    public static final int emoji_apple_1f314;
    public static final int emoji_apple_1f315;
    public static final int emoji_apple_1f316;
    public static final int emoji_apple_1f317;
    public static final int emoji_apple_1f318;
    public static final int emoji_apple_1f319;
    public static final int emoji_apple_1f31a;
    public static final int emoji_apple_1f31b;
    public static final int emoji_apple_1f31c;
    public static final int emoji_apple_1f31d;
    public static final int emoji_apple_1f31e;
    public static final int emoji_apple_1f31f;
    public static final int emoji_apple_1f320;
    public static final int emoji_apple_1f321;
    /**
     * The static block gives emoji_apple_1f321 2131231266 and this field 2131231267 with nothing
     * between, although the written hex skips 322 and 323.
     */
    public static final int emoji_apple_1f324;
    public static final int emoji_apple_1f325;
    public static final int emoji_apple_1f326;
    public static final int emoji_apple_1f327;
    public static final int emoji_apple_1f328;
    public static final int emoji_apple_1f329;
    public static final int emoji_apple_1f32a;
    public static final int emoji_apple_1f32b;
    public static final int emoji_apple_1f32c;
    public static final int emoji_apple_1f32d;
    public static final int emoji_apple_1f32e;
    public static final int emoji_apple_1f32f;
    public static final int emoji_apple_1f330;
    public static final int emoji_apple_1f331;
    public static final int emoji_apple_1f332;
    public static final int emoji_apple_1f333;
    public static final int emoji_apple_1f334;
    public static final int emoji_apple_1f335;
    public static final int emoji_apple_1f336;
    public static final int emoji_apple_1f337;
    public static final int emoji_apple_1f338;
    public static final int emoji_apple_1f339;
    public static final int emoji_apple_1f33a;
    public static final int emoji_apple_1f33b;
    public static final int emoji_apple_1f33c;
    public static final int emoji_apple_1f33d;
    public static final int emoji_apple_1f33e;
    public static final int emoji_apple_1f33f;
    public static final int emoji_apple_1f340;
    public static final int emoji_apple_1f341;
    public static final int emoji_apple_1f342;
    public static final int emoji_apple_1f343;
    public static final int emoji_apple_1f344;
    public static final int emoji_apple_1f345;
    public static final int emoji_apple_1f346;
    public static final int emoji_apple_1f347;
    public static final int emoji_apple_1f348;
    public static final int emoji_apple_1f349;
    public static final int emoji_apple_1f34a;
    public static final int emoji_apple_1f34b;
    public static final int emoji_apple_1f34c;
    public static final int emoji_apple_1f34d;
    public static final int emoji_apple_1f34e;
    public static final int emoji_apple_1f34f;
    public static final int emoji_apple_1f350;
    public static final int emoji_apple_1f351;
    public static final int emoji_apple_1f352;
    public static final int emoji_apple_1f353;
    public static final int emoji_apple_1f354;
    public static final int emoji_apple_1f355;
    public static final int emoji_apple_1f356;
    public static final int emoji_apple_1f357;
    public static final int emoji_apple_1f358;
    public static final int emoji_apple_1f359;
    public static final int emoji_apple_1f35a;
    public static final int emoji_apple_1f35b;
    public static final int emoji_apple_1f35c;
    public static final int emoji_apple_1f35d;
    public static final int emoji_apple_1f35e;
    public static final int emoji_apple_1f35f;
    public static final int emoji_apple_1f360;
    public static final int emoji_apple_1f361;
    public static final int emoji_apple_1f362;
    public static final int emoji_apple_1f363;
    public static final int emoji_apple_1f364;
    public static final int emoji_apple_1f365;
    public static final int emoji_apple_1f366;
    public static final int emoji_apple_1f367;
    public static final int emoji_apple_1f368;
    public static final int emoji_apple_1f369;
    public static final int emoji_apple_1f36a;
    public static final int emoji_apple_1f36b;
    public static final int emoji_apple_1f36c;
    public static final int emoji_apple_1f36d;
    public static final int emoji_apple_1f36e;
    public static final int emoji_apple_1f36f;
    public static final int emoji_apple_1f370;
    public static final int emoji_apple_1f371;
    public static final int emoji_apple_1f372;
    public static final int emoji_apple_1f373;
    public static final int emoji_apple_1f374;
    public static final int emoji_apple_1f375;
    public static final int emoji_apple_1f376;
    public static final int emoji_apple_1f377;
    public static final int emoji_apple_1f378;
    public static final int emoji_apple_1f379;
    public static final int emoji_apple_1f37a;
    public static final int emoji_apple_1f37b;
    public static final int emoji_apple_1f37c;
    public static final int emoji_apple_1f37d;
    public static final int emoji_apple_1f37e;
    public static final int emoji_apple_1f37f;
    public static final int emoji_apple_1f380;
    public static final int emoji_apple_1f381;
    public static final int emoji_apple_1f382;
    /**
     * The static block gives emoji_apple_1f382 2131231361 and this field 2131231362, consecutive
     * values over a skipped hex name.
     */
    public static final int emoji_apple_1f384;
    /**
     * This base name gets 2131231363 in the static block. The five longer names below hold
     * 2131231364 through 2131231368 as literals, and emoji_apple_1f386 resumes at 2131231369. The
     * base and its five suffixed forms therefore fill one unbroken run of six values.
     */
    public static final int emoji_apple_1f385;
    /**
     * This and the next four fields are compile-time constants, while emoji_apple_1f385 above is a
     * blank final. A switch over these values can use the five suffixed names as case labels but
     * not the base name, because a case label must be a constant expression. Reading these five
     * also does not trigger class initialization.
     */
    public static final int emoji_apple_1f385_1f3fb = 2131231364;
    public static final int emoji_apple_1f385_1f3fc = 2131231365;
    public static final int emoji_apple_1f385_1f3fd = 2131231366;
    public static final int emoji_apple_1f385_1f3fe = 2131231367;
    public static final int emoji_apple_1f385_1f3ff = 2131231368;
    public static final int emoji_apple_1f386;
    public static final int emoji_apple_1f387;
    public static final int emoji_apple_1f388;
    public static final int emoji_apple_1f389;
    public static final int emoji_apple_1f38a;
    public static final int emoji_apple_1f38b;
    public static final int emoji_apple_1f38c;
    public static final int emoji_apple_1f38d;
    public static final int emoji_apple_1f38e;
    public static final int emoji_apple_1f38f;
    public static final int emoji_apple_1f390;
    public static final int emoji_apple_1f391;
    public static final int emoji_apple_1f392;
    public static final int emoji_apple_1f393;
    /**
     * The static block gives emoji_apple_1f393 2131231382 and this field 2131231383, with no hole
     * for the absent 394 and 395.
     */
    public static final int emoji_apple_1f396;
    public static final int emoji_apple_1f397;
    public static final int emoji_apple_1f399;
    public static final int emoji_apple_1f39a;
    public static final int emoji_apple_1f39b;
    public static final int emoji_apple_1f39e;
    public static final int emoji_apple_1f39f;
    public static final int emoji_apple_1f3a0;
    public static final int emoji_apple_1f3a1;
    public static final int emoji_apple_1f3a2;
    public static final int emoji_apple_1f3a3;
    public static final int emoji_apple_1f3a4;
    public static final int emoji_apple_1f3a5;
    public static final int emoji_apple_1f3a6;
    public static final int emoji_apple_1f3a7;
    public static final int emoji_apple_1f3a8;
    public static final int emoji_apple_1f3a9;
    public static final int emoji_apple_1f3aa;
    public static final int emoji_apple_1f3ab;
    public static final int emoji_apple_1f3ac;
    public static final int emoji_apple_1f3ad;
    public static final int emoji_apple_1f3ae;
    public static final int emoji_apple_1f3af;
    public static final int emoji_apple_1f3b0;
    public static final int emoji_apple_1f3b1;
    public static final int emoji_apple_1f3b2;
    public static final int emoji_apple_1f3b3;
    public static final int emoji_apple_1f3b4;
    public static final int emoji_apple_1f3b5;
    public static final int emoji_apple_1f3b6;
    public static final int emoji_apple_1f3b7;
    public static final int emoji_apple_1f3b8;
    public static final int emoji_apple_1f3b9;
    public static final int emoji_apple_1f3ba;
    public static final int emoji_apple_1f3bb;
    public static final int emoji_apple_1f3bc;
    public static final int emoji_apple_1f3bd;
    public static final int emoji_apple_1f3be;
    public static final int emoji_apple_1f3bf;
    public static final int emoji_apple_1f3c0;
    public static final int emoji_apple_1f3c1;
    public static final int emoji_apple_1f3c2;
    /**
     * This base has seven longer forms after it. The static block gives it 2131231425, the five
     * literals below take 2131231426 to 2131231430, and the two _200d_ forms take 2131231431 and
     * 2131231432. emoji_apple_1f3c4 then starts at 2131231433, a stride of eight.
     */
    public static final int emoji_apple_1f3c3;
    public static final int emoji_apple_1f3c3_1f3fb = 2131231426;
    public static final int emoji_apple_1f3c3_1f3fc = 2131231427;
    public static final int emoji_apple_1f3c3_1f3fd = 2131231428;
    public static final int emoji_apple_1f3c3_1f3fe = 2131231429;
    public static final int emoji_apple_1f3c3_1f3ff = 2131231430;
    /**
     * These two names sort after the _1f3fb to _1f3ff forms because their first differing
     * character is '2' against '1'. Between themselves, _2640 comes before _2642, which gives
     * 2131231431 and then 2131231432.
     */
    public static final int emoji_apple_1f3c3_200d_2640_fe0f;
    public static final int emoji_apple_1f3c3_200d_2642_fe0f;
    /**
     * Same layout as the group above, eight values long: base 2131231433, five literals from
     * 2131231434 to 2131231438, and the two _200d_ forms at 2131231439 and 2131231440.
     * emoji_apple_1f3c5 follows at 2131231441.
     */
    public static final int emoji_apple_1f3c4;
    public static final int emoji_apple_1f3c4_1f3fb = 2131231434;
    public static final int emoji_apple_1f3c4_1f3fc = 2131231435;
    public static final int emoji_apple_1f3c4_1f3fd = 2131231436;
    public static final int emoji_apple_1f3c4_1f3fe = 2131231437;
    public static final int emoji_apple_1f3c4_1f3ff = 2131231438;
    public static final int emoji_apple_1f3c4_200d_2640_fe0f;
    public static final int emoji_apple_1f3c4_200d_2642_fe0f;
    public static final int emoji_apple_1f3c5;
    public static final int emoji_apple_1f3c6;
    /**
     * This base has the five suffixed forms but no _200d_ forms, so its run is six long. The base
     * is 2131231443, the literals are 2131231444 to 2131231448, and emoji_apple_1f3c8 is
     * 2131231449.
     */
    public static final int emoji_apple_1f3c7;
    public static final int emoji_apple_1f3c7_1f3fb = 2131231444;
    public static final int emoji_apple_1f3c7_1f3fc = 2131231445;
    public static final int emoji_apple_1f3c7_1f3fd = 2131231446;
    public static final int emoji_apple_1f3c7_1f3fe = 2131231447;
    public static final int emoji_apple_1f3c7_1f3ff = 2131231448;
    public static final int emoji_apple_1f3c8;
    public static final int emoji_apple_1f3c9;
    /**
     * An eight-value group again: base 2131231451, literals 2131231452 to 2131231456, the _200d_
     * forms at 2131231457 and 2131231458, and emoji_apple_1f3cb at 2131231459.
     */
    public static final int emoji_apple_1f3ca;
    public static final int emoji_apple_1f3ca_1f3fb = 2131231452;
    public static final int emoji_apple_1f3ca_1f3fc = 2131231453;
    public static final int emoji_apple_1f3ca_1f3fd = 2131231454;
    public static final int emoji_apple_1f3ca_1f3fe = 2131231455;
    public static final int emoji_apple_1f3ca_1f3ff = 2131231456;
    public static final int emoji_apple_1f3ca_200d_2640_fe0f;
    public static final int emoji_apple_1f3ca_200d_2642_fe0f;
    /**
     * Here the trailing forms begin with _fe0f_ rather than _200d_, and they still sort after the
     * _1f3fb forms because '1' precedes 'f'. The values are base 2131231459, literals 2131231460
     * to 2131231464, then 2131231465 and 2131231466 from the static block.
     */
    public static final int emoji_apple_1f3cb;
    public static final int emoji_apple_1f3cb_1f3fb = 2131231460;
    public static final int emoji_apple_1f3cb_1f3fc = 2131231461;
    public static final int emoji_apple_1f3cb_1f3fd = 2131231462;
    public static final int emoji_apple_1f3cb_1f3fe = 2131231463;
    public static final int emoji_apple_1f3cb_1f3ff = 2131231464;
    /**
     * Both _fe0f_200d_ names are blank finals, so the static block must set them. It gives them
     * 2131231465 and 2131231466, right after the literal 2131231464 on emoji_apple_1f3cb_1f3ff.
     */
    public static final int emoji_apple_1f3cb_fe0f_200d_2640_fe0f;
    public static final int emoji_apple_1f3cb_fe0f_200d_2642_fe0f;
    /**
     * This group mirrors the one above: base 2131231467, literals 2131231468 to 2131231472,
     * _fe0f_200d_ forms at 2131231473 and 2131231474, and emoji_apple_1f3cd at 2131231475.
     */
    public static final int emoji_apple_1f3cc;
    public static final int emoji_apple_1f3cc_1f3fb = 2131231468;
    public static final int emoji_apple_1f3cc_1f3fc = 2131231469;
    public static final int emoji_apple_1f3cc_1f3fd = 2131231470;
    public static final int emoji_apple_1f3cc_1f3fe = 2131231471;
    public static final int emoji_apple_1f3cc_1f3ff = 2131231472;
    public static final int emoji_apple_1f3cc_fe0f_200d_2640_fe0f;
    public static final int emoji_apple_1f3cc_fe0f_200d_2642_fe0f;
    public static final int emoji_apple_1f3cd;
    public static final int emoji_apple_1f3ce;
    public static final int emoji_apple_1f3cf;
    public static final int emoji_apple_1f3d0;
    public static final int emoji_apple_1f3d1;
    public static final int emoji_apple_1f3d2;
    public static final int emoji_apple_1f3d3;
    public static final int emoji_apple_1f3d4;
    public static final int emoji_apple_1f3d5;
    public static final int emoji_apple_1f3d6;
    public static final int emoji_apple_1f3d7;
    public static final int emoji_apple_1f3d8;
    public static final int emoji_apple_1f3d9;
    public static final int emoji_apple_1f3da;
    public static final int emoji_apple_1f3db;
    public static final int emoji_apple_1f3dc;
    public static final int emoji_apple_1f3dd;
    public static final int emoji_apple_1f3de;
    public static final int emoji_apple_1f3df;
    public static final int emoji_apple_1f3e0;
    public static final int emoji_apple_1f3e1;
    public static final int emoji_apple_1f3e2;
    public static final int emoji_apple_1f3e3;
    public static final int emoji_apple_1f3e4;
    public static final int emoji_apple_1f3e5;
    public static final int emoji_apple_1f3e6;
    public static final int emoji_apple_1f3e7;
    public static final int emoji_apple_1f3e8;
    public static final int emoji_apple_1f3e9;
    public static final int emoji_apple_1f3ea;
    public static final int emoji_apple_1f3eb;
    public static final int emoji_apple_1f3ec;
    public static final int emoji_apple_1f3ed;
    public static final int emoji_apple_1f3ee;
    public static final int emoji_apple_1f3ef;
    public static final int emoji_apple_1f3f0;
    public static final int emoji_apple_1f3f3;
    /**
     * A name that is a prefix of another sorts first. emoji_apple_1f3f3 is 2131231511, this longer
     * name is 2131231512, and emoji_apple_1f3f4 is 2131231513, so the extension sits directly
     * between them.
     */
    public static final int emoji_apple_1f3f3_fe0f_200d_1f308;
    public static final int emoji_apple_1f3f4;
    public static final int emoji_apple_1f3f5;
    public static final int emoji_apple_1f3f7;
    public static final int emoji_apple_1f3f8;
    public static final int emoji_apple_1f3f9;
    public static final int emoji_apple_1f3fa;
    public static final int emoji_apple_1f400;
    public static final int emoji_apple_1f401;
    public static final int emoji_apple_1f402;
    public static final int emoji_apple_1f403;
    public static final int emoji_apple_1f404;
    public static final int emoji_apple_1f405;
    public static final int emoji_apple_1f406;
    public static final int emoji_apple_1f407;
    public static final int emoji_apple_1f408;
    public static final int emoji_apple_1f409;
    public static final int emoji_apple_1f40a;
    public static final int emoji_apple_1f40b;
    public static final int emoji_apple_1f40c;
    public static final int emoji_apple_1f40d;
    public static final int emoji_apple_1f40e;
    public static final int emoji_apple_1f40f;
    public static final int emoji_apple_1f410;
    public static final int emoji_apple_1f411;
    public static final int emoji_apple_1f412;
    public static final int emoji_apple_1f413;
    public static final int emoji_apple_1f414;
    public static final int emoji_apple_1f415;
    public static final int emoji_apple_1f416;
    public static final int emoji_apple_1f417;
    public static final int emoji_apple_1f418;
    public static final int emoji_apple_1f419;
    public static final int emoji_apple_1f41a;
    public static final int emoji_apple_1f41b;
    public static final int emoji_apple_1f41c;
    public static final int emoji_apple_1f41d;
    public static final int emoji_apple_1f41e;
    public static final int emoji_apple_1f41f;
    public static final int emoji_apple_1f420;
    public static final int emoji_apple_1f421;
    public static final int emoji_apple_1f422;
    public static final int emoji_apple_1f423;
    public static final int emoji_apple_1f424;
    public static final int emoji_apple_1f425;
    public static final int emoji_apple_1f426;
    public static final int emoji_apple_1f427;
    public static final int emoji_apple_1f428;
    public static final int emoji_apple_1f429;
    public static final int emoji_apple_1f42a;
    public static final int emoji_apple_1f42b;
    public static final int emoji_apple_1f42c;
    public static final int emoji_apple_1f42d;
    public static final int emoji_apple_1f42e;
    public static final int emoji_apple_1f42f;
    public static final int emoji_apple_1f430;
    public static final int emoji_apple_1f431;
    public static final int emoji_apple_1f432;
    public static final int emoji_apple_1f433;
    public static final int emoji_apple_1f434;
    public static final int emoji_apple_1f435;
    public static final int emoji_apple_1f436;
    public static final int emoji_apple_1f437;
    public static final int emoji_apple_1f438;
    public static final int emoji_apple_1f439;
    public static final int emoji_apple_1f43a;
    public static final int emoji_apple_1f43b;
    public static final int emoji_apple_1f43c;
    public static final int emoji_apple_1f43d;
    public static final int emoji_apple_1f43e;
    public static final int emoji_apple_1f43f;
    public static final int emoji_apple_1f440;
    public static final int emoji_apple_1f441;
    /**
     * Lies between its prefix and the next base: emoji_apple_1f441 is 2131231584, this field
     * 2131231585 and emoji_apple_1f442 2131231586.
     */
    public static final int emoji_apple_1f441_fe0f_200d_1f5e8_fe0f;
    /**
     * Base 2131231586 from the static block, then five literals from 2131231587 to 2131231591.
     * emoji_apple_1f443 takes 2131231592, so each base with five suffixed forms advances the next
     * base by six.
     */
    public static final int emoji_apple_1f442;
    public static final int emoji_apple_1f442_1f3fb = 2131231587;
    public static final int emoji_apple_1f442_1f3fc = 2131231588;
    public static final int emoji_apple_1f442_1f3fd = 2131231589;
    public static final int emoji_apple_1f442_1f3fe = 2131231590;
    public static final int emoji_apple_1f442_1f3ff = 2131231591;
    public static final int emoji_apple_1f443;
    public static final int emoji_apple_1f443_1f3fb = 2131231593;
    public static final int emoji_apple_1f443_1f3fc = 2131231594;
    public static final int emoji_apple_1f443_1f3fd = 2131231595;
    public static final int emoji_apple_1f443_1f3fe = 2131231596;
    public static final int emoji_apple_1f443_1f3ff = 2131231597;
    public static final int emoji_apple_1f444;
    /**
     * Names without suffixed forms take one value each: emoji_apple_1f444 is 2131231598, this
     * field 2131231599 and emoji_apple_1f446 2131231600.
     */
    public static final int emoji_apple_1f445;
    /**
     * From here to emoji_apple_1f450 each base has exactly five suffixed forms, so the bases sit
     * six apart: 2131231600, 2131231606, 2131231612, 2131231618, 2131231624, 2131231630,
     * 2131231636, 2131231642, 2131231648, 2131231654 and 2131231660. emoji_apple_1f451 follows at
     * 2131231666.
     */
    public static final int emoji_apple_1f446;
    public static final int emoji_apple_1f446_1f3fb = 2131231601;
    public static final int emoji_apple_1f446_1f3fc = 2131231602;
    public static final int emoji_apple_1f446_1f3fd = 2131231603;
    public static final int emoji_apple_1f446_1f3fe = 2131231604;
    public static final int emoji_apple_1f446_1f3ff = 2131231605;
    public static final int emoji_apple_1f447;
    public static final int emoji_apple_1f447_1f3fb = 2131231607;
    public static final int emoji_apple_1f447_1f3fc = 2131231608;
    public static final int emoji_apple_1f447_1f3fd = 2131231609;
    public static final int emoji_apple_1f447_1f3fe = 2131231610;
    public static final int emoji_apple_1f447_1f3ff = 2131231611;
    public static final int emoji_apple_1f448;
    public static final int emoji_apple_1f448_1f3fb = 2131231613;
    public static final int emoji_apple_1f448_1f3fc = 2131231614;
    public static final int emoji_apple_1f448_1f3fd = 2131231615;
    public static final int emoji_apple_1f448_1f3fe = 2131231616;
    public static final int emoji_apple_1f448_1f3ff = 2131231617;
    public static final int emoji_apple_1f449;
    public static final int emoji_apple_1f449_1f3fb = 2131231619;
    public static final int emoji_apple_1f449_1f3fc = 2131231620;
    public static final int emoji_apple_1f449_1f3fd = 2131231621;
    public static final int emoji_apple_1f449_1f3fe = 2131231622;
    public static final int emoji_apple_1f449_1f3ff = 2131231623;
    public static final int emoji_apple_1f44a;
    public static final int emoji_apple_1f44a_1f3fb = 2131231625;
    public static final int emoji_apple_1f44a_1f3fc = 2131231626;
    public static final int emoji_apple_1f44a_1f3fd = 2131231627;
    public static final int emoji_apple_1f44a_1f3fe = 2131231628;
    public static final int emoji_apple_1f44a_1f3ff = 2131231629;
    public static final int emoji_apple_1f44b;
    public static final int emoji_apple_1f44b_1f3fb = 2131231631;
    public static final int emoji_apple_1f44b_1f3fc = 2131231632;
    public static final int emoji_apple_1f44b_1f3fd = 2131231633;
    public static final int emoji_apple_1f44b_1f3fe = 2131231634;
    public static final int emoji_apple_1f44b_1f3ff = 2131231635;
    public static final int emoji_apple_1f44c;

    /**
     * Continues emoji_apple_1f44c, whose base value 2131231636 comes from the static block. The
     * blank line before this field breaks neither the declaration nor the numbering: the five
     * forms hold 2131231637 through 2131231641.
     */
    public static final int emoji_apple_1f44c_1f3fb = 2131231637;
    public static final int emoji_apple_1f44c_1f3fc = 2131231638;
    public static final int emoji_apple_1f44c_1f3fd = 2131231639;
    public static final int emoji_apple_1f44c_1f3fe = 2131231640;
    public static final int emoji_apple_1f44c_1f3ff = 2131231641;
    public static final int emoji_apple_1f44d;
    public static final int emoji_apple_1f44d_1f3fb = 2131231643;
    public static final int emoji_apple_1f44d_1f3fc = 2131231644;
    public static final int emoji_apple_1f44d_1f3fd = 2131231645;
    public static final int emoji_apple_1f44d_1f3fe = 2131231646;
    public static final int emoji_apple_1f44d_1f3ff = 2131231647;
    public static final int emoji_apple_1f44e;
    public static final int emoji_apple_1f44e_1f3fb = 2131231649;
    public static final int emoji_apple_1f44e_1f3fc = 2131231650;
    public static final int emoji_apple_1f44e_1f3fd = 2131231651;
    public static final int emoji_apple_1f44e_1f3fe = 2131231652;
    public static final int emoji_apple_1f44e_1f3ff = 2131231653;
    public static final int emoji_apple_1f44f;
    public static final int emoji_apple_1f44f_1f3fb = 2131231655;
    public static final int emoji_apple_1f44f_1f3fc = 2131231656;
    public static final int emoji_apple_1f44f_1f3fd = 2131231657;
    public static final int emoji_apple_1f44f_1f3fe = 2131231658;
    public static final int emoji_apple_1f44f_1f3ff = 2131231659;
    /**
     * The last base of the six-stride run. The base is 2131231660, the literals 2131231661 to
     * 2131231665, and emoji_apple_1f451 resumes single values at 2131231666.
     */
    public static final int emoji_apple_1f450;
    public static final int emoji_apple_1f450_1f3fb = 2131231661;
    public static final int emoji_apple_1f450_1f3fc = 2131231662;
    public static final int emoji_apple_1f450_1f3fd = 2131231663;
    public static final int emoji_apple_1f450_1f3fe = 2131231664;
    public static final int emoji_apple_1f450_1f3ff = 2131231665;
    public static final int emoji_apple_1f451;
    public static final int emoji_apple_1f452;
    public static final int emoji_apple_1f453;
    public static final int emoji_apple_1f454;
    public static final int emoji_apple_1f455;
    public static final int emoji_apple_1f456;
    public static final int emoji_apple_1f457;
    public static final int emoji_apple_1f458;
    public static final int emoji_apple_1f459;
    public static final int emoji_apple_1f45a;
    public static final int emoji_apple_1f45b;
    public static final int emoji_apple_1f45c;
    public static final int emoji_apple_1f45d;
    public static final int emoji_apple_1f45e;
    public static final int emoji_apple_1f45f;
    public static final int emoji_apple_1f460;
    public static final int emoji_apple_1f461;
    public static final int emoji_apple_1f462;
    public static final int emoji_apple_1f463;
    public static final int emoji_apple_1f464;
    public static final int emoji_apple_1f465;
    /**
     * Base 2131231687 with literals 2131231688 to 2131231692. emoji_apple_1f467 follows at
     * 2131231693, and emoji_apple_1f468 at 2131231699.
     */
    public static final int emoji_apple_1f466;
    public static final int emoji_apple_1f466_1f3fb = 2131231688;
    public static final int emoji_apple_1f466_1f3fc = 2131231689;
    public static final int emoji_apple_1f466_1f3fd = 2131231690;
    public static final int emoji_apple_1f466_1f3fe = 2131231691;
    public static final int emoji_apple_1f466_1f3ff = 2131231692;
    public static final int emoji_apple_1f467;
    public static final int emoji_apple_1f467_1f3fb = 2131231694;
    public static final int emoji_apple_1f467_1f3fc = 2131231695;
    public static final int emoji_apple_1f467_1f3fd = 2131231696;
    public static final int emoji_apple_1f467_1f3fe = 2131231697;
    public static final int emoji_apple_1f467_1f3ff = 2131231698;
    /**
     * Base 2131231699 and literals 2131231700 to 2131231704. The long _200d_ compounds of this
     * name then fill 2131231705 to 2131231736, and emoji_apple_1f469 starts at 2131231737.
     */
    public static final int emoji_apple_1f468;
    public static final int emoji_apple_1f468_1f3fb = 2131231700;
    public static final int emoji_apple_1f468_1f3fc = 2131231701;
    public static final int emoji_apple_1f468_1f3fd = 2131231702;
    public static final int emoji_apple_1f468_1f3fe = 2131231703;
    public static final int emoji_apple_1f468_1f3ff = 2131231704;
    /**
     * The compounds sort by character code after _1f3ff: _200d_1f33e takes 2131231705, and the
     * others follow in sorted order. _200d_1f3ed comes after _200d_1f3a8 because 'e' follows 'a'
     * at the fourth hex character.
     */
    public static final int emoji_apple_1f468_200d_1f33e;
    public static final int emoji_apple_1f468_200d_1f373;
    public static final int emoji_apple_1f468_200d_1f393;
    public static final int emoji_apple_1f468_200d_1f3a4;
    public static final int emoji_apple_1f468_200d_1f3a8;
    public static final int emoji_apple_1f468_200d_1f3ed;
    /**
     * A name that another name extends sorts first. _200d_1f466 takes 2131231711 and
     * _200d_1f466_200d_1f466 takes 2131231712, before _200d_1f467 at 2131231713.
     */
    public static final int emoji_apple_1f468_200d_1f466;
    public static final int emoji_apple_1f468_200d_1f466_200d_1f466;
    public static final int emoji_apple_1f468_200d_1f467;
    public static final int emoji_apple_1f468_200d_1f467_200d_1f466;
    public static final int emoji_apple_1f468_200d_1f467_200d_1f467;
    public static final int emoji_apple_1f468_200d_1f468_200d_1f466;
    public static final int emoji_apple_1f468_200d_1f468_200d_1f466_200d_1f466;
    public static final int emoji_apple_1f468_200d_1f468_200d_1f467;
    public static final int emoji_apple_1f468_200d_1f468_200d_1f467_200d_1f466;
    public static final int emoji_apple_1f468_200d_1f468_200d_1f467_200d_1f467;
    public static final int emoji_apple_1f468_200d_1f469_200d_1f466;
    public static final int emoji_apple_1f468_200d_1f469_200d_1f466_200d_1f466;
    public static final int emoji_apple_1f468_200d_1f469_200d_1f467;
    public static final int emoji_apple_1f468_200d_1f469_200d_1f467_200d_1f466;
    public static final int emoji_apple_1f468_200d_1f469_200d_1f467_200d_1f467;
    /**
     * _200d_1f4bb (2131231726) comes after the whole _200d_1f469_ family, which ends at
     * 2131231725, because at the fourth hex character '6' sorts before 'b'.
     */
    public static final int emoji_apple_1f468_200d_1f4bb;
    public static final int emoji_apple_1f468_200d_1f4bc;
    public static final int emoji_apple_1f468_200d_1f527;
    public static final int emoji_apple_1f468_200d_1f52c;
    public static final int emoji_apple_1f468_200d_1f680;
    public static final int emoji_apple_1f468_200d_1f692;
    /**
     * The _200d_2695_fe0f form takes 2131231732, after _200d_1f692 at 2131231731, because '2'
     * follows '1' at the first differing character.
     */
    public static final int emoji_apple_1f468_200d_2695_fe0f;
    public static final int emoji_apple_1f468_200d_2696_fe0f;
    public static final int emoji_apple_1f468_200d_2708_fe0f;
    /**
     * The two longest compounds take 2131231735 and 2131231736. The shorter one is a prefix-equal
     * match up to _fe0f_200d_ and then has '1f468' against '1f48b', so '6' before '8' puts it
     * first.
     */
    public static final int emoji_apple_1f468_200d_2764_fe0f_200d_1f468;
    public static final int emoji_apple_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468;
    /**
     * This group copies the emoji_apple_1f468 layout one block higher. The base is 2131231737, the
     * literals 2131231738 to 2131231742, and the compounds 2131231743 to 2131231769, so the two
     * blocks are equal in length, 38 values each.
     */
    public static final int emoji_apple_1f469;
    public static final int emoji_apple_1f469_1f3fb = 2131231738;
    public static final int emoji_apple_1f469_1f3fc = 2131231739;
    public static final int emoji_apple_1f469_1f3fd = 2131231740;
    public static final int emoji_apple_1f469_1f3fe = 2131231741;
    public static final int emoji_apple_1f469_1f3ff = 2131231742;
    /**
     * The first compound of this block is 2131231743, exactly 38 above
     * emoji_apple_1f468_200d_1f33e at 2131231705, because each of the two groups spans 38 values.
     */
    public static final int emoji_apple_1f469_200d_1f33e;
    public static final int emoji_apple_1f469_200d_1f373;
    public static final int emoji_apple_1f469_200d_1f393;
    public static final int emoji_apple_1f469_200d_1f3a4;
    public static final int emoji_apple_1f469_200d_1f3a8;
    public static final int emoji_apple_1f469_200d_1f3ed;
    public static final int emoji_apple_1f469_200d_1f466;
    public static final int emoji_apple_1f469_200d_1f466_200d_1f466;
    public static final int emoji_apple_1f469_200d_1f467;
    public static final int emoji_apple_1f469_200d_1f467_200d_1f466;
    public static final int emoji_apple_1f469_200d_1f467_200d_1f467;
    public static final int emoji_apple_1f469_200d_1f469_200d_1f466;
    public static final int emoji_apple_1f469_200d_1f469_200d_1f466_200d_1f466;
    public static final int emoji_apple_1f469_200d_1f469_200d_1f467;
    public static final int emoji_apple_1f469_200d_1f469_200d_1f467_200d_1f466;
    public static final int emoji_apple_1f469_200d_1f469_200d_1f467_200d_1f467;
    public static final int emoji_apple_1f469_200d_1f4bb;
    public static final int emoji_apple_1f469_200d_1f4bc;
    public static final int emoji_apple_1f469_200d_1f527;
    public static final int emoji_apple_1f469_200d_1f52c;
    public static final int emoji_apple_1f469_200d_1f680;
    public static final int emoji_apple_1f469_200d_1f692;
    public static final int emoji_apple_1f469_200d_2695_fe0f;
    public static final int emoji_apple_1f469_200d_2696_fe0f;
    public static final int emoji_apple_1f469_200d_2708_fe0f;
    public static final int emoji_apple_1f469_200d_2764_fe0f_200d_1f469;
    public static final int emoji_apple_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469;
    /**
     * Four single-value names: emoji_apple_1f46a to emoji_apple_1f46d hold 2131231770 to
     * 2131231773, following the last emoji_apple_1f469 compound at 2131231769.
     */
    public static final int emoji_apple_1f46a;
    public static final int emoji_apple_1f46b;
    public static final int emoji_apple_1f46c;
    public static final int emoji_apple_1f46d;
    /**
     * Eight values: base 2131231774, literals 2131231775 to 2131231779, _200d_ forms at 2131231780
     * and 2131231781, and emoji_apple_1f46f at 2131231782.
     */
    public static final int emoji_apple_1f46e;
    public static final int emoji_apple_1f46e_1f3fb = 2131231775;
    public static final int emoji_apple_1f46e_1f3fc = 2131231776;
    public static final int emoji_apple_1f46e_1f3fd = 2131231777;
    public static final int emoji_apple_1f46e_1f3fe = 2131231778;
    public static final int emoji_apple_1f46e_1f3ff = 2131231779;
    public static final int emoji_apple_1f46e_200d_2640_fe0f;
    public static final int emoji_apple_1f46e_200d_2642_fe0f;
    /**
     * This base has the two _200d_ forms but no _1f3fb forms, so its run is three long. The base
     * is 2131231782, the forms 2131231783 and 2131231784, and emoji_apple_1f470 is 2131231785.
     */
    public static final int emoji_apple_1f46f;
    public static final int emoji_apple_1f46f_200d_2640_fe0f;
    public static final int emoji_apple_1f46f_200d_2642_fe0f;
    public static final int emoji_apple_1f470;
    public static final int emoji_apple_1f470_1f3fb = 2131231786;
    public static final int emoji_apple_1f470_1f3fc = 2131231787;
    public static final int emoji_apple_1f470_1f3fd = 2131231788;
    public static final int emoji_apple_1f470_1f3fe = 2131231789;
    public static final int emoji_apple_1f470_1f3ff = 2131231790;
    /**
     * Another eight-value group: base 2131231791, literals 2131231792 to 2131231796, _200d_ forms
     * 2131231797 and 2131231798, and emoji_apple_1f472 at 2131231799.
     */
    public static final int emoji_apple_1f471;
    public static final int emoji_apple_1f471_1f3fb = 2131231792;
    public static final int emoji_apple_1f471_1f3fc = 2131231793;
    public static final int emoji_apple_1f471_1f3fd = 2131231794;
    public static final int emoji_apple_1f471_1f3fe = 2131231795;
    public static final int emoji_apple_1f471_1f3ff = 2131231796;
    public static final int emoji_apple_1f471_200d_2640_fe0f;
    public static final int emoji_apple_1f471_200d_2642_fe0f;
    public static final int emoji_apple_1f472;
    public static final int emoji_apple_1f472_1f3fb = 2131231800;
    public static final int emoji_apple_1f472_1f3fc = 2131231801;
    public static final int emoji_apple_1f472_1f3fd = 2131231802;
    public static final int emoji_apple_1f472_1f3fe = 2131231803;
    public static final int emoji_apple_1f472_1f3ff = 2131231804;
    public static final int emoji_apple_1f473;
    public static final int emoji_apple_1f473_1f3fb = 2131231806;
    public static final int emoji_apple_1f473_1f3fc = 2131231807;
    public static final int emoji_apple_1f473_1f3fd = 2131231808;
    public static final int emoji_apple_1f473_1f3fe = 2131231809;
    public static final int emoji_apple_1f473_1f3ff = 2131231810;
    public static final int emoji_apple_1f473_200d_2640_fe0f;
    public static final int emoji_apple_1f473_200d_2642_fe0f;
    public static final int emoji_apple_1f474;
    public static final int emoji_apple_1f474_1f3fb = 2131231814;
    public static final int emoji_apple_1f474_1f3fc = 2131231815;
    public static final int emoji_apple_1f474_1f3fd = 2131231816;
    public static final int emoji_apple_1f474_1f3fe = 2131231817;
    public static final int emoji_apple_1f474_1f3ff = 2131231818;
    public static final int emoji_apple_1f475;
    public static final int emoji_apple_1f475_1f3fb = 2131231820;
    public static final int emoji_apple_1f475_1f3fc = 2131231821;
    public static final int emoji_apple_1f475_1f3fd = 2131231822;
    public static final int emoji_apple_1f475_1f3fe = 2131231823;
    public static final int emoji_apple_1f475_1f3ff = 2131231824;
    public static final int emoji_apple_1f476;
    public static final int emoji_apple_1f476_1f3fb = 2131231826;
    public static final int emoji_apple_1f476_1f3fc = 2131231827;
    public static final int emoji_apple_1f476_1f3fd = 2131231828;
    public static final int emoji_apple_1f476_1f3fe = 2131231829;
    public static final int emoji_apple_1f476_1f3ff = 2131231830;
    public static final int emoji_apple_1f477;
    public static final int emoji_apple_1f477_1f3fb = 2131231832;
    public static final int emoji_apple_1f477_1f3fc = 2131231833;
    public static final int emoji_apple_1f477_1f3fd = 2131231834;
    public static final int emoji_apple_1f477_1f3fe = 2131231835;
    public static final int emoji_apple_1f477_1f3ff = 2131231836;
    public static final int emoji_apple_1f477_200d_2640_fe0f;
    public static final int emoji_apple_1f477_200d_2642_fe0f;
    public static final int emoji_apple_1f478;
    public static final int emoji_apple_1f478_1f3fb = 2131231840;
    public static final int emoji_apple_1f478_1f3fc = 2131231841;
    public static final int emoji_apple_1f478_1f3fd = 2131231842;
    public static final int emoji_apple_1f478_1f3fe = 2131231843;
    public static final int emoji_apple_1f478_1f3ff = 2131231844;
    /**
     * Three single values in a row, emoji_apple_1f479 to emoji_apple_1f47b at 2131231845 to
     * 2131231847, sit between two six-value groups.
     */
    public static final int emoji_apple_1f479;
    public static final int emoji_apple_1f47a;
    public static final int emoji_apple_1f47b;
    public static final int emoji_apple_1f47c;
    /**
     * Follows the base emoji_apple_1f47c at 2131231848. These literals run 2131231849 to
     * 2131231853, and emoji_apple_1f47d picks up at 2131231854.
     */
    public static final int emoji_apple_1f47c_1f3fb = 2131231849;
    public static final int emoji_apple_1f47c_1f3fc = 2131231850;
    public static final int emoji_apple_1f47c_1f3fd = 2131231851;
    public static final int emoji_apple_1f47c_1f3fe = 2131231852;
    public static final int emoji_apple_1f47c_1f3ff = 2131231853;
    public static final int emoji_apple_1f47d;
    public static final int emoji_apple_1f47e;
    public static final int emoji_apple_1f47f;
    public static final int emoji_apple_1f480;
    /**
     * Base 2131231858, literals 2131231859 to 2131231863, and _200d_ forms at 2131231864 and
     * 2131231865. emoji_apple_1f482 repeats the same eight-value layout from 2131231866.
     */
    public static final int emoji_apple_1f481;
    public static final int emoji_apple_1f481_1f3fb = 2131231859;
    public static final int emoji_apple_1f481_1f3fc = 2131231860;
    public static final int emoji_apple_1f481_1f3fd = 2131231861;
    public static final int emoji_apple_1f481_1f3fe = 2131231862;
    public static final int emoji_apple_1f481_1f3ff = 2131231863;
    public static final int emoji_apple_1f481_200d_2640_fe0f;
    public static final int emoji_apple_1f481_200d_2642_fe0f;
    public static final int emoji_apple_1f482;
    public static final int emoji_apple_1f482_1f3fb = 2131231867;
    public static final int emoji_apple_1f482_1f3fc = 2131231868;
    public static final int emoji_apple_1f482_1f3fd = 2131231869;
    public static final int emoji_apple_1f482_1f3fe = 2131231870;
    public static final int emoji_apple_1f482_1f3ff = 2131231871;
    public static final int emoji_apple_1f482_200d_2640_fe0f;
    public static final int emoji_apple_1f482_200d_2642_fe0f;
    /**
     * Six values: base 2131231874 and literals 2131231875 to 2131231879, then the single
     * emoji_apple_1f484 at 2131231880.
     */
    public static final int emoji_apple_1f483;
    public static final int emoji_apple_1f483_1f3fb = 2131231875;
    public static final int emoji_apple_1f483_1f3fc = 2131231876;
    public static final int emoji_apple_1f483_1f3fd = 2131231877;
    public static final int emoji_apple_1f483_1f3fe = 2131231878;
    public static final int emoji_apple_1f483_1f3ff = 2131231879;
    /**
     * A single value, 2131231880, between two six-value groups: emoji_apple_1f483 ends at
     * 2131231879 and emoji_apple_1f485 begins at 2131231881.
     */
    public static final int emoji_apple_1f484;
    public static final int emoji_apple_1f485;
    public static final int emoji_apple_1f485_1f3fb = 2131231882;
    public static final int emoji_apple_1f485_1f3fc = 2131231883;
    public static final int emoji_apple_1f485_1f3fd = 2131231884;
    public static final int emoji_apple_1f485_1f3fe = 2131231885;
    public static final int emoji_apple_1f485_1f3ff = 2131231886;
    public static final int emoji_apple_1f486;
    public static final int emoji_apple_1f486_1f3fb = 2131231888;
    public static final int emoji_apple_1f486_1f3fc = 2131231889;
    public static final int emoji_apple_1f486_1f3fd = 2131231890;
    public static final int emoji_apple_1f486_1f3fe = 2131231891;
    public static final int emoji_apple_1f486_1f3ff = 2131231892;
    public static final int emoji_apple_1f486_200d_2640_fe0f;
    public static final int emoji_apple_1f486_200d_2642_fe0f;
    /**
     * Eight values: base 2131231895, literals 2131231896 to 2131231900, _200d_ forms at 2131231901
     * and 2131231902, and emoji_apple_1f488 at 2131231903.
     */
    public static final int emoji_apple_1f487;
    public static final int emoji_apple_1f487_1f3fb = 2131231896;
    public static final int emoji_apple_1f487_1f3fc = 2131231897;
    public static final int emoji_apple_1f487_1f3fd = 2131231898;
    public static final int emoji_apple_1f487_1f3fe = 2131231899;
    public static final int emoji_apple_1f487_1f3ff = 2131231900;
    public static final int emoji_apple_1f487_200d_2640_fe0f;
    public static final int emoji_apple_1f487_200d_2642_fe0f;
    public static final int emoji_apple_1f488;
    public static final int emoji_apple_1f489;
    public static final int emoji_apple_1f48a;
    public static final int emoji_apple_1f48b;
    public static final int emoji_apple_1f48c;
    public static final int emoji_apple_1f48d;
    public static final int emoji_apple_1f48e;
    public static final int emoji_apple_1f48f;
    public static final int emoji_apple_1f490;
    public static final int emoji_apple_1f491;
    public static final int emoji_apple_1f492;
    public static final int emoji_apple_1f493;
    public static final int emoji_apple_1f494;
    public static final int emoji_apple_1f495;
    public static final int emoji_apple_1f496;
    public static final int emoji_apple_1f497;
    public static final int emoji_apple_1f498;
    public static final int emoji_apple_1f499;
    public static final int emoji_apple_1f49a;
    public static final int emoji_apple_1f49b;
    public static final int emoji_apple_1f49c;
    public static final int emoji_apple_1f49d;
    public static final int emoji_apple_1f49e;
    public static final int emoji_apple_1f49f;
    public static final int emoji_apple_1f4a0;
    public static final int emoji_apple_1f4a1;
    public static final int emoji_apple_1f4a2;
    public static final int emoji_apple_1f4a3;
    public static final int emoji_apple_1f4a4;
    public static final int emoji_apple_1f4a5;
    public static final int emoji_apple_1f4a6;
    public static final int emoji_apple_1f4a7;
    public static final int emoji_apple_1f4a8;
    public static final int emoji_apple_1f4a9;
    /**
     * Base 2131231937, literals 2131231938 to 2131231942, and emoji_apple_1f4ab at 2131231943.
     */
    public static final int emoji_apple_1f4aa;
    public static final int emoji_apple_1f4aa_1f3fb = 2131231938;
    public static final int emoji_apple_1f4aa_1f3fc = 2131231939;
    public static final int emoji_apple_1f4aa_1f3fd = 2131231940;
    public static final int emoji_apple_1f4aa_1f3fe = 2131231941;
    public static final int emoji_apple_1f4aa_1f3ff = 2131231942;
    public static final int emoji_apple_1f4ab;
    public static final int emoji_apple_1f4ac;
    public static final int emoji_apple_1f4ad;
    public static final int emoji_apple_1f4ae;
    public static final int emoji_apple_1f4af;
    public static final int emoji_apple_1f4b0;
    /**
     * Consecutive with emoji_apple_1f4b0: 2131231948 there, 2131231949 here, over the skipped hex
     * 4b1 and 4b2.
     */
    public static final int emoji_apple_1f4b3;
    public static final int emoji_apple_1f4b4;
    public static final int emoji_apple_1f4b5;
    public static final int emoji_apple_1f4b6;
    public static final int emoji_apple_1f4b7;
    public static final int emoji_apple_1f4b8;
    public static final int emoji_apple_1f4ba;
    public static final int emoji_apple_1f4bb;
    public static final int emoji_apple_1f4bc;
    public static final int emoji_apple_1f4bd;
    public static final int emoji_apple_1f4be;
    public static final int emoji_apple_1f4bf;
    public static final int emoji_apple_1f4c0;
    public static final int emoji_apple_1f4c1;
    public static final int emoji_apple_1f4c2;
    public static final int emoji_apple_1f4c3;
    public static final int emoji_apple_1f4c4;
    public static final int emoji_apple_1f4c5;
    public static final int emoji_apple_1f4c6;
    public static final int emoji_apple_1f4c7;
    public static final int emoji_apple_1f4c8;
    public static final int emoji_apple_1f4c9;
    public static final int emoji_apple_1f4ca;
    public static final int emoji_apple_1f4cb;
    public static final int emoji_apple_1f4cc;
    public static final int emoji_apple_1f4cd;
    public static final int emoji_apple_1f4ce;
    public static final int emoji_apple_1f4cf;
    public static final int emoji_apple_1f4d0;
    public static final int emoji_apple_1f4d1;
    public static final int emoji_apple_1f4d3;
    public static final int emoji_apple_1f4d4;
    public static final int emoji_apple_1f4d5;
    public static final int emoji_apple_1f4d6;
    public static final int emoji_apple_1f4d7;
    public static final int emoji_apple_1f4d8;
    public static final int emoji_apple_1f4d9;
    public static final int emoji_apple_1f4da;
    public static final int emoji_apple_1f4db;
    public static final int emoji_apple_1f4dc;
    public static final int emoji_apple_1f4dd;
    public static final int emoji_apple_1f4de;
    public static final int emoji_apple_1f4df;
    public static final int emoji_apple_1f4e0;
    public static final int emoji_apple_1f4e1;
    public static final int emoji_apple_1f4e2;

    /**
     * The blank line before this declaration changes nothing. This field takes 2131231995, one
     * above emoji_apple_1f4e2 at 2131231994.
     */
    public static final int emoji_apple_1f4e3;
    public static final int emoji_apple_1f4e4;
    public static final int emoji_apple_1f4e5;
    public static final int emoji_apple_1f4e6;
    public static final int emoji_apple_1f4e7;
    public static final int emoji_apple_1f4e8;
    public static final int emoji_apple_1f4e9;
    public static final int emoji_apple_1f4ea;
    public static final int emoji_apple_1f4eb;
    public static final int emoji_apple_1f4ec;
    public static final int emoji_apple_1f4ed;
    public static final int emoji_apple_1f4ee;
    public static final int emoji_apple_1f4ef;
    public static final int emoji_apple_1f4f0;
    public static final int emoji_apple_1f4f1;
    public static final int emoji_apple_1f4f2;
    public static final int emoji_apple_1f4f3;
    public static final int emoji_apple_1f4f4;
    /**
     * emoji_apple_1f4f4 is 2131232012 and this field 2131232013, with no hole for the absent 4f5.
     */
    public static final int emoji_apple_1f4f6;
    public static final int emoji_apple_1f4f7;
    public static final int emoji_apple_1f4f8;
    public static final int emoji_apple_1f4f9;
    public static final int emoji_apple_1f4fa;
    public static final int emoji_apple_1f4fb;
    public static final int emoji_apple_1f4fc;
    public static final int emoji_apple_1f4fd;
    /**
     * emoji_apple_1f4fd is 2131232020, this field 2131232021 and emoji_apple_1f500 2131232022. The
     * carry from 4ff to 500 in the names is one step like any other.
     */
    public static final int emoji_apple_1f4ff;
    public static final int emoji_apple_1f500;
    public static final int emoji_apple_1f501;
    public static final int emoji_apple_1f502;
    public static final int emoji_apple_1f503;
    public static final int emoji_apple_1f504;
    public static final int emoji_apple_1f505;
    public static final int emoji_apple_1f506;
    public static final int emoji_apple_1f507;
    public static final int emoji_apple_1f508;
    public static final int emoji_apple_1f509;
    public static final int emoji_apple_1f50a;
    public static final int emoji_apple_1f50b;
    public static final int emoji_apple_1f50c;
    public static final int emoji_apple_1f50d;
    public static final int emoji_apple_1f50e;
    public static final int emoji_apple_1f50f;
    public static final int emoji_apple_1f510;
    public static final int emoji_apple_1f511;
    public static final int emoji_apple_1f512;
    public static final int emoji_apple_1f513;
    public static final int emoji_apple_1f514;
    public static final int emoji_apple_1f515;
    public static final int emoji_apple_1f516;
    public static final int emoji_apple_1f517;
    /**
     * emoji_apple_1f517 is 2131232045 and this field 2131232046; the skipped hex 518 leaves no
     * hole.
     */
    public static final int emoji_apple_1f519;
    public static final int emoji_apple_1f51a;
    public static final int emoji_apple_1f51b;
    public static final int emoji_apple_1f51c;
    public static final int emoji_apple_1f51d;
    public static final int emoji_apple_1f51e;
    public static final int emoji_apple_1f51f;
    public static final int emoji_apple_1f520;
    public static final int emoji_apple_1f521;
    public static final int emoji_apple_1f522;
    public static final int emoji_apple_1f523;
    public static final int emoji_apple_1f524;
    public static final int emoji_apple_1f525;
    public static final int emoji_apple_1f526;
    public static final int emoji_apple_1f527;
    public static final int emoji_apple_1f528;
    public static final int emoji_apple_1f529;
    public static final int emoji_apple_1f52a;
    public static final int emoji_apple_1f52b;
    public static final int emoji_apple_1f52c;
    public static final int emoji_apple_1f52d;
    public static final int emoji_apple_1f52e;
    public static final int emoji_apple_1f52f;
    public static final int emoji_apple_1f530;
    public static final int emoji_apple_1f531;
    public static final int emoji_apple_1f532;
    public static final int emoji_apple_1f533;
    public static final int emoji_apple_1f534;
    public static final int emoji_apple_1f535;
    public static final int emoji_apple_1f536;
    public static final int emoji_apple_1f537;
    public static final int emoji_apple_1f538;
    public static final int emoji_apple_1f539;
    public static final int emoji_apple_1f53a;
    public static final int emoji_apple_1f53b;
    public static final int emoji_apple_1f53c;
    public static final int emoji_apple_1f53d;
    /**
     * emoji_apple_1f53d is 2131232082 and this field 2131232083, even though the written hex jumps
     * from 53d to 549.
     */
    public static final int emoji_apple_1f549;
    public static final int emoji_apple_1f54a;
    public static final int emoji_apple_1f54b;
    public static final int emoji_apple_1f54c;
    public static final int emoji_apple_1f54d;
    public static final int emoji_apple_1f54e;
    public static final int emoji_apple_1f550;
    public static final int emoji_apple_1f551;
    public static final int emoji_apple_1f552;
    public static final int emoji_apple_1f553;
    public static final int emoji_apple_1f554;
    public static final int emoji_apple_1f555;
    public static final int emoji_apple_1f556;
    public static final int emoji_apple_1f557;
    public static final int emoji_apple_1f558;
    public static final int emoji_apple_1f559;
    public static final int emoji_apple_1f55a;
    public static final int emoji_apple_1f55b;
    public static final int emoji_apple_1f55c;
    public static final int emoji_apple_1f55d;
    public static final int emoji_apple_1f55e;
    public static final int emoji_apple_1f55f;
    public static final int emoji_apple_1f560;
    public static final int emoji_apple_1f561;
    public static final int emoji_apple_1f562;
    public static final int emoji_apple_1f563;
    public static final int emoji_apple_1f564;
    public static final int emoji_apple_1f565;
    public static final int emoji_apple_1f566;
    public static final int emoji_apple_1f567;
    /**
     * emoji_apple_1f567 is 2131232112 and this field 2131232113, across a written jump from 567 to
     * 56f.
     */
    public static final int emoji_apple_1f56f;
    public static final int emoji_apple_1f570;
    public static final int emoji_apple_1f573;
    /**
     * Base 2131232116, literals 2131232117 to 2131232121, and emoji_apple_1f575 at 2131232122.
     */
    public static final int emoji_apple_1f574;
    public static final int emoji_apple_1f574_1f3fb = 2131232117;
    public static final int emoji_apple_1f574_1f3fc = 2131232118;
    public static final int emoji_apple_1f574_1f3fd = 2131232119;
    public static final int emoji_apple_1f574_1f3fe = 2131232120;
    public static final int emoji_apple_1f574_1f3ff = 2131232121;
    /**
     * Eight values in the _fe0f_200d_ layout: base 2131232122, literals 2131232123 to 2131232127,
     * and the two blank finals below at 2131232128 and 2131232129. emoji_apple_1f576 follows at
     * 2131232130.
     */
    public static final int emoji_apple_1f575;
    public static final int emoji_apple_1f575_1f3fb = 2131232123;
    public static final int emoji_apple_1f575_1f3fc = 2131232124;
    public static final int emoji_apple_1f575_1f3fd = 2131232125;
    public static final int emoji_apple_1f575_1f3fe = 2131232126;
    public static final int emoji_apple_1f575_1f3ff = 2131232127;
    /**
     * The static block sets these two to 2131232128 and 2131232129. They sort after
     * emoji_apple_1f575_1f3ff (2131232127) because 'f' follows '1'.
     */
    public static final int emoji_apple_1f575_fe0f_200d_2640_fe0f;
    public static final int emoji_apple_1f575_fe0f_200d_2642_fe0f;
    public static final int emoji_apple_1f576;
    public static final int emoji_apple_1f577;
    public static final int emoji_apple_1f578;
    public static final int emoji_apple_1f579;
    /**
     * Base 2131232134, literals 2131232135 to 2131232139, then emoji_apple_1f587 at 2131232140.
     */
    public static final int emoji_apple_1f57a;
    public static final int emoji_apple_1f57a_1f3fb = 2131232135;
    public static final int emoji_apple_1f57a_1f3fc = 2131232136;
    public static final int emoji_apple_1f57a_1f3fd = 2131232137;
    public static final int emoji_apple_1f57a_1f3fe = 2131232138;
    public static final int emoji_apple_1f57a_1f3ff = 2131232139;
    public static final int emoji_apple_1f587;
    public static final int emoji_apple_1f58a;
    public static final int emoji_apple_1f58b;
    public static final int emoji_apple_1f58c;
    public static final int emoji_apple_1f58d;
    /**
     * Three six-value groups in a row: the bases emoji_apple_1f590, emoji_apple_1f595 and
     * emoji_apple_1f596 hold 2131232145, 2131232151 and 2131232157.
     */
    public static final int emoji_apple_1f590;
    public static final int emoji_apple_1f590_1f3fb = 2131232146;
    public static final int emoji_apple_1f590_1f3fc = 2131232147;
    public static final int emoji_apple_1f590_1f3fd = 2131232148;
    public static final int emoji_apple_1f590_1f3fe = 2131232149;
    public static final int emoji_apple_1f590_1f3ff = 2131232150;
    public static final int emoji_apple_1f595;
    public static final int emoji_apple_1f595_1f3fb = 2131232152;
    public static final int emoji_apple_1f595_1f3fc = 2131232153;
    public static final int emoji_apple_1f595_1f3fd = 2131232154;
    public static final int emoji_apple_1f595_1f3fe = 2131232155;
    public static final int emoji_apple_1f595_1f3ff = 2131232156;
    public static final int emoji_apple_1f596;
    public static final int emoji_apple_1f596_1f3fb = 2131232158;
    public static final int emoji_apple_1f596_1f3fc = 2131232159;
    public static final int emoji_apple_1f596_1f3fd = 2131232160;
    public static final int emoji_apple_1f596_1f3fe = 2131232161;
    public static final int emoji_apple_1f596_1f3ff = 2131232162;
    /**
     * Takes 2131232163, right after the literal 2131232162 on emoji_apple_1f596_1f3ff.
     */
    public static final int emoji_apple_1f5a4;
    public static final int emoji_apple_1f5a5;
    public static final int emoji_apple_1f5a8;
    public static final int emoji_apple_1f5b1;
    public static final int emoji_apple_1f5b2;
    public static final int emoji_apple_1f5bc;
    public static final int emoji_apple_1f5c2;
    public static final int emoji_apple_1f5c3;
    public static final int emoji_apple_1f5c4;
    public static final int emoji_apple_1f5d1;
    public static final int emoji_apple_1f5d2;
    public static final int emoji_apple_1f5d3;
    public static final int emoji_apple_1f5dc;
    public static final int emoji_apple_1f5dd;
    public static final int emoji_apple_1f5de;
    public static final int emoji_apple_1f5e1;
    public static final int emoji_apple_1f5e3;
    public static final int emoji_apple_1f5ef;
    public static final int emoji_apple_1f5f3;
    public static final int emoji_apple_1f5fa;
    public static final int emoji_apple_1f5fb;
    public static final int emoji_apple_1f5fc;
    public static final int emoji_apple_1f5fd;
    public static final int emoji_apple_1f5fe;
    public static final int emoji_apple_1f5ff;
    /**
     * Takes 2131232188, one above emoji_apple_1f5ff at 2131232187. From here to emoji_apple_1f644
     * (2131232256) the names are single values, one apart.
     */
    public static final int emoji_apple_1f600;
    public static final int emoji_apple_1f601;
    public static final int emoji_apple_1f602;
    public static final int emoji_apple_1f603;
    public static final int emoji_apple_1f604;
    public static final int emoji_apple_1f605;
    public static final int emoji_apple_1f606;
    public static final int emoji_apple_1f607;
    public static final int emoji_apple_1f608;
    public static final int emoji_apple_1f609;
    public static final int emoji_apple_1f60a;
    public static final int emoji_apple_1f60b;
    public static final int emoji_apple_1f60c;
    public static final int emoji_apple_1f60d;
    public static final int emoji_apple_1f60e;
    public static final int emoji_apple_1f60f;
    public static final int emoji_apple_1f610;
    public static final int emoji_apple_1f611;
    public static final int emoji_apple_1f612;
    public static final int emoji_apple_1f613;
    public static final int emoji_apple_1f614;
    public static final int emoji_apple_1f615;
    public static final int emoji_apple_1f616;
    public static final int emoji_apple_1f617;
    public static final int emoji_apple_1f618;
    public static final int emoji_apple_1f619;
    public static final int emoji_apple_1f61a;
    public static final int emoji_apple_1f61b;
    public static final int emoji_apple_1f61c;
    public static final int emoji_apple_1f61d;
    public static final int emoji_apple_1f61e;
    public static final int emoji_apple_1f61f;
    public static final int emoji_apple_1f620;
    public static final int emoji_apple_1f621;
    public static final int emoji_apple_1f622;
    public static final int emoji_apple_1f623;
    public static final int emoji_apple_1f624;
    public static final int emoji_apple_1f625;
    public static final int emoji_apple_1f626;
    public static final int emoji_apple_1f627;
    public static final int emoji_apple_1f628;
    public static final int emoji_apple_1f629;
    public static final int emoji_apple_1f62a;
    public static final int emoji_apple_1f62b;
    public static final int emoji_apple_1f62c;
    public static final int emoji_apple_1f62d;
    public static final int emoji_apple_1f62e;
    public static final int emoji_apple_1f62f;
    public static final int emoji_apple_1f630;
    public static final int emoji_apple_1f631;
    public static final int emoji_apple_1f632;
    public static final int emoji_apple_1f633;
    public static final int emoji_apple_1f634;
    public static final int emoji_apple_1f635;
    public static final int emoji_apple_1f636;
    public static final int emoji_apple_1f637;
    public static final int emoji_apple_1f638;
    public static final int emoji_apple_1f639;
    public static final int emoji_apple_1f63a;
    public static final int emoji_apple_1f63b;
    public static final int emoji_apple_1f63c;
    public static final int emoji_apple_1f63d;
    public static final int emoji_apple_1f63e;
    public static final int emoji_apple_1f63f;
    public static final int emoji_apple_1f640;
    public static final int emoji_apple_1f641;
    public static final int emoji_apple_1f642;
    public static final int emoji_apple_1f643;
    public static final int emoji_apple_1f644;
    /**
     * Eight values: base 2131232257, literals 2131232258 to 2131232262, and the _200d_ forms below
     * at 2131232263 and 2131232264. emoji_apple_1f646 and emoji_apple_1f647 repeat this from
     * 2131232265 and 2131232273.
     */
    public static final int emoji_apple_1f645;
    public static final int emoji_apple_1f645_1f3fb = 2131232258;
    public static final int emoji_apple_1f645_1f3fc = 2131232259;
    public static final int emoji_apple_1f645_1f3fd = 2131232260;
    public static final int emoji_apple_1f645_1f3fe = 2131232261;
    public static final int emoji_apple_1f645_1f3ff = 2131232262;
    /**
     * Blank finals whose values, 2131232263 and 2131232264, come from the static block. They
     * follow the literal 2131232262 on emoji_apple_1f645_1f3ff.
     */
    public static final int emoji_apple_1f645_200d_2640_fe0f;
    public static final int emoji_apple_1f645_200d_2642_fe0f;
    public static final int emoji_apple_1f646;
    public static final int emoji_apple_1f646_1f3fb = 2131232266;
    public static final int emoji_apple_1f646_1f3fc = 2131232267;
    public static final int emoji_apple_1f646_1f3fd = 2131232268;
    public static final int emoji_apple_1f646_1f3fe = 2131232269;
    public static final int emoji_apple_1f646_1f3ff = 2131232270;
    public static final int emoji_apple_1f646_200d_2640_fe0f;
    public static final int emoji_apple_1f646_200d_2642_fe0f;
    public static final int emoji_apple_1f647;
    public static final int emoji_apple_1f647_1f3fb = 2131232274;
    public static final int emoji_apple_1f647_1f3fc = 2131232275;
    public static final int emoji_apple_1f647_1f3fd = 2131232276;
    public static final int emoji_apple_1f647_1f3fe = 2131232277;
    public static final int emoji_apple_1f647_1f3ff = 2131232278;
    public static final int emoji_apple_1f647_200d_2640_fe0f;
    public static final int emoji_apple_1f647_200d_2642_fe0f;
    /**
     * Three single values, 2131232281 to 2131232283, between the eight-value groups of
     * emoji_apple_1f647 and emoji_apple_1f64b.
     */
    public static final int emoji_apple_1f648;
    public static final int emoji_apple_1f649;
    public static final int emoji_apple_1f64a;
    public static final int emoji_apple_1f64b;
    public static final int emoji_apple_1f64b_1f3fb = 2131232285;
    public static final int emoji_apple_1f64b_1f3fc = 2131232286;
    public static final int emoji_apple_1f64b_1f3fd = 2131232287;
    public static final int emoji_apple_1f64b_1f3fe = 2131232288;
    public static final int emoji_apple_1f64b_1f3ff = 2131232289;
    public static final int emoji_apple_1f64b_200d_2640_fe0f;
    public static final int emoji_apple_1f64b_200d_2642_fe0f;
    /**
     * Six values only, with no _200d_ forms: base 2131232292, literals 2131232293 to 2131232297,
     * and emoji_apple_1f64d at 2131232298.
     */
    public static final int emoji_apple_1f64c;
    public static final int emoji_apple_1f64c_1f3fb = 2131232293;
    public static final int emoji_apple_1f64c_1f3fc = 2131232294;
    public static final int emoji_apple_1f64c_1f3fd = 2131232295;
    public static final int emoji_apple_1f64c_1f3fe = 2131232296;
    public static final int emoji_apple_1f64c_1f3ff = 2131232297;
    public static final int emoji_apple_1f64d;
    public static final int emoji_apple_1f64d_1f3fb = 2131232299;
    public static final int emoji_apple_1f64d_1f3fc = 2131232300;
    public static final int emoji_apple_1f64d_1f3fd = 2131232301;
    public static final int emoji_apple_1f64d_1f3fe = 2131232302;
    public static final int emoji_apple_1f64d_1f3ff = 2131232303;
    public static final int emoji_apple_1f64d_200d_2640_fe0f;
    public static final int emoji_apple_1f64d_200d_2642_fe0f;
    public static final int emoji_apple_1f64e;
    public static final int emoji_apple_1f64e_1f3fb = 2131232307;
    public static final int emoji_apple_1f64e_1f3fc = 2131232308;
    public static final int emoji_apple_1f64e_1f3fd = 2131232309;
    public static final int emoji_apple_1f64e_1f3fe = 2131232310;
    public static final int emoji_apple_1f64e_1f3ff = 2131232311;
    public static final int emoji_apple_1f64e_200d_2640_fe0f;
    public static final int emoji_apple_1f64e_200d_2642_fe0f;
    /**
     * Base 2131232314, literals 2131232315 to 2131232319, and emoji_apple_1f680 at 2131232320.
     */
    public static final int emoji_apple_1f64f;
    public static final int emoji_apple_1f64f_1f3fb = 2131232315;
    public static final int emoji_apple_1f64f_1f3fc = 2131232316;
    public static final int emoji_apple_1f64f_1f3fd = 2131232317;
    public static final int emoji_apple_1f64f_1f3fe = 2131232318;
    public static final int emoji_apple_1f64f_1f3ff = 2131232319;
    public static final int emoji_apple_1f680;
    public static final int emoji_apple_1f681;
    public static final int emoji_apple_1f682;
    public static final int emoji_apple_1f683;
    public static final int emoji_apple_1f684;
    public static final int emoji_apple_1f685;
    public static final int emoji_apple_1f686;
    public static final int emoji_apple_1f687;
    public static final int emoji_apple_1f688;
    public static final int emoji_apple_1f689;
    public static final int emoji_apple_1f68a;
    public static final int emoji_apple_1f68b;
    public static final int emoji_apple_1f68c;
    public static final int emoji_apple_1f68d;
    public static final int emoji_apple_1f68e;
    public static final int emoji_apple_1f68f;
    public static final int emoji_apple_1f690;
    public static final int emoji_apple_1f691;
    public static final int emoji_apple_1f692;
    public static final int emoji_apple_1f693;
    public static final int emoji_apple_1f694;
    public static final int emoji_apple_1f695;
    public static final int emoji_apple_1f696;
    public static final int emoji_apple_1f697;
    public static final int emoji_apple_1f698;
    /**
     * emoji_apple_1f698 is 2131232344 and this field 2131232345, with no hole for the skipped 699.
     */
    public static final int emoji_apple_1f69a;
    public static final int emoji_apple_1f69b;
    public static final int emoji_apple_1f69c;
    public static final int emoji_apple_1f69d;
    public static final int emoji_apple_1f69e;
    public static final int emoji_apple_1f69f;
    public static final int emoji_apple_1f6a0;
    public static final int emoji_apple_1f6a1;
    public static final int emoji_apple_1f6a2;
    /**
     * Eight values: base 2131232354, literals 2131232355 to 2131232359, _200d_ forms 2131232360
     * and 2131232361, and emoji_apple_1f6a4 at 2131232362.
     */
    public static final int emoji_apple_1f6a3;
    public static final int emoji_apple_1f6a3_1f3fb = 2131232355;
    public static final int emoji_apple_1f6a3_1f3fc = 2131232356;
    public static final int emoji_apple_1f6a3_1f3fd = 2131232357;
    public static final int emoji_apple_1f6a3_1f3fe = 2131232358;
    public static final int emoji_apple_1f6a3_1f3ff = 2131232359;
    public static final int emoji_apple_1f6a3_200d_2640_fe0f;
    public static final int emoji_apple_1f6a3_200d_2642_fe0f;
    public static final int emoji_apple_1f6a4;
    public static final int emoji_apple_1f6a5;
    public static final int emoji_apple_1f6a6;
    public static final int emoji_apple_1f6a7;
    public static final int emoji_apple_1f6a8;
    public static final int emoji_apple_1f6a9;
    public static final int emoji_apple_1f6aa;
    public static final int emoji_apple_1f6ab;
    public static final int emoji_apple_1f6ac;
    public static final int emoji_apple_1f6ad;
    public static final int emoji_apple_1f6ae;
    public static final int emoji_apple_1f6af;
    public static final int emoji_apple_1f6b0;
    public static final int emoji_apple_1f6b1;
    public static final int emoji_apple_1f6b2;
    public static final int emoji_apple_1f6b3;
    /**
     * The bases emoji_apple_1f6b4, emoji_apple_1f6b5 and emoji_apple_1f6b6 sit eight apart, at
     * 2131232378, 2131232386 and 2131232394, since each carries five literals and two _200d_
     * forms.
     */
    public static final int emoji_apple_1f6b4;
    public static final int emoji_apple_1f6b4_1f3fb = 2131232379;
    public static final int emoji_apple_1f6b4_1f3fc = 2131232380;
    public static final int emoji_apple_1f6b4_1f3fd = 2131232381;
    public static final int emoji_apple_1f6b4_1f3fe = 2131232382;
    public static final int emoji_apple_1f6b4_1f3ff = 2131232383;
    public static final int emoji_apple_1f6b4_200d_2640_fe0f;
    public static final int emoji_apple_1f6b4_200d_2642_fe0f;
    public static final int emoji_apple_1f6b5;
    public static final int emoji_apple_1f6b5_1f3fb = 2131232387;
    public static final int emoji_apple_1f6b5_1f3fc = 2131232388;
    public static final int emoji_apple_1f6b5_1f3fd = 2131232389;
    public static final int emoji_apple_1f6b5_1f3fe = 2131232390;
    public static final int emoji_apple_1f6b5_1f3ff = 2131232391;
    public static final int emoji_apple_1f6b5_200d_2640_fe0f;
    public static final int emoji_apple_1f6b5_200d_2642_fe0f;
    /**
     * The last of the three eight-value groups: base 2131232394, literals 2131232395 to
     * 2131232399, _200d_ forms 2131232400 and 2131232401, and emoji_apple_1f6b7 at 2131232402.
     */
    public static final int emoji_apple_1f6b6;
    public static final int emoji_apple_1f6b6_1f3fb = 2131232395;
    public static final int emoji_apple_1f6b6_1f3fc = 2131232396;
    public static final int emoji_apple_1f6b6_1f3fd = 2131232397;
    public static final int emoji_apple_1f6b6_1f3fe = 2131232398;
    public static final int emoji_apple_1f6b6_1f3ff = 2131232399;
    public static final int emoji_apple_1f6b6_200d_2640_fe0f;
    public static final int emoji_apple_1f6b6_200d_2642_fe0f;
    public static final int emoji_apple_1f6b7;
    public static final int emoji_apple_1f6b8;
    public static final int emoji_apple_1f6b9;
    public static final int emoji_apple_1f6ba;
    public static final int emoji_apple_1f6bb;
    public static final int emoji_apple_1f6bc;
    public static final int emoji_apple_1f6bd;
    public static final int emoji_apple_1f6be;
    public static final int emoji_apple_1f6bf;
    /**
     * Base 2131232411. Only two of its suffixed forms are declared next to it (2131232412 and
     * 2131232413). The other three, 2131232414 to 2131232416, are declared far below after the
     * notification fields, yet they still sit in the same run.
     */
    public static final int emoji_apple_1f6c0;
    public static final int emoji_apple_1f6c0_1f3fb = 2131232412;
    public static final int emoji_apple_1f6c0_1f3fc = 2131232413;


  /**
   * Its value, 2131232417, comes right after 2131232416 on emoji_apple_1f6c0_1f3ff, which is
   * declared much later. Moving declarations around never changes a value.
   */
  public static final int emoji_apple_1f6c1;

  public static final int emoji_apple_1f6c2;

  public static final int emoji_apple_1f6c3;

  public static final int emoji_apple_1f6c4;

  public static final int emoji_apple_1f6c5;

  public static final int emoji_apple_1f6cb;

  public static final int emoji_apple_1f6cc;

  public static final int emoji_apple_1f6cd;

  public static final int emoji_apple_1f6ce;

  public static final int emoji_apple_1f6cf;

  public static final int emoji_apple_1f6d0;

  public static final int emoji_apple_1f6d1;

  /**
   * emoji_apple_1f6d1 is 2131232428 and this field 2131232429, despite the written jump from 6d1
   * to 6e0.
   */
  public static final int emoji_apple_1f6e0;

  public static final int emoji_apple_1f6e1;

  public static final int emoji_apple_1f6e2;

  public static final int emoji_apple_1f6e4;

  public static final int emoji_apple_1f6e5;

  public static final int emoji_apple_1f6e9;

  public static final int emoji_apple_1f6eb;

  public static final int emoji_apple_1f6ec;

  public static final int emoji_apple_1f6f0;

  public static final int emoji_apple_1f6f3;

  public static final int emoji_apple_1f6f4;

  public static final int emoji_apple_1f6f5;

  /**
   * emoji_apple_1f6f5 is 2131232440 and this field 2131232441, even across the large written jump
   * from 6f5 to 910.
   */
  public static final int emoji_apple_1f910;

  public static final int emoji_apple_1f911;

  public static final int emoji_apple_1f912;

  public static final int emoji_apple_1f913;

  public static final int emoji_apple_1f914;

  public static final int emoji_apple_1f915;

  public static final int emoji_apple_1f916;

  public static final int emoji_apple_1f917;

  /**
   * The static block gives this base 2131232449. Its five suffixed forms, at 2131232450 to
   * 2131232454, are declared in the later literal section, and emoji_apple_1f91a follows at
   * 2131232455.
   */
  public static final int emoji_apple_1f918;

  public static final int emoji_apple_1f91a;

  public static final int emoji_apple_1f91b;

  public static final int emoji_apple_1f91c;

  /**
   * A single value, 2131232473, in a row of six-value bases: emoji_apple_1f91c is 2131232467, and
   * emoji_apple_1f91e is 2131232474.
   */
  public static final int emoji_apple_1f91d;

  /**
   * Base 2131232474. Its literals, declared later, are 2131232475 to 2131232479, and
   * emoji_apple_1f920 is 2131232480.
   */
  public static final int emoji_apple_1f91e;

  public static final int emoji_apple_1f920;

  public static final int emoji_apple_1f921;

  public static final int emoji_apple_1f922;

  public static final int emoji_apple_1f923;

  public static final int emoji_apple_1f924;

  public static final int emoji_apple_1f925;

  /**
   * Base 2131232486. Its five suffixed forms, declared later, take 2131232487 to 2131232491, and
   * the two _200d_ forms below take 2131232492 and 2131232493. emoji_apple_1f927 follows at
   * 2131232494.
   */
  public static final int emoji_apple_1f926;

  /**
   * The static block sets these two to 2131232492 and 2131232493. Their values sit directly after
   * literals that are declared far below them.
   */
  public static final int emoji_apple_1f926_200d_2640_fe0f;

  public static final int emoji_apple_1f926_200d_2642_fe0f;

  public static final int emoji_apple_1f927;

  /**
   * Base 2131232495, with later-declared literals 2131232496 to 2131232500. There are no _200d_
   * forms, so emoji_apple_1f933 follows at 2131232501.
   */
  public static final int emoji_apple_1f930;

  public static final int emoji_apple_1f933;

  public static final int emoji_apple_1f934;

  public static final int emoji_apple_1f935;

  public static final int emoji_apple_1f936;

  /**
   * Eight values, of which the five suffixed forms are declared later: base 2131232525, literals
   * 2131232526 to 2131232530, and _200d_ forms 2131232531 and 2131232532. emoji_apple_1f938 starts
   * at 2131232533.
   */
  public static final int emoji_apple_1f937;

  public static final int emoji_apple_1f937_200d_2640_fe0f;

  public static final int emoji_apple_1f937_200d_2642_fe0f;

  public static final int emoji_apple_1f938;

  public static final int emoji_apple_1f938_200d_2640_fe0f;

  public static final int emoji_apple_1f938_200d_2642_fe0f;

  public static final int emoji_apple_1f939;

  public static final int emoji_apple_1f939_200d_2640_fe0f;

  public static final int emoji_apple_1f939_200d_2642_fe0f;

  /**
   * This base has _200d_ forms but no suffixed literals, so its run is three long. The values are
   * 2131232549, 2131232550 and 2131232551, and emoji_apple_1f93d starts at 2131232552.
   */
  public static final int emoji_apple_1f93c;

  public static final int emoji_apple_1f93c_200d_2640_fe0f;

  public static final int emoji_apple_1f93c_200d_2642_fe0f;

  public static final int emoji_apple_1f93d;

  public static final int emoji_apple_1f93d_200d_2640_fe0f;

  public static final int emoji_apple_1f93d_200d_2642_fe0f;

  public static final int emoji_apple_1f93e;

  public static final int emoji_apple_1f93e_200d_2640_fe0f;

  public static final int emoji_apple_1f93e_200d_2642_fe0f;

  /**
   * Takes 2131232568, right after emoji_apple_1f93e_200d_2642_fe0f at 2131232567, which ends the
   * last eight-value group.
   */
  public static final int emoji_apple_1f940;

  public static final int emoji_apple_1f941;

  public static final int emoji_apple_1f942;

  public static final int emoji_apple_1f943;

  public static final int emoji_apple_1f944;

  public static final int emoji_apple_1f947;

  public static final int emoji_apple_1f948;

  public static final int emoji_apple_1f949;

  public static final int emoji_apple_1f94a;

  public static final int emoji_apple_1f94b;

  public static final int emoji_apple_1f950;

  public static final int emoji_apple_1f951;

  public static final int emoji_apple_1f952;

  public static final int emoji_apple_1f953;

  public static final int emoji_apple_1f954;

  public static final int emoji_apple_1f955;

  public static final int emoji_apple_1f956;

  public static final int emoji_apple_1f957;

  public static final int emoji_apple_1f95b;

  public static final int emoji_apple_1f95c;

  public static final int emoji_apple_1f95d;

  public static final int emoji_apple_1f95e;

  public static final int emoji_apple_1f980;

  public static final int emoji_apple_1f981;

  public static final int emoji_apple_1f982;

  public static final int emoji_apple_1f983;

  public static final int emoji_apple_1f984;

  public static final int emoji_apple_1f985;

  public static final int emoji_apple_1f986;

  public static final int emoji_apple_1f987;

  public static final int emoji_apple_1f988;

  public static final int emoji_apple_1f989;

  public static final int emoji_apple_1f98a;

  public static final int emoji_apple_1f98b;

  public static final int emoji_apple_1f98d;

  public static final int emoji_apple_1f98e;

  public static final int emoji_apple_1f98f;

  public static final int emoji_apple_1f990;

  public static final int emoji_apple_1f991;

  public static final int emoji_apple_1f9c0;

  /**
   * Sorts after emoji_apple_1f9c0 (2131232607) and takes 2131232608, because the first hex
   * character '2' follows '1'. Name length plays no part.
   */
  public static final int emoji_apple_203c;

  public static final int emoji_apple_2049;

  public static final int emoji_apple_2122;

  public static final int emoji_apple_2139;

  public static final int emoji_apple_2194;

  public static final int emoji_apple_2195;

  public static final int emoji_apple_2196;

  public static final int emoji_apple_2197;

  public static final int emoji_apple_2198;

  public static final int emoji_apple_2199;

  public static final int emoji_apple_21a9;

  public static final int emoji_apple_21aa;

  public static final int emoji_apple_231a;

  public static final int emoji_apple_231b;

  public static final int emoji_apple_2328;

  /**
   * The underscore places this name between emoji_apple_2328 and emoji_apple_23e9. '_' (0x5F)
   * sorts after '2' but before 'e', giving 2131232622, 2131232623 and 2131232624 in that order.
   */
  public static final int emoji_apple_23_fe0f_20e3;

  public static final int emoji_apple_23e9;

  public static final int emoji_apple_23ea;

  public static final int emoji_apple_23eb;

  public static final int emoji_apple_23ec;

  public static final int emoji_apple_23f0;

  public static final int emoji_apple_23f1;

  public static final int emoji_apple_23f2;

  public static final int emoji_apple_23f3;

  public static final int emoji_apple_23f9;

  public static final int emoji_apple_24c2;

  public static final int emoji_apple_25aa;

  public static final int emoji_apple_25ab;

  public static final int emoji_apple_25b6;

  public static final int emoji_apple_25c0;

  public static final int emoji_apple_25fb;

  public static final int emoji_apple_25fc;

  public static final int emoji_apple_25fd;

  public static final int emoji_apple_25fe;

  public static final int emoji_apple_2600;

  public static final int emoji_apple_2601;

  public static final int emoji_apple_2602;

  public static final int emoji_apple_2603;

  public static final int emoji_apple_2604;

  public static final int emoji_apple_260e;

  public static final int emoji_apple_2611;

  public static final int emoji_apple_2614;

  public static final int emoji_apple_2615;

  public static final int emoji_apple_2618;

  /**
   * Base 2131232652. Its five literals, 2131232653 to 2131232657, are declared in the later
   * section, and emoji_apple_2620 takes 2131232658.
   */
  public static final int emoji_apple_261d;

  public static final int emoji_apple_2620;

  public static final int emoji_apple_2622;

  public static final int emoji_apple_2623;

  public static final int emoji_apple_2626;

  public static final int emoji_apple_262a;

  public static final int emoji_apple_262e;

  public static final int emoji_apple_262f;

  public static final int emoji_apple_2638;

  public static final int emoji_apple_2639;

  public static final int emoji_apple_263a;

  public static final int emoji_apple_2648;

  public static final int emoji_apple_2649;

  public static final int emoji_apple_264a;

  public static final int emoji_apple_264b;

  public static final int emoji_apple_264c;

  public static final int emoji_apple_264d;

  public static final int emoji_apple_264e;

  public static final int emoji_apple_264f;

  public static final int emoji_apple_2650;

  public static final int emoji_apple_2651;

  public static final int emoji_apple_2652;

  public static final int emoji_apple_2653;

  public static final int emoji_apple_2660;

  public static final int emoji_apple_2663;

  public static final int emoji_apple_2665;

  public static final int emoji_apple_2666;

  public static final int emoji_apple_2668;

  public static final int emoji_apple_267b;

  public static final int emoji_apple_267f;

  public static final int emoji_apple_2692;

  public static final int emoji_apple_2693;

  public static final int emoji_apple_2694;

  public static final int emoji_apple_2696;

  public static final int emoji_apple_2697;

  public static final int emoji_apple_2699;

  public static final int emoji_apple_269b;

  public static final int emoji_apple_26a0;

  public static final int emoji_apple_26a1;

  public static final int emoji_apple_26aa;

  public static final int emoji_apple_26ab;

  public static final int emoji_apple_26b0;

  public static final int emoji_apple_26b1;

  public static final int emoji_apple_26bd;

  public static final int emoji_apple_26be;

  public static final int emoji_apple_26c4;

  public static final int emoji_apple_26c5;

  public static final int emoji_apple_26c8;

  public static final int emoji_apple_26ce;

  public static final int emoji_apple_26cf;

  public static final int emoji_apple_26d1;

  public static final int emoji_apple_26d3;

  public static final int emoji_apple_26d4;

  public static final int emoji_apple_26e9;

  public static final int emoji_apple_26ea;

  public static final int emoji_apple_26f0;

  public static final int emoji_apple_26f1;

  public static final int emoji_apple_26f2;

  public static final int emoji_apple_26f3;

  public static final int emoji_apple_26f4;

  public static final int emoji_apple_26f5;

  public static final int emoji_apple_26f7;

  public static final int emoji_apple_26f8;

  /**
   * Base 2131232720. Its literals, 2131232721 to 2131232725, and its two _fe0f_200d_ forms,
   * 2131232726 and 2131232727, are all declared at the very end, and emoji_apple_26fa takes
   * 2131232728.
   */
  public static final int emoji_apple_26f9;

  public static final int emoji_apple_26fa;

  public static final int emoji_apple_26fd;

  public static final int emoji_apple_2702;

  public static final int emoji_apple_2705;

  public static final int emoji_apple_2708;

  public static final int emoji_apple_2709;

  /**
   * The bases emoji_apple_270a, emoji_apple_270b, emoji_apple_270c and emoji_apple_270d hold
   * 2131232734, 2131232740, 2131232746 and 2131232752, six apart. Their literals are declared
   * later, and emoji_apple_270f comes next at 2131232758.
   */
  public static final int emoji_apple_270a;

  public static final int emoji_apple_270b;

  public static final int emoji_apple_270c;

  public static final int emoji_apple_270d;

  public static final int emoji_apple_270f;

  public static final int emoji_apple_2712;

  public static final int emoji_apple_2714;

  public static final int emoji_apple_2716;

  public static final int emoji_apple_271d;

  public static final int emoji_apple_2721;

  public static final int emoji_apple_2728;

  public static final int emoji_apple_2733;

  public static final int emoji_apple_2734;

  public static final int emoji_apple_2744;

  public static final int emoji_apple_2747;

  public static final int emoji_apple_274c;

  public static final int emoji_apple_274e;

  public static final int emoji_apple_2753;

  public static final int emoji_apple_2754;

  public static final int emoji_apple_2755;

  public static final int emoji_apple_2757;

  public static final int emoji_apple_2763;

  public static final int emoji_apple_2764;

  public static final int emoji_apple_2795;

  public static final int emoji_apple_2796;

  public static final int emoji_apple_2797;

  public static final int emoji_apple_27a1;

  public static final int emoji_apple_27b0;

  public static final int emoji_apple_27bf;

  public static final int emoji_apple_2934;

  public static final int emoji_apple_2935;

  public static final int emoji_apple_2b05;

  public static final int emoji_apple_2b06;

  public static final int emoji_apple_2b07;

  public static final int emoji_apple_2b1b;

  public static final int emoji_apple_2b1c;

  public static final int emoji_apple_2b50;

  public static final int emoji_apple_2b55;

  public static final int emoji_apple_303d;

  /**
   * Sorts after emoji_apple_303d: at the third hex character '3' precedes '_'. The values are
   * 2131232792 there, 2131232793 here, and 2131232794 for emoji_apple_31_fe0f_20e3.
   */
  public static final int emoji_apple_30_fe0f_20e3;

  public static final int emoji_apple_31_fe0f_20e3;

  public static final int emoji_apple_3297;

  public static final int emoji_apple_3299;

  /**
   * Sorts after emoji_apple_3299 (2131232796) because '_' follows '9', and takes 2131232797. The
   * 3x_fe0f_20e3 names then run on to emoji_apple_39_fe0f_20e3 at 2131232804.
   */
  public static final int emoji_apple_32_fe0f_20e3;

  public static final int emoji_apple_33_fe0f_20e3;

  public static final int emoji_apple_34_fe0f_20e3;

  public static final int emoji_apple_35_fe0f_20e3;

  public static final int emoji_apple_36_fe0f_20e3;

  public static final int emoji_apple_37_fe0f_20e3;

  public static final int emoji_apple_38_fe0f_20e3;

  public static final int emoji_apple_39_fe0f_20e3;

  /**
   * Letters sort after digits, so this name and emoji_apple_ae take the last two emoji_apple_
   * values, 2131232805 and 2131232806.
   */
  public static final int emoji_apple_a9;

  public static final int emoji_apple_ae;

  /**
   * These are literals and therefore compile-time constants. 2131233189 and 2131233190 sit above
   * every other value in the class, matching "tooltip" sorting last among the names here.
   */
  public static final int tooltip_frame_dark = 2131233189;

  public static final int tooltip_frame_light = 2131233190;

  /**
   * ic_gif is 2131232856, 41 above emoji_x (2131232815), and ic_search is 169 higher again. No
   * field here holds the values in those two stretches.
   */
  public static final int ic_gif = 2131232856;

  /**
   * ic_search, ic_smiley and ic_up_arrow hold 2131233025, 2131233026 and 2131233027, one apart, in
   * the same order as their names.
   */
  public static final int ic_search = 2131233025;

  public static final int ic_smiley = 2131233026;

  public static final int ic_up_arrow = 2131233027;

  /**
   * The nine category fields from emoji_recent to emoji_x are declared in a different order from
   * their values. The values follow the names' alphabetical order: emoji_flags 2131232807,
   * emoji_food 2131232808, emoji_nature 2131232809 and so on, up to emoji_x 2131232815.
   */
  public static final int emoji_recent = 2131232812;

  public static final int emoji_people = 2131232811;

  public static final int emoji_nature = 2131232809;

  public static final int emoji_food = 2131232808;

  public static final int emoji_travel = 2131232814;

  public static final int emoji_objects = 2131232810;

  public static final int emoji_symbols = 2131232813;

  /**
   * Takes 2131232807, one above emoji_apple_ae (2131232806), since "emoji_apple" sorts before
   * "emoji_flags". It is a different field from emji_flags, whose value is 0x7f0800de
   * (2131230942).
   */
  public static final int emoji_flags = 2131232807;

  /**
   * The highest of the category values, 2131232815, because 'x' sorts after 't' in emoji_travel
   * (2131232814).
   */
  public static final int emoji_x = 2131232815;

  /**
   * The notification fields run 2131233102 to 2131233113, one apart in name order.
   * notification_action_background is lowest because 'a' precedes 'b' in notification_bg.
   */
  public static final int notification_action_background = 2131233102;

  public static final int notification_bg = 2131233103;

  public static final int notification_bg_low = 2131233104;

  /**
   * notification_bg_low (2131233104) precedes this field (2131233105) because a prefix sorts
   * first. This field precedes notification_bg_low_pressed (2131233106) because 'n' comes before
   * 'p'.
   */
  public static final int notification_bg_low_normal = 2131233105;

  public static final int notification_bg_low_pressed = 2131233106;

  public static final int notification_bg_normal = 2131233107;

  public static final int notification_bg_normal_pressed = 2131233108;

  /**
   * notification_icon_background (2131233109) sorts before notification_template_icon_bg
   * (2131233110) because 'i' precedes 't'.
   */
  public static final int notification_icon_background = 2131233109;

  public static final int notification_template_icon_bg = 2131233110;

  public static final int notification_template_icon_low_bg =
      2131233111;

  public static final int notification_tile_bg = 2131233112;

  /**
   * Follows notification_tile_bg (2131233112) with 2131233113 because, after the shared "notif",
   * 'i' sorts before 'y'.
   */
  public static final int notify_panel_notification_icon_bg =
      2131233113;

  /**
   * These three complete the run of emoji_apple_1f6c0, whose first two suffixed forms are declared
   * near it far above. Together they fill 2131232412 to 2131232416, between the base at 2131232411
   * and emoji_apple_1f6c1 at 2131232417.
   */
  public static final int emoji_apple_1f6c0_1f3fd = 2131232414;

  public static final int emoji_apple_1f6c0_1f3fe = 2131232415;

  public static final int emoji_apple_1f6c0_1f3ff = 2131232416;

  /**
   * Completes the base emoji_apple_1f918 (2131232449) with 2131232450 to 2131232454. The groups
   * after it follow the same pattern, each five literals one above a base set in the static block.
   */
  public static final int emoji_apple_1f918_1f3fb = 2131232450;

  public static final int emoji_apple_1f918_1f3fc = 2131232451;

  public static final int emoji_apple_1f918_1f3fd = 2131232452;

  public static final int emoji_apple_1f918_1f3fe = 2131232453;

  public static final int emoji_apple_1f918_1f3ff = 2131232454;

  public static final int emoji_apple_1f91a_1f3fb = 2131232456;

  public static final int emoji_apple_1f91a_1f3fc = 2131232457;

  public static final int emoji_apple_1f91a_1f3fd = 2131232458;

  public static final int emoji_apple_1f91a_1f3fe = 2131232459;

  public static final int emoji_apple_1f91a_1f3ff = 2131232460;

  public static final int emoji_apple_1f91b_1f3fb = 2131232462;

  public static final int emoji_apple_1f91b_1f3fc = 2131232463;

  public static final int emoji_apple_1f91b_1f3fd = 2131232464;

  public static final int emoji_apple_1f91b_1f3fe = 2131232465;

  public static final int emoji_apple_1f91b_1f3ff = 2131232466;

  public static final int emoji_apple_1f91c_1f3fb = 2131232468;

  public static final int emoji_apple_1f91c_1f3fc = 2131232469;

  public static final int emoji_apple_1f91c_1f3fd = 2131232470;

  public static final int emoji_apple_1f91c_1f3fe = 2131232471;

  public static final int emoji_apple_1f91c_1f3ff = 2131232472;

  /**
   * These take 2131232475 to 2131232479, between emoji_apple_1f91e (2131232474) and
   * emoji_apple_1f920 (2131232480). Unlike the groups before it, this group starts one past the
   * single emoji_apple_1f91d at 2131232473.
   */
  public static final int emoji_apple_1f91e_1f3fb = 2131232475;

  public static final int emoji_apple_1f91e_1f3fc = 2131232476;

  public static final int emoji_apple_1f91e_1f3fd = 2131232477;

  public static final int emoji_apple_1f91e_1f3fe = 2131232478;

  public static final int emoji_apple_1f91e_1f3ff = 2131232479;

  /**
   * Fill 2131232487 to 2131232491, between the base emoji_apple_1f926 (2131232486) and its _200d_
   * forms (2131232492 and 2131232493) set in the static block.
   */
  public static final int emoji_apple_1f926_1f3fb = 2131232487;

  public static final int emoji_apple_1f926_1f3fc = 2131232488;

  public static final int emoji_apple_1f926_1f3fd = 2131232489;

  public static final int emoji_apple_1f926_1f3fe = 2131232490;

  public static final int emoji_apple_1f926_1f3ff = 2131232491;

  /**
   * These take 2131232496 to 2131232500. emoji_apple_1f930 has no _200d_ forms, so the next base,
   * emoji_apple_1f933, is 2131232501, and its own literals follow at 2131232502.
   */
  public static final int emoji_apple_1f930_1f3fb = 2131232496;

  public static final int emoji_apple_1f930_1f3fc = 2131232497;

  public static final int emoji_apple_1f930_1f3fd = 2131232498;

  public static final int emoji_apple_1f930_1f3fe = 2131232499;

  public static final int emoji_apple_1f930_1f3ff = 2131232500;

  public static final int emoji_apple_1f933_1f3fb = 2131232502;

  public static final int emoji_apple_1f933_1f3fc = 2131232503;

  public static final int emoji_apple_1f933_1f3fd = 2131232504;

  public static final int emoji_apple_1f933_1f3fe = 2131232505;

  public static final int emoji_apple_1f933_1f3ff = 2131232506;

  public static final int emoji_apple_1f934_1f3fb = 2131232508;

  public static final int emoji_apple_1f934_1f3fc = 2131232509;

  public static final int emoji_apple_1f934_1f3fd = 2131232510;

  public static final int emoji_apple_1f934_1f3fe = 2131232511;

  public static final int emoji_apple_1f934_1f3ff = 2131232512;

  public static final int emoji_apple_1f935_1f3fb = 2131232514;

  public static final int emoji_apple_1f935_1f3fc = 2131232515;

  public static final int emoji_apple_1f935_1f3fd = 2131232516;

  public static final int emoji_apple_1f935_1f3fe = 2131232517;

  public static final int emoji_apple_1f935_1f3ff = 2131232518;

  public static final int emoji_apple_1f936_1f3fb = 2131232520;

  public static final int emoji_apple_1f936_1f3fc = 2131232521;

  public static final int emoji_apple_1f936_1f3fd = 2131232522;

  public static final int emoji_apple_1f936_1f3fe = 2131232523;

  public static final int emoji_apple_1f936_1f3ff = 2131232524;

  public static final int emoji_apple_1f937_1f3fb = 2131232526;

  public static final int emoji_apple_1f937_1f3fc = 2131232527;

  public static final int emoji_apple_1f937_1f3fd = 2131232528;

  public static final int emoji_apple_1f937_1f3fe = 2131232529;

  public static final int emoji_apple_1f937_1f3ff = 2131232530;

  /**
   * Fill 2131232534 to 2131232538, between the base at 2131232533 and the _200d_ forms at
   * 2131232539 and 2131232540. Those three blank finals are set in the static block, but these
   * five are not.
   */
  public static final int emoji_apple_1f938_1f3fb = 2131232534;

  public static final int emoji_apple_1f938_1f3fc = 2131232535;

  public static final int emoji_apple_1f938_1f3fd = 2131232536;

  public static final int emoji_apple_1f938_1f3fe = 2131232537;

  public static final int emoji_apple_1f938_1f3ff = 2131232538;

  public static final int emoji_apple_1f939_1f3fb = 2131232542;

  public static final int emoji_apple_1f939_1f3fc = 2131232543;

  public static final int emoji_apple_1f939_1f3fd = 2131232544;

  public static final int emoji_apple_1f939_1f3fe = 2131232545;

  public static final int emoji_apple_1f939_1f3ff = 2131232546;

  public static final int emoji_apple_1f93d_1f3fb = 2131232553;

  public static final int emoji_apple_1f93d_1f3fc = 2131232554;

  public static final int emoji_apple_1f93d_1f3fd = 2131232555;

  public static final int emoji_apple_1f93d_1f3fe = 2131232556;

  public static final int emoji_apple_1f93d_1f3ff = 2131232557;

  /**
   * The last emoji_apple_1f9xx literals, 2131232561 to 2131232565. They sit between the base at
   * 2131232560 and the _200d_ forms at 2131232566 and 2131232567.
   */
  public static final int emoji_apple_1f93e_1f3fb = 2131232561;

  public static final int emoji_apple_1f93e_1f3fc = 2131232562;

  public static final int emoji_apple_1f93e_1f3fd = 2131232563;

  public static final int emoji_apple_1f93e_1f3fe = 2131232564;

  public static final int emoji_apple_1f93e_1f3ff = 2131232565;

  /**
   * Fill 2131232653 to 2131232657, between emoji_apple_261d (2131232652) and emoji_apple_2620
   * (2131232658), which are both set in the static block.
   */
  public static final int emoji_apple_261d_1f3fb = 2131232653;

  public static final int emoji_apple_261d_1f3fc = 2131232654;

  public static final int emoji_apple_261d_1f3fd = 2131232655;

  public static final int emoji_apple_261d_1f3fe = 2131232656;

  public static final int emoji_apple_261d_1f3ff = 2131232657;

  /**
   * Each of the four groups emoji_apple_270a to emoji_apple_270d gets five literals one above its
   * base. Here that is 2131232735 to 2131232739 over the base at 2131232734.
   */
  public static final int emoji_apple_270a_1f3fb = 2131232735;

  public static final int emoji_apple_270a_1f3fc = 2131232736;

  public static final int emoji_apple_270a_1f3fd = 2131232737;

  public static final int emoji_apple_270a_1f3fe = 2131232738;

  public static final int emoji_apple_270a_1f3ff = 2131232739;

  public static final int emoji_apple_270b_1f3fb = 2131232741;

  public static final int emoji_apple_270b_1f3fc = 2131232742;

  public static final int emoji_apple_270b_1f3fd = 2131232743;

  public static final int emoji_apple_270b_1f3fe = 2131232744;

  public static final int emoji_apple_270b_1f3ff = 2131232745;

  public static final int emoji_apple_270c_1f3fb = 2131232747;

  public static final int emoji_apple_270c_1f3fc = 2131232748;

  public static final int emoji_apple_270c_1f3fd = 2131232749;

  public static final int emoji_apple_270c_1f3fe = 2131232750;

  public static final int emoji_apple_270c_1f3ff = 2131232751;

  /**
   * The last of the four groups: 2131232753 to 2131232757 over the base at 2131232752.
   * emoji_apple_270f follows at 2131232758.
   */
  public static final int emoji_apple_270d_1f3fb = 2131232753;

  public static final int emoji_apple_270d_1f3fc = 2131232754;

  public static final int emoji_apple_270d_1f3fd = 2131232755;

  public static final int emoji_apple_270d_1f3fe = 2131232756;

  public static final int emoji_apple_270d_1f3ff = 2131232757;

  /**
   * Declared after the 270x groups, yet their values, 2131232721 to 2131232725, are lower, because
   * "26f9" sorts before "270a". Only the base at 2131232720 comes before them.
   */
  public static final int emoji_apple_26f9_1f3fb = 2131232721;

  public static final int emoji_apple_26f9_1f3fc = 2131232722;

  public static final int emoji_apple_26f9_1f3fd = 2131232723;

  public static final int emoji_apple_26f9_1f3fe = 2131232724;

  public static final int emoji_apple_26f9_1f3ff = 2131232725;

  /**
   * These last two declarations are blank finals, so they need the assignments 2131232726 and
   * 2131232727 near the end of the static block. Removing either assignment would stop the class
   * compiling.
   */
  public static final int emoji_apple_26f9_fe0f_200d_2640_fe0f;

  public static final int emoji_apple_26f9_fe0f_200d_2642_fe0f;


    static {
        // The block runs once, when the class is initialized. The first read of any blank-final
        // field triggers it; reading a literal-initialized field does not, because those reads are
        // fixed at compile time. Each line stores a constant, so no assignment depends on another.
        // This first one, 2131230944, is 0x7f0800e0, right after emoji_activity.
        emoji_apple_1f004 = 2131230944;
        emoji_apple_1f0cf = 2131230945;
        emoji_apple_1f170 = 2131230946;
        emoji_apple_1f171 = 2131230947;
        emoji_apple_1f17e = 2131230948;
        emoji_apple_1f17f = 2131230949;
        emoji_apple_1f18e = 2131230950;
        emoji_apple_1f191 = 2131230951;
        emoji_apple_1f192 = 2131230952;
        emoji_apple_1f193 = 2131230953;
        emoji_apple_1f194 = 2131230954;
        emoji_apple_1f195 = 2131230955;
        emoji_apple_1f196 = 2131230956;
        emoji_apple_1f197 = 2131230957;
        emoji_apple_1f198 = 2131230958;
        emoji_apple_1f199 = 2131230959;
        emoji_apple_1f19a = 2131230960;
        // Opens the pair-named run at 2131230961, one above emoji_apple_1f19a's 2131230960. Each
        // following line adds one, up to 2131231217.
        emoji_apple_1f1e6_1f1e8 = 2131230961;
        emoji_apple_1f1e6_1f1e9 = 2131230962;
        emoji_apple_1f1e6_1f1ea = 2131230963;
        emoji_apple_1f1e6_1f1eb = 2131230964;
        emoji_apple_1f1e6_1f1ec = 2131230965;
        emoji_apple_1f1e6_1f1ee = 2131230966;
        emoji_apple_1f1e6_1f1f1 = 2131230967;
        emoji_apple_1f1e6_1f1f2 = 2131230968;
        emoji_apple_1f1e6_1f1f4 = 2131230969;
        emoji_apple_1f1e6_1f1f6 = 2131230970;
        emoji_apple_1f1e6_1f1f7 = 2131230971;
        emoji_apple_1f1e6_1f1f8 = 2131230972;
        emoji_apple_1f1e6_1f1f9 = 2131230973;
        emoji_apple_1f1e6_1f1fa = 2131230974;
        emoji_apple_1f1e6_1f1fc = 2131230975;
        emoji_apple_1f1e6_1f1fd = 2131230976;
        emoji_apple_1f1e6_1f1ff = 2131230977;
        emoji_apple_1f1e7_1f1e6 = 2131230978;
        emoji_apple_1f1e7_1f1e7 = 2131230979;
        emoji_apple_1f1e7_1f1e9 = 2131230980;
        emoji_apple_1f1e7_1f1ea = 2131230981;
        emoji_apple_1f1e7_1f1eb = 2131230982;
        emoji_apple_1f1e7_1f1ec = 2131230983;
        emoji_apple_1f1e7_1f1ed = 2131230984;
        emoji_apple_1f1e7_1f1ee = 2131230985;
        emoji_apple_1f1e7_1f1ef = 2131230986;
        emoji_apple_1f1e7_1f1f1 = 2131230987;
        emoji_apple_1f1e7_1f1f2 = 2131230988;
        emoji_apple_1f1e7_1f1f3 = 2131230989;
        emoji_apple_1f1e7_1f1f4 = 2131230990;
        emoji_apple_1f1e7_1f1f6 = 2131230991;
        emoji_apple_1f1e7_1f1f7 = 2131230992;
        emoji_apple_1f1e7_1f1f8 = 2131230993;
        emoji_apple_1f1e7_1f1f9 = 2131230994;
        emoji_apple_1f1e7_1f1fb = 2131230995;
        emoji_apple_1f1e7_1f1fc = 2131230996;
        emoji_apple_1f1e7_1f1fe = 2131230997;
        emoji_apple_1f1e7_1f1ff = 2131230998;
        // The 1f1e7 group ends at 2131230998 on the line above, and this first 1f1e8 name
        // continues with 2131230999. No value is set aside between groups.
        emoji_apple_1f1e8_1f1e6 = 2131230999;
        emoji_apple_1f1e8_1f1e8 = 2131231000;
        emoji_apple_1f1e8_1f1e9 = 2131231001;
        emoji_apple_1f1e8_1f1eb = 2131231002;
        emoji_apple_1f1e8_1f1ec = 2131231003;
        emoji_apple_1f1e8_1f1ed = 2131231004;
        emoji_apple_1f1e8_1f1ee = 2131231005;
        emoji_apple_1f1e8_1f1f0 = 2131231006;
        emoji_apple_1f1e8_1f1f1 = 2131231007;
        emoji_apple_1f1e8_1f1f2 = 2131231008;
        emoji_apple_1f1e8_1f1f3 = 2131231009;
        emoji_apple_1f1e8_1f1f4 = 2131231010;
        emoji_apple_1f1e8_1f1f5 = 2131231011;
        emoji_apple_1f1e8_1f1f7 = 2131231012;
        emoji_apple_1f1e8_1f1fa = 2131231013;
        emoji_apple_1f1e8_1f1fb = 2131231014;
        emoji_apple_1f1e8_1f1fc = 2131231015;
        emoji_apple_1f1e8_1f1fd = 2131231016;
        emoji_apple_1f1e8_1f1fe = 2131231017;
        emoji_apple_1f1e8_1f1ff = 2131231018;
        emoji_apple_1f1e9_1f1ea = 2131231019;
        emoji_apple_1f1e9_1f1ec = 2131231020;
        emoji_apple_1f1e9_1f1ef = 2131231021;
        emoji_apple_1f1e9_1f1f0 = 2131231022;
        emoji_apple_1f1e9_1f1f2 = 2131231023;
        emoji_apple_1f1e9_1f1f4 = 2131231024;
        emoji_apple_1f1e9_1f1ff = 2131231025;
        emoji_apple_1f1ea_1f1e6 = 2131231026;
        emoji_apple_1f1ea_1f1e8 = 2131231027;
        emoji_apple_1f1ea_1f1ea = 2131231028;
        emoji_apple_1f1ea_1f1ec = 2131231029;
        emoji_apple_1f1ea_1f1ed = 2131231030;
        emoji_apple_1f1ea_1f1f7 = 2131231031;
        emoji_apple_1f1ea_1f1f8 = 2131231032;
        emoji_apple_1f1ea_1f1f9 = 2131231033;
        emoji_apple_1f1ea_1f1fa = 2131231034;
        emoji_apple_1f1eb_1f1ee = 2131231035;
        emoji_apple_1f1eb_1f1ef = 2131231036;
        emoji_apple_1f1eb_1f1f0 = 2131231037;
        emoji_apple_1f1eb_1f1f2 = 2131231038;
        emoji_apple_1f1eb_1f1f4 = 2131231039;
        emoji_apple_1f1eb_1f1f7 = 2131231040;
        emoji_apple_1f1ec_1f1e6 = 2131231041;
        emoji_apple_1f1ec_1f1e7 = 2131231042;
        emoji_apple_1f1ec_1f1e9 = 2131231043;
        emoji_apple_1f1ec_1f1ea = 2131231044;
        emoji_apple_1f1ec_1f1eb = 2131231045;
        emoji_apple_1f1ec_1f1ec = 2131231046;
        emoji_apple_1f1ec_1f1ed = 2131231047;
        emoji_apple_1f1ec_1f1ee = 2131231048;
        emoji_apple_1f1ec_1f1f1 = 2131231049;
        emoji_apple_1f1ec_1f1f2 = 2131231050;
        emoji_apple_1f1ec_1f1f3 = 2131231051;
        emoji_apple_1f1ec_1f1f5 = 2131231052;
        emoji_apple_1f1ec_1f1f6 = 2131231053;
        emoji_apple_1f1ec_1f1f7 = 2131231054;
        emoji_apple_1f1ec_1f1f8 = 2131231055;
        emoji_apple_1f1ec_1f1f9 = 2131231056;
        emoji_apple_1f1ec_1f1fa = 2131231057;
        emoji_apple_1f1ec_1f1fc = 2131231058;
        emoji_apple_1f1ec_1f1fe = 2131231059;
        emoji_apple_1f1ed_1f1f0 = 2131231060;
        emoji_apple_1f1ed_1f1f2 = 2131231061;
        emoji_apple_1f1ed_1f1f3 = 2131231062;
        emoji_apple_1f1ed_1f1f7 = 2131231063;
        emoji_apple_1f1ed_1f1f9 = 2131231064;
        emoji_apple_1f1ed_1f1fa = 2131231065;
        emoji_apple_1f1ee_1f1e8 = 2131231066;
        emoji_apple_1f1ee_1f1e9 = 2131231067;
        emoji_apple_1f1ee_1f1ea = 2131231068;
        emoji_apple_1f1ee_1f1f1 = 2131231069;
        emoji_apple_1f1ee_1f1f2 = 2131231070;
        emoji_apple_1f1ee_1f1f3 = 2131231071;
        emoji_apple_1f1ee_1f1f4 = 2131231072;
        emoji_apple_1f1ee_1f1f6 = 2131231073;
        emoji_apple_1f1ee_1f1f7 = 2131231074;
        emoji_apple_1f1ee_1f1f8 = 2131231075;
        emoji_apple_1f1ee_1f1f9 = 2131231076;
        emoji_apple_1f1ef_1f1ea = 2131231077;
        emoji_apple_1f1ef_1f1f2 = 2131231078;
        emoji_apple_1f1ef_1f1f4 = 2131231079;
        emoji_apple_1f1ef_1f1f5 = 2131231080;
        emoji_apple_1f1f0_1f1ea = 2131231081;
        emoji_apple_1f1f0_1f1ec = 2131231082;
        emoji_apple_1f1f0_1f1ed = 2131231083;
        emoji_apple_1f1f0_1f1ee = 2131231084;
        emoji_apple_1f1f0_1f1f2 = 2131231085;
        emoji_apple_1f1f0_1f1f3 = 2131231086;
        emoji_apple_1f1f0_1f1f5 = 2131231087;
        emoji_apple_1f1f0_1f1f7 = 2131231088;
        emoji_apple_1f1f0_1f1fc = 2131231089;
        emoji_apple_1f1f0_1f1fe = 2131231090;
        emoji_apple_1f1f0_1f1ff = 2131231091;
        emoji_apple_1f1f1_1f1e6 = 2131231092;
        emoji_apple_1f1f1_1f1e7 = 2131231093;
        emoji_apple_1f1f1_1f1e8 = 2131231094;
        emoji_apple_1f1f1_1f1ee = 2131231095;
        emoji_apple_1f1f1_1f1f0 = 2131231096;
        emoji_apple_1f1f1_1f1f7 = 2131231097;
        emoji_apple_1f1f1_1f1f8 = 2131231098;
        emoji_apple_1f1f1_1f1f9 = 2131231099;
        emoji_apple_1f1f1_1f1fa = 2131231100;
        emoji_apple_1f1f1_1f1fb = 2131231101;
        emoji_apple_1f1f1_1f1fe = 2131231102;
        emoji_apple_1f1f2_1f1e6 = 2131231103;
        emoji_apple_1f1f2_1f1e8 = 2131231104;
        emoji_apple_1f1f2_1f1e9 = 2131231105;
        emoji_apple_1f1f2_1f1ea = 2131231106;
        emoji_apple_1f1f2_1f1eb = 2131231107;
        emoji_apple_1f1f2_1f1ec = 2131231108;
        emoji_apple_1f1f2_1f1ed = 2131231109;
        emoji_apple_1f1f2_1f1f0 = 2131231110;
        emoji_apple_1f1f2_1f1f1 = 2131231111;
        emoji_apple_1f1f2_1f1f2 = 2131231112;
        emoji_apple_1f1f2_1f1f3 = 2131231113;
        emoji_apple_1f1f2_1f1f4 = 2131231114;
        emoji_apple_1f1f2_1f1f5 = 2131231115;
        emoji_apple_1f1f2_1f1f6 = 2131231116;
        emoji_apple_1f1f2_1f1f7 = 2131231117;
        emoji_apple_1f1f2_1f1f8 = 2131231118;
        emoji_apple_1f1f2_1f1f9 = 2131231119;
        emoji_apple_1f1f2_1f1fa = 2131231120;
        emoji_apple_1f1f2_1f1fb = 2131231121;
        emoji_apple_1f1f2_1f1fc = 2131231122;
        emoji_apple_1f1f2_1f1fd = 2131231123;
        emoji_apple_1f1f2_1f1fe = 2131231124;
        emoji_apple_1f1f2_1f1ff = 2131231125;
        emoji_apple_1f1f3_1f1e6 = 2131231126;
        emoji_apple_1f1f3_1f1e8 = 2131231127;
        emoji_apple_1f1f3_1f1ea = 2131231128;
        emoji_apple_1f1f3_1f1eb = 2131231129;
        emoji_apple_1f1f3_1f1ec = 2131231130;
        emoji_apple_1f1f3_1f1ee = 2131231131;
        emoji_apple_1f1f3_1f1f1 = 2131231132;
        emoji_apple_1f1f3_1f1f4 = 2131231133;
        emoji_apple_1f1f3_1f1f5 = 2131231134;
        emoji_apple_1f1f3_1f1f7 = 2131231135;
        emoji_apple_1f1f3_1f1fa = 2131231136;
        emoji_apple_1f1f3_1f1ff = 2131231137;
        emoji_apple_1f1f4_1f1f2 = 2131231138;
        emoji_apple_1f1f5_1f1e6 = 2131231139;
        emoji_apple_1f1f5_1f1ea = 2131231140;
        emoji_apple_1f1f5_1f1eb = 2131231141;
        emoji_apple_1f1f5_1f1ec = 2131231142;
        emoji_apple_1f1f5_1f1ed = 2131231143;
        emoji_apple_1f1f5_1f1f0 = 2131231144;
        emoji_apple_1f1f5_1f1f1 = 2131231145;
        emoji_apple_1f1f5_1f1f2 = 2131231146;
        emoji_apple_1f1f5_1f1f3 = 2131231147;
        emoji_apple_1f1f5_1f1f7 = 2131231148;
        emoji_apple_1f1f5_1f1f8 = 2131231149;
        emoji_apple_1f1f5_1f1f9 = 2131231150;
        emoji_apple_1f1f5_1f1fc = 2131231151;
        emoji_apple_1f1f5_1f1fe = 2131231152;
        emoji_apple_1f1f6_1f1e6 = 2131231153;
        emoji_apple_1f1f7_1f1ea = 2131231154;
        emoji_apple_1f1f7_1f1f4 = 2131231155;
        emoji_apple_1f1f7_1f1f8 = 2131231156;
        emoji_apple_1f1f7_1f1fa = 2131231157;
        emoji_apple_1f1f7_1f1fc = 2131231158;
        emoji_apple_1f1f8_1f1e6 = 2131231159;
        emoji_apple_1f1f8_1f1e7 = 2131231160;
        emoji_apple_1f1f8_1f1e8 = 2131231161;
        emoji_apple_1f1f8_1f1e9 = 2131231162;
        emoji_apple_1f1f8_1f1ea = 2131231163;
        emoji_apple_1f1f8_1f1ec = 2131231164;
        emoji_apple_1f1f8_1f1ed = 2131231165;
        emoji_apple_1f1f8_1f1ee = 2131231166;
        emoji_apple_1f1f8_1f1ef = 2131231167;
        emoji_apple_1f1f8_1f1f0 = 2131231168;
        emoji_apple_1f1f8_1f1f1 = 2131231169;
        emoji_apple_1f1f8_1f1f2 = 2131231170;
        emoji_apple_1f1f8_1f1f3 = 2131231171;
        emoji_apple_1f1f8_1f1f4 = 2131231172;
        emoji_apple_1f1f8_1f1f7 = 2131231173;
        emoji_apple_1f1f8_1f1f8 = 2131231174;
        emoji_apple_1f1f8_1f1f9 = 2131231175;
        emoji_apple_1f1f8_1f1fb = 2131231176;
        emoji_apple_1f1f8_1f1fd = 2131231177;
        emoji_apple_1f1f8_1f1fe = 2131231178;
        emoji_apple_1f1f8_1f1ff = 2131231179;
        emoji_apple_1f1f9_1f1e6 = 2131231180;
        emoji_apple_1f1f9_1f1e8 = 2131231181;
        emoji_apple_1f1f9_1f1e9 = 2131231182;
        emoji_apple_1f1f9_1f1eb = 2131231183;
        emoji_apple_1f1f9_1f1ec = 2131231184;
        emoji_apple_1f1f9_1f1ed = 2131231185;
        emoji_apple_1f1f9_1f1ef = 2131231186;
        emoji_apple_1f1f9_1f1f0 = 2131231187;
        emoji_apple_1f1f9_1f1f1 = 2131231188;
        emoji_apple_1f1f9_1f1f2 = 2131231189;
        emoji_apple_1f1f9_1f1f3 = 2131231190;
        emoji_apple_1f1f9_1f1f4 = 2131231191;
        emoji_apple_1f1f9_1f1f7 = 2131231192;
        emoji_apple_1f1f9_1f1f9 = 2131231193;
        emoji_apple_1f1f9_1f1fb = 2131231194;
        emoji_apple_1f1f9_1f1fc = 2131231195;
        emoji_apple_1f1f9_1f1ff = 2131231196;
        emoji_apple_1f1fa_1f1e6 = 2131231197;
        emoji_apple_1f1fa_1f1ec = 2131231198;
        emoji_apple_1f1fa_1f1f2 = 2131231199;
        emoji_apple_1f1fa_1f1f8 = 2131231200;
        emoji_apple_1f1fa_1f1fe = 2131231201;
        emoji_apple_1f1fa_1f1ff = 2131231202;
        emoji_apple_1f1fb_1f1e6 = 2131231203;
        emoji_apple_1f1fb_1f1e8 = 2131231204;
        emoji_apple_1f1fb_1f1ea = 2131231205;
        emoji_apple_1f1fb_1f1ec = 2131231206;
        emoji_apple_1f1fb_1f1ee = 2131231207;
        emoji_apple_1f1fb_1f1f3 = 2131231208;
        emoji_apple_1f1fb_1f1fa = 2131231209;
        emoji_apple_1f1fc_1f1eb = 2131231210;
        emoji_apple_1f1fc_1f1f8 = 2131231211;
        emoji_apple_1f1fd_1f1f0 = 2131231212;
        emoji_apple_1f1fe_1f1ea = 2131231213;
        emoji_apple_1f1fe_1f1f9 = 2131231214;
        emoji_apple_1f1ff_1f1e6 = 2131231215;
        emoji_apple_1f1ff_1f1f2 = 2131231216;
        emoji_apple_1f1ff_1f1fc = 2131231217;
        // The pair-named run ended at 2131231217 on the line above, and this field continues with
        // 2131231218.
        emoji_apple_1f201 = 2131231218;
        emoji_apple_1f202 = 2131231219;
        emoji_apple_1f21a = 2131231220;
        emoji_apple_1f22f = 2131231221;
        emoji_apple_1f232 = 2131231222;
        emoji_apple_1f233 = 2131231223;
        emoji_apple_1f234 = 2131231224;
        emoji_apple_1f235 = 2131231225;
        emoji_apple_1f236 = 2131231226;
        emoji_apple_1f237 = 2131231227;
        emoji_apple_1f238 = 2131231228;
        emoji_apple_1f239 = 2131231229;
        emoji_apple_1f23a = 2131231230;
        emoji_apple_1f250 = 2131231231;
        emoji_apple_1f251 = 2131231232;
        emoji_apple_1f300 = 2131231233;
        emoji_apple_1f301 = 2131231234;
        // Assigns 2131231235. The next line assigns 2131231237, and the value between, 2131231236,
        // is held by the literal on emoji_apple_1f303, which this block must not assign.
        emoji_apple_1f302 = 2131231235;
        // Resumes at 2131231237 after the literal-held 2131231236. Adding an assignment for
        // emoji_apple_1f303 here would fail to compile, since that final field already has its
        // value.
        emoji_apple_1f304 = 2131231237;
        emoji_apple_1f305 = 2131231238;
        emoji_apple_1f306 = 2131231239;
        emoji_apple_1f307 = 2131231240;
        emoji_apple_1f308 = 2131231241;
        emoji_apple_1f309 = 2131231242;
        emoji_apple_1f30a = 2131231243;
        emoji_apple_1f30b = 2131231244;
        emoji_apple_1f30c = 2131231245;
        emoji_apple_1f30d = 2131231246;
        emoji_apple_1f30e = 2131231247;
        emoji_apple_1f30f = 2131231248;
        emoji_apple_1f310 = 2131231249;
        emoji_apple_1f311 = 2131231250;
        emoji_apple_1f312 = 2131231251;
        emoji_apple_1f313 = 2131231252;
        emoji_apple_1f314 = 2131231253;
        emoji_apple_1f315 = 2131231254;
        emoji_apple_1f316 = 2131231255;
        emoji_apple_1f317 = 2131231256;
        emoji_apple_1f318 = 2131231257;
        emoji_apple_1f319 = 2131231258;
        emoji_apple_1f31a = 2131231259;
        emoji_apple_1f31b = 2131231260;
        emoji_apple_1f31c = 2131231261;
        emoji_apple_1f31d = 2131231262;
        emoji_apple_1f31e = 2131231263;
        emoji_apple_1f31f = 2131231264;
        emoji_apple_1f320 = 2131231265;
        emoji_apple_1f321 = 2131231266;
        emoji_apple_1f324 = 2131231267;
        emoji_apple_1f325 = 2131231268;
        emoji_apple_1f326 = 2131231269;
        emoji_apple_1f327 = 2131231270;
        emoji_apple_1f328 = 2131231271;
        emoji_apple_1f329 = 2131231272;
        emoji_apple_1f32a = 2131231273;
        emoji_apple_1f32b = 2131231274;
        emoji_apple_1f32c = 2131231275;
        emoji_apple_1f32d = 2131231276;
        emoji_apple_1f32e = 2131231277;
        emoji_apple_1f32f = 2131231278;
        emoji_apple_1f330 = 2131231279;
        emoji_apple_1f331 = 2131231280;
        emoji_apple_1f332 = 2131231281;
        emoji_apple_1f333 = 2131231282;
        emoji_apple_1f334 = 2131231283;
        emoji_apple_1f335 = 2131231284;
        emoji_apple_1f336 = 2131231285;
        emoji_apple_1f337 = 2131231286;
        emoji_apple_1f338 = 2131231287;
        emoji_apple_1f339 = 2131231288;
        emoji_apple_1f33a = 2131231289;
        emoji_apple_1f33b = 2131231290;
        emoji_apple_1f33c = 2131231291;
        emoji_apple_1f33d = 2131231292;
        emoji_apple_1f33e = 2131231293;
        emoji_apple_1f33f = 2131231294;
        emoji_apple_1f340 = 2131231295;
        emoji_apple_1f341 = 2131231296;
        emoji_apple_1f342 = 2131231297;
        emoji_apple_1f343 = 2131231298;
        emoji_apple_1f344 = 2131231299;
        emoji_apple_1f345 = 2131231300;
        emoji_apple_1f346 = 2131231301;
        emoji_apple_1f347 = 2131231302;
        emoji_apple_1f348 = 2131231303;
        emoji_apple_1f349 = 2131231304;
        emoji_apple_1f34a = 2131231305;
        emoji_apple_1f34b = 2131231306;
        emoji_apple_1f34c = 2131231307;
        emoji_apple_1f34d = 2131231308;
        emoji_apple_1f34e = 2131231309;
        emoji_apple_1f34f = 2131231310;
        emoji_apple_1f350 = 2131231311;
        emoji_apple_1f351 = 2131231312;
        emoji_apple_1f352 = 2131231313;
        emoji_apple_1f353 = 2131231314;
        emoji_apple_1f354 = 2131231315;
        emoji_apple_1f355 = 2131231316;
        emoji_apple_1f356 = 2131231317;
        emoji_apple_1f357 = 2131231318;
        emoji_apple_1f358 = 2131231319;
        emoji_apple_1f359 = 2131231320;
        emoji_apple_1f35a = 2131231321;
        emoji_apple_1f35b = 2131231322;
        emoji_apple_1f35c = 2131231323;
        emoji_apple_1f35d = 2131231324;
        emoji_apple_1f35e = 2131231325;
        emoji_apple_1f35f = 2131231326;
        emoji_apple_1f360 = 2131231327;
        emoji_apple_1f361 = 2131231328;
        emoji_apple_1f362 = 2131231329;
        emoji_apple_1f363 = 2131231330;
        emoji_apple_1f364 = 2131231331;
        emoji_apple_1f365 = 2131231332;
        emoji_apple_1f366 = 2131231333;
        emoji_apple_1f367 = 2131231334;
        emoji_apple_1f368 = 2131231335;
        emoji_apple_1f369 = 2131231336;
        emoji_apple_1f36a = 2131231337;
        emoji_apple_1f36b = 2131231338;
        emoji_apple_1f36c = 2131231339;
        emoji_apple_1f36d = 2131231340;
        emoji_apple_1f36e = 2131231341;
        emoji_apple_1f36f = 2131231342;
        emoji_apple_1f370 = 2131231343;
        emoji_apple_1f371 = 2131231344;
        emoji_apple_1f372 = 2131231345;
        emoji_apple_1f373 = 2131231346;
        emoji_apple_1f374 = 2131231347;
        emoji_apple_1f375 = 2131231348;
        emoji_apple_1f376 = 2131231349;
        emoji_apple_1f377 = 2131231350;
        emoji_apple_1f378 = 2131231351;
        emoji_apple_1f379 = 2131231352;
        emoji_apple_1f37a = 2131231353;
        emoji_apple_1f37b = 2131231354;
        emoji_apple_1f37c = 2131231355;
        emoji_apple_1f37d = 2131231356;
        emoji_apple_1f37e = 2131231357;
        emoji_apple_1f37f = 2131231358;
        emoji_apple_1f380 = 2131231359;
        emoji_apple_1f381 = 2131231360;
        emoji_apple_1f382 = 2131231361;
        emoji_apple_1f384 = 2131231362;
        // Assigns 2131231363, and the next line jumps to 2131231369. The five values between
        // belong to the literal fields emoji_apple_1f385_1f3fb through emoji_apple_1f385_1f3ff.
        emoji_apple_1f385 = 2131231363;
        emoji_apple_1f386 = 2131231369;
        emoji_apple_1f387 = 2131231370;
        emoji_apple_1f388 = 2131231371;
        emoji_apple_1f389 = 2131231372;
        emoji_apple_1f38a = 2131231373;
        emoji_apple_1f38b = 2131231374;
        emoji_apple_1f38c = 2131231375;
        emoji_apple_1f38d = 2131231376;
        emoji_apple_1f38e = 2131231377;
        emoji_apple_1f38f = 2131231378;
        emoji_apple_1f390 = 2131231379;
        emoji_apple_1f391 = 2131231380;
        emoji_apple_1f392 = 2131231381;
        emoji_apple_1f393 = 2131231382;
        emoji_apple_1f396 = 2131231383;
        emoji_apple_1f397 = 2131231384;
        emoji_apple_1f399 = 2131231385;
        emoji_apple_1f39a = 2131231386;
        emoji_apple_1f39b = 2131231387;
        emoji_apple_1f39e = 2131231388;
        emoji_apple_1f39f = 2131231389;
        emoji_apple_1f3a0 = 2131231390;
        emoji_apple_1f3a1 = 2131231391;
        emoji_apple_1f3a2 = 2131231392;
        emoji_apple_1f3a3 = 2131231393;
        emoji_apple_1f3a4 = 2131231394;
        emoji_apple_1f3a5 = 2131231395;
        emoji_apple_1f3a6 = 2131231396;
        emoji_apple_1f3a7 = 2131231397;
        emoji_apple_1f3a8 = 2131231398;
        emoji_apple_1f3a9 = 2131231399;
        emoji_apple_1f3aa = 2131231400;
        emoji_apple_1f3ab = 2131231401;
        emoji_apple_1f3ac = 2131231402;
        emoji_apple_1f3ad = 2131231403;
        emoji_apple_1f3ae = 2131231404;
        emoji_apple_1f3af = 2131231405;
        emoji_apple_1f3b0 = 2131231406;
        emoji_apple_1f3b1 = 2131231407;
        emoji_apple_1f3b2 = 2131231408;
        emoji_apple_1f3b3 = 2131231409;
        emoji_apple_1f3b4 = 2131231410;
        emoji_apple_1f3b5 = 2131231411;
        emoji_apple_1f3b6 = 2131231412;
        emoji_apple_1f3b7 = 2131231413;
        emoji_apple_1f3b8 = 2131231414;
        emoji_apple_1f3b9 = 2131231415;
        emoji_apple_1f3ba = 2131231416;
        emoji_apple_1f3bb = 2131231417;
        emoji_apple_1f3bc = 2131231418;
        emoji_apple_1f3bd = 2131231419;
        emoji_apple_1f3be = 2131231420;
        emoji_apple_1f3bf = 2131231421;
        emoji_apple_1f3c0 = 2131231422;
        emoji_apple_1f3c1 = 2131231423;
        emoji_apple_1f3c2 = 2131231424;
        emoji_apple_1f3c3 = 2131231425;
        // The two _200d_ forms are blank finals and get 2131231431 and 2131231432 here, one past
        // the literal 2131231430 of emoji_apple_1f3c3_1f3ff.
        emoji_apple_1f3c3_200d_2640_fe0f = 2131231431;
        emoji_apple_1f3c3_200d_2642_fe0f = 2131231432;
        emoji_apple_1f3c4 = 2131231433;
        emoji_apple_1f3c4_200d_2640_fe0f = 2131231439;
        emoji_apple_1f3c4_200d_2642_fe0f = 2131231440;
        emoji_apple_1f3c5 = 2131231441;
        emoji_apple_1f3c6 = 2131231442;
        emoji_apple_1f3c7 = 2131231443;
        emoji_apple_1f3c8 = 2131231449;
        emoji_apple_1f3c9 = 2131231450;
        emoji_apple_1f3ca = 2131231451;
        emoji_apple_1f3ca_200d_2640_fe0f = 2131231457;
        emoji_apple_1f3ca_200d_2642_fe0f = 2131231458;
        emoji_apple_1f3cb = 2131231459;
        // The _fe0f_200d_ forms of emoji_apple_1f3cb take 2131231465 and 2131231466, after the
        // literals 2131231460 to 2131231464.
        emoji_apple_1f3cb_fe0f_200d_2640_fe0f = 2131231465;
        emoji_apple_1f3cb_fe0f_200d_2642_fe0f = 2131231466;
        emoji_apple_1f3cc = 2131231467;
        emoji_apple_1f3cc_fe0f_200d_2640_fe0f = 2131231473;
        emoji_apple_1f3cc_fe0f_200d_2642_fe0f = 2131231474;
        emoji_apple_1f3cd = 2131231475;
        emoji_apple_1f3ce = 2131231476;
        emoji_apple_1f3cf = 2131231477;
        emoji_apple_1f3d0 = 2131231478;
        emoji_apple_1f3d1 = 2131231479;
        emoji_apple_1f3d2 = 2131231480;
        emoji_apple_1f3d3 = 2131231481;
        emoji_apple_1f3d4 = 2131231482;
        emoji_apple_1f3d5 = 2131231483;
        emoji_apple_1f3d6 = 2131231484;
        emoji_apple_1f3d7 = 2131231485;
        emoji_apple_1f3d8 = 2131231486;
        emoji_apple_1f3d9 = 2131231487;
        emoji_apple_1f3da = 2131231488;
        emoji_apple_1f3db = 2131231489;
        emoji_apple_1f3dc = 2131231490;
        emoji_apple_1f3dd = 2131231491;
        emoji_apple_1f3de = 2131231492;
        emoji_apple_1f3df = 2131231493;
        emoji_apple_1f3e0 = 2131231494;
        emoji_apple_1f3e1 = 2131231495;
        emoji_apple_1f3e2 = 2131231496;
        emoji_apple_1f3e3 = 2131231497;
        emoji_apple_1f3e4 = 2131231498;
        emoji_apple_1f3e5 = 2131231499;
        emoji_apple_1f3e6 = 2131231500;
        emoji_apple_1f3e7 = 2131231501;
        emoji_apple_1f3e8 = 2131231502;
        emoji_apple_1f3e9 = 2131231503;
        emoji_apple_1f3ea = 2131231504;
        emoji_apple_1f3eb = 2131231505;
        emoji_apple_1f3ec = 2131231506;
        emoji_apple_1f3ed = 2131231507;
        emoji_apple_1f3ee = 2131231508;
        emoji_apple_1f3ef = 2131231509;
        emoji_apple_1f3f0 = 2131231510;
        emoji_apple_1f3f3 = 2131231511;
        // The longer name takes 2131231512, between its prefix at 2131231511 and emoji_apple_1f3f4
        // at 2131231513.
        emoji_apple_1f3f3_fe0f_200d_1f308 = 2131231512;
        emoji_apple_1f3f4 = 2131231513;
        emoji_apple_1f3f5 = 2131231514;
        emoji_apple_1f3f7 = 2131231515;
        emoji_apple_1f3f8 = 2131231516;
        emoji_apple_1f3f9 = 2131231517;
        emoji_apple_1f3fa = 2131231518;
        emoji_apple_1f400 = 2131231519;
        emoji_apple_1f401 = 2131231520;
        emoji_apple_1f402 = 2131231521;
        emoji_apple_1f403 = 2131231522;
        emoji_apple_1f404 = 2131231523;
        emoji_apple_1f405 = 2131231524;
        emoji_apple_1f406 = 2131231525;
        emoji_apple_1f407 = 2131231526;
        emoji_apple_1f408 = 2131231527;
        emoji_apple_1f409 = 2131231528;
        emoji_apple_1f40a = 2131231529;
        emoji_apple_1f40b = 2131231530;
        emoji_apple_1f40c = 2131231531;
        emoji_apple_1f40d = 2131231532;
        emoji_apple_1f40e = 2131231533;
        emoji_apple_1f40f = 2131231534;
        emoji_apple_1f410 = 2131231535;
        emoji_apple_1f411 = 2131231536;
        emoji_apple_1f412 = 2131231537;
        emoji_apple_1f413 = 2131231538;
        emoji_apple_1f414 = 2131231539;
        emoji_apple_1f415 = 2131231540;
        emoji_apple_1f416 = 2131231541;
        emoji_apple_1f417 = 2131231542;
        emoji_apple_1f418 = 2131231543;
        emoji_apple_1f419 = 2131231544;
        emoji_apple_1f41a = 2131231545;
        emoji_apple_1f41b = 2131231546;
        emoji_apple_1f41c = 2131231547;
        emoji_apple_1f41d = 2131231548;
        emoji_apple_1f41e = 2131231549;
        emoji_apple_1f41f = 2131231550;
        emoji_apple_1f420 = 2131231551;
        emoji_apple_1f421 = 2131231552;
        emoji_apple_1f422 = 2131231553;
        emoji_apple_1f423 = 2131231554;
        emoji_apple_1f424 = 2131231555;
        emoji_apple_1f425 = 2131231556;
        emoji_apple_1f426 = 2131231557;
        emoji_apple_1f427 = 2131231558;
        emoji_apple_1f428 = 2131231559;
        emoji_apple_1f429 = 2131231560;
        emoji_apple_1f42a = 2131231561;
        emoji_apple_1f42b = 2131231562;
        emoji_apple_1f42c = 2131231563;
        emoji_apple_1f42d = 2131231564;
        emoji_apple_1f42e = 2131231565;
        emoji_apple_1f42f = 2131231566;
        emoji_apple_1f430 = 2131231567;
        emoji_apple_1f431 = 2131231568;
        emoji_apple_1f432 = 2131231569;
        emoji_apple_1f433 = 2131231570;
        emoji_apple_1f434 = 2131231571;
        emoji_apple_1f435 = 2131231572;
        emoji_apple_1f436 = 2131231573;
        emoji_apple_1f437 = 2131231574;
        emoji_apple_1f438 = 2131231575;
        emoji_apple_1f439 = 2131231576;
        emoji_apple_1f43a = 2131231577;
        emoji_apple_1f43b = 2131231578;
        emoji_apple_1f43c = 2131231579;
        emoji_apple_1f43d = 2131231580;
        emoji_apple_1f43e = 2131231581;
        emoji_apple_1f43f = 2131231582;
        emoji_apple_1f440 = 2131231583;
        emoji_apple_1f441 = 2131231584;
        // Takes 2131231585, between emoji_apple_1f441 (2131231584) and emoji_apple_1f442
        // (2131231586).
        emoji_apple_1f441_fe0f_200d_1f5e8_fe0f = 2131231585;
        // From here to emoji_apple_1f450 the block steps by six, from 2131231586 to 2131231660,
        // leaving five literal-held values after each base.
        emoji_apple_1f442 = 2131231586;
        emoji_apple_1f443 = 2131231592;
        emoji_apple_1f444 = 2131231598;
        emoji_apple_1f445 = 2131231599;
        emoji_apple_1f446 = 2131231600;
        emoji_apple_1f447 = 2131231606;
        emoji_apple_1f448 = 2131231612;
        emoji_apple_1f449 = 2131231618;
        emoji_apple_1f44a = 2131231624;
        emoji_apple_1f44b = 2131231630;
        emoji_apple_1f44c = 2131231636;
        emoji_apple_1f44d = 2131231642;
        emoji_apple_1f44e = 2131231648;
        emoji_apple_1f44f = 2131231654;
        emoji_apple_1f450 = 2131231660;
        emoji_apple_1f451 = 2131231666;
        emoji_apple_1f452 = 2131231667;
        emoji_apple_1f453 = 2131231668;
        emoji_apple_1f454 = 2131231669;
        emoji_apple_1f455 = 2131231670;
        emoji_apple_1f456 = 2131231671;
        emoji_apple_1f457 = 2131231672;
        emoji_apple_1f458 = 2131231673;
        emoji_apple_1f459 = 2131231674;
        emoji_apple_1f45a = 2131231675;
        emoji_apple_1f45b = 2131231676;
        emoji_apple_1f45c = 2131231677;
        emoji_apple_1f45d = 2131231678;
        emoji_apple_1f45e = 2131231679;
        emoji_apple_1f45f = 2131231680;
        emoji_apple_1f460 = 2131231681;
        emoji_apple_1f461 = 2131231682;
        emoji_apple_1f462 = 2131231683;
        emoji_apple_1f463 = 2131231684;
        emoji_apple_1f464 = 2131231685;
        emoji_apple_1f465 = 2131231686;
        emoji_apple_1f466 = 2131231687;
        emoji_apple_1f467 = 2131231693;
        // Assigns 2131231699. The next line jumps to 2131231705, past the five literal-held
        // suffixed forms of this base.
        emoji_apple_1f468 = 2131231699;
        emoji_apple_1f468_200d_1f33e = 2131231705;
        emoji_apple_1f468_200d_1f373 = 2131231706;
        emoji_apple_1f468_200d_1f393 = 2131231707;
        emoji_apple_1f468_200d_1f3a4 = 2131231708;
        emoji_apple_1f468_200d_1f3a8 = 2131231709;
        emoji_apple_1f468_200d_1f3ed = 2131231710;
        emoji_apple_1f468_200d_1f466 = 2131231711;
        // The prefix rule in action: emoji_apple_1f468_200d_1f466 gets 2131231711 on the line
        // above, and this extension of it gets 2131231712.
        emoji_apple_1f468_200d_1f466_200d_1f466 = 2131231712;
        emoji_apple_1f468_200d_1f467 = 2131231713;
        emoji_apple_1f468_200d_1f467_200d_1f466 = 2131231714;
        emoji_apple_1f468_200d_1f467_200d_1f467 = 2131231715;
        emoji_apple_1f468_200d_1f468_200d_1f466 = 2131231716;
        emoji_apple_1f468_200d_1f468_200d_1f466_200d_1f466 = 2131231717;
        emoji_apple_1f468_200d_1f468_200d_1f467 = 2131231718;
        emoji_apple_1f468_200d_1f468_200d_1f467_200d_1f466 = 2131231719;
        emoji_apple_1f468_200d_1f468_200d_1f467_200d_1f467 = 2131231720;
        emoji_apple_1f468_200d_1f469_200d_1f466 = 2131231721;
        emoji_apple_1f468_200d_1f469_200d_1f466_200d_1f466 = 2131231722;
        emoji_apple_1f468_200d_1f469_200d_1f467 = 2131231723;
        emoji_apple_1f468_200d_1f469_200d_1f467_200d_1f466 = 2131231724;
        emoji_apple_1f468_200d_1f469_200d_1f467_200d_1f467 = 2131231725;
        emoji_apple_1f468_200d_1f4bb = 2131231726;
        emoji_apple_1f468_200d_1f4bc = 2131231727;
        emoji_apple_1f468_200d_1f527 = 2131231728;
        emoji_apple_1f468_200d_1f52c = 2131231729;
        emoji_apple_1f468_200d_1f680 = 2131231730;
        emoji_apple_1f468_200d_1f692 = 2131231731;
        emoji_apple_1f468_200d_2695_fe0f = 2131231732;
        emoji_apple_1f468_200d_2696_fe0f = 2131231733;
        emoji_apple_1f468_200d_2708_fe0f = 2131231734;
        emoji_apple_1f468_200d_2764_fe0f_200d_1f468 = 2131231735;
        // The last of this base's compounds, 2131231736. The next line's emoji_apple_1f469 takes
        // 2131231737, 38 above emoji_apple_1f468's 2131231699.
        emoji_apple_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 2131231736;
        // Assigns 2131231737, and the next line jumps to 2131231743, skipping the five literals
        // 2131231738 to 2131231742.
        emoji_apple_1f469 = 2131231737;
        emoji_apple_1f469_200d_1f33e = 2131231743;
        emoji_apple_1f469_200d_1f373 = 2131231744;
        emoji_apple_1f469_200d_1f393 = 2131231745;
        emoji_apple_1f469_200d_1f3a4 = 2131231746;
        emoji_apple_1f469_200d_1f3a8 = 2131231747;
        emoji_apple_1f469_200d_1f3ed = 2131231748;
        emoji_apple_1f469_200d_1f466 = 2131231749;
        emoji_apple_1f469_200d_1f466_200d_1f466 = 2131231750;
        emoji_apple_1f469_200d_1f467 = 2131231751;
        emoji_apple_1f469_200d_1f467_200d_1f466 = 2131231752;
        emoji_apple_1f469_200d_1f467_200d_1f467 = 2131231753;
        emoji_apple_1f469_200d_1f469_200d_1f466 = 2131231754;
        emoji_apple_1f469_200d_1f469_200d_1f466_200d_1f466 = 2131231755;
        emoji_apple_1f469_200d_1f469_200d_1f467 = 2131231756;
        emoji_apple_1f469_200d_1f469_200d_1f467_200d_1f466 = 2131231757;
        emoji_apple_1f469_200d_1f469_200d_1f467_200d_1f467 = 2131231758;
        emoji_apple_1f469_200d_1f4bb = 2131231759;
        emoji_apple_1f469_200d_1f4bc = 2131231760;
        emoji_apple_1f469_200d_1f527 = 2131231761;
        emoji_apple_1f469_200d_1f52c = 2131231762;
        emoji_apple_1f469_200d_1f680 = 2131231763;
        emoji_apple_1f469_200d_1f692 = 2131231764;
        emoji_apple_1f469_200d_2695_fe0f = 2131231765;
        emoji_apple_1f469_200d_2696_fe0f = 2131231766;
        emoji_apple_1f469_200d_2708_fe0f = 2131231767;
        emoji_apple_1f469_200d_2764_fe0f_200d_1f469 = 2131231768;
        emoji_apple_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 2131231769;
        emoji_apple_1f46a = 2131231770;
        emoji_apple_1f46b = 2131231771;
        emoji_apple_1f46c = 2131231772;
        emoji_apple_1f46d = 2131231773;
        emoji_apple_1f46e = 2131231774;
        emoji_apple_1f46e_200d_2640_fe0f = 2131231780;
        emoji_apple_1f46e_200d_2642_fe0f = 2131231781;
        // The three-value group: 2131231782 here, then 2131231783 and 2131231784 for the _200d_
        // forms, with no skip because this base has no suffixed literals.
        emoji_apple_1f46f = 2131231782;
        emoji_apple_1f46f_200d_2640_fe0f = 2131231783;
        emoji_apple_1f46f_200d_2642_fe0f = 2131231784;
        emoji_apple_1f470 = 2131231785;
        emoji_apple_1f471 = 2131231791;
        emoji_apple_1f471_200d_2640_fe0f = 2131231797;
        emoji_apple_1f471_200d_2642_fe0f = 2131231798;
        emoji_apple_1f472 = 2131231799;
        emoji_apple_1f473 = 2131231805;
        emoji_apple_1f473_200d_2640_fe0f = 2131231811;
        emoji_apple_1f473_200d_2642_fe0f = 2131231812;
        emoji_apple_1f474 = 2131231813;
        emoji_apple_1f475 = 2131231819;
        emoji_apple_1f476 = 2131231825;
        emoji_apple_1f477 = 2131231831;
        emoji_apple_1f477_200d_2640_fe0f = 2131231837;
        emoji_apple_1f477_200d_2642_fe0f = 2131231838;
        emoji_apple_1f478 = 2131231839;
        // Assigns 2131231845, right after the literal 2131231844 of emoji_apple_1f478_1f3ff. The
        // base emoji_apple_1f478 got 2131231839 on the line above.
        emoji_apple_1f479 = 2131231845;
        emoji_apple_1f47a = 2131231846;
        emoji_apple_1f47b = 2131231847;
        emoji_apple_1f47c = 2131231848;
        emoji_apple_1f47d = 2131231854;
        emoji_apple_1f47e = 2131231855;
        emoji_apple_1f47f = 2131231856;
        emoji_apple_1f480 = 2131231857;
        emoji_apple_1f481 = 2131231858;
        emoji_apple_1f481_200d_2640_fe0f = 2131231864;
        emoji_apple_1f481_200d_2642_fe0f = 2131231865;
        emoji_apple_1f482 = 2131231866;
        emoji_apple_1f482_200d_2640_fe0f = 2131231872;
        emoji_apple_1f482_200d_2642_fe0f = 2131231873;
        emoji_apple_1f483 = 2131231874;
        emoji_apple_1f484 = 2131231880;
        emoji_apple_1f485 = 2131231881;
        emoji_apple_1f486 = 2131231887;
        emoji_apple_1f486_200d_2640_fe0f = 2131231893;
        emoji_apple_1f486_200d_2642_fe0f = 2131231894;
        emoji_apple_1f487 = 2131231895;
        emoji_apple_1f487_200d_2640_fe0f = 2131231901;
        emoji_apple_1f487_200d_2642_fe0f = 2131231902;
        emoji_apple_1f488 = 2131231903;
        emoji_apple_1f489 = 2131231904;
        emoji_apple_1f48a = 2131231905;
        emoji_apple_1f48b = 2131231906;
        emoji_apple_1f48c = 2131231907;
        emoji_apple_1f48d = 2131231908;
        emoji_apple_1f48e = 2131231909;
        emoji_apple_1f48f = 2131231910;
        emoji_apple_1f490 = 2131231911;
        emoji_apple_1f491 = 2131231912;
        emoji_apple_1f492 = 2131231913;
        emoji_apple_1f493 = 2131231914;
        emoji_apple_1f494 = 2131231915;
        emoji_apple_1f495 = 2131231916;
        emoji_apple_1f496 = 2131231917;
        emoji_apple_1f497 = 2131231918;
        emoji_apple_1f498 = 2131231919;
        emoji_apple_1f499 = 2131231920;
        emoji_apple_1f49a = 2131231921;
        emoji_apple_1f49b = 2131231922;
        emoji_apple_1f49c = 2131231923;
        emoji_apple_1f49d = 2131231924;
        emoji_apple_1f49e = 2131231925;
        emoji_apple_1f49f = 2131231926;
        emoji_apple_1f4a0 = 2131231927;
        emoji_apple_1f4a1 = 2131231928;
        emoji_apple_1f4a2 = 2131231929;
        emoji_apple_1f4a3 = 2131231930;
        emoji_apple_1f4a4 = 2131231931;
        emoji_apple_1f4a5 = 2131231932;
        emoji_apple_1f4a6 = 2131231933;
        emoji_apple_1f4a7 = 2131231934;
        emoji_apple_1f4a8 = 2131231935;
        emoji_apple_1f4a9 = 2131231936;
        // Assigns 2131231937, and the next line skips to 2131231943 past the five literal-held
        // values.
        emoji_apple_1f4aa = 2131231937;
        emoji_apple_1f4ab = 2131231943;
        emoji_apple_1f4ac = 2131231944;
        emoji_apple_1f4ad = 2131231945;
        emoji_apple_1f4ae = 2131231946;
        emoji_apple_1f4af = 2131231947;
        emoji_apple_1f4b0 = 2131231948;
        emoji_apple_1f4b3 = 2131231949;
        emoji_apple_1f4b4 = 2131231950;
        emoji_apple_1f4b5 = 2131231951;
        emoji_apple_1f4b6 = 2131231952;
        emoji_apple_1f4b7 = 2131231953;
        emoji_apple_1f4b8 = 2131231954;
        emoji_apple_1f4ba = 2131231955;
        emoji_apple_1f4bb = 2131231956;
        emoji_apple_1f4bc = 2131231957;
        emoji_apple_1f4bd = 2131231958;
        emoji_apple_1f4be = 2131231959;
        emoji_apple_1f4bf = 2131231960;
        emoji_apple_1f4c0 = 2131231961;
        emoji_apple_1f4c1 = 2131231962;
        emoji_apple_1f4c2 = 2131231963;
        emoji_apple_1f4c3 = 2131231964;
        emoji_apple_1f4c4 = 2131231965;
        emoji_apple_1f4c5 = 2131231966;
        emoji_apple_1f4c6 = 2131231967;
        emoji_apple_1f4c7 = 2131231968;
        emoji_apple_1f4c8 = 2131231969;
        emoji_apple_1f4c9 = 2131231970;
        emoji_apple_1f4ca = 2131231971;
        emoji_apple_1f4cb = 2131231972;
        emoji_apple_1f4cc = 2131231973;
        emoji_apple_1f4cd = 2131231974;
        emoji_apple_1f4ce = 2131231975;
        emoji_apple_1f4cf = 2131231976;
        emoji_apple_1f4d0 = 2131231977;
        emoji_apple_1f4d1 = 2131231978;
        emoji_apple_1f4d3 = 2131231979;
        emoji_apple_1f4d4 = 2131231980;
        emoji_apple_1f4d5 = 2131231981;
        emoji_apple_1f4d6 = 2131231982;
        emoji_apple_1f4d7 = 2131231983;
        emoji_apple_1f4d8 = 2131231984;
        emoji_apple_1f4d9 = 2131231985;
        emoji_apple_1f4da = 2131231986;
        emoji_apple_1f4db = 2131231987;
        emoji_apple_1f4dc = 2131231988;
        emoji_apple_1f4dd = 2131231989;
        emoji_apple_1f4de = 2131231990;
        emoji_apple_1f4df = 2131231991;
        emoji_apple_1f4e0 = 2131231992;
        emoji_apple_1f4e1 = 2131231993;
        emoji_apple_1f4e2 = 2131231994;
        emoji_apple_1f4e3 = 2131231995;
        emoji_apple_1f4e4 = 2131231996;
        emoji_apple_1f4e5 = 2131231997;
        emoji_apple_1f4e6 = 2131231998;
        emoji_apple_1f4e7 = 2131231999;
        emoji_apple_1f4e8 = 2131232000;
        emoji_apple_1f4e9 = 2131232001;
        emoji_apple_1f4ea = 2131232002;
        emoji_apple_1f4eb = 2131232003;
        emoji_apple_1f4ec = 2131232004;
        emoji_apple_1f4ed = 2131232005;
        emoji_apple_1f4ee = 2131232006;
        emoji_apple_1f4ef = 2131232007;
        emoji_apple_1f4f0 = 2131232008;
        emoji_apple_1f4f1 = 2131232009;
        emoji_apple_1f4f2 = 2131232010;
        emoji_apple_1f4f3 = 2131232011;
        emoji_apple_1f4f4 = 2131232012;
        emoji_apple_1f4f6 = 2131232013;
        emoji_apple_1f4f7 = 2131232014;
        emoji_apple_1f4f8 = 2131232015;
        emoji_apple_1f4f9 = 2131232016;
        emoji_apple_1f4fa = 2131232017;
        emoji_apple_1f4fb = 2131232018;
        emoji_apple_1f4fc = 2131232019;
        emoji_apple_1f4fd = 2131232020;
        emoji_apple_1f4ff = 2131232021;
        emoji_apple_1f500 = 2131232022;
        emoji_apple_1f501 = 2131232023;
        emoji_apple_1f502 = 2131232024;
        emoji_apple_1f503 = 2131232025;
        emoji_apple_1f504 = 2131232026;
        emoji_apple_1f505 = 2131232027;
        emoji_apple_1f506 = 2131232028;
        emoji_apple_1f507 = 2131232029;
        emoji_apple_1f508 = 2131232030;
        emoji_apple_1f509 = 2131232031;
        emoji_apple_1f50a = 2131232032;
        emoji_apple_1f50b = 2131232033;
        emoji_apple_1f50c = 2131232034;
        emoji_apple_1f50d = 2131232035;
        emoji_apple_1f50e = 2131232036;
        emoji_apple_1f50f = 2131232037;
        emoji_apple_1f510 = 2131232038;
        emoji_apple_1f511 = 2131232039;
        emoji_apple_1f512 = 2131232040;
        emoji_apple_1f513 = 2131232041;
        emoji_apple_1f514 = 2131232042;
        emoji_apple_1f515 = 2131232043;
        emoji_apple_1f516 = 2131232044;
        emoji_apple_1f517 = 2131232045;
        emoji_apple_1f519 = 2131232046;
        emoji_apple_1f51a = 2131232047;
        emoji_apple_1f51b = 2131232048;
        emoji_apple_1f51c = 2131232049;
        emoji_apple_1f51d = 2131232050;
        emoji_apple_1f51e = 2131232051;
        emoji_apple_1f51f = 2131232052;
        emoji_apple_1f520 = 2131232053;
        emoji_apple_1f521 = 2131232054;
        emoji_apple_1f522 = 2131232055;
        emoji_apple_1f523 = 2131232056;
        emoji_apple_1f524 = 2131232057;
        emoji_apple_1f525 = 2131232058;
        emoji_apple_1f526 = 2131232059;
        emoji_apple_1f527 = 2131232060;
        emoji_apple_1f528 = 2131232061;
        emoji_apple_1f529 = 2131232062;
        emoji_apple_1f52a = 2131232063;
        emoji_apple_1f52b = 2131232064;
        emoji_apple_1f52c = 2131232065;
        emoji_apple_1f52d = 2131232066;
        emoji_apple_1f52e = 2131232067;
        emoji_apple_1f52f = 2131232068;
        emoji_apple_1f530 = 2131232069;
        emoji_apple_1f531 = 2131232070;
        emoji_apple_1f532 = 2131232071;
        emoji_apple_1f533 = 2131232072;
        emoji_apple_1f534 = 2131232073;
        emoji_apple_1f535 = 2131232074;
        emoji_apple_1f536 = 2131232075;
        emoji_apple_1f537 = 2131232076;
        emoji_apple_1f538 = 2131232077;
        emoji_apple_1f539 = 2131232078;
        emoji_apple_1f53a = 2131232079;
        emoji_apple_1f53b = 2131232080;
        emoji_apple_1f53c = 2131232081;
        emoji_apple_1f53d = 2131232082;
        emoji_apple_1f549 = 2131232083;
        emoji_apple_1f54a = 2131232084;
        emoji_apple_1f54b = 2131232085;
        emoji_apple_1f54c = 2131232086;
        emoji_apple_1f54d = 2131232087;
        emoji_apple_1f54e = 2131232088;
        emoji_apple_1f550 = 2131232089;
        emoji_apple_1f551 = 2131232090;
        emoji_apple_1f552 = 2131232091;
        emoji_apple_1f553 = 2131232092;
        emoji_apple_1f554 = 2131232093;
        emoji_apple_1f555 = 2131232094;
        emoji_apple_1f556 = 2131232095;
        emoji_apple_1f557 = 2131232096;
        emoji_apple_1f558 = 2131232097;
        emoji_apple_1f559 = 2131232098;
        emoji_apple_1f55a = 2131232099;
        emoji_apple_1f55b = 2131232100;
        emoji_apple_1f55c = 2131232101;
        emoji_apple_1f55d = 2131232102;
        emoji_apple_1f55e = 2131232103;
        emoji_apple_1f55f = 2131232104;
        emoji_apple_1f560 = 2131232105;
        emoji_apple_1f561 = 2131232106;
        emoji_apple_1f562 = 2131232107;
        emoji_apple_1f563 = 2131232108;
        emoji_apple_1f564 = 2131232109;
        emoji_apple_1f565 = 2131232110;
        emoji_apple_1f566 = 2131232111;
        emoji_apple_1f567 = 2131232112;
        emoji_apple_1f56f = 2131232113;
        emoji_apple_1f570 = 2131232114;
        emoji_apple_1f573 = 2131232115;
        emoji_apple_1f574 = 2131232116;
        // Assigns 2131232122. The next two lines skip to 2131232128 and 2131232129 past the
        // literals 2131232123 to 2131232127.
        emoji_apple_1f575 = 2131232122;
        // Blank-final _fe0f_200d_ forms set to 2131232128 and 2131232129, followed by
        // emoji_apple_1f576 at 2131232130.
        emoji_apple_1f575_fe0f_200d_2640_fe0f = 2131232128;
        emoji_apple_1f575_fe0f_200d_2642_fe0f = 2131232129;
        emoji_apple_1f576 = 2131232130;
        emoji_apple_1f577 = 2131232131;
        emoji_apple_1f578 = 2131232132;
        emoji_apple_1f579 = 2131232133;
        emoji_apple_1f57a = 2131232134;
        emoji_apple_1f587 = 2131232140;
        emoji_apple_1f58a = 2131232141;
        emoji_apple_1f58b = 2131232142;
        emoji_apple_1f58c = 2131232143;
        emoji_apple_1f58d = 2131232144;
        // emoji_apple_1f590, emoji_apple_1f595 and emoji_apple_1f596 step by six, from 2131232145
        // to 2131232151 to 2131232157, each skipping its five literals.
        emoji_apple_1f590 = 2131232145;
        emoji_apple_1f595 = 2131232151;
        emoji_apple_1f596 = 2131232157;
        emoji_apple_1f5a4 = 2131232163;
        emoji_apple_1f5a5 = 2131232164;
        emoji_apple_1f5a8 = 2131232165;
        emoji_apple_1f5b1 = 2131232166;
        emoji_apple_1f5b2 = 2131232167;
        emoji_apple_1f5bc = 2131232168;
        emoji_apple_1f5c2 = 2131232169;
        emoji_apple_1f5c3 = 2131232170;
        emoji_apple_1f5c4 = 2131232171;
        emoji_apple_1f5d1 = 2131232172;
        emoji_apple_1f5d2 = 2131232173;
        emoji_apple_1f5d3 = 2131232174;
        emoji_apple_1f5dc = 2131232175;
        emoji_apple_1f5dd = 2131232176;
        emoji_apple_1f5de = 2131232177;
        emoji_apple_1f5e1 = 2131232178;
        emoji_apple_1f5e3 = 2131232179;
        emoji_apple_1f5ef = 2131232180;
        emoji_apple_1f5f3 = 2131232181;
        emoji_apple_1f5fa = 2131232182;
        emoji_apple_1f5fb = 2131232183;
        emoji_apple_1f5fc = 2131232184;
        emoji_apple_1f5fd = 2131232185;
        emoji_apple_1f5fe = 2131232186;
        emoji_apple_1f5ff = 2131232187;
        emoji_apple_1f600 = 2131232188;
        emoji_apple_1f601 = 2131232189;
        emoji_apple_1f602 = 2131232190;
        emoji_apple_1f603 = 2131232191;
        emoji_apple_1f604 = 2131232192;
        emoji_apple_1f605 = 2131232193;
        emoji_apple_1f606 = 2131232194;
        emoji_apple_1f607 = 2131232195;
        emoji_apple_1f608 = 2131232196;
        emoji_apple_1f609 = 2131232197;
        emoji_apple_1f60a = 2131232198;
        emoji_apple_1f60b = 2131232199;
        emoji_apple_1f60c = 2131232200;
        emoji_apple_1f60d = 2131232201;
        emoji_apple_1f60e = 2131232202;
        emoji_apple_1f60f = 2131232203;
        emoji_apple_1f610 = 2131232204;
        emoji_apple_1f611 = 2131232205;
        emoji_apple_1f612 = 2131232206;
        emoji_apple_1f613 = 2131232207;
        emoji_apple_1f614 = 2131232208;
        emoji_apple_1f615 = 2131232209;
        emoji_apple_1f616 = 2131232210;
        emoji_apple_1f617 = 2131232211;
        emoji_apple_1f618 = 2131232212;
        emoji_apple_1f619 = 2131232213;
        emoji_apple_1f61a = 2131232214;
        emoji_apple_1f61b = 2131232215;
        emoji_apple_1f61c = 2131232216;
        emoji_apple_1f61d = 2131232217;
        emoji_apple_1f61e = 2131232218;
        emoji_apple_1f61f = 2131232219;
        emoji_apple_1f620 = 2131232220;
        emoji_apple_1f621 = 2131232221;
        emoji_apple_1f622 = 2131232222;
        emoji_apple_1f623 = 2131232223;
        emoji_apple_1f624 = 2131232224;
        emoji_apple_1f625 = 2131232225;
        emoji_apple_1f626 = 2131232226;
        emoji_apple_1f627 = 2131232227;
        emoji_apple_1f628 = 2131232228;
        emoji_apple_1f629 = 2131232229;
        emoji_apple_1f62a = 2131232230;
        emoji_apple_1f62b = 2131232231;
        emoji_apple_1f62c = 2131232232;
        emoji_apple_1f62d = 2131232233;
        emoji_apple_1f62e = 2131232234;
        emoji_apple_1f62f = 2131232235;
        emoji_apple_1f630 = 2131232236;
        emoji_apple_1f631 = 2131232237;
        emoji_apple_1f632 = 2131232238;
        emoji_apple_1f633 = 2131232239;
        emoji_apple_1f634 = 2131232240;
        emoji_apple_1f635 = 2131232241;
        emoji_apple_1f636 = 2131232242;
        emoji_apple_1f637 = 2131232243;
        emoji_apple_1f638 = 2131232244;
        emoji_apple_1f639 = 2131232245;
        emoji_apple_1f63a = 2131232246;
        emoji_apple_1f63b = 2131232247;
        emoji_apple_1f63c = 2131232248;
        emoji_apple_1f63d = 2131232249;
        emoji_apple_1f63e = 2131232250;
        emoji_apple_1f63f = 2131232251;
        emoji_apple_1f640 = 2131232252;
        emoji_apple_1f641 = 2131232253;
        emoji_apple_1f642 = 2131232254;
        emoji_apple_1f643 = 2131232255;
        emoji_apple_1f644 = 2131232256;
        // Assigns 2131232257, and the next assignment, 2131232263, skips the five literals of this
        // base.
        emoji_apple_1f645 = 2131232257;
        emoji_apple_1f645_200d_2640_fe0f = 2131232263;
        emoji_apple_1f645_200d_2642_fe0f = 2131232264;
        emoji_apple_1f646 = 2131232265;
        emoji_apple_1f646_200d_2640_fe0f = 2131232271;
        emoji_apple_1f646_200d_2642_fe0f = 2131232272;
        emoji_apple_1f647 = 2131232273;
        emoji_apple_1f647_200d_2640_fe0f = 2131232279;
        emoji_apple_1f647_200d_2642_fe0f = 2131232280;
        emoji_apple_1f648 = 2131232281;
        emoji_apple_1f649 = 2131232282;
        emoji_apple_1f64a = 2131232283;
        emoji_apple_1f64b = 2131232284;
        emoji_apple_1f64b_200d_2640_fe0f = 2131232290;
        emoji_apple_1f64b_200d_2642_fe0f = 2131232291;
        emoji_apple_1f64c = 2131232292;
        emoji_apple_1f64d = 2131232298;
        emoji_apple_1f64d_200d_2640_fe0f = 2131232304;
        emoji_apple_1f64d_200d_2642_fe0f = 2131232305;
        emoji_apple_1f64e = 2131232306;
        emoji_apple_1f64e_200d_2640_fe0f = 2131232312;
        emoji_apple_1f64e_200d_2642_fe0f = 2131232313;
        // Assigns 2131232314, and emoji_apple_1f680 jumps to 2131232320 past the five literals
        // 2131232315 to 2131232319.
        emoji_apple_1f64f = 2131232314;
        emoji_apple_1f680 = 2131232320;
        emoji_apple_1f681 = 2131232321;
        emoji_apple_1f682 = 2131232322;
        emoji_apple_1f683 = 2131232323;
        emoji_apple_1f684 = 2131232324;
        emoji_apple_1f685 = 2131232325;
        emoji_apple_1f686 = 2131232326;
        emoji_apple_1f687 = 2131232327;
        emoji_apple_1f688 = 2131232328;
        emoji_apple_1f689 = 2131232329;
        emoji_apple_1f68a = 2131232330;
        emoji_apple_1f68b = 2131232331;
        emoji_apple_1f68c = 2131232332;
        emoji_apple_1f68d = 2131232333;
        emoji_apple_1f68e = 2131232334;
        emoji_apple_1f68f = 2131232335;
        emoji_apple_1f690 = 2131232336;
        emoji_apple_1f691 = 2131232337;
        emoji_apple_1f692 = 2131232338;
        emoji_apple_1f693 = 2131232339;
        emoji_apple_1f694 = 2131232340;
        emoji_apple_1f695 = 2131232341;
        emoji_apple_1f696 = 2131232342;
        emoji_apple_1f697 = 2131232343;
        emoji_apple_1f698 = 2131232344;
        emoji_apple_1f69a = 2131232345;
        emoji_apple_1f69b = 2131232346;
        emoji_apple_1f69c = 2131232347;
        emoji_apple_1f69d = 2131232348;
        emoji_apple_1f69e = 2131232349;
        emoji_apple_1f69f = 2131232350;
        emoji_apple_1f6a0 = 2131232351;
        emoji_apple_1f6a1 = 2131232352;
        emoji_apple_1f6a2 = 2131232353;
        emoji_apple_1f6a3 = 2131232354;
        emoji_apple_1f6a3_200d_2640_fe0f = 2131232360;
        emoji_apple_1f6a3_200d_2642_fe0f = 2131232361;
        emoji_apple_1f6a4 = 2131232362;
        emoji_apple_1f6a5 = 2131232363;
        emoji_apple_1f6a6 = 2131232364;
        emoji_apple_1f6a7 = 2131232365;
        emoji_apple_1f6a8 = 2131232366;
        emoji_apple_1f6a9 = 2131232367;
        emoji_apple_1f6aa = 2131232368;
        emoji_apple_1f6ab = 2131232369;
        emoji_apple_1f6ac = 2131232370;
        emoji_apple_1f6ad = 2131232371;
        emoji_apple_1f6ae = 2131232372;
        emoji_apple_1f6af = 2131232373;
        emoji_apple_1f6b0 = 2131232374;
        emoji_apple_1f6b1 = 2131232375;
        emoji_apple_1f6b2 = 2131232376;
        emoji_apple_1f6b3 = 2131232377;
        emoji_apple_1f6b4 = 2131232378;
        emoji_apple_1f6b4_200d_2640_fe0f = 2131232384;
        emoji_apple_1f6b4_200d_2642_fe0f = 2131232385;
        emoji_apple_1f6b5 = 2131232386;
        emoji_apple_1f6b5_200d_2640_fe0f = 2131232392;
        emoji_apple_1f6b5_200d_2642_fe0f = 2131232393;
        emoji_apple_1f6b6 = 2131232394;
        emoji_apple_1f6b6_200d_2640_fe0f = 2131232400;
        emoji_apple_1f6b6_200d_2642_fe0f = 2131232401;
        emoji_apple_1f6b7 = 2131232402;
        emoji_apple_1f6b8 = 2131232403;
        emoji_apple_1f6b9 = 2131232404;
        emoji_apple_1f6ba = 2131232405;
        emoji_apple_1f6bb = 2131232406;
        emoji_apple_1f6bc = 2131232407;
        emoji_apple_1f6bd = 2131232408;
        emoji_apple_1f6be = 2131232409;
        emoji_apple_1f6bf = 2131232410;
        // Assigns 2131232411, and the next line jumps to 2131232417. Two of the five skipped
        // values are literals declared next to this base, and three are literals declared near the
        // end.
        emoji_apple_1f6c0 = 2131232411;
        // Resumes at 2131232417, one past emoji_apple_1f6c0_1f3ff (2131232416).
        emoji_apple_1f6c1 = 2131232417;
        emoji_apple_1f6c2 = 2131232418;
        emoji_apple_1f6c3 = 2131232419;
        emoji_apple_1f6c4 = 2131232420;
        emoji_apple_1f6c5 = 2131232421;
        emoji_apple_1f6cb = 2131232422;
        emoji_apple_1f6cc = 2131232423;
        emoji_apple_1f6cd = 2131232424;
        emoji_apple_1f6ce = 2131232425;
        emoji_apple_1f6cf = 2131232426;
        emoji_apple_1f6d0 = 2131232427;
        emoji_apple_1f6d1 = 2131232428;
        emoji_apple_1f6e0 = 2131232429;
        emoji_apple_1f6e1 = 2131232430;
        emoji_apple_1f6e2 = 2131232431;
        emoji_apple_1f6e4 = 2131232432;
        emoji_apple_1f6e5 = 2131232433;
        emoji_apple_1f6e9 = 2131232434;
        emoji_apple_1f6eb = 2131232435;
        emoji_apple_1f6ec = 2131232436;
        emoji_apple_1f6f0 = 2131232437;
        emoji_apple_1f6f3 = 2131232438;
        emoji_apple_1f6f4 = 2131232439;
        emoji_apple_1f6f5 = 2131232440;
        emoji_apple_1f910 = 2131232441;
        emoji_apple_1f911 = 2131232442;
        emoji_apple_1f912 = 2131232443;
        emoji_apple_1f913 = 2131232444;
        emoji_apple_1f914 = 2131232445;
        emoji_apple_1f915 = 2131232446;
        emoji_apple_1f916 = 2131232447;
        emoji_apple_1f917 = 2131232448;
        // Assigns 2131232449, then 2131232455 for emoji_apple_1f91a. All five skipped values are
        // literals declared in the later section.
        emoji_apple_1f918 = 2131232449;
        emoji_apple_1f91a = 2131232455;
        emoji_apple_1f91b = 2131232461;
        emoji_apple_1f91c = 2131232467;
        // Two single-step assignments, 2131232473 and 2131232474, because emoji_apple_1f91d has no
        // suffixed literals.
        emoji_apple_1f91d = 2131232473;
        emoji_apple_1f91e = 2131232474;
        emoji_apple_1f920 = 2131232480;
        emoji_apple_1f921 = 2131232481;
        emoji_apple_1f922 = 2131232482;
        emoji_apple_1f923 = 2131232483;
        emoji_apple_1f924 = 2131232484;
        emoji_apple_1f925 = 2131232485;
        // Assigns 2131232486, and the next two lines jump to 2131232492 and 2131232493, skipping
        // the literals 2131232487 to 2131232491.
        emoji_apple_1f926 = 2131232486;
        emoji_apple_1f926_200d_2640_fe0f = 2131232492;
        emoji_apple_1f926_200d_2642_fe0f = 2131232493;
        emoji_apple_1f927 = 2131232494;
        emoji_apple_1f930 = 2131232495;
        emoji_apple_1f933 = 2131232501;
        emoji_apple_1f934 = 2131232507;
        emoji_apple_1f935 = 2131232513;
        emoji_apple_1f936 = 2131232519;
        emoji_apple_1f937 = 2131232525;
        emoji_apple_1f937_200d_2640_fe0f = 2131232531;
        emoji_apple_1f937_200d_2642_fe0f = 2131232532;
        emoji_apple_1f938 = 2131232533;
        emoji_apple_1f938_200d_2640_fe0f = 2131232539;
        emoji_apple_1f938_200d_2642_fe0f = 2131232540;
        emoji_apple_1f939 = 2131232541;
        emoji_apple_1f939_200d_2640_fe0f = 2131232547;
        emoji_apple_1f939_200d_2642_fe0f = 2131232548;
        // No skip around this base: 2131232549, 2131232550 and 2131232551 are consecutive because
        // emoji_apple_1f93c has no suffixed literals.
        emoji_apple_1f93c = 2131232549;
        emoji_apple_1f93c_200d_2640_fe0f = 2131232550;
        emoji_apple_1f93c_200d_2642_fe0f = 2131232551;
        emoji_apple_1f93d = 2131232552;
        emoji_apple_1f93d_200d_2640_fe0f = 2131232558;
        emoji_apple_1f93d_200d_2642_fe0f = 2131232559;
        emoji_apple_1f93e = 2131232560;
        emoji_apple_1f93e_200d_2640_fe0f = 2131232566;
        emoji_apple_1f93e_200d_2642_fe0f = 2131232567;
        emoji_apple_1f940 = 2131232568;
        emoji_apple_1f941 = 2131232569;
        emoji_apple_1f942 = 2131232570;
        emoji_apple_1f943 = 2131232571;
        emoji_apple_1f944 = 2131232572;
        emoji_apple_1f947 = 2131232573;
        emoji_apple_1f948 = 2131232574;
        emoji_apple_1f949 = 2131232575;
        emoji_apple_1f94a = 2131232576;
        emoji_apple_1f94b = 2131232577;
        emoji_apple_1f950 = 2131232578;
        emoji_apple_1f951 = 2131232579;
        emoji_apple_1f952 = 2131232580;
        emoji_apple_1f953 = 2131232581;
        emoji_apple_1f954 = 2131232582;
        emoji_apple_1f955 = 2131232583;
        emoji_apple_1f956 = 2131232584;
        emoji_apple_1f957 = 2131232585;
        emoji_apple_1f95b = 2131232586;
        emoji_apple_1f95c = 2131232587;
        emoji_apple_1f95d = 2131232588;
        emoji_apple_1f95e = 2131232589;
        emoji_apple_1f980 = 2131232590;
        emoji_apple_1f981 = 2131232591;
        emoji_apple_1f982 = 2131232592;
        emoji_apple_1f983 = 2131232593;
        emoji_apple_1f984 = 2131232594;
        emoji_apple_1f985 = 2131232595;
        emoji_apple_1f986 = 2131232596;
        emoji_apple_1f987 = 2131232597;
        emoji_apple_1f988 = 2131232598;
        emoji_apple_1f989 = 2131232599;
        emoji_apple_1f98a = 2131232600;
        emoji_apple_1f98b = 2131232601;
        emoji_apple_1f98d = 2131232602;
        emoji_apple_1f98e = 2131232603;
        emoji_apple_1f98f = 2131232604;
        emoji_apple_1f990 = 2131232605;
        emoji_apple_1f991 = 2131232606;
        // Assigns 2131232607, and emoji_apple_203c on the next line takes 2131232608, as names
        // starting with '2' sort after those starting with '1'.
        emoji_apple_1f9c0 = 2131232607;
        emoji_apple_203c = 2131232608;
        emoji_apple_2049 = 2131232609;
        emoji_apple_2122 = 2131232610;
        emoji_apple_2139 = 2131232611;
        emoji_apple_2194 = 2131232612;
        emoji_apple_2195 = 2131232613;
        emoji_apple_2196 = 2131232614;
        emoji_apple_2197 = 2131232615;
        emoji_apple_2198 = 2131232616;
        emoji_apple_2199 = 2131232617;
        emoji_apple_21a9 = 2131232618;
        emoji_apple_21aa = 2131232619;
        emoji_apple_231a = 2131232620;
        emoji_apple_231b = 2131232621;
        emoji_apple_2328 = 2131232622;
        // Assigns 2131232623, between emoji_apple_2328 (2131232622) and emoji_apple_23e9
        // (2131232624).
        emoji_apple_23_fe0f_20e3 = 2131232623;
        emoji_apple_23e9 = 2131232624;
        emoji_apple_23ea = 2131232625;
        emoji_apple_23eb = 2131232626;
        emoji_apple_23ec = 2131232627;
        emoji_apple_23f0 = 2131232628;
        emoji_apple_23f1 = 2131232629;
        emoji_apple_23f2 = 2131232630;
        emoji_apple_23f3 = 2131232631;
        emoji_apple_23f9 = 2131232632;
        emoji_apple_24c2 = 2131232633;
        emoji_apple_25aa = 2131232634;
        emoji_apple_25ab = 2131232635;
        emoji_apple_25b6 = 2131232636;
        emoji_apple_25c0 = 2131232637;
        emoji_apple_25fb = 2131232638;
        emoji_apple_25fc = 2131232639;
        emoji_apple_25fd = 2131232640;
        emoji_apple_25fe = 2131232641;
        emoji_apple_2600 = 2131232642;
        emoji_apple_2601 = 2131232643;
        emoji_apple_2602 = 2131232644;
        emoji_apple_2603 = 2131232645;
        emoji_apple_2604 = 2131232646;
        emoji_apple_260e = 2131232647;
        emoji_apple_2611 = 2131232648;
        emoji_apple_2614 = 2131232649;
        emoji_apple_2615 = 2131232650;
        emoji_apple_2618 = 2131232651;
        // Assigns 2131232652, and the next line jumps to 2131232658. The five skipped values are
        // the emoji_apple_261d_ literals.
        emoji_apple_261d = 2131232652;
        emoji_apple_2620 = 2131232658;
        emoji_apple_2622 = 2131232659;
        emoji_apple_2623 = 2131232660;
        emoji_apple_2626 = 2131232661;
        emoji_apple_262a = 2131232662;
        emoji_apple_262e = 2131232663;
        emoji_apple_262f = 2131232664;
        emoji_apple_2638 = 2131232665;
        emoji_apple_2639 = 2131232666;
        emoji_apple_263a = 2131232667;
        emoji_apple_2648 = 2131232668;
        emoji_apple_2649 = 2131232669;
        emoji_apple_264a = 2131232670;
        emoji_apple_264b = 2131232671;
        emoji_apple_264c = 2131232672;
        emoji_apple_264d = 2131232673;
        emoji_apple_264e = 2131232674;
        emoji_apple_264f = 2131232675;
        emoji_apple_2650 = 2131232676;
        emoji_apple_2651 = 2131232677;
        emoji_apple_2652 = 2131232678;
        emoji_apple_2653 = 2131232679;
        emoji_apple_2660 = 2131232680;
        emoji_apple_2663 = 2131232681;
        emoji_apple_2665 = 2131232682;
        emoji_apple_2666 = 2131232683;
        emoji_apple_2668 = 2131232684;
        emoji_apple_267b = 2131232685;
        emoji_apple_267f = 2131232686;
        emoji_apple_2692 = 2131232687;
        emoji_apple_2693 = 2131232688;
        emoji_apple_2694 = 2131232689;
        emoji_apple_2696 = 2131232690;
        emoji_apple_2697 = 2131232691;
        emoji_apple_2699 = 2131232692;
        emoji_apple_269b = 2131232693;
        emoji_apple_26a0 = 2131232694;
        emoji_apple_26a1 = 2131232695;
        emoji_apple_26aa = 2131232696;
        emoji_apple_26ab = 2131232697;
        emoji_apple_26b0 = 2131232698;
        emoji_apple_26b1 = 2131232699;
        emoji_apple_26bd = 2131232700;
        emoji_apple_26be = 2131232701;
        emoji_apple_26c4 = 2131232702;
        emoji_apple_26c5 = 2131232703;
        emoji_apple_26c8 = 2131232704;
        emoji_apple_26ce = 2131232705;
        emoji_apple_26cf = 2131232706;
        emoji_apple_26d1 = 2131232707;
        emoji_apple_26d3 = 2131232708;
        emoji_apple_26d4 = 2131232709;
        emoji_apple_26e9 = 2131232710;
        emoji_apple_26ea = 2131232711;
        emoji_apple_26f0 = 2131232712;
        emoji_apple_26f1 = 2131232713;
        emoji_apple_26f2 = 2131232714;
        emoji_apple_26f3 = 2131232715;
        emoji_apple_26f4 = 2131232716;
        emoji_apple_26f5 = 2131232717;
        emoji_apple_26f7 = 2131232718;
        emoji_apple_26f8 = 2131232719;
        // Assigns 2131232720. The next two lines jump to 2131232726 and 2131232727, past the five
        // emoji_apple_26f9_ literals.
        emoji_apple_26f9 = 2131232720;
        // The blank-final _fe0f_200d_ forms of emoji_apple_26f9 get 2131232726 and 2131232727, and
        // emoji_apple_26fa follows at 2131232728.
        emoji_apple_26f9_fe0f_200d_2640_fe0f = 2131232726;
        emoji_apple_26f9_fe0f_200d_2642_fe0f = 2131232727;
        emoji_apple_26fa = 2131232728;
        emoji_apple_26fd = 2131232729;
        emoji_apple_2702 = 2131232730;
        emoji_apple_2705 = 2131232731;
        emoji_apple_2708 = 2131232732;
        emoji_apple_2709 = 2131232733;
        // The 270x bases step by six here: 2131232734, 2131232740, 2131232746 and 2131232752.
        emoji_apple_270a = 2131232734;
        emoji_apple_270b = 2131232740;
        emoji_apple_270c = 2131232746;
        emoji_apple_270d = 2131232752;
        // Resumes single steps at 2131232758, one past emoji_apple_270d_1f3ff (2131232757).
        emoji_apple_270f = 2131232758;
        emoji_apple_2712 = 2131232759;
        emoji_apple_2714 = 2131232760;
        emoji_apple_2716 = 2131232761;
        emoji_apple_271d = 2131232762;
        emoji_apple_2721 = 2131232763;
        emoji_apple_2728 = 2131232764;
        emoji_apple_2733 = 2131232765;
        emoji_apple_2734 = 2131232766;
        emoji_apple_2744 = 2131232767;
        emoji_apple_2747 = 2131232768;
        emoji_apple_274c = 2131232769;
        emoji_apple_274e = 2131232770;
        emoji_apple_2753 = 2131232771;
        emoji_apple_2754 = 2131232772;
        emoji_apple_2755 = 2131232773;
        emoji_apple_2757 = 2131232774;
        emoji_apple_2763 = 2131232775;
        emoji_apple_2764 = 2131232776;
        emoji_apple_2795 = 2131232777;
        emoji_apple_2796 = 2131232778;
        emoji_apple_2797 = 2131232779;
        emoji_apple_27a1 = 2131232780;
        emoji_apple_27b0 = 2131232781;
        emoji_apple_27bf = 2131232782;
        emoji_apple_2934 = 2131232783;
        emoji_apple_2935 = 2131232784;
        emoji_apple_2b05 = 2131232785;
        emoji_apple_2b06 = 2131232786;
        emoji_apple_2b07 = 2131232787;
        emoji_apple_2b1b = 2131232788;
        emoji_apple_2b1c = 2131232789;
        emoji_apple_2b50 = 2131232790;
        emoji_apple_2b55 = 2131232791;
        emoji_apple_303d = 2131232792;
        // The underscore names sit after emoji_apple_303d (2131232792): 2131232793 here and
        // 2131232794 next. Then emoji_apple_3297 and emoji_apple_3299 take 2131232795 and
        // 2131232796.
        emoji_apple_30_fe0f_20e3 = 2131232793;
        emoji_apple_31_fe0f_20e3 = 2131232794;
        emoji_apple_3297 = 2131232795;
        emoji_apple_3299 = 2131232796;
        // Continues at 2131232797 after emoji_apple_3299, and the next seven lines run one apart
        // up to 2131232804.
        emoji_apple_32_fe0f_20e3 = 2131232797;
        emoji_apple_33_fe0f_20e3 = 2131232798;
        emoji_apple_34_fe0f_20e3 = 2131232799;
        emoji_apple_35_fe0f_20e3 = 2131232800;
        emoji_apple_36_fe0f_20e3 = 2131232801;
        emoji_apple_37_fe0f_20e3 = 2131232802;
        emoji_apple_38_fe0f_20e3 = 2131232803;
        emoji_apple_39_fe0f_20e3 = 2131232804;
        // The two letter-only names take 2131232805 and 2131232806, the highest values this block
        // assigns. emoji_flags then holds 2131232807 as a literal.
        emoji_apple_a9 = 2131232805;
        emoji_apple_ae = 2131232806;
    }
}
