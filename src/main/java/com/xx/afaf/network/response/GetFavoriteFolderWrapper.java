/*
 * Decodes the favorite folder list reply: the folders under the JSON key dataList, plus a result
 * status.
 */
package com.xx.afaf.network.response;

import com.google.gson.annotations.SerializedName;

import com.xx.afaf.model.favorite.FavoriteFolderModel;

import java.io.Serializable;
import java.util.List;

public final class GetFavoriteFolderWrapper implements Serializable {
    /**
     * A reply without the dataList key leaves this list null rather than empty.
     */
    @SerializedName("dataList")
    private List<FavoriteFolderModel>dataList;
    @SerializedName("result")
    private int result;
    public final List<FavoriteFolderModel> getDataList() {
        return this.dataList;
    }

    public final int getResult() {
        return this.result;
    }
    public final void setDataList(List<FavoriteFolderModel> list) {
        this.dataList = list;
    }
    public final void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetFavoriteFolderWrapper(dataList=" + this.dataList + ", result=" + this.result + ')';
    }
}
