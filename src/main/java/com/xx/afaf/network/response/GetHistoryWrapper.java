/*
 * Decodes the browsing history reply into a list of HistoryModel entries; it carries no cursor or
 * result status.
 */
package com.xx.afaf.network.response;

import com.google.gson.annotations.SerializedName;

import com.xx.afaf.model.HistoryModel;

import java.io.Serializable;
import java.util.List;

public final class GetHistoryWrapper implements Serializable {
    @SerializedName("histories")
    private List<HistoryModel>histories;
    public final List<HistoryModel>getHistories(){
        return this.histories;
    }
    public final void setHistories(List<HistoryModel>list){
        this.histories = list;
    }

    @Override
    public String toString() {
        return "GetHistoryWrapper(histories=" + this.histories + ")";
    }
}
