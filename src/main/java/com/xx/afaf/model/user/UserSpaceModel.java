/*
 * Groups a user's space page data: name, avatar, background image, signature and id as strings,
 * plus a list of FeedModel items. No field has a Gson annotation; the strings start as "" while
 * the list starts as null.
 */
package com.xx.afaf.model.user;

import com.xx.afaf.model.dynamic.FeedModel;

import java.io.Serializable;
import java.util.List;

public final class UserSpaceModel implements Serializable {
    private String avatar = "";
    private String backgroundUrl = "";
    /**
     * getList returns this reference directly, so callers see and can change the stored list, and
     * it stays null until setList is called.
     */
    private List<FeedModel> list;
    private String name = "";
    private String signature = "";
    private String userId = "";

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getBackgroundUrl() {
        return this.backgroundUrl;
    }

    public final List<FeedModel> getList() {
        return this.list;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public final void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public final void setList(List<FeedModel> list) {
        this.list = list;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSignature(String signature) {
        this.signature = signature;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // The list is printed through its own toString, which for standard Java lists puts each
        // FeedModel's toString inside brackets, or "null" while unset.
        return "UserSpaceModel(name='" + this.name + "', avatar='" + this.avatar + "', backgroundUrl='" + this.backgroundUrl + "', signature='" + this.signature + "', userId='" + this.userId + "', list=" + this.list + ')';
    }
}
