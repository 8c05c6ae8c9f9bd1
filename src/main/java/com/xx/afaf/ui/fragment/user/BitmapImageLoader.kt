package com.xx.afaf.ui.fragment.user

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.xx.afaf.AppController

/**
 * Glide is given AppController.instance rather than this fragment, and imageView must be
 * bound before this is called.
 */
fun SignInFragment.loadBitmap(decodedByte: Bitmap) {
    Glide.with(AppController.instance)
        .load(decodedByte)
        .into(imageView)
}
