/*
 * Pairs each audio quality with its numeric code and display label; declaration order is not code
 * order, so sort or compare by getCode(), not by ordinal.
 */
package com.xx.afaf.model.video.quality;

public enum AudioQuality {
    Q64K(30216,"64Kbps"),
    Q132K(30232 , "132Kbps"),
    Q192K(30280 , "192Kbps"),
    DolbyAtoms(30250 , "Dolby Atmos"),
    Lossless(30251 , "Hi-Res");
    private final int code;
    private final String showName;
    private AudioQuality(int code , String showName){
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
