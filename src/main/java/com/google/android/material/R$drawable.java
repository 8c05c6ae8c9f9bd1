/*
 * Maps drawable names to fixed int values in a flat table of static final fields, with no
 * behaviour. Most fields take a literal and are compile-time constants that javac copies into the
 * classes that read them. Nine are blank finals given their values by the static block at the end,
 * so other classes read those at run time, and only once the class has been initialized. Values
 * ascend in alphabetical name order across both kinds of field, with jumps between some runs of
 * names.
 */
package com.google.android.material;

/**
 * Final with a private constructor, so the class can neither be subclassed nor instantiated, and
 * its fields are read only through the class name.
 */
public final class R$drawable {

  /**
   * Numbering here starts at 0x7f080029 and rises by one per field through abc_vector_test at
   * 0x7f080077. As a worked example, abc_btn_colored_material, the eighth field, is 0x7f080029 + 7
   * = 0x7f080030.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080029;

  public static final int abc_action_bar_item_background_material = 0x7f08002a;

  public static final int abc_btn_borderless_material = 0x7f08002b;

  public static final int abc_btn_check_material = 0x7f08002c;

  public static final int abc_btn_check_material_anim = 0x7f08002d;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08002e;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08002f;

  public static final int abc_btn_colored_material = 0x7f080030;

  public static final int abc_btn_default_mtrl_shape = 0x7f080031;

  public static final int abc_btn_radio_material = 0x7f080032;

  public static final int abc_btn_radio_material_anim = 0x7f080033;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080034;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080035;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080036;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080037;

  public static final int abc_cab_background_internal_bg = 0x7f080038;

  public static final int abc_cab_background_top_material = 0x7f080039;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08003a;

  public static final int abc_control_background_material = 0x7f08003b;

  public static final int abc_dialog_material_background = 0x7f08003c;

  public static final int abc_edit_text_material = 0x7f08003d;

  public static final int abc_ic_ab_back_material = 0x7f08003e;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08003f;

  public static final int abc_ic_clear_material = 0x7f080040;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080041;

  public static final int abc_ic_go_search_api_material = 0x7f080042;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080043;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080044;

  public static final int abc_ic_menu_overflow_material = 0x7f080045;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080046;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080047;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080048;

  public static final int abc_ic_search_api_material = 0x7f080049;

  public static final int abc_ic_voice_search_api_material = 0x7f08004a;

  public static final int abc_item_background_holo_dark = 0x7f08004b;

  public static final int abc_item_background_holo_light = 0x7f08004c;

  public static final int abc_list_divider_material = 0x7f08004d;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08004e;

  public static final int abc_list_focused_holo = 0x7f08004f;

  public static final int abc_list_longpressed_holo = 0x7f080050;

  public static final int abc_list_pressed_holo_dark = 0x7f080051;

  public static final int abc_list_pressed_holo_light = 0x7f080052;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080053;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080054;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080055;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080056;

  public static final int abc_list_selector_holo_dark = 0x7f080057;

  public static final int abc_list_selector_holo_light = 0x7f080058;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080059;

  public static final int abc_popup_background_mtrl_mult = 0x7f08005a;

  public static final int abc_ratingbar_indicator_material = 0x7f08005b;

  public static final int abc_ratingbar_material = 0x7f08005c;

  public static final int abc_ratingbar_small_material = 0x7f08005d;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08005e;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08005f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080060;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080061;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080062;

  public static final int abc_seekbar_thumb_material = 0x7f080063;

  public static final int abc_seekbar_tick_mark_material = 0x7f080064;

  public static final int abc_seekbar_track_material = 0x7f080065;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080066;

  public static final int abc_spinner_textfield_background_material = 0x7f080067;

  public static final int abc_star_black_48dp = 0x7f080068;

  public static final int abc_star_half_black_48dp = 0x7f080069;

  public static final int abc_switch_thumb_material = 0x7f08006a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08006b;

  public static final int abc_tab_indicator_material = 0x7f08006c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08006d;

  public static final int abc_text_cursor_material = 0x7f08006e;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08006f;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080070;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080071;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080072;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080073;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080074;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080075;

  public static final int abc_textfield_search_material = 0x7f080076;

  public static final int abc_vector_test = 0x7f080077;

  /**
   * The sequence jumps here from 0x7f080077 to 0x7f08007b, so values are not dense across the
   * table. Code must look them up by name and must not compute one from a neighbour.
   */
  public static final int avd_hide_password = 0x7f08007b;

