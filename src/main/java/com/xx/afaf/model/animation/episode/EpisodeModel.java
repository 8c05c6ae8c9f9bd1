/*
 * Serializable holder for one episode's data: string ids, names, text and image fields, plus
 * references to an ImgInfo, a BelongResource and a BangumiPaymentType. Every string field starts
 * empty and the three object fields start null, so readers must null-check those three. The class
 * has no logic beyond getters, setters and a toString that prints every field.
 */
package com.xx.afaf.model.animation.episode;

import com.xx.afaf.model.animation.BangumiPaymentType;
import com.xx.afaf.model.animation.BelongResource;
import com.xx.afaf.model.animation.ImgInfo;

import java.io.Serializable;

/**
 * Because the class implements Serializable, any non-null ImgInfo, BelongResource or
 * BangumiPaymentType it holds must be serializable too, or writing the object throws
 * NotSerializableException.
 */
public final class EpisodeModel implements Serializable {
    
    private ImgInfo imgInfo;
    
    private String bangumiId = "";
    
    private String episodeName = "";
    
    private String introduction = "";
    
    private String videoId = "";
    
    private String title = "";
    
    private String itemId = "";
    
    /**
     * Separate from imgInfo; the two are set independently and neither is derived from the other.
     */
    private String image = "";
    
    private BelongResource belongResource;
    
    /**
     * Starts true, unlike the other fields, so a new instance reports getPaidForUser() as true
     * until setPaidForUser(false) is called.
     */
    private boolean paidForUser = true;
    
    private String bangumiTitle = "";
    
    /**
     * Held as a string, not a number; this class never parses it.
     */
    private String bananaCountShow = "";
    
    /**
     * Typed as BangumiPaymentType, not the PaymentType class in the animation package.
     */
    private BangumiPaymentType paymentType;
    
    public final String getBananaCountShow() {
        return bananaCountShow;
    }
    
    public final String getBangumiId() {
        return bangumiId;
    }
    
    public final String getBangumiTitle() {
        return bangumiTitle;
    }
    
    public final BelongResource getBelongResource() {
        return belongResource;
    }
    
    public final String getEpisodeName() {
        return episodeName;
    }
    
    public final String getImage() {
        return image;
    }
    
    public final ImgInfo getImgInfo() {
        return imgInfo;
    }
    
    public final String getIntroduction() {
        return introduction;
    }
    
    public final String getItemId() {
        return itemId;
    }
    
    public final boolean getPaidForUser() {
        return paidForUser;
    }
    
    public final BangumiPaymentType getPaymentType() {
        return paymentType;
    }
    
    public final String getTitle() {
        return title;
    }
    
    public final String getVideoId() {
        return videoId;
    }
    
    public final void setBananaCountShow(String bananaCountShow) {
        this.bananaCountShow = bananaCountShow;
    }
    
    public final void setBangumiId(String bangumiId) {
        this.bangumiId = bangumiId;
    }
    
    public final void setBangumiTitle(String bangumiTitle) {
        this.bangumiTitle = bangumiTitle;
    }
    
    public final void setBelongResource(BelongResource belongResource) {
        this.belongResource = belongResource;
    }
    
    public final void setEpisodeName(String episodeName) {
        this.episodeName = episodeName;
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
    
    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }
    
    public final void setPaidForUser(boolean paidForUser) {
        this.paidForUser = paidForUser;
    }
    
    public final void setPaymentType(BangumiPaymentType paymentType) {
        this.paymentType = paymentType;
    }
    
    public final void setTitle(String title) {
        this.title = title;
    }
    
    public final void setVideoId(String videoId) {
        this.videoId = videoId;
    }
    
    /**
     * Appends the fields in an order that differs from their declaration order, starting with
     * videoId and ending with introduction and paymentType. String fields are wrapped in single
     * quotes, while belongResource, imgInfo and paymentType go through their own toString, and
     * StringBuilder prints "null" for any that are unset.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EpisodeModel(videoId='");
        sb.append(this.videoId);
        sb.append("', title='");
        sb.append(this.title);
        sb.append("', itemId='");
        sb.append(this.itemId);
        sb.append("', image='");
        sb.append(this.image);
        sb.append("', belongResource=");
        sb.append(this.belongResource);
        sb.append(", paidForUser=");
        sb.append(this.paidForUser);
        sb.append(", bangumiTitle='");
        sb.append(this.bangumiTitle);
        sb.append("', bananaCountShow='");
        sb.append(this.bananaCountShow);
        sb.append("', imgInfo=");
        sb.append(this.imgInfo);
        sb.append(", bangumiId='");
        sb.append(this.bangumiId);
        sb.append("', episodeName='");
        sb.append(this.episodeName);
        sb.append("', introduction='");
        sb.append(this.introduction);
        sb.append("', paymentType=");
        sb.append(this.paymentType);
        sb.append(")");
        return sb.toString();
    }
}
