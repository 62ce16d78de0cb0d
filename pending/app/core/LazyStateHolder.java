/*
 * Builds a state binding lazily on the first resolve and keeps it in a Compose state cell. Every
 * later resolve reuses it, updating its callbacks and refreshing it from the source's current
 * version.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class LazyStateHolder {
   public final FunctionPair2 factory;
   public final kotlinx.coroutines.flow.MutableStateFlow stateHolder;
   public final StateSource source;

   public LazyStateHolder(StateSource source, FunctionPair2 factory, String name) {
      this.source = source;
      this.factory = factory;
      // The cell starts out null, so the first resolve takes the creation branch.
      this.stateHolder = androidx.compose.runtime.d.j(null);
   }

   public final ResolvedState resolve(Function1 onReady, Function1 creator) {
      kotlinx.coroutines.flow.MutableStateFlow holder = this.stateHolder;
      ResolvedState resolved = (ResolvedState)((SnapshotStateCell)holder).getValue();
      StateSource source = this.source;
      if (resolved == null) {
         // The creator runs twice on the current source value. The first result is stored in the
         // binding, and the second is given to factory.onStart to produce the region.
         Object initial = creator.invoke(source.current());
         Object target = creator.invoke(source.current());
         FunctionPair2 factory = this.factory;
         MarkupRegion region = (MarkupRegion)factory.onStart.invoke(target);
         region.prepare();
         StateBinding binding = new StateBinding(source, initial, region, factory);
         resolved = new ResolvedState(this, binding, onReady, creator);
         ((SnapshotStateCell)holder).setValue(resolved);
         // The binding joins the source's dirty listeners only once, when it is created, so
         // repeated resolves do not add duplicates.
         source.dirtyListeners.add(binding);
      }

      // Every call replaces the callbacks with the latest ones and then pushes the current source
      // version, so the newest lambdas are used even after creation.
      resolved.creator = creator;
      resolved.onReady = onReady;
      resolved.onDirty(source.version());
      return resolved;
   }
}
