/*
 * Wraps the "subtitles" JSON array as a list of SubtitleInfoModel entries.
 */
package com.xx.afaf.model.subtitle;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SubtitleWrapper implements Serializable {
    /**
     * No initializer, so the list is null until Gson or setSubtitles fills it, and toString then
     * prints "subtitles=null".
     */
    @SerializedName("subtitles")
    private List<SubtitleInfoModel> subtitles;

    public final List<SubtitleInfoModel> getSubtitles() {
        return this.subtitles;
    }

    public final void setSubtitles(List<SubtitleInfoModel> subtitles) {
        this.subtitles = subtitles;
    }

    @Override
    public String toString() {
        return "SubtitleWrapper(subtitles=" + this.subtitles + ')';
    }
}
