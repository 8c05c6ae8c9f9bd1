package com.xx.afaf;

/**
 * Type byte 0x0f. Mipmap IDs resolve to the density variant chosen at load time, so the number
 * alone says nothing about image size.
 */
public final class R$mipmap {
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
  private R$mipmap() {}
}
