/*
 * Three live quality levels, each pairing a display label with a numeric code. The code differs
 * from the ordinal: for example, Fluent has ordinal 0 but code 2.
 */
package com.xx.afaf.model.live;

public enum LiveQuality {
    Fluent(2, "流畅"),
    StandardDefinition(3, "高清"),
    HighDefinition(4, "原画");

    private final int code;

    private final String showName;

    LiveQuality(int code, String showName) {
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
