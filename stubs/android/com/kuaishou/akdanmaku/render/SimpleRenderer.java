/* Stand-in for the AkDanmaku renderer (com.kuaishou.akdanmaku), which no registry serves: it keeps
 * the items and settings it is given and draws nothing. Only the classes and members the app calls. */
package com.kuaishou.akdanmaku.render;

import android.graphics.Canvas;

import com.kuaishou.akdanmaku.data.DanmakuItem;

public class SimpleRenderer implements DanmakuRenderer {
    /**
     * Draws nothing, unlike the library's SimpleRenderer, which paints the item's text.
     */
    @Override
    public void draw(DanmakuItem item, Canvas canvas) {
    }
}
