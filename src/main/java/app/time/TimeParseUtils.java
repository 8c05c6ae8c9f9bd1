/*
 * Helpers for reading fixed-position fields from time strings: a character test that does not
 * throw past the end, and a digit-only decimal parser over a substring, plus a shared UTC zone.
 */
package app.time;

import java.util.TimeZone;

public abstract class TimeParseUtils {
  public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

  /**
   * An offset at or past the end gives false. A negative offset still reaches charAt and throws.
   */
  public static boolean matchesCharAt(char charToMatch, String string, int offset) {
    return offset < string.length() && string.charAt(offset) == charToMatch;
  }

  /**
   * Parses input from startIndex up to but not including endIndex as unsigned base-10 digits, so
   * "x123y" with 1 and 4 gives 123. An empty range returns 0. A reversed or out-of-bounds range,
   * or any non-digit such as a sign, throws NumberFormatException.
   */
  public static int parseInt(int startIndex, int endIndex, String input) {
    if (startIndex < 0 || endIndex > input.length() || startIndex > endIndex) {
      throw new NumberFormatException(input);
    }

    int numberValue = 0;
    int index = startIndex;

    if (index < endIndex) {
      int digit = Character.digit(input.charAt(index++), 10);
      if (digit < 0) {
        throw new NumberFormatException("Invalid number: " + input.substring(startIndex, endIndex));
      }
      numberValue = -digit;
    }

    while (index < endIndex) {
      int digit = Character.digit(input.charAt(index++), 10);
      if (digit < 0) {
        throw new NumberFormatException("Invalid number: " + input.substring(startIndex, endIndex));
      }

      // The value is accumulated as a negative number and negated on return
      numberValue = numberValue * 10 - digit;
    }

    return -numberValue;
  }
}
