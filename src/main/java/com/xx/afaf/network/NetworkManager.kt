/*
 * Every method builds one request, starts it with enqueue and returns at once; the result reaches
 * the caller later through a ResultCallback. Replies take one of three paths: Passthrough hands
 * over a JSON body untouched, PageCallback runs a parse function over an HTML body, and named
 * adapters handle the rest, some of which also get this manager. HTML is parsed in two ways:
 * parseAreas for list pages and scriptJson for pages that carry their data in a script. Form
 * bodies are built with FormBody, with numbers written as decimal strings, and no field changes
 * after construction.
 */
package com.xx.afaf.network

import callback.ResultCallback
import com.google.gson.Gson
import com.xx.afaf.model.HomeRecommendItem
import com.xx.afaf.model.PlayList
import com.xx.afaf.model.animation.AnimationDetail
import com.xx.afaf.model.animation.episode.EpisodeWrapper
import com.xx.afaf.model.danmaku.VideoDanmaku
import com.xx.afaf.model.dynamic.FeedModel
import com.xx.afaf.model.live.LiveLoginToken
import com.xx.afaf.model.live.LiveStream
import com.xx.afaf.model.rank.RankList
import com.xx.afaf.model.search.SearchItemModel
import com.xx.afaf.model.search.SearchType
import com.xx.afaf.model.user.AcceptResultModel
import com.xx.afaf.model.user.BasicUserInfoModel
import com.xx.afaf.model.user.CheckScanResultModel
import com.xx.afaf.model.user.SignInQrCodeModel
import com.xx.afaf.model.user.UserSpaceModel
import com.xx.afaf.model.video.AcContent
import com.xx.afaf.model.video.VideoContent
import com.xx.afaf.network.response.BaseResponse
import com.xx.afaf.network.response.GetAllFeedWrapper
import com.xx.afaf.network.response.GetAnimationCollectionWrapper
import com.xx.afaf.network.response.GetAnimationDetailWrapper
import com.xx.afaf.network.response.GetFavoriteDetailWrapper
import com.xx.afaf.network.response.GetFavoriteFolderWrapper
import com.xx.afaf.network.response.GetFollowUserWrapper
import com.xx.afaf.network.response.GetHistoryWrapper
import com.xx.afaf.network.response.GetLiveRoomListWrapper
import okhttp3.FormBody
import org.jsoup.nodes.Element
import org.seimicrawler.xpath.JXDocument
import retrofit2.Call
import retrofit2.Response

/**
 * The one door to the site: each method sends its request through the Retrofit [ApiService] and
 * hands the answer to the caller's callback, through the matching *Callback adapter where one
 * exists. Pages that come back as HTML are parsed here.
 */
class NetworkManager(private val apiService: ApiService, val gson: Gson) {

    companion object {
        /**
         * Ends in a slash, so parseAreas and getUserSpace append paths without one: a card link
         * /v/ac123 becomes BASE_URL plus v/ac123.
         */
        const val BASE_URL = "https://www.acfun.cn/"
        const val HOME_URL = BASE_URL
        /** %d: the category id. */
        const val CATEGORY_URL = "https://www.acfun.cn/v/list%d/index.htm"
        /**
         * getSignInScanQrCode requests this address; the two templates after it take a token, then
         * a signature.
         */
        const val QR_START_URL = "https://www.acfun.cn/rest/pc-direct/qr/start"
        /** %s, %s: the QR sign-in token and signature. */
        const val QR_SCAN_RESULT_URL = "https://www.acfun.cn/rest/pc-direct/qr/scanResult?qrLoginToken=%s&qrLoginSignature=%s"
        /**
         * Same two parameters as the scan-result template, filled the same way by
         * checkScanAcceptResult.
         */
        const val QR_ACCEPT_RESULT_URL = "https://www.acfun.cn/rest/pc-direct/qr/acceptResult?qrLoginToken=%s&qrLoginSignature=%s"
        const val SIGN_OUT_URL = "https://www.acfun.cn/rest/pc-direct/logout"
        const val LIVE_TOKEN_URL = "https://m.acfun.cn/rest/visitor/login"
        const val LIVE_PLAY_URL = "https://m.acfun.cn/rest/live/startPlay"
        const val LIVE_LIST_URL = "https://live.acfun.cn/api/channel/list"
        /**
         * getLiveDetailData removes this prefix from the page address to get the authorId; an
         * address without the prefix is sent unchanged, so a bare id works too.
         */
        const val LIVE_PAGE_PREFIX = "https://live.acfun.cn/live/"
        const val DEVICE_ID = "H5_"
        const val STREAM_MARKER = "/*<!-- fetch-stream -->*/"
    }

