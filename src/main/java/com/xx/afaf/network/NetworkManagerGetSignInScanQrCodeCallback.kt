/*
 * Relays the sign-in QR code request to a ResultCallback: transport failures go to onError, and
 * each response's body, possibly null, goes unchanged to onSuccess.
 */
package com.xx.afaf.network

import com.xx.afaf.model.user.SignInQrCodeModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import callback.ResultCallback

class NetworkManagerGetSignInScanQrCodeCallback(private val callback:ResultCallback<SignInQrCodeModel>): Callback<SignInQrCodeModel> {
    override fun onFailure(call: Call<SignInQrCodeModel>, t: Throwable) {
        callback.onError(t)
    }

    override fun onResponse(call: Call<SignInQrCodeModel>, response: Response<SignInQrCodeModel>) {
        callback.onSuccess(response.body())
    }
}
