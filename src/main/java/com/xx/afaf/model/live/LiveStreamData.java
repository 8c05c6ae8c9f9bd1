/*
 * Payload of a LiveStream response as read by Gson. It holds the live id, caption, start time,
 * ticket strings with retry settings, a nested LiveStreamConfig, a list of LiveStreamNotice
 * entries, and two opaque strings, enterRoomAttach and videoPlayRes. No field has a default, and
 * the numbers and flags use boxed types, so every key missing from the JSON leaves null. Accessors
 * read and write the fields directly, and toString prints each one, null included.
 */
package com.xx.afaf.model.live;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LiveStreamData implements Serializable {

    /**
     * Null when absent. The getter returns the list without copying, so edits made through it
     * change this object.
     */
    @SerializedName("availableTickets")
    private List<String> availableTickets;

    @SerializedName("caption")
    private String caption;

    @SerializedName("config")
    private LiveStreamConfig config;

    @SerializedName("enterRoomAttach")
    private String enterRoomAttach;

    @SerializedName("liveId")
    private String liveId;

    /**
     * A Long rather than a long, so a missing start time stays null. Assigning the getter's null
     * result to a long throws NullPointerException on unboxing.
     */
    @SerializedName("liveStartTime")
    private Long liveStartTime;

    @SerializedName("notices")
    private List<LiveStreamNotice> notices;

    /**
     * A Boolean, so three states are possible: true, false, and null for a missing key.
     */
    @SerializedName("panoramic")
    private Boolean panoramic;

    /**
     * Both retry settings are Integer and null when absent. A caller must supply its own fallback
     * before unboxing them.
     */
    @SerializedName("ticketRetryCount")
    private Integer ticketRetryCount;

    /**
     * The SerializedName pins the JSON key, so the Java field can be renamed freely. The key text,
     * however, must match the incoming JSON exactly.
     */
    @SerializedName("ticketRetryIntervarMs")
    private Integer ticketRetryIntervarMs;

    /**
     * Kept as raw text; nothing in this class parses it.
     */
    @SerializedName("videoPlayRes")
    private String videoPlayRes;

    public final List<String> getAvailableTickets() {
        return this.availableTickets;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final LiveStreamConfig getConfig() {
        return this.config;
    }

    public final String getEnterRoomAttach() {
        return this.enterRoomAttach;
    }

    public final String getLiveId() {
        return this.liveId;
    }

    public final Long getLiveStartTime() {
        return this.liveStartTime;
    }

    public final List<LiveStreamNotice> getNotices() {
        return this.notices;
    }

    public final Boolean getPanoramic() {
        return this.panoramic;
    }

    public final Integer getTicketRetryCount() {
        return this.ticketRetryCount;
    }

    public final Integer getTicketRetryIntervarMs() {
        return this.ticketRetryIntervarMs;
    }

    public final String getVideoPlayRes() {
        return this.videoPlayRes;
    }

    public final void setAvailableTickets(List<String> availableTickets) {
        this.availableTickets = availableTickets;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    public final void setConfig(LiveStreamConfig config) {
        this.config = config;
    }

    public final void setEnterRoomAttach(String enterRoomAttach) {
        this.enterRoomAttach = enterRoomAttach;
    }

    public final void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public final void setLiveStartTime(Long liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public final void setNotices(List<LiveStreamNotice> notices) {
        this.notices = notices;
    }

    public final void setPanoramic(Boolean panoramic) {
        this.panoramic = panoramic;
    }

    public final void setTicketRetryCount(Integer ticketRetryCount) {
        this.ticketRetryCount = ticketRetryCount;
    }

    public final void setTicketRetryIntervarMs(Integer ticketRetryIntervarMs) {
        this.ticketRetryIntervarMs = ticketRetryIntervarMs;
    }

    public final void setVideoPlayRes(String videoPlayRes) {
        this.videoPlayRes = videoPlayRes;
    }

    @Override
    public String toString() {
        // Unlike the other models, no value here is quoted. A null caption and the literal text
        // null therefore print the same, as caption=null.
        StringBuilder sb = new StringBuilder("LiveStreamData(availableTickets=");
        sb.append(this.availableTickets);
        sb.append(", caption=");
        sb.append(this.caption);
        sb.append(", config=");
        sb.append(this.config);
        sb.append(", enterRoomAttach=");
        sb.append(this.enterRoomAttach);
        sb.append(", liveId=");
        sb.append(this.liveId);
        sb.append(", liveStartTime=");
        sb.append(this.liveStartTime);
        sb.append(", notices=");
        sb.append(this.notices);
        sb.append(", panoramic=");
        sb.append(this.panoramic);
        sb.append(", ticketRetryCount=");
        sb.append(this.ticketRetryCount);
        sb.append(", ticketRetryIntervarMs=");
        sb.append(this.ticketRetryIntervarMs);
        sb.append(", videoPlayRes=");
        sb.append(this.videoPlayRes);
        sb.append(")");
        return sb.toString();
    }
}
