/*
 * Five sort orders, each with a text code from "1" to "5" in declaration order and a Chinese
 * display label.
 */
package com.xx.afaf.model.search;

public enum SearchVideoOrder {
    Related("1", "相关"),
    View("2", "最多观看"),
    MostComment("3", "最多评论"),
    MostCollection("4", "最多收藏"),
    Newest("5", "最新发布");
    private final String showName;
    private final String value;

    /**
     * The value comes first and the label second; for example, Newest gives getValue() "5".
     */
    SearchVideoOrder(String value, String showName) {
        this.value = value;
        this.showName = showName;
    }

    public final String getShowName() {
        return this.showName;
    }

    public final String getValue() {
        return this.value;
    }
}
