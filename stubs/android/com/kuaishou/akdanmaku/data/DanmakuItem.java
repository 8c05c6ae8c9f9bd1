/* Stand-in for the AkDanmaku renderer (com.kuaishou.akdanmaku), which no registry serves: it keeps
 * the items and settings it is given and draws nothing. Only the classes and members the app calls. */
package com.kuaishou.akdanmaku.data;

import com.kuaishou.akdanmaku.ecs.DanmakuTimer;
import com.kuaishou.akdanmaku.ui.DanmakuPlayer;

public class DanmakuItem {
    public DanmakuItemData data;
    public DanmakuTimer timer;

    public DanmakuItem(DanmakuItemData data, DanmakuPlayer player) {
        this.data = data;
        this.timer = player.engine != null ? player.engine.getTimer() : null;
    }
}
