/*
 * Pairs each video quality with its numeric code and the label shown for it.
 */
package com.xx.afaf.model.video.quality;

/**
 * Constants are declared in strictly rising code order, from 16 for 360P up to 120 for 2160P, so
 * ordinal order agrees with code order.
 */
public enum VideoQuality {
    Q360P(16,"360P"),
    Q480P(32,"480P"),
    Q720P(64,"720P"),
    Q720P60(74,"720P60"),
    Q1080P(80,"1080P"),
    Q1080PLUS(112,"1080P+"),
    Q1080P60(116,"1080P60"),
    Q4K(120,"2160P");
    private final int code;
    private final String showName;
    private VideoQuality(int code , String showName) {
        this.code = code;
        this.showName = showName;
    }
    public final int getCode() {
        return this.code;
    }
    public final String getShowName() {
        return this.showName;
    }
}
