/*
 * Bundles three strings (desc, href, tag) and an integer type as a mutable serializable bean with
 * plain getters and setters. The strings start null and type starts at 0, so readers must handle
 * both before use.
 */
package com.xx.afaf.model.video;

import java.io.Serializable;

public final class RecoReason implements Serializable {
   private String desc;
   private String href;
   private String tag;
   private int type;

   public final String getDesc() {
      return this.desc;
   }

   public final String getHref() {
      return this.href;
   }

   public final String getTag() {
      return this.tag;
   }

   public final int getType() {
      return this.type;
   }

   public final void setDesc(String desc) {
      this.desc = desc;
   }

   public final void setHref(String href) {
      this.href = href;
   }

   public final void setTag(String tag) {
      this.tag = tag;
   }

   public final void setType(int type) {
      this.type = type;
   }
}
