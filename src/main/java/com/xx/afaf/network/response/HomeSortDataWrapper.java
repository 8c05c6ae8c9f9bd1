/*
 * Groups home recommendations into one section: a title item followed by its content items.
 */
package com.xx.afaf.network.response;

import com.xx.afaf.model.HomeRecommendItem;

import java.util.ArrayList;

public final class HomeSortDataWrapper {
    private HomeRecommendItem title;
    /**
     * Final and created empty in the constructor, so it is never null; getContent() returns this
     * live list rather than a copy, and items are added through it.
     */
    private final ArrayList<HomeRecommendItem> content;

    public HomeSortDataWrapper(HomeRecommendItem title) {
        this.title = title;
        content = new ArrayList<>();
    }

    public final ArrayList<HomeRecommendItem> getContent() {
        return this.content;
    }

    public final HomeRecommendItem getTitle() {
        return this.title;
    }

    public final void setTitle(HomeRecommendItem title) {
        this.title = title;
    }
}
