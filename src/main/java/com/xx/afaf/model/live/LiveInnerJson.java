/*
 * Top-level Gson wrapper whose only field, under the liveAdaptiveManifest key, carries the whole
 * manifest tree down to LiveAdaptationSet and its representations.
 */
package com.xx.afaf.model.live;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LiveInnerJson implements Serializable {

    @SerializedName("liveAdaptiveManifest")
    private LiveAdaptiveManifest liveAdaptiveManifest;

    public final LiveAdaptiveManifest getLiveAdaptiveManifest() {
        return this.liveAdaptiveManifest;
    }

    public final void setLiveAdaptiveManifest(LiveAdaptiveManifest liveAdaptiveManifest) {
        this.liveAdaptiveManifest = liveAdaptiveManifest;
    }

    @Override
    public String toString() {
        // A missing manifest prints as liveAdaptiveManifest=null, because StringBuilder appends a
        // null reference as the text null.
        StringBuilder sb = new StringBuilder("LiveInnerJson(liveAdaptiveManifest=");
        sb.append(this.liveAdaptiveManifest);
        sb.append(")");
        return sb.toString();
    }
}
