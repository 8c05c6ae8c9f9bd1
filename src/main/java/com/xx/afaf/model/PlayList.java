/*
 * Groups a list of AdaptationSet objects with several flags, codes and a version string. Every
 * field is boxed or a reference, so an unset value stays null instead of 0 or false. Accessors
 * pass values through unchanged, and toString nests each AdaptationSet's own text inside its
 * output.
 */
package com.xx.afaf.model;

import java.io.Serializable;
import java.util.List;

public final class PlayList implements Serializable {
    private List<AdaptationSet> adaptationSet;
    private Integer businessType;
    private Boolean hideAuto;
    private Boolean manualDefaultSelect;
    private Integer mediaType;
    private Integer stereoMode;
    private String version;

    public final List<AdaptationSet> getAdaptationSet() {
        return this.adaptationSet;
    }

    public final Integer getBusinessType() {
        return this.businessType;
    }

    /**
     * Callers that unbox hideAuto or manualDefaultSelect into a boolean get a NullPointerException
     * if the value was never set.
     */
    public final Boolean getHideAuto() {
        return this.hideAuto;
    }

    public final Boolean getManualDefaultSelect() {
        return this.manualDefaultSelect;
    }

    public final Integer getMediaType() {
        return this.mediaType;
    }

    public final Integer getStereoMode() {
        return this.stereoMode;
    }

    public final String getVersion() {
        return this.version;
    }

    /**
     * The caller's list reference is stored, not copied, so later edits to that list show through
     * getAdaptationSet.
     */
    public final void setAdaptationSet(List<AdaptationSet> adaptationSet) {
        this.adaptationSet = adaptationSet;
    }

    public final void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public final void setHideAuto(Boolean hideAuto) {
        this.hideAuto = hideAuto;
    }

    public final void setManualDefaultSelect(Boolean manualDefaultSelect) {
        this.manualDefaultSelect = manualDefaultSelect;
    }

    public final void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    public final void setStereoMode(Integer stereoMode) {
        this.stereoMode = stereoMode;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // With only version "1" set, the output is PlayList(adaptationSet=null, businessType=null,
        // hideAuto=null, manualDefaultSelect=null, mediaType=null, stereoMode=null, version=1).
        StringBuilder sb = new StringBuilder("PlayList(adaptationSet=");
        sb.append(this.adaptationSet);
        sb.append(", businessType=");
        sb.append(this.businessType);
        sb.append(", hideAuto=");
        sb.append(this.hideAuto);
        sb.append(", manualDefaultSelect=");
        sb.append(this.manualDefaultSelect);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", stereoMode=");
        sb.append(this.stereoMode);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(')');
        return sb.toString();
    }
}
