/*
 * makeText builds a short toast without showing it; show builds one and shows it at once.
 */
package app.util

import android.content.Context
import android.widget.Toast

object ToastUtil {
    @JvmStatic
    fun makeText(context: Context, text: CharSequence?): Toast = Toast.makeText(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun show(context: Context, text: CharSequence?) {
        makeText(context, text).show()
    }
}
