/*
 * Carries one anime detail record as plain mutable state: counts and timestamps, display strings,
 * nested ImgInfo, PaymentType and CurrentVideoInfo objects, and two lists of related and
 * recommended entries. Nothing is computed here; each getter returns the stored value and each
 * setter replaces it. Some values come as a number and a display string, such as bangumiLikeCount
 * and bangumiLikeCountShow, and the class never keeps them in step, so a caller that changes one
 * must set the other. Only String fields get defaults, so object and list fields start as null.
 */
package com.xx.afaf.model.animation;

import java.util.List;

/**
 * 番剧详情
 *
 */
public final class AnimationDetail {
    /**
     * Null until setRecommendBangumis is called. The getter hands out this same list reference, so
     * changes a caller makes to it show up in this object.
     */
    private List<BangumisModel> recommendBangumis;
    private boolean acfunOnly;
    private String lastUpdateItemName;
    private String bananaCountShow;
    /**
     * The three ImgInfo fields have no default and stay null until set, so callers must check for
     * null before reading nested images.
     */
    private ImgInfo imgInfo;
    private ImgInfo coverImgVInfo;
    private ImgInfo coverImgHInfo;
    /**
     * onlineTime, firstPlayDate and updateDayTime are longs stored as given; this class does no
     * unit conversion or date parsing.
     */
    private long onlineTime;
    /**
     * bangumiBananaCount and bangumiLikeCount are ints, so a value above 2147483647 must be
     * narrowed before it reaches their setters. playCount is a long and has no such limit.
     */
    private int bangumiBananaCount;
    private long playCount;
    private int online;
    private boolean needPay;
    /**
     * The element type is RelatedBangumis, not the BangumisModel used by recommendBangumis; the
     * two lists are set and read independently.
     */
    private List<RelatedBangumis> relatedBangumis;
    private String bangumiId;
    private String mkey;
    private String extendsStatus;
    private String latestItem;
    private String updateFrequency;
    private String showTitle;
    private String bangumiLikeCountShow;
    private String bangumiBananaCountShow;
    /**
     * PaymentType is a separate type from BangumiPaymentType and starts null.
     */
    private PaymentType paymentType;
    /**
     * Null until set, so code reaching into its lists or play strings must guard against the
     * default.
     */
    private CurrentVideoInfo currentVideoInfo;
    private long firstPlayDate;
    private int itemCount;
    private int videoSizeType;
    private String stowCountShow;
    /**
     * This boolean is exposed as isFavorite() and setFavorite(), unlike acfunOnly and needPay,
     * which use get-prefixed getters. Bean-style tooling therefore sees this property as
     * "favorite".
     */
    private boolean isFavorite;
    private int updateWeekDay;
    private int bangumiLikeCount;
    private String introduction;
    private String bangumiIntro;
    private String playCountShow;
    private String commentCountShow;
    private String episodeName;
    private String bangumiTitle;
    private String bangumiCoverImageV;
    private String bangumiCoverImageH;
    private String image;
    private String updateTime;
    private String itemId;
    private String title;
    private long updateDayTime;
    /**
     * updateStatus and updateWeekDay are raw ints with no range checks. 0 is both the unset
     * default and a value a setter may store, so the two cannot be told apart here.
     */
    private int updateStatus;
    private String videoId;

    /**
     * Sets all 24 String fields to "", so their getters never return null on a fresh instance; an
     * explicit setter call with null still stores null. Numeric fields start at 0 and booleans at
     * false.
     */
    public AnimationDetail() {
        this.lastUpdateItemName = "";
        this.bananaCountShow = "";
        this.stowCountShow = "";
        this.playCountShow = "";
        this.commentCountShow = "";
        this.videoId = "";
        this.image = "";
        this.updateTime = "";
        this.itemId = "";
        this.title = "";
        this.bangumiTitle = "";
        this.episodeName = "";
        this.introduction = "";
        this.bangumiIntro = "";
        this.bangumiCoverImageV = "";
        this.bangumiCoverImageH = "";
        this.bangumiId = "";
        this.mkey = "";
        this.extendsStatus = "";
        this.latestItem = "";
        this.updateFrequency = "";
        this.showTitle = "";
        this.bangumiLikeCountShow = "";
        this.bangumiBananaCountShow = "";
    }

