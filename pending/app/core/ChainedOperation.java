/*
 * Chooses by kind how a type marker is narrowed: kind 0 takes the lower bound of a flexible type,
 * kind 1 rejects the call with UnsupportedOperationException, and any other kind takes the upper
 * bound.
 */
package app.core;

public final class ChainedOperation extends ResultUnwrapKt {
   public static final ChainedOperation FIRST = new ChainedOperation(0);
   public static final ChainedOperation SECOND = new ChainedOperation(1);
   public static final ChainedOperation THIRD = new ChainedOperation(2);
   public final int kind;

   public ChainedOperation(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final ServiceMarker transform(TypeCheckState input, TypeMarker swipeAction) {
      // FIRST, SECOND and THIRD fix kinds 0, 1 and 2; a kind of 5 passed to the public constructor
      // would also reach the upper-bound branch.
      switch (this.kind) {
         case 0 -> {
            input.getClass();
            swipeAction.getClass();
            return input.typeSystem.lowerBoundIfFlexible(swipeAction);
         }
         case 1 -> {
            input.getClass();
            swipeAction.getClass();
            throw new UnsupportedOperationException("Should not be called");
         }
         default -> {
            input.getClass();
            swipeAction.getClass();
            return input.typeSystem.upperBoundIfFlexible(swipeAction);
         }
      }
   }
}
