/*
 * Requests home data for a RecommendFragment, sending the reply to a CallbackDispatcher built with
 * that fragment.
 */
package com.xx.afaf.ui.fragment.tab.sub

import app.listener.CallbackDispatcher

fun RecommendFragment.loadHomeData() {
    networkManager.getHomeData(CallbackDispatcher(this@loadHomeData, 7))
}
