/*
 * Carries a response made of a numeric result and error message, next and qrLoginSignature values,
 * and user data: a passtoken, a numeric userId, a name, an image and a status. Gson binds each
 * field to the JSON key in its annotation. Strings start as "" and numbers at 0, and since the
 * implicit no-arg constructor runs these initializers, a key absent from the JSON leaves its
 * default in place.
 */
package com.xx.afaf.model.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class AcceptResultModel implements Serializable {
    @SerializedName("ac_userimg")
    private String ac_userimg = "";
    @SerializedName("ac_username")
    private String ac_username = "";
    @SerializedName("acPasstoken")
    private String acPasstoken = "";
    @SerializedName("error_msg")
    private String error_msg = "";
    @SerializedName("next")
    private String next = "";
    @SerializedName("qrLoginSignature")
    private String qrLoginSignature = "";
    @SerializedName("result")
    private int result;
    @SerializedName("status")
    private String status = "";
    /**
     * userId is a long while the other user fields are strings; a JSON number too large for a long
     * makes Gson's parse fail instead of truncating it.
     */
    @SerializedName("userId")
    private long userId;

    @Override
    public String toString() {
        // Writes every field in full, the acPasstoken value included, so anything that logs this
        // object records that token too.
        return "AcceptResultModel(result=" + this.result + ", error_msg='" + this.error_msg + "', next='" + this.next + "', qrLoginSignature='" + this.qrLoginSignature + "', acPasstoken='" + this.acPasstoken + "', userId=" + this.userId + ", ac_username='" + this.ac_username + "', ac_userimg='" + this.ac_userimg + "', status='" + this.status + "')";
    }

    public final String getAcPasstoken() {
        return this.acPasstoken;
    }

    public final String getAc_userimg() {
        return this.ac_userimg;
    }

    public final String getAc_username() {
        return this.ac_username;
    }

    public final String getError_msg() {
        return this.error_msg;
    }

    public final String getNext() {
        return this.next;
    }

    public final String getQrLoginSignature() {
        return this.qrLoginSignature;
    }

    public final int getResult() {
        return this.result;
    }

    public final String getStatus() {
        return this.status;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final void setAcPasstoken(String acPasstoken) {
        this.acPasstoken = acPasstoken;
    }

    public final void setAc_userimg(String ac_userimg) {
        this.ac_userimg = ac_userimg;
    }

    public final void setAc_username(String ac_username) {
        this.ac_username = ac_username;
    }

    public final void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public final void setNext(String next) {
        this.next = next;
    }

    public final void setQrLoginSignature(String qrLoginSignature) {
        this.qrLoginSignature = qrLoginSignature;
    }

    public final void setResult(int result) {
        this.result = result;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }
}
