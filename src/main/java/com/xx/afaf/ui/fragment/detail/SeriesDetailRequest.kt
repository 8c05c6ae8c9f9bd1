/*
 * Fetches the animation detail for this fragment's url through a callback dispatcher.
 */
package com.xx.afaf.ui.fragment.detail

import app.listener.CallbackDispatcher

fun SeriesDetailFragment.requestAnimationDetail() {
    networkManager.value.getAnimationDetail(url, CallbackDispatcher(this, 2))
}
