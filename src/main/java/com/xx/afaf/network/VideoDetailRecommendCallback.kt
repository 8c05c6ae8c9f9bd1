/*
 * Scrapes the recommended videos shown beside a video into FeedModel items. It splits the String
 * body on NetworkManager.STREAM_MARKER, decodes each non-empty piece with the shared Gson into
 * RecommendHomeHtmlContent, and runs an XPath query over the html for divs whose class attribute
 * is exactly recmd. Every figure inside those divs becomes one item, and the full list goes to
 * onSuccess once. Transport failures and exceptions during parsing go to onError.
 */
package com.xx.afaf.network

import com.xx.afaf.model.dynamic.FeedModel
import com.xx.afaf.model.RecommendHomeHtmlContent
import org.seimicrawler.xpath.JXDocument
import org.jsoup.nodes.Element
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import callback.ResultCallback

class VideoDetailRecommendCallback(
    private val callback: ResultCallback<List<FeedModel>>,
    private val networkManager: NetworkManager
) : Callback<String> {
    override fun onFailure(call: Call<String>, t: Throwable) {
        callback.onError(t)
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {
        try {
            // The list is made before the body is checked, so a null body, which Retrofit gives
            // for non-2xx responses, ends in onSuccess with an empty list rather than in onError.
            val result = mutableListOf<FeedModel>()
            response.body()?.let {
                it.split(NetworkManager.STREAM_MARKER).forEach { json ->
                    if (json.isNotEmpty()) {
                        networkManager.gson.fromJson(json, RecommendHomeHtmlContent::class.java)
                            .html?.let { html ->
                                if (html.isNotEmpty()) {
                                    val document = JXDocument.create(html)
                                    val entries =
                                        document.selN("//div[@class='recmd']")
                                    entries.forEach { entryObj ->
                                        val entry =
                                            entryObj.asElement()
                                        // Each figure yields one FeedModel even when none of its
                                        // parts are found, leaving the model's defaults in place.
                                        entry.select("figure").forEach { figure ->
                                            val videoModel = FeedModel()
                                            // first() is null when the figure has no img, which
                                            // leaves coverUrl unset. An img without a src gives an
                                            // empty string instead.
                                            figure.select("img").first()?.attr("src")
                                                ?.let { src -> videoModel.coverUrl = src }
                                            figure.getElementsByClass("viewCount").first()?.text()
                                                ?.let { text -> videoModel.viewCount = text }
                                            figure.getElementsByClass("commentCount").first()?.text()
                                                ?.let { text -> videoModel.commentCount = text }
                                            // Only the first link inside the first h3 supplies the
                                            // caption and the id.
                                            val a =
                                                figure.select("h3").first()?.select("a")?.first()
                                            a?.text()?.let { text -> videoModel.caption = text }
                                            a?.attr("href")?.let { href ->
                                                val id = if (href.startsWith("/v/ac")) {
                                                    href.removePrefix("/v/ac")
                                                } else {
                                                    href
                                                }
                                                videoModel.resourceId = id
                                            }

                                            result.add(videoModel)
                                        }
                                    }
                                }
                            }
                    }
                }
            }
            callback.onSuccess(result)
        } catch (e: Exception) {
            // An exception in any piece discards the whole list, so the caller gets only the
            // error.
            callback.onError(e)
        }
    }
}
