/*
 * Memberless final class; the public constructor taking a marker just delegates to the private
 * one.
 */
package app.db.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Entities {
   public Entities(DefaultConstructorMarker marker) {
      this();
   }

   private Entities() {
   }
}
