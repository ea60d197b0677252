/*
 * Named int constants, one per name, held in an abstract class with no other members. Every field
 * except action_cancel has a constant initializer, so javac copies its value into any class that
 * reads it; changing a value here reaches those classes only after they are recompiled. The values
 * rise with the alphabetical order of the names, with gaps between them.
 */
package app.adblock;

public abstract class ResourceIds {

  /**
   * external_storage, 2131820765, sits between exposed_dropdown_menu_content_description at
   * 2131820764 and the fab_transformation_ pair at 2131820766 and 2131820767, following the name
   * order.
   */
  public static final int external_storage = 2131820765;

  public static final int choose_storage = 2131820638;

  public static final int choose_external_storage = 2131820637;

  public static final int exposed_dropdown_menu_content_description = 2131820764;

  public static final int icon_content_description = 2131820817;

  public static final int error_icon_content_description = 2131820724;

  public static final int usb_storage = 2131821064;

  /**
   * The two toast_ ids are adjacent: toast_not_readable is 2131821057 and this one 2131821058.
   */
  public static final int toast_threshold_breached = 2131821058;

  /**
   * The four path_password_ ids run 2131820927 to 2131820930: eye, eye_mask_strike_through,
   * eye_mask_visible, then strike_through.
   */
  public static final int path_password_strike_through = 2131820930;

  /**
   * The abc_ ids fill the unbroken range 2131820544 to 2131820570, twenty-seven values, from
   * abc_action_bar_home_description up to abc_toolbar_collapse_description.
   */
  public static final int abc_searchview_description_search = 2131820565;

  public static final int abc_searchview_description_query = 2131820564;

  public static final int abc_searchview_description_clear = 2131820563;

  public static final int abc_capital_off = 2131820550;

  public static final int abc_capital_on = 2131820551;

  public static final int abc_toolbar_collapse_description = 2131820570;

  public static final int abc_shareactionprovider_share_with_application = 2131820569;

  public static final int abc_shareactionprovider_share_with = 2131820568;

  public static final int abc_searchview_description_submit = 2131820566;

  public static final int abc_searchview_description_voice = 2131820567;

  public static final int abc_activitychooserview_choose_application = 2131820549;

  public static final int abc_activity_chooser_view_see_all = 2131820548;

  public static final int abc_action_menu_overflow_description = 2131820546;

  public static final int abc_action_mode_done = 2131820547;

  public static final int abc_action_bar_home_description = 2131820544;

  public static final int abc_action_bar_up_description = 2131820545;

  public static final int abc_menu_ctrl_shortcut_label = 2131820553;

  public static final int abc_menu_delete_shortcut_label = 2131820554;

  public static final int abc_menu_enter_shortcut_label = 2131820555;

  public static final int abc_menu_function_shortcut_label = 2131820556;

  public static final int abc_menu_meta_shortcut_label = 2131820557;

  public static final int abc_menu_shift_shortcut_label = 2131820558;

  public static final int abc_menu_space_shortcut_label = 2131820559;

  public static final int abc_menu_sym_shortcut_label = 2131820560;

  public static final int path_password_eye = 2131820927;

  public static final int path_password_eye_mask_strike_through = 2131820928;

  public static final int path_password_eye_mask_visible = 2131820929;

  public static final int abc_prepend_shortcut_label = 2131820561;

  public static final int abc_menu_alt_shortcut_label = 2131820552;

  /**
   * fragmentation_stack_help and fragmentation_stack_view are adjacent, 2131820775 and 2131820776.
   */
  public static final int fragmentation_stack_help = 2131820775;

  public static final int fragmentation_stack_view = 2131820776;

  public static final int abc_search_hint = 2131820562;

  public static final int action_ok = 2131820597;

  public static final int action_downloads = 2131820584;

  /**
   * app_exit is 2131820610 and app_name 2131820611; appbar_scrolling_view_behavior follows at
   * 2131820613.
   */
  public static final int app_name = 2131820611;

  /**
   * Declared without an initializer, so it is a blank final set once in the static block below; it
   * is not a compile-time constant, is read at run time, and cannot serve as a switch case label.
   */
  public static final int action_cancel;

