/*
 * Passes the QR token and signature to checkScanAcceptResult; a SignInResultCallback built with
 * this fragment gets the reply.
 */
package com.xx.afaf.ui.fragment.user

fun SignInFragment.checkScanAccept(qrLoginToken: String, qrLoginSignature: String) {
    // 检测扫码后是否确认
    networkManager.checkScanAcceptResult(qrLoginToken, qrLoginSignature, SignInResultCallback(this, 0))
}
