/*
 * Carries one ranked content entry as plain nullable properties: counts with their display
 * strings, titles, times, cover sources, uploader details, viewer-state flags and the list of
 * video parts. Each field is written and read only through its own final setter and getter, with
 * no validation, defaults or links between fields. Nested types come from the video package and
 * from CoverImgInfo here, and RankList groups many of these entries.
 */
package com.xx.afaf.model.rank;

import com.xx.afaf.model.video.Channel;
import com.xx.afaf.model.video.CoverCdnUrl;
import com.xx.afaf.model.video.UserModel;
import com.xx.afaf.model.video.VideoPageModel;

import java.io.Serializable;
import java.util.List;

public final class Rank implements Serializable{


    /**
     * Counts are boxed Integers, so any count not filled stays null; the Show string beside each
     * count is a separate field that no method here derives from the number.
     */
    private Integer bananaCount;
    private String bananaCountShow;
    private Boolean belongToSpecifyArubamu;
    private Channel channel;
    private Integer channelId;
    private String channelName;
    private Integer commentCount;
    /**
     * commentCountRealvarue is a third comment number next to commentCount and the two comment
     * strings; none of them is computed from another in this class.
     */
    private Integer commentCountRealvarue;
    private String commentCountShow;
    private String commentCountTenThousandShow;
    /**
     * contentId is a primitive int, so an entry whose id was never set reads 0 rather than null,
     * and callers cannot tell a missing id from id 0.
     */
    private int contentId;
    private String contentTitle;
    private Integer contentType;
    /**
     * contributeTime, createTime and createTimeMillis hold time as Long, String and Long and are
     * stored independently, so setting one leaves the others unchanged.
     */
    private Long contributeTime;
    private Integer contributionCount;
    /**
     * Cover sources are spread over coverCdnUrls, coverImgInfo, coverUrl and videoCover; each is
     * set on its own, so code picking a cover must choose which to read and handle null in the
     * rest.
     */
    private List<CoverCdnUrl> coverCdnUrls;
    private CoverImgInfo coverImgInfo;
    private String coverUrl;
    private String createTime;
    private Long createTimeMillis;
    /**
     * danmakuCount and danmuCount are two distinct fields; writing one does not update the other.
     */
    private Integer danmakuCount;
    private String danmakuCountShow;
    private Integer danmuCount;
    private String description;
    private Boolean disableEdit;
    /**
     * Viewer-state flags such as isDislike are boxed Booleans, so null is possible besides true
     * and false; unboxing a null one into a boolean throws NullPointerException.
     */
    private Boolean isDislike;
    /**
     * dougaId is a String while contentId is an int; its accessor pair follows right below instead
     * of with the other methods.
     */
    private String dougaId;

    public final String getDougaId() {
        return dougaId;
    }

    public final void setDougaId(String dougaId) {
        this.dougaId = dougaId;
    }

    /**
     * duration is a primitive int that reads 0 when unset, while durationMillis is a nullable
     * Integer; neither is converted into the other here, so callers must check which one was
     * filled.
     */
    private int duration;
    private Integer durationMillis;
    private Integer fansCount;
    private Boolean isFavorite;
    private Boolean isFollowing;
    private Integer giftPeachCount;
    private String giftPeachCountShow;
    private String groupId;
    private Boolean hasHotComment;
    private Boolean isLike;
    private Integer likeCount;
    private String likeCountShow;
    private String picShareUrl;
    private Boolean isRewardSupportted;
    private Integer shareCount;
    private String shareCountShow;
    private String shareUrl;
    private Integer status;
    private Integer stowCount;
    private String stowCountShow;
    private Boolean superUbb;
    private Boolean isThrowBanana;
    private String title;
    /**
     * user holds a nested UserModel, while userId, userName, userImg and userSignature repeat
     * uploader details as flat fields with no link between them.
     */
    private UserModel user;
    private Integer userId;
    private String userImg;
    private String userName;
    private String userSignature;
    private String videoCover;
    /**
     * videoList keeps the VideoPageModel entries of this content; the setter stores the caller's
     * list and the getter returns that same list, so edits through either side are shared.
     */
    private List<VideoPageModel> videoList;
    private Integer viewCount;
    private String viewCountShow;

    /**
     * Returns the boxed field as is, so null is possible. Because the is- prefix sits on a Boolean
     * wrapper rather than a primitive boolean, java.beans introspection does not pair it with
     * setDislike as one readable property.
     */
    public final Boolean isDislike() {
        return isDislike;
    }

    /**
     * The parameter is named dislike, not isDislike, so the plain assignment reaches the field
     * without needing this.
     */
    public final void setDislike(Boolean dislike) {
        isDislike = dislike;
    }

