/*
 * Records the state's pending reference set under the dispatch handle in slot 0 of the source. It
 * creates the state's value map on first use. It then sends the state's subscriber a set change
 * that carries the same wrapped set.
 */
package app.core;

import java.util.Set;

public final class ReferenceSetCollector extends ChangeOperation {
   /**
    * Shared instance built with stride 0, index 1 and count 1, all passed unchanged to
    * ChangeOperation.
    */
   public static final ReferenceSetCollector DEFAULT = new ReferenceSetCollector(0, 1, 1);

   public ReferenceSetCollector(int stride, int index, int count) {
      super(stride, index, count);
   }

   @Override
   public final void fillRow(ComponentHolder source, OperationTerminal terminal, OperationIntent intent, RememberState state, OperationSink sink) {
      DispatchHandle handle = (DispatchHandle)source.get(0);
      Set references = (Set)state.pendingSet;
      // With no pending set nothing is recorded, and neither the map nor the subscriber is
      // touched.
      if (references == null) {
         return;
      }

      ReferenceSet referenceSet = new ReferenceSet(references);
      ValueMap valueMap = (ValueMap)state.valueMap;
      // The map is created lazily and stored back into the state, so later calls add to the same
      // map.
      if (valueMap == null) {
         long[] emptyGroup = MapDefaults.EMPTY_GROUP;
         valueMap = new ValueMap();
         state.valueMap = valueMap;
      }

      valueMap.put(handle, referenceSet);
      ((ChangeSubscriber)state.subscriber).accept(new SetChange(referenceSet, -1));
   }
}
