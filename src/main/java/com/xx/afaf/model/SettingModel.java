package com.xx.afaf.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A title and info pair. The no-arg constructor starts both as "". Every other write goes through
 * checkNotNullParameter first.
 */
public final class SettingModel implements Serializable {

    private String title;

    private String info;

    public SettingModel() {
        this.title = "";
        this.info = "";
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setInfo(String info) {
        Intrinsics.checkNotNullParameter(info, "<set-?>");
        this.info = info;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    /**
     * Both arguments are checked, title first, before either field is written. A rejected argument
     * therefore leaves neither field assigned.
     */
    public SettingModel(String title, String info) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(info, "info");
        this.title = title;
        this.info = info;
    }
}
