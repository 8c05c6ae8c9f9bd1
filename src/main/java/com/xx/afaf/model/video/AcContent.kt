package com.xx.afaf.model.video

import java.io.Serializable

import json.JsonName

class AcContent: Serializable {
    @JsonName("title")
    var title: String? = null
    @JsonName("up")
    var up: String? = null
    @JsonName("info")
    var info: String? = null
    var publishDateStr: String = ""
    @JsonName("img")
    var img: String = ""
    @JsonName("time")
    var time: String? = null
    @JsonName("url")
    var url: String? = null
    @JsonName("view")
    var view: Int? = null
    var viewNum: String = ""
    var dmNum: String = ""
    var showDetail: String = ""
    /**
     * Defaults to TYPE_VIDEO (1); TYPE_LIVE is 2.
     */
    @JsonName("type")
    var type: Int = 1


    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_LIVE = 2
    }

    override fun toString(): String {
        return "AcContent(title=$title, up=$up, info=$info, img=$img, time=$time, url=$url, view=$view, type=$type)"
    }
}
