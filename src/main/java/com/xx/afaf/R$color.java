package com.xx.afaf;

/**
 * Type byte 0x06. Every field is a resource ID, not an ARGB colour. Passing one where a colour int
 * is expected paints a wrong colour with no error, so resolve it through a Context or Resources
 * first.
 */
public final class R$color {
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
  private R$color() {}
}
