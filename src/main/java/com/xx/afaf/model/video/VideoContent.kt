/*
 * Serializable holder for one video page; every field is nullable, so any part the page lacks
 * simply stays null instead of failing the parse.
 */
package com.xx.afaf.model.video

import com.xx.afaf.model.PlayList
import java.io.Serializable

/**
 * The video page's info object (the JSON assigned to window.videoInfo). playerList is not in that
 * JSON: it is parsed afterwards from currentVideoInfo.ksPlayJson.
 */
class VideoContent : Serializable {
    var currentVideoInfo: CurrentVideoInfo? = null
    /**
     * Any reader that runs before that second parse sees null here.
     */
    var playerList: PlayList? = null
    var currentVideoId: String? = null
    var dougaId: String? = null
    var title: String? = null
    var description: String? = null
    var coverUrl: String? = null
    var createTime: String? = null
    var user: UserModel? = null
    /**
     * The *Show counts are kept as strings, not numbers.
     */
    var viewCountShow: String? = null
    var danmakuCountShow: String? = null
    var commentCountShow: String? = null
    var likeCountShow: String? = null
    var bananaCountShow: String? = null
    var stowCountShow: String? = null
    var tagList: List<Tag>? = null
    var videoList: ArrayList<VideoPageModel>? = null
}
