/*
 * Builds a UserSpaceModel for the given userId by scraping a user space HTML page. onResponse
 * first slices the avatar URL out of an inline style rule by string search. It then parses the
 * page with XPath to read the name and signature from the profile block and to turn each video
 * card into a FeedModel. Results reach the caller through onSuccess; onFailure forwards transport
 * errors.
 */
package com.xx.afaf.network

import com.xx.afaf.model.dynamic.FeedDetailModel
import com.xx.afaf.model.dynamic.FeedModel
import com.xx.afaf.model.user.UserSpaceModel
import org.jsoup.nodes.Element
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import org.seimicrawler.xpath.JXDocument
import callback.ResultCallback
import java.util.ArrayList

class NetworkManagerGetUserSpaceCallback(
    private val userId: String,
    private val callback: ResultCallback<UserSpaceModel>,
) : Callback<String> {
    override fun onResponse(
        call: Call<String>,
        response: Response<String>,
    ) {
        // userId is set before parsing so it is present even when the body is null.
        val model = UserSpaceModel()
        model.userId = userId
        val html = response.body()
        html?.let {
            // The avatar is the first url(...) after this style rule. The +4 skips the four
            // characters of "url(" so the slice ends just before ")". When the rule, its url( or the
            // closing ")" is missing, the avatar stays unset.
            val start = it.indexOf(".container-modal-cashier{z-index:99}")
            val index = it.indexOf("url(", start) + 4
            val indexEnd = it.indexOf(")", index)
            // indexOf gives -1 on a miss, so a missing url( makes index 3, which index >= 4
            // rejects; start is checked on its own because a search from -1 scans from the start
            // of the page.
            if (start >= 0 && index >= 4 && indexEnd >= 0) {
                val avatarUrl = it.substring(index until indexEnd)
                model.avatar = avatarUrl
            }
            val content = JXDocument.create(it)
            val docList = content.selN("//body")
            // When several body nodes match, later ones overwrite name and signature; a missing
            // profile, name or signature leaves those fields unset.
            for (ele in docList) {
                val node = ele.asElement()
                val profile =
                    node.getElementsByClass("fl main").first()
                val namePlace = profile?.getElementsByClass("text-overflow name")?.first()
                namePlace?.text()?.let { name ->
                    model.name = name
                }
                val signatureView = profile?.getElementsByClass("signature")?.first()
                val signature = signatureView?.getElementsByClass("preview")?.first()
                signature?.text()?.let { signatureContent ->
                    model.signature = signatureContent
                }
            }

            // Reuses the document parsed above, so the page is parsed once for both the profile
            // and the video list.
            var list = ArrayList<FeedModel>()
            val rootList = content.selN("//div[@id='ac-space-video-list']")
            for (ele in rootList) {
                ele.asElement().let { nodeElement ->
                    for (feedElement in nodeElement.getElementsByClass("ac-space-video")) {
                        val feed = FeedModel()
                        var href = feedElement.attr("href")
                        // A link such as /v/ac12345 becomes the id 12345; other hrefs are kept
                        // whole.
                        if (href.startsWith("/v/ac")) {
                            href = href.removePrefix("/v/ac")
                        }
                        feed.resourceId = href
                        val videoElement = feedElement.getElementsByClass("video")
                        // Elements.attr returns the first match's value or an empty string, so
                        // coverUrl may be empty rather than null.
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
                            // Example: 观看1234 • 弹幕56 gives viewStr 1234 (from two past 观看 to one
                            // before the bullet) and chatStr 56 (everything after 弹幕); the bullet
                            // check keeps the end of the first range from falling before its
                            // start.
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

                        list.add(feed)
                    }
                }
            }
            // Set only when the body is present; a page with no video cards yields an empty list.
            model.list = list
        }

        // Reached with a null body too, and the model then carries only userId.
        callback.onSuccess(model)
    }

    override fun onFailure(
        call: Call<String>,
        t: Throwable,
    ) {
        callback.onError(t)
    }
}
