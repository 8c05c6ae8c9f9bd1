/*
 * Holds the detail record of one feed item as Gson maps it from the JSON keys named in each
 * @SerializedName, with every value kept as a String, including the counts and the time. Each
 * field starts as "", so a key missing from the JSON reads back as empty rather than null. The
 * setters do no checks, so a null passed in is stored and later returned by its getter. FeedModel
 * embeds one instance as its detail, and this toString is what FeedModel's toString prints for it.
 */
package com.xx.afaf.model.dynamic;


import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Implements Serializable so it can be serialized as part of a FeedModel; all of its fields are
 * Strings, which are serializable too.
 */
public final class FeedDetailModel implements Serializable {

    @SerializedName("createTime")
    private String createTime = "";
    @SerializedName("title")
    private String title = "";
    /**
     * viewCountShow and danmakuCountShow are Strings, so code that needs numbers must parse them
     * and handle text that is not numeric.
     */
    @SerializedName("viewCountShow")
    private String viewCountShow = "";
    @SerializedName("danmakuCountShow")
    private String danmakuCountShow = "";
    @SerializedName("coverUrl")
    private String coverUrl = "";
    @SerializedName("dougaId")
    private String dougaId = "";
    @SerializedName("description")
    private String description = "";

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getCreateTime() {
        return this.createTime;
    }

    public final String getDanmakuCountShow() {
        return this.danmakuCountShow;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDougaId() {
        return this.dougaId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getViewCountShow() {
        return this.viewCountShow;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setDanmakuCountShow(String danmakuCountShow) {
        this.danmakuCountShow = danmakuCountShow;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDougaId(String dougaId) {
        this.dougaId = dougaId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setViewCountShow(String viewCountShow) {
        this.viewCountShow = viewCountShow;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FeedDetailModel(createTime='");
        sb.append(this.createTime).append("', title='");
        sb.append(this.title).append("', viewCountShow='");
        sb.append(this.viewCountShow).append("', danmakuCountShow='");
        sb.append(this.danmakuCountShow).append("', coverUrl='");
        sb.append(this.coverUrl).append("', dougaId='");
        sb.append(this.dougaId).append("', description='");
        // Every field is wrapped in single quotes.
        return sb.append(this.description).append("')").toString();
    }
}
