/*
 * Mutable record of a group id, a sort integer, a name and a long id, each read and written on its
 * own through its getter and setter, with no checks.
 */
package com.xx.afaf.model.animation;

public final class RelatedBangumis {
    
    /**
     * Both string fields start as empty strings, while sort and id start at zero.
     */
    private String groupId = "";
    
    private int sort;
    
    private String name = "";
    
    private long id;
    
    public final String getGroupId() {
        return groupId;
    }
    
    public final long getId() {
        return id;
    }
    
    public final String getName() {
        return name;
    }
    
    public final int getSort() {
        return sort;
    }
    
    public final void setGroupId(String groupId) {
        this.groupId = groupId;
    }
    
    public final void setId(long id) {
        this.id = id;
    }
    
    public final void setName(String name) {
        this.name = name;
    }
    
    public final void setSort(int sort) {
        this.sort = sort;
    }
    
    public String toString() {
        return "RelatedBangumis(groupId='" + this.groupId + "', sort=" + this.sort + ", name='" + this.name + "', id=" + this.id + ")";
    }
}
