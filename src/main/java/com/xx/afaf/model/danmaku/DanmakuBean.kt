/*
 * Serializable holder whose defaults stand when a field is never set: mode 1, size 25, color
 * 0xFFFFFF, an empty body.
 */
package com.xx.afaf.model.danmaku

import java.io.Serializable

/** One danmaku comment: position in milliseconds, text, display mode, text size and RGB color. */
class DanmakuBean : Serializable {
    var danmakuId: Long = 0
    var position: Long = 0
    var body: String = ""
    var mode: Int = 1
    var size: Int = 25
    var color: Int = 0xFFFFFF
}
