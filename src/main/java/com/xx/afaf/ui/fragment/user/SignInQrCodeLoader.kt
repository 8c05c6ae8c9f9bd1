/*
 * Starts QR sign-in for SignInFragment, handing the fragment itself to the callback that receives
 * the code.
 */
package com.xx.afaf.ui.fragment.user

import android.view.View

/**
 * Asks for a new QR code; SignInResultCallback shows it and starts watching for the scan. The
 * reload button stays hidden until that chain ends without a sign-in.
 */
fun SignInFragment.loadQrCode() {
    buttonReloadQr.visibility = View.GONE
    networkManager.getSignInScanQrCode(SignInResultCallback(this, 1))
}
