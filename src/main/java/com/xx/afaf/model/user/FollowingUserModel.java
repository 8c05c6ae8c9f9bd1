/*
 * Describes one followed user together with the id and name of its group. Five fields carry
 * explicit Gson key names, while defaultItem has none, so Gson binds it under its own field name.
 */
package com.xx.afaf.model.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class FollowingUserModel implements Serializable {
    /**
     * defaultItem defaults to 0 and is left out of toString, so printed output never shows it.
     */
    private int defaultItem;
    @SerializedName("groupId")
    private int groupId;
    @SerializedName("groupName")
    private String groupName = "";
    /**
     * userId is a String here, unlike the long userId in BasicUserInfoModel, and toString prints
     * it without quotes while quoting the other strings.
     */
    @SerializedName("userId")
    private String userId = "";
    @SerializedName("userImg")
    private String userImg = "";
    @SerializedName("userName")
    private String userName = "";

    @Override
    public String toString() {
        return "FollowingUserModel(groupId=" + this.groupId + ", groupName='" + this.groupName + "', userId=" + this.userId + ", userImg='" + this.userImg + "', userName='" + this.userName + "')";
    }

    public final int getDefaultItem() {
        return this.defaultItem;
    }

    public final int getGroupId() {
        return this.groupId;
    }

    public final String getGroupName() {
        return this.groupName;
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

    public final void setDefaultItem(int defaultItem) {
        this.defaultItem = defaultItem;
    }

    public final void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public final void setGroupName(String groupName) {
        this.groupName = groupName;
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
}
