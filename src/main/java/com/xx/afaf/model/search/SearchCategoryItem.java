/*
 * Groups a list of SearchItemModel under a SearchType and a display text; unlike the item models
 * it holds, it is not Serializable.
 */
package com.xx.afaf.model.search;

import java.util.List;

public final class SearchCategoryItem {

    /**
     * type starts as Video and showText as "", but list stays null until setList is called, so
     * getList can return null and toString can print null.
     */
    private SearchType type = SearchType.Video;
    private String showText = "";
    private List<SearchItemModel> list;

    public final List<SearchItemModel> getList() {
        return this.list;
    }

    public final String getShowText() {
        return this.showText;
    }

    public final SearchType getType() {
        return this.type;
    }

    public final void setList(List<SearchItemModel> list) {
        this.list = list;
    }

    public final void setShowText(String showText) {
        this.showText = showText;
    }

    public final void setType(SearchType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "SearchCategoryItem(type=" + this.type + ", showText='" + this.showText + "', list=" + this.list + ')';
    }
}
