/*
 * Lists the screen-area choices, each with an int code and a label. The codes skip values (-1, 0,
 * 1, 3, 7, 15), so lookups must match getArea() rather than ordinal().
 */
package com.xx.afaf.model.enum_;

public enum DmScreenArea {
    /**
     * 1/8屏
     */
    OneEighth(-1, "1/8"),

    /**
     * 1/6屏
     */
    OneSixth(0, "1/6"),

    /**
     * 1/4屏
     */
    Quarter(1, "1/4"),

    /**
     * 1/2屏
     */
    Half(3, "1/2"),

    /**
     * 3/4屏
     */
    ThreeQuarter(7, "3/4"),

    /**
     * 全屏
     */
    Full(15, "全屏");

    private final int area;

    private final String showName;

    DmScreenArea(int area, String showName) {
        this.area = area;
        this.showName = showName;
    }

    public final int getArea() {
        return area;
    }

    public final String getShowName() {
        return showName;
    }
}
