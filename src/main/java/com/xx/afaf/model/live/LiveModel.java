/*
 * Describes one live room entry as read by Gson. It holds identifiers (liveId, authorId,
 * requestId, streamName), display text, counts, cover images, an orientation flag, a creation time
 * and a nested LiveUserModel for the streamer. Every String field starts as an empty string, so
 * missing keys do not leave null there, while the list and the nested user stay null when absent.
 * Accessors just read and write the fields, and toString chains the nested user's own string.
 */
package com.xx.afaf.model.live;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LiveModel implements Serializable {

    @SerializedName("authorId")
    private String authorId = "";

    /**
     * There is no default, so an entry without coverUrls yields null here and callers should check
     * before indexing. The getter returns the stored list itself, not a copy.
     */
    @SerializedName("coverUrls")
    private List<String> coverUrls;

    /**
     * Read as a raw long, with 0 when absent. The code attaches no unit to it.
     */
    @SerializedName("createTime")
    private long createTime;

    /**
     * Each count arrives twice: the raw value in likeCount or onlineCount, and a preformatted text
     * in the matching format field. Both are strings, so any arithmetic needs parsing first.
     */
    @SerializedName("formatLikeCount")
    private String formatLikeCount = "";

    @SerializedName("formatOnlineCount")
    private String formatOnlineCount = "";

    @SerializedName("href")
    private String href = "";

    @SerializedName("likeCount")
    private String likeCount = "";

    @SerializedName("liveId")
    private String liveId = "";

    @SerializedName("onlineCount")
    private String onlineCount = "";

    /**
     * Reads false when the key is missing, since a primitive boolean has no null state.
     */
    @SerializedName("portrait")
    private boolean portrait;

    @SerializedName("requestId")
    private String requestId = "";

    @SerializedName("streamName")
    private String streamName = "";

    @SerializedName("title")
    private String title = "";

    /**
     * Nested object that Gson builds from the user key. It is null when absent, so callers
     * reaching into it must check first.
     */
    @SerializedName("user")
    private LiveUserModel user;

    public final String getAuthorId() {
        return this.authorId;
    }

    public final List<String> getCoverUrls() {
        return this.coverUrls;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final String getFormatLikeCount() {
        return this.formatLikeCount;
    }

    public final String getFormatOnlineCount() {
        return this.formatOnlineCount;
    }

    public final String getHref() {
        return this.href;
    }

    public final String getLikeCount() {
        return this.likeCount;
    }

    public final String getLiveId() {
        return this.liveId;
    }

    public final String getOnlineCount() {
        return this.onlineCount;
    }

    public final boolean getPortrait() {
        return this.portrait;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final String getStreamName() {
        return this.streamName;
    }

    public final String getTitle() {
        return this.title;
    }

    public final LiveUserModel getUser() {
        return this.user;
    }

    /**
     * The setters accept null and store it, which replaces the empty-string default.
     */
    public final void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public final void setCoverUrls(List<String> coverUrls) {
        this.coverUrls = coverUrls;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setFormatLikeCount(String formatLikeCount) {
        this.formatLikeCount = formatLikeCount;
    }

    public final void setFormatOnlineCount(String formatOnlineCount) {
        this.formatOnlineCount = formatOnlineCount;
    }

    public final void setHref(String href) {
        this.href = href;
    }

    public final void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public final void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public final void setOnlineCount(String onlineCount) {
        this.onlineCount = onlineCount;
    }

    public final void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public final void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public final void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUser(LiveUserModel user) {
        this.user = user;
    }

    @Override
    public String toString() {
        // Field order here differs from declaration order. Strings are single-quoted, while
        // coverUrls, user, portrait and createTime print bare, e.g. coverUrls=[a, b] through the
        // list's own toString.
        StringBuilder sb = new StringBuilder("LiveModel(requestId='");
        sb.append(this.requestId);
        sb.append("', href='");
        sb.append(this.href);
        sb.append("', streamName='");
        sb.append(this.streamName);
        sb.append("', onlineCount='");
        sb.append(this.onlineCount);
        sb.append("', coverUrls=");
        sb.append(this.coverUrls);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", likeCount='");
        sb.append(this.likeCount);
        sb.append("', formatLikeCount='");
        sb.append(this.formatLikeCount);
        sb.append("', formatOnlineCount='");
        sb.append(this.formatOnlineCount);
        sb.append("', liveId='");
        sb.append(this.liveId);
        sb.append("', authorId='");
        sb.append(this.authorId);
        sb.append("', title='");
        sb.append(this.title);
        sb.append("', portrait=");
        sb.append(this.portrait);
        sb.append(", createTime=");
        sb.append(this.createTime);
        sb.append(")");
        return sb.toString();
    }
}
