/*
 * Pairs a url with a boolean flag, which start as null and false; unlike UserSpaceHeadCdnUrl, this
 * class is not Serializable.
 */
package com.xx.afaf.model.space;

public final class UserSpaceCoverCdnUrl {

    private boolean freeTrafficCdn;
    private String url;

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
