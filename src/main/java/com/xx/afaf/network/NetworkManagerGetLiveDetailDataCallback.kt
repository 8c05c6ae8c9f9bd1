package com.xx.afaf.network

import com.xx.afaf.model.Representation
import com.xx.afaf.model.live.LiveStream
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import callback.ResultCallback
import java.util.ArrayList

class NetworkManagerGetLiveDetailDataCallback(
    private val callback: ResultCallback<LiveStream>,
) : Callback<LiveStream> {
    override fun onResponse(
        call: Call<LiveStream>,
        response: Response<LiveStream>,
    ) {
        try {
            val result = response.body()
            // videoPlayRes is itself a JSON string, so it is parsed a second time. A null body or
            // field skips straight to onSuccess, with result left as it is.
            result?.data?.videoPlayRes?.let { url ->
                val json = JSONObject(url).optJSONArray("liveAdaptiveManifest")
                val representations = ArrayList<Representation>()
                if (json != null && json.length() > 0) {
                    // Only the first manifest entry is read.
                    json.optJSONObject(0).optJSONObject("adaptationSet")?.let { jsonObject ->
                        jsonObject.optJSONArray("representation")?.let { representationJsonArray ->
                            for (i in 0 until representationJsonArray.length()) {
                                representationJsonArray.optJSONObject(i)?.let { json1 ->
                                    val item = Representation()
                                    val path = json1.optString("url")
                                    val qua = json1.optString("name")
                                    item.url = path
                                    item.qualityLabel = qua
                                    representations.add(item)
                                }
                            }
                            // representations is replaced only when a representation array exists.
                            // JSON parse errors leave through the catch to onError.
                            result.representations = representations
                        }
                    }
                }
            }
            callback.onSuccess(result)
        } catch (e: Exception) {
            callback.onError(e)
        }
    }

    override fun onFailure(
        call: Call<LiveStream>,
        t: Throwable,
    ) {
        callback.onError(t)
    }
}
