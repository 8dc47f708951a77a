/*
 * Maps names to fixed int identifiers as public constants, so other code can pick an image
 * resource by name instead of by number. Most fields are initialized with literals, which makes
 * them compile-time constants that javac copies into every class that reads them.
 * mr_group_collapse and mr_group_expand are blank finals filled in by the static initializer at
 * the end, so readers fetch those two from this class at run time. Nothing here computes or checks
 * a value, and no two fields share one.
 */
package app.ui.resources;

/**
 * Every member is static, so callers read fields as DrawableResources.name. Being public and
 * final, each field is readable from any package and can never be reassigned once set.
 */
public final class DrawableResources {

  /**
   * From here to tooltip_frame_light, values rise with declaration order, from 2131232852 up to
   * 2131233190, but not always by one. For example, ic_dialog_close_light is 2131232855 and
   * ic_group_collapse_00 is 2131232857, so 2131232856 is skipped. Any code that derives one
   * identifier from another must allow for such gaps.
   */
  public static final int ic_audiotrack_dark = 2131232852;

  public static final int ic_audiotrack_light = 2131232853;

  public static final int ic_dialog_close_dark = 2131232854;

  public static final int ic_dialog_close_light = 2131232855;

  /**
   * The sixteen collapse entries, 00 through 15, run without a gap from 2131232857 to 2131232872.
   * So within this run, suffix k equals 2131232857 + k; for instance 07 gives 2131232864. Nothing
   * in this class guarantees that, so code that reads the named fields keeps working if the
   * numbers move, while code that adds k to _00 does not.
   */
  public static final int ic_group_collapse_00 = 2131232857;

  public static final int ic_group_collapse_01 = 2131232858;

  public static final int ic_group_collapse_02 = 2131232859;

  public static final int ic_group_collapse_03 = 2131232860;

  public static final int ic_group_collapse_04 = 2131232861;

  public static final int ic_group_collapse_05 = 2131232862;

  public static final int ic_group_collapse_06 = 2131232863;

  public static final int ic_group_collapse_07 = 2131232864;

  public static final int ic_group_collapse_08 = 2131232865;

  public static final int ic_group_collapse_09 = 2131232866;

  public static final int ic_group_collapse_10 = 2131232867;

  public static final int ic_group_collapse_11 = 2131232868;

  public static final int ic_group_collapse_12 = 2131232869;

  public static final int ic_group_collapse_13 = 2131232870;

  public static final int ic_group_collapse_14 = 2131232871;

  public static final int ic_group_collapse_15 = 2131232872;

  /**
   * The expand run follows straight on from the collapse run: 2131232873 is ic_group_collapse_15
   * plus one. It ends at 2131232888 for suffix 15.
   */
  public static final int ic_group_expand_00 = 2131232873;

  public static final int ic_group_expand_01 = 2131232874;

  public static final int ic_group_expand_02 = 2131232875;

  public static final int ic_group_expand_03 = 2131232876;

  public static final int ic_group_expand_04 = 2131232877;

  public static final int ic_group_expand_05 = 2131232878;

  public static final int ic_group_expand_06 = 2131232879;

  public static final int ic_group_expand_07 = 2131232880;

  public static final int ic_group_expand_08 = 2131232881;

  public static final int ic_group_expand_09 = 2131232882;

  public static final int ic_group_expand_10 = 2131232883;

  public static final int ic_group_expand_11 = 2131232884;

  public static final int ic_group_expand_12 = 2131232885;

  public static final int ic_group_expand_13 = 2131232886;

  public static final int ic_group_expand_14 = 2131232887;

  public static final int ic_group_expand_15 = 2131232888;

  /**
   * In each media pair, the _dark value is one below the _light value: pause is
   * 2131232889/2131232890, play is 2131232891/2131232892 and stop is 2131232893/2131232894.
   */
  public static final int ic_media_pause_dark = 2131232889;

  public static final int ic_media_pause_light = 2131232890;

  public static final int ic_media_play_dark = 2131232891;

  public static final int ic_media_play_light = 2131232892;

  public static final int ic_media_stop_dark = 2131232893;

  public static final int ic_media_stop_light = 2131232894;

  /**
   * The connected entries pair _dark and _light for each suffix from 00 to 30. That is 31 suffixes
   * times 2, or 62 values, running from 2131232895 to 2131232956. Suffix n has _dark = 2131232895
   * + 2n and _light one above that. Worked example for n = 12: 2131232895 + 24 = 2131232919 for
   * _dark and 2131232920 for _light, which matches the fields below.
   */
  public static final int ic_mr_button_connected_00_dark = 2131232895;

