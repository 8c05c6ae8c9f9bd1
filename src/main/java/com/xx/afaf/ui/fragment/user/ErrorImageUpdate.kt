/*
 * Shows a fallback drawable plus the error text; a null throwable displays as "null".
 */
package com.xx.afaf.ui.fragment.user

import android.annotation.SuppressLint
import com.xx.afaf.R

@SuppressLint("SetTextI18n")
fun SignInFragment.updateErrorImage(throwable: Throwable?) {
    imageView.setImageResource(R.drawable.bili_default_image_tv)
    textResult.setText(throwable.toString())
}
