/*
 * Relays the rank list request to a ResultCallback, sending transport failures to onError and the
 * response body, null when absent, to onSuccess.
 */
package com.xx.afaf.network

import com.xx.afaf.model.rank.RankList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import callback.ResultCallback

class NetworkManagerGetRankCallback(private val callback: ResultCallback<RankList>): Callback<RankList> {
    override fun onFailure(call: Call<RankList>, t: Throwable) {
        callback.onError(t)
    }

    override fun onResponse(call: Call<RankList>, response: Response<RankList>) {
        callback.onSuccess(response.body())
    }
}