  public static final int ic_mr_button_connected_00_light = 2131232896;

  public static final int ic_mr_button_connected_01_dark = 2131232897;

  public static final int ic_mr_button_connected_01_light = 2131232898;

  public static final int ic_mr_button_connected_02_dark = 2131232899;

  public static final int ic_mr_button_connected_02_light = 2131232900;

  public static final int ic_mr_button_connected_03_dark = 2131232901;

  public static final int ic_mr_button_connected_03_light = 2131232902;

  public static final int ic_mr_button_connected_04_dark = 2131232903;

  public static final int ic_mr_button_connected_04_light = 2131232904;

  public static final int ic_mr_button_connected_05_dark = 2131232905;

  public static final int ic_mr_button_connected_05_light = 2131232906;

  public static final int ic_mr_button_connected_06_dark = 2131232907;

  public static final int ic_mr_button_connected_06_light = 2131232908;

  public static final int ic_mr_button_connected_07_dark = 2131232909;

  public static final int ic_mr_button_connected_07_light = 2131232910;

  public static final int ic_mr_button_connected_08_dark = 2131232911;

  public static final int ic_mr_button_connected_08_light = 2131232912;

  public static final int ic_mr_button_connected_09_dark = 2131232913;

  public static final int ic_mr_button_connected_09_light = 2131232914;

  public static final int ic_mr_button_connected_10_dark = 2131232915;

  public static final int ic_mr_button_connected_10_light = 2131232916;

  public static final int ic_mr_button_connected_11_dark = 2131232917;

  public static final int ic_mr_button_connected_11_light = 2131232918;

  public static final int ic_mr_button_connected_12_dark = 2131232919;

  public static final int ic_mr_button_connected_12_light = 2131232920;

  public static final int ic_mr_button_connected_13_dark = 2131232921;

  public static final int ic_mr_button_connected_13_light = 2131232922;

  public static final int ic_mr_button_connected_14_dark = 2131232923;

  public static final int ic_mr_button_connected_14_light = 2131232924;

  public static final int ic_mr_button_connected_15_dark = 2131232925;

  public static final int ic_mr_button_connected_15_light = 2131232926;

  public static final int ic_mr_button_connected_16_dark = 2131232927;

  public static final int ic_mr_button_connected_16_light = 2131232928;

  public static final int ic_mr_button_connected_17_dark = 2131232929;

  public static final int ic_mr_button_connected_17_light = 2131232930;

  public static final int ic_mr_button_connected_18_dark = 2131232931;

  public static final int ic_mr_button_connected_18_light = 2131232932;

  public static final int ic_mr_button_connected_19_dark = 2131232933;

  public static final int ic_mr_button_connected_19_light = 2131232934;

  public static final int ic_mr_button_connected_20_dark = 2131232935;

  public static final int ic_mr_button_connected_20_light = 2131232936;

  public static final int ic_mr_button_connected_21_dark = 2131232937;

  public static final int ic_mr_button_connected_21_light = 2131232938;

  public static final int ic_mr_button_connected_22_dark = 2131232939;

  public static final int ic_mr_button_connected_22_light = 2131232940;

  public static final int ic_mr_button_connected_23_dark = 2131232941;

  public static final int ic_mr_button_connected_23_light = 2131232942;

  public static final int ic_mr_button_connected_24_dark = 2131232943;

  public static final int ic_mr_button_connected_24_light = 2131232944;

  public static final int ic_mr_button_connected_25_dark = 2131232945;

  public static final int ic_mr_button_connected_25_light = 2131232946;

  public static final int ic_mr_button_connected_26_dark = 2131232947;

  public static final int ic_mr_button_connected_26_light = 2131232948;

  public static final int ic_mr_button_connected_27_dark = 2131232949;

  public static final int ic_mr_button_connected_27_light = 2131232950;

  public static final int ic_mr_button_connected_28_dark = 2131232951;

  public static final int ic_mr_button_connected_28_light = 2131232952;

  public static final int ic_mr_button_connected_29_dark = 2131232953;

  public static final int ic_mr_button_connected_29_light = 2131232954;

  public static final int ic_mr_button_connected_30_dark = 2131232955;

  public static final int ic_mr_button_connected_30_light = 2131232956;

