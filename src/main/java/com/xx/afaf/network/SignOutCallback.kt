/*
 * Forwards a sign-out call's outcome: transport failures go to onError, and any HTTP response's
 * body, possibly null, goes to onSuccess.
 */
package com.xx.afaf.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import callback.ResultCallback

class SignOutCallback(private val callback: ResultCallback<String?>) : Callback<String> {
    override fun onFailure(call: Call<String>, t: Throwable) {
        callback.onError(t)
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {
        callback.onSuccess(response.body())
    }
}
