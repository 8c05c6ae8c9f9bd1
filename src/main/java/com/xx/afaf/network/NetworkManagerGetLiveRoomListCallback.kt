/*
 * Bridges the live room list request to a ResultCallback without changes: a transport failure
 * reaches onError, while any HTTP response, even an error status, calls onSuccess with the body,
 * which may be null.
 */
package com.xx.afaf.network

import com.xx.afaf.network.response.GetLiveRoomListWrapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import callback.ResultCallback

class NetworkManagerGetLiveRoomListCallback(
    private val callback: ResultCallback<GetLiveRoomListWrapper>,
) : Callback<GetLiveRoomListWrapper> {
    override fun onFailure(
        call: Call<GetLiveRoomListWrapper>,
        t: Throwable,
    ) {
        callback.onError(t)
    }

    override fun onResponse(
        call: Call<GetLiveRoomListWrapper>,
        response: Response<GetLiveRoomListWrapper>,
    ) {
        callback.onSuccess(response.body())
    }
}
