/* Stand-in for the AkDanmaku renderer (com.kuaishou.akdanmaku), which no registry serves: it keeps
 * the items and settings it is given and draws nothing. Only the classes and members the app calls. */
package com.kuaishou.akdanmaku.ecs;

import com.kuaishou.akdanmaku.DanmakuConfig;
import com.kuaishou.akdanmaku.ecs.system.DataSystem;

public class DanmakuEngine {
    public final DanmakuTimer timer = new DanmakuTimer();
    public final DataSystem dataSystem = new DataSystem();
    public DanmakuConfig config;
    public boolean paused;

    public DanmakuTimer getTimer() {
        return timer;
    }

    /**
     * Only a DataSystem exists here, so any other type gives null, unlike the library's engine
     * with its several systems.
     */
    public <T> T getSystem(Class<T> type) {
        return type.isInstance(dataSystem) ? type.cast(dataSystem) : null;
    }

    public void pause() {
        paused = true;
    }

    public void updateConfig(DanmakuConfig config) {
        this.config = config;
    }
}
