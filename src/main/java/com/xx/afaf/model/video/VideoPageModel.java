/*
 * Holds video metadata as a mutable serializable bean with direct getters and setters and no
 * validation. Its fields are the same as CurrentVideoInfo minus ksPlayJson, and nothing here
 * converts between the two. Renaming or retyping a shared field in one class leaves the other
 * untouched.
 */
package com.xx.afaf.model.video;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, any field change alters the derived one and stops older
 * serialized copies from loading.
 */
public final class VideoPageModel implements Serializable {
   private int danmakuCount;
   private String danmakuCountShow;
   /**
    * An int of milliseconds caps at 2147483647, roughly 24.8 days; 90 minutes is 5400000, well
    * inside that range.
    */
   private int durationMillis;
   private String fileName;
   private String id;
   private int priority;
   private int sizeType;
   private int sourceStatus;
   private String title;
   /**
    * This is the only long field, and its unit is not fixed by this class, so it is stored and
    * returned without conversion.
    */
   private long uploadTime;
   private int visibleType;

   public final int getDanmakuCount() {
      return this.danmakuCount;
   }

   public final String getDanmakuCountShow() {
      return this.danmakuCountShow;
   }

   public final int getDurationMillis() {
      return this.durationMillis;
   }

   public final String getFileName() {
      return this.fileName;
   }

   public final String getId() {
      return this.id;
   }

   public final int getPriority() {
      return this.priority;
   }

   public final int getSizeType() {
      return this.sizeType;
   }

   public final int getSourceStatus() {
      return this.sourceStatus;
   }

   public final String getTitle() {
      return this.title;
   }

   public final long getUploadTime() {
      return this.uploadTime;
   }

   public final int getVisibleType() {
      return this.visibleType;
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
