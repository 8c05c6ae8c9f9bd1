/*
 * Pairs a title string with an info string, read and written through plain getters and setters.
 */
package com.xx.afaf.model;

import java.io.Serializable;

/**
 * A title and info pair. The no-arg constructor starts both as "".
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
        this.info = info;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * Keeps both arguments as given, so a null passed here stays null instead of taking the ""
     * that the no-arg constructor uses.
     */
    public SettingModel(String title, String info) {
        this.title = title;
        this.info = info;
    }
}
