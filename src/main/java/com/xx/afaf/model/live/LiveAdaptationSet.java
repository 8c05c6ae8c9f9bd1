/*
 * Holds one Gson-mapped set of stream variants: a GOP duration and the list of LiveRepresentation
 * entries, with plain accessors and a debug string.
 */
package com.xx.afaf.model.live;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LiveAdaptationSet implements Serializable {

    /**
     * This is a primitive int, so it reads as 0 when the JSON object has no gopDuration key.
     */
    @SerializedName("gopDuration")
    private int gopDuration;

    /**
     * This list stays null when the key is absent. The getter hands out this same list, so changes
     * made through it show up here.
     */
    @SerializedName("representation")
    private List<LiveRepresentation> representation;

    public final int getGopDuration() {
        return gopDuration;
    }

    public final List<LiveRepresentation> getRepresentation() {
        return representation;
    }

    public final void setGopDuration(int gopDuration) {
        this.gopDuration = gopDuration;
    }

    public final void setRepresentation(List<LiveRepresentation> representation) {
        this.representation = representation;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LiveAdaptationSet(gopDuration=");
        sb.append(this.gopDuration);
        sb.append(", representation=");
        sb.append(this.representation);
        sb.append(")");
        return sb.toString();
    }
}
