package com.xx.afaf.ui.fragment.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.xx.afaf.AppController;
import com.xx.afaf.model.user.AcceptResultModel;
import com.xx.afaf.model.user.SignInQrCodeModel;

import callback.ResultCallback;
import coroutine.CoroutineLauncher;
import org.greenrobot.eventbus.EventBus;
import app.util.AnalyticsTracker;
import app.util.PreferenceStore;
import di.AppState;
import kotlin.Unit;

// Callback class to handle the responses of the QR code login
public final class SignInResultCallback implements ResultCallback<Object> {
    // 0: result of the login acceptance, otherwise: QR code image
    public final int type;
    /**
     * The fragment owns the coroutine scopes and views that both callbacks update.
     */
    public final SignInFragment fragment;

    // Called when the result is successfully received
    @Override
    public final void onSuccess(Object o) {
        // type decides how o is cast. 0 expects an AcceptResultModel and any other value a
        // SignInQrCodeModel. A mismatched pair throws ClassCastException before the null check
        // runs.
        switch (type) {
            case 0:
                {
                    AcceptResultModel model = (AcceptResultModel) o;
                    if (model != null) {
                        // Show the acceptance result in the fragment
                        CoroutineLauncher.launch(this.fragment.uiScope, (scope, continuation) -> {
                            AcceptResultStatusUpdateKt.updateAcceptResultStatus(this.fragment, model);
                            return Unit.INSTANCE;
                        });
                        // Only result 0 counts as an accepted login. Any other value leaves the
                        // user signed out and offers a fresh QR code through the reload button.
                        if (model.getResult() == 0) {
                            // Store the signed-in user and update the user state
                            AppState userState = this.fragment.userState.getValue();
                            AppController controller = AppController.getInstance();
                            PreferenceStore.saveUserId(controller, model.getUserId());
                            PreferenceStore.putString(controller, "nickname", model.getAc_username());
                            PreferenceStore.putString(controller, "avatar", model.getAc_userimg());
                            userState.setNickname(model.getAc_username());
                            userState.setAvatar(model.getAc_userimg());
                            userState.setLogin(true);
                            AnalyticsTracker.logEvent("signIn", "signIn");
                            EventBus.getDefault().post("signIn");
                            // getActivity() is null once the fragment is detached, and then the
                            // back navigation is skipped.
                            FragmentActivity activity = this.fragment.getActivity();
                            if (activity != null) {
                                activity.onBackPressed();
                            }
                        } else {
                            // The model's own text is shown as the failure message.
                            this.fragment.textResult.setText(model.toString());
                            this.fragment.buttonReloadQr.setVisibility(View.VISIBLE);
                        }
                    }
                    return;
                }
            default:
                {
                    SignInQrCodeModel result = (SignInQrCodeModel) o;
                    // Check if the result is not null
                    if (result != null) {
                        // Decode the QR code image data from Base64 string and create a Bitmap
                        String encodedImageData = result.getImageData();
                        // A malformed Base64 string makes decode throw IllegalArgumentException.
                        // decodeByteArray returns null for bytes that are not an image, and that
                        // null goes on to BitmapImageLoader unchanged.
                        byte[] decodedBytes = Base64.decode(encodedImageData, Base64.DEFAULT);
                        Bitmap imgBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);

                        // Update the imageView in fragment asynchronously with the decoded Bitmap
                        CoroutineLauncher.launch(this.fragment.uiScope, (scope, continuation) -> {
                            BitmapImageLoaderKt.loadBitmap(this.fragment, imgBitmap);
                            return Unit.INSTANCE;
                        });

                        // Extract the token from result
                        String qrLoginToken = result.getQrLoginToken();
                        // Token and signature start the polling step on the work scope rather than
                        // the UI scope. The image is shown whether or not polling later succeeds.
                        String qrLoginSignature = result.getQrLoginSignature();
                        // Start a coroutine to check the QR code scan result asynchronously
                        CoroutineLauncher.launch(this.fragment.getWorkScope(), (scope, continuation) -> {
                            CheckScanResultKt.checkScanResult(this.fragment, qrLoginToken, qrLoginSignature);
                            return Unit.INSTANCE;
                        });
                    }
                    return;
                }
        }
    }

    // Called when an error occurs while getting the result
    @Override
    public final void onError(Throwable error) {
        // Failures are routed by the same type as successes, so each flow shows its own error.
        switch (type) {
            case 0:
                CoroutineLauncher.launch(this.fragment.uiScope, (scope, continuation) -> {
                    ErrorTextUpdateKt.updateErrorText(this.fragment, error);
                    return Unit.INSTANCE;
                });
                return;
            default:
                // Update the UI in the fragment to display an error message
                CoroutineLauncher.launch(this.fragment.uiScope, (scope, continuation) -> {
                    ErrorImageUpdateKt.updateErrorImage(this.fragment, error);
                    return Unit.INSTANCE;
                });
                return;
        }
    }

    /**
     * type must match the request this callback is passed to, because onSuccess casts by it.
     */
    public SignInResultCallback(SignInFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
