/*
 * Holds one anime theme entry as an id, name, priority, status and three long values, with
 * accessors that only read and write those fields. toString prints every field and quotes name and
 * status.
 */
package com.xx.afaf.model.animation;

/**
 * 番剧题材
 *
 */
public final class BangumiStyleList {
    private int id;
    /**
     * name and status get "" from field initializers rather than a constructor, so they are
     * non-null on any new instance. The int and long fields start at 0.
     */
    private String name = "";
    private int priority;
    private String status = "";
    private long createTime;
    private long updateTime;
    private long categoryEntryId;

    public final long getCategoryEntryId() {
        return this.categoryEntryId;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returned as stored; this class neither sorts nor compares entries by priority.
     */
    public final int getPriority() {
        return this.priority;
    }

    public final String getStatus() {
        return this.status;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final void setCategoryEntryId(long categoryEntryId) {
        this.categoryEntryId = categoryEntryId;
    }

    public final void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setName(String name) {

        this.name = name;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final void setStatus(String status) {

        this.status = status;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        // For id 3, name "x" and the rest left at defaults, the output is BangumiStyleList(id=3,
        // name='x', priority=0, status='', createTime=0, updateTime=0, categoryEntryId=0).
        return "BangumiStyleList(id=" + this.id + ", name='" + this.name + "', priority=" + this.priority + ", status='" + this.status + "', createTime=" + this.createTime + ", updateTime=" + this.updateTime + ", categoryEntryId=" + this.categoryEntryId + ')';
    }
}