    /**
     * No address is passed, so the endpoint is fixed in ApiService; the reply goes through its own
     * adapter.
     */
    fun getUserInfo(callback: ResultCallback<BaseResponse<BasicUserInfoModel>>) =
        apiService.getUserInfo().enqueue(NetworkManagerGetUserInfoCallback(callback))

    fun signOut(callback: ResultCallback<String?>) =
        apiService.signOut(SIGN_OUT_URL).enqueue(SignOutCallback(callback))

    /**
     * The first of the QR sign-in calls here; the two checks below take a token and a signature
     * instead of an address.
     */
    fun getSignInScanQrCode(callback: ResultCallback<SignInQrCodeModel>) =
        apiService.getSignInQrcode(QR_START_URL).enqueue(NetworkManagerGetSignInScanQrCodeCallback(callback))

    /**
     * Formats token, then signature, into the template, so swapping the arguments swaps the query
     * values.
     */
    fun checkScanResult(token: String, signature: String, callback: ResultCallback<CheckScanResultModel>) =
        apiService.checkScanResult(QR_SCAN_RESULT_URL.format(token, signature)).enqueue(Passthrough(callback))

    fun checkScanAcceptResult(token: String, signature: String, callback: ResultCallback<AcceptResultModel>) =
        apiService.checkScanAcceptResult(QR_ACCEPT_RESULT_URL.format(token, signature)).enqueue(Passthrough(callback))

    /** url: the video page, e.g. https://www.acfun.cn/v/ac123. */
    fun getVideoDetail(url: String, callback: ResultCallback<VideoContent>) =
        apiService.getCategoryData(url).enqueue(NetworkManagerGetVideoDetailCallback(callback, this))

    /** The video page's recommendation list, streamed in chunks. */
    fun getVideoDetailRecommend(url: String, callback: ResultCallback<List<FeedModel>>) =
        apiService.getCategoryData("$url?quickViewId=recmd&ajaxpipe=1").enqueue(VideoDetailRecommendCallback(callback, this))

    /** url: the series page, e.g. https://www.acfun.cn/bangumi/aa123. */
    fun getAnimationDetail(url: String, callback: ResultCallback<GetAnimationDetailWrapper>) =
        apiService.getCategoryData(url).enqueue(PageCallback(callback) { html ->
            val document = JXDocument.create(html)
            // Both script objects and the play list come from the one downloaded page; any
            // exception thrown while parsing is turned into onError by PageCallback.
            GetAnimationDetailWrapper().apply {
                animationDetail = scriptJson(document, "window.bangumiData =", AnimationDetail::class.java)
                episodeDetail = scriptJson(document, "window.bangumiList =", EpisodeWrapper::class.java)
                // ksPlayJson is a JSON string inside the parsed object, so it is parsed a second
                // time, and this line must stay after animationDetail is set; when either is
                // missing, the empty string makes Gson return null.
                playList = gson.fromJson(animationDetail?.currentVideoInfo?.ksPlayJson ?: "", PlayList::class.java)
            }
        })

    /**
     * Posts a form with one fixed sid field and no caller input; the reply has its own adapter.
     */
    fun getLiveLoginToken(callback: ResultCallback<LiveLoginToken>) =
        apiService.getLiveLoginToken(LIVE_TOKEN_URL, FormBody.Builder().add("sid", "acfun.api.visitor").build())
            .enqueue(NetworkManagerGetLiveLoginTokenCallback(callback))

    /** url: the live page, https://live.acfun.cn/live/ followed by the streamer's id. */
    fun getLiveDetailData(url: String, userId: String, visitorSt: String, callback: ResultCallback<LiveStream>) =
        apiService.getLiveDetailData(
            LIVE_PLAY_URL,
            FormBody.Builder().add("authorId", url.removePrefix(LIVE_PAGE_PREFIX)).add("pullStreamType", "FLV").build(),
            "mainApp", "ACFUN_APP", "PC_WEB", userId, DEVICE_ID, visitorSt,
        ).enqueue(NetworkManagerGetLiveDetailDataCallback(callback))

