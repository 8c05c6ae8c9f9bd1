/*
 * Forwards the result of the live login-token request to a ResultCallback: failures go to onError,
 * and every completed response, error status included, passes its possibly null body to onSuccess.
 */
package com.xx.afaf.network

import com.xx.afaf.model.live.LiveLoginToken
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import callback.ResultCallback

class NetworkManagerGetLiveLoginTokenCallback(
    private val callback: ResultCallback<LiveLoginToken>,
) : Callback<LiveLoginToken> {
    override fun onFailure(
        call: Call<LiveLoginToken>,
        t: Throwable,
    ) {
        callback.onError(t)
    }

    override fun onResponse(
        call: Call<LiveLoginToken>,
        response: Response<LiveLoginToken>,
    ) {
        callback.onSuccess(response.body())
    }
}
