/* Stand-in for the AkDanmaku renderer (com.kuaishou.akdanmaku), which no registry serves: it keeps
 * the items and settings it is given and draws nothing. Only the classes and members the app calls. */
package com.kuaishou.akdanmaku.data;

public class DanmakuItemData {
    public final long danmakuId;
    public final long position;
    public final String content;
    public final int mode;
    public final int textSize;
    public final int textColor;
    public int danmakuStyle;

    public DanmakuItemData(long danmakuId, long position, String content, int mode, int textSize, int textColor) {
        this.danmakuId = danmakuId;
        this.position = position;
        this.content = content;
        this.mode = mode;
        this.textSize = textSize;
        this.textColor = textColor;
    }
}
