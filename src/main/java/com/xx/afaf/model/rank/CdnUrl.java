/*
 * Serializable holder for one URL string and a nullable Boolean flag, set and read only through
 * its accessors; ThumbnailImage keeps a list of these.
 */
package com.xx.afaf.model.rank;

import java.io.Serializable;

public final class CdnUrl implements Serializable{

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
