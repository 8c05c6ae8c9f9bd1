/*
 * Sends NetworkManager requests, with the manager taken from Koin's GlobalContext, and checks what
 * DetailCallback leaves in the presenter. The companion starts one server for the whole class and
 * points the afaf.site property at it before any test runs. It answers a fixed page per request
 * path and records each request's body under that path in requests. Each test builds a presenter,
 * starts one NetworkManager call and then polls with waitFor, which also runs work posted to the
 * main looper.
 */
package com.xx.afaf.ui.fragment.detail

import android.os.Looper
import callback.ResultCallback
import com.xx.afaf.network.NetworkManager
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

/**
 * The player's presenter and DetailCallback (as VideoPlayerFragment joins them) with the network
 * answered by a MockWebServer through afaf.site. The fragment is not added, so no player is built.
 */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerPresenterTest {
    companion object {
        private fun rep(q: String) = """{\"url\":\"http://v/$q.m3u8\",\"qualityLabel\":\"$q\"}"""
        /**
         * Keyed by encoded path, with no host or query. The video page's first representation has
         * no qualityLabel, and startPlay's videoPlayRes is itself a JSON string.
         */
        private val pages = mapOf(
            "/v/ac42" to """<html><body><script>window.pageInfo = window.videoInfo = {"title":"T42","currentVideoId":"420","currentVideoInfo":{"ksPlayJson":"{\"adaptationSet\":[{\"representation\":[{\"url\":\"http://v/x.m3u8\"},${rep("1080P")},${rep("720P")},${rep("360P")}]}]}"}};</script></body></html>""",
            "/rest/visitor/login" to """{"result":0,"acfun.api.visitor_st":"st","userId":"9"}""",
            "/rest/live/startPlay" to """{"result":1,"data":{"caption":"Room","notices":[{"userName":"A"}],"videoPlayRes":"{\"liveAdaptiveManifest\":[{\"adaptationSet\":{\"representation\":[{\"url\":\"http://l/1.flv\",\"name\":\"HD\"},{\"url\":\"http://l/2.flv\",\"name\":\"SD\"}]}}]}"}}""",
        )
        /**
         * Holds the last body per path, so a repeated path keeps only its latest request. It is
         * concurrent because the server's threads write to it while the test thread reads it.
         */
        val requests = ConcurrentHashMap<String, String>()
        private val server = MockWebServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.requestUrl!!.encodedPath
                    requests[path] = request.body.readUtf8()
                    // Any path not in pages gets a 404, which the missing-page test relies on.
                    return pages[path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
                }
            }
            server.start()
            // Set before any test runs, and given the server's base URL with a trailing slash.
            System.setProperty("afaf.site", server.url("/").toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty("afaf.site")
            server.shutdown()
        }
    }

    /**
     * Looked up on every access instead of being held by the test.
     */
    private val manager: NetworkManager get() = GlobalContext.get().get()

    /**
     * Checks the condition before each 10 ms sleep and idles the main looper after it, for up to
     * 1000 rounds (about ten seconds plus the idling). An unmet condition then fails the test.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("no callback")
    }

    @Test
    fun videoRepresentationsBecomeTheQualityListAndThePreferredOneIsChosen() {
        val presenter = VideoPlayerFragment().viewModel
        presenter.defaultResolutionName = "720P"
        manager.getVideoDetail("https://www.acfun.cn/v/ac42", DetailCallback(presenter, 3))
        waitFor { presenter.videoContent != null }
        // The representation without a label still takes a slot. Because of that, "720P" sits at
        // index 2 and its URL is the one selected.
        assertEquals(listOf("", "1080P", "720P", "360P"), presenter.qualityLabels) // the first stream has no label
        assertEquals(2, presenter.selectedQualityIndex)
        assertEquals("http://v/720P.m3u8", presenter.getSelectedUrl())
    }

    @Test
    fun liveRoomRepresentationsBecomeTheLiveQualityList() {
        val presenter = VideoPlayerFragment().viewModel
        presenter.liveId = "77"
        // The flow starts from the visitor login. The presenter's liveId must reach the startPlay
        // request body as authorId.
        manager.getLiveLoginToken(DetailCallback(presenter, 2))
        waitFor { presenter.liveStream != null }
        assertTrue(requests["/rest/live/startPlay"]!!.contains("authorId=77"))
        // Live qualities use the representation names, and with no preferred name set the first
        // one is selected.
        assertEquals(listOf("HD", "SD"), presenter.qualityLabels)
        assertEquals("http://l/1.flv", presenter.getSelectedUrl())
        assertEquals(false, presenter.isLoadingStream)
    }

    @Test
    fun aMissingPageEndsInTheErrorPath() {
        val presenter = VideoPlayerFragment().viewModel
        var error: Throwable? = null
        val detail = DetailCallback(presenter, 3)
        // Passes both outcomes on to DetailCallback and keeps the failure for the test. If the
        // request succeeded instead, error would stay null and waitFor would fail.
        manager.getVideoDetail("https://www.acfun.cn/v/ac404", object : ResultCallback<Any> {
            override fun onSuccess(result: Any?) = detail.onSuccess(result)
            override fun onError(failure: Throwable?) = run { error = failure; detail.onError(failure) }
        })
        waitFor { error != null }
        assertNotNull(error)
        assertNull(presenter.videoContent)
        assertTrue(presenter.qualityLabels.isEmpty())
    }
}
