package com.xx.afaf;

/**
 * Type byte 0x04. An attribute ID names a theme or style attribute; its value depends on the theme
 * it is resolved against, so resolve it through a Context theme.
 */
public final class R$attr {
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
  private R$attr() {}
}
