package com.xx.afaf;

/**
 * Each value packs three parts: top byte 0x7f for this app's own package, next byte the resource
 * type (0x01 here), low 16 bits the entry. Example: 0x7f01002a is entry 0x002a of type 0x01.
 */
public final class R$anim {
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
  private R$anim() {}
}
