package app.db.entity;

import runtime.ConstructorMarker;

public final class Entities {
   /**
    * The only public constructor; it just calls the private empty one.
    */
   public Entities(ConstructorMarker marker) {
      this();
   }

   private Entities() {
   }
}
