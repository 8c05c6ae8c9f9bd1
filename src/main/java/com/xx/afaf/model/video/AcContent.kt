/*
 * Holds one video or live item whose title, up, info, img, time, url, view and type fields Gson
 * maps from same-named JSON keys, alongside unannotated display strings.
 */
package com.xx.afaf.model.video

import java.io.Serializable

import com.google.gson.annotations.SerializedName

class AcContent: Serializable {
    @SerializedName("title")
    var title: String? = null
    @SerializedName("up")
    var up: String? = null
    @SerializedName("info")
    var info: String? = null
    var publishDateStr: String = ""
    @SerializedName("img")
    var img: String = ""
    @SerializedName("time")
    var time: String? = null
    @SerializedName("url")
    var url: String? = null
    @SerializedName("view")
    var view: Int? = null
    var viewNum: String = ""
    var dmNum: String = ""
    var showDetail: String = ""
    @SerializedName("type")
    var type: Int = TYPE_VIDEO


    /**
     * type holds one of these two codes and stays TYPE_VIDEO unless another value is assigned.
     */
    companion object {
        const val TYPE_VIDEO = 1
        const val TYPE_LIVE = 2
    }

    /**
     * Prints only the JSON-mapped fields; publishDateStr, viewNum, dmNum and showDetail are left
     * out.
     */
    override fun toString(): String {
        return "AcContent(title=$title, up=$up, info=$info, img=$img, time=$time, url=$url, view=$view, type=$type)"
    }
}
