/*
 * Decodes one page of followed users: the friendList entries, a String cursor for the next
 * request, and a result status. Unlike the feed wrapper's long cursor, this cursor is text, so it
 * is passed on without numeric parsing.
 */
package com.xx.afaf.network.response;

import com.google.gson.annotations.SerializedName;

import com.xx.afaf.model.user.FollowingUserModel;

import java.io.Serializable;
import java.util.List;

public final class GetFollowUserWrapper implements Serializable {
    @SerializedName("result")
    private int result;
    /**
     * Keeps its initial value when the key is absent. A JSON null stores null.
     */
    @SerializedName("pcursor")
    private String pcursor = "";
    /**
     * Has no initializer, unlike pcursor, so it is null when the reply lacks the friendList key.
     */
    @SerializedName("friendList")
    private List<FollowingUserModel> friendList;
    public final List<FollowingUserModel> getFriendList() {
        return this.friendList;
    }

    public final String getPcursor() {
        return this.pcursor;
    }

    public final int getResult() {
        return this.result;
    }
    public final void setFriendList(List<FollowingUserModel> list) {
        this.friendList = list;
    }
    public final void setPcursor(String pcursor) {
        this.pcursor = pcursor;
    }
    public final void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetFollowingUserWrapper(result=" + this.result + ", pcursor='" + this.pcursor + "', friendList=" + this.friendList + ")";
    }
}
