/*
 * Draws the same drawable for every item it gets, as a square whose side is the item's text size.
 * The bounds start at the canvas origin, so the position comes from how the canvas is set up when
 * draw is called.
 */
package icon

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.render.DanmakuRenderer

/**
 * Danmaku renderer for the uploader's own danmaku (type 2): draws the uploader icon at the item's
 * place, sized to the text height.
 */
class IconRenderer(private val drawable: Drawable) : DanmakuRenderer {
    override fun draw(item: DanmakuItem, canvas: Canvas) {
        val size = item.data.textSize
        drawable.setBounds(0, 0, size, size)
        drawable.draw(canvas)
    }
}
