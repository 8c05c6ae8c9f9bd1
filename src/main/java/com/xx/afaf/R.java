package com.xx.afaf;

public final class R {
/**
 * Each value packs three parts: top byte 0x7f for this app's own package, next byte the resource
 * type (0x01 here), low 16 bits the entry. Example: 0x7f01002a is entry 0x002a of type 0x01.
 */
    public static final class anim {
      /**
       * These are compile-time constants, so referencing classes inline the number; changing it
       * without rebuilding those classes leaves them on the old ID.
       */
      public static final int nav_default_enter_anim = 0x7f01002a;

      public static final int nav_default_exit_anim = 0x7f01002b;

      public static final int nav_default_pop_enter_anim = 0x7f01002c;

      public static final int nav_default_pop_exit_anim = 0x7f01002d;

      public static final int slide_down = 0x7f01002e;

      public static final int slide_in_to_left = 0x7f01002f;

      public static final int slide_in_to_right = 0x7f010030;

      public static final int slide_out_to_left = 0x7f010031;

      public static final int slide_out_to_right = 0x7f010032;

      public static final int slide_up = 0x7f010033;

      /**
       * Holds only static IDs; the private constructor prevents instances.
       */
      private anim() {}
    }

/**
 * Type byte 0x03. Each field is an array resource ID, not the array itself; load it through
 * Resources before reading entries.
 */
    public static final class array {
      public static final int cache_limits = 0x7f030000;

      public static final int give_coin_number = 0x7f030002;

      public static final int image_qualities = 0x7f030003;

      public static final int normal_themes = 0x7f030004;

      public static final int screen_ratios = 0x7f030005;

      public static final int themes = 0x7f030006;

      /**
       * The private constructor keeps this an uninstantiable constant holder.
       */
      private array() {}
    }

/**
 * Type byte 0x04. An attribute ID names a theme or style attribute; its value depends on the theme
 * it is resolved against, so resolve it through a Context theme.
 */
    public static final class attr {
      public static final int buttonBackgroundColor = 0x7f04008e;

      public static final int colorAccent2 = 0x7f0400fc;

      public static final int dtpv_controller = 0x7f04019d;

      public static final int fourthBackgroundColor = 0x7f04021c;

      public static final int subBackgroundColor = 0x7f04045b;

      public static final int tabBarHighlight = 0x7f040478;

      public static final int tabBarNormal = 0x7f040479;

      public static final int tabBarSelected = 0x7f04047a;

      public static final int thirdBackgroundColor = 0x7f0404df;

      /**
       * The yt_ attributes share one prefix, so a view reading them should reference these fields and
       * not copy the numbers.
       */
      public static final int yt_animationDuration = 0x7f040552;

      public static final int yt_arcSize = 0x7f040553;

      public static final int yt_backgroundCircleColor = 0x7f040554;

      public static final int yt_icon = 0x7f040555;

      public static final int yt_iconAnimationDuration = 0x7f040556;

      public static final int yt_playerView = 0x7f040557;

      public static final int yt_seekSeconds = 0x7f040558;

      public static final int yt_tapCircleColor = 0x7f040559;

      public static final int yt_textAppearance = 0x7f04055a;

      /**
       * The private constructor keeps this an uninstantiable constant holder.
       */
      private attr() {}
    }

/**
 * Type byte 0x06. Every field is a resource ID, not an ARGB colour. Passing one where a colour int
 * is expected paints a wrong colour with no error, so resolve it through a Context or Resources
 * first.
 */
    public static final class color {
      /**
       * Names here form parallel sets (base, Blue, Light, Pink, Purple, Red). Code that picks one set
       * by name must only use suffixes that exist for that base name.
       */
      public static final int backgroundColor = 0x7f06001d;

      public static final int backgroundColorLight = 0x7f06001e;

      public static final int background_gradient_end = 0x7f060021;

      public static final int background_gradient_start = 0x7f060022;

      public static final int black = 0x7f060025;

      public static final int buttonBackgroundBlue = 0x7f06002c;

      public static final int buttonBackgroundPink = 0x7f06002d;

      public static final int buttonBackgroundPurple = 0x7f06002e;

      public static final int buttonBackgroundRed = 0x7f06002f;

      public static final int colorAccent = 0x7f060036;

      public static final int colorAccent2 = 0x7f060037;

