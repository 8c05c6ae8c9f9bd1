/* Stand-in for the AkDanmaku renderer (com.kuaishou.akdanmaku), which no registry serves: it keeps
 * the items and settings it is given and draws nothing. Only the classes and members the app calls. */
package com.kuaishou.akdanmaku;

import java.util.ArrayList;
import java.util.List;

public class DanmakuConfig {
    public float textSizeScale = 1.0F;
    public float alpha = 1.0F;
    public float screenPart = 1.0F;
    public boolean visibility = true;
    public long durationMs = 3800L;
    public long rollingDurationMs = 3800L;
    public List dataFilter = new ArrayList();

    /** The data class's copy(visibility = ...). */
    public DanmakuConfig copy(boolean visibility) {
        DanmakuConfig config = new DanmakuConfig();
        config.textSizeScale = textSizeScale;
        config.alpha = alpha;
        config.screenPart = screenPart;
        config.visibility = visibility;
        config.durationMs = durationMs;
        config.rollingDurationMs = rollingDurationMs;
        config.dataFilter = dataFilter;
        return config;
    }
}