  public static final int avd_show_password = 0x7f08007c;

  /**
   * Another jump, 0x7f08007c to 0x7f08007e, before the btn_ run, which then climbs by one through
   * 0x7f080085.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08007e;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007f;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080080;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080081;

  public static final int btn_radio_off_mtrl = 0x7f080082;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080083;

  public static final int btn_radio_on_mtrl = 0x7f080084;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080085;

  /**
   * The design_ run resumes at 0x7f08009d after a jump from 0x7f080085.
   */
  public static final int design_fab_background = 0x7f08009d;

  public static final int design_ic_visibility = 0x7f08009e;

  public static final int design_ic_visibility_off = 0x7f08009f;

  /**
   * Declared without a value, so it is a blank final. The static block gives it 0x7f0800a0, which
   * fills the slot between design_ic_visibility_off (0x7f08009f) and design_snackbar_background
   * (0x7f0800a1). Unlike its neighbours, it cannot serve as a switch case label or an annotation
   * value.
   */
  public static final int design_password_eye;

  public static final int design_snackbar_background = 0x7f0800a1;

  /**
   * The ic_ run begins at 0x7f0800f7 after a jump from 0x7f0800a1. It then skips 0x7f0800f8,
   * 0x7f0800fc and 0x7f080104 on its way to ic_search_black_24 at 0x7f080105.
   */
  public static final int ic_arrow_back_black_24 = 0x7f0800f7;

  public static final int ic_clear_black_24 = 0x7f0800f9;

  public static final int ic_clock_black_24dp = 0x7f0800fa;

  public static final int ic_keyboard_black_24dp = 0x7f0800fb;

  public static final int ic_m3_chip_check = 0x7f0800fd;

  public static final int ic_m3_chip_checked_circle = 0x7f0800fe;

  public static final int ic_m3_chip_close = 0x7f0800ff;

  public static final int ic_mtrl_checked_circle = 0x7f080100;

  public static final int ic_mtrl_chip_checked_black = 0x7f080101;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080102;

  public static final int ic_mtrl_chip_close_circle = 0x7f080103;

  public static final int ic_search_black_24 = 0x7f080105;

  /**
   * The m3_ run starts at 0x7f080127 and climbs by one through m3_tabs_transparent_background at
   * 0x7f080131.
   */
  public static final int m3_appbar_background = 0x7f080127;

  public static final int m3_avd_hide_password = 0x7f080128;

  public static final int m3_avd_show_password = 0x7f080129;

  public static final int m3_password_eye = 0x7f08012a;

  public static final int m3_popupmenu_background_overlay = 0x7f08012b;

  public static final int m3_radiobutton_ripple = 0x7f08012c;

  public static final int m3_selection_control_ripple = 0x7f08012d;

  public static final int m3_tabs_background = 0x7f08012e;

  public static final int m3_tabs_line_indicator = 0x7f08012f;

  public static final int m3_tabs_rounded_line_indicator = 0x7f080130;

  public static final int m3_tabs_transparent_background = 0x7f080131;

  /**
   * The material_ run starts at 0x7f080133, one past a skipped value after the m3_ run.
   */
  public static final int material_cursor_drawable = 0x7f080133;

  /**
   * A blank final set to 0x7f080134 in the static block. It sits between material_cursor_drawable
   * (0x7f080133) and material_ic_clear_black_24dp (0x7f080135), so the run stays contiguous.
   */
  public static final int material_ic_calendar_black_24dp;

  public static final int material_ic_clear_black_24dp = 0x7f080135;

  /**
   * A blank final set to 0x7f080136 in the static block, between 0x7f080135 and 0x7f080137.
   */
  public static final int material_ic_edit_black_24dp;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080137;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080138;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080139;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08013a;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08013b;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f08013c;

  public static final int mtrl_bottomsheet_drag_handle = 0x7f08013d;

  /**
   * This field and the next two are blank finals. The static block gives them 0x7f08013e,
   * 0x7f08013f and 0x7f080140, continuing the run from mtrl_bottomsheet_drag_handle (0x7f08013d)
   * before mtrl_checkbox_button_icon_checked_indeterminate (0x7f080141).
   */
  public static final int mtrl_checkbox_button;

  public static final int mtrl_checkbox_button_checked_unchecked;

