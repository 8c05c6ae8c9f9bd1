/*
 * Gathers a user's profile data as a mutable serializable bean: identity and display strings,
 * counters, flags and a list of HeadCdnUrl entries. Getters and setters read and write fields
 * directly with no checks, so values stay exactly as last set. Only headUrl gets a non-null start
 * value; every other string and the list stay null until set.
 */
package com.xx.afaf.model.video;

import java.io.Serializable;
import java.util.List;

public final class UserModel implements Serializable {
   private int avatarFrame;
   private String comeFrom;
   /**
    * Each count exists twice, as display text here and as contributeCountValue below, and the same
    * holds for fans and following. Setting one never updates its partner, so callers must set both
    * or the two will disagree.
    */
   private String contributeCount;
   private int contributeCountValue;
   private String fanCount;
   private int fanCountValue;
   private String followingCount;
   private int followingCountValue;
   private int gender;
   /**
    * Stored and returned by reference: the list passed to setHeadCdnUrls is the same list
    * getHeadCdnUrls hands back, so changes made through any holder are seen by all of them.
    */
   private List<HeadCdnUrl> headCdnUrls;
   private String headUrl;
   private String id;
   /**
    * The boolean fields keep the is prefix, but their setters drop it (setFollowing,
    * setJoinUpCollege) while their getters are isFollowing and isJoinUpCollege. This gives the
    * JavaBeans property names following and joinUpCollege.
    */
   private boolean isFollowing;
   private boolean isJoinUpCollege;
   private String name;
   private int nameColor;
   private String nameStyle;
   private int sexTrend;
   private String signature;
   private String verifiedText;
   /**
    * Like gender, nameColor and the other ints, this starts at 0 when never set, so a stored 0
    * cannot be told apart from an unset value.
    */
   private int verifiedType;

   /**
    * Sets headUrl to an empty string so getHeadUrl returns non-null on a fresh instance; a later
    * setHeadUrl(null) still makes it null.
    */
   public UserModel() {
      this.headUrl = "";
   }

   public final int getAvatarFrame() {
      return this.avatarFrame;
   }

   public final String getComeFrom() {
      return this.comeFrom;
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

   public final List<HeadCdnUrl> getHeadCdnUrls() {
      return this.headCdnUrls;
   }

   public final String getHeadUrl() {
      return this.headUrl;
   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final int getNameColor() {
      return this.nameColor;
   }

   public final String getNameStyle() {
      return this.nameStyle;
   }

   public final int getSexTrend() {
      return this.sexTrend;
   }

   public final String getSignature() {
      return this.signature;
   }

   public final String getVerifiedText() {
      return this.verifiedText;
   }

   public final int getVerifiedType() {
      return this.verifiedType;
   }

   public final boolean isFollowing() {
      return this.isFollowing;
   }

   public final boolean isJoinUpCollege() {
      return this.isJoinUpCollege;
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
