/*
 * A mutable element with a settable name and an entries list that starts empty. getType returns
 * one ClassKey2, built once from TaggedList's class reference and shared by every instance.
 */
package app.core;

import java.util.ArrayList;

public final class TaggedList implements TypedElement {
   public static final ClassKey2 TYPE = new ClassKey2(ClassReference2.factory.classOf(TaggedList.class));
   public String name;
   public final ArrayList entries;

   public TaggedList() {
      super();
      this.entries = new ArrayList<>(0);
   }

   @Override
   public final ClassKey2 getType() {
      return TYPE;
   }
}
