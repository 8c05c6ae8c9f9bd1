package com.xx.afaf;

/**
 * Type byte 0x0a. View IDs only identify views. findViewById returns null when the inflated layout
 * has no view with that ID, so an ID existing here does not guarantee a match in a given layout.
 */
public final class R$id {
  public static final int base_container = 0x7f0a005c;

  public static final int bottom_progress_bar = 0x7f0a0063;

  /**
   * Several IDs differ only by a suffix (button_back and button_back_1, progressBar and
   * progress_bar). Each is a distinct number, so looking up one never finds a view tagged with the
   * other.
   */
  public static final int button_back = 0x7f0a0069;

  public static final int button_back_1 = 0x7f0a006a;

  public static final int button_choose_episode = 0x7f0a006b;

  public static final int button_clear = 0x7f0a006c;

  public static final int button_close = 0x7f0a006d;

  public static final int button_close_related = 0x7f0a006e;

  public static final int button_coin = 0x7f0a006f;

  public static final int button_continue_watch = 0x7f0a0070;

  public static final int button_dm_switch = 0x7f0a0071;

  public static final int button_dynamic = 0x7f0a0072;

  public static final int button_fast_forward = 0x7f0a0073;

  public static final int button_favorite = 0x7f0a0074;

  public static final int button_follow = 0x7f0a0075;

  public static final int button_follow_series = 0x7f0a0076;

  public static final int button_home = 0x7f0a0077;

  public static final int button_like = 0x7f0a0078;

  public static final int button_live = 0x7f0a0079;

  public static final int button_live_settings = 0x7f0a007a;

  public static final int button_me = 0x7f0a007b;

  public static final int button_more = 0x7f0a007c;

  public static final int button_order = 0x7f0a007d;

  public static final int button_other_way_login = 0x7f0a007e;

  public static final int button_play = 0x7f0a007f;

  public static final int button_rank = 0x7f0a0080;

  public static final int button_related = 0x7f0a0081;

  public static final int button_reload_qr = 0x7f0a0082;

  public static final int button_repeat = 0x7f0a0083;

  public static final int button_retry = 0x7f0a0084;

  public static final int button_rewind = 0x7f0a0085;

  public static final int button_search = 0x7f0a0086;

  public static final int button_setting = 0x7f0a0087;

  public static final int button_setting_about = 0x7f0a0088;

  public static final int button_setting_common = 0x7f0a0089;

  public static final int button_setting_device = 0x7f0a008a;

  public static final int button_setting_dm = 0x7f0a008b;

  public static final int button_setting_play = 0x7f0a008c;

  public static final int button_sign_out = 0x7f0a008d;

  public static final int button_subtitle = 0x7f0a008e;

  public static final int button_up_info = 0x7f0a008f;

  public static final int button_uploader = 0x7f0a0090;

  public static final int circle_clip_tap_view = 0x7f0a00a2;

  public static final int click_view = 0x7f0a00a4;

  public static final int container = 0x7f0a00af;

  public static final int container_about = 0x7f0a00b0;

  public static final int contentContainer = 0x7f0a00b2;

  public static final int divide = 0x7f0a00d3;

  public static final int dmk_view = 0x7f0a00d4;

  public static final int edit_search = 0x7f0a00e3;

  public static final int icon_1 = 0x7f0a0145;

  public static final int icon_2 = 0x7f0a0146;

  public static final int icon_3 = 0x7f0a0147;

  public static final int icon_danmaku = 0x7f0a0148;

  public static final int icon_play = 0x7f0a014c;

  public static final int icon_play_count = 0x7f0a014d;

  public static final int imageView = 0x7f0a0152;

  public static final int imageView_next = 0x7f0a0153;

  public static final int image_avatar = 0x7f0a0154;

  public static final int image_cover = 0x7f0a0155;

  public static final int image_error = 0x7f0a0156;

  public static final int image_search = 0x7f0a0157;

  public static final int image_top = 0x7f0a0158;

  public static final int indicator = 0x7f0a015c;

