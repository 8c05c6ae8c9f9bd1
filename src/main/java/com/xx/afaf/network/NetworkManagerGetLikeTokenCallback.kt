/*
 * Adapts the Retrofit callback for the like-token request to a ResultCallback: transport failures
 * go to onError, and any response passes its body, possibly null, to onSuccess.
 */
package com.xx.afaf.network

import com.xx.afaf.model.action.LikeTokenModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import callback.ResultCallback

class NetworkManagerGetLikeTokenCallback(val callback: ResultCallback<LikeTokenModel>): Callback<LikeTokenModel> {
    override fun onFailure(call: Call<LikeTokenModel>, t: Throwable) {
        callback.onError(t)
    }

    override fun onResponse(call: Call<LikeTokenModel>, response: Response<LikeTokenModel>) {
        callback.onSuccess(response.body())
    }
}
