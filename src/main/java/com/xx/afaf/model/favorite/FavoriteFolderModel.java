package com.xx.afaf.model.favorite;

import java.io.Serializable;

import json.JsonField;

import org.koin.androidx.fragment.dsl.a_2;

public final class FavoriteFolderModel implements Serializable {

    @JsonField("cover")
    private String cover = "";
    @JsonField("folderId")
    private String folderId = "";
    @JsonField("name")
    private String name = "";
    /**
     * resourceCount is a primitive int, so it is 0 when unset. That cannot be told apart from a
     * folder that really holds nothing.
     */
    @JsonField("resourceCount")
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
        // resourceCount is printed without quotes, unlike the string fields. The builder, the
        // count and the closing ')' are passed to a_2.e.
        return a_2.e(sb, this.resourceCount, ')');
    }
}
