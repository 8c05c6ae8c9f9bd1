package com.xx.afaf;

/**
 * Type byte 0x08. Each field is an ID, not a Drawable; load it through a Context or Resources.
 * Each load returns a drawable whose state changes can be shared, so mutate() it before altering
 * state for one view only.
 */
public final class R$drawable {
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

  /**
   * The private constructor keeps this an uninstantiable constant holder.
   */
  private R$drawable() {}
}
