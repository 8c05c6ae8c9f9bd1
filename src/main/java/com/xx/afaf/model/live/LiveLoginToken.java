/*
 * Gson-mapped set of three string credentials: acSecurity, a visitor token and a user id. All
 * three default to empty strings when their keys are absent.
 */
package com.xx.afaf.model.live;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LiveLoginToken implements Serializable {

    @SerializedName("acSecurity")
    private String acSecurity = "";

    /**
     * The SerializedName maps the dotted JSON key onto a plain Java field name, which a dot would
     * not allow. The same key is also mapped in LoginForLive.
     */
    @SerializedName("acfun.api.visitor_st")
    private String visitorSt = "";

    /**
     * The user id is kept as a String here, whereas LoginForLive reads it as a Long.
     */
    @SerializedName("userId")
    private String userId = "";

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LiveLoginToken(acSecurity='");
        sb.append(this.acSecurity);
        sb.append("', visitorSt='");
        sb.append(this.visitorSt);
        sb.append("', userId='");
        sb.append(this.userId);
        sb.append("')");
        return sb.toString();
    }

    public final String getAcSecurity() {
        return this.acSecurity;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getVisitorSt() {
        return this.visitorSt;
    }

    public final void setAcSecurity(String acSecurity) {
        this.acSecurity = acSecurity;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setVisitorSt(String visitorSt) {
        this.visitorSt = visitorSt;
    }
}
