/*
 * Extracts video details from a video page by finding the inline script that assigns
 * window.videoInfo. It decodes that object literal with the manager's Gson into VideoContent, then
 * decodes its ksPlayJson string into a PlayList. The first matching script gives onSuccess; a
 * missing body, no match or a parse exception gives onError.
 */
package com.xx.afaf.network

import com.xx.afaf.model.PlayList
import com.xx.afaf.model.video.VideoContent
import org.jsoup.nodes.Element
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.seimicrawler.xpath.JXDocument
import callback.ResultCallback

class NetworkManagerGetVideoDetailCallback(private val callback: ResultCallback<VideoContent>, private val manager: NetworkManager): Callback<String> {
    override fun onFailure(call: Call<String>, t: Throwable) {
        callback.onError(t)
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {
        try {
            var videoContent: VideoContent? = null
            response.body()?.let { content ->
                val document = JXDocument.create(content)
                for (ele in document.sel("//script")) {
                    // Only Element results carry script data; others are skipped.
                    if (ele !is Element) continue
                    val text = ele.data()
                    if (text.contains("window.pageInfo = window.videoInfo =")) {
                        // 36 is the length of the marker, so parsing starts right after it
                        val start = text.indexOf("window.pageInfo = window.videoInfo =") + 36
                        val end = text.indexOf("};", start)
                        // The closed range includes end, so the closing brace is kept and the
                        // semicolon dropped; with no }; end is -1 and substring throws, ending in
                        // onError.
                        val playerContent = text.substring(start..end)
                        videoContent = manager.gson.fromJson(playerContent, VideoContent::class.java)
                        val playJson = videoContent?.currentVideoInfo?.ksPlayJson
                        // Gson returns null for an empty string, so a missing ksPlayJson leaves
                        // playerList null instead of throwing.
                        val playList = playJson?:""
                        videoContent?.playerList = manager.gson.fromJson(playList, PlayList::class.java)

                        callback.onSuccess(videoContent)
                        // Returning here stops at the first match and skips the No video info
                        // error below.
                        return
                    }
                }
                // No script carries the video info.
                callback.onError(Throwable("No video info"))
            } ?: callback.onError(Throwable("Empty response"))
        } catch (e: Exception) {
            e.printStackTrace()
            callback.onError(e)
        }
    }
}
