/*
 * Holds the user attached to a feed entry, mapped by Gson from the userName, userHead and userId
 * keys of the "user" object that FeedModel carries. All three are Strings that default to "", so
 * absent keys read as empty rather than null.
 */
package com.xx.afaf.model.dynamic;


import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class FeedUserModel implements Serializable {

    @SerializedName("userName")
    private String userName = "";
    @SerializedName("userHead")
    private String userHead = "";
    /**
     * userId is a String, not a number, so comparisons must use equals rather than ==.
     */
    @SerializedName("userId")
    private String userId = "";

    public final String getUserHead() {
        return this.userHead;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setUserHead(String userHead) {
        this.userHead = userHead;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FeedUserModel(userName='");
        sb.append(this.userName).append("', userHead='");
        sb.append(this.userHead).append("', userId='");
        return sb.append(this.userId).append("')").toString();
    }
}
