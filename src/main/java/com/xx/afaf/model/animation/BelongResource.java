/*
 * Wraps a single coverImageV string, which the constructor sets to "" so it is non-null on a new
 * instance; toString prints it in quotes.
 */
package com.xx.afaf.model.animation;

public final class BelongResource {
    private String coverImageV;

    public final String getCoverImageV() {
        return this.coverImageV;
    }

    public final void setCoverImageV(String coverImageV) {

        this.coverImageV = coverImageV;
    }

    @Override
    public String toString() {
        return "BelongResource(coverImageV='" + this.coverImageV + "')";
    }

    public BelongResource() {
        this.coverImageV = "";
    }
}
