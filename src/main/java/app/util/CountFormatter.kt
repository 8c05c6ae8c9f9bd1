/*
 * Turns counts and second totals into short display strings, using Locale.US so the decimal point
 * stays the same everywhere.
 */
package app.util

import java.util.Locale

object CountFormatter {
    /** Counts from 10000 up are shown in units of 万 with one decimal: 12345 gives "1.2万". */
    @JvmStatic
    fun format(count: Long): String =
        if (count < 10000) count.toString() else String.format(Locale.US, "%.1f万", count / 10000.0)

    /** "mm:ss", or "h:mm:ss" from an hour up. */
    @JvmStatic
    fun formatDuration(seconds: Long): String {
        // Example: 3725 seconds gives 1:02:05, and 125 gives 02:05.
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        return if (hours > 0) String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60)
        else String.format(Locale.US, "%02d:%02d", minutes, seconds % 60)
    }
}
