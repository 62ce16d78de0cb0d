/*
 * Looks up an entry by id in the picker config's source and either returns it or throws. A missing
 * id raises EntryUnavailableException, and so does an entry whose category is among the blocked
 * keys when checkBlocked is set. Settings are fetched once when the resolver is built and reused
 * by every lookup.
 */
package app.core

class ResultResolver(val pickerConfig: PickerConfig, remoteConfig: RemoteConfigUseCase) {

    val settings: ConfigSnapshot = remoteConfig.settings()

    suspend fun findEntry(id: String, checkBlocked: Boolean): ApiEntry {
        val entries = pickerConfig.source.entries()

        val entry = entries.find { it.id == id } ?: throw EntryUnavailableException

        if (settings.blockedKeys.contains(entry.category) && checkBlocked) {
            throw EntryUnavailableException
        }

        // Id "7" gets an extra check: an entry whose status is not 1 raises ApiException(8)
        // instead of being returned.
        return (if (id == "7") {
            entry.takeIf { entry.status == 1 } ?: throw ApiException(8)
        } else {
            entry
        })
    }
}
