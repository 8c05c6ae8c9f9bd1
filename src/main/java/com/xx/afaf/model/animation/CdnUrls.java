/*
 * Wraps one url string that the constructor defaults to ""; toString prints it as
 * CdnUrls(url='...'), and list printing in ExpandedImage reuses that output.
 */
package com.xx.afaf.model.animation;

/**
 * CDN 地址
 *
 */
public final class CdnUrls {
    private String url;

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {

        this.url = url;
    }

    @Override
    public String toString() {
        return "CdnUrls(url='" + this.url + "')";
    }

    public CdnUrls() {
        this.url = "";
    }
}
