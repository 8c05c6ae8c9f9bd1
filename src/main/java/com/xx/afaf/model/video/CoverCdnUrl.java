/*
 * Pairs one URL string with a boolean flag as a mutable serializable bean; the flag starts false
 * and the URL null until their setters run.
 */
package com.xx.afaf.model.video;

import java.io.Serializable;

public final class CoverCdnUrl implements Serializable {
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
