/*
 * Gson-mapped notice entry from the notices list in LiveStreamData. It holds the notice text plus
 * the posting user's id, name and gender string.
 */
package com.xx.afaf.model.live;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LiveStreamNotice implements Serializable {

    /**
     * Strings default to empty, so an absent key gives "". An explicit JSON null still overwrites
     * the default with null.
     */
    @SerializedName("notice")
    private String notice = "";

    @SerializedName("userGender")
    private String userGender = "";

    /**
     * An int, unlike the String and Long user ids in LiveLoginToken and LoginForLive. A missing
     * key yields 0.
     */
    @SerializedName("userId")
    private int userId;

    @SerializedName("userName")
    private String userName = "";

    @Override
    public String toString() {
        // userId prints unquoted between quoted strings, e.g. userId=7, userName='a'.
        StringBuilder sb = new StringBuilder("LiveStreamNotice(notice='");
        sb.append(this.notice);
        sb.append("', userGender='");
        sb.append(this.userGender);
        sb.append("', userId=");
        sb.append(this.userId);
        sb.append(", userName='");
        sb.append(this.userName);
        sb.append("')");
        return sb.toString();
    }

    public final String getNotice() {
        return this.notice;
    }

    public final String getUserGender() {
        return this.userGender;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setNotice(String notice) {
        this.notice = notice;
    }

    public final void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
