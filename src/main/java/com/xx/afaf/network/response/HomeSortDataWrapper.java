package com.xx.afaf.network.response;

import com.xx.afaf.model.HomeRecommendItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Not Serializable, unlike the response wrappers. content is final and starts empty. getContent
 * returns the live list, so callers fill it in place.
 */
public final class HomeSortDataWrapper {
    private HomeRecommendItem title;
    private final ArrayList<HomeRecommendItem> content;

    public HomeSortDataWrapper(HomeRecommendItem title) {
        // title is never null: the constructor and setter both reject null.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        content = new ArrayList<>();
    }

    public final ArrayList<HomeRecommendItem> getContent() {
        return this.content;
    }

    public final HomeRecommendItem getTitle() {
        return this.title;
    }

    public final void setTitle(HomeRecommendItem homeRecommendItem) {
        Intrinsics.checkNotNullParameter(homeRecommendItem, "<set-?>");
        this.title = homeRecommendItem;
    }
}
