/*
 * Gson-mapped manifest that wraps one LiveAdaptationSet together with two flags and the type and
 * version strings. LiveInnerJson holds it, and its toString nests the adaptation set's own string.
 */
package com.xx.afaf.model.live;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LiveAdaptiveManifest implements Serializable {

    @SerializedName("adaptationSet")
    private LiveAdaptationSet adaptationSet;

    /**
     * Both booleans fall back to false when their keys are missing.
     */
    @SerializedName("freeTrafficCdn")
    private boolean freeTrafficCdn;

    @SerializedName("hideAuto")
    private boolean hideAuto;

    /**
     * Starts as an empty string, so a missing type key leaves "" rather than null. An explicit
     * JSON null still overwrites it with null, because Gson sets non-primitive fields to null.
     */
    @SerializedName("type")
    private String type = "";

    @SerializedName("version")
    private String version = "";

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LiveAdaptiveManifest(adaptationSet=");
        sb.append(this.adaptationSet);
        sb.append(", freeTrafficCdn=");
        sb.append(this.freeTrafficCdn);
        sb.append(", hideAuto=");
        sb.append(this.hideAuto);
        // String fields are wrapped in single quotes. For example, type v and version 1 print as
        // type='v', version='1'.
        sb.append(", type='");
        sb.append(this.type);
        sb.append("', version='");
        sb.append(this.version);
        sb.append("')");
        return sb.toString();
    }

    public final LiveAdaptationSet getAdaptationSet() {
        return this.adaptationSet;
    }

    public final boolean getFreeTrafficCdn() {
        return this.freeTrafficCdn;
    }

    public final boolean getHideAuto() {
        return this.hideAuto;
    }

    public final String getType() {
        return this.type;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setAdaptationSet(LiveAdaptationSet adaptationSet) {
        this.adaptationSet = adaptationSet;
    }

    public final void setFreeTrafficCdn(boolean freeTrafficCdn) {
        this.freeTrafficCdn = freeTrafficCdn;
    }

    public final void setHideAuto(boolean hideAuto) {
        this.hideAuto = hideAuto;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setVersion(String version) {
        this.version = version;
    }
}
