/*
 * Streamer profile nested in the user field of LiveModel. It holds a profile link, name,
 * signature, head image, two avatar frame images and a following flag. Strings default to empty
 * and the flag to false when keys are missing. Plain accessors expose the fields, and toString
 * prints them in a fixed order.
 */
package com.xx.afaf.model.live;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LiveUserModel implements Serializable {

    /**
     * The two frame fields hold separate mobile and PC images. Neither one falls back to the other
     * when empty.
     */
    @SerializedName("avatarFrameMobileImg")
    private String avatarFrameMobileImg = "";

    @SerializedName("avatarFramePcImg")
    private String avatarFramePcImg = "";

    @SerializedName("headUrl")
    private String headUrl = "";

    @SerializedName("href")
    private String href = "";

    /**
     * Gson binds this field by its name through the annotation, not through the isFollowing or
     * setFollowing accessors. Renaming those methods leaves the JSON mapping unchanged.
     */
    @SerializedName("isFollowing")
    private boolean isFollowing;

    @SerializedName("name")
    private String name = "";

    @SerializedName("signature")
    private String signature = "";

    @Override
    public String toString() {
        // Prints href first and headUrl last, not in declaration order. isFollowing is the only
        // unquoted value.
        StringBuilder sb = new StringBuilder("LiveUserModel(href='");
        sb.append(this.href);
        sb.append("', name='");
        sb.append(this.name);
        sb.append("', signature='");
        sb.append(this.signature);
        sb.append("', avatarFramePcImg='");
        sb.append(this.avatarFramePcImg);
        sb.append("', avatarFrameMobileImg='");
        sb.append(this.avatarFrameMobileImg);
        sb.append("', isFollowing=");
        sb.append(this.isFollowing);
        sb.append(", headUrl='");
        sb.append(this.headUrl);
        sb.append("')");
        return sb.toString();
    }

    public final String getAvatarFrameMobileImg() {
        return this.avatarFrameMobileImg;
    }

    public final String getAvatarFramePcImg() {
        return this.avatarFramePcImg;
    }

    public final String getHeadUrl() {
        return this.headUrl;
    }

    public final String getHref() {
        return this.href;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSignature() {
        return this.signature;
    }

    /**
     * The getter uses the boolean is-prefix style, so the property is read as isFollowing() rather
     * than getIsFollowing().
     */
    public final boolean isFollowing() {
        return this.isFollowing;
    }

    public final void setAvatarFrameMobileImg(String avatarFrameMobileImg) {
        this.avatarFrameMobileImg = avatarFrameMobileImg;
    }

    public final void setAvatarFramePcImg(String avatarFramePcImg) {
        this.avatarFramePcImg = avatarFramePcImg;
    }

    public final void setFollowing(boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    public final void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public final void setHref(String href) {
        this.href = href;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSignature(String signature) {
        this.signature = signature;
    }
}
