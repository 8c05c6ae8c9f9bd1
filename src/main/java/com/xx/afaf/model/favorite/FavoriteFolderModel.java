/*
 * Holds one favorite folder as Gson maps it from JSON: a cover, a folderId, a name and a
 * resourceCount. The String fields default to "", so missing keys read as empty. resourceCount is
 * a primitive int, so a missing count reads as 0, which cannot be told apart from an empty folder.
 */
package com.xx.afaf.model.favorite;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;


public final class FavoriteFolderModel implements Serializable {

    @SerializedName("cover")
    private String cover = "";
    @SerializedName("folderId")
    private String folderId = "";
    @SerializedName("name")
    private String name = "";
    /**
     * Because it is an int, resourceCount cannot exceed Integer.MAX_VALUE; a JSON count beyond
     * that range makes Gson parsing fail rather than wrap around.
     */
    @SerializedName("resourceCount")
    private int resourceCount;

    public final String getCover() {
        return this.cover;
    }

    public final String getFolderId() {
        return this.folderId;
    }

    public final String getName() {
        return this.name;
    }

    public final int getResourceCount() {
        return this.resourceCount;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setResourceCount(int resourceCount) {
        this.resourceCount = resourceCount;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FavoriteFolderModel(cover='");
        sb.append(this.cover).append("', folderId='");
        sb.append(this.folderId).append("', name='");
        sb.append(this.name).append("', resourceCount=");
        // resourceCount is printed without quotes, unlike the string fields.
        return sb.append(this.resourceCount).append(')').toString();
    }
}
