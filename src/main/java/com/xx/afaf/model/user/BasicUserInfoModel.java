package com.xx.afaf.model.user;

import java.io.Serializable;

import n7.b_2;

/**
 * A fresh instance has both boolean flags true and every other field empty or 0. Changing an
 * initializer changes what any path sees when it builds this object without setting that field.
 */
public final class BasicUserInfoModel implements Serializable {
    @b_2("comeFrom")
    private String comeFrom = "";
    @b_2("firstDepositState")
    private int firstDepositState;
    @b_2("gender")
    private int gender;
    @b_2("headUrl")
    private String headUrl = "";
    /**
     * Starts true, not false, so a flag that is never set reads as regular.
     */
    @b_2("isRegular")
    private boolean isRegular = true;
    /**
     * Also starts true, so a flag that is never set allows the tag to be shown.
     */
    @b_2("isSameCityTagAllowShown")
    private boolean isSameCityTagAllowShown = true;
    /**
     * Stored as a long with no unit fixed here; it stays 0 when never set.
     */
    @b_2("registerTime")
    private long registerTime;
    @b_2("signature")
    private String signature = "";
    /**
     * userId is a long here, while FollowingUserModel keeps it as a String.
     */
    @b_2("userId")
    private long userId;
    @b_2("userName")
    private String userName = "";

    @Override
    public String toString() {
        return "BasicUserInfoModel(signature='" + this.signature + "', gender=" + this.gender + ", registerTime=" + this.registerTime + ", userId=" + this.userId + ", isRegular=" + this.isRegular + ", isSameCityTagAllowShown=" + this.isSameCityTagAllowShown + ", firstDepositState=" + this.firstDepositState + ", comeFrom='" + this.comeFrom + "', headUrl='" + this.headUrl + "', userName='" + this.userName + "')";
    }

    public final String getComeFrom() {
        return this.comeFrom;
    }

    public final int getFirstDepositState() {
        return this.firstDepositState;
    }

    public final int getGender() {
        return this.gender;
    }

    public final String getHeadUrl() {
        return this.headUrl;
    }

    public final long getRegisterTime() {
        return this.registerTime;
    }

    public final String getSignature() {
        return this.signature;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final boolean isRegular() {
        return this.isRegular;
    }

    public final boolean isSameCityTagAllowShown() {
        return this.isSameCityTagAllowShown;
    }

    public final void setComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
    }

    public final void setFirstDepositState(int firstDepositState) {
        this.firstDepositState = firstDepositState;
    }

    public final void setGender(int gender) {
        this.gender = gender;
    }

    public final void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public final void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public final void setRegular(boolean isRegular) {
        this.isRegular = isRegular;
    }

    public final void setSameCityTagAllowShown(boolean isSameCityTagAllowShown) {
        this.isSameCityTagAllowShown = isSameCityTagAllowShown;
    }

    public final void setSignature(String signature) {
        this.signature = signature;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
