/*
 * Holds a like-token response as Gson maps it: each field is bound to the JSON key named in its
 * @SerializedName annotation, not to its Java name. The constructor gives every String field an
 * empty default, and toString prints all five values.
 */
package com.xx.afaf.model.action;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 点赞令牌模型类
 *
 */
public final class LikeTokenModel implements Serializable {
    /**
     * Gson reads and writes this field under the annotated key. Renaming the Java field keeps the
     * mapping; editing the key string changes it.
     */
    @SerializedName("acfun.midground.api.at")
    private String apiAt;
    @SerializedName("acfun.midground.api_st")
    private String apiSt;
    @SerializedName("result")
    private int result;
    @SerializedName("ssecurity")
    private String ssecurity;
    @SerializedName("userId")
    private String userId;

    /**
     * Gson uses this constructor when one exists, so a String key absent from the JSON stays ""
     * rather than null, and a missing result stays 0. An explicit JSON null still overwrites the
     * default.
     */
    public LikeTokenModel() {
        this.apiAt = "";
        this.apiSt = "";
        this.ssecurity = "";
        this.userId = "";
    }

    public final String getApiAt() {
        return this.apiAt;
    }

    public final String getApiSt() {
        return this.apiSt;
    }

    public final int getResult() {
        return this.result;
    }

    public final String getSsecurity() {
        return this.ssecurity;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setApiAt( String apiAt) {
        this.apiAt = apiAt;
    }

    public final void setApiSt(String apiSt) {
        this.apiSt = apiSt;
    }

    public final void setResult(int result) {
        this.result = result;
    }

    public final void setSsecurity(String ssecurity) {

        this.ssecurity = ssecurity;
    }

    public final void setUserId(String userId) {

        this.userId = userId;
    }

    @Override
    public String toString() {
        return "LikeTokenModel(apiAt='" + this.apiAt + "', apiSt='" + this.apiSt + "', result=" + this.result + ", ssecurity='" + this.ssecurity + "', userId='" + this.userId + "')";
    }
}
