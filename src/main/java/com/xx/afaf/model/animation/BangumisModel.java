/*
 * Describes one anime list entry: id, title, group id, item count, stow figures, cover URLs as
 * strings, two ImgInfo image trees and a PaymentType. Every member is a plain accessor, so no
 * value is derived. stowCount and stowCountShow are set independently, and nothing keeps them
 * equal. toString nests the ImgInfo and PaymentType output and prints "null" for any that were
 * never set.
 */
package com.xx.afaf.model.animation;

/**
 * 番剧
 *
 */
public final class BangumisModel {
    /**
     * coverImgVInfo, coverImgHInfo and paymentType have no default and stay null until their
     * setters run.
     */
    private ImgInfo coverImgVInfo;
    private ImgInfo coverImgHInfo;
    private long stowCount;
    private String stowCountShow;
    /**
     * id is a long, while groupId is a String that defaults to "".
     */
    private long id;
    private String title;
    private String lastUpdateItemName;
    private int itemCount;
    private String coverImageV;
    private String coverImageH;
    private int updateStatus;
    private String groupId;
    private PaymentType paymentType;

    public final String getCoverImageH() {
        return this.coverImageH;
    }

    public final String getCoverImageV() {
        return this.coverImageV;
    }

    public final ImgInfo getCoverImgHInfo() {
        return this.coverImgHInfo;
    }

    public final ImgInfo getCoverImgVInfo() {
        return this.coverImgVInfo;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final long getId() {
        return this.id;
    }

    public final int getItemCount() {
        return this.itemCount;
    }

    public final String getLastUpdateItemName() {
        return this.lastUpdateItemName;
    }

    public final PaymentType getPaymentType() {
        return this.paymentType;
    }

    public final long getStowCount() {
        return this.stowCount;
    }

    public final String getStowCountShow() {
        return this.stowCountShow;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getUpdateStatus() {
        return this.updateStatus;
    }

    public final void setCoverImageH(String coverImageH) {

        this.coverImageH = coverImageH;
    }

    public final void setCoverImageV(String coverImageV) {

        this.coverImageV = coverImageV;
    }

    public final void setCoverImgHInfo(ImgInfo coverImgHInfo) {
        this.coverImgHInfo = coverImgHInfo;
    }

    /**
     * Accepts null, which returns the field to its starting state.
     */
    public final void setCoverImgVInfo(ImgInfo coverImgVInfo) {
        this.coverImgVInfo = coverImgVInfo;

    }

    public final void setGroupId(String groupId) {

        this.groupId = groupId;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public final void setLastUpdateItemName(String lastUpdateItemName) {

        this.lastUpdateItemName = lastUpdateItemName;
    }

    public final void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;

    }

    public final void setStowCount(long stowCount) {
        this.stowCount = stowCount;
    }

    public final void setStowCountShow(String stowCountShow) {

        this.stowCountShow = stowCountShow;
    }

    public final void setTitle(String title) {

        this.title = title;
    }

    public final void setUpdateStatus(int updateStatus) {
        this.updateStatus = updateStatus;
    }

    @Override
    public String toString() {
        // The output starts with "RecommendBangumis(" rather than the class name, so log searches
        // must use that label. For example, a fresh instance prints RecommendBangumis(groupId='',
        // coverImgVInfo=null, ...).
        return "RecommendBangumis(groupId='" + this.groupId + "', coverImgVInfo=" + this.coverImgVInfo + ", coverImgHInfo=" + this.coverImgHInfo + ", stowCountShow='" + this.stowCountShow + "', paymentType=" + this.paymentType + ", id=" + this.id + ", title='" + this.title + "', lastUpdateItemName='" + this.lastUpdateItemName + "', itemCount=" + this.itemCount + ", coverImageV='" + this.coverImageV + "', coverImageH='" + this.coverImageH + "', updateStatus=" + this.updateStatus + ", stowCount=" + this.stowCount + ')';
    }

    /**
     * Gives all six String fields an empty default so their getters return "" on a new instance;
     * numeric fields start at 0.
     */
    public BangumisModel() {
        this.stowCountShow = "";
        this.title = "";
        this.lastUpdateItemName = "";
        this.coverImageV = "";
        this.coverImageH = "";
        this.groupId = "";
    }


}
