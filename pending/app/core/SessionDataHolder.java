/*
 * Returns a cached per-key snapshot value when present, otherwise loads it on the configured
 * dispatcher.
 */
package app.core;

public final class SessionDataHolder {
    public final DispatcherProvider gameConfig;
    public final ClockSource clock;
    public final TokenProvider repository;
    public final GameStateSnapshot cache;

    public SessionDataHolder(TokenProvider tokenProvider, DispatcherProvider appScope, ClockSource clockSource, GameStateSnapshot gameStateSnapshot) {
        // Each getClass call rejects a null dependency with NullPointerException.
        tokenProvider.getClass();
        appScope.getClass();
        clockSource.getClass();
        gameStateSnapshot.getClass();
        this.repository = tokenProvider;
        this.gameConfig = appScope;
        this.clock = clockSource;
        this.cache = gameStateSnapshot;
    }

    public final Object load(long j, long j2, long j3, kotlin.coroutines.Continuation continuationBase) {
        Vector3Value vector3Value = (Vector3Value) this.cache.entries.get(j);
        // A cache hit returns at once without suspending; a miss hands the key, then the third and
        // second longs in that order, to SessionLoadTask.
        return vector3Value == null ? CoroutineLauncher.switchContext(this.gameConfig.dispatcher(), new SessionLoadTask(this, j, j3, j2, null), continuationBase) : vector3Value;
    }
}
