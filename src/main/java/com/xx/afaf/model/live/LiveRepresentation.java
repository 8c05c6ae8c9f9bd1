/*
 * One Gson-mapped stream variant inside a LiveAdaptationSet. It holds a play URL with its bitrate,
 * id, level, names and type strings, plus flags for default choice, adaptive use and hiding. When
 * keys are missing, numbers fall back to 0, flags to false and strings to empty. Accessors only
 * read and write the fields, and toString lists them all.
 */
package com.xx.afaf.model.live;

import com.google.gson.annotations.SerializedName;

public final class LiveRepresentation {

    /**
     * Bitrate, id and level are ints, and each reads 0 when its key is absent. That 0 cannot be
     * told apart from a real 0.
     */
    @SerializedName("bitrate")
    private int bitrate;

    /**
     * All three flags read false when absent. Nothing in this class enforces that only one
     * representation in a set has defaultSelect set to true.
     */
    @SerializedName("defaultSelect")
    private boolean defaultSelect;

    @SerializedName("enableAdaptive")
    private boolean enableAdaptive;

    @SerializedName("hidden")
    private boolean hidden;

    @SerializedName("id")
    private int id;

    @SerializedName("level")
    private int level;

    @SerializedName("mediaType")
    private String mediaType = "";

    @SerializedName("name")
    private String name = "";

    @SerializedName("qualityType")
    private String qualityType = "";

    /**
     * Defaults to an empty string, so an entry without a url still yields "" from getUrl rather
     * than null.
     */
    @SerializedName("url")
    private String url = "";

    /**
     * A freshly built instance prints LiveRepresentation(bitrate=0, defaultSelect=false,
     * enableAdaptive=false, hidden=false, id=0, level=0, mediaType='', name='', qualityType='',
     * url='').
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LiveRepresentation(bitrate=");
        sb.append(this.bitrate);
        sb.append(", defaultSelect=");
        sb.append(this.defaultSelect);
        sb.append(", enableAdaptive=");
        sb.append(this.enableAdaptive);
        sb.append(", hidden=");
        sb.append(this.hidden);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", mediaType='");
        sb.append(this.mediaType);
        sb.append("', name='");
        sb.append(this.name);
        sb.append("', qualityType='");
        sb.append(this.qualityType);
        sb.append("', url='");
        sb.append(this.url);
        sb.append("')");
        return sb.toString();
    }

    public final int getBitrate() {
        return this.bitrate;
    }

    public final boolean getDefaultSelect() {
        return this.defaultSelect;
    }

    public final boolean getEnableAdaptive() {
        return this.enableAdaptive;
    }

    public final boolean getHidden() {
        return this.hidden;
    }

    public final int getId() {
        return this.id;
    }

    public final int getLevel() {
        return this.level;
    }

    public final String getMediaType() {
        return this.mediaType;
    }

    public final String getName() {
        return this.name;
    }

    public final String getQualityType() {
        return this.qualityType;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public final void setDefaultSelect(boolean defaultSelect) {
        this.defaultSelect = defaultSelect;
    }

    public final void setEnableAdaptive(boolean enableAdaptive) {
        this.enableAdaptive = enableAdaptive;
    }

    public final void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLevel(int level) {
        this.level = level;
    }

    public final void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setQualityType(String qualityType) {
        this.qualityType = qualityType;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
