/*
 * Property reference that reads and writes the int flags field of a FlagsHolder, boxing the value
 * on get.
 */
package app.core;

public final class FlagsPropertyReference extends PropertyRef2 {

  public static final FlagsPropertyReference FLAGS = new FlagsPropertyReference(0, FlagsHolder.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I");

  public FlagsPropertyReference(int arity, Class owner, String name, String signature) {
    super(arity, owner, name, signature);
  }

  @Override
  public final Object get(Object holder) {
    return Integer.valueOf(((FlagsHolder) holder).flags);
  }

  /**
   * Any Number is accepted and narrowed with intValue, so 3.9 stores 3. Any other holder or value
   * type throws ClassCastException.
   */
  @Override
  public final void set(Object holder, Object value) {
    ((FlagsHolder) holder).flags = ((Number) value).intValue();
  }
}
