/*
 * Stores a channel's numeric id and name together with its parent's id and name as a mutable
 * serializable bean whose setters assign fields directly with no checks.
 */
package com.xx.afaf.model.video;

import java.io.Serializable;

public final class Channel implements Serializable {
   private int id;
   private String name;
   /**
    * Nothing ties parentId to parentName, so callers must set both together; an unset id reads 0
    * and an unset name reads null.
    */
   private int parentId;
   private String parentName;

   public final int getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final int getParentId() {
      return this.parentId;
   }

   public final String getParentName() {
      return this.parentName;
   }

   public final void setId(int id) {
      this.id = id;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setParentId(int parentId) {
      this.parentId = parentId;
   }

   public final void setParentName(String parentName) {
      this.parentName = parentName;
   }
}
