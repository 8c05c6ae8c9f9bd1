/*
 * Ends loading on LiveSubFragment and shows the live rooms from the response.
 */
package com.xx.afaf.ui.fragment.tab.sub

import com.xx.afaf.network.response.GetLiveRoomListWrapper

fun applyLiveRoomList(fragment: LiveSubFragment, response: GetLiveRoomListWrapper?) {
    fragment.setLoading(false)
    // A null list keeps the rooms already shown.
    response?.liveList?.let { fragment.adapter?.setData(it) }
}
