/*
 * Holds a user's basic profile as Gson reads it: id and register time as longs, codes such as
 * gender and firstDepositState as ints, text fields as strings, and two boolean flags. Every field
 * is mutable through a plain setter, and toString prints all ten.
 */
package com.xx.afaf.model.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class BasicUserInfoModel implements Serializable {
    @SerializedName("comeFrom")
    private String comeFrom = "";
    @SerializedName("firstDepositState")
    private int firstDepositState;
    /**
     * gender is an int code that defaults to 0; nothing in this class maps codes to meanings.
     */
    @SerializedName("gender")
    private int gender;
    @SerializedName("headUrl")
    private String headUrl = "";
    /**
     * Unlike the other fields, the two boolean flags default to true, not false; with the implicit
     * no-arg constructor Gson keeps that default when the key is missing, so an absent isRegular
     * reads as true.
     */
    @SerializedName("isRegular")
    private boolean isRegular = true;
    @SerializedName("isSameCityTagAllowShown")
    private boolean isSameCityTagAllowShown = true;
    /**
     * registerTime is kept as the raw long received, with no conversion or time zone applied here.
     */
    @SerializedName("registerTime")
    private long registerTime;
    @SerializedName("signature")
    private String signature = "";
    @SerializedName("userId")
    private long userId;
    @SerializedName("userName")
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

    /**
     * isRegular() reads the field and setRegular writes it, the "is" prefix being dropped only on
     * the setter; Gson binds fields, not methods, so these names don't affect parsing.
     */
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