      public static final int divideColor = 0x7f06006d;

      public static final int divideColorBlue = 0x7f06006e;

      public static final int divideColorLight = 0x7f06006f;

      public static final int divideColorPink = 0x7f060070;

      public static final int divideColorPurple = 0x7f060071;

      public static final int divideColorRed = 0x7f060072;

      public static final int dtpv_yt_background_circle_color = 0x7f060073;

      public static final int dtpv_yt_tap_circle_color = 0x7f060074;

      public static final int fourthBackgroundColor = 0x7f060081;

      public static final int fourthBackgroundColorBlue = 0x7f060082;

      public static final int fourthBackgroundColorLight = 0x7f060083;

      public static final int fourthBackgroundColorPink = 0x7f060084;

      public static final int fourthBackgroundColorPurple = 0x7f060085;

      public static final int fourthBackgroundColorRed = 0x7f060086;

      public static final int gray_400 = 0x7f060087;

      public static final int gray_600 = 0x7f060088;

      public static final int grey = 0x7f060089;

      public static final int light_blue_400 = 0x7f06008c;

      public static final int light_blue_600 = 0x7f06008d;

      public static final int pink = 0x7f060299;

      public static final int primaryColor = 0x7f06029b;

      public static final int purple_200 = 0x7f0602a4;

      public static final int purple_200_ = 0x7f0602a5;

      public static final int purple_500 = 0x7f0602a6;

      public static final int red = 0x7f0602a7;

      public static final int searchBg = 0x7f0602aa;

      public static final int shadowColor75alpha = 0x7f0602af;

      public static final int subBackgroundColor = 0x7f0602b0;

      public static final int subBackgroundColorBlue = 0x7f0602b1;

      public static final int subBackgroundColorLight = 0x7f0602b2;

      public static final int subBackgroundColorPink = 0x7f0602b3;

      public static final int subBackgroundColorPurple = 0x7f0602b4;

      public static final int subBackgroundColorRed = 0x7f0602b5;

      public static final int subTextColor = 0x7f0602b6;

      public static final int subTextColorLight = 0x7f0602b7;

      public static final int systemBackgroundColor = 0x7f0602be;

      public static final int systemBackgroundColorBlue = 0x7f0602bf;

      public static final int systemBackgroundColorLight = 0x7f0602c0;

      public static final int systemBackgroundColorPink = 0x7f0602c1;

      public static final int systemBackgroundColorPurple = 0x7f0602c2;

      public static final int systemBackgroundColorRed = 0x7f0602c3;

      /**
       * The tab_highlight and tab_normal sets do not carry the same suffixes, so a lookup that assumes
       * matching variants across both sets can miss.
       */
      public static final int tab_highlightBlue = 0x7f0602c4;

      public static final int tab_highlightPink = 0x7f0602c5;

      public static final int tab_highlightPurple = 0x7f0602c6;

      public static final int tab_highlightRed = 0x7f0602c7;

      public static final int tab_normal = 0x7f0602c8;

      public static final int tab_normalBlue = 0x7f0602c9;

      public static final int tab_normalLight = 0x7f0602ca;

      public static final int tab_normalPurple = 0x7f0602cb;

      public static final int tab_normalRed = 0x7f0602cc;

      public static final int teal_200 = 0x7f0602cd;

      public static final int teal_700 = 0x7f0602ce;

      public static final int textColor = 0x7f0602cf;

      public static final int textColorLight = 0x7f0602d0;

      public static final int thirdBackgroundColor = 0x7f0602d1;

      public static final int thirdBackgroundColorBlue = 0x7f0602d2;

      public static final int thirdBackgroundColorLight = 0x7f0602d3;

      public static final int thirdBackgroundColorPink = 0x7f0602d4;

      public static final int thirdBackgroundColorPurple = 0x7f0602d5;

      public static final int thirdBackgroundColorRed = 0x7f0602d6;

      public static final int transparentBlack = 0x7f0602d9;

      public static final int transparentWhite = 0x7f0602da;

      public static final int white = 0x7f0602db;

      public static final int white25alpha_text = 0x7f0602dc;

      public static final int white50alpha_text = 0x7f0602dd;

      public static final int white75alpha_text = 0x7f0602de;

      public static final int white_70 = 0x7f0602df;

