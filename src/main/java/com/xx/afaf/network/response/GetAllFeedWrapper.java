/*
 * Holds one page of the followed-video feed as Gson decodes it: the feed items, a numeric cursor
 * for requesting the next page, and a result status.
 */
package com.xx.afaf.network.response;

import com.google.gson.annotations.SerializedName;

import com.xx.afaf.model.dynamic.FeedModel;

import java.io.Serializable;
import java.util.List;

public final class GetAllFeedWrapper implements Serializable {
    @SerializedName("feedList")
    private List<FeedModel>feedList;
    /**
     * Stays 0 when the key is absent, because Gson only assigns keys that are present.
     */
    @SerializedName("pcursor")
    private long pcursor;
    @SerializedName("result")
    private int result;
    public final List<FeedModel>getFeedList(){
        return feedList;
    }
    public final long getPcursor(){
        return pcursor;
    }
    public final int getResult(){
        return result;
    }
    public final void setFeedList(List<FeedModel>list){
        this.feedList = list;
    }
    public final void setPcursor(long pcursor){
        this.pcursor = pcursor;
    }
    public final void setResult(int result){
        this.result = result;
    }
    @Override
    public String toString() {
        return "GetAllFeedWrapper(result=" + this.result + ", feedList=" + this.feedList + ", pcursor=" + this.pcursor + ")";
    }
}
