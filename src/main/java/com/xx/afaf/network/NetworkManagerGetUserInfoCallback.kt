/*
 * Relays the basic user info request to a ResultCallback, passing the whole BaseResponse wrapper
 * rather than the inner model, so the caller must unwrap it; transport failures go to onError and
 * a missing body arrives as null.
 */
package com.xx.afaf.network

import com.xx.afaf.model.user.BasicUserInfoModel
import com.xx.afaf.network.response.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import callback.ResultCallback

class NetworkManagerGetUserInfoCallback(private val callback: ResultCallback<BaseResponse<BasicUserInfoModel>>): Callback<BaseResponse<BasicUserInfoModel>> {
    override fun onFailure(call: Call<BaseResponse<BasicUserInfoModel>>, t: Throwable) {
        callback.onError(t)
    }

    override fun onResponse(
        call: Call<BaseResponse<BasicUserInfoModel>>,
        response: Response<BaseResponse<BasicUserInfoModel>>
    ) {
        callback.onSuccess(response.body())
    }

}