      /**
       * The private constructor keeps this an uninstantiable constant holder.
       */
      private color() {}
    }

/**
 * Type byte 0x08. Each field is an ID, not a Drawable; load it through a Context or Resources.
 * Each load returns a drawable whose state changes can be shared, so mutate() it before altering
 * state for one view only.
 */
    public static final class drawable {
      /**
       * Because these are compile-time constants, they can serve as switch case labels. The same holds
       * for every field in these holders.
       */
      public static final int acac_background = 0x7f080078;

      public static final int acac_title = 0x7f080079;

      public static final int arrow_down = 0x7f08007a;

      public static final int badge_background = 0x7f08007d;

      public static final int button_common = 0x7f080086;

      public static final int button_common_2 = 0x7f080087;

      public static final int cell_background = 0x7f080088;

      public static final int default_progress_bar = 0x7f08009c;

      public static final int dialog_background = 0x7f0800a2;

      public static final int divider = 0x7f0800a3;

      public static final int focus_background = 0x7f0800f3;

      public static final int focus_background_round = 0x7f0800f4;

      public static final int ic_like = 0x7f0800fc;

      public static final int ic_play_triangle = 0x7f080104;

      public static final int ic_tv = 0x7f080106;

      public static final int icon_about = 0x7f080107;

      public static final int icon_arrow_down = 0x7f080108;

      public static final int icon_arrow_right = 0x7f080109;

      public static final int icon_back = 0x7f08010a;

      public static final int icon_banana = 0x7f08010b;

      public static final int icon_close = 0x7f08010c;

      public static final int icon_coin = 0x7f08010d;

      public static final int icon_dm_disable = 0x7f08010e;

      public static final int icon_dm_enable = 0x7f08010f;

      public static final int icon_fast_forward = 0x7f080110;

      public static final int icon_favorite = 0x7f080111;

      public static final int icon_home = 0x7f080112;

      public static final int icon_like = 0x7f080113;

      public static final int icon_list = 0x7f080114;

      public static final int icon_loop_one_play = 0x7f080115;

      public static final int icon_more = 0x7f080116;

      public static final int icon_order = 0x7f080117;

      public static final int icon_order_all_play = 0x7f080118;

      public static final int icon_pause = 0x7f080119;

      public static final int icon_play = 0x7f08011a;

      public static final int icon_plus = 0x7f08011b;

      public static final int icon_rewind = 0x7f08011c;

      public static final int icon_sad_face = 0x7f08011d;

      public static final int icon_screen_ratio = 0x7f08011e;

      public static final int icon_search = 0x7f08011f;

      public static final int icon_setting = 0x7f080120;

      public static final int icon_subtitles = 0x7f080121;

      public static final int icon_user = 0x7f080122;

      public static final int icon_video_danmaku = 0x7f080123;

      public static final int icon_video_play_count = 0x7f080124;

      public static final int icon_video_up = 0x7f080125;

      public static final int list_background = 0x7f080126;

      public static final int main_background = 0x7f080132;

      public static final int player_icon_down = 0x7f08016f;

      public static final int player_icon_pause = 0x7f080170;

      public static final int player_icon_play = 0x7f080171;

      public static final int player_icon_setting = 0x7f080172;

      public static final int progress_bar_horizontal = 0x7f080174;

      public static final int right_center_gradient = 0x7f080175;

      public static final int series_top_cover = 0x7f080176;

      public static final int series_top_cover_2 = 0x7f080177;

      public static final int tab_hot = 0x7f080178;

      public static final int tab_live = 0x7f080179;

      public static final int tab_me = 0x7f08017a;

      public static final int tab_rank = 0x7f08017b;

      public static final int tab_round_background = 0x7f08017c;

      public static final int tab_star = 0x7f08017d;

      public static final int transparent_black_bg = 0x7f080181;

      public static final int underline = 0x7f080182;

      public static final int vip_background = 0x7f080183;
      public static final int bg_search_hot_word = 0x7f080184;
      public static final int bili_default_image_tv = 0x7f080185;
      public static final int ic_crop_free = 0x7f080186;
      public static final int ic_data_empty = 0x7f080187;
      public static final int ic_dm_close = 0x7f080188;
      public static final int ic_dm_open = 0x7f080189;
      public static final int ic_error_view_no_data = 0x7f08018a;
      public static final int ic_hd = 0x7f08018b;
      public static final int ic_pause = 0x7f08018c;
      public static final int ic_play_pause = 0x7f08018d;
      public static final int ic_repeat = 0x7f08018e;
      public static final int ic_single_loop = 0x7f08018f;
      public static final int ic_speed = 0x7f080190;
      public static final int icon_live_small_label_bg = 0x7f080191;
      public static final int place_holder_avatar = 0x7f080192;

