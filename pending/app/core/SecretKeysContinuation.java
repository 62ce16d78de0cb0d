/*
 * Continuation for the suspending loadKeys call on KeysImpl. On resume it stores the result, sets
 * the sign bit of labelBits and calls loadKeys again with itself.
 */
package app.core;

import org.galtalin.secret.impl.KeysImpl;

public final class SecretKeysContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int labelBits;
   public final KeysImpl keys;

   public SecretKeysContinuation(KeysImpl keys, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.keys = keys;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.keys.loadKeys(this);
   }
}
