/*
 * Builds the paged data flow for a screen. createFlow reads the aggregator-test debug flag and
 * packs it into a FlowRequest with the id, count, key and refresh arguments. It wraps that request
 * in Flow2 and then PagingFlow.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowFactory3 {
   public final ScreenDependencies4 repository;
   public final ComponentSource settings;

   public FlowFactory3(ScreenDependencies4 repository, ComponentSource settings) {
      repository.getClass();
      settings.getClass();
      this.repository = repository;
      this.settings = settings;
   }

   public final Flow createFlow(long id, String key, int count, boolean initial, boolean refresh) {
      boolean testEnabled = ((DebugSettingsImpl)this.settings).isAggregatorTestEnabled();
      ScreenDependencies4 repository = this.repository;
      repository.getClass();
      FlowRequest request = new FlowRequest(repository, id, count, key, testEnabled, refresh, null);
      Flow2 flow = new Flow2(request);
      // flowOn moves the upstream work of Flow2 and PagingFlow onto the repository's io()
      // dispatcher, while the collector keeps its own context.
      return FlowKt.flowOn(new PagingFlow(flow, initial, 0), repository.dispatchers.io());
   }
}
