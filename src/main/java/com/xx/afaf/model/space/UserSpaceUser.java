/*
 * Holds one user's profile data for a space view as plain mutable fields, each read and written
 * through its own getter and setter with no checks or conversions. No field has an initializer, so
 * until set, strings and the list are null, ints are 0 and the two Boolean flags are null. Several
 * counts are stored twice, once as a String and once as an int, and no setter keeps the two forms
 * in step.
 */
package com.xx.afaf.model.space;

import com.xx.afaf.model.video.HeadCdnUrl;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable means Java serialization writes every field, including the headCdnUrls
 * list and its elements, so when the list is non-null those element objects have to be
 * serializable too.
 */
public final class UserSpaceUser implements Serializable {
    private int avatarFrame;
    private String avatarFrameMobileImg;
    private String avatarFramePcImg;
    /**
     * Text form of the contribution count, kept apart from contributeCountValue; setting one never
     * updates the other, so whatever fills this object must set both to keep them in agreement,
     * and the same holds for the fan and following pairs.
     */
    private String contributeCount;
    private int contributeCountValue;
    private String fanCount;
    private int fanCountValue;
    private String followingCount;
    private int followingCountValue;
    private int gender;
    private List<HeadCdnUrl> headCdnUrls;
    private String headUrl;
    private String id;
    /**
     * Boxed Boolean rather than boolean, so it has three states: null when never set, true and
     * false; a caller that unboxes it without a null check gets a NullPointerException.
     */
    private Boolean isFollowing;
    private Boolean isJoinUpCollege;
    private String liveId;
    private String name;
    private int nameColor;
    private int sexTrend;
    private String verifiedText;
    private int verifiedType;

    public final int getAvatarFrame() {
        return this.avatarFrame;
    }

    public final String getAvatarFrameMobileImg() {
        return this.avatarFrameMobileImg;
    }

    public final String getAvatarFramePcImg() {
        return this.avatarFramePcImg;
    }

    public final String getContributeCount() {
        return this.contributeCount;
    }

    public final int getContributeCountValue() {
        return this.contributeCountValue;
    }

    public final String getFanCount() {
        return this.fanCount;
    }

    public final int getFanCountValue() {
        return this.fanCountValue;
    }

    public final String getFollowingCount() {
        return this.followingCount;
    }

    public final int getFollowingCountValue() {
        return this.followingCountValue;
    }

    public final int getGender() {
        return this.gender;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes to it show up in this
     * object, and the result is null until setHeadCdnUrls is called.
     */
    public final List<HeadCdnUrl> getHeadCdnUrls() {
        return this.headCdnUrls;
    }

    public final String getHeadUrl() {
        return this.headUrl;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLiveId() {
        return this.liveId;
    }

    public final String getName() {
        return this.name;
    }

    public final int getNameColor() {
        return this.nameColor;
    }

    public final int getSexTrend() {
        return this.sexTrend;
    }

    public final String getVerifiedText() {
        return this.verifiedText;
    }

    public final int getVerifiedType() {
        return this.verifiedType;
    }

    /**
     * Named after the field rather than getIsFollowing; it returns the boxed value as is, so it
     * can be null.
     */
    public final Boolean isFollowing() {
        return this.isFollowing;
    }

    public final Boolean isJoinUpCollege() {
        return this.isJoinUpCollege;
    }

    public final void setAvatarFrame(int avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public final void setAvatarFrameMobileImg(String avatarFrameMobileImg) {
        this.avatarFrameMobileImg = avatarFrameMobileImg;
    }

    public final void setAvatarFramePcImg(String avatarFramePcImg) {
        this.avatarFramePcImg = avatarFramePcImg;
    }

    public final void setContributeCount(String contributeCount) {
        this.contributeCount = contributeCount;
    }

    public final void setContributeCountValue(int contributeCountValue) {
        this.contributeCountValue = contributeCountValue;
    }

    public final void setFanCount(String fanCount) {
        this.fanCount = fanCount;
    }

    public final void setFanCountValue(int fanCountValue) {
        this.fanCountValue = fanCountValue;
    }

    /**
     * Writes isFollowing; the "is" prefix is dropped from the setter's name, and null is accepted.
     */
    public final void setFollowing(Boolean isFollowing) {
        this.isFollowing = isFollowing;
    }

    public final void setFollowingCount(String followingCount) {
        this.followingCount = followingCount;
    }

    public final void setFollowingCountValue(int followingCountValue) {
        this.followingCountValue = followingCountValue;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }

    public final void setHeadCdnUrls(List<HeadCdnUrl> headCdnUrls) {
        this.headCdnUrls = headCdnUrls;
    }

    public final void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public final void setId(String id) {
        this.id = id;
    }

    /**
     * Same naming as setFollowing: it writes isJoinUpCollege and pairs with isJoinUpCollege(), and
     * null is accepted.
     */
    public final void setJoinUpCollege(Boolean isJoinUpCollege) {
        this.isJoinUpCollege = isJoinUpCollege;
    }

    public final void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNameColor(int nameColor) {
        this.nameColor = nameColor;
    }

    public final void setSexTrend(int sexTrend) {
        this.sexTrend = sexTrend;
    }

    public final void setVerifiedText(String verifiedText) {
        this.verifiedText = verifiedText;
    }

    public final void setVerifiedType(int verifiedType) {
        this.verifiedType = verifiedType;
    }
}
