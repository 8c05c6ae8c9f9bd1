/*
 * Built once when the class loads: the slots for Video, Animation and User hold 1, 2 and 3, and
 * any other constant keeps 0.
 */
package com.xx.afaf.ui.vh.search;

import com.xx.afaf.model.search.SearchType;

// Maps SearchType constants to the case indices used when switching on them.
public abstract class SearchTypeSwitchMap {
    public static final int[] $SwitchMap$com$xx$afaf$model$search$SearchType;

    static {
        int[] switchMap = new int[SearchType.values().length];
        // If a constant is missing from the SearchType loaded at run time, its slot stays 0 and
        // class setup does not fail.
        try {
            switchMap[SearchType.Video.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SearchType.Animation.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[SearchType.User.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$xx$afaf$model$search$SearchType = switchMap;
    }
}
