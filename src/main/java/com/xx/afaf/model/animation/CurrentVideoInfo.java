/*
 * Holds the details of one video item: status and visibility ints, duration, played and upload
 * times as longs, a title and id, two lists (TranscodeInfos and CdnUrls), and two play strings.
 * The class only stores and returns these values. It parses no strings and builds nothing from the
 * CdnUrls list.
 */
package com.xx.afaf.model.animation;

import java.util.List;

/**
 * 当前视频信息
 *
 */
public final class CurrentVideoInfo {
    /**
     * sourceStatus and visibleType are raw ints with no checks; both are 0 before any setter runs.
     */
    private int sourceStatus;
    private List<TranscodeInfos> transcodeInfos;
    /**
     * Reuses the CdnUrls type, so each entry carries only a url string.
     */
    private List<CdnUrls> playDomainInfo;
    /**
     * durationMillis and userPlayedSeconds are stored exactly as given; the class does no unit
     * conversion between them.
     */
    private long durationMillis;
    private long userPlayedSeconds;
    private String danmakuCountShow;
    private String title;
    private long uploadTime;
    /**
     * Has no default and is null on a fresh instance, unlike title and danmakuCountShow.
     */
    private String id;
    private int visibleType;
    /**
     * ksPlayJson and ksPlayJsonHevc are kept as opaque strings defaulted to ""; nothing in this
     * class reads their contents.
     */
    private String ksPlayJson;
    private String ksPlayJsonHevc;

    public final String getDanmakuCountShow() {
        return this.danmakuCountShow;
    }

    public final long getDurationMillis() {
        return this.durationMillis;
    }

    public final String getId() {
        return this.id;
    }

    public final String getKsPlayJson() {
        return this.ksPlayJson;
    }

    public final String getKsPlayJsonHevc() {
        return this.ksPlayJsonHevc;
    }

    public final List<CdnUrls> getPlayDomainInfo() {
        return this.playDomainInfo;
    }

    public final int getSourceStatus() {
        return this.sourceStatus;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<TranscodeInfos> getTranscodeInfos() {
        return this.transcodeInfos;
    }

    public final long getUploadTime() {
        return this.uploadTime;
    }

    public final long getUserPlayedSeconds() {
        return this.userPlayedSeconds;
    }

    public final int getVisibleType() {
        return this.visibleType;
    }

    public final void setDanmakuCountShow(String danmakuCountShow) {

        this.danmakuCountShow = danmakuCountShow;
    }

    public final void setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setKsPlayJson(String ksPlayJson) {

        this.ksPlayJson = ksPlayJson;
    }

    public final void setKsPlayJsonHevc(String ksPlayJsonHevc) {

        this.ksPlayJsonHevc = ksPlayJsonHevc;
    }

    public final void setPlayDomainInfo(List<CdnUrls> playDomainInfo) {
        this.playDomainInfo = playDomainInfo;
    }

    public final void setSourceStatus(int sourceStatus) {
        this.sourceStatus = sourceStatus;
    }

    public final void setTitle(String title) {

        this.title = title;
    }

    public final void setTranscodeInfos(List<TranscodeInfos> transcodeInfos) {
        this.transcodeInfos = transcodeInfos;

    }

    public final void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public final void setUserPlayedSeconds(long userPlayedSeconds) {
        this.userPlayedSeconds = userPlayedSeconds;
    }

    public final void setVisibleType(int visibleType) {
        this.visibleType = visibleType;
    }

    /**
     * Defaults four String fields to ""; id and both lists are left null.
     */
    public CurrentVideoInfo() {
        this.danmakuCountShow = "";
        this.title = "";
        this.ksPlayJson = "";
        this.ksPlayJsonHevc = "";
    }
}
