/*
 * Turns a search response into SearchItemModel objects for one SearchType and hands them to a
 * ResultCallback. Retrofit delivers the raw body as a String. onResponse cuts it on
 * NetworkManager.STREAM_MARKER, decodes each non-empty piece with the shared NetworkManager Gson
 * into RecommendHomeHtmlContent, and parses that piece's html with JsoupXpath. The type fixed at
 * construction picks the markup to scrape: user cards for User, bangumi cards for Animation, and
 * video cards for every other type. Items from all pieces gather in one list that is reported once
 * through onSuccess, while transport failures and any exception during parsing go to onError
 * instead.
 */
package com.xx.afaf.network

import com.xx.afaf.model.RecommendHomeHtmlContent
import com.xx.afaf.model.search.SearchItemModel
import com.xx.afaf.model.search.SearchType
import org.seimicrawler.xpath.JXDocument
import org.jsoup.nodes.Element
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import callback.ResultCallback

/**
 * networkManager is read only for its gson instance and the STREAM_MARKER constant, and type stays
 * fixed for the life of the callback.
 */
class SearchCallback(
    private val callback: ResultCallback<List<SearchItemModel>>,
    private val networkManager: NetworkManager,
    private val type: SearchType
) : Callback<String> {
    /**
     * Retrofit calls this for transport-level problems such as timeouts or a cancelled call, and
     * the Throwable is passed on unchanged.
     */
    override fun onFailure(call: Call<String>, t: Throwable) {
        callback.onError(t)
    }

    override fun onResponse(call: Call<String>, response: Response<String>) {
        try {
            // A null body, which Retrofit gives for non-2xx responses, goes to onError.
            response.body()?.let {
                // One list spans all stream pieces, so items from later pieces follow those from
                // earlier ones in document order.
                val result = mutableListOf<SearchItemModel>()
                // Empty pieces, such as the one before a leading marker or after a trailing one,
                // are skipped before Gson sees them, and a piece whose html is null or empty adds
                // nothing.
                it.split(NetworkManager.STREAM_MARKER).forEach { json ->
                    if (json.isNotEmpty()) {
                        networkManager.gson.fromJson(json, RecommendHomeHtmlContent::class.java)
                            .html?.let { html ->
                                if (html.isNotEmpty()) {
                                    // A fresh document per piece means the XPath queries below
                                    // only ever search that one piece's html.
                                    val document = JXDocument.create(html)
                                    when (type) {
                                        SearchType.User -> {
                                            val entries =
                                                document.selN("//div[@class='search-up']")
                                            entries.forEach { entryObj ->
                                                val entry =
                                                    entryObj.asElement()
                                                val a = entry.select("a").first()
                                                // An item is added for every matched div, even when
                                                // no link is found, and in that case it keeps
                                                // SearchItemModel's defaults.
                                                val searchItem = SearchItemModel()
                                                // Only an href starting with /u/ gives an id, so
                                                // /u/12345 yields 12345. Any other href leaves id
                                                // unset.
                                                a?.attr("href")
                                                    ?.let { href ->
                                                        if (href.startsWith("/u/")) {
                                                            href.removePrefix("/u/")
                                                                .let { id ->
                                                                    searchItem.id = id
                                                                }
                                                        }
                                                    }
                                                // Elements.attr reads the first img that has a src.
                                                // When none has one, Jsoup returns an empty string
                                                // rather than null, so upic is set to that empty
                                                // string instead of being left unset.
                                                a?.select("img")?.attr("src")
                                                    ?.let { src -> searchItem.upic = src }
                                                a?.select("img")?.attr("alt")
                                                    ?.let { text -> searchItem.uname = text }

                                                result.add(searchItem)
                                            }
                                        }
                                        SearchType.Animation -> {
                                            val entries =
                                                document.selN("//div[@class='search-bangumi']")
                                            entries.forEach { entryObj ->
                                                val entry =
                                                    entryObj.asElement()
                                                // getElementsByClass includes the element itself, so
                                                // bangumi is normally the entry div.
                                                val bangumi = entry.getElementsByClass("search-bangumi")
                                                    .first()
                                                val searchItem = SearchItemModel()
                                                val cover = bangumi?.getElementsByClass("bangumi__cover")?.first()
                                                val coverImg = cover?.select("img")?.first()
                                                // The same cover src fills both pic and cover.
                                                coverImg?.attr("src")
                                                    ?.let { src ->
                                                        searchItem.pic = src
                                                        searchItem.cover = src
                                                    }
                                                // episode-info is searched on and inside the cover
                                                // img element, so desc is only set when that img
                                                // carries or contains such an element.
                                                coverImg?.getElementsByClass("episode-info")
                                                    ?.first()?.text()
                                                    ?.let { desc -> searchItem.desc = desc }
                                                val main = bangumi?.getElementsByClass("bangumi__main")?.first()
                                                val title = main?.getElementsByClass("bangumi__main__title")
                                                    ?.first()
                                                val titleA = title?.select("a")?.first()
                                                titleA?.attr("href")
                                                    ?.let { href ->
                                                        if (href.startsWith("/bangumi/aa")) {
                                                            href.removePrefix("/bangumi/aa")
                                                                .let { id ->
                                                                    searchItem.id = id
                                                                }
                                                        }
                                                    }
                                                titleA?.text()?.let { text -> searchItem.title = text }
                                                result.add(searchItem)
                                            }
                                        }
                                        else -> {
                                            // Video cards are collected from each normal-list
                                            // container, and a container can yield any number of
                                            // them, including none.
                                            val parents =
                                                document.selN("//div[@class='normal-list']")
                                            parents.forEach { parentObj ->
                                                val parent =
                                                    parentObj.asElement()
                                                parent.getElementsByClass("search-video")
                                                    .forEach { entry ->
                                                        val searchItem = SearchItemModel()
                                                        // Jsoup's first() returns null on an empty result,
                                                        // so a card missing any of these parts still yields
                                                        // an item holding only the fields that were found.
                                                        val cover = entry.getElementsByClass("video__cover").first()
                                                        val coverA = cover?.select("a")?.first()
                                                        val coverSpan = coverA?.select("span")?.first()
                                                        val coverImg = coverA?.select("img")?.first()

                                                        // Both id and media_id get the text after /v/ac, so
                                                        // /v/ac123 gives 123.
                                                        coverA?.attr("href")
                                                            ?.let { url ->
                                                                if (url.startsWith("/v/ac")) {
                                                                    url.removePrefix("/v/ac")
                                                                        .let { id ->
                                                                            searchItem.id = id
                                                                            searchItem.media_id = id
                                                                        }
                                                                }
                                                            }
                                                        coverSpan?.text()
                                                            ?.let { dur -> searchItem.duration = dur }
                                                        coverImg?.attr("src")
                                                            ?.let { src ->
                                                                searchItem.pic = src
                                                                searchItem.cover = src
                                                            }
                                                        val main = entry.getElementsByClass("video__main").first()
                                                        val title = main?.getElementsByClass("video__main__title")
                                                            ?.first()
                                                        val titleA = title?.select("a")?.first()
                                                        val info = main?.getElementsByClass("video__main__info")
                                                            ?.first()
                                                        titleA?.text()
                                                            ?.let { text -> searchItem.title = text }
                                                        // The title link is read after the cover link, so
                                                        // when both carry /v/ac ids, the title's value is
                                                        // the one kept.
                                                        titleA?.attr("href")
                                                            ?.let { href ->
                                                                if (href.startsWith("/v/ac")) {
                                                                    href.removePrefix("/v/ac")
                                                                        .let { id ->
                                                                            searchItem.id = id
                                                                            searchItem.media_id = id
                                                                        }
                                                                }
                                                            }
                                                        // The uploader name is written to both uname and
                                                        // author.
                                                        info?.getElementsByClass("user-name")
                                                            ?.first()?.text()
                                                            ?.let { text -> searchItem.uname = text
                                                            searchItem.author = text
                                                            }
                                                        // Only the text before the suffix is kept, so 350次播放
                                                        // becomes 350 and 12条弹幕 becomes 12. Text without the
                                                        // suffix is stored as it is.
                                                        info?.getElementsByClass("info__view-count")
                                                            ?.first()?.text()
                                                            ?.let { text -> searchItem.play = text.replace("次播放", "") }
                                                        info?.getElementsByClass("info__danmaku-count")
                                                            ?.first()?.text()
                                                            ?.let { text -> searchItem.danmaku = text.replace("条弹幕", "") }
                                                        info?.getElementsByClass("info__create-time")
                                                            ?.first()?.text()
                                                            ?.let { text -> searchItem.pubdate = text }

                                                        result.add(searchItem)
                                                    }
                                            }
                                        }
                                    }
                                }
                            }
                    }
                }
                // Runs once after every piece is processed, and the list may be empty when no
                // cards matched.
                callback.onSuccess(result)
            } ?: callback.onError(Throwable("Empty response"))
        } catch (e: Exception) {
            // A Gson parse error or any other exception stops processing. The items collected so
            // far are dropped, because result is local, and only onError is called.
            callback.onError(e)
        }
    }
}
