/*
 * Property reference that reads and writes the int flags field of a NamedItemList through untyped
 * get and set.
 */
package app.core;

public final class FlagsProperty2 extends PropertyReferenceBase {
   /**
    * Shared instance; the signature string names the Kotlin getter for flags.
    */
   public static final FlagsProperty2 FLAGS = new FlagsProperty2(0, NamedItemList.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I");

   public FlagsProperty2(int arity, Class owner, String name, String signature) {
      super(arity, owner, name, signature);
   }

   @Override
   public final Object get(Object receiver) {
      return ((NamedItemList)receiver).flags;
   }

   /**
    * The value must be a Number and is narrowed with intValue, so 3.9 would store 3.
    */
   @Override
   public final void set(Object receiver, Object value) {
      ((NamedItemList)receiver).flags = ((Number)value).intValue();
   }
}