  public static final int mtrl_checkbox_button_icon;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f080141;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f080142;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080143;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080144;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080145;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080146;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080147;

  public static final int mtrl_dialog_background = 0x7f080148;

  /**
   * A blank final assigned 0x7f080149 in the static block, between mtrl_dialog_background
   * (0x7f080148) and mtrl_ic_arrow_drop_down (0x7f08014a).
   */
  public static final int mtrl_dropdown_arrow;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08014a;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08014b;

  /**
   * A blank final assigned 0x7f08014c in the static block, between 0x7f08014b and 0x7f08014d.
   */
  public static final int mtrl_ic_cancel;

  public static final int mtrl_ic_check_mark = 0x7f08014d;

  public static final int mtrl_ic_checkbox_checked = 0x7f08014e;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f08014f;

  public static final int mtrl_ic_error = 0x7f080150;

  public static final int mtrl_ic_indeterminate = 0x7f080151;

  public static final int mtrl_navigation_bar_item_background = 0x7f080152;

  public static final int mtrl_popupmenu_background = 0x7f080153;

  public static final int mtrl_popupmenu_background_overlay = 0x7f080154;

  /**
   * The mtrl_switch_thumb_ fields run contiguously from 0x7f080155 to 0x7f08015e. Their names sort
   * as thumb, thumb_checked, thumb_checked_pressed and so on, so longer names follow their shorter
   * prefix.
   */
  public static final int mtrl_switch_thumb = 0x7f080155;

  public static final int mtrl_switch_thumb_checked = 0x7f080156;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f080157;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080158;

  public static final int mtrl_switch_thumb_pressed = 0x7f080159;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f08015a;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f08015b;

  public static final int mtrl_switch_thumb_unchecked = 0x7f08015c;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f08015d;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f08015e;

  public static final int mtrl_switch_track = 0x7f08015f;

  public static final int mtrl_switch_track_decoration = 0x7f080160;

  public static final int mtrl_tabs_default_indicator = 0x7f080161;

  /**
   * A blank final set to 0x7f080162 in the static block. It lies between
   * mtrl_tabs_default_indicator (0x7f080161) and notification_action_background (0x7f080163).
   */
  public static final int navigation_empty_icon;

  public static final int notification_action_background = 0x7f080163;

  public static final int notification_bg = 0x7f080164;

  public static final int notification_bg_low = 0x7f080165;

  public static final int notification_bg_low_normal = 0x7f080166;

  public static final int notification_bg_low_pressed = 0x7f080167;

  public static final int notification_bg_normal = 0x7f080168;

  public static final int notification_bg_normal_pressed = 0x7f080169;

  public static final int notification_icon_background = 0x7f08016a;

  public static final int notification_template_icon_bg = 0x7f08016b;

  public static final int notification_template_icon_low_bg = 0x7f08016c;

  public static final int notification_tile_bg = 0x7f08016d;

  public static final int notify_panel_notification_icon_bg = 0x7f08016e;

  /**
   * After notify_panel_notification_icon_bg at 0x7f08016e, the values jump to 0x7f08017e. The last
   * three fields then climb by one to 0x7f080180.
   */
  public static final int test_level_drawable = 0x7f08017e;

  public static final int tooltip_frame_dark = 0x7f08017f;

  public static final int tooltip_frame_light = 0x7f080180;

  // Assigned at class initialization, so these are not compile-time constants.
  static {
    // Java requires each blank final to be assigned exactly once here, so deleting or repeating
    // one of these lines stops compilation. The assignments follow declaration order, and each
    // value slots into the ascending sequence between its declared neighbours.
    design_password_eye = 0x7f0800a0;
    material_ic_calendar_black_24dp = 0x7f080134;
    material_ic_edit_black_24dp = 0x7f080136;
    mtrl_checkbox_button = 0x7f08013e;
    mtrl_checkbox_button_checked_unchecked = 0x7f08013f;
    mtrl_checkbox_button_icon = 0x7f080140;
    mtrl_dropdown_arrow = 0x7f080149;
    mtrl_ic_cancel = 0x7f08014c;
    // navigation_empty_icon is the last blank final. Reading any of these nine from another class
    // triggers initialization of this class before the value is seen.
    navigation_empty_icon = 0x7f080162;
  }

  /**
   * The private constructor leaves no way to create an instance, so the fields are reachable only
   * statically.
   */
  private R$drawable() {}
}
