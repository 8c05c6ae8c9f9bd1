/*
 * Picks the text colour resource from the stored theme number and, for theme 0, from the hour of
 * day.
 */
package util

import android.content.Context
import androidx.core.content.ContextCompat
import com.xx.afaf.R
import java.util.Calendar

object ThemeUtil {
    /** Text colour of the stored theme ("theme", 1 by default): light themes 2 and 3, and 0 by day. */
    @JvmStatic
    fun themeColor(context: Context): Int {
        val theme = context.getSharedPreferences("AFAF", Context.MODE_PRIVATE).getInt("theme", 1)
        // Hours 6 to 17 count as day, which is 06:00 to 17:59. At 18:30, theme 0 gives
        // R.color.textColor.
        val light = theme == 2 || theme == 3 || (theme == 0 && Calendar.getInstance().get(Calendar.HOUR_OF_DAY) in 6..17)
        return ContextCompat.getColor(context, if (light) R.color.textColorLight else R.color.textColor)
    }
}
