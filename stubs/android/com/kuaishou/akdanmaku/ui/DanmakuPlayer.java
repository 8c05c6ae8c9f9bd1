/* Stand-in for the AkDanmaku renderer (com.kuaishou.akdanmaku), which no registry serves: it keeps
 * the items and settings it is given and draws nothing. Only the classes and members the app calls. */
package com.kuaishou.akdanmaku.ui;

import com.kuaishou.akdanmaku.DanmakuConfig;
import com.kuaishou.akdanmaku.ecs.DanmakuEngine;
import com.kuaishou.akdanmaku.render.DanmakuRenderer;

public class DanmakuPlayer {
    public final DanmakuRenderer renderer;
    public DanmakuEngine engine = new DanmakuEngine();
    public DanmakuConfig config = new DanmakuConfig();
    public DanmakuView view;

    public DanmakuPlayer(DanmakuRenderer renderer) {
        this.renderer = renderer;
    }

    public void bindView(DanmakuView view) {
        this.view = view;
        view.setDanmakuPlayer(this);
    }

    public void seekTo(long positionMs) {
        engine.getTimer().currentTimeMs = positionMs;
    }

    public void updateConfig(DanmakuConfig config) {
        this.config = config;
        engine.updateConfig(config);
    }

    public void release() {
        engine = null;
    }
}
