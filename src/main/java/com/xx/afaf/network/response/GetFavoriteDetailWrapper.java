/*
 * Decodes the reply of the favorite detail request into that page's favorited items and a result
 * status.
 */
package com.xx.afaf.network.response;

import com.google.gson.annotations.SerializedName;

import com.xx.afaf.model.favorite.FavoriteModel;

import java.io.Serializable;
import java.util.List;

public final class GetFavoriteDetailWrapper implements Serializable {
    @SerializedName("favoriteList")
    private List<FavoriteModel>favoriteList;
    /**
     * Defaults to 0 when the key is absent, and the list then stays null, so callers must
     * null-check it before iterating.
     */
    @SerializedName("result")
    private int result;
    public final List<FavoriteModel>getFavoriteList(){
        return favoriteList;
    }
    public final int getResult(){
        return result;
    }
    public final void setFavoriteList(List<FavoriteModel>list){
        this.favoriteList = list;
    }
    public final void setResult(int result){
        this.result = result;
    }
    @Override
    public String toString() {
        return "GetFavoriteDetailWrapper(favoriteList=" + this.favoriteList + ", result=" + this.result + ')';
    }
}