    /**
     * resourceId carries the video id and type carries the Int as a decimal string; the
     * VideoDanmaku body is handed over as it comes.
     */
    fun getDm(videoId: String, type: Int, callback: ResultCallback<VideoDanmaku>) =
        apiService.getDm(FormBody.Builder().add("resourceId", videoId).add("type", type.toString()).build())
            .enqueue(Passthrough(callback))

    /** The home page: each area's title row followed by its video cards. */
    fun getHomeData(callback: ResultCallback<List<HomeRecommendItem>>) =
        apiService.getHomeData(HOME_URL).enqueue(PageCallback(callback, ::parseAreas))

    /** A category's page: its areas, titles included. */
    fun getCategory(id: Int, callback: ResultCallback<List<HomeRecommendItem>>) =
        apiService.getCategoryData(CATEGORY_URL.format(id)).enqueue(PageCallback(callback, ::parseAreas))

    /** One page of a category's video cards. */
    fun getCategoryDetail(categoryId: Int, page: Int, callback: ResultCallback<List<HomeRecommendItem>>) =
        apiService.getCategoryData(CATEGORY_URL.format(categoryId) + "?page=$page")
            .enqueue(PageCallback(callback) { html -> parseAreas(html).filter { it.viewType != 2 } })

    /** channelId 0 is the whole-site rank, sent without a channel. */
    fun getRank(channelId: Int, callback: ResultCallback<RankList>) =
        apiService.getRank(if (channelId == 0) null else channelId, null, 50, "DAY")
            .enqueue(NetworkManagerGetRankCallback(callback))

    /** categoryId 0 lists every live room. */
    fun getLiveRoomList(categoryId: Int, callback: ResultCallback<GetLiveRoomListWrapper>) =
        apiService.getLiveRoomList(LIVE_LIST_URL, 100, "0", if (categoryId == 0) null else categoryId.toString())
            .enqueue(NetworkManagerGetLiveRoomListCallback(callback))

    fun getFavoriteFolder(callback: ResultCallback<GetFavoriteFolderWrapper>) =
        apiService.getFavoriteFolder().enqueue(Passthrough(callback))

    /**
     * page and pageSize go as form fields named page and perpage.
     */
    fun getFavoriteDetail(folderId: String, page: Int, pageSize: Int, callback: ResultCallback<GetFavoriteDetailWrapper>) =
        apiService.getFavoriteDetail(
            FormBody.Builder().add("folderId", folderId).add("page", "$page").add("perpage", "$pageSize").build()
        ).enqueue(Passthrough(callback))

    fun getFavoriteAnimation(page: Int, pageSize: Int, callback: ResultCallback<GetAnimationCollectionWrapper>) =
        apiService.getFavoriteAnimation(page, pageSize).enqueue(Passthrough(callback))

    /**
     * Here the page fields are named pageNo and pageSize, unlike the page and perpage of
     * getFavoriteDetail.
     */
    fun getHistory(page: Int, pageSize: Int, callback: ResultCallback<GetHistoryWrapper>) =
        apiService.getHistory(FormBody.Builder().add("pageNo", "$page").add("pageSize", "$pageSize").build())
            .enqueue(Passthrough(callback))

    /** cursor: the pcursor of the previous page, 0 for the first. */
    fun getAllFeed(cursor: Long, count: Int, callback: ResultCallback<GetAllFeedWrapper>) =
        apiService.getAllFeed(cursor, count).enqueue(Passthrough(callback))

    /**
     * All four numbers go into the form as decimal strings, in the order page, count, groupId,
     * action.
     */
    fun getFollowUser(page: Int, count: Int, groupId: Int, action: Int, callback: ResultCallback<GetFollowUserWrapper>) =
        apiService.getFollowUser(
            FormBody.Builder().add("page", "$page").add("count", "$count").add("groupId", "$groupId")
                .add("action", "$action").build()
        ).enqueue(Passthrough(callback))

    /** One page of a user's videos, streamed in chunks. */
    fun getUserVideo(userId: String, page: Int, count: Int, callback: ResultCallback<ArrayList<FeedModel>>) =
        apiService.getUserVideo(userId, "ac-space-video-list", page, 1, "video", "newest", page, count, System.currentTimeMillis())
            .enqueue(NetworkManagerGetUserVideoCallback(callback, this))

    /** A user's space page: name, avatar, signature and first videos. */
    fun getUserSpace(userId: String, callback: ResultCallback<UserSpaceModel>) =
        apiService.getCategoryData(BASE_URL + "u/" + userId).enqueue(NetworkManagerGetUserSpaceCallback(userId, callback))

