/*
 * Holds the CdnUrlX list used by UserHeadImgInfo; the getter returns the stored list itself, not a
 * copy.
 */
package com.xx.afaf.model.rank;

import java.io.Serializable;
import java.util.List;

public final class ThumbnailImageX implements Serializable{
    private List<CdnUrlX> cdnUrls;

    public final List<CdnUrlX> getCdnUrls() {
        return cdnUrls;
    }

    public final void setCdnUrls(List<CdnUrlX> cdnUrls) {
        this.cdnUrls = cdnUrls;
    }
}
