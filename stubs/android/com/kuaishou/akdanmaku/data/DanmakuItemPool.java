/* Stand-in for the AkDanmaku renderer (com.kuaishou.akdanmaku), which no registry serves: it keeps
 * the items and settings it is given and draws nothing. Only the classes and members the app calls. */
package com.kuaishou.akdanmaku.data;

/** The pool of released items; items are never released here, so it stays empty. */
public class DanmakuItemPool {
    public static final DanmakuItemPool instance = new DanmakuItemPool();

    public DanmakuItem obtain() {
        return null;
    }
}
