/*
 * Coroutine context element that records which data store handles are being updated, linked
 * innermost to outermost through parent. A nested update on a store that is already in the chain
 * can therefore be detected and rejected. The element registers under UPDATE_KEY, and folding
 * applies the operation once with this element.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DataStoreUpdateContext implements CoroutineContext.Element {
   public final DataStoreUpdateContext parent;
   public final DataStoreHandle dataStore;

   public DataStoreUpdateContext(DataStoreUpdateContext parent, DataStoreHandle dataStore) {
      this.parent = parent;
      this.dataStore = dataStore;
   }

   /**
    * Compares handles by reference and walks outward recursively. A null parent ends the walk
    * normally, and a match at any level raises an illegal state. Example: this holds B with parent
    * A; checking A passes B, reaches the parent and fails, while checking C reaches a null parent
    * and returns.
    */
   public final void checkNestedUpdate(DataStoreHandle dataStore) {
      if(this.dataStore != dataStore) {
         DataStoreUpdateContext parent = this.parent;
         if(parent != null) {
            parent.checkNestedUpdate(dataStore);
         }

      } else {
         CoroutineErrors.illegalState("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
      }
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // Only one element exists here, so the operation runs once, with the initial value and this
      // element.
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      return kotlin.coroutines.e.a(this, key);
   }

   @Override
   public final CoroutineContext.Key getKey() {
      return DataStoreContextKeys.UPDATE_KEY;
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      return kotlin.coroutines.e.b(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return kotlin.coroutines.e.c(this, context);
   }
}
