/*
 * Fetches items on the io dispatcher for the debug server type and returns those with unique keys
 * in fetch order.
 */
package app.core

import java.io.Serializable
import kotlinx.coroutines.withContext

class UniqueItemsLoader(private val dataSource: SendService) {

    suspend fun collectUnique(): Serializable {
        val keys = LinkedHashSet<Any?>()

        val config = dataSource.configLoader as RemoteConfigLoader
        val serverType = (dataSource.componentSource as DebugSettingsImpl).getServerType()

        val result: Iterable<*> = withContext(config.dispatchers.io(), ConfigFetchTask(config, serverType, null, 19))

        // Keeps the first item per key, skipping items without values.
        val filtered = ArrayList<Any?>()
        for (obj in result) {
            val item = obj as Item
            // The key is claimed before values are checked, so [a(empty), a(x)] yields an empty
            // list.
            if (keys.add(item.key) && !item.values.isEmpty()) {
                filtered.add(obj)
            }
        }

        return filtered
    }
}
