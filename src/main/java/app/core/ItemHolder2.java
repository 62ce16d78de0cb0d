/*
 * Holds the given ArrayList of items, storing the caller's list itself rather than a copy.
 */
package app.core;

import java.util.ArrayList;

public final class ItemHolder2 implements MarkerInterface8 {
   public final ArrayList items;

   public ItemHolder2(ArrayList items) {
      super();
      this.items = items;
   }
}
