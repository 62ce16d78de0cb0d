/*
 * Keeps the suspended state of ModelLoaderRegistry.fetchAppStrings. invokeSuspend stores the
 * response and sets the sign bit of state to mark a resumption. It then calls fetchAppStrings
 * again with false, null and this object.
 */
package app.core;

public final class LoaderRegistryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public String pageId;
   public TokenData token;
   public Object response;
   public int state;
   public final ModelLoaderRegistry owner;

   public LoaderRegistryContinuation(ModelLoaderRegistry owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object response) {
      this.response = response;
      int current = this.state;
      this.state = current | Integer.MIN_VALUE;
      return ModelLoaderRegistry.fetchAppStrings(this.owner, false, null, this);
   }
}
