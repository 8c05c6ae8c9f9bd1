/*
 * Holds the same two fields as CdnUrl in a separate serializable class; ThumbnailImageX keeps a
 * list of these, so the two types cannot be swapped.
 */
package com.xx.afaf.model.rank;

import java.io.Serializable;

public final class CdnUrlX implements Serializable{

    private Boolean freeTrafficCdn;
    private String url;

    public final Boolean getFreeTrafficCdn() {
        return freeTrafficCdn;
    }

    public final void setFreeTrafficCdn(Boolean freeTrafficCdn) {
        this.freeTrafficCdn = freeTrafficCdn;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
