/*
 * Lists video codecs as enum constants, each holding an int code, a display name and a short
 * lowercase value string, all read through final getters.
 */
package com.xx.afaf.model.player;

/**
 * Avc   AVC
 * Hevc   HEVC
 * Av1    av01
 * Hvc1   hvc
 * HevcDolvbyVision   dvh
 *  VP9     vp
 */
public enum VideoCodecEnum {
    /**
     * Value strings differ from display names in case and length; for example HEVC shows as "HEVC"
     * but its value is "hev".
     */
    AVC(0,"AVC","avc"),HEVC(1,"HEVC","hev"),
    AV1(2,"AV1","av01"),HVC1(2,"HVC1","hvc"),
    HEVCDolbyVision(3,"DVH","dvh"),VP9(4,"VP9","vp");

    private final int code;
    private final String showName;
    private final String value;

    VideoCodecEnum(int code, String showName,String value){
        this.code=code;
        this.showName=showName;
        this.value=value;
    }

    public final int getCode() {
        return code;
    }

    public final String getShowName() {
        return showName;
    }

    public final String getValue() {
        return value;
    }
}
