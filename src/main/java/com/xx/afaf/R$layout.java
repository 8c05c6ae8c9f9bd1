package com.xx.afaf;

/**
 * Type byte 0x0d. Each field names a layout to inflate. Inflating one creates a fresh view tree
 * each time, so views found after one inflation do not belong to another.
 */
public final class R$layout {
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

  /**
   * The private constructor keeps this an uninstantiable constant holder.
   */
  private R$layout() {}
}
