/*
 * Holds the list of CdnUrl entries for a cover thumbnail; the getter returns the stored list
 * itself, not a copy.
 */
package com.xx.afaf.model.rank;

import java.io.Serializable;
import java.util.List;

public final class ThumbnailImage implements Serializable{
    private List<CdnUrl> cdnUrls;

    public final List<CdnUrl> getCdnUrls() {
        return cdnUrls;
    }

    public final void setCdnUrls(List<CdnUrl> cdnUrls) {
        this.cdnUrls = cdnUrls;
    }
}
