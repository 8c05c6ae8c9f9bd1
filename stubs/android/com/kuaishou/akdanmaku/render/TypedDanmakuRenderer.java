/* Stand-in for the AkDanmaku renderer (com.kuaishou.akdanmaku), which no registry serves: it keeps
 * the items and settings it is given and draws nothing. Only the classes and members the app calls. */
package com.kuaishou.akdanmaku.render;

import android.graphics.Canvas;

import com.kuaishou.akdanmaku.data.DanmakuItem;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

/** Draws each item with the renderer given for its danmakuStyle, else with the default one. */
public class TypedDanmakuRenderer implements DanmakuRenderer {
    public final DanmakuRenderer defaultRenderer;
    public final Map<Integer, DanmakuRenderer> renderers = new HashMap<>();

    @SafeVarargs
    public TypedDanmakuRenderer(DanmakuRenderer defaultRenderer, Pair<Integer, ? extends DanmakuRenderer>... typed) {
        this.defaultRenderer = defaultRenderer;
        for (Pair<Integer, ? extends DanmakuRenderer> pair : typed) renderers.put(pair.getFirst(), pair.getSecond());
    }

    @Override
    public void draw(DanmakuItem item, Canvas canvas) {
        DanmakuRenderer renderer = renderers.get(item.data.danmakuStyle);
        (renderer != null ? renderer : defaultRenderer).draw(item, canvas);
    }
}
