/* Stand-in for the AkDanmaku renderer (com.kuaishou.akdanmaku), which no registry serves: it keeps
 * the items and settings it is given and draws nothing. Only the classes and members the app calls. */
package com.kuaishou.akdanmaku.ecs.system;

import com.kuaishou.akdanmaku.data.DanmakuItem;

import java.util.ArrayList;
import java.util.List;

public class DataSystem {
    public final List<DanmakuItem> items = new ArrayList<>();

    public void addItems(List<DanmakuItem> newItems) {
        items.addAll(newItems);
    }
}
