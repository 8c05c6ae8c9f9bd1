/*
 * Runs the app's NetworkManager, taken from Koin, against a MockWebServer that the afaf.site
 * property points it at, and checks what each request sends and what its callback gets back. The
 * dispatcher answers from a fixed map of paths to JSON, HTML or marked chunk bodies and records
 * the last request per path. It gives 500 for a failing keyword and 404 for unknown paths. Each
 * test turns the callback API into a blocking call through call and ok, which wait on a latch
 * while idling the main looper, then checks parsed fields, headers, query parameters and form
 * bodies.
 */
package com.xx.afaf.network

import android.os.Looper
import callback.ResultCallback
import com.xx.afaf.model.search.SearchType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * NetworkManager as AppController's Koin modules build it, with afaf.site pointing the site's hosts
 * at a MockWebServer that answers by path (the bodies in the shapes the parsers read).
 */
@RunWith(RobolectricTestRunner::class)
class NetworkManagerTest {
    companion object {
        /**
         * Bodies of chunked pages start with this marker, and the search body also ends with it;
         * plain HTML and JSON pages have none.
         */
        private const val MARKER = "/*<!-- fetch-stream -->*/"
        /**
         * Keys are paths, or path?quickViewId for a second body on the same path, such as the
         * recommendations under /v/ac42.
         */
        private val pages = mapOf(
            "/rest/pc-direct/user/personalBasicInfo" to """{"result":0,"info":{"userId":7,"userName":"Nick","headUrl":"http://img/a.jpg"}}""",
            "/rest/pc-direct/rank/channel" to """{"result":0,"rankList":[{"title":"R1"}]}""",
            "/rest/pc-direct/favorite/folder/list" to """{"result":0,"dataList":[{"name":"F"}]}""",
            "/rest/pc-direct/new-danmaku/pollByPosition" to """{"danmakus":[{"danmakuId":3,"position":1500,"body":"hi","mode":1,"size":25,"color":255}]}""",
            "/rest/pc-direct/favorite/bangumiList" to "<html>not json</html>",
            "/rest/pc-direct/qr/start" to """{"result":0,"qrLoginToken":"tok","qrLoginSignature":"sig","imageData":"AAAA"}""",
            "/rest/pc-direct/qr/acceptResult" to """{"result":0,"status":"ACCEPTED","ac_username":"Nick"}""",
            "/rest/pc-direct/logout" to "bye",
            "/rest/pc-direct/feed/followDougaFeed" to """{"result":0,"pcursor":5,"feedList":[{"resourceId":"1"}]}""",
            "/rest/pc-direct/relation/getFollows" to """{"result":0,"friendList":[{"userId":"3"}]}""",
            "/rest/pc-direct/favorite/resource/dougaList" to """{"result":0,"favoriteList":[{"contentTitle":"C"}]}""",
            "/api/channel/list" to """{"liveList":[{"authorId":"99"}]}""",
            "/v/list3/index.htm" to """<div class="area"><h2 data-id="3">Music</h2><figure><h3><a href="/v/ac9">V9</a></h3></figure></div>""",
            "/u/9" to MARKER + """{"html":"<div id=\"ac-space-video-list\"><a class=\"ac-space-video\" href=\"/v/ac8\"><div class=\"video\"><figcaption><p class=\"title\">V8</p><p class=\"play-info\">观看5 •弹幕1</p></figcaption></div></a></div>"}""",
            "/v/ac42?recmd" to MARKER + """{"html":"<div class=\"recmd\"><figure><img src=\"http://img/43.jpg\"><span class=\"viewCount\">3</span><h3><a href=\"/v/ac43\">R43</a></h3></figure></div>"}""",
            "/rest/pc-direct/qr/scanResult" to """{"result":0,"status":"SCANNED"}""",
            "/rest/visitor/login" to """{"result":0,"acfun.api.visitor_st":"st","userId":"9"}""",
            "/rest/live/startPlay" to """{"result":1,"data":{"videoPlayRes":"{\"liveAdaptiveManifest\":[{\"adaptationSet\":{\"representation\":[{\"url\":\"http://l/1.flv\",\"name\":\"HD\"}]}}]}"}}""",
            "/v/ac42" to """<html><body><script>window.pageInfo = window.videoInfo = {"title":"T42","currentVideoId":"420","currentVideoInfo":{"ksPlayJson":"{\"adaptationSet\":[{\"representation\":[{\"url\":\"http://v/1.m3u8\",\"qualityLabel\":\"720P\"}]}]}"}};</script></body></html>""",
            "/bangumi/aa5" to """<html><body><script>window.pageInfo = window.bangumiData = {"bangumiTitle":"B5","videoId":"50","currentVideoInfo":{"ksPlayJson":"{\"adaptationSet\":[]}"}};
                window.bangumiList = {"items":[{"title":"E1","videoId":"51"}]};</script></body></html>""",
            "/" to """<html><body><div class="area"><h2 data-id="1">Anime</h2><figure><img src="http://img/1.jpg"><h3><a href="/v/ac1">V1</a></h3><span class="up">Up1</span><span class="viewCount">10</span><span class="danmakuCount">2</span></figure></div></body></html>""",
            "/u/8" to """<html><head><style>.container-modal-cashier{z-index:99}.a{background:url(http://img/av.jpg)}</style></head><body><div class="fl main"><div class="text-overflow name">Eight</div></div>
                <div id="ac-space-video-list"><a class="ac-space-video" href="/v/ac7"><div class="video"><img src="http://img/c.jpg"><figcaption><p class="title">V7</p><p class="play-info">观看12 •弹幕3</p></figcaption></div></a></div></body></html>""",
            "/u/6" to """<html><body><div id="ac-space-video-list"><a class="ac-space-video" href="/v/ac5"><div class="video"><figcaption><p class="title">V5</p></figcaption></div></a></div></body></html>""",
            "/search" to MARKER + """{"html":"<div class=\"normal-list\"><div class=\"search-video\"><div class=\"video__cover\"><a href=\"/v/ac5\"><img src=\"http://img/5.jpg\"></a></div><div class=\"video__main\"><div class=\"video__main__title\"><a href=\"/v/ac5\">S5</a></div></div></div></div>"}""" + MARKER,
        )
        /**
         * The last request seen per path, so a second call to a path replaces the first; the
         * dispatcher writes it on server threads while tests read it, hence the concurrent map.
         */
        val requests = ConcurrentHashMap<String, RecordedRequest>()
        private val server = MockWebServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    // encodedPath leaves out the query, so requests with different queries to one
                    // path share a map entry.
                    val path = request.requestUrl!!.encodedPath
                    requests[path] = request
                    // A search for the keyword fail gets a 500 so the error path can be tested.
                    if (request.requestUrl!!.queryParameter("keyword") == "fail") return MockResponse().setResponseCode(500)
                    val view = request.requestUrl!!.queryParameter("quickViewId")
                    // Without quickViewId the first key reads path?null, which no page has, so the
                    // lookup falls back to the plain path; a path in neither gets 404.
                    return (pages["$path?$view"] ?: pages[path])?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
                }
            }
            server.start()
            // Set before the tests run; the Host header checks below show requests keep the site's
            // host names while reaching this server.
            System.setProperty("afaf.site", server.url("/").toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Cleared so tests in later classes do not reach a stopped server.
            System.clearProperty("afaf.site")
            server.shutdown()
        }
    }

    /**
     * Fetched from Koin's global context on each use rather than held by the test.
     */
    private val manager: NetworkManager get() = GlobalContext.get().get()

    /** Runs a request and waits for its callback: the result, or the error. */
    private fun <T> call(request: (ResultCallback<T>) -> Unit): Pair<T?, Throwable?> {
        val latch = CountDownLatch(1)
        // Written on the callback's thread; countDown before the latch's await returns orders that
        // write before the read below.
        var result: Pair<T?, Throwable?> = null to null
        request(object : ResultCallback<T> {
            // run returns Unit, so each override just sets the pair and releases the latch.
            override fun onSuccess(value: T?) = run { result = value to null; latch.countDown() }
            override fun onError(error: Throwable?) = run { result = null to error; latch.countDown() }
        })
        await(latch)
        return result
    }

    /** Retrofit may hand callbacks to the main looper: it is run while waiting. */
    private fun await(latch: CountDownLatch) {
        // 1000 waits of 10 ms give about 10 s; between waits the main looper is idled, since
        // callbacks posted there run only then.
        repeat(1000) {
            if (latch.await(10, TimeUnit.MILLISECONDS)) return
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("no callback")
    }

    /**
     * Fails on any error, and !! fails on a null success value, so ok only ever returns a non-null
     * result.
     */
    private fun <T> ok(request: (ResultCallback<T>) -> Unit): T =
        call(request).let { (result, error) -> if (error != null) throw AssertionError(error); result!! }

    @Test
    fun jsonEndpointsGoToTheSiteStandIn() {
        val info = ok { manager.getUserInfo(it) }
        assertEquals("Nick", info.info.userName)
        // The Host header still names the site's host although the request reached the mock
        // server.
        assertEquals("www.acfun.cn", requests["/rest/pc-direct/user/personalBasicInfo"]!!.getHeader("Host"))

        assertEquals("R1", ok { manager.getRank(0, it) }.rankList[0].title)
        // Rank for channel 0 sends no channelId parameter at all.
        assertNull(requests["/rest/pc-direct/rank/channel"]!!.requestUrl!!.queryParameter("channelId"))

        assertEquals(1, ok { manager.getFavoriteFolder(it) }.dataList.size)
        assertEquals("SCANNED", ok { manager.checkScanResult("tok", "sig", it) }.status)
        assertEquals("tok", requests["/rest/pc-direct/qr/scanResult"]!!.requestUrl!!.queryParameter("qrLoginToken"))

        assertEquals("sig", ok { manager.getSignInScanQrCode(it) }.qrLoginSignature)
        assertEquals("Nick", ok { manager.checkScanAcceptResult("tok", "sig", it) }.ac_username)
        assertEquals("bye", ok { manager.signOut(it) })
        assertEquals(5L, ok { manager.getAllFeed(0, 20, it) }.pcursor)
        assertEquals(1, ok { manager.getFollowUser(1, 100, -1, 7, it) }.friendList.size)
        // groupId -1 goes in the form body; the body buffer can be read once, so each request's
        // body is checked a single time.
        assertTrue(requests["/rest/pc-direct/relation/getFollows"]!!.body.readUtf8().contains("groupId=-1"))
        assertEquals("C", ok { manager.getFavoriteDetail("f1", 1, 20, it) }.favoriteList[0].contentTitle)
        assertEquals("99", ok { manager.getLiveRoomList(0, it) }.liveList[0].authorId)
        assertEquals("live.acfun.cn", requests["/api/channel/list"]!!.getHeader("Host"))

        val danmaku = ok { manager.getDm("420", 0, it) }.danmakus!![0]
        // Fields joined as id, position, body and color; size and mode are not checked.
        assertEquals("3 1500 hi 255", "${danmaku.danmakuId} ${danmaku.position} ${danmaku.body} ${danmaku.color}")
        assertTrue(requests["/rest/pc-direct/new-danmaku/pollByPosition"]!!.body.readUtf8().contains("resourceId=420"))
    }

    @Test
    fun liveTokenThenStream() {
        val token = ok { manager.getLiveLoginToken(it) }
        // The visitor login goes to the mobile host, unlike the JSON endpoints above.
        assertEquals("m.acfun.cn", requests["/rest/visitor/login"]!!.getHeader("Host"))
        // The token's userId and visitorSt feed the next request: visitor_st arrives as a query
        // parameter and the author id in the form body; the play data is a JSON string inside the
        // JSON answer, parsed a second time.
        val stream = ok { manager.getLiveDetailData(NetworkManager.LIVE_PAGE_PREFIX + "99", token.userId, token.visitorSt, it) }
        assertEquals("http://l/1.flv", stream.representations[0].url)
        assertEquals("HD", stream.representations[0].qualityLabel)
        val request = requests["/rest/live/startPlay"]!!
        assertEquals("st", request.requestUrl!!.queryParameter("acfun.api.visitor_st"))
        assertTrue(request.body.readUtf8().contains("authorId=99"))
    }

    @Test
    fun htmlPagesAreParsed() {
        val video = ok { manager.getVideoDetail(NetworkManager.BASE_URL + "v/ac42", it) }
        assertEquals("T42", video.title)
        // The page's script carries the video info, whose ksPlayJson is itself a JSON string
        // holding the quality labels.
        assertEquals("720P", video.playerList!!.adaptationSet[0].representation[0].qualityLabel)

        val recommended = ok { manager.getVideoDetailRecommend(NetworkManager.BASE_URL + "v/ac42", it) }
        // The recommend request asks the same path with quickViewId recmd, so the dispatcher
        // serves the chunk under /v/ac42?recmd; id 43 comes from the link /v/ac43.
        assertEquals(listOf("43" to "3"), recommended.map { it.resourceId to it.viewCount })

        val series = ok { manager.getAnimationDetail(NetworkManager.BASE_URL + "bangumi/aa5", it) }
        assertEquals("B5", series.animationDetail.bangumiTitle)
        assertEquals("E1", series.episodeDetail.items[0].title)

        val home = ok { manager.getHomeData(it) }
        // The home page's one area gives a title row of viewType 2 followed by one video row of
        // viewType 0.
        assertEquals(listOf(2, 0), home.map { it.viewType })
        assertEquals("Anime", home[0].titleStr)
        assertEquals(NetworkManager.BASE_URL + "v/ac1", home[1].item!!.url)
        assertEquals("10", home[1].item!!.viewNum)

        // Title rows hold titleStr and video rows an empty one, so ifEmpty takes the video title
        // instead: Music, then V9.
        assertEquals(listOf("Music", "V9"), ok { manager.getCategory(3, it) }.map { it.titleStr.ifEmpty { it.item!!.title } })
        // User 9's page is a marked chunk whose only video links to /v/ac8.
        assertEquals("8", ok { manager.getUserVideo("9", 1, 20, it) }[0].resourceId)

        val found = ok { manager.search("cat", SearchType.Video, 1, 1, it) }
        assertEquals(listOf("5" to "S5"), found.map { it.id to it.title })

        val space = ok { manager.getUserSpace("8", it) }
        assertEquals("Eight", space.name)
        // The avatar comes from the background URL in the page's style rules; the play-info text
        // 观看12 •弹幕3 gives the view count 12.
        assertEquals("http://img/av.jpg", space.avatar)
        assertEquals("7", space.list[0].resourceId)
        assertEquals("12", space.list[0].detail.viewCountShow)

        // a space page without the avatar's style rule, its video without play counts
        val plain = ok { manager.getUserSpace("6", it) }
        // Missing parts give an empty avatar and a null detail rather than an error.
        assertEquals("" to "V5", plain.avatar to plain.list[0].caption)
        assertNull(plain.list[0].detail)
    }

    @Test
    fun errorsReachTheCallback() {
        // 404: the page parsers and the chunk parsers report an error, the JSON passthrough a null body
        assertNotNull(call { manager.getVideoDetail(NetworkManager.BASE_URL + "v/ac0", it) }.second)
        // a page without the video's info
        assertNotNull(call { manager.getVideoDetail(NetworkManager.BASE_URL + "bangumi/aa5", it) }.second)
        assertNotNull(call { manager.getCategoryDetail(4, 1, it) }.second)
        assertNotNull(call { manager.search("fail", SearchType.User, 1, 1, it) }.second)
        // The whole pair is compared, so an error here fails the test as surely as a result would.
        assertEquals(null to null, call { manager.getHistory(1, 20, it) })
        // a body that is no JSON of the expected shape
        assertNotNull(call { manager.getFavoriteAnimation(1, 20, it) }.second)
        // The /u/8 body is plain HTML without the marker that user 9's chunk has, and this call
        // must end in an error.
        assertNotNull(call { manager.getUserVideo("8", 2, 20, it) }.second)
    }
}