  /**
   * The connecting run starts one past the last connected value (2131232956 + 1 = 2131232957) and
   * uses the same 2n layout. For n = 30, that gives 2131232957 + 60 = 2131233017 for _dark.
   */
  public static final int ic_mr_button_connecting_00_dark = 2131232957;

  public static final int ic_mr_button_connecting_00_light = 2131232958;

  public static final int ic_mr_button_connecting_01_dark = 2131232959;

  public static final int ic_mr_button_connecting_01_light = 2131232960;

  public static final int ic_mr_button_connecting_02_dark = 2131232961;

  public static final int ic_mr_button_connecting_02_light = 2131232962;

  public static final int ic_mr_button_connecting_03_dark = 2131232963;

  public static final int ic_mr_button_connecting_03_light = 2131232964;

  public static final int ic_mr_button_connecting_04_dark = 2131232965;

  public static final int ic_mr_button_connecting_04_light = 2131232966;

  public static final int ic_mr_button_connecting_05_dark = 2131232967;

  public static final int ic_mr_button_connecting_05_light = 2131232968;

  public static final int ic_mr_button_connecting_06_dark = 2131232969;

  public static final int ic_mr_button_connecting_06_light = 2131232970;

  public static final int ic_mr_button_connecting_07_dark = 2131232971;

  public static final int ic_mr_button_connecting_07_light = 2131232972;

  public static final int ic_mr_button_connecting_08_dark = 2131232973;

  public static final int ic_mr_button_connecting_08_light = 2131232974;

  public static final int ic_mr_button_connecting_09_dark = 2131232975;

  public static final int ic_mr_button_connecting_09_light = 2131232976;

  public static final int ic_mr_button_connecting_10_dark = 2131232977;

  public static final int ic_mr_button_connecting_10_light = 2131232978;

  public static final int ic_mr_button_connecting_11_dark = 2131232979;

  public static final int ic_mr_button_connecting_11_light = 2131232980;

  public static final int ic_mr_button_connecting_12_dark = 2131232981;

  public static final int ic_mr_button_connecting_12_light = 2131232982;

  public static final int ic_mr_button_connecting_13_dark = 2131232983;

  public static final int ic_mr_button_connecting_13_light = 2131232984;

  public static final int ic_mr_button_connecting_14_dark = 2131232985;

  public static final int ic_mr_button_connecting_14_light = 2131232986;

  public static final int ic_mr_button_connecting_15_dark = 2131232987;

  public static final int ic_mr_button_connecting_15_light = 2131232988;

  public static final int ic_mr_button_connecting_16_dark = 2131232989;

  public static final int ic_mr_button_connecting_16_light = 2131232990;

  public static final int ic_mr_button_connecting_17_dark = 2131232991;

  public static final int ic_mr_button_connecting_17_light = 2131232992;

  public static final int ic_mr_button_connecting_18_dark = 2131232993;

  public static final int ic_mr_button_connecting_18_light = 2131232994;

  public static final int ic_mr_button_connecting_19_dark = 2131232995;

  public static final int ic_mr_button_connecting_19_light = 2131232996;

  public static final int ic_mr_button_connecting_20_dark = 2131232997;

  public static final int ic_mr_button_connecting_20_light = 2131232998;

  public static final int ic_mr_button_connecting_21_dark = 2131232999;

  public static final int ic_mr_button_connecting_21_light = 2131233000;

  public static final int ic_mr_button_connecting_22_dark = 2131233001;

  public static final int ic_mr_button_connecting_22_light = 2131233002;

  public static final int ic_mr_button_connecting_23_dark = 2131233003;

  public static final int ic_mr_button_connecting_23_light = 2131233004;

  public static final int ic_mr_button_connecting_24_dark = 2131233005;

  public static final int ic_mr_button_connecting_24_light = 2131233006;

  public static final int ic_mr_button_connecting_25_dark = 2131233007;

  public static final int ic_mr_button_connecting_25_light = 2131233008;

  public static final int ic_mr_button_connecting_26_dark = 2131233009;

  public static final int ic_mr_button_connecting_26_light = 2131233010;

  public static final int ic_mr_button_connecting_27_dark = 2131233011;

  public static final int ic_mr_button_connecting_27_light = 2131233012;

  public static final int ic_mr_button_connecting_28_dark = 2131233013;

  public static final int ic_mr_button_connecting_28_light = 2131233014;

  public static final int ic_mr_button_connecting_29_dark = 2131233015;

  public static final int ic_mr_button_connecting_29_light = 2131233016;

