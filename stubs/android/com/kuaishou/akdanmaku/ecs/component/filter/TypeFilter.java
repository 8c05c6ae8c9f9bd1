/* Stand-in for the AkDanmaku renderer (com.kuaishou.akdanmaku), which no registry serves: it keeps
 * the items and settings it is given and draws nothing. Only the classes and members the app calls. */
package com.kuaishou.akdanmaku.ecs.component.filter;

/** Filters danmaku by mode (1 scrolling, 4 bottom, 5 top); its filter params are 1. */
public class TypeFilter extends SimpleDanmakuFilter<Integer> {
    public TypeFilter() {
        super(1);
    }
}