    public final Integer getBananaCount() {
        return bananaCount;
    }

    public final void setBananaCount(Integer bananaCount) {
        this.bananaCount = bananaCount;
    }

    public final String getBananaCountShow() {
        return bananaCountShow;
    }

    public final void setBananaCountShow(String bananaCountShow) {
        this.bananaCountShow = bananaCountShow;
    }

    public final Boolean getBelongToSpecifyArubamu() {
        return belongToSpecifyArubamu;
    }

    public final void setBelongToSpecifyArubamu(Boolean belongToSpecifyArubamu) {
        this.belongToSpecifyArubamu = belongToSpecifyArubamu;
    }

    public final Channel getChannel() {
        return channel;
    }

    public final void setChannel(Channel channel) {
        this.channel = channel;
    }

    public final Integer getChannelId() {
        return channelId;
    }

    public final void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public final String getChannelName() {
        return channelName;
    }

    public final void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public final Integer getCommentCount() {
        return commentCount;
    }

    public final void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public final Integer getCommentCountRealvarue() {
        return commentCountRealvarue;
    }

    public final void setCommentCountRealvarue(Integer commentCountRealvarue) {
        this.commentCountRealvarue = commentCountRealvarue;
    }

    public final String getCommentCountShow() {
        return commentCountShow;
    }

    public final void setCommentCountShow(String commentCountShow) {
        this.commentCountShow = commentCountShow;
    }

    public final String getCommentCountTenThousandShow() {
        return commentCountTenThousandShow;
    }

    public final void setCommentCountTenThousandShow(String commentCountTenThousandShow) {
        this.commentCountTenThousandShow = commentCountTenThousandShow;
    }

    /**
     * Returns 0 when no id was ever set, since the field is a primitive int.
     */
    public final int getContentId() {
        return contentId;
    }

    /**
     * Takes a primitive int, so a null id cannot be stored; passing a null Integer unboxes at the
     * call site and throws NullPointerException.
     */
    public final void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public final String getContentTitle() {
        return contentTitle;
    }

    public final void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public final Integer getContentType() {
        return contentType;
    }

    public final void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public final Long getContributeTime() {
        return contributeTime;
    }

    public final void setContributeTime(Long contributeTime) {
        this.contributeTime = contributeTime;
    }

    public final Integer getContributionCount() {
        return contributionCount;
    }

    public final void setContributionCount(Integer contributionCount) {
        this.contributionCount = contributionCount;
    }

    /**
     * Returns the stored list itself, or null if none was set; a caller that modifies it changes
     * this entry's list.
     */
    public final List<CoverCdnUrl> getCoverCdnUrls() {
        return coverCdnUrls;
    }

    /**
     * Stores the given reference, so the caller keeps sharing the list with this entry.
     */
    public final void setCoverCdnUrls(List<CoverCdnUrl> coverCdnUrls) {
        this.coverCdnUrls = coverCdnUrls;
    }

    public final CoverImgInfo getCoverImgInfo() {
        return coverImgInfo;
    }

