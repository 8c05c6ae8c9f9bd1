package com.xx.afaf.model.subtitle;

import java.io.Serializable;

import n7.b_2;

/**
 * from and to start at 0.0, and nothing here checks that from comes before to. A cue with to
 * before from passes through unchanged.
 */
public final class SubtitleModel implements Serializable {
    @b_2("content")
    private String content = "";
    @b_2("from")
    private double from;
    @b_2("to")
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
