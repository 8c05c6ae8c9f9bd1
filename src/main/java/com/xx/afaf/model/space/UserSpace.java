/*
 * A mutable holder for a feed of AcContent items plus pcursor, requestId, totalNum and result
 * values, with a getter and a setter for each field. It is not Serializable and sets no defaults,
 * so the String and list fields are null and the ints are 0 until set.
 */
package com.xx.afaf.model.space;

import com.xx.afaf.model.video.AcContent;

import java.util.ArrayList;

public final class UserSpace {

    private String pcursor;
    private ArrayList<AcContent> feed;
    private String requestId;
    private int totalNum;
    private int result;

    public final ArrayList<AcContent> getFeed() {
        return this.feed;
    }

    public final String getPcursor() {
        return this.pcursor;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    public final int getResult() {
        return this.result;
    }

    public final int getTotalNum() {
        return this.totalNum;
    }

    /**
     * setFeed stores the caller's list itself, so later changes the caller makes show through
     * getFeed.
     */
    public final void setFeed(ArrayList<AcContent> feed) {
        this.feed = feed;
    }

    public final void setPcursor(String pcursor) {
        this.pcursor = pcursor;
    }

    public final void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public final void setResult(int result) {
        this.result = result;
    }

    public final void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