      /**
       * The private constructor keeps this an uninstantiable constant holder.
       */
      private drawable() {}
    }

/**
 * Type byte 0x0a. View IDs only identify views. findViewById returns null when the inflated layout
 * has no view with that ID, so an ID existing here does not guarantee a match in a given layout.
 */
    public static final class id {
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
      public static final int btn_category_more = 0x7f0a02c1;
      public static final int category_grid = 0x7f0a02c2;
      public static final int content_layout = 0x7f0a02c3;
      public static final int dan_player_dmkView = 0x7f0a02c4;
      public static final int detail2_title = 0x7f0a02c5;
      public static final int detail_bar = 0x7f0a02c6;
      public static final int detail_close = 0x7f0a02c7;
      public static final int dynamic_grid_recycler_view = 0x7f0a02c8;
      public static final int dynamic_top_recycler_view = 0x7f0a02c9;
      public static final int empty_hint = 0x7f0a02ca;
      public static final int errorImage = 0x7f0a02cb;
      public static final int errorText = 0x7f0a02cc;
      public static final int error_layout = 0x7f0a02cd;
      public static final int exo_buffering = 0x7f0a02ce;
      public static final int exo_custom_clock = 0x7f0a02cf;
      public static final int exo_duration = 0x7f0a02d0;
      public static final int exo_overlay = 0x7f0a02d1;
      public static final int exo_play_pause = 0x7f0a02d2;
      public static final int exo_position = 0x7f0a02d3;
      public static final int exo_progress = 0x7f0a02d4;
      public static final int fab = 0x7f0a02d5;
      public static final int history_container = 0x7f0a02d6;
      public static final int hot_words = 0x7f0a02d7;
      public static final int ll_settings_group = 0x7f0a02d8;
      public static final int mainFragmentContainer = 0x7f0a02d9;
      public static final int me_avatar_view = 0x7f0a02da;
      public static final int me_tab_layout = 0x7f0a02db;
      public static final int me_view_pager = 0x7f0a02dc;
      public static final int order_text = 0x7f0a02dd;
      public static final int parentContainer = 0x7f0a02de;
      public static final int pb_video_loading = 0x7f0a02df;
      public static final int player_view = 0x7f0a02e0;
      public static final int recent_search_keywords = 0x7f0a02e1;
      public static final int recycleView = 0x7f0a02e2;
      public static final int retryButton = 0x7f0a02e3;
      public static final int rv = 0x7f0a02e4;
      public static final int search_back = 0x7f0a02e5;
      public static final int search_clear = 0x7f0a02e6;
      public static final int search_input = 0x7f0a02e7;
      public static final int search_order_layout = 0x7f0a02e8;
      public static final int search_result_order = 0x7f0a02e9;
      public static final int search_result_pager = 0x7f0a02ea;
      public static final int text_danmaku = 0x7f0a02eb;
      public static final int text_icon0 = 0x7f0a02ec;
      public static final int text_icon1 = 0x7f0a02ed;
      public static final int video_search_result = 0x7f0a02ee;

      /**
       * The private constructor keeps this an uninstantiable constant holder.
       */
      private id() {}
    }

/**
 * Type byte 0x0d. Each field names a layout to inflate. Inflating one creates a fresh view tree
 * each time, so views found after one inflation do not belong to another.
 */
    public static final class layout {
      public static final int activity_main = 0x7f0d001c;

      public static final int cell_episode = 0x7f0d001d;

      public static final int cell_folder = 0x7f0d001e;

      public static final int cell_following = 0x7f0d001f;

      public static final int cell_hot_word = 0x7f0d0020;

      public static final int cell_lane_head = 0x7f0d0021;

      public static final int cell_lane_scrollable = 0x7f0d0022;

      public static final int cell_movie = 0x7f0d0023;

      public static final int cell_series = 0x7f0d0024;

      public static final int cell_series_head = 0x7f0d0025;

