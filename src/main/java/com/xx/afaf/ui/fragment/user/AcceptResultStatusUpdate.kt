/*
 * Copies an AcceptResultModel's status into the sign-in fragment's result text.
 */
package com.xx.afaf.ui.fragment.user

import com.xx.afaf.model.user.AcceptResultModel

fun SignInFragment.updateAcceptResultStatus(res: AcceptResultModel) {
    textResult.setText(res.status)
}
