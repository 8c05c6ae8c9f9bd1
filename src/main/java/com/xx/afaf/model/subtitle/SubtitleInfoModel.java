/*
 * Describes one subtitle track entry as four string fields that Gson binds to the JSON keys named
 * in the annotations, with toString printing all four in quotes.
 */
package com.xx.afaf.model.subtitle;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SubtitleInfoModel implements Serializable {
    /**
     * Each field starts as ""; because the class keeps its implicit no-arg constructor, Gson runs
     * these initializers, so a key missing from the JSON leaves "" rather than null.
     */
    @SerializedName("id")
    private String id = "";
    @SerializedName("lan_doc")
    private String lan_doc = "";
    @SerializedName("lan")
    private String lan = "";
    @SerializedName("subtitle_url")
    private String subtitle_url = "";

    @Override
    public String toString() {
        return "SubtitleInfoModel(id='" + this.id + "', lan_doc='" + this.lan_doc + "', lan='" + this.lan + "', subtitle_url='" + this.subtitle_url + "')";
    }

    public final String getId() {
        return this.id;
    }

    public final String getLan() {
        return this.lan;
    }

    public final String getLan_doc() {
        return this.lan_doc;
    }

    public final String getSubtitle_url() {
        return this.subtitle_url;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLan(String lan) {
        this.lan = lan;
    }

    public final void setLan_doc(String lan_doc) {
        this.lan_doc = lan_doc;
    }

    public final void setSubtitle_url(String subtitle_url) {
        this.subtitle_url = subtitle_url;
    }
}