      public static final int cell_series_lane = 0x7f0d0026;

      public static final int cell_setting = 0x7f0d0027;

      public static final int cell_user = 0x7f0d0028;

      public static final int cell_user_space_top = 0x7f0d0029;

      public static final int cell_video = 0x7f0d002a;

      public static final int cell_video_detail_head = 0x7f0d002b;

      public static final int dialog_user_info = 0x7f0d003c;

      public static final int fragment_base = 0x7f0d0049;

      public static final int fragment_base_list = 0x7f0d004a;

      public static final int fragment_dynamic = 0x7f0d004b;

      public static final int fragment_home = 0x7f0d004c;

      public static final int fragment_live = 0x7f0d004d;

      public static final int fragment_me = 0x7f0d004e;

      public static final int fragment_search = 0x7f0d004f;

      public static final int fragment_series_detail = 0x7f0d0050;

      public static final int fragment_settings = 0x7f0d0051;

      public static final int fragment_sign_in = 0x7f0d0052;

      public static final int fragment_video_player = 0x7f0d0053;

      public static final int my_exo_styled_player_view = 0x7f0d0088;

      public static final int my_player_control_view = 0x7f0d0089;

      public static final int view_about = 0x7f0d00ad;

      public static final int view_load_more = 0x7f0d00ae;

      public static final int view_recycler_view = 0x7f0d00af;

      public static final int view_tab_bar = 0x7f0d00b0;

      public static final int yt_overlay = 0x7f0d00b1;

      public static final int yt_seconds_view = 0x7f0d00b2;
      public static final int activity_task_base = 0x7f0d00b3;
      public static final int base_fragment = 0x7f0d00b4;
      public static final int fragment_categrey = 0x7f0d00b5;
      public static final int fragment_play_history_detail = 0x7f0d00b6;
      public static final int fragment_setting = 0x7f0d00b7;
      public static final int fragment_signin = 0x7f0d00b8;
      public static final int item_entity_feed_layout = 0x7f0d00b9;
      public static final int item_hot_word_layout = 0x7f0d00ba;
      public static final int item_search_layout = 0x7f0d00bb;
      public static final int item_search_result_page_layout = 0x7f0d00bc;
      public static final int item_video_card_layout = 0x7f0d00bd;
      public static final int my_settings_item = 0x7f0d00be;
      public static final int my_settings_item_sub = 0x7f0d00bf;
      public static final int my_settings_layout = 0x7f0d00c0;

      /**
       * The private constructor keeps this an uninstantiable constant holder.
       */
      private layout() {}
    }

/**
 * Type byte 0x0f. Mipmap IDs resolve to the density variant chosen at load time, so the number
 * alone says nothing about image size.
 */
    public static final class mipmap {
      public static final int default_avatar = 0x7f0f0000;

      public static final int default_video = 0x7f0f0001;

      public static final int empty = 0x7f0f0002;

      public static final int ic_launcher = 0x7f0f0003;

      public static final int ic_launcher_round = 0x7f0f0004;

      public static final int ic_launcher_tv = 0x7f0f0005;

      public static final int icon_dynamic = 0x7f0f0006;

      public static final int net_error = 0x7f0f0007;

      public static final int pause = 0x7f0f0008;

      public static final int play = 0x7f0f0009;

      /**
       * The private constructor keeps this an uninstantiable constant holder.
       */
      private mipmap() {}
    }

/**
 * Type byte 0x10. With getQuantityString, the quantity only selects the plural form. To show the
 * number in the text, pass it again as a format argument.
 */
    public static final class plurals {
      public static final int quick_seek_x_second = 0x7f100003;