  public static final int ic_mr_button_connecting_30_dark = 2131233017;

  public static final int ic_mr_button_connecting_30_light = 2131233018;

  /**
   * The disabled and disconnected pairs continue the sequence with 2131233019 through 2131233022.
   */
  public static final int ic_mr_button_disabled_dark = 2131233019;

  public static final int ic_mr_button_disabled_light = 2131233020;

  public static final int ic_mr_button_disconnected_dark = 2131233021;

  public static final int ic_mr_button_disconnected_light = 2131233022;

  /**
   * This entry has no _dark/_light partner. Its value, 2131233023, stands alone.
   */
  public static final int ic_mr_button_grey = 2131233023;

  /**
   * Here the sequence jumps from 2131233023 to 2131233028, so four values are unused. In this
   * group the two speaker fields are not adjacent: speaker_dark is 2131233028 and speaker_light is
   * 2131233031, with the speaker_group pair (2131233029 and 2131233030) between them. Code that
   * finds a _light value by adding one to its _dark value gets the wrong field here.
   */
  public static final int ic_vol_type_speaker_dark = 2131233028;

  public static final int ic_vol_type_speaker_group_dark = 2131233029;

  public static final int ic_vol_type_speaker_group_light = 2131233030;

  public static final int ic_vol_type_speaker_light = 2131233031;

  public static final int ic_vol_type_tv_dark = 2131233032;

  public static final int ic_vol_type_tv_light = 2131233033;

  /**
   * After ic_vol_type_tv_light at 2131233033, the values jump to 2131233081. That leaves 47 values
   * unused between the two runs.
   */
  public static final int mr_button_connected_dark = 2131233081;

  public static final int mr_button_connected_light = 2131233082;

  public static final int mr_button_connecting_dark = 2131233083;

  public static final int mr_button_connecting_light = 2131233084;

  public static final int mr_button_dark = 2131233085;

  public static final int mr_button_light = 2131233086;

  public static final int mr_dialog_close_dark = 2131233087;

  public static final int mr_dialog_close_light = 2131233088;

  public static final int mr_dialog_material_background_dark = 2131233089;

  public static final int mr_dialog_material_background_light = 2131233090;

  /**
   * This is a blank final with no initializer. The compiler rejects the class unless the static
   * block assigns it exactly once, which it does, with 2131233091. That value fills the slot
   * between mr_dialog_material_background_light (2131233090) and mr_media_pause_dark (2131233093).
   */
  public static final int mr_group_collapse;

  /**
   * This field is likewise assigned only in the static block, with 2131233092, the slot just after
   * mr_group_collapse.
   */
  public static final int mr_group_expand;

  public static final int mr_media_pause_dark = 2131233093;

  public static final int mr_media_pause_light = 2131233094;

  public static final int mr_media_play_dark = 2131233095;

  public static final int mr_media_play_light = 2131233096;

  public static final int mr_media_stop_dark = 2131233097;

  public static final int mr_media_stop_light = 2131233098;

  public static final int mr_vol_type_audiotrack_dark = 2131233099;

  public static final int mr_vol_type_audiotrack_light = 2131233100;

  /**
   * The notification fields take twelve values, 2131233102 through 2131233113, without a gap. Only
   * 2131233101 separates them from mr_vol_type_audiotrack_light.
   */
  public static final int notification_action_background = 2131233102;

  public static final int notification_bg = 2131233103;

  public static final int notification_bg_low = 2131233104;

  public static final int notification_bg_low_normal = 2131233105;

  public static final int notification_bg_low_pressed = 2131233106;

  public static final int notification_bg_normal = 2131233107;

  public static final int notification_bg_normal_pressed = 2131233108;

  public static final int notification_icon_background = 2131233109;

  public static final int notification_template_icon_bg = 2131233110;

  public static final int notification_template_icon_low_bg = 2131233111;

  public static final int notification_tile_bg = 2131233112;

  public static final int notify_panel_notification_icon_bg = 2131233113;

  /**
   * The two tooltip values, 2131233189 and 2131233190, sit 75 values above
   * notify_panel_notification_icon_bg. They are the highest values in this class.
   */
  public static final int tooltip_frame_dark = 2131233189;

  public static final int tooltip_frame_light = 2131233190;

