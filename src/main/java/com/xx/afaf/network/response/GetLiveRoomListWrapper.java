/*
 * Decodes the live room list reply into LiveModel entries; it keeps neither a result status nor a
 * cursor, so the caller tracks the pcursor for the next getLiveRoomList call.
 */
package com.xx.afaf.network.response;

import com.google.gson.annotations.SerializedName;

import com.xx.afaf.model.live.LiveModel;

import java.io.Serializable;
import java.util.List;

public final class GetLiveRoomListWrapper implements Serializable {
    @SerializedName("liveList")
    private List<LiveModel>liveList;
    public final List<LiveModel>getLiveList(){
        return this.liveList;
    }
    public final void setLiveList(List<LiveModel>list){
        this.liveList = list;
    }
    @Override
    public String toString() {
        return "GetLiveRoomListWrapper(liveList=" + this.liveList + ")";
    }
}
