/*
 * Reports a DynamicFragment load failure with a toast of the error message, then clears loading
 * and shows the network error view.
 */
package com.xx.afaf.ui.fragment.tab

import com.xx.afaf.MainActivity
import app.util.ToastUtil

internal suspend fun DynamicFragment.showErrorToast(throwable: Throwable?) {
    // Toast only while MainActivity is not finishing; the error view still shows.
    if (context is MainActivity) {
        if ((context as MainActivity).isFinishing.not()) {
            ToastUtil.makeText(
                context as MainActivity,
                throwable?.message.toString()
            ).show()
        }
    }
    setLoading(false)
    showNetError()
}
