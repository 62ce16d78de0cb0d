/*
 * Function reference that forwards its single argument to the bound receiver and returns Unit.
 * Mode 0 passes it as a Throwable to CountySelectionViewModel.handleError with a new
 * IndexedAction(14, 0), and any other mode delivers it as an Event to a Subscriber.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultHandler3 extends FunctionReferenceImpl implements Function1 {
   public final int mode;

   public ResultHandler3(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
      super(arity, receiver, owner, name, signature, flags);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object argument) {
      Object target = this.receiver;
      switch (this.mode) {
         case 0:
            ((CountySelectionViewModel)target).handleError((Throwable)argument, new IndexedAction(14, (byte)0));
            return Unit.INSTANCE;
         default:
            ((Subscriber)target).onEvent((Event)argument);
            return Unit.INSTANCE;
      }
   }
}