  /**
   * This run starts much lower, at 2131230726, below every value declared above. Declaration order
   * therefore does not match numeric order across the class, so code that sorts, or range-checks,
   * these identifiers cannot rely on field order. Within this run the 83 fields take 2131230726
   * through 2131230808, one apart. For example, abc_btn_switch_to_on_mtrl_00001, the twelfth
   * field, is 2131230726 + 11 = 2131230737.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

  public static final int abc_action_bar_item_background_material = 2131230727;

  public static final int abc_btn_borderless_material = 2131230728;

  public static final int abc_btn_check_material = 2131230729;

  /**
   * The numeric suffixes in these names are not offsets. _000 and _015 are 2131230730 and
   * 2131230731, one apart. Likewise, the switch entries _00001 and _00012 further down are
   * 2131230737 and 2131230738.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

  public static final int abc_btn_colored_material = 2131230732;

  public static final int abc_btn_default_mtrl_shape = 2131230733;

  public static final int abc_btn_radio_material = 2131230734;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;

  public static final int abc_cab_background_internal_bg = 2131230739;

  public static final int abc_cab_background_top_material = 2131230740;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230741;

  public static final int abc_control_background_material = 2131230742;

  public static final int abc_dialog_material_background = 2131230743;

  public static final int abc_edit_text_material = 2131230744;

  public static final int abc_ic_ab_back_material = 2131230745;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;

  public static final int abc_ic_clear_material = 2131230747;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;

  public static final int abc_ic_go_search_api_material = 2131230749;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;

  public static final int abc_ic_menu_overflow_material = 2131230752;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;

  public static final int abc_ic_search_api_material = 2131230756;

  public static final int abc_ic_star_black_16dp = 2131230757;

  public static final int abc_ic_star_black_36dp = 2131230758;

  public static final int abc_ic_star_black_48dp = 2131230759;

  public static final int abc_ic_star_half_black_16dp = 2131230760;

  public static final int abc_ic_star_half_black_36dp = 2131230761;

  public static final int abc_ic_star_half_black_48dp = 2131230762;

  public static final int abc_ic_voice_search_api_material = 2131230763;

  public static final int abc_item_background_holo_dark = 2131230764;

  public static final int abc_item_background_holo_light = 2131230765;

  public static final int abc_list_divider_mtrl_alpha = 2131230766;

  public static final int abc_list_focused_holo = 2131230767;

  public static final int abc_list_longpressed_holo = 2131230768;

  public static final int abc_list_pressed_holo_dark = 2131230769;

  public static final int abc_list_pressed_holo_light = 2131230770;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230771;

  public static final int abc_list_selector_background_transition_holo_light = 2131230772;

  public static final int abc_list_selector_disabled_holo_dark = 2131230773;

  public static final int abc_list_selector_disabled_holo_light = 2131230774;

  public static final int abc_list_selector_holo_dark = 2131230775;

  public static final int abc_list_selector_holo_light = 2131230776;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;

  public static final int abc_popup_background_mtrl_mult = 2131230778;

  public static final int abc_ratingbar_indicator_material = 2131230779;

  public static final int abc_ratingbar_material = 2131230780;

  public static final int abc_ratingbar_small_material = 2131230781;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230786;

  public static final int abc_seekbar_thumb_material = 2131230787;

  public static final int abc_seekbar_tick_mark_material = 2131230788;

  public static final int abc_seekbar_track_material = 2131230789;

  public static final int abc_spinner_mtrl_am_alpha = 2131230790;

  public static final int abc_spinner_textfield_background_material = 2131230791;

  public static final int abc_switch_thumb_material = 2131230792;

  public static final int abc_switch_track_mtrl_alpha = 2131230793;

  public static final int abc_tab_indicator_material = 2131230794;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230795;

  public static final int abc_text_cursor_material = 2131230796;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230798;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230802;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230803;

  public static final int abc_textfield_default_mtrl_alpha = 2131230804;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;

  public static final int abc_textfield_search_material = 2131230807;

  /**
   * This is the last literal field and the top of this run, at 2131230808.
   */
  public static final int abc_vector_test = 2131230808;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // This block runs once, when the class is initialized. Reading a literal field elsewhere does
    // not trigger that, because javac has already copied the value into the reading class. Reading
    // this field or mr_group_expand does trigger it. Because these two fields are not constant
    // expressions, they cannot serve as switch case labels or annotation element values.
    mr_group_collapse = 2131233091;
    // If this assignment were removed, the class would no longer compile, since a blank static
    // final must be definitely assigned. Callers read the field rather than a copied literal, so
    // changing this number takes effect without recompiling them.
    mr_group_expand = 2131233092;
  }
}
