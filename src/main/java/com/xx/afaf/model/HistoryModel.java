/*
 * Describes one history record that Gson can read from or write to JSON, with each field tied to a
 * key by @SerializedName. Duration and played time are each kept twice, as int seconds and as a
 * separate display string, and nothing here keeps the two in step. Getters and setters pass values
 * through with no checks, and toString prints every field in a fixed order.
 */
package com.xx.afaf.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One viewing-history entry. Every String field starts as "".
 */
public final class HistoryModel implements Serializable {

    /**
     * Each key matches its field name, so renaming a Java field leaves its JSON key unchanged,
     * while editing the annotation changes which JSON key is read and written.
     */
    @SerializedName("browseTime")
    private long browseTime;

    @SerializedName("cover")
    private String cover = "";

    /**
     * Primitive fields like this one start at 0 and can never hold null, unlike the String fields.
     */
    @SerializedName("durationSeconds")
    private int durationSeconds;

    @SerializedName("durationSecondsShow")
    private String durationSecondsShow = "";

    /**
     * playedSeconds is set independently of durationSeconds, and no code here checks that it stays
     * between 0 and durationSeconds.
     */
    @SerializedName("playedSeconds")
    private int playedSeconds;

    @SerializedName("playedSecondsShow")
    private String playedSecondsShow = "";

    @SerializedName("title")
    private String title = "";

    @SerializedName("resourceId")
    private String resourceId = "";

    @SerializedName("bangumiItemTitle")
    private String bangumiItemTitle = "";

    @SerializedName("bangumiItemEpisodeName")
    private String bangumiItemEpisodeName = "";

    @SerializedName("itemId")
    private String itemId = "";

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes and numbers are not, so an entry with
        // browseTime 5, durationSeconds 90 and an untouched cover begins
        // HistoryModel(browseTime=5, cover='', durationSeconds=90, and a null String prints as
        // 'null'.
        StringBuilder sb = new StringBuilder("HistoryModel(browseTime=");
        sb.append(this.browseTime);
        sb.append(", cover='");
        sb.append(this.cover);
        sb.append("', durationSeconds=");
        sb.append(this.durationSeconds);
        sb.append(", durationSecondsShow='");
        sb.append(this.durationSecondsShow);
        sb.append("', playedSeconds=");
        sb.append(this.playedSeconds);
        sb.append(", playedSecondsShow='");
        sb.append(this.playedSecondsShow);
        sb.append("', title='");
        sb.append(this.title);
        sb.append("', resourceId='");
        sb.append(this.resourceId);
        sb.append("', bangumiItemTitle='");
        sb.append(this.bangumiItemTitle);
        sb.append("', bangumiItemEpisodeName='");
        sb.append(this.bangumiItemEpisodeName);
        sb.append("', itemId='");
        sb.append(this.itemId);
        sb.append("')");
        return sb.toString();
    }

    public final String getBangumiItemEpisodeName() {
        return this.bangumiItemEpisodeName;
    }

    public final String getBangumiItemTitle() {
        return this.bangumiItemTitle;
    }

    public final long getBrowseTime() {
        return this.browseTime;
    }

    public final String getCover() {
        return this.cover;
    }

    public final int getDurationSeconds() {
        return this.durationSeconds;
    }

    public final String getDurationSecondsShow() {
        return this.durationSecondsShow;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final int getPlayedSeconds() {
        return this.playedSeconds;
    }

    public final String getPlayedSecondsShow() {
        return this.playedSecondsShow;
    }

    public final String getResourceId() {
        return this.resourceId;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Setters store the argument as is, so passing null replaces the "" default and later reads
     * return null.
     */
    public final void setBangumiItemEpisodeName(String bangumiItemEpisodeName) {
        this.bangumiItemEpisodeName = bangumiItemEpisodeName;
    }

    public final void setBangumiItemTitle(String bangumiItemTitle) {
        this.bangumiItemTitle = bangumiItemTitle;
    }

    public final void setBrowseTime(long browseTime) {
        this.browseTime = browseTime;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setDurationSeconds(int durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public final void setDurationSecondsShow(String durationSecondsShow) {
        this.durationSecondsShow = durationSecondsShow;
    }

    public final void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public final void setPlayedSeconds(int playedSeconds) {
        this.playedSeconds = playedSeconds;
    }

    public final void setPlayedSecondsShow(String playedSecondsShow) {
        this.playedSecondsShow = playedSecondsShow;
    }

    public final void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
