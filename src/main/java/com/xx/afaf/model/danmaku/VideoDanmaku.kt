/*
 * The list stays null, not empty, until one is set.
 */
package com.xx.afaf.model.danmaku

import java.io.Serializable

/** The danmaku list of one video, as the danmaku poll answers it. */
class VideoDanmaku : Serializable {
    var danmakus: List<DanmakuBean>? = null
}
