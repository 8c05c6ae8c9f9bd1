/*
 * Shows a failure as the throwable's string in textResult; null reads "null".
 */
package com.xx.afaf.ui.fragment.user

fun SignInFragment.updateScanErrorText(throwable: Throwable?) {
    textResult.setText(throwable.toString())
}
