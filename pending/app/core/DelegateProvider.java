/*
 * Serves one of two values derived from the owner's creationResult, chosen by kind. creationResult
 * is read on every get call.
 */
package app.core;

public final class DelegateProvider implements javax.inject.Provider {
   public final int kind;
   public final LazyOwner owner;

   public DelegateProvider(LazyOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object get() {
      int kind = this.kind;
      LazyOwner owner = this.owner;
      // Any nonzero kind returns the second part unchanged. Kind 0 passes the first part through
      // owner.factory and returns its result as a ResultValue.
      if (kind != 0) {
         return ((CameraGraphCreationResult)owner.creationResult.getValue()).second;
      } else {
         AnimatedValuePropertyHandler factory = owner.factory;
         Object first = ((CameraGraphCreationResult)owner.creationResult.getValue()).first;
         return (ResultValue)factory.invoke(first);
      }
   }
}
