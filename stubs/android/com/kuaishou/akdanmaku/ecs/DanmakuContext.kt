/* Stand-in for the AkDanmaku renderer (com.kuaishou.akdanmaku), which no registry serves: it keeps
 * the items and settings it is given and draws nothing. Only the classes and members the app calls. */
package com.kuaishou.akdanmaku.ecs

class DanmakuContext {
    val timer = DanmakuTimer()

    companion object {
        val NONE_CONTEXT = DanmakuContext()
    }
}
