/*
 * Copies a CheckScanResultModel's status into the sign-in fragment's result text.
 */
package com.xx.afaf.ui.fragment.user

import com.xx.afaf.model.user.CheckScanResultModel

fun SignInFragment.updateScanResultStatus(res: CheckScanResultModel) {
    textResult.setText(res.status)
}
