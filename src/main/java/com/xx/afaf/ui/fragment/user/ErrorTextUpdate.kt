/*
 * Writes the throwable's toString into textResult; null prints as "null".
 */
package com.xx.afaf.ui.fragment.user

fun SignInFragment.updateErrorText(throwable: Throwable?) {
    textResult.setText(throwable.toString())
}
