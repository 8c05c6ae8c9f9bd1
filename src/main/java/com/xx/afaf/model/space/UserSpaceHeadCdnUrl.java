/*
 * A Serializable pairing of a url String and a freeTrafficCdn boolean, starting as null and false;
 * its fields match those of UserSpaceCoverCdnUrl exactly.
 */
package com.xx.afaf.model.space;

import java.io.Serializable;

public final class UserSpaceHeadCdnUrl implements Serializable{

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
