/*
 * Holds one favorited item as Gson maps it from JSON: content id, title, description, image,
 * creation time, duration, and view and comment counts, plus a groupId, userName, userImg and
 * userId. Numeric values are primitive longs that read as 0 when their key is missing. String
 * values default to "" in the same case, so no getter returns null unless a setter has stored
 * null.
 */
package com.xx.afaf.model.favorite;


import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class FavoriteModel implements Serializable {

    @SerializedName("comments")
    private long comments;
    /**
     * No unit is fixed here for contentCreateTime. A value of 0 means the key was either absent or
     * held zero, so a missing time cannot be told apart from a real zero.
     */
    @SerializedName("contentCreateTime")
    private long contentCreateTime;
    @SerializedName("contentDesc")
    private String contentDesc = "";
    @SerializedName("contentId")
    private String contentId = "";
    @SerializedName("contentImg")
    private String contentImg = "";
    @SerializedName("contentTitle")
    private String contentTitle = "";
    /**
     * duration follows the same rule: 0 may be a real value or a missing key.
     */
    @SerializedName("duration")
    private long duration;
    /**
     * groupId is a String like contentId, and nothing in this class links it to a
     * FavoriteFolderModel's folderId.
     */
    @SerializedName("groupId")
    private String groupId = "";
    /**
     * views and comments are longs, so large counts fit without the int limit that
     * FavoriteFolderModel's resourceCount has.
     */
    @SerializedName("views")
    private long views;
    @SerializedName("userName")
    private String userName = "";
    @SerializedName("userImg")
    private String userImg = "";
    @SerializedName("userId")
    private String userId = "";

    public final long getComments() {
        return this.comments;
    }

    public final long getContentCreateTime() {
        return this.contentCreateTime;
    }

    public final String getContentDesc() {
        return this.contentDesc;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final String getContentImg() {
        return this.contentImg;
    }

    public final String getContentTitle() {
        return this.contentTitle;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserImg() {
        return this.userImg;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final long getViews() {
        return this.views;
    }

    public final void setComments(long comments) {
        this.comments = comments;
    }

    public final void setContentCreateTime(long contentCreateTime) {
        this.contentCreateTime = contentCreateTime;
    }

    public final void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }

    public final void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public final void setContentImg(String contentImg) {
        this.contentImg = contentImg;
    }

    public final void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setViews(long views) {
        this.views = views;
    }

    @Override
    public String toString() {
        // Numbers print unquoted and strings in single quotes, in field declaration order.
        StringBuilder sb = new StringBuilder("FavoriteModel(comments=");
        sb.append(this.comments);
        sb.append(", contentCreateTime=");
        sb.append(this.contentCreateTime);
        sb.append(", contentDesc='");
        sb.append(this.contentDesc).append("', contentId='");
        sb.append(this.contentId).append("', contentImg='");
        sb.append(this.contentImg).append("', contentTitle='");
        sb.append(this.contentTitle).append("', duration=");
        sb.append(this.duration);
        sb.append(", groupId='");
        sb.append(this.groupId).append("', views=");
        sb.append(this.views);
        sb.append(", userName='");
        sb.append(this.userName).append("', userImg='");
        sb.append(this.userImg).append("', userId='");
        // userId ends the output as a quoted string followed by ')', e.g. userId='') for an empty
        // id.
        return sb.append(this.userId).append("')").toString();
    }
}
