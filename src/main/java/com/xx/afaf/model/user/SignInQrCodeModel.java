/*
 * Holds the reply that supplies a QR sign-in code: the image data as a string, an expiry value, a
 * token and a signature, plus the result, error message and next fields, each bound by Gson to the
 * annotated key.
 */
package com.xx.afaf.model.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SignInQrCodeModel implements Serializable {
    @SerializedName("error_msg")
    private String error_msg = "";
    /**
     * expireTime is an int that defaults to 0 when missing; this class fixes no unit for it.
     */
    @SerializedName("expireTime")
    private int expireTime;
    /**
     * imageData is kept as the raw string received; nothing here decodes it, so turning it into an
     * image is up to the caller.
     */
    @SerializedName("imageData")
    private String imageData = "";
    @SerializedName("next")
    private String next = "";
    @SerializedName("qrLoginSignature")
    private String qrLoginSignature = "";
    @SerializedName("qrLoginToken")
    private String qrLoginToken = "";
    @SerializedName("result")
    private int result;

    @Override
    public String toString() {
        // Writes every field in full, including the whole imageData string and both qrLoginToken
        // and qrLoginSignature, so logging it can produce long output carrying those values.
        return "SignInQrCodeModel(expireTime=" + this.expireTime + ", imageData='" + this.imageData + "', next='" + this.next + "', qrLoginSignature='" + this.qrLoginSignature + "', qrLoginToken='" + this.qrLoginToken + "', result=" + this.result + ", error_msg='" + this.error_msg + "')";
    }

    public final String getError_msg() {
        return this.error_msg;
    }

    public final int getExpireTime() {
        return this.expireTime;
    }

    public final String getImageData() {
        return this.imageData;
    }

    public final String getNext() {
        return this.next;
    }

    public final String getQrLoginSignature() {
        return this.qrLoginSignature;
    }

    public final String getQrLoginToken() {
        return this.qrLoginToken;
    }

    public final int getResult() {
        return this.result;
    }

    public final void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    public final void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public final void setImageData(String imageData) {
        this.imageData = imageData;
    }

    public final void setNext(String next) {
        this.next = next;
    }

    public final void setQrLoginSignature(String qrLoginSignature) {
        this.qrLoginSignature = qrLoginSignature;
    }

    public final void setQrLoginToken(String qrLoginToken) {
        this.qrLoginToken = qrLoginToken;
    }

    public final void setResult(int result) {
        this.result = result;
    }
}
