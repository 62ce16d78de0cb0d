/*
 * Base for property references whose reflected form is resolved on demand. computeReflected asks
 * the shared ClassReference2 factory for a property descriptor, and accessor and delegate forward
 * to that object.
 */
package app.core;

public abstract class ReflectedProperty extends AbstractCallable implements ReadableProperty {
   public ReflectedProperty() {
      super(0);
   }

   public ReflectedProperty(Object receiver, Class owner, String name, String signature, int flags) {
      super(receiver, owner, name, signature, flags);
   }

   @Override
   public final ActionListener accessor() {
      // The object from getReflected must be a ReadableProperty or this cast fails.
      return ((ReadableProperty) this.getReflected()).accessor();
   }

   @Override
   public final CallableInfo computeReflected() {
      return ClassReference2.factory.propertyOf(this);
   }

   @Override
   public final DelegateInfo delegate() {
      return ((ReadableProperty) this.getReflected()).delegate();
   }

   @Override
   public final Object invoke(Object receiver) {
      // A call with one receiver is answered by get.
      return this.get(receiver);
   }
}