    public final boolean getAcfunOnly() {
        return this.acfunOnly;
    }

    public final String getBananaCountShow() {
        return this.bananaCountShow;
    }

    public final int getBangumiBananaCount() {
        return this.bangumiBananaCount;
    }

    public final String getBangumiBananaCountShow() {
        return this.bangumiBananaCountShow;
    }

    public final String getBangumiCoverImageH() {
        return this.bangumiCoverImageH;
    }

    public final String getBangumiCoverImageV() {
        return this.bangumiCoverImageV;
    }

    public final String getBangumiId() {
        return this.bangumiId;
    }

    public final String getBangumiIntro() {
        return this.bangumiIntro;
    }

    public final int getBangumiLikeCount() {
        return this.bangumiLikeCount;
    }

    public final String getBangumiLikeCountShow() {
        return this.bangumiLikeCountShow;
    }

    public final String getBangumiTitle() {
        return this.bangumiTitle;
    }

    public final String getCommentCountShow() {
        return this.commentCountShow;
    }

    public final ImgInfo getCoverImgHInfo() {
        return this.coverImgHInfo;
    }

    public final ImgInfo getCoverImgVInfo() {
        return this.coverImgVInfo;
    }

    public final CurrentVideoInfo getCurrentVideoInfo() {
        return this.currentVideoInfo;
    }

    public final String getEpisodeName() {
        return this.episodeName;
    }

    public final String getExtendsStatus() {
        return this.extendsStatus;
    }

    public final long getFirstPlayDate() {
        return this.firstPlayDate;
    }

    public final String getImage() {
        return this.image;
    }

    public final ImgInfo getImgInfo() {
        return this.imgInfo;
    }

    public final String getIntroduction() {
        return this.introduction;
    }

