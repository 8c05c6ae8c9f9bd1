/*
 * A Serializable holder for an int id and a String name, together with a parentId and a
 * parentName; the class neither links nor checks the two pairs.
 */
package com.xx.afaf.model.space;

import java.io.Serializable;

public final class UserSpaceChannel implements Serializable{

    private int id;
    private int parentId;
    /**
     * Both Strings start as null, unlike in the search models, so code reading name or parentName
     * must handle null.
     */
    private String name;
    private String parentName;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getParentId() {
        return this.parentId;
    }

    public final String getParentName() {
        return this.parentName;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public final void setParentName(String parentName) {
        this.parentName = parentName;
    }
}
