package com.xx.afaf;

/**
 * Type byte 0x03. Each field is an array resource ID, not the array itself; load it through
 * Resources before reading entries.
 */
public final class R$array {
  public static final int cache_limits = 0x7f030000;

  public static final int give_coin_number = 0x7f030002;

  public static final int image_qualities = 0x7f030003;

  public static final int normal_themes = 0x7f030004;

  public static final int screen_ratios = 0x7f030005;

  public static final int themes = 0x7f030006;

  /**
   * The private constructor keeps this an uninstantiable constant holder.
   */
  private R$array() {}
}
