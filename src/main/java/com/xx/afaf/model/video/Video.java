/*
 * Holds one video's metadata as a mutable, serializable value object, with each private field read
 * and written through a plain getter and setter and no checks or derived values. A fresh instance
 * has zero numbers and null strings until the setters fill it, in any order.
 */
package com.xx.afaf.model.video;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the stream version is derived from the class structure.
 * Changing any field breaks reading of older serialized Video data.
 */
@SuppressWarnings("unused")
public final
class Video implements Serializable{
    /**
     * danmakuCount and danmakuCountShow are set separately, and nothing keeps the text in step
     * with the number.
     */
    private int    danmakuCount;
    private String danmakuCountShow;
    /**
     * Stored as an int, so the largest duration is 2,147,483,647 ms, about 596.5 hours. A longer
     * duration held in a long must be narrowed before setDurationMillis, and would wrap, for
     * example to a negative value.
     */
    private int    durationMillis;
    private String fileName;
    private String id;
    private int    priority;
    private int    sizeType;
    private int    sourceStatus;
    private String title;
    private long   uploadTime;
    private int    visibleType;

    public final int getDanmakuCount() {
        return danmakuCount;
    }

    public final String getDanmakuCountShow() {
        return danmakuCountShow;
    }

    public final int getDurationMillis() {
        return durationMillis;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getId() {
        return id;
    }

    public final int getPriority() {
        return priority;
    }

    public final int getSizeType() {
        return sizeType;
    }

    public final int getSourceStatus() {
        return sourceStatus;
    }

    public final String getTitle() {
        return title;
    }

    public final long getUploadTime() {
        return uploadTime;
    }

    public final int getVisibleType() {
        return visibleType;
    }

    public final void setDanmakuCount(int danmakuCount) {
        this.danmakuCount = danmakuCount;
    }

    public final void setDanmakuCountShow(String danmakuCountShow) {
        this.danmakuCountShow = danmakuCountShow;
    }

    public final void setDurationMillis(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setSizeType(int sizeType) {
        this.sizeType = sizeType;
    }

    public final void setSourceStatus(int sourceStatus) {
        this.sourceStatus = sourceStatus;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUploadTime(long uploadTime) {
        this.uploadTime = uploadTime;
    }

    public final void setVisibleType(int visibleType) {
        this.visibleType = visibleType;
    }
}