  public static final int search_menu_title = 2131820980;

  public static final int toast_not_readable = 2131821057;

  public static final int hide_bottom_view_on_scroll_behavior = 2131820783;

  public static final int bottom_sheet_behavior = 2131820630;

  public static final int fab_transformation_sheet_behavior = 2131820767;

  /**
   * The character_counter_ ids run 2131820633 to 2131820635, followed by chip_text at 2131820636
   * and the choose_ pair at 2131820637 and 2131820638.
   */
  public static final int character_counter_pattern = 2131820635;

  public static final int password_toggle_content_description = 2131820924;

  public static final int character_counter_overflowed_content_description = 2131820634;

  public static final int character_counter_content_description = 2131820633;

  public static final int clear_text_end_icon_content_description = 2131820644;

  public static final int status_bar_notification_info_overflow = 2131821004;

  public static final int chip_text = 2131820636;

  public static final int appbar_scrolling_view_behavior = 2131820613;

  /**
   * The mtrl_picker_ ids fill 2131820880 to 2131820908, twenty-nine values, and the other three
   * mtrl_ ids sit just below at 2131820877 to 2131820879.
   */
  public static final int mtrl_picker_range_header_title = 2131820898;

  public static final int fab_transformation_scrim_behavior = 2131820766;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131820904;

  public static final int mtrl_picker_confirm = 2131820884;

  public static final int app_exit = 2131820610;

  public static final int mtrl_picker_range_header_only_end_selected = 2131820895;

  public static final int mtrl_picker_date_header_selected = 2131820887;

  public static final int text_freespace = 2131821027;

  public static final int mtrl_picker_day_of_week_column_header = 2131820890;

  public static final int mtrl_picker_range_header_only_start_selected = 2131820896;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131820907;

  public static final int learn_more = 2131820829;

  public static final int mtrl_picker_text_input_date_hint = 2131820902;

  public static final int mtrl_picker_toggle_to_day_selection = 2131820906;

  public static final int mtrl_picker_cancel = 2131820883;

  public static final int mtrl_picker_range_header_selected = 2131820897;

  public static final int mtrl_picker_invalid_range = 2131820892;

  public static final int mtrl_picker_toggle_to_year_selection = 2131820908;

  /**
   * The native_ ids run 2131820914 to 2131820916: icon, main image, then privacy information icon.
   */
  public static final int native_privacy_information_icon_image =
    2131820916;

  public static final int mtrl_picker_date_format_without_year = 2131820886;

  public static final int mtrl_picker_date_format = 2131820885;

  public static final int mtrl_picker_range_header_unselected = 2131820899;

  public static final int mtrl_picker_navigate_to_year_description = 2131820893;

  public static final int mtrl_exceed_max_badge_number_suffix =
    2131820879;

  public static final int mtrl_chip_close_icon_content_description =
    2131820878;

  public static final int mtrl_picker_invalid_format = 2131820891;

  public static final int mtrl_picker_save = 2131820900;

  public static final int mtrl_picker_announce_current_selection =
    2131820882;

  public static final int mtrl_picker_a11y_prev_month = 2131820881;

  public static final int native_main_image = 2131820915;

  public static final int mtrl_picker_date_header_title = 2131820888;

  public static final int mtrl_picker_text_input_date_range_end_hint =
    2131820903;

  public static final int mtrl_picker_date_header_unselected = 2131820889;

  public static final int mtrl_picker_a11y_next_month = 2131820880;

  public static final int mtrl_picker_toggle_to_calendar_input_mode =
    2131820905;

  public static final int mtrl_picker_text_input_date_format = 2131820901;

  public static final int native_icon_image = 2131820914;

  public static final int mtrl_picker_out_of_range = 2131820894;

  public static final int mtrl_badge_numberless_content_description =
    2131820877;

  static {
    // Runs once when the class is initialized, which the first read of action_cancel triggers;
    // reading the constant fields alone does not. The blank final must be assigned exactly once
    // here or the class does not compile.
    action_cancel = 2131820578;
  }
}
