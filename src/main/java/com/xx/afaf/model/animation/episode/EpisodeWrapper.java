/*
 * Wraps a list of EpisodeModel items, and Gson's SerializedName binds the field to the JSON key
 * "items".
 */
package com.xx.afaf.model.animation.episode;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class EpisodeWrapper implements Serializable {
    
    @SerializedName("items")
    private List<EpisodeModel> items;
    
    public final List<EpisodeModel> getItems() {
        return this.items;
    }
    
    public final void setItems(List<EpisodeModel> items) {
        this.items = items;
    }
    
    public String toString() {
        return "EpisodeWrapper(items=" + getItems() + ')';
    }
}
