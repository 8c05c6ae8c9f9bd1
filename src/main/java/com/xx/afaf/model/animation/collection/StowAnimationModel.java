/*
 * Serializable holder of five string fields for one entry: an id, title, description, cover image
 * and last update item name. All of them start as empty strings rather than null, and each setter
 * stores its argument unchanged. toString prints the title before the id, unlike the field order.
 */
package com.xx.afaf.model.animation.collection;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and changing the
 * fields can make earlier serialized copies unreadable.
 */
public final class StowAnimationModel implements Serializable {
    
    private String bangumiId = "";
    
    private String bangumiTitle = "";
    
    private String bangumiDesc = "";
    
    private String coverImage = "";
    
    private String lastUpdateItemName = "";
    
    public final String getBangumiDesc() {
        return bangumiDesc;
    }
    
    public final String getBangumiId() {
        return bangumiId;
    }
    
    public final String getBangumiTitle() {
        return bangumiTitle;
    }
    
    public final String getCoverImage() {
        return coverImage;
    }
    
    public final String getLastUpdateItemName() {
        return lastUpdateItemName;
    }
    
    public final void setBangumiDesc(String bangumiDesc) {
        this.bangumiDesc = bangumiDesc;
    }
    
    public final void setBangumiId(String bangumiId) {
        this.bangumiId = bangumiId;
    }
    
    public final void setBangumiTitle(String bangumiTitle) {
        this.bangumiTitle = bangumiTitle;
    }
    
    public final void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }
    
    public final void setLastUpdateItemName(String lastUpdateItemName) {
        this.lastUpdateItemName = lastUpdateItemName;
    }
    
    public String toString() {
        return "StowAnimationModel(bangumiTitle='" + this.bangumiTitle + "', bangumiId='" + this.bangumiId + "', bangumiDesc='" + this.bangumiDesc + "', coverImage='" + this.coverImage + "', lastUpdateItemName='" + this.lastUpdateItemName + "')";
    }
}
