/*
 * Saves the locals of fetchState across suspensions: texts, callbacks, sync items, counters and a
 * long, plus the result of the last suspended call. On resume it sets a flag in label and calls
 * EventSynchronizer.fetchState again with itself.
 */
package app.core;

import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class FetchStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Map map;
   public String firstText;
   public Function2 firstCallback;
   public String secondText;
   public Function2 secondCallback;
   public String thirdText;
   public String fourthText;
   public SyncItem firstItem;
   public String fifthText;
   public SyncItem secondItem;
   public String sixthText;
   public String seventhText;
   public boolean flag;
   public int firstCount;
   public int secondCount;
   public long savedLong;
   public Object result;
   public final EventSynchronizer owner;

   public FetchStateContinuation(EventSynchronizer owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit in label lets fetchState tell a resume from a first call, so the placeholder
      // null, false and zero arguments are not taken as fresh input.
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchState(null, null, null, null, null, null, false, null, 0, null, this);
   }
}
