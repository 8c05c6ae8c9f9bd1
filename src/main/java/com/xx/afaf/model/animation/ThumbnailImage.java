/*
 * Wraps a list of CdnUrls behind a getter and setter.
 */
package com.xx.afaf.model.animation;

import java.util.List;

public final class ThumbnailImage {
    
    /**
     * Null until set; the setter keeps the caller's list itself, not a copy.
     */
    private List<CdnUrls> cdnUrls;
    
    public final List<CdnUrls> getCdnUrls() {
        return this.cdnUrls;
    }
    
    public final void setCdnUrls(List<CdnUrls> cdnUrls) {
        this.cdnUrls = cdnUrls;
    }
    
    public String toString() {
        return "ThumbnailImage(cdnUrls=" + getCdnUrls() + ')';
    }
}
