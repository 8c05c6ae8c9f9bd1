/*
 * Pairs an int id with a name, both reached through plain getters and setters.
 */
package com.xx.afaf.model;

import java.io.Serializable;

/**
 * A numbered category. The name starts as "".
 */
public final class CategoryModel implements Serializable {
    private int id;

    private String name;

    public CategoryModel() {
        this.name = "";
    }

    /**
     * Stores both values as given, so a null name is kept here rather than replaced by "".
     */
    public CategoryModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
