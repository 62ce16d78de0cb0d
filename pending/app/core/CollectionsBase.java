/*
 * Both constructors call the superclass constructor with 0; flags is never passed on.
 */
package app.core;

public class CollectionsBase extends CollectionUtils2 {
   public CollectionsBase() {
      this(0);
   }

   public CollectionsBase(int flags) {
      super(0);
   }
}
