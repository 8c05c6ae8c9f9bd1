/*
 * Holds one timed subtitle line: its text plus from and to values that Gson reads from the
 * matching JSON keys.
 */
package com.xx.afaf.model.subtitle;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SubtitleModel implements Serializable {
    @SerializedName("content")
    private String content = "";
    /**
     * from and to are plain doubles that default to 0.0 when the key is absent, and nothing here
     * checks that from is not greater than to.
     */
    @SerializedName("from")
    private double from;
    @SerializedName("to")
    private double to;

    @Override
    public String toString() {
        return "SubtitleModel(from=" + this.from + ", to=" + this.to + ", content='" + this.content + "')";
    }

    public final String getContent() {
        return this.content;
    }

    public final double getFrom() {
        return this.from;
    }

    public final double getTo() {
        return this.to;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setFrom(double from) {
        this.from = from;
    }

    public final void setTo(double to) {
        this.to = to;
    }
}
