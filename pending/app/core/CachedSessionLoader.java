/*
 * Supplies a session snapshot. If the source already holds a cached session, the snapshot is built
 * from it straight away. Otherwise the work moves to the IO dispatcher inside a coroutine.
 */
package app.core;

public final class CachedSessionLoader {
   public final DynamicRangeCompat primaryConfig;
   public final SessionSource source;
   public final DispatcherProvider scheduler;
   public final DeviceInfoProvider dispatcher;

   public CachedSessionLoader(DynamicRangeCompat primaryConfig, SessionSource source, DispatcherProvider scheduler, DeviceInfoProvider dispatcher) {
      this.primaryConfig = primaryConfig;
      this.source = source;
      this.scheduler = scheduler;
      this.dispatcher = dispatcher;
   }

   // Returns the cached session when present, otherwise loads it on the IO dispatcher.
   public final Object load(boolean forceRefresh, LoadOptions options, kotlin.coroutines.Continuation continuation) {
      CachedSession cached = this.source.cachedSession;
      // The cached path does not read forceRefresh or options. It builds a new SessionSnapshot on
      // every call and narrows priority to int with a cast. Only a null cache starts the
      // suspending load.
      return cached != null ? new SessionSnapshot(cached.config, cached.apiUrl, cached.timestamp, cached.bufferSize, cached.resourceId, (int) cached.priority, cached.metadata) : CoroutineLauncher.withContext(this.scheduler.io(), new LoadSessionBlock(this, forceRefresh, options, null), continuation);
   }
}
