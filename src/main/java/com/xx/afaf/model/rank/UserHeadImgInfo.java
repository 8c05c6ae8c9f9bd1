/*
 * Describes a user head image with the same fields as CoverImgInfo, except that its nested
 * thumbnail is a ThumbnailImageX holding CdnUrlX entries instead of CdnUrl ones. Beside that
 * nested object sits a separate thumbnail URL string, and nothing keeps the two in step. Every
 * field is a nullable wrapper or reference written only through its setter.
 */
package com.xx.afaf.model.rank;

import java.io.Serializable;

public final class UserHeadImgInfo implements Serializable{

    private Boolean animated;
    private Integer height;
    private Integer size;
    /**
     * Typed as ThumbnailImageX, so a ThumbnailImage taken from a CoverImgInfo cannot be assigned
     * here without building a new object.
     */
    private ThumbnailImageX thumbnailImage;
    private String thumbnailImageCdnUrl;
    private Integer type;
    /**
     * Unset Integer fields such as width stay null, so unboxing them into an int without a null
     * check throws NullPointerException.
     */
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

    public final ThumbnailImageX getThumbnailImage() {
        return thumbnailImage;
    }

    public final void setThumbnailImage(ThumbnailImageX thumbnailImage) {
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