    /** pCursor: the page; reqId: a number that grows with each request; sortType: a SearchVideoOrder value (null: not sent). */
    @JvmOverloads
    fun search(keyword: String, type: SearchType, pCursor: Int, reqId: Int, callback: ResultCallback<List<SearchItemModel>>, sortType: String? = null) =
        apiService.search(type.value, keyword, pCursor, "search-result", reqId, 1, System.currentTimeMillis(), sortType)
            .enqueue(SearchCallback(callback, this, type))

    /** Areas: div class "area", an optional h2 title (data-id: the category) and figure cards. */
    private fun parseAreas(html: String): List<HomeRecommendItem> {
        // Rows follow document order: each area adds its title row if it has an h2, then one card
        // row per figure.
        val result = ArrayList<HomeRecommendItem>()
        for (node in JXDocument.create(html).selN("//div[@class='area']")) {
            val area = node.asElement()
            area.selectFirst("h2")?.let {
                // A missing or non-numeric data-id gives titleId 0.
                result.add(HomeRecommendItem(2, it.attr("data-id").toIntOrNull() ?: 0, it.text()))
            }
            for (figure in area.select("figure")) {
                val content = AcContent()
                // The first link inside an h3 gives both the title and the address; a card without
                // one keeps a null title and url.
                val a = figure.selectFirst("h3 a")
                content.title = a?.text()
                // Addresses starting with http are kept; others are joined to BASE_URL after one
                // leading slash is removed, so /v/ac1 and v/ac1 both give BASE_URL plus v/ac1.
                content.url = a?.attr("href")?.let { if (it.startsWith("http")) it else BASE_URL + it.removePrefix("/") }
                // img, viewNum and dmNum fall back to empty strings, while up and time stay null
                // when their element is missing.
                content.img = figure.selectFirst("img")?.attr("src") ?: ""
                content.up = figure.getElementsByClass("up").first()?.text()
                content.viewNum = figure.getElementsByClass("viewCount").first()?.text() ?: ""
                content.dmNum = figure.getElementsByClass("danmakuCount").first()?.text() ?: ""
                content.time = figure.getElementsByClass("time").first()?.text()
                // Card rows use viewType 0 and titleId 0; getCategoryDetail keeps only these by
                // dropping viewType 2.
                result.add(HomeRecommendItem(0, 0, "", content))
            }
        }
        return result
    }

    /** The JSON object assigned after marker in one of the page's scripts, up to its "};". */
    private fun <T> scriptJson(document: JXDocument, marker: String, type: Class<T>): T? {
        // Scripts are scanned in page order and the first one holding the marker wins; later ones
        // are never read.
        for (script in document.sel("//script")) {
            val text = (script as? Element)?.data() ?: continue
            val start = text.indexOf(marker)
            if (start < 0) continue
            // The inclusive range ends on the brace of the first "};" after the marker, so the
            // brace is kept and the semicolon dropped: for x = {"a":1}; with marker x = the parsed
            // text is {"a":1} with one leading space, which Gson skips.
            return gson.fromJson(text.substring(start + marker.length..text.indexOf("};", start)), type)
        }
        return null
    }

    /** Gives the caller the body as it comes; a non-2xx answer gives null. */
    private class Passthrough<T>(private val callback: ResultCallback<T>) : retrofit2.Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) = callback.onSuccess(response.body())
        override fun onFailure(call: Call<T>, t: Throwable) = callback.onError(t)
    }

    /** Parses an HTML page; an empty body or a parse error goes to onError. */
    private class PageCallback<T>(private val callback: ResultCallback<T>, private val parse: (String) -> T) :
        retrofit2.Callback<String> {
        /**
         * Unlike Passthrough, a non-2xx reply has a null body here and so reaches onError as an
         * IllegalStateException, not onSuccess with null.
         */
        override fun onResponse(call: Call<String>, response: Response<String>) {
            val result = try {
                parse(response.body() ?: throw IllegalStateException("Empty response"))
            } catch (e: Exception) {
                // The return leaves onResponse, so onSuccess never follows an error.
                return callback.onError(e)
            }
            // Called outside the try, so an exception thrown by the caller's onSuccess is not
            // turned into a second, onError report.
            callback.onSuccess(result)
        }

        override fun onFailure(call: Call<String>, t: Throwable) = callback.onError(t)
    }
}
