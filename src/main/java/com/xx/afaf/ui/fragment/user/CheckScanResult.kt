/*
 * Passes the QR token and signature to checkScanResult; the ScanResultCallback is also given the
 * token.
 */
package com.xx.afaf.ui.fragment.user

fun SignInFragment.checkScanResult(qrLoginToken: String, qrLoginSignature: String) {
    // 检测是否扫码
    networkManager.checkScanResult(qrLoginToken, qrLoginSignature, ScanResultCallback(this, qrLoginToken))
}
