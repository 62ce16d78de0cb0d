/*
 * Declares the Room database with five abstract DAO accessors, which OnexDatabase_Impl implements
 * with lazily built instances. The companion keeps a fixed array of table descriptions taken from
 * ScreenKeys for code that needs the schema without opening the database.
 */
package org.galtalin.onexdatabase

import androidx.room.RoomDatabase

import app.core.EventDao
import app.core.LineDao
import app.core.RecyclerAdapterOwner
import app.core.ScreenKeys
import app.core.SettingsDao
import app.core.StatisticsDao
import app.core.TableInfo

abstract class OnexDatabase : RoomDatabase() {
    /**
     * The bet accessor is typed as RecyclerAdapterOwner rather than a type with a Dao suffix, so
     * callers must use it through that type.
     */
    abstract fun getBetDao(): RecyclerAdapterOwner

    abstract fun getEventDao(): EventDao

    abstract fun getLineDao(): LineDao

    abstract fun getSettingsDao(): SettingsDao

    abstract fun getStatisticsDao(): StatisticsDao

    companion object {
        @JvmField
        val tables: Array<TableInfo> =
            arrayOf<TableInfo>(
                ScreenKeys.TABLE_INFO_1,
                ScreenKeys.TABLE_INFO_2,
                ScreenKeys.TABLE_INFO_3,
                ScreenKeys.TABLE_INFO_4,
                ScreenKeys.TABLE_INFO_5,
                ScreenKeys.TABLE_INFO_6,
                ScreenKeys.TABLE_INFO_7,
                ScreenKeys.TABLE_INFO_8,
                ScreenKeys.TABLE_INFO_9,
                ScreenKeys.TABLE_INFO_10,
                ScreenKeys.TABLE_INFO_11,
                ScreenKeys.TABLE_INFO_12,
                ScreenKeys.TABLE_INFO_13,
                ScreenKeys.TABLE_INFO_14,
                ScreenKeys.TABLE_INFO_15,
                ScreenKeys.TABLE_INFO_16,
                ScreenKeys.TABLE_INFO_17,
                ScreenKeys.TABLE_INFO_18,
                ScreenKeys.TABLE_INFO_19,
                ScreenKeys.TABLE_INFO_20,
                ScreenKeys.TABLE_INFO_21,
                ScreenKeys.TABLE_INFO_22,
                ScreenKeys.TABLE_INFO_23,
                ScreenKeys.TABLE_INFO_24,
                ScreenKeys.TABLE_INFO_25,
                ScreenKeys.TABLE_INFO_26,
                ScreenKeys.TABLE_INFO_27,
                ScreenKeys.TABLE_INFO_28,
                ScreenKeys.TABLE_INFO_29,
                ScreenKeys.TABLE_INFO_30,
                ScreenKeys.TABLE_INFO_31,
                ScreenKeys.TABLE_INFO_32,
                ScreenKeys.TABLE_INFO_33,
                ScreenKeys.TABLE_INFO_34,
                ScreenKeys.TABLE_INFO_35,
                ScreenKeys.TABLE_INFO_36,
                ScreenKeys.TABLE_INFO_37,
                ScreenKeys.TABLE_INFO_38,
                ScreenKeys.TABLE_INFO_39,
                ScreenKeys.TABLE_INFO_40,
                ScreenKeys.TABLE_INFO_41
            )
    }
}