      /**
       * The private constructor keeps this an uninstantiable constant holder.
       */
      private plurals() {}
    }

/**
 * Holds the integer id of each string resource, one static field per name. The fields are
 * compile-time constants, so any class that reads one gets the number copied in when it is
 * compiled. Changing a value here without recompiling those classes leaves them with the old id.
 */
    public static final class string {
        public static final int about_app = 2131886107;
        public static final int about_desc = 2131886108;
        public static final int accept = 2131886109;
        public static final int account = 2131886110;
        public static final int after_play = 2131886111;
        public static final int all_dynamic = 2131886112;
        public static final int animation = 2131886114;
        public static final int app_exit = 2131886115;
        public static final int app_name = 2131886116;
        public static final int attachment_summary_off = 2131886143;
        /**
         * Field names are the resource names exactly as written, mixed case included. Renaming one
         * breaks every R.string reference that uses it.
         */
        public static final int audioTrack = 2131886144;
        public static final int audio_ = 2131886145;
        public static final int audio_codec_ = 2131886146;
        public static final int auto = 2131886147;
        public static final int badge = 2131886148;
        public static final int banana_ = 2131886149;
        public static final int button_check_scan_result = 2131886156;
        public static final int button_reload_qr = 2131886157;
        public static final int cache_limit = 2131886158;
        public static final int cancel = 2131886159;
        public static final int cartoon = 2131886160;
        public static final int change_resolution_need_vip = 2131886161;
        public static final int check_version = 2131886165;
        public static final int choose_episode = 2131886166;
        public static final int clear_cache = 2131886167;
        public static final int close = 2131886169;
        public static final int coin_ = 2131886170;
        public static final int coin_number_ = 2131886171;
        public static final int collection = 2131886172;
        public static final int collection_ = 2131886173;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886174;
        public static final int common_setting = 2131886191;
        public static final int confirm = 2131886194;
        public static final int continuation_play = 2131886195;
        public static final int continue_watch = 2131886196;
        public static final int dance = 2131886198;
        public static final int debug_info = 2131886199;
        public static final int default_audio_track = 2131886200;
        public static final int default_play_speed = 2131886201;
        public static final int default_start_page = 2131886202;
        public static final int default_video_quality = 2131886203;
        public static final int default_web_client_id = 2131886204;
        public static final int device_info = 2131886205;
        public static final int dm = 2131886206;
        public static final int dm_ = 2131886207;
        public static final int dm_allow_bottom = 2131886208;
        public static final int dm_allow_top = 2131886209;
        public static final int dm_alpha = 2131886210;
        public static final int dm_screen_area = 2131886211;
        public static final int dm_setting = 2131886212;
        public static final int dm_speed = 2131886213;
        public static final int dm_switch = 2131886214;
        public static final int dm_text_size = 2131886215;
        public static final int documentary = 2131886216;
        public static final int dynamic = 2131886217;
        public static final int dynamic_count_ = 2131886218;
        public static final int empty_data = 2131886219;
        public static final int empty_keyword = 2131886220;
        public static final int entainment = 2131886221;
        public static final int episodes = 2131886222;
        public static final int fashion = 2131886282;
        public static final int fast_forward = 2131886283;
        public static final int favorite_ = 2131886284;
        public static final int film_and_television = 2131886285;
        public static final int filter_area = 2131886286;
        public static final int filter_order = 2131886287;
        public static final int filter_pay_type = 2131886288;
        public static final int filter_publish = 2131886289;
        public static final int filter_season = 2131886290;
        public static final int filter_spoken = 2131886291;
        public static final int filter_status = 2131886292;
        public static final int filter_style = 2131886293;
        public static final int filter_type = 2131886294;
        public static final int filter_year = 2131886295;
        public static final int finished = 2131886296;
        public static final int follow = 2131886297;
        public static final int follow_animation = 2131886298;
        public static final int follow_as_friend = 2131886299;
        public static final int follow_series = 2131886300;
        public static final int followed = 2131886301;
        public static final int followed_animation = 2131886302;
        public static final int followed_series = 2131886303;
        public static final int follower_count_ = 2131886304;
        public static final int following_animation = 2131886305;
        public static final int following_count_ = 2131886306;
        public static final int following_series = 2131886307;
        public static final int food = 2131886308;
        public static final int fullscreen_app = 2131886309;
        public static final int fullscreen_app_tip = 2131886310;
        public static final int game = 2131886311;
        public static final int gcm_defaultSenderId = 2131886312;
        public static final int give_coin = 2131886313;
        public static final int give_coin_ = 2131886314;
        public static final int google_api_key = 2131886315;
        public static final int google_app_id = 2131886316;
        public static final int google_crash_reporting_api_key = 2131886317;
        public static final int google_storage_bucket = 2131886318;
        public static final int has_update = 2131886319;
        public static final int hi_resolution_get_url = 2131886320;
        public static final int history = 2131886322;
        public static final int home = 2131886323;
        public static final int hot = 2131886324;
        public static final int hot_live = 2131886325;
        public static final int hot_search = 2131886326;
        public static final int image_quality = 2131886328;
        public static final int information = 2131886329;
        public static final int kichiku = 2131886331;
        public static final int knowledge = 2131886332;
        public static final int last_watch_ = 2131886333;
        public static final int later_watch = 2131886334;
        public static final int level_ = 2131886335;
        public static final int lifestyle = 2131886336;
        public static final int like = 2131886337;
        public static final int like_ = 2131886338;
        public static final int liked_ = 2131886339;
        public static final int live = 2131886340;
        public static final int live_quality = 2131886341;
        public static final int living = 2131886342;
        public static final int loading = 2131886343;
        public static final int login_need_mouse = 2131886344;
        public static final int me = 2131886378;
        public static final int more = 2131886379;
        public static final int more_ = 2131886380;
        public static final int more_content = 2131886381;
        public static final int more_mark = 2131886382;
        public static final int movie = 2131886383;
        public static final int music = 2131886446;
        public static final int my_follower = 2131886447;
        public static final int my_following = 2131886448;
        public static final int my_space = 2131886449;
        public static final int need_sign_in = 2131886452;
        public static final int negative_sequence = 2131886453;
        public static final int net_error = 2131886454;
        public static final int next = 2131886455;
        public static final int no_update = 2131886456;
        public static final int off = 2131886458;
        public static final int other_series_ = 2131886459;
        public static final int other_watching = 2131886460;
        public static final int other_way_login = 2131886461;
        public static final int password = 2131886462;
        public static final int pause = 2131886468;
        public static final int pet = 2131886469;
        public static final int play = 2131886470;
        public static final int playSpeed = 2131886471;
        public static final int play_fail_vip = 2131886472;
        public static final int play_order = 2131886473;
        public static final int play_pause = 2131886474;
        public static final int play_setting = 2131886475;
        public static final int positive_sequence = 2131886476;
        public static final int project_id = 2131886478;
        public static final int publish_at = 2131886479;
        public static final int rank = 2131886480;
        public static final int recent_search = 2131886481;
        public static final int recommend = 2131886482;
        public static final int recommend_area = 2131886483;
        public static final int recommend_live = 2131886484;
        public static final int reject = 2131886485;
        public static final int related = 2131886486;
        public static final int related_series = 2131886487;
        public static final int related_video = 2131886488;
        public static final int retry = 2131886489;
        public static final int rewind = 2131886490;
        public static final int scan_sign_in = 2131886491;
        public static final int science = 2131886492;
        public static final int screen_ratio = 2131886493;
        public static final int search = 2131886494;
        public static final int search_empty = 2131886495;
        public static final int serialise = 2131886500;
        public static final int series = 2131886501;
        public static final int series_already_open = 2131886502;
        public static final int setting = 2131886503;
        public static final int show_bottom_progress_bar = 2131886504;
        public static final int show_debug = 2131886505;
        public static final int show_re_ff = 2131886506;
        public static final int show_subtitle_default = 2131886507;
        public static final int show_video_detail = 2131886508;
        public static final int sign_in = 2131886511;
        public static final int sign_in_other_way = 2131886512;
        public static final int sign_out = 2131886513;
        public static final int simple_key_press = 2131886514;
        public static final int simple_key_press_tip = 2131886515;
        public static final int sport = 2131886516;
        public static final int start_watch = 2131886517;
        public static final int subtitle = 2131886519;
        public static final int subtitle_text_size = 2131886520;
        public static final int theme = 2131886522;
        public static final int tip_play_from_history = 2131886523;
        public static final int total_rank = 2131886524;
        public static final int triple_action = 2131886525;
        public static final int unavailable = 2131886526;
        public static final int up_info = 2131886527;
        public static final int use_blbl_scan = 2131886528;
        public static final int user = 2131886529;
        public static final int user_agree = 2131886530;
        public static final int user_agree_title = 2131886531;
        public static final int video = 2131886534;
        public static final int video_ = 2131886535;
        public static final int video_codec = 2131886536;
        public static final int video_codec_ = 2131886537;
        public static final int video_info = 2131886538;
        public static final int video_order = 2131886539;
        public static final int video_page = 2131886540;
        public static final int video_play_exit = 2131886541;
        public static final int video_quality = 2131886542;
        public static final int view_ = 2131886543;
        public static final int watch = 2131886544;
        public static final int watching_ = 2131886545;
        public static final int zone = 2131886546;
        public static final int Other_Set = 0x7f1201d3;
        public static final int dialog_agree = 0x7f1201d4;
        public static final int exo_track_selection_auto = 0x7f1201d5;
        public static final int exo_track_selection_none = 0x7f1201d6;
        public static final int global_play_history = 0x7f1201d7;
        public static final int me_我的下载 = 0x7f1201d8;
        public static final int me_我的收藏 = 0x7f1201d9;
        public static final int quality = 0x7f1201da;
        public static final int speed = 0x7f1201db;
        public static final int user_agree_decline = 0x7f1201dc;
        public static final int user_agree_msg = 0x7f1201dd;

