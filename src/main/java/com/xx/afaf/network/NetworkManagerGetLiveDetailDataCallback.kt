/*
 * Turns a Retrofit live-stream response into a LiveStream whose quality options come from an
 * embedded JSON string. onResponse reads the body, parses data.videoPlayRes, turns each
 * representation of the first adaptive manifest into a Representation, then hands the same object
 * to the callback. Parsing errors and transport failures both go to onError.
 */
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
            // A null body or a missing videoPlayRes skips parsing, so onSuccess still runs with
            // the body as it is, possibly null.
            result?.data?.videoPlayRes?.let { playRes ->
                val manifests = JSONObject(playRes).optJSONArray("liveAdaptiveManifest")
                val representations = ArrayList<Representation>()
                // Only the first manifest is read; with no manifests, representations is left
                // untouched.
                if (manifests != null && manifests.length() > 0) {
                    manifests.optJSONObject(0).optJSONObject("adaptationSet")?.let { adaptationSet ->
                        adaptationSet.optJSONArray("representation")?.let { representationJsonArray ->
                            for (i in 0 until representationJsonArray.length()) {
                                representationJsonArray.optJSONObject(i)?.let { representationJson ->
                                    val item = Representation()
                                    val path = representationJson.optString("url")
                                    val name = representationJson.optString("name")
                                    item.url = path
                                    item.qualityLabel = name
                                    representations.add(item)
                                }
                            }
                            // Set after the loop, so entries that are not JSON objects are skipped
                            // rather than failing the whole list.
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
