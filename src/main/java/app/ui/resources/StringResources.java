/*
 * Maps names to fixed int identifiers for text resources, using the same scheme as the drawable
 * constants. Most fields are literal compile-time constants copied into readers. The four mr_
 * fields assigned in the static block are read from this class at run time.
 */
package app.ui.resources;

public final class StringResources {

  /**
   * The 29 abc fields take 2131820547 through 2131820575, one apart. For example, the fifteenth
   * field, abc_font_family_display_3_material, is 2131820547 + 14 = 2131820561.
   */
  public static final int abc_action_bar_home_description = 2131820547;

  public static final int abc_action_bar_up_description = 2131820548;

  public static final int abc_action_menu_overflow_description = 2131820549;

  public static final int abc_action_mode_done = 2131820550;

  public static final int abc_activity_chooser_view_see_all = 2131820551;

  public static final int abc_activitychooserview_choose_application = 2131820552;

  public static final int abc_capital_off = 2131820553;

  public static final int abc_capital_on = 2131820554;

  public static final int abc_font_family_body_1_material = 2131820555;

  public static final int abc_font_family_body_2_material = 2131820556;

  public static final int abc_font_family_button_material = 2131820557;

  public static final int abc_font_family_caption_material = 2131820558;

  public static final int abc_font_family_display_1_material = 2131820559;

  public static final int abc_font_family_display_2_material = 2131820560;

  public static final int abc_font_family_display_3_material = 2131820561;

  public static final int abc_font_family_display_4_material = 2131820562;

  public static final int abc_font_family_headline_material = 2131820563;

  public static final int abc_font_family_menu_material = 2131820564;

  public static final int abc_font_family_subhead_material = 2131820565;

  public static final int abc_font_family_title_material = 2131820566;

  public static final int abc_search_hint = 2131820567;

  public static final int abc_searchview_description_clear = 2131820568;

  public static final int abc_searchview_description_query = 2131820569;

  public static final int abc_searchview_description_search = 2131820570;

  public static final int abc_searchview_description_submit = 2131820571;

  public static final int abc_searchview_description_voice = 2131820572;

  public static final int abc_shareactionprovider_share_with = 2131820573;

  public static final int abc_shareactionprovider_share_with_application = 2131820574;

  public static final int abc_toolbar_collapse_description = 2131820575;

  /**
   * The mr run starts at 2131820868, well above the abc run, and continues through 2131820888.
   */
  public static final int mr_button_content_description = 2131820868;

  public static final int mr_cast_button_connected = 2131820869;

  public static final int mr_cast_button_connecting = 2131820870;

  public static final int mr_cast_button_disconnected = 2131820871;

  public static final int mr_chooser_searching = 2131820872;

  public static final int mr_chooser_title = 2131820873;

  public static final int mr_controller_album_art = 2131820874;

  public static final int mr_controller_casting_screen = 2131820875;

  public static final int mr_controller_close_description = 2131820876;

  /**
   * This is a blank final that receives 2131820877 in the static block. That fills the gap between
   * mr_controller_close_description (2131820876) and mr_controller_disconnect (2131820878).
   */
  public static final int mr_controller_collapse_group;

  public static final int mr_controller_disconnect = 2131820878;

  public static final int mr_controller_expand_group;

  public static final int mr_controller_no_info_available = 2131820880;

  public static final int mr_controller_no_media_selected = 2131820881;

  public static final int mr_controller_pause = 2131820882;

  public static final int mr_controller_play = 2131820883;

  public static final int mr_controller_stop = 2131820884;

  public static final int mr_controller_stop_casting = 2131820885;

  public static final int mr_controller_volume_slider = 2131820886;

  /**
   * This field and mr_user_route_category_name get 2131820887 and 2131820888, directly after
   * mr_controller_volume_slider at 2131820886.
   */
  public static final int mr_system_route_name;

  public static final int mr_user_route_category_name;

  /**
   * search_menu_title and the following field are far apart, at 2131820952 and 2131820973.
   */
  public static final int search_menu_title = 2131820952;

  public static final int status_bar_notification_info_overflow = 2131820973;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // These four assignments must each run exactly once for the class to compile. Because of that,
    // none of the four fields can be used as a switch case label.
    mr_controller_collapse_group = 2131820877;
    mr_controller_expand_group = 2131820879;
    mr_system_route_name = 2131820887;
    mr_user_route_category_name = 2131820888;
  }
}
