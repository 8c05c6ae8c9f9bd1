package com.xx.afaf;

/**
 * Type byte 0x10. With getQuantityString, the quantity only selects the plural form. To show the
 * number in the text, pass it again as a format argument.
 */
public final class R$plurals {
  public static final int quick_seek_x_second = 0x7f100003;

  /**
   * The private constructor keeps this an uninstantiable constant holder.
   */
  private R$plurals() {}
}
