/* Stand-in for the AkDanmaku renderer (com.kuaishou.akdanmaku), which no registry serves: it keeps
 * the items and settings it is given and draws nothing. Only the classes and members the app calls. */
package com.kuaishou.akdanmaku.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DanmakuView extends View {
    public DanmakuPlayer danmakuPlayer;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDanmakuPlayer(DanmakuPlayer player) {
        danmakuPlayer = player;
    }
}
