/*
 * Holds the list of saved animations returned by the favorite-animation call.
 */
package com.xx.afaf.network.response;

import com.xx.afaf.model.animation.collection.StowAnimationModel;

import java.io.Serializable;
import java.util.List;

public final class GetAnimationCollectionWrapper implements Serializable {
    private List<StowAnimationModel>favoriteList;
    public final List<StowAnimationModel>getFavoriteList(){
        return favoriteList;
    }
    public final void setFavoriteList(List<StowAnimationModel>list){
        favoriteList = list;
    }

    @Override
    public String toString() {
        return "GetAnimationCollectionWrapper(favoriteList=" + this.favoriteList + ")";
    }
}