  public static final int loading_progress_bar = 0x7f0a016f;

  public static final int myTabView = 0x7f0a01b0;

  public static final int playerView = 0x7f0a01d9;

  public static final int progressBar = 0x7f0a01e0;

  public static final int progress_bar = 0x7f0a01e1;

  public static final int recyclerView = 0x7f0a01e7;

  public static final int recyclerViewHotSearch = 0x7f0a01e8;

  public static final int recyclerViewLeft = 0x7f0a01e9;

  public static final int recyclerViewRelated = 0x7f0a01ea;

  public static final int recyclerViewRight = 0x7f0a01eb;

  public static final int recyclerViewSetting = 0x7f0a01ec;

  public static final int recyclerViewSuggest = 0x7f0a01ed;

  public static final int root_constraint_layout = 0x7f0a01f4;

  public static final int seconds_view = 0x7f0a021c;

  public static final int tabLayout = 0x7f0a0252;

  public static final int tab_search_result = 0x7f0a0254;

  /**
   * View.setTag(int, Object) throws IllegalArgumentException for keys whose top byte is below 2.
   * IDs from this class start with 0x7f, so they are accepted as tag keys.
   */
  public static final int tag_inner_entity = 0x7f0a0259;

  public static final int textView = 0x7f0a026a;

  public static final int textView2 = 0x7f0a026b;

  public static final int textViewDebug = 0x7f0a026c;

  public static final int textView_owner = 0x7f0a026d;

  public static final int text_app_name = 0x7f0a026e;

  public static final int text_badge = 0x7f0a026f;

  public static final int text_clock = 0x7f0a0270;

  public static final int text_danmaku_count = 0x7f0a0271;

  public static final int text_debug = 0x7f0a0272;

  public static final int text_desc = 0x7f0a0273;

  public static final int text_description = 0x7f0a0274;

  public static final int text_duration = 0x7f0a0275;

  public static final int text_error = 0x7f0a0276;

  public static final int text_load_more = 0x7f0a027a;

  public static final int text_main_title = 0x7f0a027b;

  public static final int text_name = 0x7f0a027c;

  public static final int text_next = 0x7f0a027d;

  public static final int text_order = 0x7f0a027e;

  public static final int text_play_count = 0x7f0a027f;

  public static final int text_position = 0x7f0a0280;

  public static final int text_result = 0x7f0a0281;

  public static final int text_sub = 0x7f0a0282;

  public static final int text_sub_title = 0x7f0a0283;

  public static final int text_subtitle = 0x7f0a0284;

  public static final int text_title = 0x7f0a0285;

  public static final int text_watch_info = 0x7f0a0286;

  public static final int title_hot_word = 0x7f0a0291;

  public static final int title_more = 0x7f0a0292;

  public static final int title_recent = 0x7f0a0293;

  public static final int top_bar = 0x7f0a0298;

  public static final int top_title = 0x7f0a0299;

  public static final int triangle_container = 0x7f0a02a3;

  public static final int tv_seconds = 0x7f0a02a4;

  public static final int viewPager = 0x7f0a02ac;

  public static final int view_bottom_controller = 0x7f0a02ad;

  public static final int view_cover = 0x7f0a02ae;

  public static final int view_debug = 0x7f0a02af;

  public static final int view_error = 0x7f0a02b0;

  public static final int view_flex_layout = 0x7f0a02b1;

  public static final int view_hot_search = 0x7f0a02b2;

  public static final int view_login = 0x7f0a02b3;

  public static final int view_name = 0x7f0a02b4;

  public static final int view_next = 0x7f0a02b5;

  public static final int view_pager_result = 0x7f0a02b7;

  public static final int view_related = 0x7f0a02b8;

  public static final int view_search_result = 0x7f0a02b9;

  public static final int view_title = 0x7f0a02ba;

  public static final int view_youtube_overlay = 0x7f0a02c0;

  /**
   * The private constructor keeps this an uninstantiable constant holder.
   */
  private R$id() {}
}
