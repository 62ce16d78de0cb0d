/*
 * Takes a game metrics model out of the cache reached through the coupon mappers, removing it by
 * key and returning it.
 */
package app.core;

public final class PendingRequestStore {
    public final CouponMappers mappers;

    public PendingRequestStore(CouponMappers couponMappers) {
        this.mappers = couponMappers;
    }

    public final AggregatorGameMetricsModel remove(String str) {
        // A null key throws here, before the cache is touched.
        str.getClass();
        GameMetricsCache cache = (GameMetricsCache) this.mappers.cache;
        cache.getClass();
        return (AggregatorGameMetricsModel) cache.entries.remove(str);
    }
}
