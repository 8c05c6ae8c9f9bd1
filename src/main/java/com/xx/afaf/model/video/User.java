/*
 * Holds one user's profile as a mutable, serializable value object. Each private field is read and
 * written only through its own getter and setter, with no validation and no links between fields.
 * An instance starts with Java's defaults (zero, false and null) from the implicit no-argument
 * constructor. It is then filled by setters in any order, and nothing is computed or checked on
 * the way in or out.
 */
package com.xx.afaf.model.video;

import java.io.Serializable;
import java.util.List;

/**
 * The class is Serializable but declares no serialVersionUID, so Java derives the version from the
 * class structure. Adding, removing or retyping a field changes that version, and previously
 * serialized User bytes then fail to deserialize with InvalidClassException. The annotation only
 * silences unused-member warnings.
 */
@SuppressWarnings("unused")
public final
class User implements Serializable {
    private int     avatarFrame;
    private String  comeFrom;
    /**
     * Each count is kept twice, as a String and as an int, and no setter derives one from the
     * other. A caller that sets only fanCount leaves fanCountValue at its old value, for example
     * still 0 on a fresh instance.
     */
    private String  contributeCount;
    private int     contributeCountValue;
    private String  fanCount;
    private int     fanCountValue;
    /**
     * The field name carries the is prefix, but isFollowing() and setFollowing(boolean) expose it
     * under the JavaBeans property name following. The same holds for isJoinUpCollege, which is
     * exposed as joinUpCollege, so renaming one side can separate the field from its property.
     */
    private boolean isFollowing;
    private boolean isJoinUpCollege;
    private String  followingCount;
    private int     followingCountValue;
    private int     gender;
    private String                  headUrl;
    private String                  id;
    private String                  name;
    private int                     nameColor;
    private String                  nameStyle;
    private int                     sexTrend;
    private String                  signature;
    private String                  verifiedText;
    private int                     verifiedType;
    /**
     * The list is held by reference: setHeadCdnUrls stores the caller's list and getHeadCdnUrls
     * returns that same list, so changes made through either reference show up here. It stays null
     * until set. Serializing a User also writes this list and every HeadCdnUrl in it, and fails
     * with NotSerializableException if any of them cannot be serialized.
     */
    private List<HeadCdnUrl>        headCdnUrls;

    public final int getAvatarFrame() {
        return avatarFrame;
    }

    public final String getComeFrom() {
        return comeFrom;
    }

    public final String getContributeCount() {
        return contributeCount;
    }

    public final int getContributeCountValue() {
        return contributeCountValue;
    }

    public final String getFanCount() {
        return fanCount;
    }

    public final int getFanCountValue() {
        return fanCountValue;
    }

    public final String getFollowingCount() {
        return followingCount;
    }

    public final int getFollowingCountValue() {
        return followingCountValue;
    }

    public final int getGender() {
        return gender;
    }

    public final List<HeadCdnUrl> getHeadCdnUrls() {
        return headCdnUrls;
    }

    public final String getHeadUrl() {
        return headUrl;
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final int getNameColor() {
        return nameColor;
    }

    public final String getNameStyle() {
        return nameStyle;
    }

    public final int getSexTrend() {
        return sexTrend;
    }

    public final String getSignature() {
        return signature;
    }

    public final String getVerifiedText() {
        return verifiedText;
    }

    public final int getVerifiedType() {
        return verifiedType;
    }

    public final boolean isFollowing() {
        return isFollowing;
    }

    public final boolean isJoinUpCollege() {
        return isJoinUpCollege;
    }

    public final void setAvatarFrame(int avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public final void setComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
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

    public final void setFollowing(boolean isFollowing) {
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

    public final void setJoinUpCollege(boolean isJoinUpCollege) {
        this.isJoinUpCollege = isJoinUpCollege;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNameColor(int nameColor) {
        this.nameColor = nameColor;
    }

    public final void setNameStyle(String nameStyle) {
        this.nameStyle = nameStyle;
    }

    public final void setSexTrend(int sexTrend) {
        this.sexTrend = sexTrend;
    }

    public final void setSignature(String signature) {
        this.signature = signature;
    }

    public final void setVerifiedText(String verifiedText) {
        this.verifiedText = verifiedText;
    }

    public final void setVerifiedType(int verifiedType) {
        this.verifiedType = verifiedType;
    }
}
