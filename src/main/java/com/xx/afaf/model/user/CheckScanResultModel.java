/*
 * Holds a reply made of an int result, an error message, a status string, and next and
 * qrLoginSignature values, each bound by Gson to the annotated JSON key.
 */
package com.xx.afaf.model.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class CheckScanResultModel implements Serializable {
    @SerializedName("error_msg")
    private String error_msg = "";
    @SerializedName("next")
    private String next = "";
    @SerializedName("qrLoginSignature")
    private String qrLoginSignature = "";
    /**
     * result stays 0 when the JSON omits it, so a caller cannot tell a missing key from an
     * explicit 0; the string fields likewise fall back to "".
     */
    @SerializedName("result")
    private int result;
    @SerializedName("status")
    private String status = "";

    @Override
    public String toString() {
        // Prints all five fields, quoting the strings but not result.
        return "CheckScanResultModel(result=" + this.result + ", next='" + this.next + "', qrLoginSignature='" + this.qrLoginSignature + "', status='" + this.status + "', error_msg='" + this.error_msg + "')";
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
}
