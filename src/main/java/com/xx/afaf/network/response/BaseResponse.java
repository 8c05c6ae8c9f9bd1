package com.xx.afaf.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Response envelope: result holds the status and info holds the payload.
 */
public final class BaseResponse<T> implements Serializable {

    /**
     * Keeps its initial value when the key is absent, because the field initializer runs. An
     * explicit JSON null still sets it to null.
     */
    @SerializedName("error_msg")
    private String error_msg = "";
    /**
     * 0 when the key is absent.
     */
    @SerializedName("result")
    private int result;
    @SerializedName("info")
    private T info;
    public final T getInfo() {
        return info;
    }
    public final String getError_msg() {
        return error_msg;
    }
    public final int getResult() {
        return result;
    }
    public final void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }
    public final void setInfo(T info) {
        this.info = info;
    }
    public final void setResult(int result) {
        this.result = result;
    }
    @Override
    public String toString() {
        return "BaseResponse(result=" + this.result + ", info=" + this.info + ", error_msg='" + this.error_msg + "')";
    }
}
