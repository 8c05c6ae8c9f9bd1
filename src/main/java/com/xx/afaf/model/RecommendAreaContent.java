/*
 * Carries one recommended item as a flat record: fields named ad..., counts, ids, image and link
 * strings, user details, and preformatted time and view text. All fields are private and exposed
 * one to one through getters and setters, with no checks and no derived values. The class has no
 * toString, equals or hashCode of its own. Numeric fields are primitives that start at 0, and
 * every String starts null, unlike HistoryModel, which starts its Strings as "".
 */
package com.xx.afaf.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field therefore makes older serialized copies unreadable.
 */
public final class RecommendAreaContent implements Serializable {
    /**
     * Because these are ints, 0 is both the starting value and a possible real value, so code
     * reading them cannot tell an unset field from a zero.
     */
    private int adBlock;
    private int adHeight;
    private int adId;
    private int adPage;
    private int adRank;
    private int adTag;
    private int adWidth;
    private int bananaNum;
    private int comments;
    /**
     * contentUpdateAt is the only long field; every other number here is an int, so a value above
     * 2147483647 cannot be stored in them.
     */
    private long contentUpdateAt;
    private int creatorId;
    private int danmakuSize;
    private int id;
    /**
     * image and smallImage are independent strings, and neither setter fills the other.
     */
    private String image;
    /**
     * isCrown and isDeleted hold ints, not booleans, so callers compare them to a number. Their
     * accessors are isCrown() and isDeleted(), which return int, and setCrown and setDeleted,
     * which take int.
     */
    private int isCrown;
    private int isDeleted;
    /**
     * link is stored as is; nothing here builds it from id or videoId.
     */
    private String link;
    private int mediaId;
    private int mediaType;
    private int moduleId;
    private int positionType;
    private String smallImage;
    /**
     * sortTime, time, timeBefore and timeUpdateFormat are kept as given text; nothing here parses
     * them or relates them to contentUpdateAt.
     */
    private String sortTime;
    private int stows;
    private String subTitle;
    private String time;
    private String timeBefore;
    private String timeUpdateFormat;
    private String title;
    private int updaterId;
    private int userId;
    private String userName;
    private String userUrl;
    /**
     * verified is an int and verifiedText a separate String, so setting one does not change the
     * other.
     */
    private int verified;
    private String verifiedText;
    private int videoId;
    private String videoTimeFormat;
    /**
     * views and viewsFormat are stored apart, so updating the count leaves the formatted text as
     * it was until setViewsFormat is also called.
     */
    private int views;
    private String viewsFormat;

    public final int getAdBlock() {
        return this.adBlock;
    }

    public final int getAdHeight() {
        return this.adHeight;
    }

    public final int getAdId() {
        return this.adId;
    }

    public final int getAdPage() {
        return this.adPage;
    }

    public final int getAdRank() {
        return this.adRank;
    }

    public final int getAdTag() {
        return this.adTag;
    }

    public final int getAdWidth() {
        return this.adWidth;
    }

    public final int getBananaNum() {
        return this.bananaNum;
    }

    public final int getComments() {
        return this.comments;
    }

    public final long getContentUpdateAt() {
        return this.contentUpdateAt;
    }

    public final int getCreatorId() {
        return this.creatorId;
    }

    public final int getDanmakuSize() {
        return this.danmakuSize;
    }

    public final int getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getLink() {
        return this.link;
    }

    public final int getMediaId() {
        return this.mediaId;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    public final int getModuleId() {
        return this.moduleId;
    }

    public final int getPositionType() {
        return this.positionType;
    }

    public final String getSmallImage() {
        return this.smallImage;
    }

    public final String getSortTime() {
        return this.sortTime;
    }

    public final int getStows() {
        return this.stows;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getTimeBefore() {
        return this.timeBefore;
    }

    public final String getTimeUpdateFormat() {
        return this.timeUpdateFormat;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getUpdaterId() {
        return this.updaterId;
    }

    public final int getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserUrl() {
        return this.userUrl;
    }

    public final int getVerified() {
        return this.verified;
    }

    public final String getVerifiedText() {
        return this.verifiedText;
    }

    public final int getVideoId() {
        return this.videoId;
    }

    public final String getVideoTimeFormat() {
        return this.videoTimeFormat;
    }

    public final int getViews() {
        return this.views;
    }

    public final String getViewsFormat() {
        return this.viewsFormat;
    }

    /**
     * Returns the stored int unchanged; the result is 0 when setCrown was never called.
     */
    public final int isCrown() {
        return this.isCrown;
    }

    public final int isDeleted() {
        return this.isDeleted;
    }

    public final void setAdBlock(int adBlock) {
        this.adBlock = adBlock;
    }

    public final void setAdHeight(int adHeight) {
        this.adHeight = adHeight;
    }

    public final void setAdId(int adId) {
        this.adId = adId;
    }

    public final void setAdPage(int adPage) {
        this.adPage = adPage;
    }

    public final void setAdRank(int adRank) {
        this.adRank = adRank;
    }

    public final void setAdTag(int adTag) {
        this.adTag = adTag;
    }

    public final void setAdWidth(int adWidth) {
        this.adWidth = adWidth;
    }

    public final void setBananaNum(int bananaNum) {
        this.bananaNum = bananaNum;
    }

    public final void setComments(int comments) {
        this.comments = comments;
    }

    public final void setContentUpdateAt(long contentUpdateAt) {
        this.contentUpdateAt = contentUpdateAt;
    }

    public final void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * Writes the isCrown field; the setter name drops the is prefix while the getter keeps it.
     */
    public final void setCrown(int isCrown) {
        this.isCrown = isCrown;
    }

    public final void setDanmakuSize(int danmakuSize) {
        this.danmakuSize = danmakuSize;
    }

    /**
     * Writes the isDeleted field, which is read back through isDeleted().
     */
    public final void setDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public final void setId(int id) {
        this.id = id;
    }

    /**
     * Stores the reference as given, including null; no URL or format check is made.
     */
    public final void setImage(String image) {
        this.image = image;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setMediaId(int mediaId) {
        this.mediaId = mediaId;
    }

    public final void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public final void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public final void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    public final void setSmallImage(String smallImage) {
        this.smallImage = smallImage;
    }

    public final void setSortTime(String sortTime) {
        this.sortTime = sortTime;
    }

    public final void setStows(int stows) {
        this.stows = stows;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setTimeBefore(String timeBefore) {
        this.timeBefore = timeBefore;
    }

    public final void setTimeUpdateFormat(String timeUpdateFormat) {
        this.timeUpdateFormat = timeUpdateFormat;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUpdaterId(int updaterId) {
        this.updaterId = updaterId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setUserUrl(String userUrl) {
        this.userUrl = userUrl;
    }

    public final void setVerified(int verified) {
        this.verified = verified;
    }

    public final void setVerifiedText(String verifiedText) {
        this.verifiedText = verifiedText;
    }

    public final void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public final void setVideoTimeFormat(String videoTimeFormat) {
        this.videoTimeFormat = videoTimeFormat;
    }

    public final void setViews(int views) {
        this.views = views;
    }

    /**
     * Like every setter here it only assigns, so the order in which setters are called does not
     * matter.
     */
    public final void setViewsFormat(String viewsFormat) {
        this.viewsFormat = viewsFormat;
    }
}