    public final int getItemCount() {
        return this.itemCount;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getLastUpdateItemName() {
        return this.lastUpdateItemName;
    }

    public final String getLatestItem() {
        return this.latestItem;
    }

    public final String getMkey() {
        return this.mkey;
    }

    public final boolean getNeedPay() {
        return this.needPay;
    }

    public final int getOnline() {
        return this.online;
    }

    public final long getOnlineTime() {
        return this.onlineTime;
    }

    public final PaymentType getPaymentType() {
        return this.paymentType;
    }

    public final long getPlayCount() {
        return this.playCount;
    }

    public final String getPlayCountShow() {
        return this.playCountShow;
    }

    /**
     * Returns the stored reference, which is null on a fresh instance, so callers iterating it
     * need a null check.
     */
    public final List<BangumisModel> getRecommendBangumis() {
        return this.recommendBangumis;
    }

    public final List<RelatedBangumis> getRelatedBangumis() {
        return this.relatedBangumis;
    }

    public final String getShowTitle() {
        return this.showTitle;
    }

    public final String getStowCountShow() {
        return this.stowCountShow;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getUpdateDayTime() {
        return this.updateDayTime;
    }

    public final String getUpdateFrequency() {
        return this.updateFrequency;
    }

    public final int getUpdateStatus() {
        return this.updateStatus;
    }

    public final String getUpdateTime() {
        return this.updateTime;
    }

    public final int getUpdateWeekDay() {
        return this.updateWeekDay;
    }

    public final String getVideoId() {
        return this.videoId;
    }

    public final int getVideoSizeType() {
        return this.videoSizeType;
    }

    public final boolean isFavorite() {
        return this.isFavorite;
    }

    public final void setAcfunOnly(boolean acfunOnly) {
        this.acfunOnly = acfunOnly;
    }

    public final void setBananaCountShow(String bananaCountShow) {

        this.bananaCountShow = bananaCountShow;
    }

    public final void setBangumiBananaCount(int bangumiBananaCount) {
        this.bangumiBananaCount = bangumiBananaCount;
    }

    public final void setBangumiBananaCountShow(String bangumiBananaCountShow) {

        this.bangumiBananaCountShow = bangumiBananaCountShow;
    }

    public final void setBangumiCoverImageH(String bangumiCoverImageH) {

        this.bangumiCoverImageH = bangumiCoverImageH;
    }

    public final void setBangumiCoverImageV(String bangumiCoverImageV) {

        this.bangumiCoverImageV = bangumiCoverImageV;
    }

    public final void setBangumiId(String bangumiId) {

        this.bangumiId = bangumiId;
    }

    public final void setBangumiIntro(String bangumiIntro) {

        this.bangumiIntro = bangumiIntro;
    }

    public final void setBangumiLikeCount(int bangumiLikeCount) {
        this.bangumiLikeCount = bangumiLikeCount;
    }

    public final void setBangumiLikeCountShow(String bangumiLikeCountShow) {

        this.bangumiLikeCountShow = bangumiLikeCountShow;
    }

    public final void setBangumiTitle(String bangumiTitle) {

        this.bangumiTitle = bangumiTitle;
    }

    public final void setCommentCountShow(String commentCountShow) {

        this.commentCountShow = commentCountShow;
    }

    public final void setCoverImgHInfo(ImgInfo coverImgHInfo) {
        this.coverImgHInfo = coverImgHInfo;
    }

    public final void setCoverImgVInfo(ImgInfo coverImgVInfo) {
        this.coverImgVInfo = coverImgVInfo;

    }

    public final void setCurrentVideoInfo(CurrentVideoInfo currentVideoInfo) {
        this.currentVideoInfo = currentVideoInfo;

    }

    public final void setEpisodeName(String episodeName) {

        this.episodeName = episodeName;
    }

    public final void setExtendsStatus(String extendsStatus) {

        this.extendsStatus = extendsStatus;
    }

    /**
     * Writes the isFavorite field. A caller looking for setIsFavorite will not find it.
     */
    public final void setFavorite(boolean isFavorite) {
        this.isFavorite = isFavorite;
    }

    public final void setFirstPlayDate(long firstPlayDate) {
        this.firstPlayDate = firstPlayDate;
    }

    public final void setImage(String image) {

        this.image = image;
    }

    public final void setImgInfo(ImgInfo imgInfo) {
        this.imgInfo = imgInfo;

    }

    public final void setIntroduction(String introduction) {

        this.introduction = introduction;
    }

    public final void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public final void setItemId(String itemId) {

        this.itemId = itemId;
    }

    public final void setLastUpdateItemName(String lastUpdateItemName) {

        this.lastUpdateItemName = lastUpdateItemName;
    }

    public final void setLatestItem(String latestItem) {

        this.latestItem = latestItem;
    }

    public final void setMkey(String mkey) {

        this.mkey = mkey;
    }

    public final void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public final void setOnline(int online) {
        this.online = online;
    }

    public final void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    /**
     * A null argument is stored as is, after which getPaymentType returns null just as on a fresh
     * instance.
     */
    public final void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;

    }

    public final void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public final void setPlayCountShow(String playCountShow) {

        this.playCountShow = playCountShow;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list are visible through
     * getRecommendBangumis.
     */
    public final void setRecommendBangumis(List<BangumisModel> recommendBangumis) {
        this.recommendBangumis = recommendBangumis;

    }

    public final void setRelatedBangumis(List<RelatedBangumis> relatedBangumis) {
        this.relatedBangumis = relatedBangumis;
    }

    public final void setShowTitle(String showTitle) {

        this.showTitle = showTitle;
    }

    public final void setStowCountShow(String stowCountShow) {

        this.stowCountShow = stowCountShow;
    }

    public final void setTitle(String title) {

        this.title = title;
    }

    public final void setUpdateDayTime(long updateDayTime) {
        this.updateDayTime = updateDayTime;
    }

    public final void setUpdateFrequency(String updateFrequency) {

        this.updateFrequency = updateFrequency;
    }

    public final void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    public final void setUpdateTime(String updateTime) {

        this.updateTime = updateTime;
    }

    public final void setUpdateWeekDay(int updateWeekDay) {
        this.updateWeekDay = updateWeekDay;
    }

    /**
     * Accepts null, which replaces the constructor's "" default and makes getVideoId return null.
     */
    public final void setVideoId(String videoId) {

        this.videoId = videoId;
    }

    /**
     * Stored without validation; any int, including a negative one, is kept.
     */
    public final void setVideoSizeType(int videoSizeType) {
        this.videoSizeType = videoSizeType;
    }
}
