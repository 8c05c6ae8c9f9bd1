/*
 * Lists the pages that can be chosen as the start page, each with an order number and a label.
 * order currently equals each constant's ordinal(), 0 through 5.
 */
package com.xx.afaf.model.enum_;

public enum StartPageEnum {
    Home(0, "首页"),

    Rank(1, "排行"),

    Live(2, "直播"),

    Dynamic(3, "动态"),

    History(4, "历史"),

    Collection(5, "收藏");

    private final int order;

    private final String showName;

    StartPageEnum(int order, String showName) {
        this.order = order;
        this.showName = showName;
    }

    public final int getOrder() {
        return order;
    }

    public final String getShowName() {
        return showName;
    }
}
