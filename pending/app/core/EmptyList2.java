/*
 * Shared always-empty IndexedCollection: size is 0, get returns null for any index, set always
 * throws IllegalStateException, and each iterator() call makes a new EmptyList2Iterator.
 */
package app.core;

import java.util.Iterator;

public final class EmptyList2 extends IndexedCollection {
   public static final EmptyList2 INSTANCE = new EmptyList2();

   @Override
   public final void set(int index, CollectionElement element) {
      throw new IllegalStateException();
   }

   @Override
   public final Object get(int index) {
      return null;
   }

   @Override
   public final int getSize() {
      return 0;
   }

   @Override
   public final Iterator iterator() {
      return new EmptyList2Iterator();
   }


}
