/*
 * Collects a user's video cards from a streamed response made of JSON chunks, each carrying an
 * HTML fragment. onResponse splits the body on NetworkManager.STREAM_MARKER and decodes each chunk
 * with the manager's shared Gson. It parses each chunk's html with XPath and turns every video
 * card into a FeedModel, appending them in chunk order. The full list goes to onSuccess; an empty
 * body or any exception reports onError instead.
 */
package com.xx.afaf.network

import com.xx.afaf.model.RecommendHomeHtmlContent
import com.xx.afaf.model.dynamic.FeedDetailModel
import com.xx.afaf.model.dynamic.FeedModel
import org.jsoup.nodes.Element
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.seimicrawler.xpath.JXDocument
import callback.ResultCallback
import java.util.ArrayList

class NetworkManagerGetUserVideoCallback(private val callback: ResultCallback<ArrayList<FeedModel>>, private val manager: NetworkManager): Callback<String> {
    override fun onFailure(call: Call<String>, t: Throwable) {
        callback.onError(t)
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {
        try {
            response.body()?.let { raw ->
                val parts = raw.split(NetworkManager.STREAM_MARKER)

                val listData = ArrayList<FeedModel>()
                parts.forEach { htmlJson ->
                    if (htmlJson.isEmpty()) return@forEach
                    val chunk = manager.gson.fromJson(htmlJson, RecommendHomeHtmlContent::class.java)
                    // Chunks whose html is null or empty add nothing, and the loop goes on to the
                    // next chunk.
                    if (chunk.html.isNullOrEmpty()) return@forEach
                    val content = JXDocument.create(chunk.html)
                    val rootList = content.selN("//div[@id='ac-space-video-list']")
                    for (ele in rootList) {
                        ele.asElement().let { nodeElement ->
                            for (feedElement in nodeElement.getElementsByClass("ac-space-video")) {
                                val feed = FeedModel()
                                var href = feedElement.attr("href")
                                // For example /v/ac4567 becomes 4567; a link without that prefix
                                // is stored as it is.
                                if (href.startsWith("/v/ac")) {
                                    href = href.removePrefix("/v/ac")
                                }
                                feed.resourceId = href
                                val videoElement = feedElement.getElementsByClass("video")
                                val coverUrl = videoElement.first()?.getElementsByTag("img")?.attr("src")
                                coverUrl?.let {
                                    feed.coverUrl = it
                                }
                                val videoCollection = videoElement.first()?.getElementsByTag("figcaption")
                                val caption = videoCollection?.first()?.getElementsByClass("title")?.text()
                                caption?.let {
                                    feed.caption = it
                                }

                                val time = videoCollection?.first()?.getElementsByClass("date")?.text()
                                time?.let {
                                    feed.time = it
                                }
                                val detailStr = videoCollection?.first()?.getElementsByClass("play-info")?.text()
                                // A text without both markers, or without the bullet after the view count, gives no
                                // detail.
                                detailStr?.takeIf { it.contains("观看") && it.contains("弹幕") && it.indexOf("•") > it.indexOf("观看") + 2 }?.let {
                                    // Example: 观看1234 • 弹幕56 yields viewCountShow 1234 and
                                    // danmakuCountShow 56; the range stops one character before
                                    // the bullet, which drops the space before it.
                                    val viewPos = it.indexOf("观看")
                                    val dtPos = it.indexOf("弹幕")
                                    val viewStr = it.substring(viewPos + 2 until it.indexOf("•") - 1)
                                    val chatStr = it.substring(dtPos + 2 until it.length)
                                    FeedDetailModel().apply {
                                        danmakuCountShow = chatStr
                                        viewCountShow = viewStr
                                        feed.detail = this
                                    }
                                }


                                listData.add(feed)
                            }
                        }
                    }
                }

                // Called once after all chunks, possibly with an empty list when no cards were
                // found.
                callback.onSuccess(listData)
            } ?: callback.onError(Throwable("Empty response"))
        } catch (e: Exception) {
            callback.onError(e)
        }
    }
}
