/*
 * Groups an expanded image, a thumbnail image and a thumbnail CDN URL string. All three are null
 * until their setters run, since the class has no constructor.
 */
package com.xx.afaf.model.animation;

public final class ImgInfo {
    private ExpandedImage expandedImage;
    private ThumbnailImage thumbnailImage;
    private String thumbnailImageCdnUrl;

    public final ExpandedImage getExpandedImage() {
        return this.expandedImage;
    }

    public final ThumbnailImage getThumbnailImage() {
        return this.thumbnailImage;
    }

    public final String getThumbnailImageCdnUrl() {
        return this.thumbnailImageCdnUrl;
    }

    public final void setExpandedImage(ExpandedImage expandedImage) {
        this.expandedImage = expandedImage;
    }

    public final void setThumbnailImage(ThumbnailImage thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public final void setThumbnailImageCdnUrl(String thumbnailImageCdnUrl) {
        this.thumbnailImageCdnUrl = thumbnailImageCdnUrl;
    }

    @Override
    public String toString() {
        // Nests the child toString output and leaves thumbnailImageCdnUrl unquoted, e.g.
        // ImgInfo(thumbnailImage=null, expandedImage=ExpandedImage(cdnUrls=null),
        // thumbnailImageCdnUrl=null).
        return "ImgInfo(thumbnailImage=" + this.thumbnailImage + ", expandedImage=" + this.expandedImage + ", thumbnailImageCdnUrl=" + this.thumbnailImageCdnUrl + ')';
    }
}
