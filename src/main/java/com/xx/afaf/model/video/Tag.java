/*
 * Holds a string id and name, both starting as empty strings so the getters return non-null until
 * a setter stores null.
 */
package com.xx.afaf.model.video;

import java.io.Serializable;

public final class Tag implements Serializable {
   private String id = "";
   private String name = "";

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setName(String name) {
      this.name = name;
   }
}
