/* Stand-in for the AkDanmaku renderer (com.kuaishou.akdanmaku), which no registry serves: it keeps
 * the items and settings it is given and draws nothing. Only the classes and members the app calls. */
package com.kuaishou.akdanmaku.ecs.component.filter;

import java.util.LinkedHashSet;
import java.util.Set;

public class SimpleDanmakuFilter<T> {
    public final int filterParams;
    public final Set<T> filterSet = new LinkedHashSet<>();

    public SimpleDanmakuFilter(int filterParams) {
        this.filterParams = filterParams;
    }

    public int getFilterParams() {
        return filterParams;
    }

    public void addFilterItem(T item) {
        filterSet.add(item);
    }

    public void removeFilterItem(T item) {
        filterSet.remove(item);
    }
}
