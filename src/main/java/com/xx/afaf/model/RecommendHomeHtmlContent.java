/*
 * Wraps a single html string that stays null until setHtml stores it, with no parsing or checks.
 */
package com.xx.afaf.model;

import java.io.Serializable;

public final class RecommendHomeHtmlContent implements Serializable {
    private String html;

    public final String getHtml() {
        return this.html;
    }

    public final void setHtml(String html) {
        this.html = html;
    }
}
