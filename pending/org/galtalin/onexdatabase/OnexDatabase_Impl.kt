/*
 * Implements OnexDatabase by wrapping each DAO in a Lazy that is built from a TableDaoFactory or a
 * DaoInitializer holding this database and an index. Only the five accessor overrides read those
 * lazies. The Room hooks return an empty auto-migration list, an invalidation tracker over fifteen
 * named tables, an open delegate, and a map of fourteen classes that each need no type converters.
 */
package org.galtalin.onexdatabase

import app.core.BaseStatus
import app.core.ClassDescriptor
import app.core.ClassReference2
import app.core.ComponentFactory5
import app.core.DaoInitializer
import app.core.DatabaseDao
import app.core.EventDao
import app.core.HeaderConfig
import app.core.InvalidationTracker
import app.core.LineDao
import app.core.ModelMarker
import app.core.OpenDelegate
import app.core.OpenDelegateImpl
import app.core.RecyclerAdapterOwner
import app.core.SettingsDao
import app.core.SlotsFragmentCompanion
import app.core.SnackbarStyle
import app.core.StatisticsDao
import app.core.SuccessStyle
import app.core.SyntheticMarker
import app.core.TableDaoFactory
import app.core.createLazyDelegate

/**
 * Property initializers and init blocks run top to bottom, so the lazies are set up in the order
 * written. The DaoInitializer lazies come from indices 7 to 15 and the TableDaoFactory lazies from
 * indices 0 to 4.
 */
@Suppress("DEPRECATION", "ClassName")
class OnexDatabase_Impl : OnexDatabase() {
    // Lazies for DAOs that OnexDatabase does not expose; they are created but never read
    init {
        createLazyDelegate(DaoInitializer(this, 7))
    }

    /**
     * Index 3 backs getLineDao. Reordering these fields changes only when each Lazy is set up, not
     * which factory index it uses.
     */
    private val lineDao: kotlin.Lazy<LineDao> = createLazyDelegate(
        TableDaoFactory(this, 3)
    )

    init {
        createLazyDelegate(DaoInitializer(this, 13))
        createLazyDelegate(DaoInitializer(this, 14))
        createLazyDelegate(DaoInitializer(this, 15))
    }

    /**
     * Indices 4, 0 and 1 back getBetDao, getSettingsDao and getEventDao.
     */
    private val betDao: kotlin.Lazy<RecyclerAdapterOwner> = createLazyDelegate(
        TableDaoFactory(this, 4)
    )
    private val settingsDao: kotlin.Lazy<SettingsDao> = createLazyDelegate(
        TableDaoFactory(this, 0)
    )
    private val eventDao: kotlin.Lazy<EventDao> = createLazyDelegate(
        TableDaoFactory(this, 1)
    )

    init {
        createLazyDelegate(DaoInitializer(this, 8))
        createLazyDelegate(DaoInitializer(this, 9))
    }

    /**
     * Index 2 backs getStatisticsDao.
     */
    private val statisticsDao: kotlin.Lazy<StatisticsDao> = createLazyDelegate(
        TableDaoFactory(this, 2)
    )

    init {
        createLazyDelegate(DaoInitializer(this, 10))
        createLazyDelegate(DaoInitializer(this, 11))
        createLazyDelegate(DaoInitializer(this, 12))
    }

    companion object {
        /**
         * As a const it is a compile-time constant, so changing it only reaches code that is
         * recompiled against it.
         */
        const val version: Int = 0
    }

    /**
     * The incoming map is ignored and a new empty list is returned on each call, so no automatic
     * migrations are registered.
     */
    override fun createAutoMigrations(
        map: LinkedHashMap<Any?, Any?>
    ): MutableList<Any> {
        return ArrayList<Any>()
    }

    /**
     * Both maps start empty and are handed to the tracker, followed by fifteen table names. A
     * table left out of this list does not take part in the tracker's change notifications.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val arrayMap = LinkedHashMap<Any?, Any?>()
        val hashMap = LinkedHashMap<Any?, Any?>()
        return InvalidationTracker(
            this,
            arrayMap,
            hashMap,
            "bet_events",
            "currencies",
            "sports",
            "events",
            "event_groups",
            "favorite_champs",
            "strings",
            "last_action",
            "country",
            "market_filter",
            "statistic_dictionaries",
            "registration",
            "quick_bet_settings_table",
            "news_catalog_banners",
            "news_catalog_cms_banners"
        )
    }

    /**
     * Each call builds a new OpenDelegateImpl bound to this database.
     */
    override fun createOpenDelegate(): OpenDelegate {
        return OpenDelegateImpl(this)
    }

    /**
     * An empty set means no auto-migration spec classes are required.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<Any?> {
        return LinkedHashSet<Any?>()
    }

    /**
     * LinkedHashMap keeps the insertion order below. Each of the fourteen classes maps to an empty
     * list, and putting the same class twice would replace its earlier entry rather than add a
     * second one.
     */
    override fun getRequiredTypeConverterClasses(): LinkedHashMap<ClassDescriptor, List<ClassDescriptor>> {
        val linkedHashMap = LinkedHashMap<ClassDescriptor, List<ClassDescriptor>>()
        val factory = ClassReference2.factory
        linkedHashMap.put(
            factory.getOrCreateKotlinClass(ComponentFactory5::class.java),
            emptyList()
        )
        linkedHashMap.put(
            factory.getOrCreateKotlinClass(LineDao::class.java),
            emptyList()
        )
        linkedHashMap.put(
            factory.getOrCreateKotlinClass(DatabaseDao::class.java),
            emptyList()
        )
        linkedHashMap.put(
            factory.getOrCreateKotlinClass(BaseStatus::class.java),
            emptyList()
        )
        linkedHashMap.put(
            factory.getOrCreateKotlinClass(SyntheticMarker::class.java),
            emptyList()
        )
        linkedHashMap.put(
            factory.getOrCreateKotlinClass(RecyclerAdapterOwner::class.java),
            emptyList()
        )
        linkedHashMap.put(
            factory.getOrCreateKotlinClass(SettingsDao::class.java),
            emptyList()
        )
        linkedHashMap.put(
            factory.getOrCreateKotlinClass(EventDao::class.java),
            emptyList()
        )
        linkedHashMap.put(
            factory.getOrCreateKotlinClass(SlotsFragmentCompanion::class.java),
            emptyList()
        )
        linkedHashMap.put(
            factory.getOrCreateKotlinClass(ModelMarker::class.java),
            emptyList()
        )
        linkedHashMap.put(
            factory.getOrCreateKotlinClass(StatisticsDao::class.java),
            emptyList()
        )
        linkedHashMap.put(
            factory.getOrCreateKotlinClass(SuccessStyle::class.java),
            emptyList()
        )
        linkedHashMap.put(
            factory.getOrCreateKotlinClass(HeaderConfig::class.java),
            emptyList()
        )
        linkedHashMap.put(
            factory.getOrCreateKotlinClass(SnackbarStyle::class.java),
            emptyList()
        )
        return linkedHashMap
    }

    /**
     * Each getter reads .value, so the DAO is created on the first call and later calls get that
     * same instance.
     */
    override fun getBetDao(): RecyclerAdapterOwner {
        return this.betDao.value
    }

    override fun getEventDao(): EventDao {
        return this.eventDao.value
    }

    override fun getLineDao(): LineDao {
        return this.lineDao.value
    }

    override fun getSettingsDao(): SettingsDao {
        return this.settingsDao.value
    }

    override fun getStatisticsDao(): StatisticsDao {
        return this.statisticsDao.value
    }
}
