/*
 * Returns the count cached on a FeatureFlagUseCase, boxed as an Integer, while it is fresh;
 * otherwise it hands a CollectFlowLambda to CoroutineLauncher.runOn on the use case's dispatcher.
 */
package app.core;

public final class CachedValueLoader2 {
    public final FeatureFlagUseCase cacheHolder;

    public CachedValueLoader2(FeatureFlagUseCase featureFlagUseCase) {
        this.cacheHolder = featureFlagUseCase;
    }

    public final Object fetchCached(zwi continuation) {
        long currentTimeMillis = System.currentTimeMillis();
        FeatureFlagUseCase featureFlagUseCase = this.cacheHolder;
        // The cached value is served while it is less than one minute old.
        if (currentTimeMillis - ((CachedCount) featureFlagUseCase.cache).timestamp < 60000) {
            return new Integer(((CachedCount) featureFlagUseCase.cache).value);
        }
        // Example: a value stored at 1000 ms and read at 61000 ms has an age of 60000, which is
        // not under the limit, so a new load runs here.
        return CoroutineLauncher.runOn(((DispatcherProvider) featureFlagUseCase.dispatchers).dispatcher(), new CollectFlowLambda(featureFlagUseCase, null, 4), continuation);
    }
}
