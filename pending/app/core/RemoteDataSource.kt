/*
 * Fetches items from a remote API and maps each returned DTO to a model, sending the current
 * language code with every request. loadItems asks for a token only when authorized and drops
 * entries whose mapping throws or yields null. loadByIds always requests a token and maps every
 * entry.
 */
package app.core

import java.util.ArrayList

class RemoteDataSource(
    val languageProvider: LanguageProvider,
    val api: RemoteApi,
    context: ExecutionContext,
    val tokenProvider: TokenProvider
) {

    suspend fun loadItems(count: Int, authorized: Boolean): ArrayList<Item> {
        val language = languageProvider.languageCode()
        val token = if (authorized) tokenProvider.token() else null
        val response = api.fetchItems(token, 42, language, 99, count)
        // A null items list in the response gives an empty result rather than an error.
        val items = response.extractValue().items ?: emptyList()
        val list = ArrayList<Item>()
        for (dto in items) {
            // Entries that fail to map are skipped
            val item = runCatching { ItemMapper.map(dto) }.getOrNull()
            if (item != null) {
                list.add(item)
            }
        }
        return list
    }

    suspend fun loadByIds(ids: ArrayList<*>): ArrayList<Any?> {
        val language = languageProvider.languageCode()
        val token = tokenProvider.token()
        // The ids go out as one comma-separated string, so [3, 7] becomes "3,7".
        val joinedIds = ids.joinToString(",")
        val response = api.fetchByIds(token, joinedIds, 42, language)
        val details = response.extractValue().items ?: emptyList()
        val list = ArrayList<Any?>()
        for (dto in details) {
            list.add(DetailMapper.toModel(dto))
        }
        return list
    }
}
