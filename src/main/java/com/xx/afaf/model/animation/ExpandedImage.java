/*
 * Holds a list of CdnUrls that is null until set. toString prints it through List.toString, e.g.
 * ExpandedImage(cdnUrls=[CdnUrls(url='a')]).
 */
package com.xx.afaf.model.animation;

import java.util.List;

/**
 * 原图
 *
 */
public final class ExpandedImage {
    private List<CdnUrls> cdnUrls;

    public final List<CdnUrls> getCdnUrls() {
        return this.cdnUrls;
    }

    public final void setCdnUrls(List<CdnUrls> cdnUrls) {
        this.cdnUrls = cdnUrls;
    }

    @Override
    public String toString() {
        return "ExpandedImage(cdnUrls=" + this.cdnUrls + ')';
    }
}