        /**
         * Private, so no outside code can create an instance; the class only carries its constants.
         */
        private string() {
        }
    }

/**
 * Integer ids of style resources, listed in name order with gaps between values. Each is a
 * compile-time constant copied into the code that reads it.
 */
    public static final class style {
        public static final int BlueTheme = 2131951898;
        public static final int DarkTheme = 2131951902;
        public static final int DialogTheme = 2131951903;
        public static final int LightTheme = 2131951936;
        public static final int PinkTheme = 2131951957;
        public static final int PurpleTheme = 2131952003;
        public static final int RedTheme = 2131952004;
        public static final int SearchPageTabText = 2131952022;
        public static final int Theme_AFAF = 2131952201;
        public static final int Theme_AFAF_AppBarOverlay = 2131952202;
        public static final int Theme_AFAF_NoActionBar = 2131952203;
        public static final int Theme_AFAF_PopupOverlay = 2131952204;
        public static final int TopPageTabText = 2131952418;
        public static final int WhiteTheme = 2131952419;
        public static final int WindowAnimationTransition = 2131952792;
        public static final int YTOSecondsTextAppearance = 2131952793;
        public static final int Theme_Blue = 0x7f13049a;
        public static final int Theme_Dark = 0x7f13049b;
        public static final int Theme_Dark_MD3 = 0x7f13049c;
        public static final int Theme_Light_MD3 = 0x7f13049d;
        public static final int Theme_Light_Simple = 0x7f13049e;
        public static final int Theme_Pink = 0x7f13049f;

