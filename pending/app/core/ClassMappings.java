/*
 * Builds, once at class load, the shared MessagingResourceProvider that maps each registered class
 * to its handler singleton. Seven classes, including ClassMappings itself, go into one map, and a
 * second map is passed alongside it. Both maps are copied into fresh HashMaps before the provider
 * is made.
 */
package app.core;

import java.util.HashMap;

public abstract class ClassMappings {
    public static final MessagingResourceProvider mappers;

    static {
        HashMap hmap = new HashMap();
        HashMap classSerializerMap = new HashMap();
        FallbackPolicy defaultPolicy = Policies.defaultPolicy;
        // Each put is paired with a remove of the same class from classSerializerMap, so no class
        // is listed in both maps.
        hmap.put(ClassMappings.class, ClientMetricsThrower.INSTANCE);
        classSerializerMap.remove(ClassMappings.class);
        hmap.put(CatalogEntry.class, CatalogEntryHandler.INSTANCE);
        classSerializerMap.remove(CatalogEntry.class);
        hmap.put(UserRecord.class, UserRecordHandler.INSTANCE);
        classSerializerMap.remove(UserRecord.class);
        hmap.put(BannerRecord.class, BannerRecordHandler.INSTANCE);
        classSerializerMap.remove(BannerRecord.class);
        hmap.put(BonusRecord.class, BonusRecordHandler.INSTANCE);
        classSerializerMap.remove(BonusRecord.class);
        hmap.put(GameRecord.class, GameRecordHandler.INSTANCE);
        classSerializerMap.remove(GameRecord.class);
        hmap.put(TimeRange.class, TimeRangeHandler.INSTANCE);
        classSerializerMap.remove(TimeRange.class);
        mappers = new MessagingResourceProvider(new HashMap(hmap), new HashMap(classSerializerMap), defaultPolicy, 17);
    }
}
