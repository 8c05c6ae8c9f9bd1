package com.xx.afaf.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A numbered category. The name starts as "" and every write to it here goes through
 * checkNotNullParameter first.
 */
public final class CategoryModel implements Serializable {
    private int id;

    private String name;

    public CategoryModel() {
        this.name = "";
    }

    public CategoryModel(int id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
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
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}
