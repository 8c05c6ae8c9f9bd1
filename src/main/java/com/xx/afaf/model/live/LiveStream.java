/*
 * Gson-mapped response envelope holding a result code, a host string and a LiveStreamData payload.
 * It also holds a list of Representation objects kept under the field's own name.
 */
package com.xx.afaf.model.live;

import com.xx.afaf.model.Representation;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LiveStream implements Serializable {

    @SerializedName("data")
    private LiveStreamData data;

    @SerializedName("host")
    private String host;

    /**
     * Starts at -1, so a response without a result key reads -1 instead of 0. This keeps a missing
     * code distinct from a real 0 value.
     */
    @SerializedName("result")
    private int result = -1;
    /**
     * Without SerializedName, Gson binds this field under its Java name, representations. It is
     * null until it is set or parsed.
     */
    private List<Representation> representations;

    public final LiveStreamData getData() {
        return this.data;
    }

    public final String getHost() {
        return this.host;
    }

    public final List<Representation> getRepresentations() {
        return this.representations;
    }

    public final int getResult() {
        return this.result;
    }

    public final void setData(LiveStreamData data) {
        this.data = data;
    }

    public final void setHost(String host) {
        this.host = host;
    }

    public final void setRepresentations(List<Representation> representations) {
        this.representations = representations;
    }

    public final void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LiveStream(data=");
        sb.append(this.data);
        sb.append(", host=");
        sb.append(this.host);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(", representations=");
        sb.append(this.representations);
        sb.append(")");
        return sb.toString();
    }
}
