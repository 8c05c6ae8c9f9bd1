/*
 * Describes one cover image with an animated flag, Integer height, size, type and width, and two
 * separate thumbnail sources: a nested ThumbnailImage holding CdnUrl entries and a single URL
 * string. Rank keeps one of these as its coverImgInfo. Every field is a nullable wrapper or
 * reference set on its own, and nothing ties the two thumbnail fields together.
 */
package com.xx.afaf.model.rank;

import java.io.Serializable;

public final class CoverImgInfo implements Serializable{

    private Boolean animated;
    /**
     * Fields never set stay null, so a caller that unboxes height, width, size or type into an int
     * must check for null first, or a NullPointerException is thrown.
     */
    private Integer height;
    private Integer size;
    private ThumbnailImage thumbnailImage;
    private String thumbnailImageCdnUrl;
    private Integer type;
    private Integer width;

    public final Boolean getAnimated() {
        return animated;
    }

    public final void setAnimated(Boolean animated) {
        this.animated = animated;
    }

    public final Integer getHeight() {
        return height;
    }

    public final void setHeight(Integer height) {
        this.height = height;
    }

    public final Integer getSize() {
        return size;
    }

    public final void setSize(Integer size) {
        this.size = size;
    }

    public final ThumbnailImage getThumbnailImage() {
        return thumbnailImage;
    }

    public final void setThumbnailImage(ThumbnailImage thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public final String getThumbnailImageCdnUrl() {
        return thumbnailImageCdnUrl;
    }

    public final void setThumbnailImageCdnUrl(String thumbnailImageCdnUrl) {
        this.thumbnailImageCdnUrl = thumbnailImageCdnUrl;
    }

    public final Integer getType() {
        return type;
    }

    public final void setType(Integer type) {
        this.type = type;
    }

    public final Integer getWidth() {
        return width;
    }

    public final void setWidth(Integer width) {
        this.width = width;
    }


}