        private style() {
        }
    }

    public static final class dimen {
      public static final int home_item_width = 0x7f070000;
      public static final int my_settings_offset = 0x7f070001;
      public static final int xhdpi = 0x7f070002;
      public static final int cover_corner_radius = 0x7f070517;
      public static final int tag_text_size = 0x7f070741;
      public static final int divider_inset = 0x7f070841;
      private dimen() {}
    }

    public static final class integer {
      public static final int exo_media_button_opacity_percentage_disabled = 0x7f0b0000;
      public static final int exo_media_button_opacity_percentage_enabled = 0x7f0b0001;
      private integer() {}
    }

    public static final class styleable {

        /**
         * Each array lists the attribute ids of one styleable. The matching index constant gives the
         * slot where that attribute's value sits in the obtained TypedArray.
         */
        public static final int[] DoubleTapPlayerView = {
                2130968989
        };

        public static final int DoubleTapPlayerView_dtpv_controller = 0;

        /**
         * Nine ids rising by one, so yt_textAppearance at index 8 is the last slot. Any index at or
         * above the array length names no attribute.
         */
        public static final int[] YouTubeOverlay = {
                2130969938, 2130969939, 2130969940, 2130969941,
                2130969942, 2130969943, 2130969944, 2130969945,
                2130969946
        };

        public static final int YouTubeOverlay_yt_animationDuration = 0;

        public static final int YouTubeOverlay_yt_arcSize = 1;

        public static final int YouTubeOverlay_yt_backgroundCircleColor = 2;

        public static final int YouTubeOverlay_yt_icon = 3;

        public static final int YouTubeOverlay_yt_iconAnimationDuration = 4;

        public static final int YouTubeOverlay_yt_playerView = 5;

        public static final int YouTubeOverlay_yt_seekSeconds = 6;

        public static final int YouTubeOverlay_yt_tapCircleColor = 7;

        public static final int YouTubeOverlay_yt_textAppearance = 8;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int network_security_config = 2132082690;

        private xml() {
        }
    }

    private R() {
    }
}
