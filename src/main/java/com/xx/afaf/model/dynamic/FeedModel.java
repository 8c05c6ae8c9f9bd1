/*
 * Holds one feed entry as Gson reads it from JSON, joining flat fields with a nested
 * FeedDetailModel under "detail" and a FeedUserModel under "user". Gson fills the nested objects
 * only when those keys are present; otherwise they stay null, unlike the string fields, which
 * default to "". Callers that reach into getDetail() or getUser() must check for null first.
 * toString prints the whole tree, passing to the nested models' own toString.
 */
package com.xx.afaf.model.dynamic;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class FeedModel implements Serializable {

    @SerializedName("coverUrl")
    private String coverUrl = "";
    @SerializedName("resourceId")
    private String resourceId = "";
    @SerializedName("caption")
    private String caption = "";
    @SerializedName("playDuration")
    private String playDuration = "";
    @SerializedName("viewCount")
    private String viewCount = "";
    @SerializedName("commentCount")
    private String commentCount = "";
    @SerializedName("time")
    private String time = "";
    /**
     * Has no initializer, so it stays null until the JSON or setDetail supplies one; the same
     * holds for user.
     */
    @SerializedName("detail")
    private FeedDetailModel detail;
    @SerializedName("user")
    private FeedUserModel user;

    /**
     * createTime is a long here, while FeedDetailModel keeps its createTime as a String, so the
     * two cannot be compared without conversion; it is 0 when the key is absent.
     */
    @SerializedName("createTime")
    private long createTime;

    public final String getCaption() {
        return this.caption;
    }

    public final String getCommentCount() {
        return this.commentCount;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final FeedDetailModel getDetail() {
        return this.detail;
    }

    public final String getPlayDuration() {
        return this.playDuration;
    }

    public final String getResourceId() {
        return this.resourceId;
    }

    public final String getTime() {
        return this.time;
    }

    public final FeedUserModel getUser() {
        return this.user;
    }

    public final String getViewCount() {
        return this.viewCount;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setDetail(FeedDetailModel detail) {
        this.detail = detail;
    }

    public final void setPlayDuration(String playDuration) {
        this.playDuration = playDuration;
    }

    public final void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setUser(FeedUserModel user) {
        this.user = user;
    }

    public final void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FeedModel(coverUrl='");
        sb.append(this.coverUrl).append("', resourceId='");
        sb.append(this.resourceId).append("', caption='");
        sb.append(this.caption).append("', playDuration='");
        sb.append(this.playDuration).append("', viewCount='");
        sb.append(this.viewCount).append("', commentCount='");
        sb.append(this.commentCount).append("', time='");
        // StringBuilder.append(Object) writes "null" for a missing detail or user, so toString
        // never throws on them; both are printed without quotes, unlike the string fields.
        sb.append(this.time).append("', detail=");
        sb.append(this.detail);
        sb.append(", user=");
        sb.append(this.user);
        // createTime goes through the long overload of append and prints as a plain number, e.g.
        // createTime=0 when unset.
        sb.append(", createTime=");
        sb.append(this.createTime);
        sb.append(')');
        return sb.toString();
    }
}
