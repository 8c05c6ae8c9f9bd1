package com.xx.afaf.ui.fragment.user;

import android.view.View;

import com.xx.afaf.model.user.CheckScanResultModel;

import callback.ResultCallback;
import coroutine.CoroutineLauncher;
import kotlin.Unit;

/**
 * Keeps the login token from the QR code step, because the scan response supplies only a new
 * signature.
 */
public final class ScanResultCallback implements ResultCallback<Object> {
    public final SignInFragment fragment;
    public final String qrLoginToken;

    // Constructor to initialize the class with the SignInFragment instance and the qrLoginToken
    public ScanResultCallback(SignInFragment fragment, String qrLoginToken) {
        this.fragment = fragment;
        this.qrLoginToken = qrLoginToken;
    }

    @Override
    public final void onSuccess(Object o) {
        CheckScanResultModel result = (CheckScanResultModel) o;
        if (result != null) {
            // Update the scan status and result in the UI asynchronously
            CoroutineLauncher.launch(this.fragment.uiScope, (scope, continuation) -> {
                ScanResultStatusUpdateKt.updateScanResultStatus(this.fragment, result);
                return Unit.INSTANCE;
            });
            // Result 0 chains the accept check with the original token and this response's
            // signature. Any other result ends the flow and shows the reload button.
            if (result.getResult() == 0) {
                String qrLoginSignature = result.getQrLoginSignature();

                // Start a coroutine to get scan result
                CoroutineLauncher.launch(this.fragment.getWorkScope(), (scope, continuation) -> {
                    CheckScanAcceptKt.checkScanAccept(this.fragment, this.qrLoginToken, qrLoginSignature);
                    return Unit.INSTANCE;
                });
            } else {
                this.fragment.textResult.setText(result.toString());
                this.fragment.buttonReloadQr.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        // Update the UI in the SignInFragment to display an error message related to scan failure
        CoroutineLauncher.launch(this.fragment.uiScope, (scope, continuation) -> {
            ScanErrorTextUpdateKt.updateScanErrorText(this.fragment, error);
            return Unit.INSTANCE;
        });
    }
}