    public final void setCoverImgInfo(CoverImgInfo coverImgInfo) {
        this.coverImgInfo = coverImgInfo;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final String getCreateTime() {
        return createTime;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final Long getCreateTimeMillis() {
        return createTimeMillis;
    }

    public final void setCreateTimeMillis(Long createTimeMillis) {
        this.createTimeMillis = createTimeMillis;
    }

    /**
     * Reads danmakuCount only; danmuCount is returned separately by getDanmuCount.
     */
    public final Integer getDanmakuCount() {
        return danmakuCount;
    }

    public final void setDanmakuCount(Integer danmakuCount) {
        this.danmakuCount = danmakuCount;
    }

    public final String getDanmakuCountShow() {
        return danmakuCountShow;
    }

    public final void setDanmakuCountShow(String danmakuCountShow) {
        this.danmakuCountShow = danmakuCountShow;
    }

    public final Integer getDanmuCount() {
        return danmuCount;
    }

    public final void setDanmuCount(Integer danmuCount) {
        this.danmuCount = danmuCount;
    }

    public final String getDescription() {
        return description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final Boolean getDisableEdit() {
        return disableEdit;
    }

    public final void setDisableEdit(Boolean disableEdit) {
        this.disableEdit = disableEdit;
    }



    /**
     * Returns 0 when no duration was set; it does not fall back to durationMillis.
     */
    public final int getDuration() {
        return duration;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final Integer getDurationMillis() {
        return durationMillis;
    }

    public final void setDurationMillis(Integer durationMillis) {
        this.durationMillis = durationMillis;
    }

    public final Integer getFansCount() {
        return fansCount;
    }

    public final void setFansCount(Integer fansCount) {
        this.fansCount = fansCount;
    }

    /**
     * Like isDislike, returns a Boolean that may be null; Boolean.TRUE.equals on the result treats
     * null as false.
     */
    public final Boolean isFavorite() {
        return isFavorite;
    }

    public final void setFavorite(Boolean favorite) {
        isFavorite = favorite;
    }

    public final Boolean isFollowing() {
        return isFollowing;
    }

    public final void setFollowing(Boolean following) {
        isFollowing = following;
    }

    public final Integer getGiftPeachCount() {
        return giftPeachCount;
    }

    public final void setGiftPeachCount(Integer giftPeachCount) {
        this.giftPeachCount = giftPeachCount;
    }

    public final String getGiftPeachCountShow() {
        return giftPeachCountShow;
    }

    public final void setGiftPeachCountShow(String giftPeachCountShow) {
        this.giftPeachCountShow = giftPeachCountShow;
    }

    public final String getGroupId() {
        return groupId;
    }

    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public final Boolean getHasHotComment() {
        return hasHotComment;
    }

    public final void setHasHotComment(Boolean hasHotComment) {
        this.hasHotComment = hasHotComment;
    }

    public final Boolean isLike() {
        return isLike;
    }

    public final void setLike(Boolean like) {
        isLike = like;
    }

    public final Integer getLikeCount() {
        return likeCount;
    }

    public final void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public final String getLikeCountShow() {
        return likeCountShow;
    }

    public final void setLikeCountShow(String likeCountShow) {
        this.likeCountShow = likeCountShow;
    }

    public final String getPicShareUrl() {
        return picShareUrl;
    }

    public final void setPicShareUrl(String picShareUrl) {
        this.picShareUrl = picShareUrl;
    }

    /**
     * The spelling isRewardSupportted appears in the field, getter and setter, so all three must
     * change together if it is renamed.
     */
    public final Boolean isRewardSupportted() {
        return isRewardSupportted;
    }

    public final void setRewardSupportted(Boolean rewardSupportted) {
        isRewardSupportted = rewardSupportted;
    }

    public final Integer getShareCount() {
        return shareCount;
    }

    public final void setShareCount(Integer shareCount) {
        this.shareCount = shareCount;
    }

    public final String getShareCountShow() {
        return shareCountShow;
    }

    public final void setShareCountShow(String shareCountShow) {
        this.shareCountShow = shareCountShow;
    }

    public final String getShareUrl() {
        return shareUrl;
    }

    public final void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public final Integer getStatus() {
        return status;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }

    public final Integer getStowCount() {
        return stowCount;
    }

    public final void setStowCount(Integer stowCount) {
        this.stowCount = stowCount;
    }

    public final String getStowCountShow() {
        return stowCountShow;
    }

    public final void setStowCountShow(String stowCountShow) {
        this.stowCountShow = stowCountShow;
    }

    public final Boolean getSuperUbb() {
        return superUbb;
    }

    public final void setSuperUbb(Boolean superUbb) {
        this.superUbb = superUbb;
    }

    /**
     * Returns the boxed flag unchanged; null means it was never set.
     */
    public final Boolean isThrowBanana() {
        return isThrowBanana;
    }

    public final void setThrowBanana(Boolean throwBanana) {
        isThrowBanana = throwBanana;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the nested UserModel as stored; it is not filled from the flat user fields.
     */
    public final UserModel getUser() {
        return user;
    }

    public final void setUser(UserModel user) {
        this.user = user;
    }

    public final Integer getUserId() {
        return userId;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }

    public final String getUserImg() {
        return userImg;
    }

    public final void setUserImg(String userImg) {
        this.userImg = userImg;
    }

    public final String getUserName() {
        return userName;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final String getUserSignature() {
        return userSignature;
    }

    public final void setUserSignature(String userSignature) {
        this.userSignature = userSignature;
    }

    public final String getVideoCover() {
        return videoCover;
    }

    public final void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public final List<VideoPageModel> getVideoList() {
        return videoList;
    }

    /**
     * Stores the given list reference directly, so a later change to that list shows up through
     * getVideoList.
     */
    public final void setVideoList(List<VideoPageModel> videoList) {
        this.videoList = videoList;
    }

    public final Integer getViewCount() {
        return viewCount;
    }

    /**
     * viewCount and viewCountShow are set separately, so updating the number does not refresh the
     * display string.
     */
    public final void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public final String getViewCountShow() {
        return viewCountShow;
    }

    public final void setViewCountShow(String viewCountShow) {
        this.viewCountShow = viewCountShow;
    }


}
