/*
 * Pairs a url string with a freeTrafficCdn flag. With no constructor, url starts null and the flag
 * false, and the class does not override toString.
 */
package com.xx.afaf.model.animation;

/**
 * CDN 地址
 *
 */
public final class HeadCdnUrls {
    private String url;
    private boolean freeTrafficCdn;

    public final boolean getFreeTrafficCdn() {
        return this.freeTrafficCdn;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setFreeTrafficCdn(boolean freeTrafficCdn) {
        this.freeTrafficCdn = freeTrafficCdn;
    }

    public final void setUrl(String url) {
        this.url = url;
    }


}
