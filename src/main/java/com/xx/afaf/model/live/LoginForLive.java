/*
 * Gson-mapped login reply that carries the same acSecurity and dotted visitor token keys as
 * LiveLoginToken. It adds a result code and a numeric user id.
 */
package com.xx.afaf.model.live;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LoginForLive implements Serializable {

    @SerializedName("acSecurity")
    private String acSecurity;

    /**
     * Integer result and Long userId are both boxed and have no defaults. A reply missing either
     * key leaves null, and unboxing that null throws NullPointerException.
     */
    @SerializedName("result")
    private Integer result;

    @SerializedName("userId")
    private Long userId;

    /**
     * Unlike LiveLoginToken, no string here defaults to empty, so toString prints absent values as
     * null.
     */
    @SerializedName("acfun.api.visitor_st")
    private String visitor_st;

    public final String getAcSecurity() {
        return this.acSecurity;
    }

    public final Integer getResult() {
        return this.result;
    }

    public final Long getUserId() {
        return this.userId;
    }

    public final String getVisitor_st() {
        return this.visitor_st;
    }

    public final void setAcSecurity(String acSecurity) {
        this.acSecurity = acSecurity;
    }

    public final void setResult(Integer result) {
        this.result = result;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }

    public final void setVisitor_st(String visitor_st) {
        this.visitor_st = visitor_st;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LoginForLive(acSecurity=");
        sb.append(this.acSecurity);
        sb.append(", visitor_st=");
        sb.append(this.visitor_st);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(")");
        return sb.toString();
    }
}
